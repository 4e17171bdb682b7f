/*
 * Binds a rewarded interstitial screen with a coin count text, a game title, a retry button and a
 * timer, the same child IDs as the rewarded layout without the show-video button. The inflate
 * overloads end in bind, which resolves the four children in order and wraps them with the root.
 * getRoot returns that root.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardedInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView timer;

  private ActivityRewardedInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinCountText, @NonNull TextView gameTitle, @NonNull Button retryButton,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.coinCountText = coinCountText;
    this.gameTitle = gameTitle;
    this.retryButton = retryButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardedInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardedInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; attaching is a separate addView step,
    // taken only when attachToParent is true and requiring a non-null parent.
    View root = inflater.inflate(R.layout.activity_rewarded_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardedInterstitialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: with
      // coin_count_text and timer both absent, only coin_count_text is named.
      id = R.id.coin_count_text;
      TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new ActivityRewardedInterstitialBinding((ConstraintLayout) rootView, coinCountText,
          gameTitle, retryButton, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
