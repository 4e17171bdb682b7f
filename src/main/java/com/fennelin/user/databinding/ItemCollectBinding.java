/*
 * Binds the item_collect layout: a RelativeLayout root with ten required children, namely text,
 * image and container views that callers fill in through the public fields. A binding is built
 * either by inflate, which inflates the layout and may attach it to a parent, or by bind for a
 * root inflated elsewhere. bind looks up the children in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. The private constructor only stores the
 * resolved references, so a returned binding holds no null child field.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView addBook;

  public final RelativeLayout content;

  public final ImageView editButton;

  public final RelativeLayout flImage;

  /**
   * A child with its own ID. It is found by searching below the root, so it is a different view
   * from the one getRoot returns.
   */
  public final RelativeLayout itemRootView;

  public final ImageView nivBook;

  public final TextView tvAuthor;

  public final TextView tvName;

  public final TextView tvTime;

  public final FrameLayout wrapContent;

  private ItemCollectBinding(RelativeLayout rootView, TextView addBook,
      RelativeLayout content, ImageView editButton,
      RelativeLayout flImage, RelativeLayout itemRootView,
      ImageView nivBook, TextView tvAuthor, TextView tvName,
      TextView tvTime, FrameLayout wrapContent) {
    this.rootView = rootView;
    this.addBook = addBook;
    this.content = content;
    this.editButton = editButton;
    this.flImage = flImage;
    this.itemRootView = itemRootView;
    this.nivBook = nivBook;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.wrapContent = wrapContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is detached and gets no container layout params. Callers
   * that need them should pass the container to the other overload.
   */
  public static ItemCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break sends control to the throw, with id still set to the failing lookup. Ten checks
    // run in sequence, so a layout missing both tv_name and wrap_content reports tv_name, because
    // it is checked earlier.
    missingId:
    {
      id = R.id.add_book;
      TextView addBook = ViewBindings.findChildViewById(rootView, id);
      if (addBook == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fl_image;
      RelativeLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.niv_book;
      ImageView nivBook = ViewBindings.findChildViewById(rootView, id);
      if (nivBook == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      FrameLayout wrapContent = ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. It throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemCollectBinding((RelativeLayout) rootView, addBook, content, editButton,
          flImage, itemRootView, nivBook, tvAuthor, tvName, tvTime, wrapContent);
    }
    // The message carries the full resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
