/*
 * Finds the binding class for each layout in this module so that the data binding runtime can
 * build a binding object for an inflated view. A layout resource id first goes through
 * LAYOUT_ID_BY_RES to a local number from 1 to 76. getDataBinder then sends numbers 1 to 50 to
 * bindGroupOne and 51 to 76 to bindGroupTwo, and each branch checks the root view's tag string
 * before it calls the matching binding constructor. LayoutTagMap holds the same tag strings, and
 * getLayoutId uses it to turn a tag back into a resource id; VariableNames turns variable ids into
 * names. All tables are static, filled once in static initializers and then only read.
 */
package com.zalvotec.who.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.databinding.ActivityAboutBindingImpl;
import com.zalvotec.who.user.databinding.ActivityAccountSecurityBindingImpl;
import com.zalvotec.who.user.databinding.ActivityAlbumBindingImpl;
import com.zalvotec.who.user.databinding.ActivityArchivalInformationBindingImpl;
import com.zalvotec.who.user.databinding.ActivityAutoDownloadSetttingBindingImpl;
import com.zalvotec.who.user.databinding.ActivityAutoPlayMusicSetttingBindingImpl;
import com.zalvotec.who.user.databinding.ActivityBadgeBindingImpl;
import com.zalvotec.who.user.databinding.ActivityBindBindingImpl;
import com.zalvotec.who.user.databinding.ActivityChangeChatBgBindingImpl;
import com.zalvotec.who.user.databinding.ActivityChatConfigSetttingBindingImpl;
import com.zalvotec.who.user.databinding.ActivityCheckBindingImpl;
import com.zalvotec.who.user.databinding.ActivityClearGameResourceBindingImpl;
import com.zalvotec.who.user.databinding.ActivityDevicePermissionBindingImpl;
import com.zalvotec.who.user.databinding.ActivityFeedbackBindingImpl;
import com.zalvotec.who.user.databinding.ActivityInputBindingImpl;
import com.zalvotec.who.user.databinding.ActivityInputNickNameBindingImpl;
import com.zalvotec.who.user.databinding.ActivityNewAccountSecurityBindingImpl;
import com.zalvotec.who.user.databinding.ActivityNewAlertsBindingImpl;
import com.zalvotec.who.user.databinding.ActivityPhoneAuthBindingImpl;
import com.zalvotec.who.user.databinding.ActivityPrivacySettingBindingImpl;
import com.zalvotec.who.user.databinding.ActivitySettingBindingImpl;
import com.zalvotec.who.user.databinding.ActivityShopingLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ActivitySkinModeSetBindingImpl;
import com.zalvotec.who.user.databinding.ActivityThosePlayerBindingImpl;
import com.zalvotec.who.user.databinding.ActivityUserInfoBindingImpl;
import com.zalvotec.who.user.databinding.ActivityViewBigHeaderBindingImpl;
import com.zalvotec.who.user.databinding.CustomItemLayoutBindingImpl;
import com.zalvotec.who.user.databinding.CustomLayoutBindingImpl;
import com.zalvotec.who.user.databinding.DialogFriendDdBindingImpl;
import com.zalvotec.who.user.databinding.FragmentPhoneAuthEntranceBindingImpl;
import com.zalvotec.who.user.databinding.FragmentProfileBindingImpl;
import com.zalvotec.who.user.databinding.FragmentProfileDetailBindingImpl;
import com.zalvotec.who.user.databinding.FragmentRebindCodeBindingImpl;
import com.zalvotec.who.user.databinding.FragmentRebindNewPhoneBindingImpl;
import com.zalvotec.who.user.databinding.GiftLayoutBindingImpl;
import com.zalvotec.who.user.databinding.HonorsLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ItemClearGameResourceBindingImpl;
import com.zalvotec.who.user.databinding.ItemDynamicSettingBindingImpl;
import com.zalvotec.who.user.databinding.ItemH5GameSettingBindingImpl;
import com.zalvotec.who.user.databinding.ItemPayWayBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileAboutIconBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileAdventureRelation2BigBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileAdvertureRelationBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileEmptyRelationBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenGameBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenGiftBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenNoneBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileOftenRoomBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileRelation2BigBindingImpl;
import com.zalvotec.who.user.databinding.ItemUserProfileRelation2BindingImpl;
import com.zalvotec.who.user.databinding.LayoutCommonUserPanelBindingImpl;
import com.zalvotec.who.user.databinding.LayoutProfileItemRecentlyContainerBindingImpl;
import com.zalvotec.who.user.databinding.LayoutProfileItemTitleBindingImpl;
import com.zalvotec.who.user.databinding.LayoutProfileItemTitleForRelationBindingImpl;
import com.zalvotec.who.user.databinding.LayoutProfilePlayingGameSideBindingImpl;
import com.zalvotec.who.user.databinding.LayoutProfileUserShowBindingImpl;
import com.zalvotec.who.user.databinding.LayoutUserIpBindingImpl;
import com.zalvotec.who.user.databinding.LayoutUserProfileClubBindingImpl;
import com.zalvotec.who.user.databinding.OffenLayoutBindingImpl;
import com.zalvotec.who.user.databinding.PlayingGameLayoutBindingImpl;
import com.zalvotec.who.user.databinding.PrivacySettingLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ProfileBasicInfoLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ProfileHeaderLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ProfileModuleItemLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ProfileTitleLayoutBindingImpl;
import com.zalvotec.who.user.databinding.RelationLayoutBindingImpl;
import com.zalvotec.who.user.databinding.RoomLayoutBindingImpl;
import com.zalvotec.who.user.databinding.SameTagsBindingImpl;
import com.zalvotec.who.user.databinding.ShopCoinFragmentLayoutBindingImpl;
import com.zalvotec.who.user.databinding.ShopDiamondFragmentBindingImpl;
import com.zalvotec.who.user.databinding.TitleLayoutBindingImpl;
import com.zalvotec.who.user.databinding.TokenLayoutBindingImpl;
import com.zalvotec.who.user.databinding.UserAudioSignBindingImpl;
import com.zalvotec.who.user.databinding.UserProfileCpLayoutBindingImpl;
import com.zalvotec.who.user.databinding.UserProfileVoiceViewLayoutBindingImpl;
import com.zalvotec.who.user.databinding.WindowNotificationPermissionSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of the library's DataBinderMapper. Instances keep no fields of
 * their own, so every instance reads the same static tables and gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't
   * hold, and getDataBinder reads that 0 as "not one of this module's layouts". The numbers run
   * without gaps in the alphabetical order of the layout names. The value, not the name, decides
   * which method builds the binding: getDataBinder sends 1 to 50 to bindGroupOne and 51 to 76 to
   * bindGroupTwo.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  public static final int LAYOUT_ACTIVITYALBUM = 3;

  public static final int LAYOUT_ACTIVITYARCHIVALINFORMATION = 4;

  public static final int LAYOUT_ACTIVITYAUTODOWNLOADSETTTING = 5;

  public static final int LAYOUT_ACTIVITYAUTOPLAYMUSICSETTTING = 6;

  public static final int LAYOUT_ACTIVITYBADGE = 7;

  public static final int LAYOUT_ACTIVITYBIND = 8;

  public static final int LAYOUT_ACTIVITYCHANGECHATBG = 9;

  public static final int LAYOUT_ACTIVITYCHATCONFIGSETTTING = 10;

  public static final int LAYOUT_ACTIVITYCHECK = 11;

  public static final int LAYOUT_ACTIVITYCLEARGAMERESOURCE = 12;

  public static final int LAYOUT_ACTIVITYDEVICEPERMISSION = 13;

  /**
   * The numbers are only used inside this mapper, to pick a switch case. The runtime passes and
   * receives R.layout resource ids, which LAYOUT_ID_BY_RES translates, so these values never leave
   * this class except through the public constants themselves.
   */
  public static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  public static final int LAYOUT_ACTIVITYINPUT = 15;

  public static final int LAYOUT_ACTIVITYINPUTNICKNAME = 16;

  public static final int LAYOUT_ACTIVITYNEWACCOUNTSECURITY = 17;

  public static final int LAYOUT_ACTIVITYNEWALERTS = 18;

  public static final int LAYOUT_ACTIVITYPHONEAUTH = 19;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTING = 20;

  public static final int LAYOUT_ACTIVITYSETTING = 21;

  public static final int LAYOUT_ACTIVITYSHOPINGLAYOUT = 22;

  public static final int LAYOUT_ACTIVITYSKINMODESET = 23;

  public static final int LAYOUT_ACTIVITYTHOSEPLAYER = 24;

  public static final int LAYOUT_ACTIVITYUSERINFO = 25;

  public static final int LAYOUT_ACTIVITYVIEWBIGHEADER = 26;

  public static final int LAYOUT_CUSTOMITEMLAYOUT = 27;

  public static final int LAYOUT_CUSTOMLAYOUT = 28;

  public static final int LAYOUT_DIALOGFRIENDDD = 29;

  public static final int LAYOUT_FRAGMENTPHONEAUTHENTRANCE = 30;

  public static final int LAYOUT_FRAGMENTPROFILE = 31;

  public static final int LAYOUT_FRAGMENTPROFILEDETAIL = 32;

  public static final int LAYOUT_FRAGMENTREBINDCODE = 33;

  public static final int LAYOUT_FRAGMENTREBINDNEWPHONE = 34;

  public static final int LAYOUT_GIFTLAYOUT = 35;

  public static final int LAYOUT_HONORSLAYOUT = 36;

  public static final int LAYOUT_ITEMCLEARGAMERESOURCE = 37;

  public static final int LAYOUT_ITEMDYNAMICSETTING = 38;

  public static final int LAYOUT_ITEMH5GAMESETTING = 39;

  public static final int LAYOUT_ITEMPAYWAY = 40;

  public static final int LAYOUT_ITEMUSERPROFILEABOUTICON = 41;

  public static final int LAYOUT_ITEMUSERPROFILEADVENTURERELATION2BIG = 42;

  public static final int LAYOUT_ITEMUSERPROFILEADVERTURERELATION = 43;

  public static final int LAYOUT_ITEMUSERPROFILEEMPTYRELATION = 44;

  public static final int LAYOUT_ITEMUSERPROFILEOFTENGAME = 45;

  public static final int LAYOUT_ITEMUSERPROFILEOFTENGIFT = 46;

  public static final int LAYOUT_ITEMUSERPROFILEOFTENNONE = 47;

  public static final int LAYOUT_ITEMUSERPROFILEOFTENROOM = 48;

  public static final int LAYOUT_ITEMUSERPROFILERELATION2 = 49;

  /**
   * 50 is the last number of the first block. (50 - 1) / 50 is 0, so this layout goes to
   * bindGroupOne, and its case sits at the end of that method.
   */
  public static final int LAYOUT_ITEMUSERPROFILERELATION2BIG = 50;

  /**
   * First number of the second block: (51 - 1) / 50 is 1, so this layout and every later one is
   * built in bindGroupTwo. Inserting a new layout earlier in the sequence renumbers everything
   * after it and pushes the layout now at 50 up to 51. Its case would then have to move from
   * bindGroupOne to bindGroupTwo, or it would fall through to null.
   */
  public static final int LAYOUT_LAYOUTCOMMONUSERPANEL = 51;

  public static final int LAYOUT_LAYOUTPROFILEITEMRECENTLYCONTAINER = 52;

  public static final int LAYOUT_LAYOUTPROFILEITEMTITLE = 53;

  public static final int LAYOUT_LAYOUTPROFILEITEMTITLEFORRELATION = 54;

  public static final int LAYOUT_LAYOUTPROFILEPLAYINGGAMESIDE = 55;

  public static final int LAYOUT_LAYOUTPROFILEUSERSHOW = 56;

  public static final int LAYOUT_LAYOUTUSERIP = 57;

  public static final int LAYOUT_LAYOUTUSERPROFILECLUB = 58;

  public static final int LAYOUT_OFFENLAYOUT = 59;

  public static final int LAYOUT_PLAYINGGAMELAYOUT = 60;

  /**
   * Number 61 is one of three layouts, with 74 and 75, whose binding class is built from a View
   * array. Both getDataBinder overloads can build it; the single-view path wraps the view in a
   * one-element array.
   */
  public static final int LAYOUT_PRIVACYSETTINGLAYOUT = 61;

  public static final int LAYOUT_PROFILEBASICINFOLAYOUT = 62;

  public static final int LAYOUT_PROFILEHEADERLAYOUT = 63;

  public static final int LAYOUT_PROFILEMODULEITEMLAYOUT = 64;

  public static final int LAYOUT_PROFILETITLELAYOUT = 65;

  public static final int LAYOUT_RELATIONLAYOUT = 66;

  public static final int LAYOUT_ROOMLAYOUT = 67;

  public static final int LAYOUT_SAMETAGS = 68;

  public static final int LAYOUT_SHOPCOINFRAGMENTLAYOUT = 69;

  public static final int LAYOUT_SHOPDIAMONDFRAGMENT = 70;

  public static final int LAYOUT_TITLELAYOUT = 71;

  public static final int LAYOUT_TOKENLAYOUT = 72;

  public static final int LAYOUT_USERAUDIOSIGN = 73;

  /**
   * Number 74, another array-built layout. It has a case in the array overload of getDataBinder as
   * well as in bindGroupTwo.
   */
  public static final int LAYOUT_USERPROFILECPLAYOUT = 74;

  public static final int LAYOUT_USERPROFILEVOICEVIEWLAYOUT = 75;

  /**
   * 76 is the highest local number, and (76 - 1) / 50 = 1 sends it to bindGroupTwo. A layout
   * numbered 101 or more would give 2, which has no case in getDataBinder's switch, so it would
   * return null until a third group method and case exist.
   */
  public static final int LAYOUT_WINDOWNOTIFICATIONPERMISSIONSETTING = 76;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The initial capacity
   * of 76 equals the number of entries put in the static block, so all of them fit without the
   * array growing. The field is public, static and mutable, and both getDataBinder overloads read
   * it on every call.
   */
  public static final SparseIntArray LAYOUT_ID_BY_RES = new SparseIntArray(76);

  static {
    // Each of this module's layouts is registered here once. If a layout is missing from this
    // block, SparseIntArray.get returns 0 for it in getDataBinder, and the mapper answers null
    // even when a bind case exists for its number.
    LAYOUT_ID_BY_RES.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    LAYOUT_ID_BY_RES.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    LAYOUT_ID_BY_RES.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    LAYOUT_ID_BY_RES.put(R.layout.activity_archival_information, LAYOUT_ACTIVITYARCHIVALINFORMATION);
    LAYOUT_ID_BY_RES.put(R.layout.activity_auto_download_settting, LAYOUT_ACTIVITYAUTODOWNLOADSETTTING);
    LAYOUT_ID_BY_RES.put(R.layout.activity_auto_play_music_settting, LAYOUT_ACTIVITYAUTOPLAYMUSICSETTTING);
    LAYOUT_ID_BY_RES.put(R.layout.activity_badge, LAYOUT_ACTIVITYBADGE);
    LAYOUT_ID_BY_RES.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    LAYOUT_ID_BY_RES.put(R.layout.activity_change_chat_bg, LAYOUT_ACTIVITYCHANGECHATBG);
    LAYOUT_ID_BY_RES.put(R.layout.activity_chat_config_settting, LAYOUT_ACTIVITYCHATCONFIGSETTTING);
    LAYOUT_ID_BY_RES.put(R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    LAYOUT_ID_BY_RES.put(R.layout.activity_clear_game_resource, LAYOUT_ACTIVITYCLEARGAMERESOURCE);
    LAYOUT_ID_BY_RES.put(R.layout.activity_device_permission, LAYOUT_ACTIVITYDEVICEPERMISSION);
    LAYOUT_ID_BY_RES.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    LAYOUT_ID_BY_RES.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    LAYOUT_ID_BY_RES.put(R.layout.activity_input_nick_name, LAYOUT_ACTIVITYINPUTNICKNAME);
    LAYOUT_ID_BY_RES.put(R.layout.activity_new_account_security, LAYOUT_ACTIVITYNEWACCOUNTSECURITY);
    LAYOUT_ID_BY_RES.put(R.layout.activity_new_alerts, LAYOUT_ACTIVITYNEWALERTS);
    LAYOUT_ID_BY_RES.put(R.layout.activity_phone_auth, LAYOUT_ACTIVITYPHONEAUTH);
    LAYOUT_ID_BY_RES.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    LAYOUT_ID_BY_RES.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    LAYOUT_ID_BY_RES.put(R.layout.activity_shoping_layout, LAYOUT_ACTIVITYSHOPINGLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.activity_skin_mode_set, LAYOUT_ACTIVITYSKINMODESET);
    LAYOUT_ID_BY_RES.put(R.layout.activity_those_player, LAYOUT_ACTIVITYTHOSEPLAYER);
    LAYOUT_ID_BY_RES.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    LAYOUT_ID_BY_RES.put(R.layout.activity_view_big_header, LAYOUT_ACTIVITYVIEWBIGHEADER);
    LAYOUT_ID_BY_RES.put(R.layout.custom_item_layout, LAYOUT_CUSTOMITEMLAYOUT);
    // Keys are distinct resource ids, so entries can't overwrite each other. Two puts with the
    // same local number would send both layouts to one switch case, where the tag check would
    // reject one of them.
    LAYOUT_ID_BY_RES.put(R.layout.custom_layout, LAYOUT_CUSTOMLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.dialog_friend_dd, LAYOUT_DIALOGFRIENDDD);
    LAYOUT_ID_BY_RES.put(R.layout.fragment_phone_auth_entrance, LAYOUT_FRAGMENTPHONEAUTHENTRANCE);
    LAYOUT_ID_BY_RES.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    LAYOUT_ID_BY_RES.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    LAYOUT_ID_BY_RES.put(R.layout.fragment_rebind_code, LAYOUT_FRAGMENTREBINDCODE);
    LAYOUT_ID_BY_RES.put(R.layout.fragment_rebind_new_phone, LAYOUT_FRAGMENTREBINDNEWPHONE);
    LAYOUT_ID_BY_RES.put(R.layout.gift_layout, LAYOUT_GIFTLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.honors_layout, LAYOUT_HONORSLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.item_clear_game_resource, LAYOUT_ITEMCLEARGAMERESOURCE);
    LAYOUT_ID_BY_RES.put(R.layout.item_dynamic_setting, LAYOUT_ITEMDYNAMICSETTING);
    LAYOUT_ID_BY_RES.put(R.layout.item_h5_game_setting, LAYOUT_ITEMH5GAMESETTING);
    LAYOUT_ID_BY_RES.put(R.layout.item_pay_way, LAYOUT_ITEMPAYWAY);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_about_icon, LAYOUT_ITEMUSERPROFILEABOUTICON);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_adventure_relation2_big, LAYOUT_ITEMUSERPROFILEADVENTURERELATION2BIG);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_adverture_relation, LAYOUT_ITEMUSERPROFILEADVERTURERELATION);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_empty_relation, LAYOUT_ITEMUSERPROFILEEMPTYRELATION);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_often_game, LAYOUT_ITEMUSERPROFILEOFTENGAME);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_often_gift, LAYOUT_ITEMUSERPROFILEOFTENGIFT);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_often_none, LAYOUT_ITEMUSERPROFILEOFTENNONE);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_often_room, LAYOUT_ITEMUSERPROFILEOFTENROOM);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_relation2, LAYOUT_ITEMUSERPROFILERELATION2);
    LAYOUT_ID_BY_RES.put(R.layout.item_user_profile_relation2_big, LAYOUT_ITEMUSERPROFILERELATION2BIG);
    // First entry of the second block: local number 51, which getDataBinder hands to bindGroupTwo.
    LAYOUT_ID_BY_RES.put(R.layout.layout_common_user_panel, LAYOUT_LAYOUTCOMMONUSERPANEL);
    LAYOUT_ID_BY_RES.put(R.layout.layout_profile_item_recently_container, LAYOUT_LAYOUTPROFILEITEMRECENTLYCONTAINER);
    LAYOUT_ID_BY_RES.put(R.layout.layout_profile_item_title, LAYOUT_LAYOUTPROFILEITEMTITLE);
    LAYOUT_ID_BY_RES.put(R.layout.layout_profile_item_title_for_relation, LAYOUT_LAYOUTPROFILEITEMTITLEFORRELATION);
    LAYOUT_ID_BY_RES.put(R.layout.layout_profile_playing_game_side, LAYOUT_LAYOUTPROFILEPLAYINGGAMESIDE);
    LAYOUT_ID_BY_RES.put(R.layout.layout_profile_user_show, LAYOUT_LAYOUTPROFILEUSERSHOW);
    LAYOUT_ID_BY_RES.put(R.layout.layout_user_ip, LAYOUT_LAYOUTUSERIP);
    LAYOUT_ID_BY_RES.put(R.layout.layout_user_profile_club, LAYOUT_LAYOUTUSERPROFILECLUB);
    LAYOUT_ID_BY_RES.put(R.layout.offen_layout, LAYOUT_OFFENLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.playing_game_layout, LAYOUT_PLAYINGGAMELAYOUT);
    // privacy_setting_layout is registered like every other layout, although its binding is built
    // from a View array. The lookup table doesn't record how a binding is built; only the switch
    // cases do.
    LAYOUT_ID_BY_RES.put(R.layout.privacy_setting_layout, LAYOUT_PRIVACYSETTINGLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.profile_basic_info_layout, LAYOUT_PROFILEBASICINFOLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.profile_header_layout, LAYOUT_PROFILEHEADERLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.profile_module_item_layout, LAYOUT_PROFILEMODULEITEMLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.profile_title_layout, LAYOUT_PROFILETITLELAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.relation_layout, LAYOUT_RELATIONLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.room_layout, LAYOUT_ROOMLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.same_tags, LAYOUT_SAMETAGS);
    LAYOUT_ID_BY_RES.put(R.layout.shop_coin_fragment_layout, LAYOUT_SHOPCOINFRAGMENTLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.shop_diamond_fragment, LAYOUT_SHOPDIAMONDFRAGMENT);
    LAYOUT_ID_BY_RES.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.token_layout, LAYOUT_TOKENLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.user_audio_sign, LAYOUT_USERAUDIOSIGN);
    LAYOUT_ID_BY_RES.put(R.layout.user_profile_cp_layout, LAYOUT_USERPROFILECPLAYOUT);
    LAYOUT_ID_BY_RES.put(R.layout.user_profile_voice_view_layout, LAYOUT_USERPROFILEVOICEVIEWLAYOUT);
    // Last of the 76 puts, so the table now holds exactly as many entries as its capacity.
    LAYOUT_ID_BY_RES.put(R.layout.window_notification_permission_setting, LAYOUT_WINDOWNOTIFICATIONPERMISSIONSETTING);
  }

  /**
   * Builds the binding for one inflated root view. The layoutId argument is an R.layout resource
   * id, not a local number, so it is translated first. A resource this module doesn't own gives
   * local number 0 and a null result, which tells the caller that this mapper doesn't bind that
   * layout. For an owned layout the root view's tag must be set, or a RuntimeException is thrown
   * before any branch is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that isn't in the table comes back as 0, which the next test treats as not found.
    int localizedLayoutId = LAYOUT_ID_BY_RES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never asked for theirs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50. Local number 1 gives (1 - 1) / 50 = 0 and
      // bindGroupOne; 50 gives 49 / 50 = 0; 51 gives 50 / 50 = 1 and bindGroupTwo; 76 gives 75 /
      // 50 = 1. Integer division truncates, so every number from 1 to 76 lands in one of the two
      // cases.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The tag is passed down with the number, so the group method compares it without
          // calling getTag again.
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout isn't in LAYOUT_ID_BY_RES, or when its number falls in a block that
    // has no case here.
    return null;
  }

  /**
   * Builds one binding from several root views that together form a layout. Only the three layouts
   * with array constructors are handled. Every other registered layout falls out of the switch and
   * gets null, as do unregistered ones. Only the first view's tag is checked, so views[0] must be
   * the one that carries the layout tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }

    // Same translation as in the single-view overload: resource id to local number, with 0 when
    // the layout isn't this module's.
    int localizedLayoutId = LAYOUT_ID_BY_RES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly, without the block split, because only numbers 61,
      // 74 and 75 have cases.
      switch(localizedLayoutId) {
        case  LAYOUT_PRIVACYSETTINGLAYOUT: {
          // equals is called on the constant string, so a tag that isn't a String simply fails the
          // comparison. That leads to the IllegalArgumentException, whose message includes the
          // received tag.
          if ("layout/privacy_setting_layout_0".equals(tag)) {
            return new PrivacySettingLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for privacy_setting_layout is invalid. Received: " + tag);
        }
        // Number 74. The caller's array is passed on as given, so the binding sees the same views
        // in the same order.
        case  LAYOUT_USERPROFILECPLAYOUT: {
          if ("layout/user_profile_cp_layout_0".equals(tag)) {
            return new UserProfileCpLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for user_profile_cp_layout is invalid. Received: " + tag);
        }
        // Number 75, handled the same way as the two cases above.
        case  LAYOUT_USERPROFILEVOICEVIEWLAYOUT: {
          if ("layout/user_profile_voice_view_layout_0".equals(tag)) {
            return new UserProfileVoiceViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for user_profile_voice_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Any other registered layout, for example activity_about with local number 1, ends here with
    // null, even though the single-view overload would build it.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Every case follows one pattern: if the tag equals "layout/"
   * plus the layout name plus "_0", the matching binding is built from the view. Otherwise an
   * IllegalArgumentException names the layout and the tag received. No case falls through to the
   * next, because each one either returns or throws.
   */
  private final ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder only calls this method with numbers 1 to 50, and each of them has a case here.
    // The null at the end is reached only if a number in that range has no case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The tag must match exactly, including the "_0" ending. A tag for the same layout with
        // any other ending is rejected by the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A wrong tag never yields a binding of another class. The mismatch between the view's tag
        // and the requested resource id shows up in this message instead.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUM: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVALINFORMATION: {
        if ("layout/activity_archival_information_0".equals(tag)) {
          return new ActivityArchivalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archival_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTODOWNLOADSETTTING: {
        if ("layout/activity_auto_download_settting_0".equals(tag)) {
          return new ActivityAutoDownloadSetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_download_settting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPLAYMUSICSETTTING: {
        if ("layout/activity_auto_play_music_settting_0".equals(tag)) {
          return new ActivityAutoPlayMusicSetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_play_music_settting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGE: {
        if ("layout/activity_badge_0".equals(tag)) {
          return new ActivityBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECHATBG: {
        if ("layout/activity_change_chat_bg_0".equals(tag)) {
          return new ActivityChangeChatBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_chat_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCONFIGSETTTING: {
        if ("layout/activity_chat_config_settting_0".equals(tag)) {
          return new ActivityChatConfigSetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_config_settting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECK: {
        if ("layout/activity_check_0".equals(tag)) {
          return new ActivityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
      }
      // Number 12, (12 - 1) / 50 = 0. item_clear_game_resource, number 37, is a separate layout
      // with its own tag and class, and each case checks only its own string.
      case  LAYOUT_ACTIVITYCLEARGAMERESOURCE: {
        if ("layout/activity_clear_game_resource_0".equals(tag)) {
          return new ActivityClearGameResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_game_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEPERMISSION: {
        if ("layout/activity_device_permission_0".equals(tag)) {
          return new ActivityDevicePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_permission is invalid. Received: " + tag);
      }
      // Number 14. The tag compared here is the same key that LayoutTagMap maps to
      // R.layout.activity_feedback, so getLayoutId on this tag leads back to this case.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUT: {
        if ("layout/activity_input_0".equals(tag)) {
          return new ActivityInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTNICKNAME: {
        if ("layout/activity_input_nick_name_0".equals(tag)) {
          return new ActivityInputNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWACCOUNTSECURITY: {
        if ("layout/activity_new_account_security_0".equals(tag)) {
          return new ActivityNewAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWALERTS: {
        if ("layout/activity_new_alerts_0".equals(tag)) {
          return new ActivityNewAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEAUTH: {
        if ("layout/activity_phone_auth_0".equals(tag)) {
          return new ActivityPhoneAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINGLAYOUT: {
        if ("layout/activity_shoping_layout_0".equals(tag)) {
          return new ActivityShopingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shoping_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKINMODESET: {
        if ("layout/activity_skin_mode_set_0".equals(tag)) {
          return new ActivitySkinModeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin_mode_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOSEPLAYER: {
        if ("layout/activity_those_player_0".equals(tag)) {
          return new ActivityThosePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_those_player is invalid. Received: " + tag);
      }
      // Number 25. Cases in this method follow the order of the local numbers, but a switch on
      // constants doesn't depend on that order.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWBIGHEADER: {
        if ("layout/activity_view_big_header_0".equals(tag)) {
          return new ActivityViewBigHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_big_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMITEMLAYOUT: {
        if ("layout/custom_item_layout_0".equals(tag)) {
          return new CustomItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUT: {
        if ("layout/custom_layout_0".equals(tag)) {
          return new CustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDDD: {
        if ("layout/dialog_friend_dd_0".equals(tag)) {
          return new DialogFriendDdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_dd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEAUTHENTRANCE: {
        if ("layout/fragment_phone_auth_entrance_0".equals(tag)) {
          return new FragmentPhoneAuthEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_auth_entrance is invalid. Received: " + tag);
      }
      // Number 31 gives (31 - 1) / 50 = 0, so fragment_profile is built here.
      // fragment_profile_detail, number 32, has its own tag and class in the next case.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDETAIL: {
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new FragmentProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBINDCODE: {
        if ("layout/fragment_rebind_code_0".equals(tag)) {
          return new FragmentRebindCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebind_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBINDNEWPHONE: {
        if ("layout/fragment_rebind_new_phone_0".equals(tag)) {
          return new FragmentRebindNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebind_new_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTLAYOUT: {
        if ("layout/gift_layout_0".equals(tag)) {
          return new GiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HONORSLAYOUT: {
        if ("layout/honors_layout_0".equals(tag)) {
          return new HonorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for honors_layout is invalid. Received: " + tag);
      }
      // Number 37, the item_clear_game_resource layout, as distinct from
      // activity_clear_game_resource at 12.
      case  LAYOUT_ITEMCLEARGAMERESOURCE: {
        if ("layout/item_clear_game_resource_0".equals(tag)) {
          return new ItemClearGameResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clear_game_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICSETTING: {
        if ("layout/item_dynamic_setting_0".equals(tag)) {
          return new ItemDynamicSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMH5GAMESETTING: {
        if ("layout/item_h5_game_setting_0".equals(tag)) {
          return new ItemH5GameSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_game_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYWAY: {
        if ("layout/item_pay_way_0".equals(tag)) {
          return new ItemPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEABOUTICON: {
        if ("layout/item_user_profile_about_icon_0".equals(tag)) {
          return new ItemUserProfileAboutIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_about_icon is invalid. Received: " + tag);
      }
      // The tag string must match LayoutTagMap character for character. Numbers 42 and 43 differ
      // in spelling as well as in ending, and each checks only its own string.
      case  LAYOUT_ITEMUSERPROFILEADVENTURERELATION2BIG: {
        if ("layout/item_user_profile_adventure_relation2_big_0".equals(tag)) {
          return new ItemUserProfileAdventureRelation2BigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_adventure_relation2_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEADVERTURERELATION: {
        if ("layout/item_user_profile_adverture_relation_0".equals(tag)) {
          return new ItemUserProfileAdvertureRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_adverture_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEEMPTYRELATION: {
        if ("layout/item_user_profile_empty_relation_0".equals(tag)) {
          return new ItemUserProfileEmptyRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_empty_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEOFTENGAME: {
        if ("layout/item_user_profile_often_game_0".equals(tag)) {
          return new ItemUserProfileOftenGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_often_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEOFTENGIFT: {
        if ("layout/item_user_profile_often_gift_0".equals(tag)) {
          return new ItemUserProfileOftenGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_often_gift is invalid. Received: " + tag);
      }
      // Number 47. Each of the four often_* layouts, numbers 45 to 48, has its own tag and binding
      // class.
      case  LAYOUT_ITEMUSERPROFILEOFTENNONE: {
        if ("layout/item_user_profile_often_none_0".equals(tag)) {
          return new ItemUserProfileOftenNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_often_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEOFTENROOM: {
        if ("layout/item_user_profile_often_room_0".equals(tag)) {
          return new ItemUserProfileOftenRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_often_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILERELATION2: {
        if ("layout/item_user_profile_relation2_0".equals(tag)) {
          return new ItemUserProfileRelation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_relation2 is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method. Number 51 is handled by bindGroupTwo.
      case  LAYOUT_ITEMUSERPROFILERELATION2BIG: {
        if ("layout/item_user_profile_relation2_big_0".equals(tag)) {
          return new ItemUserProfileRelation2BigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_relation2_big is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50 or without a case here.
    return null;
  }

  /**
   * Handles local numbers 51 to 76 with the same tag-check pattern as bindGroupOne. Three of its
   * cases, for numbers 61, 74 and 75, wrap the single view in a one-element array because those
   * binding classes are built from a View array. The others take the view itself.
   */
  private final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first of this block: (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_LAYOUTCOMMONUSERPANEL: {
        if ("layout/layout_common_user_panel_0".equals(tag)) {
          return new LayoutCommonUserPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_user_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEITEMRECENTLYCONTAINER: {
        if ("layout/layout_profile_item_recently_container_0".equals(tag)) {
          return new LayoutProfileItemRecentlyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_item_recently_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEITEMTITLE: {
        if ("layout/layout_profile_item_title_0".equals(tag)) {
          return new LayoutProfileItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEITEMTITLEFORRELATION: {
        if ("layout/layout_profile_item_title_for_relation_0".equals(tag)) {
          return new LayoutProfileItemTitleForRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_item_title_for_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEPLAYINGGAMESIDE: {
        if ("layout/layout_profile_playing_game_side_0".equals(tag)) {
          return new LayoutProfilePlayingGameSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_playing_game_side is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEUSERSHOW: {
        if ("layout/layout_profile_user_show_0".equals(tag)) {
          return new LayoutProfileUserShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_user_show is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERIP: {
        if ("layout/layout_user_ip_0".equals(tag)) {
          return new LayoutUserIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_ip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILECLUB: {
        if ("layout/layout_user_profile_club_0".equals(tag)) {
          return new LayoutUserProfileClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_club is invalid. Received: " + tag);
      }
      // Number 59. The name is used as it stands, and it is spelled the same way in its tag, its
      // constant and LayoutTagMap.
      case  LAYOUT_OFFENLAYOUT: {
        if ("layout/offen_layout_0".equals(tag)) {
          return new OffenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYINGGAMELAYOUT: {
        if ("layout/playing_game_layout_0".equals(tag)) {
          return new PlayingGameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playing_game_layout is invalid. Received: " + tag);
      }
      // Number 61. The binding is built from new View[]{view}, the same constructor the array
      // overload uses with the caller's array, so both paths produce this class for this layout.
      case  LAYOUT_PRIVACYSETTINGLAYOUT: {
        if ("layout/privacy_setting_layout_0".equals(tag)) {
          return new PrivacySettingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for privacy_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEBASICINFOLAYOUT: {
        if ("layout/profile_basic_info_layout_0".equals(tag)) {
          return new ProfileBasicInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_basic_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHEADERLAYOUT: {
        if ("layout/profile_header_layout_0".equals(tag)) {
          return new ProfileHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEMODULEITEMLAYOUT: {
        if ("layout/profile_module_item_layout_0".equals(tag)) {
          return new ProfileModuleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_module_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILETITLELAYOUT: {
        if ("layout/profile_title_layout_0".equals(tag)) {
          return new ProfileTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATIONLAYOUT: {
        if ("layout/relation_layout_0".equals(tag)) {
          return new RelationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for relation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMLAYOUT: {
        if ("layout/room_layout_0".equals(tag)) {
          return new RoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMETAGS: {
        if ("layout/same_tags_0".equals(tag)) {
          return new SameTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for same_tags is invalid. Received: " + tag);
      }
      // Number 69. Its neighbour at 70 has a different naming pattern, and each tag must be
      // written exactly as in LayoutTagMap.
      case  LAYOUT_SHOPCOINFRAGMENTLAYOUT: {
        if ("layout/shop_coin_fragment_layout_0".equals(tag)) {
          return new ShopCoinFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_coin_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDIAMONDFRAGMENT: {
        if ("layout/shop_diamond_fragment_0".equals(tag)) {
          return new ShopDiamondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_diamond_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOKENLAYOUT: {
        if ("layout/token_layout_0".equals(tag)) {
          return new TokenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for token_layout is invalid. Received: " + tag);
      }
      // Number 73, (73 - 1) / 50 = 1, so the case belongs here and not in bindGroupOne.
      case  LAYOUT_USERAUDIOSIGN: {
        if ("layout/user_audio_sign_0".equals(tag)) {
          return new UserAudioSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_audio_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILECPLAYOUT: {
        if ("layout/user_profile_cp_layout_0".equals(tag)) {
          // Number 74, wrapped like number 61. The array holds only the root view, so the binding
          // gets exactly one root.
          return new UserProfileCpLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for user_profile_cp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEVOICEVIEWLAYOUT: {
        if ("layout/user_profile_voice_view_layout_0".equals(tag)) {
          // Number 75, the last of the three array-built layouts, wrapped the same way.
          return new UserProfileVoiceViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for user_profile_voice_view_layout is invalid. Received: " + tag);
      }
      // Number 76, the highest in LAYOUT_ID_BY_RES. A layout added after it would get 77 and still
      // belong in this method, since (77 - 1) / 50 is 1.
      case  LAYOUT_WINDOWNOTIFICATIONPERMISSIONSETTING: {
        if ("layout/window_notification_permission_setting_0".equals(tag)) {
          return new WindowNotificationPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_notification_permission_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 76 or without a case here.
    return null;
  }

  /**
   * Returns a new list of newly constructed mappers for the other modules and libraries the
   * runtime should also consult. Each call builds fresh instances, so the caller owns the list and
   * may change it. The list has 75 entries, matching its initial capacity of 75. This mapper's own
   * layouts are not in it; the methods above answer for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(75);
    // The first entry is the mapper from the data binding library's own base adapters package.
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
    result.add(new com.zalvotec.who.login.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    // The entries are in alphabetical order of package name, and the last three come from packages
    // outside this program's own namespace.
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through VariableNames. Ids 0, 1 and 2 give "_all",
   * "listener" and "model". Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = VariableNames.VARIABLE_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Does the reverse of the tag checks in the bind methods: it turns a root view tag into the
   * R.layout resource id it belongs to, or 0 when the tag is null or unknown. For example,
   * "layout/room_layout_0" yields R.layout.room_layout, which LAYOUT_ID_BY_RES then maps to local
   * number 67 for bindGroupTwo. The result is a resource id, not a local number.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is touched, so a null tag can't match any entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.LAYOUT_TAGS.get(tag);
    // The map stores Integer values, so a missing tag gives null. Checking it before unboxing
    // returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static table of binding variable names indexed by variable id, read only through
   * convertBrIdToString. The ids are consecutive integers starting at 0.
   */
  public static class VariableNames {
    public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(3);

    static {
      // Id 0 is "_all". In the data binding library, that id stands for a change to every property
      // at once rather than for one declared variable.
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "listener");
      VARIABLE_NAMES.put(2, "model");
    }
  }

  /**
   * Maps each root view tag string to its R.layout resource id. Its 76 keys are the same strings
   * that the bind methods compare against, one for each entry of LAYOUT_ID_BY_RES. A tag changed
   * in one place but not the others makes getLayoutId and getDataBinder disagree about the same
   * view.
   */
  public static class LayoutTagMap {
    /**
     * HashMap rounds a capacity of 76 up to 128 buckets, which with the default load factor of
     * 0.75 resizes only past 96 entries. The 76 puts below therefore fit without a resize.
     */
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(76);

    static {
      // Every key starts with "layout/" and ends in "_0". The part between them is the layout
      // resource name, matching the R.layout field stored as the value.
      LAYOUT_TAGS.put("layout/activity_about_0", R.layout.activity_about);
      LAYOUT_TAGS.put("layout/activity_account_security_0", R.layout.activity_account_security);
      LAYOUT_TAGS.put("layout/activity_album_0", R.layout.activity_album);
      LAYOUT_TAGS.put("layout/activity_archival_information_0", R.layout.activity_archival_information);
      LAYOUT_TAGS.put("layout/activity_auto_download_settting_0", R.layout.activity_auto_download_settting);
      LAYOUT_TAGS.put("layout/activity_auto_play_music_settting_0", R.layout.activity_auto_play_music_settting);
      LAYOUT_TAGS.put("layout/activity_badge_0", R.layout.activity_badge);
      LAYOUT_TAGS.put("layout/activity_bind_0", R.layout.activity_bind);
      LAYOUT_TAGS.put("layout/activity_change_chat_bg_0", R.layout.activity_change_chat_bg);
      LAYOUT_TAGS.put("layout/activity_chat_config_settting_0", R.layout.activity_chat_config_settting);
      LAYOUT_TAGS.put("layout/activity_check_0", R.layout.activity_check);
      LAYOUT_TAGS.put("layout/activity_clear_game_resource_0", R.layout.activity_clear_game_resource);
      LAYOUT_TAGS.put("layout/activity_device_permission_0", R.layout.activity_device_permission);
      LAYOUT_TAGS.put("layout/activity_feedback_0", R.layout.activity_feedback);
      LAYOUT_TAGS.put("layout/activity_input_0", R.layout.activity_input);
      LAYOUT_TAGS.put("layout/activity_input_nick_name_0", R.layout.activity_input_nick_name);
      LAYOUT_TAGS.put("layout/activity_new_account_security_0", R.layout.activity_new_account_security);
      LAYOUT_TAGS.put("layout/activity_new_alerts_0", R.layout.activity_new_alerts);
      LAYOUT_TAGS.put("layout/activity_phone_auth_0", R.layout.activity_phone_auth);
      LAYOUT_TAGS.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      LAYOUT_TAGS.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_TAGS.put("layout/activity_shoping_layout_0", R.layout.activity_shoping_layout);
      LAYOUT_TAGS.put("layout/activity_skin_mode_set_0", R.layout.activity_skin_mode_set);
      LAYOUT_TAGS.put("layout/activity_those_player_0", R.layout.activity_those_player);
      LAYOUT_TAGS.put("layout/activity_user_info_0", R.layout.activity_user_info);
      LAYOUT_TAGS.put("layout/activity_view_big_header_0", R.layout.activity_view_big_header);
      LAYOUT_TAGS.put("layout/custom_item_layout_0", R.layout.custom_item_layout);
      LAYOUT_TAGS.put("layout/custom_layout_0", R.layout.custom_layout);
      LAYOUT_TAGS.put("layout/dialog_friend_dd_0", R.layout.dialog_friend_dd);
      LAYOUT_TAGS.put("layout/fragment_phone_auth_entrance_0", R.layout.fragment_phone_auth_entrance);
      LAYOUT_TAGS.put("layout/fragment_profile_0", R.layout.fragment_profile);
      LAYOUT_TAGS.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      LAYOUT_TAGS.put("layout/fragment_rebind_code_0", R.layout.fragment_rebind_code);
      LAYOUT_TAGS.put("layout/fragment_rebind_new_phone_0", R.layout.fragment_rebind_new_phone);
      LAYOUT_TAGS.put("layout/gift_layout_0", R.layout.gift_layout);
      LAYOUT_TAGS.put("layout/honors_layout_0", R.layout.honors_layout);
      LAYOUT_TAGS.put("layout/item_clear_game_resource_0", R.layout.item_clear_game_resource);
      LAYOUT_TAGS.put("layout/item_dynamic_setting_0", R.layout.item_dynamic_setting);
      LAYOUT_TAGS.put("layout/item_h5_game_setting_0", R.layout.item_h5_game_setting);
      LAYOUT_TAGS.put("layout/item_pay_way_0", R.layout.item_pay_way);
      LAYOUT_TAGS.put("layout/item_user_profile_about_icon_0", R.layout.item_user_profile_about_icon);
      LAYOUT_TAGS.put("layout/item_user_profile_adventure_relation2_big_0", R.layout.item_user_profile_adventure_relation2_big);
      LAYOUT_TAGS.put("layout/item_user_profile_adverture_relation_0", R.layout.item_user_profile_adverture_relation);
      LAYOUT_TAGS.put("layout/item_user_profile_empty_relation_0", R.layout.item_user_profile_empty_relation);
      LAYOUT_TAGS.put("layout/item_user_profile_often_game_0", R.layout.item_user_profile_often_game);
      LAYOUT_TAGS.put("layout/item_user_profile_often_gift_0", R.layout.item_user_profile_often_gift);
      LAYOUT_TAGS.put("layout/item_user_profile_often_none_0", R.layout.item_user_profile_often_none);
      LAYOUT_TAGS.put("layout/item_user_profile_often_room_0", R.layout.item_user_profile_often_room);
      LAYOUT_TAGS.put("layout/item_user_profile_relation2_0", R.layout.item_user_profile_relation2);
      LAYOUT_TAGS.put("layout/item_user_profile_relation2_big_0", R.layout.item_user_profile_relation2_big);
      LAYOUT_TAGS.put("layout/layout_common_user_panel_0", R.layout.layout_common_user_panel);
      LAYOUT_TAGS.put("layout/layout_profile_item_recently_container_0", R.layout.layout_profile_item_recently_container);
      LAYOUT_TAGS.put("layout/layout_profile_item_title_0", R.layout.layout_profile_item_title);
      LAYOUT_TAGS.put("layout/layout_profile_item_title_for_relation_0", R.layout.layout_profile_item_title_for_relation);
      LAYOUT_TAGS.put("layout/layout_profile_playing_game_side_0", R.layout.layout_profile_playing_game_side);
      LAYOUT_TAGS.put("layout/layout_profile_user_show_0", R.layout.layout_profile_user_show);
      LAYOUT_TAGS.put("layout/layout_user_ip_0", R.layout.layout_user_ip);
      LAYOUT_TAGS.put("layout/layout_user_profile_club_0", R.layout.layout_user_profile_club);
      LAYOUT_TAGS.put("layout/offen_layout_0", R.layout.offen_layout);
      LAYOUT_TAGS.put("layout/playing_game_layout_0", R.layout.playing_game_layout);
      // privacy_setting_layout is one of the three array-built layouts, but its tag has the same
      // form as the rest, so getLayoutId treats it like any other.
      LAYOUT_TAGS.put("layout/privacy_setting_layout_0", R.layout.privacy_setting_layout);
      LAYOUT_TAGS.put("layout/profile_basic_info_layout_0", R.layout.profile_basic_info_layout);
      LAYOUT_TAGS.put("layout/profile_header_layout_0", R.layout.profile_header_layout);
      LAYOUT_TAGS.put("layout/profile_module_item_layout_0", R.layout.profile_module_item_layout);
      LAYOUT_TAGS.put("layout/profile_title_layout_0", R.layout.profile_title_layout);
      LAYOUT_TAGS.put("layout/relation_layout_0", R.layout.relation_layout);
      LAYOUT_TAGS.put("layout/room_layout_0", R.layout.room_layout);
      LAYOUT_TAGS.put("layout/same_tags_0", R.layout.same_tags);
      LAYOUT_TAGS.put("layout/shop_coin_fragment_layout_0", R.layout.shop_coin_fragment_layout);
      LAYOUT_TAGS.put("layout/shop_diamond_fragment_0", R.layout.shop_diamond_fragment);
      LAYOUT_TAGS.put("layout/title_layout_0", R.layout.title_layout);
      LAYOUT_TAGS.put("layout/token_layout_0", R.layout.token_layout);
      LAYOUT_TAGS.put("layout/user_audio_sign_0", R.layout.user_audio_sign);
      LAYOUT_TAGS.put("layout/user_profile_cp_layout_0", R.layout.user_profile_cp_layout);
      LAYOUT_TAGS.put("layout/user_profile_voice_view_layout_0", R.layout.user_profile_voice_view_layout);
      // Last of the 76 entries. A new layout needs an entry here, one in LAYOUT_ID_BY_RES, a local
      // number constant and a case in the bind method for its block, or the lookups will disagree.
      LAYOUT_TAGS.put("layout/window_notification_permission_setting_0", R.layout.window_notification_permission_setting);
    }
  }
}
