package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: a request without targeting. */
public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
