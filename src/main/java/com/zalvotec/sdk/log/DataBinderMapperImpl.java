/*
 * Maps layout ids to data binding classes for a module that declares no layouts of its own:
 * tagRequiredLayouts and LayoutIds.ids start empty, and BrNames holds only id 0. Both
 * getDataBinder overloads return null after a tag check, and collectDependencies hands binding
 * work on to the base adapters mapper.
 */
package com.zalvotec.sdk.log;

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
  public static final SparseIntArray tagRequiredLayouts;
  
  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // A positive entry means the layout needs a tagged root view; with the array as built here,
    // get returns 0 and the check is skipped.
    if (tagRequiredLayouts.get(paramInt) > 0)
      if (paramView.getTag() == null)
        throw new RuntimeException("view must have a tag");  
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (paramArrayOfView != null && paramArrayOfView.length != 0 && tagRequiredLayouts.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  public int getLayoutId(String paramString) {
    // 0 stands for an unknown layout and is returned both for null and for names missing from
    // LayoutIds.ids.
    if (paramString == null)
      return 0; 
    Integer integer = LayoutIds.ids.get(paramString);
    return (integer == null) ? 0 : integer.intValue();
  }
  
  public String convertBrIdToString(int paramInt) {
    // Id 0 maps to "_all"; any other id gives null from SparseArray.get.
    return BrNames.names.get(paramInt);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  public static class BrNames {
    public static final SparseArray<String> names = new SparseArray(1);
    
    static {
      names.put(0, "_all");
    }
  }
  
  public static class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }
}
