/*
 * Gives typed access to the views of the activity_login_about_web layout: a LinearLayout root
 * holding a TitleBar, a BaseWebView and a FrameLayout. Both inflate methods build the tree and
 * hand it to bind, which looks up each child by id once and stores it in a final field, so callers
 * read views from fields rather than searching again.
 */
package com.fennelin.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.base.BaseWebView;
import com.fennelin.common.view.TitleBar;
import com.fennelin.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginAboutWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityLoginAboutWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webview,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAboutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAboutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_about_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAboutWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginAboutWebBinding((LinearLayout) rootView, titleBar, webview,
          webviewContainer);
    }
    // Reached only through a break, with id still holding the failed lookup: if title_bar is found
    // but webview and webview_container are both absent, the message names webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
