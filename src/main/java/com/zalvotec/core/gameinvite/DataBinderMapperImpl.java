/*
 * Maps the seven data binding layouts of this module to their generated binding classes. A layout
 * resource id is first translated through layoutIds to a local constant from 1 to 7, then the root
 * view's tag is checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. InnerLayoutIdLookup holds the reverse path from tag string to resource id,
 * InnerBrLookup turns BR ids into property names, and collectDependencies lists the mappers of
 * other modules and libraries so the data binding runtime can consult them as well.
 */
package com.zalvotec.core.gameinvite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gameinvite.databinding.DialogTeamHallItemBindingImpl;
import com.zalvotec.core.gameinvite.databinding.FragmentPlayTeamBindingImpl;
import com.zalvotec.core.gameinvite.databinding.GameFragmentBindingImpl;
import com.zalvotec.core.gameinvite.databinding.InviteInfoItemBindingImpl;
import com.zalvotec.core.gameinvite.databinding.InviteListFragmentBindingImpl;
import com.zalvotec.core.gameinvite.databinding.ItemPlayTeamBindingImpl;
import com.zalvotec.core.gameinvite.databinding.ItemPlayTeamFloatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats anything not above 0 as not belonging to this module.
   */
  public static final int LAYOUT_DIALOGTEAMHALLITEM = 1;

  public static final int LAYOUT_FRAGMENTPLAYTEAM = 2;

  public static final int LAYOUT_GAMEFRAGMENT = 3;

  public static final int LAYOUT_INVITEINFOITEM = 4;

  public static final int LAYOUT_INVITELISTFRAGMENT = 5;

  public static final int LAYOUT_ITEMPLAYTEAM = 6;

  public static final int LAYOUT_ITEMPLAYTEAMFLOAT = 7;

  /**
   * Keys are R.layout resource ids and values the LAYOUT_* constants; the seven entries are filled
   * once in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.dialog_team_hall_item, LAYOUT_DIALOGTEAMHALLITEM);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.fragment_play_team, LAYOUT_FRAGMENTPLAYTEAM);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.game_fragment, LAYOUT_GAMEFRAGMENT);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.invite_info_item, LAYOUT_INVITEINFOITEM);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.invite_list_fragment, LAYOUT_INVITELISTFRAGMENT);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.item_play_team, LAYOUT_ITEMPLAYTEAM);
    layoutIds.put(com.zalvotec.core.gameinvite.R.layout.item_play_team_float, LAYOUT_ITEMPLAYTEAMFLOAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module is absent and yields 0, so the method falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare against the expected strings, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and either returns a new binding or throws, so no case
      // falls through to the next.
      switch (localizedLayoutId) {
        case  LAYOUT_DIALOGTEAMHALLITEM: {
          // equals is called on the literal, so a tag that is not an equal String fails the match
          // and reaches the exception below.
          if ("layout/dialog_team_hall_item_0".equals(tag)) {
            return new DialogTeamHallItemBindingImpl(bindingComponent, view);
          }
          // A known layout with the wrong tag is an error rather than a null result; e.g. a
          // game_fragment view tagged "layout/game_fragment_1" throws in its case.
          throw new IllegalArgumentException("The tag for dialog_team_hall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYTEAM: {
          if ("layout/fragment_play_team_0".equals(tag)) {
            return new FragmentPlayTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_team is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENT: {
          if ("layout/game_fragment_0".equals(tag)) {
            return new GameFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEINFOITEM: {
          if ("layout/invite_info_item_0".equals(tag)) {
            return new InviteInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITELISTFRAGMENT: {
          if ("layout/invite_list_fragment_0".equals(tag)) {
            return new InviteListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYTEAM: {
          if ("layout/item_play_team_0".equals(tag)) {
            return new ItemPlayTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_play_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYTEAMFLOAT: {
          if ("layout/item_play_team_float_0".equals(tag)) {
            return new ItemPlayTeamFloatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_play_team_float is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every stored value from 1 to 7
    // has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and for every layout of this module the method still
    // returns null, as no case here creates a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 48 equals the number of mappers added below; the order in which they are added is
    // the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(48);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gameinvite.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.mqtt.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.offline.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl());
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0 like a null tag; a known one such as "layout/game_fragment_0" unboxes to
    // R.layout.game_fragment.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 map to "_all", "listener" and "model"; any other id yields null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys are BR ids; id 0 is the "_all" entry, with listener and model the two other names this
     * module registers.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag strings here must stay identical to the literals tested in getDataBinder, since one maps
     * the tag to a resource id and the other checks it before building the binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Values are resource ids, so getLayoutId can return them directly without going through
      // layoutIds.
      sKeys.put("layout/dialog_team_hall_item_0", com.zalvotec.core.gameinvite.R.layout.dialog_team_hall_item);
      sKeys.put("layout/fragment_play_team_0", com.zalvotec.core.gameinvite.R.layout.fragment_play_team);
      sKeys.put("layout/game_fragment_0", com.zalvotec.core.gameinvite.R.layout.game_fragment);
      sKeys.put("layout/invite_info_item_0", com.zalvotec.core.gameinvite.R.layout.invite_info_item);
      sKeys.put("layout/invite_list_fragment_0", com.zalvotec.core.gameinvite.R.layout.invite_list_fragment);
      sKeys.put("layout/item_play_team_0", com.zalvotec.core.gameinvite.R.layout.item_play_team);
      sKeys.put("layout/item_play_team_float_0", com.zalvotec.core.gameinvite.R.layout.item_play_team_float);
    }
  }
}
