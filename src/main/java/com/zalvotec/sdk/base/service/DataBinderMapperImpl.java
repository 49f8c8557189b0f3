/*
 * Supplies this module's entry in the androidx data binding mapper chain, resolving layout tags,
 * layout ids and BR ids through three public static tables and naming the mappers it depends on.
 * Both getDataBinder overloads return null on every path. Before that they throw if viewTagKeys
 * marks the layout and the view carries no tag.
 */
package com.zalvotec.sdk.base.service;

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
    // SparseIntArray.get yields 0 for an absent key, so only a positive entry for layoutId
    // triggers the tag check.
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
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The base adapters mapper is the only dependency, and each call builds a new list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id never put into names.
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
