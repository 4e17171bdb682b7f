/*
 * Binds the item_video_sort_title layout to a TextView and a plain View. inflate builds the tree
 * and can add it to a parent, then calls bind. bind finds both children by id, in field order, and
 * throws naming the first one that is absent. getRoot returns the RelativeLayout that bind cast
 * the root to.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSortTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCate;

  /**
   * Declared as plain View, so a view of any class under view_devider meets the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewDevider;

  private ItemVideoSortTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCate,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.tvCate = tvCate;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so parent only supplies
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortTitleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another
      // class.
      return new ItemVideoSortTitleBinding((RelativeLayout) rootView, tvCate, viewDevider);
    }
    // Example: if tv_cate is absent, the block is left before view_devider is checked, and the
    // message names tv_cate only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
