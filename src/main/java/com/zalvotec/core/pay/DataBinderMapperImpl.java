/*
 * Answers data binding lookups for this module, which registers one layout,
 * item_dialog_quick_exchange. A layout ID is first translated through layoutIds to the local
 * constant 1. The view's tag is then compared with the single accepted tag string before an
 * ItemDialogQuickExchangeBindingImpl is built. getLayoutId does the reverse, mapping that tag
 * string back to the layout ID through PayLayoutIds. convertBrIdToString names only BR id 0, and
 * collectDependencies returns seventeen other mappers.
 */
package com.zalvotec.core.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.pay.databinding.ItemDialogQuickExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case number for the quick exchange item layout; it must be positive because 0 is what
   * layoutIds returns for an unknown key.
   */
  public static final int LAYOUT_ITEMDIALOGQUICKEXCHANGE = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Registers the layout resource ID under case 1; any other ID looks up as 0 and leads to a
    // null result.
    layoutIds.put(R.layout.item_dialog_quick_exchange, LAYOUT_ITEMDIALOGQUICKEXCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_dialog_quick_exchange yields 1 and enters the switch, while an
    // unregistered ID yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMDIALOGQUICKEXCHANGE: {
            // Only this exact tag is accepted, and it is the same string stored as the key in
            // PayLayoutIds, so the two lookups must be kept in step.
            if ("layout/item_dialog_quick_exchange_0".equals(tag)) {
              return new ItemDialogQuickExchangeBindingImpl(bindingComponent, view);
            }
            // A known layout with any other tag throws, and the message includes the tag that was
            // received.
            throw new IllegalArgumentException("The tag for item_dialog_quick_exchange is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read; because this overload's switch has no cases, the
    // registered layout also returns null here once a tag is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns R.layout.item_dialog_quick_exchange for "layout/item_dialog_quick_exchange_0" and 0
    // for any other tag.
    Integer tmpVal = PayLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Yields "_all" for 0 and null for any other id, since SparseArray.get returns null for
    // missing keys.
    String tmpVal = PayBrNames.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the mappers added below, and a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.openplatform.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  public static class PayLayoutIds {
    /**
     * Keys are the view tag strings that getDataBinder checks, and values are layout resource IDs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_dialog_quick_exchange_0", R.layout.item_dialog_quick_exchange);
    }
  }

  public static class PayBrNames {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
