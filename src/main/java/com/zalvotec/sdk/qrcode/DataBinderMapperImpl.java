/*
 * Resolves data-binding classes for layouts by layout ID, tag name or binding-variable ID. No
 * layouts are registered, so both getDataBinder overloads only check for a missing tag and then
 * return null. getLayoutId returns 0 for any tag. The only variable name known is "_all" at ID 0.
 * Binder lookup is passed on to the base-adapters mapper returned by collectDependencies.
 */
package com.zalvotec.sdk.qrcode;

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
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ignored, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so while tagRequired stays empty this check
    // never throws.
    if((tagRequired.get(layoutId) > 0) && (view.getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ignored, View[] views, int layoutId) {
    // A null or empty array skips the tag check. Only the first view's tag is examined.
    if(views != null && views.length != 0 && (tagRequired.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper is the single dependency, so layouts from that library are resolved through it.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // ID 0 gives "_all". Any other ID is absent from the SparseArray and gives null.
    return BrIds.brIdNames.get(localId);
  }
}
