/*
 * Binds the settings list item layout, giving direct access to a dot image, a tool icon image and
 * a title text under a RelativeLayout root. inflate creates the tree and calls bind, which checks
 * the three IDs in the order dot, icon, title. When several are absent, only the earliest in that
 * order is reported; for example, with both iv_dot and tv_title missing, the message names iv_dot.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MySettingItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivDot;

  public final ImageView ivToolsIcon;

  public final TextView tvTitle;

  private MySettingItemBinding(RelativeLayout rootView, ImageView ivDot,
      ImageView ivToolsIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivToolsIcon = ivToolsIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MySettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MySettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MySettingItemBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and control leaves
      // the labeled block, it still holds the ID that failed and can be turned into its resource
      // name.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_tools_icon;
      ImageView ivToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MySettingItemBinding((RelativeLayout) rootView, ivDot, ivToolsIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
