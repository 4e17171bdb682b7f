package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for Google Mobile Ads' RewardedAd (no ad network here): every load succeeds on the main
 * thread, and showing the ad runs through its events at once, granting one reward.
 */
public class RewardedAd {
  private FullScreenContentCallback callback;
  private ServerSideVerificationOptions options;

  private RewardedAd() {
  }

  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /**
   * The options are kept but never read here; the SDK sends their user id and custom data to the
   * server-side verification callback.
   */
  public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    this.options = options;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdImpression();
    }
    listener.onUserEarnedReward(new RewardItem() {
      @Override
      public int getAmount() {
        return 1;
      }

      @Override
      public String getType() {
        return "reward";
      }
    });
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }
}
