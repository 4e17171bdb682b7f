package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' RewardedAdLoadCallback. */
public abstract class RewardedAdLoadCallback {
  public void onAdLoaded(RewardedAd ad) {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }
}
