/*
 * Holds typed references to the views of the act_video_history layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order. The first child it cannot find stops the lookup with a
 * NullPointerException that names the resource. All fields are final and set once in the private
 * constructor, so a binding exists only when all eleven children were found.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.common.view.TitleBar;
import com.fennelin.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActVideoHistoryBinding implements ViewBinding {
    /**
     * getRoot returns this reference already typed as RelativeLayout, because bind casts the root
     * before constructing the binding.
     */
    private final RelativeLayout rootView;

    public final Button btnMenuDelete;

    public final Button btnMenuSelectAll;

    public final LinearLayout editVp;

    public final ImageView h1;

    public final ListView lvHistory;

    public final TextView openBookStore;

    public final LinearLayout removeMenuCancle;

    public final TitleBar tilteView;

    public final TextView tvEmpty;

    public final TextView tvNumDeleteMenuCollect;

    public final FrameLayout vEmpty;

    /**
     * Private, so bind is the only way to build an instance, and it passes no null view.
     */
    private ActVideoHistoryBinding(RelativeLayout rootView, Button btnMenuDelete,
            Button btnMenuSelectAll, LinearLayout editVp, ImageView h1, ListView lvHistory,
            TextView openBookStore, LinearLayout removeMenuCancle, TitleBar tilteView,
            TextView tvEmpty, TextView tvNumDeleteMenuCollect, FrameLayout vEmpty) {
        this.rootView = rootView;
        this.btnMenuDelete = btnMenuDelete;
        this.btnMenuSelectAll = btnMenuSelectAll;
        this.editVp = editVp;
        this.h1 = h1;
        this.lvHistory = lvHistory;
        this.openBookStore = openBookStore;
        this.removeMenuCancle = removeMenuCancle;
        this.tilteView = tilteView;
        this.tvEmpty = tvEmpty;
        this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
        this.vEmpty = vEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActVideoHistoryBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to derive the root's layout
        // params, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActVideoHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout params come from it, but false stops the
        // inflater attaching the root itself. Attaching is done below, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.act_video_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActVideoHistoryBinding bind(View rootView) {
        // Declared outside the block so that, after a break, it still holds the id that failed,
        // for the message below.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path. Leaving the
        // block any other way happens only through the return at its end.
        missingId: {
            id = R.id.btn_menu_delete;
            // findChildViewById searches the descendants of rootView. The result is assigned to
            // the declared type, so a view with this id but a different class raises
            // ClassCastException.
            Button btnMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuDelete == null) {
                break missingId;
            }

            id = R.id.btn_menu_select_all;
            Button btnMenuSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuSelectAll == null) {
                break missingId;
            }

            id = R.id.edit_vp;
            LinearLayout editVp = ViewBindings.findChildViewById(rootView, id);
            if (editVp == null) {
                break missingId;
            }

            id = R.id.h1;
            ImageView h1 = ViewBindings.findChildViewById(rootView, id);
            if (h1 == null) {
                break missingId;
            }

            id = R.id.lv_history;
            ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
            if (lvHistory == null) {
                break missingId;
            }

            id = R.id.open_book_store;
            TextView openBookStore = ViewBindings.findChildViewById(rootView, id);
            if (openBookStore == null) {
                break missingId;
            }

            id = R.id.remove_menu_cancle;
            LinearLayout removeMenuCancle = ViewBindings.findChildViewById(rootView, id);
            if (removeMenuCancle == null) {
                break missingId;
            }

            id = R.id.tilte_view;
            TitleBar tilteView = ViewBindings.findChildViewById(rootView, id);
            if (tilteView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_num_delete_menu_collect;
            TextView tvNumDeleteMenuCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvNumDeleteMenuCollect == null) {
                break missingId;
            }

            id = R.id.v_empty;
            FrameLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ActVideoHistoryBinding((RelativeLayout) rootView, btnMenuDelete,
                btnMenuSelectAll, editVp, h1, lvHistory, openBookStore, removeMenuCancle, tilteView,
                tvEmpty, tvNumDeleteMenuCollect, vEmpty);
        }
        // getResourceName gives the name in package:type/entry form. For example, if lv_history is
        // absent, the message names lv_history, and the lookups from open_book_store onward are
        // never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
