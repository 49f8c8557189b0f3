/*
 * Data binding mapper with no layouts of its own, built like the one in com.zalvotec.core.bridge.
 * Its getDataBinder overloads return null or throw on an untagged view, and getLayoutId returns 0
 * for unknown tags. The only work it passes on is collectDependencies, which lists three mappers:
 * the base adapters, the base service module and the router module.
 */
package com.zalvotec.core.constant;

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
   * Empty at start, so the default 0 from get leaves shouldCreate false for every id until an
   * entry is added.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    boolean shouldCreate = viewTagIds.get(id) > 0;
    if(shouldCreate) {
      Object tag = view.getTag();
      if (tag != null) {
        return null;
      }
      else {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
    if(views == null || views.length == 0) {
      return null;
    }
    boolean shouldCreate = viewTagIds.get(id) > 0;
    if(shouldCreate && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIds.nameById.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer id = LayoutIds.idByName.get(tag);
    // Checking for null first avoids a NullPointerException when unboxing a missing Integer.
    return id == null ? 0 : id;
  }

  public static class LayoutIds {

    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

  }
  public static class BrIds {

    public static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
			// Only BR id 0 has a name; convertBrIdToString returns null for any other id.
			nameById.put(0, "_all");
    }

  }
}
