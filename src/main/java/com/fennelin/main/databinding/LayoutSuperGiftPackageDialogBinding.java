/*
 * Holds typed references to the views of the super gift package dialog layout, so callers can
 * reach them without repeated lookups. The static inflate overloads create the layout and hand its
 * root to bind. bind finds each of seven child views by ID in a fixed order and builds the holder
 * only when all are present. At the first absent ID the search stops and a NullPointerException
 * naming that ID's resource name is thrown. All fields are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was bound to.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSuperGiftPackageDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView close;

  public final RelativeLayout content;

  public final TextView get;

  public final LinearLayout itemBottom;

  public final LinearLayout itemTop;

  public final TextView title;

  public final TextView total;

  private LayoutSuperGiftPackageDialogBinding(RelativeLayout rootView,
      ImageView close, RelativeLayout content, TextView get,
      LinearLayout itemBottom, LinearLayout itemTop, TextView title,
      TextView total) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.get = get;
    this.itemBottom = itemBottom;
    this.itemTop = itemTop;
    this.title = title;
    this.total = total;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSuperGiftPackageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so the inflater can build layout params for the root from it, but
   * never attaches during inflation. Attaching is done afterwards with addView, so with
   * attachToParent true the parent must be non-null or addView throws a NullPointerException.
   */
  public static LayoutSuperGiftPackageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_super_gift_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSuperGiftPackageDialogBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      LinearLayout itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_top;
      LinearLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is any view type other than RelativeLayout.
      return new LayoutSuperGiftPackageDialogBinding((RelativeLayout) rootView, close, content, get,
          itemBottom, itemTop, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
