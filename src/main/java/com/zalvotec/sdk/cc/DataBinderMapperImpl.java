/*
 * Connects the cc module to the androidx data binding mapper chain, with layout tables created
 * empty and one BR name, _all at id 0. Its only dependency is the base adapters mapper. Both
 * getDataBinder overloads return null. A RuntimeException is thrown instead when viewTagKeys has a
 * positive entry for the layout and the view, or the first view, has no tag.
 */
package com.zalvotec.sdk.cc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray viewTagKeys = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int renderId = viewTagKeys.get(layoutId);
    if (renderId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
        return  null;
    }
    int renderId = viewTagKeys.get(layoutId);
    if (renderId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids never put, so only 0 resolves unless more names are
    // added.
    return BrNameMap.names.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    if(layoutId == null) {
      return 0;
    }
    return layoutId;
  }
  
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
  
  public static class BrNameMap {
    public static final SparseArray<String> names = new SparseArray<>(1);
  
    static {
      
      names.put(0, "_all");
    }
  }
}
