/*
 * Binds the widget_tips_toast layout, a FrameLayout root holding one text view, tip_toast_txt.
 * inflate builds the tree and hands the root to bind, which returns an instance only if that text
 * view is found.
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

public final class WidgetTipsToastBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tipToastTxt;

    /**
     * Called only by bind once tip_toast_txt is known to exist.
     */
    private WidgetTipsToastBinding(FrameLayout rootView, TextView tipToastTxt) {
        this.rootView = rootView;
        this.tipToastTxt = tipToastTxt;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetTipsToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetTipsToastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true the parent must be non-null for addView
        // below.
        View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetTipsToastBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // There is only one lookup, so any failure always names tip_toast_txt.
        missingId: {
            id = R.id.tip_toast_txt;
            TextView tipToastTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipToastTxt == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new WidgetTipsToastBinding((FrameLayout) rootView, tipToastTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
