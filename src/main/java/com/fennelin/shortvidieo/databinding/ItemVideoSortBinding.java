/*
 * Binds the item_video_sort layout to typed fields. inflate creates the tree from the layout
 * resource, can add it to a parent, and passes the root to bind. bind resolves two ImageViews and
 * a TextView by id and refuses to build the object unless all three are present. The finished
 * binding only holds references, so it shares its views with whatever hierarchy the root is placed
 * in.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imFilmClip;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final TextView tvItem;

  private ItemVideoSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imFilmClip,
      @NonNull ImageView imLock, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.imFilmClip = imFilmClip;
    this.imLock = imLock;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside inflate, so parent only shapes the root's layout params. With
    // attachToParent true the explicit addView adds the root, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_film_clip;
      // The lookups run in field order, so a missing im_film_clip is reported even if im_lock and
      // tv_item are also absent.
      ImageView imFilmClip = ViewBindings.findChildViewById(rootView, id);
      if (imFilmClip == null) {
        break missingId;
      }

      id = R.id.im_lock;
      ImageView imLock = ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Passing a root that is not a RelativeLayout ends in ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemVideoSortBinding((RelativeLayout) rootView, imFilmClip, imLock, tvItem);
    }
    // Example: with im_film_clip present and im_lock absent, id is R.id.im_lock when the block is
    // left, and that id's resource name is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
