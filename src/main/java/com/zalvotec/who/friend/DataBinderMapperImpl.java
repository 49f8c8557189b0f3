/*
 * Maps this module's layout resource ids to the binding classes that wrap them, so a tagged root
 * view can be turned into its binding object through the AndroidX DataBinderMapper contract. A
 * static table translates each R.layout id into a local number from 1 to 109. getDataBinder sends
 * that number to one of three switch methods in blocks of 50; the chosen method checks the root
 * view's tag against the expected "layout/<name>_0" string and either builds the binding or
 * throws. getLayoutId maps a tag back to its resource id, convertBrIdToString names three variable
 * ids, and collectDependencies lists the mappers of other packages.
 */
package com.zalvotec.who.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.databinding.ActivityAitSelectorBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityChatBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityChatQuoteMsgInfoBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityChatRecordBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityChatReportBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityEmojiFunBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityEmojiManageBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityFavorEmojiPreBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityFriendChatListBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityGameMessageBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityGroupChatBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityGroupManageBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityGroupMemberBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityGroupSettingBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityInboxMessageBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityInteractMessageV2BindingImpl;
import com.zalvotec.who.friend.databinding.ActivityRecommendUserListBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityRomanticBindingImpl;
import com.zalvotec.who.friend.databinding.ActivitySettingGroupManagerBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityTempGroupChatBindingImpl;
import com.zalvotec.who.friend.databinding.ActivityUserSettingBindingImpl;
import com.zalvotec.who.friend.databinding.AddFriendsHeaderLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogDaziLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogEmojiItem2BindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogNewBottomBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogNewLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogPopViewBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogQuickMsgBindingImpl;
import com.zalvotec.who.friend.databinding.ChatDialogUserItemBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendDialogBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendFilterDaziItemBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendInstructionDialogBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendListDialogBindingImpl;
import com.zalvotec.who.friend.databinding.DaziRecommendListFooterItemBindingImpl;
import com.zalvotec.who.friend.databinding.DaziSpecialBigGamesBindingImpl;
import com.zalvotec.who.friend.databinding.DaziSpecialExtraBindingImpl;
import com.zalvotec.who.friend.databinding.DaziSpecialOnlyPicsBindingImpl;
import com.zalvotec.who.friend.databinding.DaziSpecialWithGamesAndPicsBindingImpl;
import com.zalvotec.who.friend.databinding.DialogCenterListBindingImpl;
import com.zalvotec.who.friend.databinding.DialogChatTeamBindingImpl;
import com.zalvotec.who.friend.databinding.DialogDaziGameItemBindingImpl;
import com.zalvotec.who.friend.databinding.DialogDaziGameLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.DialogGroupCreateBindingImpl;
import com.zalvotec.who.friend.databinding.DialogGroupInfoBindingImpl;
import com.zalvotec.who.friend.databinding.DialogGroupRoomListFragmentLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentChatBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentChatMessageBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentChatRoomBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentChatTeamBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentDaziBenefitsBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentDaziRewardsBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentFriendListBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentGroupChatBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentGroupListBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentGroupSettingBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentMessageTestBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentMessagelistBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentOnlineGroupBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentRecommendBindingImpl;
import com.zalvotec.who.friend.databinding.FragmentTempChatBindingImpl;
import com.zalvotec.who.friend.databinding.GridFooterViewBindingImpl;
import com.zalvotec.who.friend.databinding.ItemChatBannerPagBindingImpl;
import com.zalvotec.who.friend.databinding.ItemChatBannerStaticBindingImpl;
import com.zalvotec.who.friend.databinding.ItemChatDiaologTabBindingImpl;
import com.zalvotec.who.friend.databinding.ItemChatRecordBindingImpl;
import com.zalvotec.who.friend.databinding.ItemCreateTeamGameBindingImpl;
import com.zalvotec.who.friend.databinding.ItemDaziAwardBindingImpl;
import com.zalvotec.who.friend.databinding.ItemDaziAwardSmallBindingImpl;
import com.zalvotec.who.friend.databinding.ItemDaziBottomBenefitsBindingImpl;
import com.zalvotec.who.friend.databinding.ItemDaziLayoutBindingImpl;
import com.zalvotec.who.friend.databinding.ItemEmojiFunBindingImpl;
import com.zalvotec.who.friend.databinding.ItemFriendGroupBindingImpl;
import com.zalvotec.who.friend.databinding.ItemFriendListNumVmBindingImpl;
import com.zalvotec.who.friend.databinding.ItemFriendListSearchBindingImpl;
import com.zalvotec.who.friend.databinding.ItemFriendListVmBindingImpl;
import com.zalvotec.who.friend.databinding.ItemFriendVmBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGoupMemberOnlineBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGoupMoreOnlineBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGroupCardInfoBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGroupCreateBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGroupMemberBindingImpl;
import com.zalvotec.who.friend.databinding.ItemGroupMemberLabelBindingImpl;
import com.zalvotec.who.friend.databinding.ItemIntimacyApproveBindingImpl;
import com.zalvotec.who.friend.databinding.ItemMemberListVmBindingImpl;
import com.zalvotec.who.friend.databinding.ItemMemberTitle2BindingImpl;
import com.zalvotec.who.friend.databinding.ItemMemberTitleBindingImpl;
import com.zalvotec.who.friend.databinding.ItemMessageCreateTeamBindingImpl;
import com.zalvotec.who.friend.databinding.ItemMessagePopBindingImpl;
import com.zalvotec.who.friend.databinding.ItemMessageUnifyMsgV4BindingImpl;
import com.zalvotec.who.friend.databinding.ItemMoreSettingBindingImpl;
import com.zalvotec.who.friend.databinding.ItemNotificationGameBindingImpl;
import com.zalvotec.who.friend.databinding.ItemNotificationInteractionV2BindingImpl;
import com.zalvotec.who.friend.databinding.ItemRoseBindingImpl;
import com.zalvotec.who.friend.databinding.ItemSettingManagerListBindingImpl;
import com.zalvotec.who.friend.databinding.ItemTopGroupRoomBindingImpl;
import com.zalvotec.who.friend.databinding.ItemWheelBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemGameBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemImageBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemTextBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutChatGuideMsgBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutChatHeaderBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutFriendshipViewBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutGroupLabelViewBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutGroupNoticeViewBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutPrivateChatUserCardBindingImpl;
import com.zalvotec.who.friend.databinding.LayoutTempChatUserCardBindingImpl;
import com.zalvotec.who.friend.databinding.SimpleUserInfoDialogBindingImpl;
import com.zalvotec.who.friend.databinding.ViewDaziRewardsProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for layouts this class does not list return null or 0 instead of failing. A listed
 * layout whose root tag is missing or unexpected throws. All tables are static and filled once by
 * static initializers, so every instance reads the same data, and nothing in this class writes to
 * the tables after they are filled.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats only values above 0 as found. A constant of 0 would make its layout
     * look unknown. The numbers run without gaps up to 109 and follow the alphabetical order of
     * the layout names. The code relies only on the numbers, which decide both the switch case and
     * the group method that handles the layout.
     */
    public static final int LAYOUT_ACTIVITYAITSELECTOR = 1;

    public static final int LAYOUT_ACTIVITYCHAT = 2;

    public static final int LAYOUT_ACTIVITYCHATQUOTEMSGINFO = 3;

    public static final int LAYOUT_ACTIVITYCHATRECORD = 4;

    public static final int LAYOUT_ACTIVITYCHATREPORT = 5;

    public static final int LAYOUT_ACTIVITYEMOJIFUN = 6;

    public static final int LAYOUT_ACTIVITYEMOJIMANAGE = 7;

    public static final int LAYOUT_ACTIVITYFAVOREMOJIPRE = 8;

    public static final int LAYOUT_ACTIVITYFRIENDCHATLIST = 9;

    public static final int LAYOUT_ACTIVITYGAMEMESSAGE = 10;

    public static final int LAYOUT_ACTIVITYGROUPCHAT = 11;

    public static final int LAYOUT_ACTIVITYGROUPMANAGE = 12;

    public static final int LAYOUT_ACTIVITYGROUPMEMBER = 13;

    public static final int LAYOUT_ACTIVITYGROUPSETTING = 14;

    public static final int LAYOUT_ACTIVITYINBOXMESSAGE = 15;

    public static final int LAYOUT_ACTIVITYINTERACTMESSAGEV2 = 16;

    public static final int LAYOUT_ACTIVITYRECOMMENDUSERLIST = 17;

    public static final int LAYOUT_ACTIVITYROMANTIC = 18;

    public static final int LAYOUT_ACTIVITYSETTINGGROUPMANAGER = 19;

    public static final int LAYOUT_ACTIVITYTEMPGROUPCHAT = 20;

    public static final int LAYOUT_ACTIVITYUSERSETTING = 21;

    public static final int LAYOUT_ADDFRIENDSHEADERLAYOUT = 22;

    public static final int LAYOUT_CHATDIALOGDAZILAYOUT = 23;

    public static final int LAYOUT_CHATDIALOGEMOJIITEM2 = 24;

    public static final int LAYOUT_CHATDIALOGNEWBOTTOM = 25;

    public static final int LAYOUT_CHATDIALOGNEWLAYOUT = 26;

    public static final int LAYOUT_CHATDIALOGPOPVIEW = 27;

    public static final int LAYOUT_CHATDIALOGQUICKMSG = 28;

    public static final int LAYOUT_CHATDIALOGUSERITEM = 29;

    public static final int LAYOUT_DAZIRECOMMENDDIALOG = 30;

    public static final int LAYOUT_DAZIRECOMMENDFILTERDAZIITEM = 31;

    public static final int LAYOUT_DAZIRECOMMENDINSTRUCTIONDIALOG = 32;

    /**
     * One of seven layouts whose binding constructor takes a View[] instead of a single View.
     * Number 33 has a case in both getDataBinder overloads. The single-view route, (33 - 1) / 50 =
     * 0, reaches createGroupOneBinding, which wraps the root in a one-element array.
     */
    public static final int LAYOUT_DAZIRECOMMENDLAYOUT = 33;

    public static final int LAYOUT_DAZIRECOMMENDLISTDIALOG = 34;

    public static final int LAYOUT_DAZIRECOMMENDLISTFOOTERITEM = 35;

    /**
     * Array-based like number 33. Changing this number would require moving its case in
     * createGroupOneBinding and keeping the label in the View[] overload in step, because both
     * switches match on this constant.
     */
    public static final int LAYOUT_DAZISPECIALBIGGAMES = 36;

    /**
     * Lies between the array-based dazi_special layouts but is bound from one View. The View[]
     * overload has no case for 37, so asking for it with an array returns null even though the
     * layout is listed.
     */
    public static final int LAYOUT_DAZISPECIALEXTRA = 37;

    /**
     * Array-based. Number 38 is handled in createGroupOneBinding for a single root and in the
     * View[] overload for several roots.
     */
    public static final int LAYOUT_DAZISPECIALONLYPICS = 38;

    /**
     * Array-based. It is the last of the four such layouts that fall in the first block, since 39
     * is at most 50.
     */
    public static final int LAYOUT_DAZISPECIALWITHGAMESANDPICS = 39;

    public static final int LAYOUT_DIALOGCENTERLIST = 40;

    public static final int LAYOUT_DIALOGCHATTEAM = 41;

    public static final int LAYOUT_DIALOGDAZIGAMEITEM = 42;

    public static final int LAYOUT_DIALOGDAZIGAMELAYOUT = 43;

    public static final int LAYOUT_DIALOGGROUPCREATE = 44;

    public static final int LAYOUT_DIALOGGROUPINFO = 45;

    public static final int LAYOUT_DIALOGGROUPROOMLISTFRAGMENTLAYOUT = 46;

    public static final int LAYOUT_FRAGMENTCHAT = 47;

    public static final int LAYOUT_FRAGMENTCHATMESSAGE = 48;

    public static final int LAYOUT_FRAGMENTCHATROOM = 49;

    /**
     * Last number handled by createGroupOneBinding, since (50 - 1) / 50 = 0. If a layout in that
     * method's switch were renumbered to 51, it would be sent to createGroupTwoBinding, which has
     * no case for it, and it would get a null binding.
     */
    public static final int LAYOUT_FRAGMENTCHATTEAM = 50;

    /**
     * First number of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
     * createGroupTwoBinding, which covers 51 through 100.
     */
    public static final int LAYOUT_FRAGMENTDAZIBENEFITS = 51;

    public static final int LAYOUT_FRAGMENTDAZIREWARDS = 52;

    public static final int LAYOUT_FRAGMENTFRIENDLIST = 53;

    public static final int LAYOUT_FRAGMENTGROUPCHAT = 54;

    public static final int LAYOUT_FRAGMENTGROUPLIST = 55;

    public static final int LAYOUT_FRAGMENTGROUPSETTING = 56;

    public static final int LAYOUT_FRAGMENTMESSAGETEST = 57;

    public static final int LAYOUT_FRAGMENTMESSAGELIST = 58;

    public static final int LAYOUT_FRAGMENTONLINEGROUP = 59;

    public static final int LAYOUT_FRAGMENTRECOMMEND = 60;

    public static final int LAYOUT_FRAGMENTTEMPCHAT = 61;

    public static final int LAYOUT_GRIDFOOTERVIEW = 62;

    public static final int LAYOUT_ITEMCHATBANNERPAG = 63;

    public static final int LAYOUT_ITEMCHATBANNERSTATIC = 64;

    public static final int LAYOUT_ITEMCHATDIAOLOGTAB = 65;

    public static final int LAYOUT_ITEMCHATRECORD = 66;

    public static final int LAYOUT_ITEMCREATETEAMGAME = 67;

    public static final int LAYOUT_ITEMDAZIAWARD = 68;

    public static final int LAYOUT_ITEMDAZIAWARDSMALL = 69;

    public static final int LAYOUT_ITEMDAZIBOTTOMBENEFITS = 70;

    public static final int LAYOUT_ITEMDAZILAYOUT = 71;

    public static final int LAYOUT_ITEMEMOJIFUN = 72;

    public static final int LAYOUT_ITEMFRIENDGROUP = 73;

    public static final int LAYOUT_ITEMFRIENDLISTNUMVM = 74;

    public static final int LAYOUT_ITEMFRIENDLISTSEARCH = 75;

    public static final int LAYOUT_ITEMFRIENDLISTVM = 76;

    public static final int LAYOUT_ITEMFRIENDVM = 77;

    public static final int LAYOUT_ITEMGOUPMEMBERONLINE = 78;

    public static final int LAYOUT_ITEMGOUPMOREONLINE = 79;

    public static final int LAYOUT_ITEMGROUPCARDINFO = 80;

    public static final int LAYOUT_ITEMGROUPCREATE = 81;

    public static final int LAYOUT_ITEMGROUPMEMBER = 82;

    public static final int LAYOUT_ITEMGROUPMEMBERLABEL = 83;

    public static final int LAYOUT_ITEMINTIMACYAPPROVE = 84;

    public static final int LAYOUT_ITEMMEMBERLISTVM = 85;

    /**
     * item_member_title (86) and item_member_title2 (87) are separate layouts with separate
     * binding classes and constants. Their tags differ only by the 2 before "_0".
     */
    public static final int LAYOUT_ITEMMEMBERTITLE = 86;

    public static final int LAYOUT_ITEMMEMBERTITLE2 = 87;

    public static final int LAYOUT_ITEMMESSAGECREATETEAM = 88;

    public static final int LAYOUT_ITEMMESSAGEPOP = 89;

    public static final int LAYOUT_ITEMMESSAGEUNIFYMSGV4 = 90;

    public static final int LAYOUT_ITEMMORESETTING = 91;

    public static final int LAYOUT_ITEMNOTIFICATIONGAME = 92;

    public static final int LAYOUT_ITEMNOTIFICATIONINTERACTIONV2 = 93;

    public static final int LAYOUT_ITEMROSE = 94;

    public static final int LAYOUT_ITEMSETTINGMANAGERLIST = 95;

    public static final int LAYOUT_ITEMTOPGROUPROOM = 96;

    public static final int LAYOUT_ITEMWHEEL = 97;

    public static final int LAYOUT_LAYOUTCHATGUIDEITEMGAME = 98;

    public static final int LAYOUT_LAYOUTCHATGUIDEITEMIMAGE = 99;

    /**
     * Last number of the second block: (100 - 1) / 50 = 1 by integer division, while 101 gives 2.
     * So the block edges are 50/51 and 100/101, not 49/50.
     */
    public static final int LAYOUT_LAYOUTCHATGUIDEITEMTEXT = 100;

    /**
     * (101 - 1) / 50 = 2 routes this layout and the eight after it to createGroupThreeBinding.
     * That is the only method with fewer than 50 cases.
     */
    public static final int LAYOUT_LAYOUTCHATGUIDEMSG = 101;

    public static final int LAYOUT_LAYOUTCHATHEADER = 102;

    /**
     * Array-based, and the first such layout in the third block. Number 103 is wrapped into a
     * one-element array in createGroupThreeBinding and passed through unchanged in the View[]
     * overload.
     */
    public static final int LAYOUT_LAYOUTFRIENDSHIPVIEW = 103;

    /**
     * Array-based like 103. The View[] overload lists it, while layout_group_notice_view (105) is
     * not listed there.
     */
    public static final int LAYOUT_LAYOUTGROUPLABELVIEW = 104;

    /**
     * Single-View layout even though both of its neighbours by number are array-based. It has no
     * case in the View[] overload.
     */
    public static final int LAYOUT_LAYOUTGROUPNOTICEVIEW = 105;

    public static final int LAYOUT_LAYOUTPRIVATECHATUSERCARD = 106;

    public static final int LAYOUT_LAYOUTTEMPCHATUSERCARD = 107;

    public static final int LAYOUT_SIMPLEUSERINFODIALOG = 108;

    /**
     * Highest local number; it matches the initial capacity passed to both lookup tables. A 110th
     * layout would still land in group three, since (110 - 1) / 50 = 2. A layout numbered 151
     * would give index 3, which the switch in getDataBinder has no case for, so it would get a
     * null binding until a fourth group method and case were added.
     */
    public static final int LAYOUT_VIEWDAZIREWARDSPROGRESS = 109;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. The constructor
     * argument is only a starting capacity, and the array grows if more entries are put. Both
     * getDataBinder overloads read this table on every call. A resource id that was never put
     * yields 0, which is the not-found value they check for.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

    static {
        // Each put pairs a resource id with its local constant, and the pairing must agree with
        // the case labels in the group methods. Otherwise a view would reach the wrong case and
        // throw on the tag comparison. Example: activity_ait_selector maps to 1, which falls in
        // createGroupOneBinding, where the tag "layout/activity_ait_selector_0" is expected.
        // Putting the same resource id twice keeps only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ait_selector, LAYOUT_ACTIVITYAITSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_quote_msg_info, LAYOUT_ACTIVITYCHATQUOTEMSGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_record, LAYOUT_ACTIVITYCHATRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report, LAYOUT_ACTIVITYCHATREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji_fun, LAYOUT_ACTIVITYEMOJIFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji_manage, LAYOUT_ACTIVITYEMOJIMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favor_emoji_pre, LAYOUT_ACTIVITYFAVOREMOJIPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_chat_list, LAYOUT_ACTIVITYFRIENDCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_message, LAYOUT_ACTIVITYGAMEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_message, LAYOUT_ACTIVITYINBOXMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interact_message_v2, LAYOUT_ACTIVITYINTERACTMESSAGEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user_list, LAYOUT_ACTIVITYRECOMMENDUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_romantic, LAYOUT_ACTIVITYROMANTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_group_manager, LAYOUT_ACTIVITYSETTINGGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_group_chat, LAYOUT_ACTIVITYTEMPGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_friends_header_layout, LAYOUT_ADDFRIENDSHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_dazi_layout, LAYOUT_CHATDIALOGDAZILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_emoji_item2, LAYOUT_CHATDIALOGEMOJIITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_new_bottom, LAYOUT_CHATDIALOGNEWBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_new_layout, LAYOUT_CHATDIALOGNEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_pop_view, LAYOUT_CHATDIALOGPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_quick_msg, LAYOUT_CHATDIALOGQUICKMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_user_item, LAYOUT_CHATDIALOGUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_dialog, LAYOUT_DAZIRECOMMENDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_filter_dazi_item, LAYOUT_DAZIRECOMMENDFILTERDAZIITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_instruction_dialog, LAYOUT_DAZIRECOMMENDINSTRUCTIONDIALOG);
        // dazi_recommend_layout maps to 33. This number is found in the View[] overload's switch
        // as well as in createGroupOneBinding, so either overload can build its binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_layout, LAYOUT_DAZIRECOMMENDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_list_dialog, LAYOUT_DAZIRECOMMENDLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_recommend_list_footer_item, LAYOUT_DAZIRECOMMENDLISTFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_special_big_games, LAYOUT_DAZISPECIALBIGGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_special_extra, LAYOUT_DAZISPECIALEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_special_only_pics, LAYOUT_DAZISPECIALONLYPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazi_special_with_games_and_pics, LAYOUT_DAZISPECIALWITHGAMESANDPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_list, LAYOUT_DIALOGCENTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_team, LAYOUT_DIALOGCHATTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dazi_game_item, LAYOUT_DIALOGDAZIGAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dazi_game_layout, LAYOUT_DIALOGDAZIGAMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_create, LAYOUT_DIALOGGROUPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_info, LAYOUT_DIALOGGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_room_list_fragment_layout, LAYOUT_DIALOGGROUPROOMLISTFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_message, LAYOUT_FRAGMENTCHATMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
        // Last entry in the first block (50). It is matched by the final case of
        // createGroupOneBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_team, LAYOUT_FRAGMENTCHATTEAM);
        // First entry in the second block (51). From here to item 100, views are built by
        // createGroupTwoBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dazi_benefits, LAYOUT_FRAGMENTDAZIBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dazi_rewards, LAYOUT_FRAGMENTDAZIREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_setting, LAYOUT_FRAGMENTGROUPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_test, LAYOUT_FRAGMENTMESSAGETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messagelist, LAYOUT_FRAGMENTMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_group, LAYOUT_FRAGMENTONLINEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_chat, LAYOUT_FRAGMENTTEMPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_footer_view, LAYOUT_GRIDFOOTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_banner_pag, LAYOUT_ITEMCHATBANNERPAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_banner_static, LAYOUT_ITEMCHATBANNERSTATIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_diaolog_tab, LAYOUT_ITEMCHATDIAOLOGTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_team_game, LAYOUT_ITEMCREATETEAMGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dazi_award, LAYOUT_ITEMDAZIAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dazi_award_small, LAYOUT_ITEMDAZIAWARDSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dazi_bottom_benefits, LAYOUT_ITEMDAZIBOTTOMBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dazi_layout, LAYOUT_ITEMDAZILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_fun, LAYOUT_ITEMEMOJIFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group, LAYOUT_ITEMFRIENDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_list_num_vm, LAYOUT_ITEMFRIENDLISTNUMVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_list_search, LAYOUT_ITEMFRIENDLISTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_list_vm, LAYOUT_ITEMFRIENDLISTVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_vm, LAYOUT_ITEMFRIENDVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goup_member_online, LAYOUT_ITEMGOUPMEMBERONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goup_more_online, LAYOUT_ITEMGOUPMOREONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_card_info, LAYOUT_ITEMGROUPCARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_create, LAYOUT_ITEMGROUPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member_label, LAYOUT_ITEMGROUPMEMBERLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intimacy_approve, LAYOUT_ITEMINTIMACYAPPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_list_vm, LAYOUT_ITEMMEMBERLISTVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_title, LAYOUT_ITEMMEMBERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_title2, LAYOUT_ITEMMEMBERTITLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_create_team, LAYOUT_ITEMMESSAGECREATETEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_pop, LAYOUT_ITEMMESSAGEPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_unify_msg_v4, LAYOUT_ITEMMESSAGEUNIFYMSGV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_setting, LAYOUT_ITEMMORESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_game, LAYOUT_ITEMNOTIFICATIONGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_interaction_v2, LAYOUT_ITEMNOTIFICATIONINTERACTIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rose, LAYOUT_ITEMROSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_manager_list, LAYOUT_ITEMSETTINGMANAGERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_group_room, LAYOUT_ITEMTOPGROUPROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel, LAYOUT_ITEMWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide_item_game, LAYOUT_LAYOUTCHATGUIDEITEMGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide_item_image, LAYOUT_LAYOUTCHATGUIDEITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide_item_text, LAYOUT_LAYOUTCHATGUIDEITEMTEXT);
        // Number 101 starts the third block, handled by createGroupThreeBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_guide_msg, LAYOUT_LAYOUTCHATGUIDEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_header, LAYOUT_LAYOUTCHATHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friendship_view, LAYOUT_LAYOUTFRIENDSHIPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_label_view, LAYOUT_LAYOUTGROUPLABELVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_notice_view, LAYOUT_LAYOUTGROUPNOTICEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_chat_user_card, LAYOUT_LAYOUTPRIVATECHATUSERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temp_chat_user_card, LAYOUT_LAYOUTTEMPCHATUSERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_user_info_dialog, LAYOUT_SIMPLEUSERINFODIALOG);
        // Last of 109 puts. Every local constant from 1 to 109 appears exactly once as a value,
        // which the dispatch in getDataBinder depends on to reach a matching case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dazi_rewards_progress, LAYOUT_VIEWDAZIREWARDSPROGRESS);
    }

    /**
     * Builds the binding for a single inflated root view. The resource id is first translated to a
     * local number; 0 means the layout is not listed, and the method returns null to tell the
     * caller this mapper has no binding for it. For a listed layout, the root tag must be
     * non-null, and then the local number picks one of three switch methods. Example: item_rose
     * maps to 94, and (94 - 1) / 50 = 1, so createGroupTwoBinding checks the tag against
     * "layout/item_rose_0" and returns a new ItemRoseBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 for an absent key, so a layout from
        // another package falls straight to the null at the end without its view being examined.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is fetched once here and passed to the group method. Every case there
            // compares it with a fixed string, so the view itself is not read again before the
            // binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                // Thrown only for listed layouts, because unlisted ones return before the view is
                // examined. A null tag gets this distinct message; without the check, the group
                // method's equals call would return false and raise an IllegalArgumentException
                // reading "Received: null" instead.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 layout ids each
            int methodIndex = (localizedLayoutId - 1) / 50;
            // methodIndex can only be 0, 1 or 2, because the local numbers stop at 109 and (109 -
            // 1) / 50 = 2. A larger number in the table with no matching case here would leave
            // this switch and reach the null return below.
            switch(methodIndex) {
                case 0: {
                    // Local numbers 1 to 50: the activity, chat dialog, dazi recommend, dazi
                    // special and dialog layouts, plus the first four fragment layouts.
                    return createGroupOneBinding(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Local numbers 51 to 100: the remaining fragments, the grid footer, every
                    // item layout, and the three chat guide item layouts.
                    return createGroupTwoBinding(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Local numbers 101 to 109: the chat guide message, the header, and the group,
                    // friendship, user card, dialog and progress layouts.
                    return createGroupThreeBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // With the present tables, every number from 1 to 109 has a case in its group method, and
        // each case returns or throws. So this line is reached only for resource ids absent from
        // INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Builds the binding for a layout inflated into several root views. Only the seven layouts
     * whose binding classes take a View[] have cases here. Any other layout, listed or not,
     * returns null, so a single-root layout must go through the View overload. The tag is read
     * from the first view only; the other views are passed to the binding constructor without
     * being checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload. A result of 0 goes straight to the null
        // return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] supplies the tag that is compared. If the tagged root is not first in
            // the array, the check below sees another view's tag and throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases appear in the numeric order 33, 36, 109, 38, 39, 103, 104. Matching does
            // not depend on that order, so a new array-based layout can be added anywhere in this
            // switch, as long as its single-view case also wraps the root in an array.
            switch(localizedLayoutId) {
                case  LAYOUT_DAZIRECOMMENDLAYOUT: {
                    if ("layout/dazi_recommend_layout_0".equals(tag)) {
                        // The caller's array is passed through as received. createGroupOneBinding
                        // reaches the same View[] constructor for this class by building a
                        // one-element array.
                        return new DaziRecommendLayoutBindingImpl(component, views);
                    }
                    // A non-null tag that is not exactly the expected string ends here, including
                    // a tag that is not a String at all, because String.equals returns false for
                    // other types. The message includes the received tag, so the mismatch can be
                    // seen from the exception alone.
                    throw new IllegalArgumentException("The tag for dazi_recommend_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DAZISPECIALBIGGAMES: {
                    if ("layout/dazi_special_big_games_0".equals(tag)) {
                        return new DaziSpecialBigGamesBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for dazi_special_big_games is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDAZIREWARDSPROGRESS: {
                    if ("layout/view_dazi_rewards_progress_0".equals(tag)) {
                        // view_dazi_rewards_progress is number 109, the last in the table. Its
                        // single-view case is in createGroupThreeBinding.
                        return new ViewDaziRewardsProgressBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_dazi_rewards_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DAZISPECIALONLYPICS: {
                    if ("layout/dazi_special_only_pics_0".equals(tag)) {
                        return new DaziSpecialOnlyPicsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for dazi_special_only_pics is invalid. Received: " + tag);
                }
                case  LAYOUT_DAZISPECIALWITHGAMESANDPICS: {
                    if ("layout/dazi_special_with_games_and_pics_0".equals(tag)) {
                        return new DaziSpecialWithGamesAndPicsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for dazi_special_with_games_and_pics is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRIENDSHIPVIEW: {
                    if ("layout/layout_friendship_view_0".equals(tag)) {
                        // layout_friendship_view (103) is built here from the whole array. A
                        // single root goes through createGroupThreeBinding instead.
                        return new LayoutFriendshipViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_friendship_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGROUPLABELVIEW: {
                    if ("layout/layout_group_label_view_0".equals(tag)) {
                        return new LayoutGroupLabelViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_group_label_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from the table and for every listed layout outside the seven
        // array-based ones. Example: activity_chat maps to 2, has no case here, and returns null
        // even with a correct tag.
        return null;
    }

    /**
     * Handles local numbers 1 to 50 for the single-view path. Each case accepts exactly one tag
     * string, "layout/" + layout name + "_0", which is also the key InnerLayoutIdLookup maps back
     * to the resource id. Renaming a layout therefore means changing the tag literal, the error
     * message and the lookup key together. Every case either returns a new binding or throws, so
     * control never passes from one case into the next.
     */
    private final ViewDataBinding createGroupOneBinding(
        DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYAITSELECTOR: {
                // The comparison is written literal first, so a null tag or a tag of another type
                // gives false rather than a NullPointerException. getDataBinder has already
                // rejected null, so reaching the throw means the tag was a different string or not
                // a String.
                if ("layout/activity_ait_selector_0".equals(tag)) {
                    return new ActivityAitSelectorBindingImpl(component, view);
                }
                // Throwing here, instead of returning null, keeps a listed layout with an
                // unexpected tag from looking like a layout this mapper does not handle.
                throw new IllegalArgumentException("The tag for activity_ait_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHAT: {
                if ("layout/activity_chat_0".equals(tag)) {
                    // Example: a root view inflated from activity_chat has resource id
                    // R.layout.activity_chat, which the table maps to 2. (2 - 1) / 50 = 0 routes
                    // it to this method. The tag "layout/activity_chat_0" matches, so a new
                    // ActivityChatBindingImpl wraps that view.
                    return new ActivityChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATQUOTEMSGINFO: {
                if ("layout/activity_chat_quote_msg_info_0".equals(tag)) {
                    return new ActivityChatQuoteMsgInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_quote_msg_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATRECORD: {
                if ("layout/activity_chat_record_0".equals(tag)) {
                    return new ActivityChatRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATREPORT: {
                if ("layout/activity_chat_report_0".equals(tag)) {
                    return new ActivityChatReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMOJIFUN: {
                if ("layout/activity_emoji_fun_0".equals(tag)) {
                    return new ActivityEmojiFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_emoji_fun is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMOJIMANAGE: {
                if ("layout/activity_emoji_manage_0".equals(tag)) {
                    return new ActivityEmojiManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_emoji_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFAVOREMOJIPRE: {
                if ("layout/activity_favor_emoji_pre_0".equals(tag)) {
                    return new ActivityFavorEmojiPreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favor_emoji_pre is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIENDCHATLIST: {
                if ("layout/activity_friend_chat_list_0".equals(tag)) {
                    return new ActivityFriendChatListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMEMESSAGE: {
                if ("layout/activity_game_message_0".equals(tag)) {
                    return new ActivityGameMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPCHAT: {
                if ("layout/activity_group_chat_0".equals(tag)) {
                    return new ActivityGroupChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPMANAGE: {
                if ("layout/activity_group_manage_0".equals(tag)) {
                    return new ActivityGroupManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPMEMBER: {
                if ("layout/activity_group_member_0".equals(tag)) {
                    return new ActivityGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPSETTING: {
                if ("layout/activity_group_setting_0".equals(tag)) {
                    return new ActivityGroupSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINBOXMESSAGE: {
                if ("layout/activity_inbox_message_0".equals(tag)) {
                    return new ActivityInboxMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inbox_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTERACTMESSAGEV2: {
                if ("layout/activity_interact_message_v2_0".equals(tag)) {
                    return new ActivityInteractMessageV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_interact_message_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDUSERLIST: {
                if ("layout/activity_recommend_user_list_0".equals(tag)) {
                    return new ActivityRecommendUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_user_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROMANTIC: {
                if ("layout/activity_romantic_0".equals(tag)) {
                    return new ActivityRomanticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_romantic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGGROUPMANAGER: {
                if ("layout/activity_setting_group_manager_0".equals(tag)) {
                    return new ActivitySettingGroupManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_group_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEMPGROUPCHAT: {
                if ("layout/activity_temp_group_chat_0".equals(tag)) {
                    return new ActivityTempGroupChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_temp_group_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERSETTING: {
                if ("layout/activity_user_setting_0".equals(tag)) {
                    return new ActivityUserSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDFRIENDSHEADERLAYOUT: {
                if ("layout/add_friends_header_layout_0".equals(tag)) {
                    return new AddFriendsHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_friends_header_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGDAZILAYOUT: {
                if ("layout/chat_dialog_dazi_layout_0".equals(tag)) {
                    return new ChatDialogDaziLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_dazi_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGEMOJIITEM2: {
                if ("layout/chat_dialog_emoji_item2_0".equals(tag)) {
                    return new ChatDialogEmojiItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_emoji_item2 is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGNEWBOTTOM: {
                if ("layout/chat_dialog_new_bottom_0".equals(tag)) {
                    return new ChatDialogNewBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_new_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGNEWLAYOUT: {
                if ("layout/chat_dialog_new_layout_0".equals(tag)) {
                    return new ChatDialogNewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_new_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGPOPVIEW: {
                if ("layout/chat_dialog_pop_view_0".equals(tag)) {
                    return new ChatDialogPopViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_pop_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGQUICKMSG: {
                if ("layout/chat_dialog_quick_msg_0".equals(tag)) {
                    return new ChatDialogQuickMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_quick_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGUSERITEM: {
                if ("layout/chat_dialog_user_item_0".equals(tag)) {
                    return new ChatDialogUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_dialog_user_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDDIALOG: {
                if ("layout/dazi_recommend_dialog_0".equals(tag)) {
                    return new DaziRecommendDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDFILTERDAZIITEM: {
                if ("layout/dazi_recommend_filter_dazi_item_0".equals(tag)) {
                    return new DaziRecommendFilterDaziItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_filter_dazi_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDINSTRUCTIONDIALOG: {
                if ("layout/dazi_recommend_instruction_dialog_0".equals(tag)) {
                    return new DaziRecommendInstructionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_instruction_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDLAYOUT: {
                if ("layout/dazi_recommend_layout_0".equals(tag)) {
                    // dazi_recommend_layout (33) has a binding constructor that takes a View[], so
                    // the single root is wrapped in a one-element array. The same class is built
                    // from the caller's own array in the View[] overload of getDataBinder.
                    return new DaziRecommendLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDLISTDIALOG: {
                if ("layout/dazi_recommend_list_dialog_0".equals(tag)) {
                    return new DaziRecommendListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_list_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZIRECOMMENDLISTFOOTERITEM: {
                if ("layout/dazi_recommend_list_footer_item_0".equals(tag)) {
                    return new DaziRecommendListFooterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_recommend_list_footer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZISPECIALBIGGAMES: {
                if ("layout/dazi_special_big_games_0".equals(tag)) {
                    // Same wrapping as number 33. A one-element array here gives the binding
                    // exactly one root, whereas the array overload may give it several.
                    return new DaziSpecialBigGamesBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for dazi_special_big_games is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZISPECIALEXTRA: {
                if ("layout/dazi_special_extra_0".equals(tag)) {
                    // dazi_special_extra, unlike the three dazi_special layouts around it, is
                    // built from a single View. The array overload has no case for it.
                    return new DaziSpecialExtraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dazi_special_extra is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZISPECIALONLYPICS: {
                if ("layout/dazi_special_only_pics_0".equals(tag)) {
                    // Wrapped into a one-element array like the other array-based layouts in this
                    // block.
                    return new DaziSpecialOnlyPicsBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for dazi_special_only_pics is invalid. Received: " + tag);
            }
            case  LAYOUT_DAZISPECIALWITHGAMESANDPICS: {
                if ("layout/dazi_special_with_games_and_pics_0".equals(tag)) {
                    // Wrapped into a one-element array. This is the last of the four array-based
                    // layouts in the first block.
                    return new DaziSpecialWithGamesAndPicsBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for dazi_special_with_games_and_pics is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCENTERLIST: {
                if ("layout/dialog_center_list_0".equals(tag)) {
                    return new DialogCenterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_center_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHATTEAM: {
                if ("layout/dialog_chat_team_0".equals(tag)) {
                    return new DialogChatTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_team is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDAZIGAMEITEM: {
                if ("layout/dialog_dazi_game_item_0".equals(tag)) {
                    return new DialogDaziGameItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dazi_game_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDAZIGAMELAYOUT: {
                if ("layout/dialog_dazi_game_layout_0".equals(tag)) {
                    return new DialogDaziGameLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dazi_game_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGROUPCREATE: {
                if ("layout/dialog_group_create_0".equals(tag)) {
                    return new DialogGroupCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_create is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGROUPINFO: {
                if ("layout/dialog_group_info_0".equals(tag)) {
                    return new DialogGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGROUPROOMLISTFRAGMENTLAYOUT: {
                if ("layout/dialog_group_room_list_fragment_layout_0".equals(tag)) {
                    return new DialogGroupRoomListFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_room_list_fragment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATMESSAGE: {
                if ("layout/fragment_chat_message_0".equals(tag)) {
                    return new FragmentChatMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATROOM: {
                if ("layout/fragment_chat_room_0".equals(tag)) {
                    return new FragmentChatRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATTEAM: {
                if ("layout/fragment_chat_team_0".equals(tag)) {
                    return new FragmentChatTeamBindingImpl(component, view);
                }
                // Last case of this method, number 50. fragment_dazi_benefits (51) continues in
                // createGroupTwoBinding.
                throw new IllegalArgumentException("The tag for fragment_chat_team is invalid. Received: " + tag);
            }
        }
        // This method is private and called only from getDataBinder, which sends it only numbers 1
        // to 50. Each of those has a case above, so this return is not taken from that call.
        return null;
    }

    /**
     * Handles local numbers 51 to 100 for the single-view path. Every constructor in this method
     * takes one View. It follows the same rule as createGroupOneBinding: a matching tag string
     * returns a new binding, and anything else throws.
     */
    private final ViewDataBinding createGroupTwoBinding(
        DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTDAZIBENEFITS: {
                if ("layout/fragment_dazi_benefits_0".equals(tag)) {
                    // Example: fragment_dazi_benefits maps to 51, and (51 - 1) / 50 = 1, making it
                    // the first number this method receives.
                    return new FragmentDaziBenefitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dazi_benefits is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDAZIREWARDS: {
                if ("layout/fragment_dazi_rewards_0".equals(tag)) {
                    return new FragmentDaziRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dazi_rewards is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRIENDLIST: {
                if ("layout/fragment_friend_list_0".equals(tag)) {
                    return new FragmentFriendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROUPCHAT: {
                if ("layout/fragment_group_chat_0".equals(tag)) {
                    return new FragmentGroupChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROUPLIST: {
                if ("layout/fragment_group_list_0".equals(tag)) {
                    return new FragmentGroupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROUPSETTING: {
                if ("layout/fragment_group_setting_0".equals(tag)) {
                    return new FragmentGroupSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGETEST: {
                if ("layout/fragment_message_test_0".equals(tag)) {
                    return new FragmentMessageTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_test is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGELIST: {
                if ("layout/fragment_messagelist_0".equals(tag)) {
                    return new FragmentMessagelistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messagelist is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONLINEGROUP: {
                if ("layout/fragment_online_group_0".equals(tag)) {
                    return new FragmentOnlineGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_online_group is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECOMMEND: {
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPCHAT: {
                if ("layout/fragment_temp_chat_0".equals(tag)) {
                    return new FragmentTempChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_temp_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_GRIDFOOTERVIEW: {
                if ("layout/grid_footer_view_0".equals(tag)) {
                    return new GridFooterViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for grid_footer_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATBANNERPAG: {
                if ("layout/item_chat_banner_pag_0".equals(tag)) {
                    return new ItemChatBannerPagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_banner_pag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATBANNERSTATIC: {
                if ("layout/item_chat_banner_static_0".equals(tag)) {
                    return new ItemChatBannerStaticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_banner_static is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATDIAOLOGTAB: {
                if ("layout/item_chat_diaolog_tab_0".equals(tag)) {
                    // The check is exact string equality, so the literal must match the layout
                    // name exactly as spelled. If the layout name changes without this literal,
                    // every view of that layout throws here.
                    return new ItemChatDiaologTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_diaolog_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATRECORD: {
                if ("layout/item_chat_record_0".equals(tag)) {
                    return new ItemChatRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCREATETEAMGAME: {
                if ("layout/item_create_team_game_0".equals(tag)) {
                    return new ItemCreateTeamGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_create_team_game is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAZIAWARD: {
                if ("layout/item_dazi_award_0".equals(tag)) {
                    return new ItemDaziAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dazi_award is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAZIAWARDSMALL: {
                if ("layout/item_dazi_award_small_0".equals(tag)) {
                    return new ItemDaziAwardSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dazi_award_small is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAZIBOTTOMBENEFITS: {
                if ("layout/item_dazi_bottom_benefits_0".equals(tag)) {
                    return new ItemDaziBottomBenefitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dazi_bottom_benefits is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAZILAYOUT: {
                if ("layout/item_dazi_layout_0".equals(tag)) {
                    return new ItemDaziLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dazi_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEMOJIFUN: {
                if ("layout/item_emoji_fun_0".equals(tag)) {
                    return new ItemEmojiFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_emoji_fun is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDGROUP: {
                if ("layout/item_friend_group_0".equals(tag)) {
                    return new ItemFriendGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDLISTNUMVM: {
                if ("layout/item_friend_list_num_vm_0".equals(tag)) {
                    return new ItemFriendListNumVmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_list_num_vm is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDLISTSEARCH: {
                if ("layout/item_friend_list_search_0".equals(tag)) {
                    return new ItemFriendListSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_list_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDLISTVM: {
                if ("layout/item_friend_list_vm_0".equals(tag)) {
                    return new ItemFriendListVmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_list_vm is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRIENDVM: {
                if ("layout/item_friend_vm_0".equals(tag)) {
                    return new ItemFriendVmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_vm is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOUPMEMBERONLINE: {
                if ("layout/item_goup_member_online_0".equals(tag)) {
                    return new ItemGoupMemberOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goup_member_online is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOUPMOREONLINE: {
                if ("layout/item_goup_more_online_0".equals(tag)) {
                    return new ItemGoupMoreOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goup_more_online is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPCARDINFO: {
                if ("layout/item_group_card_info_0".equals(tag)) {
                    return new ItemGroupCardInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_card_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPCREATE: {
                if ("layout/item_group_create_0".equals(tag)) {
                    return new ItemGroupCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPMEMBER: {
                if ("layout/item_group_member_0".equals(tag)) {
                    return new ItemGroupMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPMEMBERLABEL: {
                if ("layout/item_group_member_label_0".equals(tag)) {
                    return new ItemGroupMemberLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_member_label is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTIMACYAPPROVE: {
                if ("layout/item_intimacy_approve_0".equals(tag)) {
                    return new ItemIntimacyApproveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimacy_approve is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERLISTVM: {
                if ("layout/item_member_list_vm_0".equals(tag)) {
                    return new ItemMemberListVmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_list_vm is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERTITLE: {
                if ("layout/item_member_title_0".equals(tag)) {
                    // The item_member_title and item_member_title2 tags share a prefix. The exact
                    // equals comparison keeps them apart, and a prefix test would send title2
                    // views to this case.
                    return new ItemMemberTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERTITLE2: {
                if ("layout/item_member_title2_0".equals(tag)) {
                    // Number 87, paired with its own binding class. A view inflated from
                    // item_member_title reaches case 86 instead, because the lookup is by resource
                    // id.
                    return new ItemMemberTitle2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_title2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGECREATETEAM: {
                if ("layout/item_message_create_team_0".equals(tag)) {
                    return new ItemMessageCreateTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_create_team is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGEPOP: {
                if ("layout/item_message_pop_0".equals(tag)) {
                    return new ItemMessagePopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_pop is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGEUNIFYMSGV4: {
                if ("layout/item_message_unify_msg_v4_0".equals(tag)) {
                    return new ItemMessageUnifyMsgV4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_unify_msg_v4 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMORESETTING: {
                if ("layout/item_more_setting_0".equals(tag)) {
                    return new ItemMoreSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONGAME: {
                if ("layout/item_notification_game_0".equals(tag)) {
                    return new ItemNotificationGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_game is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONINTERACTIONV2: {
                if ("layout/item_notification_interaction_v2_0".equals(tag)) {
                    return new ItemNotificationInteractionV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_interaction_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROSE: {
                if ("layout/item_rose_0".equals(tag)) {
                    return new ItemRoseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rose is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGMANAGERLIST: {
                if ("layout/item_setting_manager_list_0".equals(tag)) {
                    return new ItemSettingManagerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_manager_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTOPGROUPROOM: {
                if ("layout/item_top_group_room_0".equals(tag)) {
                    return new ItemTopGroupRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_group_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWHEEL: {
                if ("layout/item_wheel_0".equals(tag)) {
                    return new ItemWheelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wheel is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATGUIDEITEMGAME: {
                if ("layout/layout_chat_guide_item_game_0".equals(tag)) {
                    return new LayoutChatGuideItemGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_guide_item_game is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATGUIDEITEMIMAGE: {
                if ("layout/layout_chat_guide_item_image_0".equals(tag)) {
                    return new LayoutChatGuideItemImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_guide_item_image is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATGUIDEITEMTEXT: {
                if ("layout/layout_chat_guide_item_text_0".equals(tag)) {
                    // Number 100, the last case in this method. Number 101 moves to
                    // createGroupThreeBinding.
                    return new LayoutChatGuideItemTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_guide_item_text is invalid. Received: " + tag);
            }
        }
        // Private and reached only from getDataBinder, which sends it only numbers 51 to 100, each
        // with a case above. So this return is not taken from there.
        return null;
    }

    /**
     * Handles local numbers 101 to 109, the last block, which has room for 41 more numbers before
     * a fourth method is needed at 151. Unlike the other two group methods it is public, so it can
     * also be called directly with a local number and tag. A number not listed in its switch then
     * returns null.
     */
    public final ViewDataBinding createGroupThreeBinding(
        DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTCHATGUIDEMSG: {
                if ("layout/layout_chat_guide_msg_0".equals(tag)) {
                    return new LayoutChatGuideMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_guide_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHATHEADER: {
                if ("layout/layout_chat_header_0".equals(tag)) {
                    return new LayoutChatHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFRIENDSHIPVIEW: {
                if ("layout/layout_friendship_view_0".equals(tag)) {
                    // layout_friendship_view (103) takes a View[], so the single root is wrapped.
                    // Its array case is in the View[] overload.
                    return new LayoutFriendshipViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_friendship_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTGROUPLABELVIEW: {
                if ("layout/layout_group_label_view_0".equals(tag)) {
                    // layout_group_label_view (104) is wrapped the same way. Both array-based
                    // layouts in this block pass through this conversion.
                    return new LayoutGroupLabelViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_group_label_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTGROUPNOTICEVIEW: {
                if ("layout/layout_group_notice_view_0".equals(tag)) {
                    // layout_group_notice_view sits between two array-based layouts but takes a
                    // single View. The array overload has no case for it.
                    return new LayoutGroupNoticeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_group_notice_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPRIVATECHATUSERCARD: {
                if ("layout/layout_private_chat_user_card_0".equals(tag)) {
                    return new LayoutPrivateChatUserCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_private_chat_user_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTEMPCHATUSERCARD: {
                if ("layout/layout_temp_chat_user_card_0".equals(tag)) {
                    return new LayoutTempChatUserCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_temp_chat_user_card is invalid. Received: " + tag);
            }
            case  LAYOUT_SIMPLEUSERINFODIALOG: {
                if ("layout/simple_user_info_dialog_0".equals(tag)) {
                    return new SimpleUserInfoDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_user_info_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDAZIREWARDSPROGRESS: {
                if ("layout/view_dazi_rewards_progress_0".equals(tag)) {
                    // The last layout number, 109, is also array-based. A single root is wrapped
                    // here, and the array overload accepts several roots.
                    return new ViewDaziRewardsProgressBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_dazi_rewards_progress is invalid. Received: " + tag);
            }
        }
        // Returned for numbers outside 101 to 109. getDataBinder never passes such numbers here,
        // so this return is reachable only through a direct call.
        return null;
    }

    /**
     * Reverse lookup from a view's tag string to its R.layout resource id, not to the local
     * number. Returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup, so 0 means
     * the tag belongs to no listed layout. Example: "layout/item_rose_0" returns
     * R.layout.item_rose, while "layout/item_rose_1" or plain "item_rose" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 directly for null. HashMap.get(null) would also find nothing, since no null
        // key is put, but the early return avoids the lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds Integer values, so the null test must come before unboxing. Unboxing the
        // null result for a missing tag would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a variable id using InnerBrLookup: 0 gives "_all", 1 gives "listener", and 2 gives
     * "model". Any other id returns null, because SparseArray.get without a default returns null
     * for an absent key. This method does not consult the dependency mappers.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list of 75 mappers, each built with its no-argument constructor, one for each
     * other package that has its own DataBinderMapperImpl. The capacity 75 equals the number of
     * add calls, so the list is filled without growing. Every call creates new instances, so the
     * returned objects are not shared with earlier calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(75);
        // The AndroidX base-adapters mapper is added first. ArrayList keeps insertion order, so
        // the returned list follows the order of these lines.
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
        // Every line follows the same pattern: a fully qualified DataBinderMapperImpl from another
        // package. Adding a package with its own mapper means adding one line here and raising the
        // capacity above if it should keep matching the count.
        result.add(new com.zalvotec.who.friend.api.DataBinderMapperImpl());
        result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
        result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
        result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
        result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
        // Handed back as a mutable ArrayList. This class keeps no reference to it, so the caller
        // may change it freely.
        return result;
    }

    /**
     * Holds the id-to-name table used by convertBrIdToString. Being a static nested class, it is
     * initialized on first access to sKeys, that is, on the first convertBrIdToString call, not
     * when the outer class loads.
     */
    public static class InnerBrLookup {
        /**
         * The capacity 3 matches the three puts below. SparseArray finds keys by binary search
         * over its sorted keys, so lookups stay cheap as entries are added.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is named "_all". A second put with an id that is already present would replace
            // its name, because SparseArray keeps one value per key.
            sKeys.put(0, "_all");
            sKeys.put(1, "listener");
            sKeys.put(2, "model");
        }
    }

    /**
     * Tag-to-resource-id table for getLayoutId, initialized lazily on first use like
     * InnerBrLookup. Its 109 keys are the same tag strings the group methods compare against. Each
     * layout's tag literal therefore appears here and in its group-method case, and also in the
     * View[] overload for the seven array-based layouts, and all copies must stay identical.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 109 is not a limit, since HashMap grows as keys are put. A
         * duplicate key would replace the earlier resource id, so each tag must map to exactly one
         * layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

        static {
            // Keys keep the "layout/" prefix and "_0" suffix, so getLayoutId must be given the
            // full tag string exactly as it is set on the root view. A bare layout name returns 0.
            sKeys.put("layout/activity_ait_selector_0", R.layout.activity_ait_selector);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_chat_quote_msg_info_0", R.layout.activity_chat_quote_msg_info);
            sKeys.put("layout/activity_chat_record_0", R.layout.activity_chat_record);
            sKeys.put("layout/activity_chat_report_0", R.layout.activity_chat_report);
            sKeys.put("layout/activity_emoji_fun_0", R.layout.activity_emoji_fun);
            sKeys.put("layout/activity_emoji_manage_0", R.layout.activity_emoji_manage);
            sKeys.put("layout/activity_favor_emoji_pre_0", R.layout.activity_favor_emoji_pre);
            sKeys.put("layout/activity_friend_chat_list_0", R.layout.activity_friend_chat_list);
            sKeys.put("layout/activity_game_message_0", R.layout.activity_game_message);
            sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
            sKeys.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
            sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
            sKeys.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
            sKeys.put("layout/activity_inbox_message_0", R.layout.activity_inbox_message);
            sKeys.put("layout/activity_interact_message_v2_0", R.layout.activity_interact_message_v2);
            sKeys.put("layout/activity_recommend_user_list_0", R.layout.activity_recommend_user_list);
            sKeys.put("layout/activity_romantic_0", R.layout.activity_romantic);
            sKeys.put("layout/activity_setting_group_manager_0", R.layout.activity_setting_group_manager);
            sKeys.put("layout/activity_temp_group_chat_0", R.layout.activity_temp_group_chat);
            sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
            sKeys.put("layout/add_friends_header_layout_0", R.layout.add_friends_header_layout);
            sKeys.put("layout/chat_dialog_dazi_layout_0", R.layout.chat_dialog_dazi_layout);
            sKeys.put("layout/chat_dialog_emoji_item2_0", R.layout.chat_dialog_emoji_item2);
            sKeys.put("layout/chat_dialog_new_bottom_0", R.layout.chat_dialog_new_bottom);
            sKeys.put("layout/chat_dialog_new_layout_0", R.layout.chat_dialog_new_layout);
            sKeys.put("layout/chat_dialog_pop_view_0", R.layout.chat_dialog_pop_view);
            sKeys.put("layout/chat_dialog_quick_msg_0", R.layout.chat_dialog_quick_msg);
            sKeys.put("layout/chat_dialog_user_item_0", R.layout.chat_dialog_user_item);
            sKeys.put("layout/dazi_recommend_dialog_0", R.layout.dazi_recommend_dialog);
            sKeys.put("layout/dazi_recommend_filter_dazi_item_0", R.layout.dazi_recommend_filter_dazi_item);
            sKeys.put("layout/dazi_recommend_instruction_dialog_0", R.layout.dazi_recommend_instruction_dialog);
            // dazi_recommend_layout is array-based, but that makes no difference here: getLayoutId
            // returns its resource id from the tag alone, whatever the number of roots.
            sKeys.put("layout/dazi_recommend_layout_0", R.layout.dazi_recommend_layout);
            sKeys.put("layout/dazi_recommend_list_dialog_0", R.layout.dazi_recommend_list_dialog);
            sKeys.put("layout/dazi_recommend_list_footer_item_0", R.layout.dazi_recommend_list_footer_item);
            sKeys.put("layout/dazi_special_big_games_0", R.layout.dazi_special_big_games);
            sKeys.put("layout/dazi_special_extra_0", R.layout.dazi_special_extra);
            sKeys.put("layout/dazi_special_only_pics_0", R.layout.dazi_special_only_pics);
            sKeys.put("layout/dazi_special_with_games_and_pics_0", R.layout.dazi_special_with_games_and_pics);
            sKeys.put("layout/dialog_center_list_0", R.layout.dialog_center_list);
            sKeys.put("layout/dialog_chat_team_0", R.layout.dialog_chat_team);
            sKeys.put("layout/dialog_dazi_game_item_0", R.layout.dialog_dazi_game_item);
            sKeys.put("layout/dialog_dazi_game_layout_0", R.layout.dialog_dazi_game_layout);
            sKeys.put("layout/dialog_group_create_0", R.layout.dialog_group_create);
            sKeys.put("layout/dialog_group_info_0", R.layout.dialog_group_info);
            sKeys.put("layout/dialog_group_room_list_fragment_layout_0", R.layout.dialog_group_room_list_fragment_layout);
            sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
            sKeys.put("layout/fragment_chat_message_0", R.layout.fragment_chat_message);
            sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
            sKeys.put("layout/fragment_chat_team_0", R.layout.fragment_chat_team);
            sKeys.put("layout/fragment_dazi_benefits_0", R.layout.fragment_dazi_benefits);
            sKeys.put("layout/fragment_dazi_rewards_0", R.layout.fragment_dazi_rewards);
            sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
            sKeys.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
            sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
            sKeys.put("layout/fragment_group_setting_0", R.layout.fragment_group_setting);
            sKeys.put("layout/fragment_message_test_0", R.layout.fragment_message_test);
            sKeys.put("layout/fragment_messagelist_0", R.layout.fragment_messagelist);
            sKeys.put("layout/fragment_online_group_0", R.layout.fragment_online_group);
            sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            sKeys.put("layout/fragment_temp_chat_0", R.layout.fragment_temp_chat);
            sKeys.put("layout/grid_footer_view_0", R.layout.grid_footer_view);
            sKeys.put("layout/item_chat_banner_pag_0", R.layout.item_chat_banner_pag);
            sKeys.put("layout/item_chat_banner_static_0", R.layout.item_chat_banner_static);
            sKeys.put("layout/item_chat_diaolog_tab_0", R.layout.item_chat_diaolog_tab);
            sKeys.put("layout/item_chat_record_0", R.layout.item_chat_record);
            sKeys.put("layout/item_create_team_game_0", R.layout.item_create_team_game);
            sKeys.put("layout/item_dazi_award_0", R.layout.item_dazi_award);
            sKeys.put("layout/item_dazi_award_small_0", R.layout.item_dazi_award_small);
            sKeys.put("layout/item_dazi_bottom_benefits_0", R.layout.item_dazi_bottom_benefits);
            sKeys.put("layout/item_dazi_layout_0", R.layout.item_dazi_layout);
            sKeys.put("layout/item_emoji_fun_0", R.layout.item_emoji_fun);
            sKeys.put("layout/item_friend_group_0", R.layout.item_friend_group);
            sKeys.put("layout/item_friend_list_num_vm_0", R.layout.item_friend_list_num_vm);
            sKeys.put("layout/item_friend_list_search_0", R.layout.item_friend_list_search);
            sKeys.put("layout/item_friend_list_vm_0", R.layout.item_friend_list_vm);
            sKeys.put("layout/item_friend_vm_0", R.layout.item_friend_vm);
            sKeys.put("layout/item_goup_member_online_0", R.layout.item_goup_member_online);
            sKeys.put("layout/item_goup_more_online_0", R.layout.item_goup_more_online);
            sKeys.put("layout/item_group_card_info_0", R.layout.item_group_card_info);
            sKeys.put("layout/item_group_create_0", R.layout.item_group_create);
            sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
            sKeys.put("layout/item_group_member_label_0", R.layout.item_group_member_label);
            sKeys.put("layout/item_intimacy_approve_0", R.layout.item_intimacy_approve);
            sKeys.put("layout/item_member_list_vm_0", R.layout.item_member_list_vm);
            sKeys.put("layout/item_member_title_0", R.layout.item_member_title);
            sKeys.put("layout/item_member_title2_0", R.layout.item_member_title2);
            sKeys.put("layout/item_message_create_team_0", R.layout.item_message_create_team);
            sKeys.put("layout/item_message_pop_0", R.layout.item_message_pop);
            sKeys.put("layout/item_message_unify_msg_v4_0", R.layout.item_message_unify_msg_v4);
            sKeys.put("layout/item_more_setting_0", R.layout.item_more_setting);
            sKeys.put("layout/item_notification_game_0", R.layout.item_notification_game);
            sKeys.put("layout/item_notification_interaction_v2_0", R.layout.item_notification_interaction_v2);
            sKeys.put("layout/item_rose_0", R.layout.item_rose);
            sKeys.put("layout/item_setting_manager_list_0", R.layout.item_setting_manager_list);
            sKeys.put("layout/item_top_group_room_0", R.layout.item_top_group_room);
            sKeys.put("layout/item_wheel_0", R.layout.item_wheel);
            sKeys.put("layout/layout_chat_guide_item_game_0", R.layout.layout_chat_guide_item_game);
            sKeys.put("layout/layout_chat_guide_item_image_0", R.layout.layout_chat_guide_item_image);
            sKeys.put("layout/layout_chat_guide_item_text_0", R.layout.layout_chat_guide_item_text);
            sKeys.put("layout/layout_chat_guide_msg_0", R.layout.layout_chat_guide_msg);
            sKeys.put("layout/layout_chat_header_0", R.layout.layout_chat_header);
            sKeys.put("layout/layout_friendship_view_0", R.layout.layout_friendship_view);
            sKeys.put("layout/layout_group_label_view_0", R.layout.layout_group_label_view);
            sKeys.put("layout/layout_group_notice_view_0", R.layout.layout_group_notice_view);
            sKeys.put("layout/layout_private_chat_user_card_0", R.layout.layout_private_chat_user_card);
            sKeys.put("layout/layout_temp_chat_user_card_0", R.layout.layout_temp_chat_user_card);
            sKeys.put("layout/simple_user_info_dialog_0", R.layout.simple_user_info_dialog);
            // Last of 109 entries, one for each local constant. A layout added to
            // INTERNAL_LAYOUT_ID_LOOKUP without a line here could be bound from its resource id,
            // but getLayoutId would return 0 for its tag.
            sKeys.put("layout/view_dazi_rewards_progress_0", R.layout.view_dazi_rewards_progress);
        }
    }
}
