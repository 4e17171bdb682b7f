/*
 * Binds the dialog_share layout: a RelativeLayout root with a plain View, two TextViews, a
 * RelativeLayout and three LinearLayouts. The inflate methods produce the view tree and hand it to
 * bind, which finds each child by id in a fixed order and either returns a binding with all seven
 * fields set or throws for the first view it cannot find.
 */
package com.fennelin.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any element type carrying this id in the layout satisfies the lookup;
   * only its presence is required.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView shareClose;

  @NonNull
  public final RelativeLayout shareContent;

  @NonNull
  public final LinearLayout shareFacebook;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LinearLayout shareTwitter;

  @NonNull
  public final LinearLayout shareWechat;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull View divLine,
      @NonNull TextView shareClose, @NonNull RelativeLayout shareContent,
      @NonNull LinearLayout shareFacebook, @NonNull TextView shareTitle,
      @NonNull LinearLayout shareTwitter, @NonNull LinearLayout shareWechat) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.shareClose = shareClose;
    this.shareContent = shareContent;
    this.shareFacebook = shareFacebook;
    this.shareTitle = shareTitle;
    this.shareTwitter = shareTwitter;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root equal to the layout's root; the manual
    // addView below then attaches it, so attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with div_line present but
      // share_close and share_title missing, id is left at share_close when the block is left.
      id = R.id.div_line;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.share_close;
      TextView shareClose = ViewBindings.findChildViewById(rootView, id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.share_content;
      RelativeLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      LinearLayout shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      LinearLayout shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the layout's outermost element must be a RelativeLayout
      // or this throws ClassCastException.
      return new DialogShareBinding((RelativeLayout) rootView, divLine, shareClose, shareContent,
          shareFacebook, shareTitle, shareTwitter, shareWechat);
    }
    // The resource name rather than the number is used so the exception text points to the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
