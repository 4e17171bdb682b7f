/*
 * Data binding mapper for the module that owns activity_tiktok, its one data-bound layout.
 * getDataBinder turns the layout id into a local id, checks the root's tag and builds
 * ActivityTiktokBindingImpl. getLayoutId maps the same tag back to the layout id. Three dependency
 * mappers are listed for layouts this module does not define.
 */
package com.fennelin.shortvidieo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennelin.shortvidieo.databinding.ActivityTiktokBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be above 0, because the table returns 0 for layouts it does not contain.
   */
  private static final int LAYOUT_ACTIVITYTIKTOK = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled once when the class loads, before either getDataBinder overload can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiktok, LAYOUT_ACTIVITYTIKTOK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTIKTOK: {
          // The root must carry exactly this tag; any other tag throws instead of binding the
          // wrong view tree.
          if ("layout/activity_tiktok_0".equals(tag)) {
            return new ActivityTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiktok is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this overload returns null even for
    // activity_tiktok, after the tag check.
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
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fennelin.common.DataBinderMapperImpl());
    result.add(new com.fennelin.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0: no layout of this module carries that tag.
    if ("layout/activity_tiktok_0".equals(tag)) {
      // Reverses the tag check in getDataBinder: the tag that selects ActivityTiktokBindingImpl
      // maps back to its layout id.
      return R.layout.activity_tiktok;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No layout of this module declares a variable, so no BR id names one.
    return null;
  }
}
