/*
 * Gives the bridge module its place in the androidx data binding mapper chain, answering layout
 * tag, layout id and BR id lookups from three public static tables. collectDependencies names the
 * base adapters mapper and the log module's mapper. Neither getDataBinder overload builds a
 * binding: each returns null, throwing first only when viewTagKeys holds a positive value for the
 * layout and the checked view has no tag.
 */
package com.zalvotec.sdk.bridge;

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
    // A null or empty array returns null before views[0] is touched, and only the first view's tag
    // is ever checked.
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
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrNameMap.names.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from layoutIds both come back as 0.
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
