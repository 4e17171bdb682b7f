package com.fennelin.es_login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding mapper for this module. It resolves no layouts itself and defers to the mappers
 * listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This is empty, so get returns 0 for any layoutId and both lookups below return null.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fennelin.common.DataBinderMapperImpl());
        result.add(new com.fennelin.network.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // check if view is binding layout
        if(tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Guards the views[0] read against null or empty input.
        if (views == null || views.length == 0) {
            return null;
        }
        // check if view is binding layout
        if(tagRequiredLayouts.get(layoutId) > 0) {
            View firstView = views[0];
            if (firstView.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

  @Override
  public int getLayoutId(String tag) {
    // 0: no layout of this module carries that tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No layout of this module declares a variable, so no BR id names one.
    return null;
  }
}
