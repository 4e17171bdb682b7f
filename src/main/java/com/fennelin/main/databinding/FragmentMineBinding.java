/*
 * Gives the mine fragment typed access to its eleven id'd views, from the user's icon and name to
 * the settings RecyclerView. All inflate and bind overloads funnel into the data binding runtime
 * with the default component, which returns the concrete binding. The casts depend on
 * fragment_mine remaining a data binding layout.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennelin.main.R;

/**
 * Data binding for fragment_mine: the user header, the balance and coupon card, and the settings
 * list. The concrete instance is FragmentMineBindingImpl, created by this module's mapper.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView ivBgCharge;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldDes;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvShuQuan;

  @NonNull
  public final TextView tvShuQuanDes;

  @NonNull
  public final TextView tvShuQuanTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each view is stored exactly as the subclass passes it, so the subclass must supply them in
   * this order. Eight TextViews come in a row, and no type check would catch two of them swapped.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserIcon, ImageView ivBgCharge, RecyclerView rvSetting, TextView tvGold, TextView tvGoldDes, TextView tvPayMoney, TextView tvShuQuan, TextView tvShuQuanDes, TextView tvShuQuanTime, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserIcon = imgUserIcon;
    this.ivBgCharge = ivBgCharge;
    this.rvSetting = rvSetting;
    this.tvGold = tvGold;
    this.tvGoldDes = tvGoldDes;
    this.tvPayMoney = tvPayMoney;
    this.tvShuQuan = tvShuQuan;
    this.tvShuQuanDes = tvShuQuanDes;
    this.tvShuQuanTime = tvShuQuanTime;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_mine. The layout id passed on decides which
    // binding the runtime builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_mine into root, attaching only when attachToRoot is true, and builds the
    // binding with the given component.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent, so the result is never attached.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The static bind of ViewDataBinding asks the runtime for the binding of view with this layout
    // id.
    return (FragmentMineBinding) bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
