/*
 * Android data binding mapper for this package. It maps no layouts and no binding ids of its own,
 * so every lookup answers null or 0. collectDependencies hands the binding library eleven other
 * package mappers to consult. The static bindingIds and LayoutIdMap.layoutIds tables start empty,
 * and BrIdMap.names holds only id 0.
 */
package com.zalvotec.core.push;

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
   * SparseIntArray.get returns 0 for a missing key, so while this table is empty every layoutId
   * reads as 0 and fails the > 0 tests below.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (bindingIds.get(layoutId) > 0) {
      // Reached only for a layoutId stored above zero: a view without a tag throws, and one with a
      // tag still yields null.
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array yields null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    if (bindingIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.internalpush.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for absent keys, so only id 0 maps to a name.
    String tmpVal = BrIdMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both give 0; the null test on tmpVal keeps
    // auto-unboxing from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIdMap {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
