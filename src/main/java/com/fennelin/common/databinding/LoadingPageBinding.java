/*
 * Binds the loading_page layout, a RelativeLayout holding a Lottie animation view and a text view
 * for progress. inflate builds the tree and hands its root to bind. bind finds both children or
 * throws, so an instance always carries both views.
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

public final class LoadingPageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LottieAnimationView loadingProgress1;

    public final TextView tvLoadingProgress;

    /**
     * Private, and reached only from bind once both children are known to exist.
     */
    private LoadingPageBinding(RelativeLayout rootView,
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

    public static LoadingPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this method adds the root to the parent itself when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingPageBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Two lookups in order; if loading_progress1 is missing, tv_loading_progress is not
        // checked at all.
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

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LoadingPageBinding((RelativeLayout) rootView, loadingProgress1,
                    tvLoadingProgress);
        }
        // The name of whichever of the two ids failed goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
