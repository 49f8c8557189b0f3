/*
 * Places the cache module in the androidx data binding mapper chain, where tag, layout and BR
 * lookups read the nested static tables. collectDependencies lists three mappers: base adapters,
 * the base service module and the log module. Both getDataBinder overloads finish with null. They
 * throw only if viewTagKeys has a positive value for layoutId and the relevant view's tag is null.
 */
package com.zalvotec.sdk.cache;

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
    // A layout missing from viewTagKeys reads as 0 and skips the check.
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
    // The capacity of 3 matches the three adds, and each call returns a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrNameMap.names.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which is turned into 0 below rather than unboxed.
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
