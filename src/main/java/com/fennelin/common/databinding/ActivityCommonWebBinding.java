/*
 * Gives typed access to a web screen layout made of a title bar, a web view and the frame that
 * holds it. The inflate overloads end in bind, which casts the root, resolves the three children
 * in a fixed order and builds a holder with final fields. getRoot returns the root for use as the
 * screen's content.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.R;
import com.fennelin.common.base.BaseWebView;
import com.fennelin.common.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityCommonWebBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webview,
      @NonNull FrameLayout webviewContainer) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params, but attaching waits for the next step so
    // it only happens on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityCommonWebBinding((RelativeLayout) rootView, root, titleBar, webview,
          webviewContainer);
    }
    // If title_bar is present but webview is not, id still holds R.id.webview here, so the message
    // names that entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
