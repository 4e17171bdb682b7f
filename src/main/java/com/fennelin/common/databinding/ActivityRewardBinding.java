/*
 * Binds a rewarded-video screen layout with a coin count text, a game title, retry and show-video
 * buttons and a timer. The inflate overloads hand the new tree to bind, which resolves these five
 * children by ID in a fixed order. It casts the root only when it builds the holder, and the final
 * fields keep each binding tied to one view tree.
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

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button showVideoButton;

  @NonNull
  public final TextView timer;

  private ActivityRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinCountText, @NonNull TextView gameTitle, @NonNull Button retryButton,
      @NonNull Button showVideoButton, @NonNull TextView timer) {
    this.rootView = rootView;
    this.coinCountText = coinCountText;
    this.gameTitle = gameTitle;
    this.retryButton = retryButton;
    this.showVideoButton = showVideoButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is measured against parent's layout params but not attached here; addView below
    // attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each step sets id before its lookup so that, on a break, id still names the view that was
    // not found; the only normal exit from the block is the return.
    missingId: {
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

      id = R.id.show_video_button;
      Button showVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (showVideoButton == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once all five children were found.
      return new ActivityRewardBinding((ConstraintLayout) rootView, coinCountText, gameTitle,
          retryButton, showVideoButton, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
