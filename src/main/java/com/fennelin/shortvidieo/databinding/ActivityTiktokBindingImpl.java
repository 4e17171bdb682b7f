/*
 * Concrete binding for activity_tiktok. mapBindings walks the root view into a four-slot array:
 * slot 0 is the root RelativeLayout, and slots 1 to 3 are the views whose ids appear in
 * sViewsWithIds. The constructor passes those views to the base class fields. The layout has no
 * variables, so the dirty flag only marks a pending rebind, and executeBindings just clears it.
 */
package com.fennelin.shortvidieo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennelin.shortvidieo.R;

import androidx.databinding.DataBindingComponent;

public class ActivityTiktokBindingImpl extends ActivityTiktokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in mapBindings' array; for example, ll_close lands in slot 3 and
        // becomes the llClose argument.
        sViewsWithIds.put(R.id.rv_tiktok, 1);
        sViewsWithIds.put(R.id.rl_loading_page, 2);
        sViewsWithIds.put(R.id.ll_close, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTiktokBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTiktokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never needed for tracking.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which is no longer needed once mapBindings has run.
        // setRootTag then stores this binding on the root so the binding can be found from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, and every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
