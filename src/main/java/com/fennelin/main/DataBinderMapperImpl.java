/*
 * Maps this module's three data-binding layouts to their binding classes. getDataBinder turns the
 * platform layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and constructs the matching binding; layouts missing from the table give null.
 * collectDependencies lists the mappers of three other modules, while getLayoutId and
 * convertBrIdToString answer with nothing for this module.
 */
package com.fennelin.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennelin.main.databinding.ActivityMainBindingImpl;
import com.fennelin.main.databinding.FragmentHomeBindingImpl;
import com.fennelin.main.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * marks a layout this module does not own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the root came from and must be present before any
      // binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, R.layout.activity_main maps to 1 and a root tagged layout/activity_main_0
          // yields ActivityMainBindingImpl; any other tag, such as layout/activity_main_1, throws
          // IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant builds no binding: it returns null for a null or empty array and for every
    // layout, throwing only when a known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers come from other modules and are returned in this order, with the capacity
    // matching the three additions.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fennelin.common.DataBinderMapperImpl());
    result.add(new com.fennelin.network.DataBinderMapperImpl());
    return result;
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
