/*
 * Holds typed references to the views of the activity_collect_refresh_view layout: a title bar, a
 * pull-to-refresh container with its header and footer, a list view, and an edit menu. inflate
 * builds the tree and passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Of the twelve public fields,
 * rootContainer is not looked up; it is the root itself.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.common.view.TitleBar;
import com.fennelin.user.R;
import com.fennelin.user.history.EmptyRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectRefreshViewBinding implements ViewBinding {
    /**
     * The same object as rootContainer, exposed through getRoot.
     */
    private final RelativeLayout rootView;

    public final Button btnMenuDelete;

    public final Button btnMenuSelectAll;

    public final FrameLayout contentView;

    public final LinearLayout editVp;

    public final ClassicsFooter footer;

    public final ClassicsHeader header;

    /**
     * Typed as EmptyRecyclerView, so the view with this id must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    public final EmptyRecyclerView recyclerView;

    public final LinearLayout removeMenuCancle;

    /**
     * The root view itself, cast to RelativeLayout, not a separate child.
     */
    public final RelativeLayout rootContainer;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TitleBar titleBar;

    public final TextView tvNumDeleteMenuCollect;

    private ActivityCollectRefreshViewBinding(RelativeLayout rootView, Button btnMenuDelete,
            Button btnMenuSelectAll, FrameLayout contentView, LinearLayout editVp,
            ClassicsFooter footer, ClassicsHeader header, EmptyRecyclerView recyclerView,
            LinearLayout removeMenuCancle, RelativeLayout rootContainer,
            SmartRefreshLayout smartRefreshLayout, TitleBar titleBar,
            TextView tvNumDeleteMenuCollect) {
        this.rootView = rootView;
        this.btnMenuDelete = btnMenuDelete;
        this.btnMenuSelectAll = btnMenuSelectAll;
        this.contentView = contentView;
        this.editVp = editVp;
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.removeMenuCancle = removeMenuCancle;
        this.rootContainer = rootContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCollectRefreshViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityCollectRefreshViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_collect_refresh_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollectRefreshViewBinding bind(View rootView) {
        // Kept outside the labelled block so the failed id survives the break.
        int id;
        // A break from any lookup skips the constructor and lands on the exception path.
        missingId: {
            id = R.id.btn_menu_delete;
            Button btnMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuDelete == null) {
                break missingId;
            }

            id = R.id.btn_menu_select_all;
            Button btnMenuSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuSelectAll == null) {
                break missingId;
            }

            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.edit_vp;
            LinearLayout editVp = ViewBindings.findChildViewById(rootView, id);
            if (editVp == null) {
                break missingId;
            }

            // Header and footer are searched from the root like every other view, so they are
            // found at any depth below it.
            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remove_menu_cancle;
            LinearLayout removeMenuCancle = ViewBindings.findChildViewById(rootView, id);
            if (removeMenuCancle == null) {
                break missingId;
            }

            // No id is assigned and no break is possible here. A non-RelativeLayout root throws
            // ClassCastException at this point instead, before smartRefreshLayout is looked up.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // The order of lookups decides which id is reported. If both footer and title_bar are
            // absent, the message names footer, since the search stops there.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_num_delete_menu_collect;
            TextView tvNumDeleteMenuCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvNumDeleteMenuCollect == null) {
                break missingId;
            }

            // Casts rootView again, which is the same object already stored as rootContainer.
            return new ActivityCollectRefreshViewBinding((RelativeLayout) rootView, btnMenuDelete,
                btnMenuSelectAll, contentView, editVp, footer, header, recyclerView,
                removeMenuCancle, rootContainer, smartRefreshLayout, titleBar,
                tvNumDeleteMenuCollect);
        }
        // Turns the numeric id into its package:type/entry resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
