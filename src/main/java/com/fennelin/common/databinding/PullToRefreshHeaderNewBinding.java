/*
 * Binds the pull_to_refresh_header_new layout, whose LinearLayout root holds a Lottie animation
 * view and a text view. inflate turns the layout into a view tree and passes the root to bind.
 * bind requires both children and fails with the name of the first missing one, so a returned
 * instance has both fields set.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullToRefreshHeaderNewBinding implements ViewBinding {
    /**
     * Kept as a LinearLayout so getRoot can return the narrower type.
     */
    private final LinearLayout rootView;

    public final LottieAnimationView pullToRefreshImageList;

    public final TextView pullToRefreshTextList;

    private PullToRefreshHeaderNewBinding(LinearLayout rootView,
            LottieAnimationView pullToRefreshImageList,
            TextView pullToRefreshTextList) {
        this.rootView = rootView;
        this.pullToRefreshImageList = pullToRefreshImageList;
        this.pullToRefreshTextList = pullToRefreshTextList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PullToRefreshHeaderNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PullToRefreshHeaderNewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the lines below, which need a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pull_to_refresh_header_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PullToRefreshHeaderNewBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The image view is resolved before the text view, and the search stops at the first null;
        // a layout lacking both reports pull_to_refresh_image_list.
        missingId: {
            id = R.id.pull_to_refresh_image_list;
            LottieAnimationView pullToRefreshImageList = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshImageList == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_text_list;
            TextView pullToRefreshTextList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshTextList == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new PullToRefreshHeaderNewBinding((LinearLayout) rootView,
                    pullToRefreshImageList, pullToRefreshTextList);
        }
        // Only a break reaches this line, and the exception names the child id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
