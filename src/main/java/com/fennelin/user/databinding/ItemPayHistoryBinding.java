/*
 * Binds the item_pay_history layout: a LinearLayout root with a Button and four TextViews, all
 * required. A binding is made by inflating the layout or by binding an existing root. bind checks
 * the five children in order and throws a NullPointerException naming the first that is absent. No
 * other state is kept, and the fields are final.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennelin.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPayHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view with ID bt_refresh must be a Button or a subclass. Otherwise
   * the assignment in bind fails with ClassCastException.
   */
  public final Button btRefresh;

  public final TextView payOrderNumber;

  public final TextView payPhoneNumber;

  public final TextView payStatus;

  public final TextView payTime;

  private ItemPayHistoryBinding(LinearLayout rootView, Button btRefresh,
      TextView payOrderNumber, TextView payPhoneNumber,
      TextView payStatus, TextView payTime) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.payOrderNumber = payOrderNumber;
    this.payPhoneNumber = payPhoneNumber;
    this.payStatus = payStatus;
    this.payTime = payTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  public static ItemPayHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPayHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPayHistoryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out jumps to the throw, with id set to the failed lookup. If pay_status and
    // pay_time are both absent, pay_status is checked first and is the one reported.
    missingId:
    {
      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.pay_order_number;
      TextView payOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (payOrderNumber == null) {
        break missingId;
      }

      id = R.id.pay_phone_number;
      TextView payPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (payPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemPayHistoryBinding((LinearLayout) rootView, btRefresh, payOrderNumber,
          payPhoneNumber, payStatus, payTime);
    }
    // getResourceName maps the integer ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
