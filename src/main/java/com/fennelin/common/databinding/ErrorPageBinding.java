/*
 * Wraps the view tree of the error_page layout and keeps its LinearLayout, its two buttons and the
 * view with id night_view as final fields. A caller either inflates the layout through inflate,
 * which hands the new root to bind, or passes an already inflated root straight to bind. bind
 * looks up every required child first and builds the object only when all are found, so each
 * public field is non-null in any instance that exists.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorPageBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, kept with its RelativeLayout type so getRoot can
     * return it without a cast.
     */
    private final RelativeLayout rootView;

    public final LinearLayout loadingErrorLinear;

    public final Button loadingErrorReload;

    public final Button loadingErrorSetting;

    public final View nightView;

    private ErrorPageBinding(RelativeLayout rootView,
            LinearLayout loadingErrorLinear, Button loadingErrorReload,
            Button loadingErrorSetting, View nightView) {
        this.rootView = rootView;
        this.loadingErrorLinear = loadingErrorLinear;
        this.loadingErrorReload = loadingErrorReload;
        this.loadingErrorSetting = loadingErrorSetting;
        this.nightView = nightView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ErrorPageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ErrorPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the parent only supplies layout parameters and the
        // attach happens below. With attachToParent true the parent must be non-null, or addView
        // fails with a NullPointerException.
        View root = inflater.inflate(R.layout.error_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErrorPageBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Children are checked in this fixed order and the first one missing ends the search. For
        // example, with both loading_error_reload and night_view absent, the error names
        // loading_error_reload only.
        missingId: {
            id = R.id.loading_error_linear;
            LinearLayout loadingErrorLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorLinear == null) {
                break missingId;
            }

            id = R.id.loading_error_reload;
            Button loadingErrorReload = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorReload == null) {
                break missingId;
            }

            id = R.id.loading_error_setting;
            Button loadingErrorSetting = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorSetting == null) {
                break missingId;
            }

            id = R.id.night_view;
            View nightView = ViewBindings.findChildViewById(rootView, id);
            if (nightView == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout this cast throws ClassCastException, even when
            // every child was found.
            return new ErrorPageBinding((RelativeLayout) rootView, loadingErrorLinear,
                    loadingErrorReload, loadingErrorSetting, nightView);
        }
        // Reached only through a break, so id still holds the last id tried; getResourceName turns
        // it into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
