/*
 * Binds the topic_empty layout. Its LinearLayout root is exposed both through getRoot and as
 * llEmpty, along with an ImageView, a nested LinearLayout and two TextViews. Both inflate paths
 * end in bind, which resolves the four looked-up children in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennelin.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iv;

  public final LinearLayout llBookCircle;

  /**
   * Same object as the root: bind takes it by cast, not by lookup.
   */
  public final LinearLayout llEmpty;

  public final TextView tvBookCircle;

  public final TextView tvNoData;

  private TopicEmptyBinding(LinearLayout rootView, ImageView iv,
      LinearLayout llBookCircle, LinearLayout llEmpty,
      TextView tvBookCircle, TextView tvNoData) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBookCircle = llBookCircle;
    this.llEmpty = llEmpty;
    this.tvBookCircle = tvBookCircle;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopicEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.topic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicEmptyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Control leaves this block only by return or by break, and a break carries the id of the
    // failed lookup to the throw. If only tv_no_data is missing, the three earlier lookups pass,
    // id becomes tv_no_data, and that name appears in the message.
    missingId:
    {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_book_circle;
      LinearLayout llBookCircle = ViewBindings.findChildViewById(rootView, id);
      if (llBookCircle == null) {
        break missingId;
      }

      // A cast of the root between lookups. id still holds ll_book_circle here, but it is
      // overwritten before the next check, so this step never affects the message. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_book_circle;
      TextView tvBookCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCircle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new TopicEmptyBinding((LinearLayout) rootView, iv, llBookCircle, llEmpty, tvBookCircle,
          tvNoData);
    }
    // The message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
