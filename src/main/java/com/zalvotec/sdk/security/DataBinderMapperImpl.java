/*
 * Data binding mapper for a module that has no bound layouts of its own: its lookups resolve
 * nothing, and it lists other modules' mappers for the binding runtime to consult.
 */
package com.zalvotec.sdk.security;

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
   * Empty, so get returns 0 for any id, the tag check never fires, and both getDataBinder
   * overloads return null.
   */
  public static final SparseIntArray EMPTY_LAYOUT_IDS = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> BR_IDS = new SparseArray<String>(1);

    static {
      // Id 0 is the only known BR id; convertBrIdToString returns null for any other.
      BR_IDS.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    if (EMPTY_LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (EMPTY_LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Bindings for layouts of the base adapters and the log, threadpool and utils modules resolve
    // through these mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.BR_IDS.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // LAYOUT_IDS is empty, so every tag, like null, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
