/*
 * Binds the push_pop_layout layout, a RelativeLayout with three text views: pop_window_txt,
 * push_cancel and push_open. inflate creates the tree and passes its root to bind. bind checks the
 * three ids in that order and constructs the instance only if all are present, otherwise it throws
 * naming the missing one.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PushPopLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView popWindowTxt;

    public final TextView pushCancel;

    public final TextView pushOpen;

    /**
     * Reached only from bind, after all three children have been checked for null.
     */
    private PushPopLayoutBinding(RelativeLayout rootView, TextView popWindowTxt,
            TextView pushCancel, TextView pushOpen) {
        this.rootView = rootView;
        this.popWindowTxt = popWindowTxt;
        this.pushCancel = pushCancel;
        this.pushOpen = pushOpen;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PushPopLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PushPopLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; attachToParent true adds the root here and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.push_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PushPopLayoutBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Checks stop at the first absent id. For example, if push_cancel and push_open are both
        // missing, only push_cancel appears in the error.
        missingId: {
            id = R.id.pop_window_txt;
            TextView popWindowTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (popWindowTxt == null) {
                break missingId;
            }

            id = R.id.push_cancel;
            TextView pushCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushCancel == null) {
                break missingId;
            }

            id = R.id.push_open;
            TextView pushOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushOpen == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a RelativeLayout.
            return new PushPopLayoutBinding((RelativeLayout) rootView, popWindowTxt, pushCancel,
                    pushOpen);
        }
        // The break leaves id at the failed lookup, whose resource name becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
