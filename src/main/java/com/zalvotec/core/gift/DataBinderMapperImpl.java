/*
 * Maps layout resource ids to the generated binding classes for five gift layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to 5. getDataBinder
 * switches on that constant and checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. InnerLayoutIdLookup maps the other way, from tag to
 * R.layout id. collectDependencies returns the mappers of the other modules, so the data binding
 * framework can consult them too.
 */
package com.zalvotec.core.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.databinding.AssembleGiftLayoutBindingImpl;
import com.zalvotec.core.gift.databinding.CustomGiftLayoutBindingImpl;
import com.zalvotec.core.gift.databinding.GiftPanelPropsItemBindingImpl;
import com.zalvotec.core.gift.databinding.ItemAssembleGiftSkinItemBindingImpl;
import com.zalvotec.core.gift.databinding.ItemGiftCurrencyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ASSEMBLEGIFTLAYOUT = 1;

  public static final int LAYOUT_CUSTOMGIFTLAYOUT = 2;

  public static final int LAYOUT_GIFTPANELPROPSITEM = 3;

  public static final int LAYOUT_ITEMASSEMBLEGIFTSKINITEM = 4;

  public static final int LAYOUT_ITEMGIFTCURRENCY = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not in this table;
   * that is why the local constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assemble_gift_layout, LAYOUT_ASSEMBLEGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_gift_layout, LAYOUT_CUSTOMGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_panel_props_item, LAYOUT_GIFTPANELPROPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assemble_gift_skin_item, LAYOUT_ITEMASSEMBLEGIFTSKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_currency, LAYOUT_ITEMGIFTCURRENCY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and falls through to the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is an error here, while an unknown layout id only gives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSEMBLEGIFTLAYOUT: {
          // If the tag and layout id disagree, for example a view tagged
          // "layout/custom_gift_layout_0" passed with the assemble_gift_layout id, the call throws
          // instead of returning null.
          if ("layout/assemble_gift_layout_0".equals(tag)) {
            return new AssembleGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assemble_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGIFTLAYOUT: {
          if ("layout/custom_gift_layout_0".equals(tag)) {
            return new CustomGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPANELPROPSITEM: {
          if ("layout/gift_panel_props_item_0".equals(tag)) {
            // The gift_panel_props_item binding takes an array of root views, so a single view is
            // wrapped in a one-element array.
            return new GiftPanelPropsItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gift_panel_props_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSEMBLEGIFTSKINITEM: {
          if ("layout/item_assemble_gift_skin_item_0".equals(tag)) {
            return new ItemAssembleGiftSkinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assemble_gift_skin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCURRENCY: {
          if ("layout/item_gift_currency_0".equals(tag)) {
            return new ItemGiftCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_currency is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This overload is for layouts with several root views, and only gift_panel_props_item is
   * handled. Any other layout from the table leaves the switch and returns null. The tag is read
   * from the first root only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GIFTPANELPROPSITEM: {
          if ("layout/gift_panel_props_item_0".equals(tag)) {
            return new GiftPanelPropsItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_panel_props_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 44 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(44);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.hybrid.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.offline.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.dp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.filestore.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.headerdress.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.agora.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.ali.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.exo.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.zego.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.permission.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.photopreview.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ptr.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.qrcode.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.security.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, the only key registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder compares against. A new layout needs
     * an entry here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/assemble_gift_layout_0", R.layout.assemble_gift_layout);
      sKeys.put("layout/custom_gift_layout_0", R.layout.custom_gift_layout);
      sKeys.put("layout/gift_panel_props_item_0", R.layout.gift_panel_props_item);
      sKeys.put("layout/item_assemble_gift_skin_item_0", R.layout.item_assemble_gift_skin_item);
      sKeys.put("layout/item_gift_currency_0", R.layout.item_gift_currency);
    }
  }
}
