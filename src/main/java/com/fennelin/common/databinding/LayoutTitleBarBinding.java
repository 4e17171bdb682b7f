/*
 * Wraps the layout_title_bar layout: a ConstraintLayout root holding a left back area with an icon
 * and text, a middle text, a right area with an icon and text, and a divider view. inflate creates
 * the tree and bind checks for eight child ids one at a time, breaking out at the first one
 * missing. Along the way bind casts the root to ConstraintLayout, and it builds the instance only
 * when every lookup succeeds, so all nine public fields are set.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
    /**
     * Same object as the public root field; this copy backs getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget type carrying the divider_line id satisfies the lookup.
     */
    public final View dividerLine;

    public final AppCompatImageView ivLeftIcon;

    public final LinearLayout llBackLayer;

    public final LinearLayout llRightLayer;

    public final AppCompatImageView rightIvIcon;

    /**
     * The root view itself, cast at bind time, exposed as a field alongside getRoot, which returns
     * the same object.
     */
    public final ConstraintLayout root;

    public final AppCompatTextView tvLeft;

    public final AppCompatTextView tvMiddle;

    public final AppCompatTextView tvRight;

    private LayoutTitleBarBinding(ConstraintLayout rootView, View dividerLine,
            AppCompatImageView ivLeftIcon, LinearLayout llBackLayer,
            LinearLayout llRightLayer, AppCompatImageView rightIvIcon,
            ConstraintLayout root, AppCompatTextView tvLeft,
            AppCompatTextView tvMiddle, AppCompatTextView tvRight) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.ivLeftIcon = ivLeftIcon;
        this.llBackLayer = llBackLayer;
        this.llRightLayer = llRightLayer;
        this.rightIvIcon = rightIvIcon;
        this.root = root;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done manually below, and a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTitleBarBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Children are resolved in this order: divider_line, iv_left_icon, ll_back_layer,
        // ll_right_layer, right_iv_icon, tv_left, tv_middle, tv_right. The first null ends the
        // search, so only that id is reported.
        missingId: {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            AppCompatImageView ivLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.ll_back_layer;
            LinearLayout llBackLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBackLayer == null) {
                break missingId;
            }

            id = R.id.ll_right_layer;
            LinearLayout llRightLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRightLayer == null) {
                break missingId;
            }

            id = R.id.right_iv_icon;
            AppCompatImageView rightIvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIvIcon == null) {
                break missingId;
            }

            // The cast happens between the lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, after the first five children are found,
            // and tv_left, tv_middle and tv_right are never checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.tv_left;
            AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            AppCompatTextView tvMiddle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // rootView and root refer to the same ConstraintLayout, so both fields point at one
            // view.
            return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, ivLeftIcon,
                    llBackLayer, llRightLayer, rightIvIcon, root, tvLeft, tvMiddle, tvRight);
        }
        // Reached only by a break; id holds the failed lookup, turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
