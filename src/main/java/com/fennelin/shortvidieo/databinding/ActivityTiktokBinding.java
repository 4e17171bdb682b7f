/*
 * Abstract binding for activity_tiktok that exposes its close button container, loading page and
 * recycler view. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and pass it to the component versions. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id, and the data binding mapper then builds the
 * concrete ActivityTiktokBindingImpl that is cast back to this type.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennelin.shortvidieo.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityTiktokBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlLoadingPage;

  @NonNull
  public final RecyclerView rvTiktok;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
   * track; the subclass passes 0.
   */
  public ActivityTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClose, RelativeLayout rlLoadingPage, RecyclerView rvTiktok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.rlLoadingPage = rlLoadingPage;
    this.rvTiktok = rvTiktok;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the mapper returns the activity_tiktok binding for this layout id.
    return (ActivityTiktokBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiktok, root, attachToRoot, bindingComponent);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTiktokBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiktok, null, false, bindingComponent);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the concrete class through the registered mapper, using the
    // tag check seen in DataBinderMapperImpl.
    return (ActivityTiktokBinding)bind(bindingComponent, view, R.layout.activity_tiktok);
  }
}
