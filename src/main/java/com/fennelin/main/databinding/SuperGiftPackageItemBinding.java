/*
 * Binds one gift package item layout, exposing its day and ticket text views, a sign container and
 * the root itself. bind checks day, then sign, then ticket by ID, and builds the holder only when
 * all three exist. itemRoot is not looked up but taken from the root, so it can never be the
 * reported missing view. SuperGiftPackageItem7Binding also uses this class to bind its nested item
 * view.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperGiftPackageItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView day;

  /**
   * Same object as the value returned by getRoot().
   */
  public final RelativeLayout itemRoot;

  public final RelativeLayout sign;

  public final TextView ticket;

  private SuperGiftPackageItemBinding(RelativeLayout rootView, TextView day,
      RelativeLayout itemRoot, RelativeLayout sign, TextView ticket) {
    this.rootView = rootView;
    this.day = day;
    this.itemRoot = itemRoot;
    this.sign = sign;
    this.ticket = ticket;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperGiftPackageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperGiftPackageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_gift_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperGiftPackageItemBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // The root cast happens before sign and ticket are checked, so a root that is not a
      // RelativeLayout throws ClassCastException even if later views are missing.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.sign;
      RelativeLayout sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      return new SuperGiftPackageItemBinding((RelativeLayout) rootView, day, itemRoot, sign, ticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
