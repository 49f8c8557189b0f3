/*
 * Resolves this module's data binding layouts. getDataBinder turns an R.layout id into a small
 * internal code, checks the view's root tag against the one tag expected for that layout, and
 * builds the matching binding class. getLayoutId goes the other way, from tag to R.layout id.
 * convertBrIdToString answers only BR id 0. collectDependencies chains in the base adapters
 * mapper. The lookup tables are filled in static initializers when the classes load, so the first
 * lookup always sees complete tables.
 */
package com.zalvotec.core.soofun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.databinding.ItemSoofunAvatarBindingImpl;
import com.zalvotec.core.soofun.databinding.ItemSoofunGiftBindingImpl;
import com.zalvotec.core.soofun.databinding.LayoutSoofunDraggableInteractionBindingImpl;
import com.zalvotec.core.soofun.databinding.LayoutSoofunNormalInteractionBindingImpl;
import com.zalvotec.core.soofun.databinding.SoofunInteractionSettingDialogBindingImpl;
import com.zalvotec.core.soofun.databinding.SoofunViewBindingImpl;
import com.zalvotec.core.soofun.databinding.SoofunVolumeSettingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the com.zalvotec.core.soofun module: its 7 data binding layout(s).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0
   * mean "not one of this module's layouts".
   */
  public static final int LAYOUT_ITEMSOOFUNAVATAR = 1;
  public static final int LAYOUT_ITEMSOOFUNGIFT = 2;
  public static final int LAYOUT_LAYOUTSOOFUNDRAGGABLEINTERACTION = 3;
  public static final int LAYOUT_LAYOUTSOOFUNNORMALINTERACTION = 4;
  public static final int LAYOUT_SOOFUNINTERACTIONSETTINGDIALOG = 5;
  public static final int LAYOUT_SOOFUNVIEW = 6;
  public static final int LAYOUT_SOOFUNVOLUMESETTINGDIALOG = 7;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ codes above. The capacity of 7 matches the
   * seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.item_soofun_avatar, LAYOUT_ITEMSOOFUNAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.item_soofun_gift, LAYOUT_ITEMSOOFUNGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.layout_soofun_draggable_interaction, LAYOUT_LAYOUTSOOFUNDRAGGABLEINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.layout_soofun_normal_interaction, LAYOUT_LAYOUTSOOFUNNORMALINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.soofun_interaction_setting_dialog, LAYOUT_SOOFUNINTERACTIONSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.soofun_view, LAYOUT_SOOFUNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.core.soofun.R.layout.soofun_volume_setting_dialog, LAYOUT_SOOFUNVOLUMESETTINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and returns null, so layouts from other
    // modules get no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its root tag fails loudly instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMSOOFUNAVATAR: {
          // The tag must equal "layout/<layout name>_0" exactly. For example, an
          // item_soofun_avatar view tagged "layout/item_soofun_avatar_0" yields
          // ItemSoofunAvatarBindingImpl. Any other tag throws IllegalArgumentException naming the
          // layout and the tag received. Every case below follows the same pattern.
          if ("layout/item_soofun_avatar_0".equals(tag)) {
            return new ItemSoofunAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soofun_avatar is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSOOFUNGIFT: {
          if ("layout/item_soofun_gift_0".equals(tag)) {
            return new ItemSoofunGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soofun_gift is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSOOFUNDRAGGABLEINTERACTION: {
          if ("layout/layout_soofun_draggable_interaction_0".equals(tag)) {
            return new LayoutSoofunDraggableInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soofun_draggable_interaction is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSOOFUNNORMALINTERACTION: {
          if ("layout/layout_soofun_normal_interaction_0".equals(tag)) {
            return new LayoutSoofunNormalInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soofun_normal_interaction is invalid. Received: " + tag);
        }
        case LAYOUT_SOOFUNINTERACTIONSETTINGDIALOG: {
          if ("layout/soofun_interaction_setting_dialog_0".equals(tag)) {
            return new SoofunInteractionSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soofun_interaction_setting_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SOOFUNVIEW: {
          if ("layout/soofun_view_0".equals(tag)) {
            return new SoofunViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soofun_view is invalid. Received: " + tag);
        }
        case LAYOUT_SOOFUNVOLUMESETTINGDIALOG: {
          if ("layout/soofun_volume_setting_dialog_0".equals(tag)) {
            return new SoofunVolumeSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soofun_volume_setting_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so the view-array form never produces a binding from this
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. Unknown tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so its bindings can also be resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // These keys must equal the tags checked in getDataBinder. Adding a layout means adding a
      // LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here.
      sKeys.put("layout/item_soofun_avatar_0", com.zalvotec.core.soofun.R.layout.item_soofun_avatar);
      sKeys.put("layout/item_soofun_gift_0", com.zalvotec.core.soofun.R.layout.item_soofun_gift);
      sKeys.put("layout/layout_soofun_draggable_interaction_0", com.zalvotec.core.soofun.R.layout.layout_soofun_draggable_interaction);
      sKeys.put("layout/layout_soofun_normal_interaction_0", com.zalvotec.core.soofun.R.layout.layout_soofun_normal_interaction);
      sKeys.put("layout/soofun_interaction_setting_dialog_0", com.zalvotec.core.soofun.R.layout.soofun_interaction_setting_dialog);
      sKeys.put("layout/soofun_view_0", com.zalvotec.core.soofun.R.layout.soofun_view);
      sKeys.put("layout/soofun_volume_setting_dialog_0", com.zalvotec.core.soofun.R.layout.soofun_volume_setting_dialog);
    }
  }
}
