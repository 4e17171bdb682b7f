package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ResponseInfo: nothing is reported about the (absent) ad network. */
public class ResponseInfo {
  private ResponseInfo() {
  }
}
