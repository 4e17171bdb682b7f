/*
 * Binds the activity_login_sns layout, a RelativeLayout root containing five ImageViews, five
 * further RelativeLayouts, a TitleBar and a TextView. The inflate methods create the view tree and
 * pass it to bind, which resolves all twelve children by id and stops at the first one that is
 * absent. A returned binding therefore has every public final field set, and the owning screen
 * reads those fields directly.
 */
package com.fennelin.es_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.view.TitleBar;
import com.fennelin.es_login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginSnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWechat;

  /**
   * Declared as RelativeLayout; bind assigns the found view to this type, so a different element
   * type under this id in the layout throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llIcon;

  @NonNull
  public final RelativeLayout rlLoginFacebook;

  @NonNull
  public final RelativeLayout rlLoginGoogle;

  @NonNull
  public final RelativeLayout rlLoginTwitter;

  @NonNull
  public final RelativeLayout rlLoginWechat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userPrivate;

  private ActivityLoginSnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgWechat,
      @NonNull RelativeLayout llIcon, @NonNull RelativeLayout rlLoginFacebook,
      @NonNull RelativeLayout rlLoginGoogle, @NonNull RelativeLayout rlLoginTwitter,
      @NonNull RelativeLayout rlLoginWechat, @NonNull TitleBar titleBar,
      @NonNull TextView userPrivate) {
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgIcon = imgIcon;
    this.imgTwitter = imgTwitter;
    this.imgWechat = imgWechat;
    this.llIcon = llIcon;
    this.rlLoginFacebook = rlLoginFacebook;
    this.rlLoginGoogle = rlLoginGoogle;
    this.rlLoginTwitter = rlLoginTwitter;
    this.rlLoginWechat = rlLoginWechat;
    this.titleBar = titleBar;
    this.userPrivate = userPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root; attaching is
    // then done by hand, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_sns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in a fixed order, so when several are absent only the first in this
      // sequence is reported; for example, with img_google and title_bar both missing, the error
      // names img_google.
      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rl_login_facebook;
      RelativeLayout rlLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginFacebook == null) {
        break missingId;
      }

      id = R.id.rl_login_google;
      RelativeLayout rlLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginGoogle == null) {
        break missingId;
      }

      id = R.id.rl_login_twitter;
      RelativeLayout rlLoginTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTwitter == null) {
        break missingId;
      }

      id = R.id.rl_login_wechat;
      RelativeLayout rlLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWechat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_private;
      TextView userPrivate = ViewBindings.findChildViewById(rootView, id);
      if (userPrivate == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, since it is cast rather than looked up; a layout
      // with another root type fails here with ClassCastException.
      return new ActivityLoginSnsBinding((RelativeLayout) rootView, imgFacebook, imgGoogle, imgIcon,
          imgTwitter, imgWechat, llIcon, rlLoginFacebook, rlLoginGoogle, rlLoginTwitter,
          rlLoginWechat, titleBar, userPrivate);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // exception text points at the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
