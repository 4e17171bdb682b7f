/*
 * Gives the home fragment typed access to its five id'd views. Every inflate and bind overload
 * ends in the data binding runtime with the default binding component, which maps the layout and
 * returns the concrete binding. The casts below therefore rely on fragment_home staying a data
 * binding layout.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennelin.common.base.BaseWebView;
import com.fennelin.common.view.TitleBar;
import com.fennelin.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for fragment_home: the status bar spacer, the title bar, and the storefront web view
 * inside its pull-to-refresh layout. The concrete instance is FragmentHomeBindingImpl, created by
 * this module's mapper.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView homeWebview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the mapped views in this parameter order, so this order and its super call
   * must match.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView homeWebview, SmartRefreshLayout refreshLayout, FrameLayout rootLayout, View statusBar,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWebview = homeWebview;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home instead of inflating a new one. The layout
    // id tells the runtime which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_home into root, attaching it only when attachToRoot is
    // true. It then creates the binding for the new views with bindingComponent.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
  }
}
