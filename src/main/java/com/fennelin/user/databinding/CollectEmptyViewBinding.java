/*
 * Binds the collect_empty_view layout, whose FrameLayout root is exposed both through getRoot and
 * as vEmpty, along with an ImageView and two TextViews. Both inflate overloads lead into bind,
 * which resolves each child by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennelin.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectEmptyViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView h1;

  public final TextView openBookStore;

  public final TextView tvEmpty;

  /**
   * The root itself under a second name, not a looked-up child.
   */
  public final FrameLayout vEmpty;

  private CollectEmptyViewBinding(FrameLayout rootView, ImageView h1,
      TextView openBookStore, TextView tvEmpty, FrameLayout vEmpty) {
    this.rootView = rootView;
    this.h1 = h1;
    this.openBookStore = openBookStore;
    this.tvEmpty = tvEmpty;
    this.vEmpty = vEmpty;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CollectEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The view is attached manually when attachToParent is true,
   * and then parent must be non-null.
   */
  public static CollectEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectEmptyViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps to the throw with id set to the child that was not found. If h1 and
    // open_book_store are found but tv_empty is not, the error names tv_empty.
    missingId:
    {
      id = R.id.h1;
      ImageView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.open_book_store;
      TextView openBookStore = ViewBindings.findChildViewById(rootView, id);
      if (openBookStore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout. No id is set because nothing
      // is searched.
      FrameLayout vEmpty = (FrameLayout) rootView;

      return new CollectEmptyViewBinding((FrameLayout) rootView, h1, openBookStore, tvEmpty,
          vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
