/*
 * Binds the feedback main list item layout, exposing its content and date text views as final
 * fields on a holder whose root is a RelativeLayout. inflate creates the view tree and passes it
 * to bind. bind looks up the two text views by ID, content first, and either returns the holder or
 * throws a NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemFeedbackMainlistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView listitemFeedbackMainlistContentTextview;

  public final TextView listitemFeedbackMainlistDateTextview;

  private ListitemFeedbackMainlistBinding(RelativeLayout rootView,
      TextView listitemFeedbackMainlistContentTextview,
      TextView listitemFeedbackMainlistDateTextview) {
    this.rootView = rootView;
    this.listitemFeedbackMainlistContentTextview = listitemFeedbackMainlistContentTextview;
    this.listitemFeedbackMainlistDateTextview = listitemFeedbackMainlistDateTextview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListitemFeedbackMainlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemFeedbackMainlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing parent here only lets the
    // inflater size the root from it, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.listitem_feedback_mainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemFeedbackMainlistBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.listitem_feedback_mainlist_content_textview;
      // findChildViewById searches below rootView, not rootView itself, so an ID placed on the
      // root would not be found here.
      TextView listitemFeedbackMainlistContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (listitemFeedbackMainlistContentTextview == null) {
        break missingId;
      }

      id = R.id.listitem_feedback_mainlist_date_textview;
      TextView listitemFeedbackMainlistDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listitemFeedbackMainlistDateTextview == null) {
        break missingId;
      }

      return new ListitemFeedbackMainlistBinding((RelativeLayout) rootView,
          listitemFeedbackMainlistContentTextview, listitemFeedbackMainlistDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
