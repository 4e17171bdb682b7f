/*
 * Binds the error_page_night layout in the same way ErrorPageBinding binds error_page. The same
 * four ids are looked up and held as final fields, and only the inflated layout resource differs.
 * inflate produces the root and passes it to bind, and bind either returns a fully populated
 * instance or throws naming the first absent child, so no instance ever holds a null field.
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

public final class ErrorPageNightBinding implements ViewBinding {
    /**
     * The root given to bind, typed as RelativeLayout so that getRoot returns it directly.
     */
    private final RelativeLayout rootView;

    public final LinearLayout loadingErrorLinear;

    public final Button loadingErrorReload;

    public final Button loadingErrorSetting;

    public final View nightView;

    private ErrorPageNightBinding(RelativeLayout rootView,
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

    public static ErrorPageNightBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached and without a container's layout parameters;
        // the caller adds it where needed.
        return inflate(inflater, null, false);
    }

    public static ErrorPageNightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose so that bind always receives the inflated root itself,
        // whether or not it gets attached. When attachToParent is true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.error_page_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErrorPageNightBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup overwrites id before it runs, so when a lookup returns null and the code
        // breaks out, id names exactly that child. Lookups after the failed one are never tried.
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

            // Casting the root throws ClassCastException when the layout's root is not a
            // RelativeLayout.
            return new ErrorPageNightBinding((RelativeLayout) rootView, loadingErrorLinear,
                    loadingErrorReload, loadingErrorSetting, nightView);
        }
        // Only the break path arrives here; the message carries the resource name of the child
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
