/*
 * Resolves data-binding objects for the layouts of this module and loads the mappers of other
 * modules by name. A static table turns each R.layout id into a local number from 1 to 22.
 * getDataBinder switches on that number, checks the root view's tag and builds the matching
 * binding class, and returns null for layout ids the table lacks. getLayoutId maps tag strings
 * back to layout ids through InnerLayoutIdLookup, and convertBrIdToString names binding variable
 * ids through InnerBrLookup. collectDependencies creates the other mappers by reflection and skips
 * any class that is absent at run time.
 */
package com.zalvotec.who.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.databinding.ActivitySplashBindingImpl;
import com.zalvotec.who.main.databinding.FragmentHomeGameBindingImpl;
import com.zalvotec.who.main.databinding.FriendPlayingItemLayoutBindingImpl;
import com.zalvotec.who.main.databinding.ItemDoubleSmallGameBindingImpl;
import com.zalvotec.who.main.databinding.ItemDoubleSmallGameHalfBindingImpl;
import com.zalvotec.who.main.databinding.ItemFindPeopleToPlayLayoutBindingImpl;
import com.zalvotec.who.main.databinding.ItemFriendplayingLayoutBindingImpl;
import com.zalvotec.who.main.databinding.ItemFriendplayingLayoutV2BindingImpl;
import com.zalvotec.who.main.databinding.ItemHappyPartyGameBindingImpl;
import com.zalvotec.who.main.databinding.ItemHappyPartyGameItemBindingImpl;
import com.zalvotec.who.main.databinding.ItemHomeGameBannerBindingImpl;
import com.zalvotec.who.main.databinding.ItemHomeGameHeadBindingImpl;
import com.zalvotec.who.main.databinding.ItemHomeGameTitleBindingImpl;
import com.zalvotec.who.main.databinding.ItemHomegameTopEnterBindingImpl;
import com.zalvotec.who.main.databinding.ItemWonderfulTopicLayoutBindingImpl;
import com.zalvotec.who.main.databinding.LayoutConfigItemBindingImpl;
import com.zalvotec.who.main.databinding.LayoutFindPlayV2FeedBindingImpl;
import com.zalvotec.who.main.databinding.LayoutFindPlayV2FeedImageItemBindingImpl;
import com.zalvotec.who.main.databinding.LayoutFindPlayV2VoiceRoomBindingImpl;
import com.zalvotec.who.main.databinding.LayoutHomeGameBannerAndListBindingImpl;
import com.zalvotec.who.main.databinding.LayoutHomeGameForNewBindingImpl;
import com.zalvotec.who.main.databinding.LayoutManyGameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The library calls these overrides. All lookup state is static, built once in class initializers
 * and only read afterwards, so an instance holds nothing of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 22 in the order of the static block and serve only as switch
   * labels in getDataBinder. None may be 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as a layout it does not handle.
   */
  public static final int LAYOUT_ACTIVITYSPLASH = 1;

  public static final int LAYOUT_FRAGMENTHOMEGAME = 2;

  public static final int LAYOUT_FRIENDPLAYINGITEMLAYOUT = 3;

  public static final int LAYOUT_ITEMDOUBLESMALLGAME = 4;

  public static final int LAYOUT_ITEMDOUBLESMALLGAMEHALF = 5;

  public static final int LAYOUT_ITEMFINDPEOPLETOPLAYLAYOUT = 6;

  public static final int LAYOUT_ITEMFRIENDPLAYINGLAYOUT = 7;

  public static final int LAYOUT_ITEMFRIENDPLAYINGLAYOUTV2 = 8;

  public static final int LAYOUT_ITEMHAPPYPARTYGAME = 9;

  public static final int LAYOUT_ITEMHAPPYPARTYGAMEITEM = 10;

  public static final int LAYOUT_ITEMHOMEGAMEBANNER = 11;

  public static final int LAYOUT_ITEMHOMEGAMEHEAD = 12;

  public static final int LAYOUT_ITEMHOMEGAMETITLE = 13;

  public static final int LAYOUT_ITEMHOMEGAMETOPENTER = 14;

  public static final int LAYOUT_ITEMWONDERFULTOPICLAYOUT = 15;

  public static final int LAYOUT_LAYOUTCONFIGITEM = 16;

  public static final int LAYOUT_LAYOUTFINDPLAYV2FEED = 17;

  public static final int LAYOUT_LAYOUTFINDPLAYV2FEEDIMAGEITEM = 18;

  public static final int LAYOUT_LAYOUTFINDPLAYV2VOICEROOM = 19;

  public static final int LAYOUT_LAYOUTHOMEGAMEBANNERANDLIST = 20;

  public static final int LAYOUT_LAYOUTHOMEGAMEFORNEW = 21;

  /**
   * This is the highest local number. Adding a layout takes a new constant, a put in the static
   * block, a switch case and an InnerLayoutIdLookup entry, and all four must agree on resource id,
   * number and tag string.
   */
  public static final int LAYOUT_LAYOUTMANYGAME = 22;

  /**
   * Keyed by the generated R.layout id and valued by the local constants above. The capacity 22
   * matches the number of puts, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one resource id with one local number. If two puts used the same resource id,
    // the later one would replace the earlier and leave that case's number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game, LAYOUT_FRAGMENTHOMEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_playing_item_layout, LAYOUT_FRIENDPLAYINGITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_small_game, LAYOUT_ITEMDOUBLESMALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_small_game_half, LAYOUT_ITEMDOUBLESMALLGAMEHALF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_people_to_play_layout, LAYOUT_ITEMFINDPEOPLETOPLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friendplaying_layout, LAYOUT_ITEMFRIENDPLAYINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friendplaying_layout_v2, LAYOUT_ITEMFRIENDPLAYINGLAYOUTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_happy_party_game, LAYOUT_ITEMHAPPYPARTYGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_happy_party_game_item, LAYOUT_ITEMHAPPYPARTYGAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_banner, LAYOUT_ITEMHOMEGAMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_head, LAYOUT_ITEMHOMEGAMEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_title, LAYOUT_ITEMHOMEGAMETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homegame_top_enter, LAYOUT_ITEMHOMEGAMETOPENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wonderful_topic_layout, LAYOUT_ITEMWONDERFULTOPICLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_item, LAYOUT_LAYOUTCONFIGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_play_v2_feed, LAYOUT_LAYOUTFINDPLAYV2FEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_play_v2_feed_image_item, LAYOUT_LAYOUTFINDPLAYV2FEEDIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_play_v2_voice_room, LAYOUT_LAYOUTFINDPLAYV2VOICEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_game_banner_and_list, LAYOUT_LAYOUTHOMEGAMEBANNERANDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_game_for_new, LAYOUT_LAYOUTHOMEGAMEFORNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_many_game, LAYOUT_LAYOUTMANYGAME);
  }

  /**
   * Builds the binding for a single root view. For example, if layoutId is
   * R.layout.item_home_game_head, the lookup gives 12, the view's tag must be exactly
   * "layout/item_home_game_head_0", and the result is a new ItemHomeGameHeadBindingImpl. Any other
   * tag raises IllegalArgumentException that names the layout and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the tag read and every case and
    // ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 22, so views of other
      // layouts need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException instead of
        // falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so for a known layout control never leaves
      // the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Calling equals on the literal needs an exact match, including the "_0" suffix. A tag
          // that belongs to another layout is rejected, even though getLayoutId would accept it.
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local number 2 accepts only "layout/fragment_home_game_0"; the pattern is the same as
        // case 1, with a different tag and binding class.
        case  LAYOUT_FRAGMENTHOMEGAME: {
          if("layout/fragment_home_game_0".equals(tag)) {
            return new FragmentHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDPLAYINGITEMLAYOUT: {
          if("layout/friend_playing_item_layout_0".equals(tag)) {
            return new FriendPlayingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_playing_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLESMALLGAME: {
          if("layout/item_double_small_game_0".equals(tag)) {
            return new ItemDoubleSmallGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_small_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLESMALLGAMEHALF: {
          if("layout/item_double_small_game_half_0".equals(tag)) {
            return new ItemDoubleSmallGameHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_small_game_half is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDPEOPLETOPLAYLAYOUT: {
          if("layout/item_find_people_to_play_layout_0".equals(tag)) {
            return new ItemFindPeopleToPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_people_to_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDPLAYINGLAYOUT: {
          if("layout/item_friendplaying_layout_0".equals(tag)) {
            return new ItemFriendplayingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friendplaying_layout is invalid. Received: " + tag);
        }
        // The v2 layout has its own resource id, local number 8, tag and binding class, and shares
        // nothing with case 7 above, so a v1 tag on a v2 view is rejected.
        case  LAYOUT_ITEMFRIENDPLAYINGLAYOUTV2: {
          if("layout/item_friendplaying_layout_v2_0".equals(tag)) {
            return new ItemFriendplayingLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friendplaying_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAPPYPARTYGAME: {
          if("layout/item_happy_party_game_0".equals(tag)) {
            return new ItemHappyPartyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_happy_party_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAPPYPARTYGAMEITEM: {
          if("layout/item_happy_party_game_item_0".equals(tag)) {
            return new ItemHappyPartyGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_happy_party_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGAMEBANNER: {
          if("layout/item_home_game_banner_0".equals(tag)) {
            return new ItemHomeGameBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_game_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGAMEHEAD: {
          if("layout/item_home_game_head_0".equals(tag)) {
            return new ItemHomeGameHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_game_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGAMETITLE: {
          if("layout/item_home_game_title_0".equals(tag)) {
            return new ItemHomeGameTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_game_title is invalid. Received: " + tag);
        }
        // The tag follows the resource name item_homegame_top_enter, not the binding class's
        // capitalisation, so the string must be copied from the resource name when edited.
        case  LAYOUT_ITEMHOMEGAMETOPENTER: {
          if("layout/item_homegame_top_enter_0".equals(tag)) {
            return new ItemHomegameTopEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homegame_top_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWONDERFULTOPICLAYOUT: {
          if("layout/item_wonderful_topic_layout_0".equals(tag)) {
            return new ItemWonderfulTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wonderful_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGITEM: {
          if("layout/layout_config_item_0".equals(tag)) {
            return new LayoutConfigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_item is invalid. Received: " + tag);
        }
        // Cases 17 to 19 differ only in the suffix after layout_find_play_v2; each needs its full
        // tag, and a feed image item view tagged as the feed fails here.
        case  LAYOUT_LAYOUTFINDPLAYV2FEED: {
          if("layout/layout_find_play_v2_feed_0".equals(tag)) {
            return new LayoutFindPlayV2FeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_play_v2_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDPLAYV2FEEDIMAGEITEM: {
          if("layout/layout_find_play_v2_feed_image_item_0".equals(tag)) {
            return new LayoutFindPlayV2FeedImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_play_v2_feed_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDPLAYV2VOICEROOM: {
          if("layout/layout_find_play_v2_voice_room_0".equals(tag)) {
            return new LayoutFindPlayV2VoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_play_v2_voice_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEGAMEBANNERANDLIST: {
          if("layout/layout_home_game_banner_and_list_0".equals(tag)) {
            return new LayoutHomeGameBannerAndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_game_banner_and_list is invalid. Received: " + tag);
        }
        // Local number 21 pairs R.layout.layout_home_game_for_new with the tag
        // "layout/layout_home_game_for_new_0" and LayoutHomeGameForNewBindingImpl.
        case  LAYOUT_LAYOUTHOMEGAMEFORNEW: {
          if("layout/layout_home_game_for_new_0".equals(tag)) {
            return new LayoutHomeGameForNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_game_for_new is invalid. Received: " + tag);
        }
        // Last case, number 22. A new layout must add its own case; otherwise its number would
        // leave the switch without a match and the method would return null.
        case  LAYOUT_LAYOUTMANYGAME: {
          if("layout/layout_many_game_0".equals(tag)) {
            return new LayoutManyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_many_game is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout id is not one of the 22 in the
    // table.
    return null;
  }

  /**
   * Variant for several root views. Null or empty input returns null before the lookup. For a
   * known layout only views[0] is checked, and a missing tag throws. Otherwise it returns null,
   * whether or not the layout is known, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as in the single-view method: 0 means the layout id is not in the table, and the
    // tags go unchecked.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks: it turns a tag such as "layout/layout_many_game_0" into
   * R.layout.layout_many_game. Null and unknown tags both return 0, the same value the layout
   * table gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without reaching the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary tests for null before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. For example, 3 gives "model" and 1 gives "listener".
   * Ids outside 0 to 3 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** Adds the mapper of that class when the build holds it; a module not built is left out. */
  private static void addMapper(List<DataBinderMapper> result, String mapperClassName) {
    // The class needs a no-argument constructor. A missing class, a missing constructor, or a
    // constructor that throws (wrapped as InvocationTargetException) is a
    // ReflectiveOperationException, so the mapper is silently left out. A class that exists but is
    // not a DataBinderMapper raises ClassCastException, which this catch does not handle.
    try {
      result.add((DataBinderMapper) Class.forName(mapperClassName).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
  }

  /**
   * Returns a new list on each call, with one instance per class found, in the order of the calls
   * below. An absent class leaves neither a gap nor a null. The capacity 92 equals the number of
   * names, so the list never grows even when all are present.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(92);
    // The names are plain strings and the compiler does not check them. A class that is renamed or
    // moved is dropped at run time by addMapper without any error.
    addMapper(result, "androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    addMapper(result, "com.tencent.qgame.animplayer.DataBinderMapperImpl");
    addMapper(result, "com.unity3d.player.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.business.base.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.business.base.general.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.base.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.base.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.bridge.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.constant.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.danmu.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.dialog.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.game.plugins.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.gameinvite.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.gameinvite.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.gamestart.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.gamestart.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.gift.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.hybrid.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.hybrid.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.internalpush.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.liveroom.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.media.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.media.video.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.mqtt.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.openplatform.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.passport.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.pay.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.picker.core.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.pickimage.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.push.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.share.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.soofun.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.storage.cache.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.storage.db.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.storage.file.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.widget.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.offline.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.op.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.base.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.base.service.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.bridge.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.cache.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.cc.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.dp.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.filestore.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.headerdress.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.http.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.imageloader.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.loading.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.log.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.media.agora.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.media.ali.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.media.exo.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.media.zego.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.opcontainer.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.pay.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.permission.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.photopreview.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.ptr.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.qrcode.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.router.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.security.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.support.glide.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.svga.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.task.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.threadpool.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.ui.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.ui.widget.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.sdk.utils.DataBinderMapperImpl");
    // Mappers of the sibling feature modules follow. Each one is separate and is added or skipped
    // on its own, so one missing module does not affect the others.
    addMapper(result, "com.zalvotec.who.core.share.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.feed.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.friend.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.friend.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.game.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.login.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.login.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.nativegame.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.op.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.share.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.share.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.shortcut.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.system.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.unity.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.unity.api.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.user.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.viproom.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.voiceroom.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.who.voiceroom.api.DataBinderMapperImpl");
    addMapper(result, "org.cocos2dx.lib.DataBinderMapperImpl");
    addMapper(result, "org.eclipse.paho.android.service.DataBinderMapperImpl");
    // Last of the 92 names. A new dependency that has layouts with bindings needs its own line
    // here, or its bindings are not found through this list.
    addMapper(result, "pl.droidsonroids.gif.DataBinderMapperImpl");
    return result;
  }

  /**
   * Table of binding variable ids for convertBrIdToString. Its only keys are 0 to 3, and its
   * capacity 4 matches them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each name is a separate key. "mdoel" with id 2 and "model" with id 3 are two distinct
      // entries, and neither id returns the other's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "mdoel");
      sKeys.put(3, "model");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its 22 keys are the same strings getDataBinder
   * compares tags against, and its values are the resource ids keyed in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The fully qualified R names this package's own R class, the same one the unqualified R in
      // the static block above resolves to.
      sKeys.put("layout/activity_splash_0", com.zalvotec.who.main.R.layout.activity_splash);
      sKeys.put("layout/fragment_home_game_0", com.zalvotec.who.main.R.layout.fragment_home_game);
      sKeys.put("layout/friend_playing_item_layout_0", com.zalvotec.who.main.R.layout.friend_playing_item_layout);
      sKeys.put("layout/item_double_small_game_0", com.zalvotec.who.main.R.layout.item_double_small_game);
      sKeys.put("layout/item_double_small_game_half_0", com.zalvotec.who.main.R.layout.item_double_small_game_half);
      sKeys.put("layout/item_find_people_to_play_layout_0", com.zalvotec.who.main.R.layout.item_find_people_to_play_layout);
      sKeys.put("layout/item_friendplaying_layout_0", com.zalvotec.who.main.R.layout.item_friendplaying_layout);
      sKeys.put("layout/item_friendplaying_layout_v2_0", com.zalvotec.who.main.R.layout.item_friendplaying_layout_v2);
      sKeys.put("layout/item_happy_party_game_0", com.zalvotec.who.main.R.layout.item_happy_party_game);
      sKeys.put("layout/item_happy_party_game_item_0", com.zalvotec.who.main.R.layout.item_happy_party_game_item);
      sKeys.put("layout/item_home_game_banner_0", com.zalvotec.who.main.R.layout.item_home_game_banner);
      sKeys.put("layout/item_home_game_head_0", com.zalvotec.who.main.R.layout.item_home_game_head);
      sKeys.put("layout/item_home_game_title_0", com.zalvotec.who.main.R.layout.item_home_game_title);
      sKeys.put("layout/item_homegame_top_enter_0", com.zalvotec.who.main.R.layout.item_homegame_top_enter);
      sKeys.put("layout/item_wonderful_topic_layout_0", com.zalvotec.who.main.R.layout.item_wonderful_topic_layout);
      sKeys.put("layout/layout_config_item_0", com.zalvotec.who.main.R.layout.layout_config_item);
      sKeys.put("layout/layout_find_play_v2_feed_0", com.zalvotec.who.main.R.layout.layout_find_play_v2_feed);
      sKeys.put("layout/layout_find_play_v2_feed_image_item_0", com.zalvotec.who.main.R.layout.layout_find_play_v2_feed_image_item);
      sKeys.put("layout/layout_find_play_v2_voice_room_0", com.zalvotec.who.main.R.layout.layout_find_play_v2_voice_room);
      sKeys.put("layout/layout_home_game_banner_and_list_0", com.zalvotec.who.main.R.layout.layout_home_game_banner_and_list);
      sKeys.put("layout/layout_home_game_for_new_0", com.zalvotec.who.main.R.layout.layout_home_game_for_new);
      // Last of the 22 entries. A HashMap with capacity 22 gets a table of 32 and a resize
      // threshold of 24, so all 22 entries fit without resizing.
      sKeys.put("layout/layout_many_game_0", com.zalvotec.who.main.R.layout.layout_many_game);
    }
  }
}
