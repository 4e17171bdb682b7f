package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: an AdError of a failed load. */
public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    // Cause and responseInfo are dropped, unlike in the SDK.
    super(code, message, domain);
  }
}
