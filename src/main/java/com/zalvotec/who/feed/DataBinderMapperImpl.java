/*
 * Maps this module's layout resources to their generated data-binding classes so the Android
 * data-binding runtime can build a binding from inflated views. getDataBinder first turns a
 * resource id into a dense local id from 1 to 52 through layoutIdByResource. It then picks a
 * helper switch by that id, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding class. getLayoutId goes the other way, from tag to
 * resource id, through LayoutIdLookup, and BrIdNames turns binding-variable ids into names.
 * collectDependencies supplies the mappers of the modules this one links against.
 */
package com.zalvotec.who.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.databinding.ActivityBroadcastBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityBroadcastDetailBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityExploreBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityFindFriendPlayBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityFusionFeedBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityGalleryListBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityPaintListBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityPublishBroadcastBindingImpl;
import com.zalvotec.who.feed.databinding.ActivitySelectedVisibleBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityUserGalleryListBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityVideoFullBindingImpl;
import com.zalvotec.who.feed.databinding.ActivityVideoPreviewBindingImpl;
import com.zalvotec.who.feed.databinding.CommonBroadcastViewBindingImpl;
import com.zalvotec.who.feed.databinding.DialogChatGroupPublishBindingImpl;
import com.zalvotec.who.feed.databinding.FeedBroadcastTitleLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.FeedPkVoteViewBindingImpl;
import com.zalvotec.who.feed.databinding.FeedPrivacyChangeStateFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.FragmentFeedBindingImpl;
import com.zalvotec.who.feed.databinding.FragmentFeedContainerBindingImpl;
import com.zalvotec.who.feed.databinding.FragmentTimelineBindingImpl;
import com.zalvotec.who.feed.databinding.FragmentUserFeedContainerBindingImpl;
import com.zalvotec.who.feed.databinding.FragmentUserProfileTimelineBindingImpl;
import com.zalvotec.who.feed.databinding.ItemBroadcastCardBindingImpl;
import com.zalvotec.who.feed.databinding.LayoutBroadcastDetailEmojiItemBindingImpl;
import com.zalvotec.who.feed.databinding.LayoutBroadcastDetailItemBindingImpl;
import com.zalvotec.who.feed.databinding.LayoutBroadcastListItemBindingImpl;
import com.zalvotec.who.feed.databinding.LayoutFeedChatGroupBindingImpl;
import com.zalvotec.who.feed.databinding.LayoutFeedDialogPkEditBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedActivitySearchTagBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedAttentionFragmentLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedCatDiaryFeedFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedCatDiaryFeedLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedCommonFragmentLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedFindListFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedFragmentExploreBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedGiftBottomSheetLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedGiftItemLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedGiftNumItemLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedGroupFeedFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedGroupFeedLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedHotCommListLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedNearFeedFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedNearFeedLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedSearchTagActivityBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedSquareFragmentLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTagListFragmentBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTagListLayoutBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTextCardActivityBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTitleAllTagBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTopicActivityBindingImpl;
import com.zalvotec.who.feed.databinding.MFeedTopicTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step for each layout: the local-id constant, its entry in
 * layoutIdByResource, its case in a bind helper and its tag string in LayoutIdLookup. A layout
 * missing from any one of them resolves to null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 27 to 52 are declared ahead of 1 to 26. Because they are compile-time constants, the
   * declaration order has no effect and only the values matter. Each value must stay unique and
   * within 1 to 52, since getDataBinder derives the helper from it and treats 0 as "not one of
   * ours".
   */
  public static final int LAYOUT_ID_27 = 27;

  public static final int LAYOUT_ID_28 = 28;

  public static final int LAYOUT_ID_29 = 29;

  public static final int LAYOUT_ID_30 = 30;

  public static final int LAYOUT_ID_31 = 31;

  public static final int LAYOUT_ID_32 = 32;

  public static final int LAYOUT_ID_33 = 33;

  public static final int LAYOUT_ID_34 = 34;

  public static final int LAYOUT_ID_35 = 35;

  public static final int LAYOUT_ID_36 = 36;

  public static final int LAYOUT_ID_37 = 37;

  public static final int LAYOUT_ID_38 = 38;

  public static final int LAYOUT_ID_39 = 39;

  public static final int LAYOUT_ID_40 = 40;

  public static final int LAYOUT_ID_41 = 41;

  public static final int LAYOUT_ID_42 = 42;

  public static final int LAYOUT_ID_43 = 43;

  public static final int LAYOUT_ID_44 = 44;

  public static final int LAYOUT_ID_45 = 45;

  public static final int LAYOUT_ID_46 = 46;

  public static final int LAYOUT_ID_47 = 47;

  public static final int LAYOUT_ID_48 = 48;

  public static final int LAYOUT_ID_49 = 49;

  public static final int LAYOUT_ID_50 = 50;

  public static final int LAYOUT_ID_51 = 51;

  public static final int LAYOUT_ID_52 = 52;

  /**
   * Ids 1 to 26 follow the alphabetical order of the layout names registered in the static block
   * below. A new layout needs a constant here, a put into layoutIdByResource, a case in a bind
   * helper and a tag entry in LayoutIdLookup, or getDataBinder will return null for it.
   */
  public static final int LAYOUT_ID_1 = 1;

  public static final int LAYOUT_ID_2 = 2;

  public static final int LAYOUT_ID_3 = 3;

  public static final int LAYOUT_ID_4 = 4;

  public static final int LAYOUT_ID_5 = 5;

  public static final int LAYOUT_ID_6 = 6;

  public static final int LAYOUT_ID_7 = 7;

  public static final int LAYOUT_ID_8 = 8;

  public static final int LAYOUT_ID_9 = 9;

  public static final int LAYOUT_ID_10 = 10;

  public static final int LAYOUT_ID_11 = 11;

  public static final int LAYOUT_ID_12 = 12;

  public static final int LAYOUT_ID_13 = 13;

  public static final int LAYOUT_ID_14 = 14;

  public static final int LAYOUT_ID_15 = 15;

  public static final int LAYOUT_ID_16 = 16;

  public static final int LAYOUT_ID_17 = 17;

  public static final int LAYOUT_ID_18 = 18;

  public static final int LAYOUT_ID_19 = 19;

  public static final int LAYOUT_ID_20 = 20;

  public static final int LAYOUT_ID_21 = 21;

  public static final int LAYOUT_ID_22 = 22;

  public static final int LAYOUT_ID_23 = 23;

  public static final int LAYOUT_ID_24 = 24;

  public static final int LAYOUT_ID_25 = 25;

  public static final int LAYOUT_ID_26 = 26;

  /**
   * Translates an R.layout resource id into the local id. SparseIntArray.get returns 0 for any key
   * not put here, and getDataBinder relies on that to pass over layouts from other modules. The
   * capacity of 52 matches the number of entries, so filling the table needs no growth.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(52);

  static {
    // Filled once during class initialization. Each pairing must agree with the case labels in
    // bindActivityLayout and bindTopicLayout. A resource mapped to the wrong local id reaches the
    // wrong case and then fails that case's tag comparison with IllegalArgumentException.
    layoutIdByResource.put(R.layout.activity_broadcast, LAYOUT_ID_1);
    layoutIdByResource.put(R.layout.activity_broadcast_detail, LAYOUT_ID_2);
    layoutIdByResource.put(R.layout.activity_explore, LAYOUT_ID_3);
    layoutIdByResource.put(R.layout.activity_find_friend_play, LAYOUT_ID_4);
    layoutIdByResource.put(R.layout.activity_fusion_feed, LAYOUT_ID_5);
    layoutIdByResource.put(R.layout.activity_gallery_list, LAYOUT_ID_6);
    layoutIdByResource.put(R.layout.activity_paint_list, LAYOUT_ID_7);
    layoutIdByResource.put(R.layout.activity_publish_broadcast, LAYOUT_ID_8);
    layoutIdByResource.put(R.layout.activity_selected_visible, LAYOUT_ID_9);
    layoutIdByResource.put(R.layout.activity_user_gallery_list, LAYOUT_ID_10);
    layoutIdByResource.put(R.layout.activity_video_full, LAYOUT_ID_11);
    layoutIdByResource.put(R.layout.activity_video_preview, LAYOUT_ID_12);
    // common_broadcast_view (13) and feed_pk_vote_view (16) are the only layouts the View[]
    // overload of getDataBinder accepts. Both are also built from a single root view in
    // bindActivityLayout.
    layoutIdByResource.put(R.layout.common_broadcast_view, LAYOUT_ID_13);
    layoutIdByResource.put(R.layout.dialog_chat_group_publish, LAYOUT_ID_14);
    layoutIdByResource.put(R.layout.feed_broadcast_title_layout, LAYOUT_ID_15);
    layoutIdByResource.put(R.layout.feed_pk_vote_view, LAYOUT_ID_16);
    layoutIdByResource.put(R.layout.feed_privacy_change_state_fragment, LAYOUT_ID_17);
    layoutIdByResource.put(R.layout.fragment_feed, LAYOUT_ID_18);
    layoutIdByResource.put(R.layout.fragment_feed_container, LAYOUT_ID_19);
    layoutIdByResource.put(R.layout.fragment_timeline, LAYOUT_ID_20);
    layoutIdByResource.put(R.layout.fragment_user_feed_container, LAYOUT_ID_21);
    layoutIdByResource.put(R.layout.fragment_user_profile_timeline, LAYOUT_ID_22);
    layoutIdByResource.put(R.layout.item_broadcast_card, LAYOUT_ID_23);
    layoutIdByResource.put(R.layout.layout_broadcast_detail_emoji_item, LAYOUT_ID_24);
    layoutIdByResource.put(R.layout.layout_broadcast_detail_item, LAYOUT_ID_25);
    layoutIdByResource.put(R.layout.layout_broadcast_list_item, LAYOUT_ID_26);
    layoutIdByResource.put(R.layout.layout_feed_chat_group, LAYOUT_ID_27);
    layoutIdByResource.put(R.layout.layout_feed_dialog_pk_edit, LAYOUT_ID_28);
    layoutIdByResource.put(R.layout.m_feed_activity_search_tag, LAYOUT_ID_29);
    layoutIdByResource.put(R.layout.m_feed_attention_fragment_layout, LAYOUT_ID_30);
    layoutIdByResource.put(R.layout.m_feed_cat_diary_feed_fragment, LAYOUT_ID_31);
    layoutIdByResource.put(R.layout.m_feed_cat_diary_feed_layout, LAYOUT_ID_32);
    layoutIdByResource.put(R.layout.m_feed_common_fragment_layout, LAYOUT_ID_33);
    layoutIdByResource.put(R.layout.m_feed_find_list_fragment, LAYOUT_ID_34);
    layoutIdByResource.put(R.layout.m_feed_fragment_explore, LAYOUT_ID_35);
    layoutIdByResource.put(R.layout.m_feed_gift_bottom_sheet_layout, LAYOUT_ID_36);
    layoutIdByResource.put(R.layout.m_feed_gift_item_layout, LAYOUT_ID_37);
    layoutIdByResource.put(R.layout.m_feed_gift_num_item_layout, LAYOUT_ID_38);
    layoutIdByResource.put(R.layout.m_feed_group_feed_fragment, LAYOUT_ID_39);
    layoutIdByResource.put(R.layout.m_feed_group_feed_layout, LAYOUT_ID_40);
    layoutIdByResource.put(R.layout.m_feed_hot_comm_list_layout, LAYOUT_ID_41);
    layoutIdByResource.put(R.layout.m_feed_near_feed_fragment, LAYOUT_ID_42);
    layoutIdByResource.put(R.layout.m_feed_near_feed_layout, LAYOUT_ID_43);
    layoutIdByResource.put(R.layout.m_feed_search_tag_activity, LAYOUT_ID_44);
    layoutIdByResource.put(R.layout.m_feed_square_fragment_layout, LAYOUT_ID_45);
    layoutIdByResource.put(R.layout.m_feed_tag_list_fragment, LAYOUT_ID_46);
    layoutIdByResource.put(R.layout.m_feed_tag_list_layout, LAYOUT_ID_47);
    layoutIdByResource.put(R.layout.m_feed_text_card_activity, LAYOUT_ID_48);
    layoutIdByResource.put(R.layout.m_feed_title_all_tag, LAYOUT_ID_49);
    // Id 50 is the last one routed to bindActivityLayout, because (50 - 1) / 50 is 0.
    layoutIdByResource.put(R.layout.m_feed_title_search_tag, LAYOUT_ID_50);
    // Ids 51 and 52 fall in the second group, since (51 - 1) / 50 = 1 and (52 - 1) / 50 = 1, so
    // bindTopicLayout builds them instead.
    layoutIdByResource.put(R.layout.m_feed_topic_activity, LAYOUT_ID_51);
    layoutIdByResource.put(R.layout.m_feed_topic_text_item, LAYOUT_ID_52);
  }

  /**
   * Single-root entry point. It converts the resource id, requires a non-null tag on the root
   * view, then sends ids 1 to 50 to bindActivityLayout and ids 51 to 52 to bindTopicLayout. A
   * layout this module does not know returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Unknown resource ids come back as 0 from the SparseIntArray default, not as an exception.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Local ids start at 1 precisely so that this test separates registered layouts from the 0
    // default.
    if(localizedLayoutId > 0) {
      // The tag is read before the helper is chosen, so one null check covers every layout. The
      // helpers compare it with String.equals on a literal, so a tag that is not a String simply
      // fails the comparison and throws there.
      final Object tag = view.getTag();
      // A view inflated without its layout tag cannot be matched to a binding, so this is a hard
      // error rather than a null result, even though the layout is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local ids into groups of 50 so that each helper's switch stays bounded. For
      // example, id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 52
      // gives 51 / 50 = 1. With 52 ids no other group value occurs; a third group would need id
      // 101 or more, and it would fall out of this switch to null.
      int classId = (localizedLayoutId - 1) / 50;
      switch(classId) {
        case 0: {
          // The local id is passed on rather than the resource id, because the helpers switch on
          // the 1-to-52 range.
          return bindActivityLayout(mBindingComponent, view, localizedLayoutId, tag);
        }
        // Only ids 51 and 52 reach this branch.
        case 1: {
          return bindTopicLayout(mBindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not registered in layoutIdByResource and for group numbers without a
    // case. In both situations the caller gets null instead of an exception.
    return null;
  }

  /**
   * Multi-root overload, for a layout that inflates to several root views. Only
   * common_broadcast_view and feed_pk_vote_view are accepted here; every other registered layout
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root whose tag could be checked, so it yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, and 0 again means the layout
    // is not registered here.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The remaining views in the array go to the binding
      // constructor without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no grouping by 50 here because just two ids need handling, so the switch runs
      // directly on the local id.
      switch(localizedLayoutId) {
        // Local id 13, common_broadcast_view. The array is passed through unchanged, while
        // bindActivityLayout wraps a lone view in a one-element array for the same constructor.
        case LAYOUT_ID_13: {
          if ("layout/common_broadcast_view_0".equals(tag)) {
            // The binding receives every root view of the layout, not only views[0].
            return new CommonBroadcastViewBindingImpl(mBindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for common_broadcast_view is invalid. Received: " + tag);
        }
        // Local id 16, feed_pk_vote_view, handled the same way as id 13.
        case LAYOUT_ID_16: {
          if ("layout/feed_pk_vote_view_0".equals(tag)) {
            return new FeedPkVoteViewBindingImpl(mBindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for feed_pk_vote_view is invalid. Received: " + tag);
        }
      }
    }
    // Also covers registered layouts other than ids 13 and 16: for them this overload returns null
    // even when the tag is present.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50, which getDataBinder selects when (id - 1) / 50 is 0.
   * Each case accepts only the exact tag "layout/<layout name>_0". Any other tag throws
   * IllegalArgumentException naming the layout and the received tag, so a view from one layout
   * passed with another layout's resource id fails loudly.
   */
  public final ViewDataBinding bindActivityLayout(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1, activity_broadcast, the first entry put into layoutIdByResource.
      case  LAYOUT_ID_1: {
        // Putting the literal on the left means a direct call with a null tag raises no
        // NullPointerException; the null simply fails the comparison and reaches the throw below
        // with "Received: null".
        if ("layout/activity_broadcast_0".equals(tag)) {
          return new ActivityBroadcastBindingImpl(mBindingComponent, view);
        }
        // The message carries the received tag, which shows whether the view held another layout's
        // tag or an unexpected value.
        throw new IllegalArgumentException("The tag for activity_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_2: {
        if ("layout/activity_broadcast_detail_0".equals(tag)) {
          return new ActivityBroadcastDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_3: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ActivityExploreBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_4: {
        if ("layout/activity_find_friend_play_0".equals(tag)) {
          return new ActivityFindFriendPlayBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_friend_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_5: {
        if ("layout/activity_fusion_feed_0".equals(tag)) {
          return new ActivityFusionFeedBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fusion_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_6: {
        if ("layout/activity_gallery_list_0".equals(tag)) {
          return new ActivityGalleryListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_7: {
        if ("layout/activity_paint_list_0".equals(tag)) {
          return new ActivityPaintListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_8: {
        if ("layout/activity_publish_broadcast_0".equals(tag)) {
          return new ActivityPublishBroadcastBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_9: {
        if ("layout/activity_selected_visible_0".equals(tag)) {
          return new ActivitySelectedVisibleBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_visible is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_10: {
        if ("layout/activity_user_gallery_list_0".equals(tag)) {
          return new ActivityUserGalleryListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gallery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_11: {
        if ("layout/activity_video_full_0".equals(tag)) {
          return new ActivityVideoFullBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_12: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      // The binding classes for ids 13 and 16 take a View array, so the single root is wrapped in
      // a one-element array here. The View[] overload of getDataBinder calls the same constructor.
      case  LAYOUT_ID_13: {
        if ("layout/common_broadcast_view_0".equals(tag)) {
          return new CommonBroadcastViewBindingImpl(mBindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_broadcast_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_14: {
        if ("layout/dialog_chat_group_publish_0".equals(tag)) {
          return new DialogChatGroupPublishBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_group_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_15: {
        if ("layout/feed_broadcast_title_layout_0".equals(tag)) {
          return new FeedBroadcastTitleLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_broadcast_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_16: {
        if ("layout/feed_pk_vote_view_0".equals(tag)) {
          // Same wrapping as id 13: the single root becomes new View[]{view} for the array-taking
          // constructor.
          return new FeedPkVoteViewBindingImpl(mBindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for feed_pk_vote_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_17: {
        if ("layout/feed_privacy_change_state_fragment_0".equals(tag)) {
          return new FeedPrivacyChangeStateFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_privacy_change_state_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_18: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_19: {
        if ("layout/fragment_feed_container_0".equals(tag)) {
          return new FragmentFeedContainerBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_20: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_21: {
        if ("layout/fragment_user_feed_container_0".equals(tag)) {
          return new FragmentUserFeedContainerBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feed_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_22: {
        if ("layout/fragment_user_profile_timeline_0".equals(tag)) {
          return new FragmentUserProfileTimelineBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_23: {
        if ("layout/item_broadcast_card_0".equals(tag)) {
          return new ItemBroadcastCardBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_broadcast_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_24: {
        if ("layout/layout_broadcast_detail_emoji_item_0".equals(tag)) {
          return new LayoutBroadcastDetailEmojiItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_broadcast_detail_emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_25: {
        if ("layout/layout_broadcast_detail_item_0".equals(tag)) {
          return new LayoutBroadcastDetailItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_broadcast_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_26: {
        if ("layout/layout_broadcast_list_item_0".equals(tag)) {
          return new LayoutBroadcastListItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_broadcast_list_item is invalid. Received: " + tag);
      }
      // Ids 27 onward are declared before 1 to 26 in the constant list, but the case order here
      // follows the numeric values.
      case  LAYOUT_ID_27: {
        if ("layout/layout_feed_chat_group_0".equals(tag)) {
          return new LayoutFeedChatGroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_28: {
        if ("layout/layout_feed_dialog_pk_edit_0".equals(tag)) {
          return new LayoutFeedDialogPkEditBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_dialog_pk_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_29: {
        if ("layout/m_feed_activity_search_tag_0".equals(tag)) {
          return new MFeedActivitySearchTagBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_activity_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_30: {
        if ("layout/m_feed_attention_fragment_layout_0".equals(tag)) {
          return new MFeedAttentionFragmentLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_attention_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_31: {
        if ("layout/m_feed_cat_diary_feed_fragment_0".equals(tag)) {
          return new MFeedCatDiaryFeedFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_cat_diary_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_32: {
        if ("layout/m_feed_cat_diary_feed_layout_0".equals(tag)) {
          return new MFeedCatDiaryFeedLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_cat_diary_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_33: {
        if ("layout/m_feed_common_fragment_layout_0".equals(tag)) {
          return new MFeedCommonFragmentLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_common_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_34: {
        if ("layout/m_feed_find_list_fragment_0".equals(tag)) {
          return new MFeedFindListFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_find_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_35: {
        if ("layout/m_feed_fragment_explore_0".equals(tag)) {
          return new MFeedFragmentExploreBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_36: {
        if ("layout/m_feed_gift_bottom_sheet_layout_0".equals(tag)) {
          return new MFeedGiftBottomSheetLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_gift_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_37: {
        if ("layout/m_feed_gift_item_layout_0".equals(tag)) {
          return new MFeedGiftItemLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_gift_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_38: {
        if ("layout/m_feed_gift_num_item_layout_0".equals(tag)) {
          return new MFeedGiftNumItemLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_gift_num_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_39: {
        if ("layout/m_feed_group_feed_fragment_0".equals(tag)) {
          return new MFeedGroupFeedFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_group_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_40: {
        if ("layout/m_feed_group_feed_layout_0".equals(tag)) {
          return new MFeedGroupFeedLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_group_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_41: {
        if ("layout/m_feed_hot_comm_list_layout_0".equals(tag)) {
          return new MFeedHotCommListLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_hot_comm_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_42: {
        if ("layout/m_feed_near_feed_fragment_0".equals(tag)) {
          return new MFeedNearFeedFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_near_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_43: {
        if ("layout/m_feed_near_feed_layout_0".equals(tag)) {
          return new MFeedNearFeedLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_near_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_44: {
        if ("layout/m_feed_search_tag_activity_0".equals(tag)) {
          return new MFeedSearchTagActivityBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_search_tag_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_45: {
        if ("layout/m_feed_square_fragment_layout_0".equals(tag)) {
          return new MFeedSquareFragmentLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_square_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_46: {
        if ("layout/m_feed_tag_list_fragment_0".equals(tag)) {
          return new MFeedTagListFragmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_tag_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_47: {
        if ("layout/m_feed_tag_list_layout_0".equals(tag)) {
          return new MFeedTagListLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_tag_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_48: {
        if ("layout/m_feed_text_card_activity_0".equals(tag)) {
          return new MFeedTextCardActivityBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_text_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_49: {
        if ("layout/m_feed_title_all_tag_0".equals(tag)) {
          return new MFeedTitleAllTagBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_title_all_tag is invalid. Received: " + tag);
      }
      // Local id 50, the highest id this helper handles. Ids 51 and 52 belong to bindTopicLayout
      // and match no case here.
      case  LAYOUT_ID_50: {
        if ("layout/m_feed_title_search_tag_0".equals(tag)) {
          return new MFeedTitleSearchTagBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_title_search_tag is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, including 51, 52 and values outside 1 to 52 when the
    // method is called directly.
    return null;
  }

  /**
   * Builds the binding for local ids 51 and 52, the second group of 50 chosen by getDataBinder.
   * Tag checking and the exception for a mismatched tag work the same way as in
   * bindActivityLayout.
   */
  public final ViewDataBinding bindTopicLayout(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Unlike bindActivityLayout, this switch ends in an explicit default, but an unmatched id
    // gives the same null result.
    switch(localizedLayoutId) {
      // Local id 51, m_feed_topic_activity, arrives here because (51 - 1) / 50 = 1.
      case  LAYOUT_ID_51: {
        if ("layout/m_feed_topic_activity_0".equals(tag)) {
          return new MFeedTopicActivityBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_topic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_52: {
        if ("layout/m_feed_topic_text_item_0".equals(tag)) {
          return new MFeedTopicTextItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m_feed_topic_text_item is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  /**
   * Turns a binding-variable id into its name through BrIdNames. Ids 0 to 3 are registered, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first use of BrIdNames here triggers its static initializer, so the name table is built
    // only when a name is first requested.
    return BrIdNames.brIdNames.get(id);
  }

  /**
   * Reverse lookup from a layout tag string, such as "layout/fragment_feed_0", to the R.layout
   * resource id. A result of 0 means the tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would tolerate a null key, but this early return gives 0 without initializing
    // LayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, including the trailing "_0"; a tag for any other index or layout
    // yields no entry.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The unboxing is guarded, so a missing entry gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns new instances of the mappers from the other modules this one links against, so layouts
   * and variable ids defined there are resolved by their own mappers. Each call builds a new list
   * and new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 75 equals the number of add calls below, so the list fills without resizing.
    // An extra entry would still fit, but the list would have to resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(75);
    // The entries are in package-name order, starting with the base-adapters mapper from the
    // data-binding library.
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
    result.add(new com.zalvotec.who.friend.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and changes to it do not affect later calls because
    // each call builds a fresh list.
    return result;
  }

  /**
   * Holds the table from binding-variable id to name. As a nested static class, it is initialized
   * only when first referenced, which happens in convertBrIdToString.
   */
  public static class BrIdNames {
    /**
     * The capacity of 4 matches the four ids put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", the data-binding library's id for referring to every variable at
      // once.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "listener");
      // Names are returned exactly as stored, so ids 2 and 3 yield two different strings.
      brIdNames.put(2, "mdoel");
      brIdNames.put(3, "model");
    }
  }

  /**
   * Table from tag to resource id used by getLayoutId. Like BrIdNames, it is initialized on first
   * access, and a null tag passed to getLayoutId never reaches it.
   */
  public static class LayoutIdLookup {
    /**
     * Each key is the same literal the bind helpers compare against. A tag found here therefore
     * also passes getDataBinder's tag check when paired with the resource id it maps to.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(52);

    static {
      layoutIdsByTag.put("layout/activity_broadcast_0", R.layout.activity_broadcast);
      layoutIdsByTag.put("layout/activity_broadcast_detail_0", R.layout.activity_broadcast_detail);
      layoutIdsByTag.put("layout/activity_explore_0", R.layout.activity_explore);
      layoutIdsByTag.put("layout/activity_find_friend_play_0", R.layout.activity_find_friend_play);
      layoutIdsByTag.put("layout/activity_fusion_feed_0", R.layout.activity_fusion_feed);
      layoutIdsByTag.put("layout/activity_gallery_list_0", R.layout.activity_gallery_list);
      layoutIdsByTag.put("layout/activity_paint_list_0", R.layout.activity_paint_list);
      layoutIdsByTag.put("layout/activity_publish_broadcast_0", R.layout.activity_publish_broadcast);
      layoutIdsByTag.put("layout/activity_selected_visible_0", R.layout.activity_selected_visible);
      layoutIdsByTag.put("layout/activity_user_gallery_list_0", R.layout.activity_user_gallery_list);
      layoutIdsByTag.put("layout/activity_video_full_0", R.layout.activity_video_full);
      layoutIdsByTag.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      // The common_broadcast_view tag, like the feed_pk_vote_view tag, serves both the single-view
      // path and the View[] path of getDataBinder.
      layoutIdsByTag.put("layout/common_broadcast_view_0", R.layout.common_broadcast_view);
      layoutIdsByTag.put("layout/dialog_chat_group_publish_0", R.layout.dialog_chat_group_publish);
      layoutIdsByTag.put("layout/feed_broadcast_title_layout_0", R.layout.feed_broadcast_title_layout);
      layoutIdsByTag.put("layout/feed_pk_vote_view_0", R.layout.feed_pk_vote_view);
      layoutIdsByTag.put("layout/feed_privacy_change_state_fragment_0", R.layout.feed_privacy_change_state_fragment);
      layoutIdsByTag.put("layout/fragment_feed_0", R.layout.fragment_feed);
      layoutIdsByTag.put("layout/fragment_feed_container_0", R.layout.fragment_feed_container);
      layoutIdsByTag.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      layoutIdsByTag.put("layout/fragment_user_feed_container_0", R.layout.fragment_user_feed_container);
      layoutIdsByTag.put("layout/fragment_user_profile_timeline_0", R.layout.fragment_user_profile_timeline);
      layoutIdsByTag.put("layout/item_broadcast_card_0", R.layout.item_broadcast_card);
      layoutIdsByTag.put("layout/layout_broadcast_detail_emoji_item_0", R.layout.layout_broadcast_detail_emoji_item);
      layoutIdsByTag.put("layout/layout_broadcast_detail_item_0", R.layout.layout_broadcast_detail_item);
      layoutIdsByTag.put("layout/layout_broadcast_list_item_0", R.layout.layout_broadcast_list_item);
      layoutIdsByTag.put("layout/layout_feed_chat_group_0", R.layout.layout_feed_chat_group);
      layoutIdsByTag.put("layout/layout_feed_dialog_pk_edit_0", R.layout.layout_feed_dialog_pk_edit);
      layoutIdsByTag.put("layout/m_feed_activity_search_tag_0", R.layout.m_feed_activity_search_tag);
      layoutIdsByTag.put("layout/m_feed_attention_fragment_layout_0", R.layout.m_feed_attention_fragment_layout);
      layoutIdsByTag.put("layout/m_feed_cat_diary_feed_fragment_0", R.layout.m_feed_cat_diary_feed_fragment);
      layoutIdsByTag.put("layout/m_feed_cat_diary_feed_layout_0", R.layout.m_feed_cat_diary_feed_layout);
      layoutIdsByTag.put("layout/m_feed_common_fragment_layout_0", R.layout.m_feed_common_fragment_layout);
      layoutIdsByTag.put("layout/m_feed_find_list_fragment_0", R.layout.m_feed_find_list_fragment);
      layoutIdsByTag.put("layout/m_feed_fragment_explore_0", R.layout.m_feed_fragment_explore);
      layoutIdsByTag.put("layout/m_feed_gift_bottom_sheet_layout_0", R.layout.m_feed_gift_bottom_sheet_layout);
      layoutIdsByTag.put("layout/m_feed_gift_item_layout_0", R.layout.m_feed_gift_item_layout);
      layoutIdsByTag.put("layout/m_feed_gift_num_item_layout_0", R.layout.m_feed_gift_num_item_layout);
      layoutIdsByTag.put("layout/m_feed_group_feed_fragment_0", R.layout.m_feed_group_feed_fragment);
      layoutIdsByTag.put("layout/m_feed_group_feed_layout_0", R.layout.m_feed_group_feed_layout);
      layoutIdsByTag.put("layout/m_feed_hot_comm_list_layout_0", R.layout.m_feed_hot_comm_list_layout);
      layoutIdsByTag.put("layout/m_feed_near_feed_fragment_0", R.layout.m_feed_near_feed_fragment);
      layoutIdsByTag.put("layout/m_feed_near_feed_layout_0", R.layout.m_feed_near_feed_layout);
      layoutIdsByTag.put("layout/m_feed_search_tag_activity_0", R.layout.m_feed_search_tag_activity);
      layoutIdsByTag.put("layout/m_feed_square_fragment_layout_0", R.layout.m_feed_square_fragment_layout);
      layoutIdsByTag.put("layout/m_feed_tag_list_fragment_0", R.layout.m_feed_tag_list_fragment);
      layoutIdsByTag.put("layout/m_feed_tag_list_layout_0", R.layout.m_feed_tag_list_layout);
      layoutIdsByTag.put("layout/m_feed_text_card_activity_0", R.layout.m_feed_text_card_activity);
      layoutIdsByTag.put("layout/m_feed_title_all_tag_0", R.layout.m_feed_title_all_tag);
      layoutIdsByTag.put("layout/m_feed_title_search_tag_0", R.layout.m_feed_title_search_tag);
      // The last two entries belong to the group built by bindTopicLayout, and all 52 layouts in
      // layoutIdByResource appear in this table as well.
      layoutIdsByTag.put("layout/m_feed_topic_activity_0", R.layout.m_feed_topic_activity);
      layoutIdsByTag.put("layout/m_feed_topic_text_item_0", R.layout.m_feed_topic_text_item);
    }
  }
}
