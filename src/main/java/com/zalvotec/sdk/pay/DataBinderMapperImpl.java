/*
 * Data binding mapper for the pay module with no layouts of its own: tag checks and layout ids are
 * empty and only BR id 0 is named. Every getDataBinder call returns null, and the binding library
 * instead uses the three mappers from collectDependencies.
 */
package com.zalvotec.sdk.pay;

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
   * Empty, so get(layoutId) yields 0 for every id and the "view must have a tag" branches never
   * fire.
   */
  public static final SparseIntArray tagCheckIds = new SparseIntArray(0);


  public static class LayoutIdMap {
    /**
     * No entries, so any non-null tag resolves to layout id 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Only id 0 is named, as "_all"; other ids convert to null.
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagCheckIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returning early for a null or empty array keeps view[0] from being read out of range.
    if(view == null || view.length== 0) {
      return null;
    }
    if (tagCheckIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // An unknown tag looks up null, and this maps it to 0 rather than unboxing null, which would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }
}
