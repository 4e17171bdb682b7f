/*
 * Binds an interstitial screen layout holding a game title, a retry button and a timer text.
 * Inflation ends in bind, which takes the root itself as the container and then resolves the three
 * children by ID in order before building the holder. getRoot and container give back the same
 * view.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself here, since findChildViewById searches only the
   * root's descendants and skips the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView timer;

  private ActivityInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView gameTitle, @NonNull Button retryButton,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.container = container;
    this.gameTitle = gameTitle;
    this.retryButton = retryButton;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view joins it only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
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

      return new ActivityInterstitialBinding((RelativeLayout) rootView, container, gameTitle,
          retryButton, timer);
    }
    // The lookups stop at the first null, so with both retry_button and timer missing the message
    // names only retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
