/*
 * Gives typed access to the views of activity_recharge_layout. Both inflate overloads create the
 * layout and pass its root to bind. bind finds the content view, title bar and web view by id and
 * throws with the first missing id's resource name. The root itself must be a FrameLayout, or the
 * cast in bind fails.
 */
package com.fennelin.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.base.BaseWebView;
import com.fennelin.common.view.TitleBar;
import com.fennelin.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  private ActivityRechargeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TitleBar titleBar,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind runs on this root. The parent still supplies
    // layout params, and the view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the failed lookup; for example, a missing
    // title bar leaves id at R.id.title_bar.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All three views were found, so no null reaches the constructor; the cast needs the
      // layout's root to be a FrameLayout.
      return new ActivityRechargeLayoutBinding((FrameLayout) rootView, contentView, titleBar,
          webview);
    }
    // getResourceName returns the full "package:type/entry" form, which the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
