package com.igexin.sdk.message;

/** Stand-in for the GeTui push SDK's message type of that name; the app only names it. */
public class GTCmdMessage {
}
