/*
 * Binds a layout whose root RelativeLayout wraps one nested gift package item, and exposes that
 * item as its own SuperGiftPackageItemBinding. bind finds the nested item's view by ID and then
 * delegates to SuperGiftPackageItemBinding.bind. A failure inside the nested item therefore
 * surfaces as that class's exception, naming its own missing ID.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperGiftPackageItem7Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Binding for the nested view found under item_1_6; its getRoot() returns that view.
   */
  public final SuperGiftPackageItemBinding item16;

  public final RelativeLayout itemRoot;

  private SuperGiftPackageItem7Binding(RelativeLayout rootView,
      SuperGiftPackageItemBinding item16, RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.item16 = item16;
    this.itemRoot = itemRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperGiftPackageItem7Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperGiftPackageItem7Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_gift_package_item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperGiftPackageItem7Binding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_1_6;
      View item16 = ViewBindings.findChildViewById(rootView, id);
      if (item16 == null) {
        break missingId;
      }
      SuperGiftPackageItemBinding binding_item16 = SuperGiftPackageItemBinding.bind(item16);

      // The root view itself serves as itemRoot.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      // The same root object is passed for both rootView and itemRoot, so getRoot() and itemRoot
      // refer to one view.
      return new SuperGiftPackageItem7Binding(itemRoot, binding_item16, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
