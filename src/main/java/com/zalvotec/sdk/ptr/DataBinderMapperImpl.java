/*
 * A data binding mapper for this module that produces no bindings of its own. Both getDataBinder
 * overloads end by returning null, and its layout and BR tables are nearly empty. It lists the
 * base adapters mapper as its single dependency, so the data binding runtime can look there for
 * bindings. BR id 0 resolves to "_all", and every layout tag resolves to 0.
 */
package com.zalvotec.sdk.ptr;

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

  /**
   * This map is empty, so get() returns 0 for any id and neither tag check below can throw.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    if (viewTagIds.get(viewId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int viewId) {
    // A null or empty view array returns before view[0] is read.
    if (view == null || view.length == 0) {
      return null;
    }
    if (viewTagIds.get(viewId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id not in the table, so only id 0 yields a name.
    return BrIdNames.brIdNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag gives 0. The map is empty, so every tag currently gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {

    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
