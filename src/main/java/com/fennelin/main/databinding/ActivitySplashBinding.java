/*
 * Wraps the splash layout's root view. With no child fields there is no lookup, so inflate builds
 * the binding straight from the inflated root.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_splash, which binds no child views.
 */
public final class ActivitySplashBinding implements ViewBinding {
  private final View rootView;

  private ActivitySplashBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added below when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySplashBinding(root);
  }
}
