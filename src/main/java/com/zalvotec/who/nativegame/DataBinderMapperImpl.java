/*
 * Maps this module's data-bound layouts to their binding classes for the Android data binding
 * library. A static table turns each framework layout resource id into a local index from 1 to 28.
 * getDataBinder switches on that index, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString names the three local binding-variable
 * ids. collectDependencies supplies the mappers of the other modules, which the library consults
 * alongside this one. All tables are static and filled once, when the class is initialized, before
 * any method reads them.
 */
package com.zalvotec.who.nativegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.databinding.ActivityBattleSingleMatchBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityFramHallBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityRankDayBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityRankFlowerBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityRankMoneyBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityRoomBindingImpl;
import com.zalvotec.who.nativegame.databinding.ActivityUserNowPlayGameBindingImpl;
import com.zalvotec.who.nativegame.databinding.FragmentBattleGameCenterBindingImpl;
import com.zalvotec.who.nativegame.databinding.FragmentFlowerYesterdayBindingImpl;
import com.zalvotec.who.nativegame.databinding.FragmentFlowerkingListBindingImpl;
import com.zalvotec.who.nativegame.databinding.FragmentGameSecondaryPageMvvmBindingImpl;
import com.zalvotec.who.nativegame.databinding.FragmentSortPageBindingImpl;
import com.zalvotec.who.nativegame.databinding.ItemHomegameVoiceRoomBindingImpl;
import com.zalvotec.who.nativegame.databinding.ItemHomegameVoiceRoomItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.ItemLvRoomBindingImpl;
import com.zalvotec.who.nativegame.databinding.ItemSecondFriendGamesBindingImpl;
import com.zalvotec.who.nativegame.databinding.ItemSecondGameItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.ListFragmentBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankBannerItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankRelationListItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankRelationTopLayout2BindingImpl;
import com.zalvotec.who.nativegame.databinding.RankRelationTopLayoutBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankTimeItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankTopHeaderLayoutBindingImpl;
import com.zalvotec.who.nativegame.databinding.RankTopLayoutBindingImpl;
import com.zalvotec.who.nativegame.databinding.RealTimeSortItemBindingImpl;
import com.zalvotec.who.nativegame.databinding.RoomHeaderLayoutBindingImpl;
import com.zalvotec.who.nativegame.databinding.YesterdaySortItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local indices, not resource ids. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean that the layout is not one
   * of this module's.
   */
  public static final int LAYOUT_ACTIVITYBATTLESINGLEMATCH = 1;

  public static final int LAYOUT_ACTIVITYFRAMHALL = 2;

  public static final int LAYOUT_ACTIVITYRANKDAY = 3;

  public static final int LAYOUT_ACTIVITYRANKFLOWER = 4;

  public static final int LAYOUT_ACTIVITYRANKMONEY = 5;

  public static final int LAYOUT_ACTIVITYROOM = 6;

  public static final int LAYOUT_ACTIVITYUSERNOWPLAYGAME = 7;

  public static final int LAYOUT_FRAGMENTBATTLEGAMECENTER = 8;

  public static final int LAYOUT_FRAGMENTFLOWERYESTERDAY = 9;

  public static final int LAYOUT_FRAGMENTFLOWERKINGLIST = 10;

  public static final int LAYOUT_FRAGMENTGAMESECONDARYPAGEMVVM = 11;

  public static final int LAYOUT_FRAGMENTSORTPAGE = 12;

  public static final int LAYOUT_ITEMHOMEGAMEVOICEROOM = 13;

  public static final int LAYOUT_ITEMHOMEGAMEVOICEROOMITEM = 14;

  public static final int LAYOUT_ITEMLVROOM = 15;

  public static final int LAYOUT_ITEMSECONDFRIENDGAMES = 16;

  public static final int LAYOUT_ITEMSECONDGAMEITEM = 17;

  public static final int LAYOUT_LISTFRAGMENT = 18;

  public static final int LAYOUT_RANKBANNERITEM = 19;

  public static final int LAYOUT_RANKRELATIONLISTITEM = 20;

  public static final int LAYOUT_RANKRELATIONTOPLAYOUT = 21;

  public static final int LAYOUT_RANKRELATIONTOPLAYOUT2 = 22;

  public static final int LAYOUT_RANKTIMEITEM = 23;

  public static final int LAYOUT_RANKTOPHEADERLAYOUT = 24;

  public static final int LAYOUT_RANKTOPLAYOUT = 25;

  public static final int LAYOUT_REALTIMESORTITEM = 26;

  public static final int LAYOUT_ROOMHEADERLAYOUT = 27;

  public static final int LAYOUT_YESTERDAYSORTITEMLAYOUT = 28;

  /**
   * Keyed by R.layout id, valued by the local index, and sized for the 28 layouts. A new layout
   * needs an entry here, an entry in InnerLayoutIdLookup and a case in getDataBinder. Otherwise
   * this mapper either never recognizes its id or recognizes it but returns no binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put ties a resource id to its index. For example, R.layout.activity_room maps to 6, and
    // getDataBinder's switch then picks ActivityRoomBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battle_single_match, LAYOUT_ACTIVITYBATTLESINGLEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fram_hall, LAYOUT_ACTIVITYFRAMHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_day, LAYOUT_ACTIVITYRANKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_flower, LAYOUT_ACTIVITYRANKFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_money, LAYOUT_ACTIVITYRANKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_now_play_game, LAYOUT_ACTIVITYUSERNOWPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle_game_center, LAYOUT_FRAGMENTBATTLEGAMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower_yesterday, LAYOUT_FRAGMENTFLOWERYESTERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flowerking_list, LAYOUT_FRAGMENTFLOWERKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_secondary_page_mvvm, LAYOUT_FRAGMENTGAMESECONDARYPAGEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_page, LAYOUT_FRAGMENTSORTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homegame_voice_room, LAYOUT_ITEMHOMEGAMEVOICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homegame_voice_room_item, LAYOUT_ITEMHOMEGAMEVOICEROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lv_room, LAYOUT_ITEMLVROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_friend_games, LAYOUT_ITEMSECONDFRIENDGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_game_item, LAYOUT_ITEMSECONDGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fragment, LAYOUT_LISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_banner_item, LAYOUT_RANKBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_relation_list_item, LAYOUT_RANKRELATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_relation_top_layout, LAYOUT_RANKRELATIONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_relation_top_layout2, LAYOUT_RANKRELATIONTOPLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_time_item, LAYOUT_RANKTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_top_header_layout, LAYOUT_RANKTOPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_top_layout, LAYOUT_RANKTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_time_sort_item, LAYOUT_REALTIMESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_header_layout, LAYOUT_ROOMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yesterday_sort_item_layout, LAYOUT_YESTERDAYSORTITEMLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: a view inflated from
   * rank_time_item arrives with layoutId R.layout.rank_time_item. The lookup gives 23, the tag
   * must equal "layout/rank_time_item_0", and a new RankTimeItemBindingImpl is returned. A
   * layoutId belonging to another module reads as 0, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads as 0, which no LAYOUT_ constant uses, so the > 0 test separates this
    // module's layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A data-bound root carries a tag naming its layout. Without one the view cannot be matched
      // to a binding, so a known layout id with an untagged view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. Any other tag throws
      // IllegalArgumentException naming the expected layout and the received tag, so a layout id
      // passed with a view from a different layout fails here rather than binding the wrong views.
      switch(localizedLayoutId) {
        // Index 1, the first of 28 cases. They follow the same order as the lookup table and each
        // repeats this check-then-construct pattern with its own tag and binding class.
        case  LAYOUT_ACTIVITYBATTLESINGLEMATCH: {
          if ("layout/activity_battle_single_match_0".equals(tag)) {
            return new ActivityBattleSingleMatchBindingImpl(component, view);
          }
          // The message joins the layout name with the received tag. For example, a list_fragment
          // root passed with R.layout.activity_battle_single_match reports "Received:
          // layout/list_fragment_0".
          throw new IllegalArgumentException("The tag for activity_battle_single_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMHALL: {
          if ("layout/activity_fram_hall_0".equals(tag)) {
            return new ActivityFramHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fram_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKDAY: {
          if ("layout/activity_rank_day_0".equals(tag)) {
            return new ActivityRankDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKFLOWER: {
          if ("layout/activity_rank_flower_0".equals(tag)) {
            return new ActivityRankFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKMONEY: {
          if ("layout/activity_rank_money_0".equals(tag)) {
            return new ActivityRankMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_money is invalid. Received: " + tag);
        }
        // Index 6. The tag "layout/activity_room_0" is the same key that InnerLayoutIdLookup maps
        // back to R.layout.activity_room, so the two tables must change together.
        case  LAYOUT_ACTIVITYROOM: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNOWPLAYGAME: {
          if ("layout/activity_user_now_play_game_0".equals(tag)) {
            return new ActivityUserNowPlayGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_now_play_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTLEGAMECENTER: {
          if ("layout/fragment_battle_game_center_0".equals(tag)) {
            return new FragmentBattleGameCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battle_game_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWERYESTERDAY: {
          if ("layout/fragment_flower_yesterday_0".equals(tag)) {
            return new FragmentFlowerYesterdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flower_yesterday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWERKINGLIST: {
          if ("layout/fragment_flowerking_list_0".equals(tag)) {
            return new FragmentFlowerkingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flowerking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESECONDARYPAGEMVVM: {
          if ("layout/fragment_game_secondary_page_mvvm_0".equals(tag)) {
            return new FragmentGameSecondaryPageMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_secondary_page_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTPAGE: {
          if ("layout/fragment_sort_page_0".equals(tag)) {
            return new FragmentSortPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGAMEVOICEROOM: {
          if ("layout/item_homegame_voice_room_0".equals(tag)) {
            return new ItemHomegameVoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homegame_voice_room is invalid. Received: " + tag);
        }
        // This tag extends the one in the previous case only by "_item". The exact equals
        // comparison, rather than a prefix test, keeps the two layouts and their binding classes
        // apart.
        case  LAYOUT_ITEMHOMEGAMEVOICEROOMITEM: {
          if ("layout/item_homegame_voice_room_item_0".equals(tag)) {
            return new ItemHomegameVoiceRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homegame_voice_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLVROOM: {
          if ("layout/item_lv_room_0".equals(tag)) {
            return new ItemLvRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lv_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDFRIENDGAMES: {
          if ("layout/item_second_friend_games_0".equals(tag)) {
            return new ItemSecondFriendGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_friend_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDGAMEITEM: {
          if ("layout/item_second_game_item_0".equals(tag)) {
            return new ItemSecondGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENT: {
          if ("layout/list_fragment_0".equals(tag)) {
            return new ListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKBANNERITEM: {
          if ("layout/rank_banner_item_0".equals(tag)) {
            return new RankBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKRELATIONLISTITEM: {
          if ("layout/rank_relation_list_item_0".equals(tag)) {
            return new RankRelationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_relation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKRELATIONTOPLAYOUT: {
          if ("layout/rank_relation_top_layout_0".equals(tag)) {
            return new RankRelationTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_relation_top_layout is invalid. Received: " + tag);
        }
        // As with the previous case, "rank_relation_top_layout2_0" and
        // "rank_relation_top_layout_0" differ by one character. Each maps to its own index (22 vs
        // 21) and its own binding class.
        case  LAYOUT_RANKRELATIONTOPLAYOUT2: {
          if ("layout/rank_relation_top_layout2_0".equals(tag)) {
            return new RankRelationTopLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_relation_top_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKTIMEITEM: {
          if ("layout/rank_time_item_0".equals(tag)) {
            return new RankTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKTOPHEADERLAYOUT: {
          if ("layout/rank_top_header_layout_0".equals(tag)) {
            return new RankTopHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_top_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKTOPLAYOUT: {
          if ("layout/rank_top_layout_0".equals(tag)) {
            return new RankTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REALTIMESORTITEM: {
          if ("layout/real_time_sort_item_0".equals(tag)) {
            return new RealTimeSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHEADERLAYOUT: {
          if ("layout/room_header_layout_0".equals(tag)) {
            return new RoomHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_header_layout is invalid. Received: " + tag);
        }
        // Last case, index 28. An index added to the lookup table without a case here falls
        // through the switch and reaches the null return below.
        case  LAYOUT_YESTERDAYSORTITEMLAYOUT: {
          if ("layout/yesterday_sort_item_layout_0".equals(tag)) {
            return new YesterdaySortItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yesterday_sort_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this module does not own, and for a known index that has no case.
    // Null means this mapper produced no binding.
    return null;
  }

  /**
   * Overload for layouts with several root views. After its guards it returns null in every case,
   * so no layout of this module gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before views[0] is read, which avoids an index or
    // null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout id whose first view has no tag
      // throws; a tagged one still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/activity_room_0" back into R.layout.activity_room. A null
   * tag, or any tag not listed in InnerLayoutIdLookup, yields 0, the value used for "unknown
   * layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for absent keys, so the check comes before unboxing to int; an
    // unchecked unboxing would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 1 gives "listener" and 2 gives "model".
   * SparseArray.get returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, with one new mapper instance per dependent module and the
   * data-binding base adapters mapper first. The capacity of 76 equals the number of add calls
   * below, so the list never grows. A module with its own data-bound layouts needs an entry here
   * before the library can consult its mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(76);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.business.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.business.base.general.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.danmu.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.game.plugins.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gameinvite.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gameinvite.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gift.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.hybrid.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.hybrid.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.internalpush.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.video.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.mqtt.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.openplatform.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.passport.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.picker.core.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pickimage.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.push.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.soofun.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.db.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.file.DataBinderMapperImpl());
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
    result.add(new com.zalvotec.sdk.support.glide.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.share.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.voiceroom.api.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variables this module's layouts use, keyed by the small local ids that
   * convertBrIdToString receives.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, "_all", is the data binding library's id for a change notification that covers every
      // bound property, not one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Reverse table for getLayoutId: root tag to R.layout id. Its 28 keys must match the tag strings
   * tested in getDataBinder's cases. Its values must be the same resource ids registered in
   * INTERNAL_LAYOUT_ID_LOOKUP, or a tag could resolve to a layout the switch cannot bind.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Example round trip: "layout/activity_battle_single_match_0" gives
      // R.layout.activity_battle_single_match, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, the
      // first case in getDataBinder.
      sKeys.put("layout/activity_battle_single_match_0", R.layout.activity_battle_single_match);
      sKeys.put("layout/activity_fram_hall_0", R.layout.activity_fram_hall);
      sKeys.put("layout/activity_rank_day_0", R.layout.activity_rank_day);
      sKeys.put("layout/activity_rank_flower_0", R.layout.activity_rank_flower);
      sKeys.put("layout/activity_rank_money_0", R.layout.activity_rank_money);
      sKeys.put("layout/activity_room_0", R.layout.activity_room);
      sKeys.put("layout/activity_user_now_play_game_0", R.layout.activity_user_now_play_game);
      sKeys.put("layout/fragment_battle_game_center_0", R.layout.fragment_battle_game_center);
      sKeys.put("layout/fragment_flower_yesterday_0", R.layout.fragment_flower_yesterday);
      sKeys.put("layout/fragment_flowerking_list_0", R.layout.fragment_flowerking_list);
      sKeys.put("layout/fragment_game_secondary_page_mvvm_0", R.layout.fragment_game_secondary_page_mvvm);
      sKeys.put("layout/fragment_sort_page_0", R.layout.fragment_sort_page);
      sKeys.put("layout/item_homegame_voice_room_0", R.layout.item_homegame_voice_room);
      sKeys.put("layout/item_homegame_voice_room_item_0", R.layout.item_homegame_voice_room_item);
      sKeys.put("layout/item_lv_room_0", R.layout.item_lv_room);
      sKeys.put("layout/item_second_friend_games_0", R.layout.item_second_friend_games);
      sKeys.put("layout/item_second_game_item_0", R.layout.item_second_game_item);
      sKeys.put("layout/list_fragment_0", R.layout.list_fragment);
      sKeys.put("layout/rank_banner_item_0", R.layout.rank_banner_item);
      sKeys.put("layout/rank_relation_list_item_0", R.layout.rank_relation_list_item);
      sKeys.put("layout/rank_relation_top_layout_0", R.layout.rank_relation_top_layout);
      sKeys.put("layout/rank_relation_top_layout2_0", R.layout.rank_relation_top_layout2);
      sKeys.put("layout/rank_time_item_0", R.layout.rank_time_item);
      sKeys.put("layout/rank_top_header_layout_0", R.layout.rank_top_header_layout);
      sKeys.put("layout/rank_top_layout_0", R.layout.rank_top_layout);
      sKeys.put("layout/real_time_sort_item_0", R.layout.real_time_sort_item);
      sKeys.put("layout/room_header_layout_0", R.layout.room_header_layout);
      sKeys.put("layout/yesterday_sort_item_layout_0", R.layout.yesterday_sort_item_layout);
    }
  }
}
