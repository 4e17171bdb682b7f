/*
 * Gives typed access to the views of dialog_ad_view: a close icon, balance, price and unlock
 * texts, and two plain views. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up six child views by id, and the first missing one raises a NullPointerException
 * that names it. The public root field is the root view itself, so it is the same object getRoot
 * returns.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennelin.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView; bind fills it with a cast of the root, not with an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOpenAdLock;

  @NonNull
  public final TextView tvPrice;

  /**
   * Held only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View vvOpenAdLock;

  @NonNull
  public final View vvOpenPayLock;

  private DialogAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout root, @NonNull TextView tvBalance,
      @NonNull TextView tvOpenAdLock, @NonNull TextView tvPrice, @NonNull View vvOpenAdLock,
      @NonNull View vvOpenPayLock) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.tvBalance = tvBalance;
    this.tvOpenAdLock = tvOpenAdLock;
    this.tvPrice = tvPrice;
    this.vvOpenAdLock = vvOpenAdLock;
    this.vvOpenPayLock = vvOpenPayLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this root; it is added to the parent afterwards only
    // on request.
    View root = inflater.inflate(R.layout.dialog_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order; if tv_price is missing, the break leaves id as R.id.tv_price,
    // and the message below names that entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Never missing, because it is the view passed in; the cast requires a ConstraintLayout
      // root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_open_ad_lock;
      TextView tvOpenAdLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAdLock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vv_open_ad_lock;
      // No cast is needed because the field is a plain View.
      View vvOpenAdLock = ViewBindings.findChildViewById(rootView, id);
      if (vvOpenAdLock == null) {
        break missingId;
      }

      id = R.id.vv_open_pay_lock;
      View vvOpenPayLock = ViewBindings.findChildViewById(rootView, id);
      if (vvOpenPayLock == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null as the annotations
      // require.
      return new DialogAdViewBinding((ConstraintLayout) rootView, ivClose, root, tvBalance,
          tvOpenAdLock, tvPrice, vvOpenAdLock, vvOpenPayLock);
    }
    // The id left by the last lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
