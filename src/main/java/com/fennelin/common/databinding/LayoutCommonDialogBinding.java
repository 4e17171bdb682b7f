/*
 * Holds the four text views of the layout_common_dialog layout (title, content, ok, cancel) under
 * a FrameLayout root. inflate builds the tree and passes its root to bind. bind resolves every
 * child or throws, so callers can set text and click listeners on all four fields without null
 * checks.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommonDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView cancel;

    public final TextView content;

    public final TextView ok;

    public final TextView title;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private LayoutCommonDialogBinding(FrameLayout rootView, TextView cancel,
            TextView content, TextView ok, TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.ok = ok;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutCommonDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCommonDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; if attachToParent is true the root is added here,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCommonDialogBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The lookup order is cancel, content, ok, title, which is not the order the views appear
        // on screen. For example, if content and title are both missing, only content is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new LayoutCommonDialogBinding((FrameLayout) rootView, cancel, content, ok, title);
        }
        // id is the one that failed, resolved to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
