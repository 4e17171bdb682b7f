/*
 * Binds the loading_page_night layout with the same two ids as LoadingPageBinding, a Lottie
 * animation view and a progress text view under a RelativeLayout root. Only the inflated resource
 * differs. inflate creates the root and passes it to bind, which returns an instance only when
 * both children are present.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingPageNightBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LottieAnimationView loadingProgress1;

    public final TextView tvLoadingProgress;

    /**
     * Called solely by bind with children that have already been checked for null.
     */
    private LoadingPageNightBinding(RelativeLayout rootView,
            LottieAnimationView loadingProgress1,
            TextView tvLoadingProgress) {
        this.rootView = rootView;
        this.loadingProgress1 = loadingProgress1;
        this.tvLoadingProgress = tvLoadingProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LoadingPageNightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingPageNightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and then attached here only on request; attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.loading_page_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingPageNightBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // loading_progress1 is checked first, so with both children missing the error names
        // loading_progress1.
        missingId: {
            id = R.id.loading_progress1;
            LottieAnimationView loadingProgress1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress1 == null) {
                break missingId;
            }

            id = R.id.tv_loading_progress;
            TextView tvLoadingProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new LoadingPageNightBinding((RelativeLayout) rootView, loadingProgress1,
                    tvLoadingProgress);
        }
        // id still holds the lookup that broke out, resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
