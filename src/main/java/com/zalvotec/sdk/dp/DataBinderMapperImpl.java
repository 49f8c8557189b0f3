/*
 * Answers data binding lookups for this module with empty layout tables and "_all" as the only
 * named id (id 0). Its binder lookups return null after the optional tag check, and its one
 * dependency is the base adapters mapper.
 */
package com.zalvotec.sdk.dp;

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
  public static final SparseIntArray layoutIdFlags = new SparseIntArray(0);

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An absent layoutId reads as 0 here, so the tag check only runs for layouts flagged with a
    // positive value.
    if (layoutIdFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] can be indexed.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIdFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the "no layout" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding a new base adapters mapper is built on each call.
    ArrayList<DataBinderMapper> DataBinderMapperSet = new ArrayList<DataBinderMapper>(1);
    DataBinderMapperSet.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return DataBinderMapperSet;
  }
}
