/*
 * Gives typed access to the views of dialog_video_finish: two images, two texts and the root. Both
 * inflate overloads create the layout and pass its root to bind. bind fetches four children by id
 * and throws a NullPointerException naming the first one not found. The root field is the root
 * view cast to ConstraintLayout, the same object getRoot returns.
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

public final class DialogVideoFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvVideoAutoName;

  @NonNull
  public final TextView tvVideoName;

  private DialogVideoFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout root,
      @NonNull TextView tvVideoAutoName, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.root = root;
    this.tvVideoAutoName = tvVideoAutoName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFinishBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first failure; a missing iv_image skips the two text
    // lookups and leaves id at R.id.iv_image.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cannot fail the lookup, as it is the root passed in; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_video_auto_name;
      TextView tvVideoAutoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAutoName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new DialogVideoFinishBinding((ConstraintLayout) rootView, ivClose, ivImage, root,
          tvVideoAutoName, tvVideoName);
    }
    // The resource name of the id that failed is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
