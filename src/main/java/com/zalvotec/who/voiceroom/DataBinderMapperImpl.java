/*
 * Maps layout ids and root-view tags to the ViewDataBinding implementation classes for 139
 * layouts, as an androidx DataBinderMapper. Lookup runs in two steps. INTERNAL_LAYOUT_ID_LOOKUP
 * turns the layoutId passed in into a local id from 1 to 139. getDataBinder then sends that id to
 * one of three createBindingPart helpers, and each helper checks the root view's tag against the
 * literal "layout/<name>_0" before it builds the binding. Twelve layouts have binding classes
 * built from a View array, and only those get cases in the View[] overload. getLayoutId and
 * convertBrIdToString read two static nested tables, and collectDependencies returns 76 mapper
 * instances from other packages.
 */
package com.zalvotec.who.voiceroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomSearchBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomSecondListBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ActivityFansBoardSettingBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ActivityLiveRoomMyFollowBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ActivityMyJoinedFanClubBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AdOneLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutCopyrightBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutLiveBagBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AddClubfansFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AuctionResultLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AuctionSetLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AuctionTagImageListFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AuctionTagListFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioBlindLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioClubFansFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioClubTaskTipFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioEmojiFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioEmojiLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioInteractionBaseFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioPkResultDialogLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioRoomQuitDialogBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioSearchTagLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioThemeSettingDialogBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioTuanBgContainerBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioTuanSheetUpgradeLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.AudioTuanTopContainerLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ClubTaskProcessLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ClubWelcomFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CompactMicPositionLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CompactVoicePlayerViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ContributeFirstRecyclerItemLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CountDownDialogBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CounterFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CultivateFloatLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.CultivateVapLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogAuctionCustomPriceBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogAuctionCustomTagBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogAuctionPriceBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogAuctionSetPriceBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogAuctionValidityInputBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogCostHintMoodBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogFriendRecommendBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogRequestOpenVideoBindingImpl;
import com.zalvotec.who.voiceroom.databinding.DialogSpiritPrizeBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FanClubBoardRuleItemLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FansClubSettingBoardItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FansMoreDialogLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FloatResourceLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentAudioRoomListActivityBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2BindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeGuideBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomListBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomSecondContainerBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentPartyBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentSoofunQuickMatchDialogBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentWanderBindingImpl;
import com.zalvotec.who.voiceroom.databinding.FragmentWanderItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.IncludePkButtonBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemAuctionPriceOptionBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemAudioOwnerSearchBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemAudioRoomSearchBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemFunnyShipForUserPanelBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListBannerBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListBannerRankBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListCoverNewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListFootprintBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListFootprintEndBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListPartyBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListRankBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListResBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListSoofunBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListTitleBindingImpl;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListTopDressBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutCloseGuideBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutConOnlineListBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutContributePageBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutHomeRankItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutHourRankBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutItemCommonConOnlineBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutItemContributeBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutItemOnlineBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutNamingGiftEnterBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutOnlinePageBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LayoutOnlineSearchPageBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterBottomDialogBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterClearFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterClearItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterListItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterSendFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterSettingFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterTabItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LetterViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LiveRoomLoadingLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LiveRoomTitleLayoutNewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.LivehallSoofunQuickStartBindingImpl;
import com.zalvotec.who.voiceroom.databinding.MusicVolumeLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.MyJoinedFanclubItemLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PartyMenuLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PartyRoomLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PkInviteFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PkStartFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PkStartItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PlayMusicFloatViewLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.PvpViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.RecordAlbumLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SendPanelBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SendPanelLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SpiritLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SpiritPrizeItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SpiritTaskItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SpiritTaskLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.SpiritViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.TailLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.TuanOperateLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VoicePlayerViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VoiceRoomPkFragmentLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VoiceRoomUserPannelLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrAdLayoutBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrComponentInteractButtonBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrComponentInteractButtonNewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrComponentInteractButtonSmallBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrComponentInteractButtonSmallNewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrComponentRvBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrDanmakuTypeGroupBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrInteractListDialogFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrInvitedDialogFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrOwnerInteractListDialogFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrOwnerInteractListDialogFragmentTabItemBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrPasteDialogFragmentBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrRoomPkBarBindingImpl;
import com.zalvotec.who.voiceroom.databinding.VrRoomPkTimerBindingImpl;
import com.zalvotec.who.voiceroom.databinding.WanderPositionItemViewBindingImpl;
import com.zalvotec.who.voiceroom.databinding.WanderPositionsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must stay in step here: the LAYOUT_ constants, the puts in
 * INTERNAL_LAYOUT_ID_LOOKUP, the puts in InnerLayoutIdLookup, and the switch cases. Adding a
 * layout takes a new constant and an entry in each static table. It also takes a case in the
 * helper whose group of 50 covers its number. If its binding class takes a View array, it also
 * needs a case in the View[] overload of getDataBinder and must be wrapped in a one-element array
 * in the helper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 139 without gaps, in alphabetical order of the layout names. The value
   * 0 is left free because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as "not handled here". Inserting a layout in the middle of this order would renumber every
   * later constant and move some of them across the groups of 50. For example, the layout now at
   * 50 would become 51 and would have to move from createBindingPartOne to createBindingPartTwo.
   */
  public static final int LAYOUT_ACTIVITYAUDIOROOMLAYOUT = 1;

  /**
   * These are compile-time int constants, so the case labels in every switch below use them
   * directly. Changing a number here changes the routing in all switches at once. It does not
   * change InnerLayoutIdLookup, whose values are R.layout values and not these local ids.
   */
  public static final int LAYOUT_ACTIVITYAUDIOROOMSEARCH = 2;

  public static final int LAYOUT_ACTIVITYAUDIOROOMSECONDLIST = 3;

  public static final int LAYOUT_ACTIVITYFANSBOARDSETTING = 4;

  public static final int LAYOUT_ACTIVITYLIVEROOMMYFOLLOW = 5;

  public static final int LAYOUT_ACTIVITYMYJOINEDFANCLUB = 6;

  public static final int LAYOUT_ADONELAYOUT = 7;

  /**
   * This is one of the twelve layouts whose binding class is built from a View array.
   * createBindingPartOne wraps the single root into a one-element array for it. The View[]
   * overload of getDataBinder passes the caller's array to the same constructor.
   */
  public static final int LAYOUT_ADTWOLAYOUT = 8;

  public static final int LAYOUT_ADTWOLAYOUTCOPYRIGHT = 9;

  public static final int LAYOUT_ADTWOLAYOUTLIVEBAG = 10;

  public static final int LAYOUT_ADDCLUBFANSFRAGMENTLAYOUT = 11;

  public static final int LAYOUT_AUCTIONRESULTLAYOUT = 12;

  public static final int LAYOUT_AUCTIONSETLAYOUT = 13;

  public static final int LAYOUT_AUCTIONTAGIMAGELISTFRAGMENT = 14;

  public static final int LAYOUT_AUCTIONTAGLISTFRAGMENT = 15;

  public static final int LAYOUT_AUDIOBLINDLAYOUT = 16;

  public static final int LAYOUT_AUDIOCLUBFANSFRAGMENTLAYOUT = 17;

  public static final int LAYOUT_AUDIOCLUBTASKTIPFRAGMENTLAYOUT = 18;

  public static final int LAYOUT_AUDIOEMOJIFRAGMENTLAYOUT = 19;

  public static final int LAYOUT_AUDIOEMOJILAYOUT = 20;

  public static final int LAYOUT_AUDIOINTERACTIONBASEFRAGMENT = 21;

  public static final int LAYOUT_AUDIOPKRESULTDIALOGLAYOUT = 22;

  public static final int LAYOUT_AUDIOROOMFRAGMENTLAYOUT = 23;

  /**
   * Number 24 falls in group (24 - 1) / 50 = 0, so createBindingPartOne serves it by wrapping the
   * root in a one-element View array. It is also one of the twelve cases in the View[] overload.
   */
  public static final int LAYOUT_AUDIOROOMINPUTLAYOUT = 24;

  public static final int LAYOUT_AUDIOROOMQUITDIALOG = 25;

  public static final int LAYOUT_AUDIOSEARCHTAGLAYOUT = 26;

  public static final int LAYOUT_AUDIOTHEMESETTINGDIALOG = 27;

  public static final int LAYOUT_AUDIOTUANBGCONTAINER = 28;

  public static final int LAYOUT_AUDIOTUANSHEETUPGRADELAYOUT = 29;

  public static final int LAYOUT_AUDIOTUANTOPCONTAINERLAYOUT = 30;

  public static final int LAYOUT_CLUBTASKPROCESSLAYOUT = 31;

  public static final int LAYOUT_CLUBWELCOMFRAGMENTLAYOUT = 32;

  public static final int LAYOUT_COMPACTMICPOSITIONLAYOUT = 33;

  /**
   * Number 34 gives (34 - 1) / 50 = 0, so createBindingPartOne wraps the root in a one-element
   * array here. The View[] overload of getDataBinder also has a case for it that takes the
   * caller's array unchanged.
   */
  public static final int LAYOUT_COMPACTVOICEPLAYERVIEW = 34;

  public static final int LAYOUT_CONTRIBUTEFIRSTRECYCLERITEMLAYOUT = 35;

  public static final int LAYOUT_COUNTDOWNDIALOG = 36;

  public static final int LAYOUT_COUNTERFRAGMENTLAYOUT = 37;

  public static final int LAYOUT_CULTIVATEFLOATLAYOUT = 38;

  public static final int LAYOUT_CULTIVATEITEMLAYOUT = 39;

  public static final int LAYOUT_CULTIVATEVAPLAYOUT = 40;

  public static final int LAYOUT_DIALOGAUCTIONCUSTOMPRICE = 41;

  public static final int LAYOUT_DIALOGAUCTIONCUSTOMTAG = 42;

  public static final int LAYOUT_DIALOGAUCTIONPRICE = 43;

  public static final int LAYOUT_DIALOGAUCTIONSETPRICE = 44;

  public static final int LAYOUT_DIALOGAUCTIONVALIDITYINPUT = 45;

  public static final int LAYOUT_DIALOGCOSTHINTMOOD = 46;

  public static final int LAYOUT_DIALOGFRIENDRECOMMEND = 47;

  public static final int LAYOUT_DIALOGREQUESTOPENVIDEO = 48;

  public static final int LAYOUT_DIALOGSPIRITPRIZE = 49;

  /**
   * This is the last id of the first group, because (50 - 1) / 50 = 0 still routes to
   * createBindingPartOne. That helper's switch ends with this case.
   */
  public static final int LAYOUT_FANCLUBBOARDRULEITEMLAYOUT = 50;

  /**
   * This is the first id of the second group, because (51 - 1) / 50 = 1 routes to
   * createBindingPartTwo. That helper's switch starts with this case.
   */
  public static final int LAYOUT_FANSCLUBSETTINGBOARDITEM = 51;

  public static final int LAYOUT_FANSMOREDIALOGLAYOUT = 52;

  public static final int LAYOUT_FLOATRESOURCELAYOUT = 53;

  public static final int LAYOUT_FRAGMENTAUDIOROOMLISTACTIVITY = 54;

  public static final int LAYOUT_FRAGMENTLIVEROOMHOMECONTAINER = 55;

  public static final int LAYOUT_FRAGMENTLIVEROOMHOMECONTAINERV2 = 56;

  public static final int LAYOUT_FRAGMENTLIVEROOMHOMEGUIDE = 57;

  public static final int LAYOUT_FRAGMENTLIVEROOMLIST = 58;

  public static final int LAYOUT_FRAGMENTLIVEROOMSECONDCONTAINER = 59;

  /**
   * A mid-group trace: (60 - 1) / 50 = 1, so getDataBinder calls createBindingPartTwo. Its case
   * for 60 accepts only the tag "layout/fragment_party_0" before it builds
   * FragmentPartyBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTPARTY = 60;

  public static final int LAYOUT_FRAGMENTSOOFUNQUICKMATCHDIALOG = 61;

  public static final int LAYOUT_FRAGMENTWANDER = 62;

  public static final int LAYOUT_FRAGMENTWANDERITEM = 63;

  public static final int LAYOUT_INCLUDEPKBUTTON = 64;

  public static final int LAYOUT_ITEMAUCTIONPRICEOPTION = 65;

  public static final int LAYOUT_ITEMAUDIOOWNERSEARCH = 66;

  public static final int LAYOUT_ITEMAUDIOROOMSEARCH = 67;

  public static final int LAYOUT_ITEMFUNNYSHIPFORUSERPANEL = 68;

  public static final int LAYOUT_ITEMLIVEROOMLISTBANNER = 69;

  public static final int LAYOUT_ITEMLIVEROOMLISTBANNERRANK = 70;

  public static final int LAYOUT_ITEMLIVEROOMLISTCOVERNEW = 71;

  public static final int LAYOUT_ITEMLIVEROOMLISTFOOTPRINT = 72;

  public static final int LAYOUT_ITEMLIVEROOMLISTFOOTPRINTEND = 73;

  public static final int LAYOUT_ITEMLIVEROOMLISTPARTY = 74;

  public static final int LAYOUT_ITEMLIVEROOMLISTRANK = 75;

  public static final int LAYOUT_ITEMLIVEROOMLISTRES = 76;

  public static final int LAYOUT_ITEMLIVEROOMLISTSOOFUN = 77;

  public static final int LAYOUT_ITEMLIVEROOMLISTTITLE = 78;

  public static final int LAYOUT_ITEMLIVEROOMLISTTOPDRESS = 79;

  public static final int LAYOUT_LAYOUTCLOSEGUIDE = 80;

  public static final int LAYOUT_LAYOUTCONONLINELIST = 81;

  public static final int LAYOUT_LAYOUTCONTRIBUTEPAGE = 82;

  public static final int LAYOUT_LAYOUTHOMERANKITEM = 83;

  public static final int LAYOUT_LAYOUTHOURRANK = 84;

  /**
   * Number 85 gives (85 - 1) / 50 = 1, so createBindingPartTwo builds this binding from a
   * one-element View array. This is one of only two such cases in the second group; the other is
   * 88.
   */
  public static final int LAYOUT_LAYOUTITEMCOMMONCONONLINE = 85;

  public static final int LAYOUT_LAYOUTITEMCONTRIBUTE = 86;

  public static final int LAYOUT_LAYOUTITEMONLINE = 87;

  /**
   * Number 88 gives (88 - 1) / 50 = 1, so the second helper wraps the root in a one-element array.
   * The View[] overload has a separate case for it that takes the caller's array.
   */
  public static final int LAYOUT_LAYOUTNAMINGGIFTENTER = 88;

  public static final int LAYOUT_LAYOUTONLINEPAGE = 89;

  public static final int LAYOUT_LAYOUTONLINESEARCHPAGE = 90;

  public static final int LAYOUT_LETTERBOTTOMDIALOG = 91;

  public static final int LAYOUT_LETTERCLEARFRAGMENT = 92;

  public static final int LAYOUT_LETTERCLEARITEM = 93;

  public static final int LAYOUT_LETTERLISTITEM = 94;

  public static final int LAYOUT_LETTERSENDFRAGMENT = 95;

  public static final int LAYOUT_LETTERSETTINGFRAGMENT = 96;

  public static final int LAYOUT_LETTERTABITEM = 97;

  public static final int LAYOUT_LETTERVIEW = 98;

  public static final int LAYOUT_LIVEROOMLOADINGLAYOUT = 99;

  /**
   * This is the last id of the second group, because (100 - 1) / 50 = 1. One more layout after it
   * would belong to the third group.
   */
  public static final int LAYOUT_LIVEROOMTITLELAYOUTNEW = 100;

  /**
   * This is the first id of the third group, because (101 - 1) / 50 = 2 routes to
   * createBindingPartThree. Every constant from here to 139 is served by that helper.
   */
  public static final int LAYOUT_LIVEHALLSOOFUNQUICKSTART = 101;

  public static final int LAYOUT_MUSICVOLUMELAYOUT = 102;

  public static final int LAYOUT_MYJOINEDFANCLUBITEMLAYOUT = 103;

  /**
   * Number 104 gives (104 - 1) / 50 = 2. It is the first of seven ids in createBindingPartThree
   * that wrap the root in a one-element View array; the others are 105, 109, 119, 121, 138 and
   * 139.
   */
  public static final int LAYOUT_PARTYMENULAYOUT = 104;

  /**
   * Like 104, this layout's binding class takes a View array. Both getDataBinder overloads can
   * build it: the single-view path wraps the root, and the array path passes views through.
   */
  public static final int LAYOUT_PARTYROOMLAYOUT = 105;

  public static final int LAYOUT_PKINVITEFRAGMENT = 106;

  public static final int LAYOUT_PKSTARTFRAGMENT = 107;

  public static final int LAYOUT_PKSTARTITEM = 108;

  /**
   * Number 109 gives (109 - 1) / 50 = 2, so the single-view path reaches this binding through the
   * third helper. The array path reaches it directly.
   */
  public static final int LAYOUT_PLAYMUSICFLOATVIEWLAYOUT = 109;

  /**
   * This single-root layout at 110 can be reached only through the View overload of getDataBinder.
   * The View[] overload has no case for it, so it falls out of that switch and returns null.
   */
  public static final int LAYOUT_PVPVIEW = 110;

  public static final int LAYOUT_RECORDALBUMLAYOUT = 111;

  public static final int LAYOUT_SENDPANEL = 112;

  public static final int LAYOUT_SENDPANELLAYOUT = 113;

  public static final int LAYOUT_SPIRITLAYOUT = 114;

  public static final int LAYOUT_SPIRITPRIZEITEM = 115;

  public static final int LAYOUT_SPIRITTASKITEM = 116;

  public static final int LAYOUT_SPIRITTASKLAYOUT = 117;

  public static final int LAYOUT_SPIRITVIEW = 118;

  /**
   * Number 119 gives (119 - 1) / 50 = 2. Its binding class takes a View array, so the third helper
   * wraps the single root before it calls the constructor.
   */
  public static final int LAYOUT_TAILLAYOUT = 119;

  public static final int LAYOUT_TUANOPERATELAYOUT = 120;

  /**
   * Number 121 is another array-constructed binding in the third group. The View[] overload lists
   * it between TAILLAYOUT and PARTYMENULAYOUT, because that switch is not ordered by number.
   */
  public static final int LAYOUT_VOICEPLAYERVIEW = 121;

  public static final int LAYOUT_VOICEROOMPKFRAGMENTLAYOUT = 122;

  public static final int LAYOUT_VOICEROOMUSERPANNELLAYOUT = 123;

  public static final int LAYOUT_VRADLAYOUT = 124;

  public static final int LAYOUT_VRCOMPONENTINTERACTBUTTON = 125;

  public static final int LAYOUT_VRCOMPONENTINTERACTBUTTONNEW = 126;

  public static final int LAYOUT_VRCOMPONENTINTERACTBUTTONSMALL = 127;

  public static final int LAYOUT_VRCOMPONENTINTERACTBUTTONSMALLNEW = 128;

  public static final int LAYOUT_VRCOMPONENTRV = 129;

  public static final int LAYOUT_VRDANMAKUTYPEGROUP = 130;

  public static final int LAYOUT_VRINTERACTLISTDIALOGFRAGMENT = 131;

  public static final int LAYOUT_VRINVITEDDIALOGFRAGMENT = 132;

  public static final int LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENT = 133;

  public static final int LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENTTABITEM = 134;

  public static final int LAYOUT_VRPASTEDIALOGFRAGMENT = 135;

  public static final int LAYOUT_VRROOMPKBAR = 136;

  public static final int LAYOUT_VRROOMPKTIMER = 137;

  /**
   * Number 138 gives (138 - 1) / 50 = 2. It and 139 end the third helper with wrapped single-view
   * cases, and both also appear last in the View[] overload.
   */
  public static final int LAYOUT_WANDERPOSITIONITEMVIEW = 138;

  /**
   * This is the highest local id, and (139 - 1) / 50 = 2. A new layout numbered 140 to 150 would
   * still land in group 2. Number 151 would give (151 - 1) / 50 = 3, which has no case in
   * getDataBinder's switch, so it would return null until a fourth helper and a case 3 are added.
   */
  public static final int LAYOUT_WANDERPOSITIONSVIEW = 139;

  /**
   * Maps each R.layout value to its local id. The initial capacity of 139 matches the number of
   * puts in the static block below. A key that was never put reads back as 0, and both
   * getDataBinder overloads rely on that to reject unknown layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // The table is declared above this block, so it already exists when these puts run, because
    // static initializers execute in textual order. Each put pairs an R.layout value with the
    // constant of the same name. As long as the keys are distinct, the order of the puts does not
    // change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_room_layout, LAYOUT_ACTIVITYAUDIOROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_room_search, LAYOUT_ACTIVITYAUDIOROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_room_second_list, LAYOUT_ACTIVITYAUDIOROOMSECONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_board_setting, LAYOUT_ACTIVITYFANSBOARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_my_follow, LAYOUT_ACTIVITYLIVEROOMMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_joined_fan_club, LAYOUT_ACTIVITYMYJOINEDFANCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_one_layout, LAYOUT_ADONELAYOUT);
    // This maps to 8, an array-constructed binding, but the table draws no distinction between
    // layouts. Both getDataBinder overloads read this same entry and differ only in the cases
    // their switches contain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_two_layout, LAYOUT_ADTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_two_layout_copyright, LAYOUT_ADTWOLAYOUTCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_two_layout_live_bag, LAYOUT_ADTWOLAYOUTLIVEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_clubfans_fragment_layout, LAYOUT_ADDCLUBFANSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_result_layout, LAYOUT_AUCTIONRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_set_layout, LAYOUT_AUCTIONSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_tag_image_list_fragment, LAYOUT_AUCTIONTAGIMAGELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_tag_list_fragment, LAYOUT_AUCTIONTAGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_blind_layout, LAYOUT_AUDIOBLINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_club_fans_fragment_layout, LAYOUT_AUDIOCLUBFANSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_club_task_tip_fragment_layout, LAYOUT_AUDIOCLUBTASKTIPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_emoji_fragment_layout, LAYOUT_AUDIOEMOJIFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_emoji_layout, LAYOUT_AUDIOEMOJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_interaction_base_fragment, LAYOUT_AUDIOINTERACTIONBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_pk_result_dialog_layout, LAYOUT_AUDIOPKRESULTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_room_fragment_layout, LAYOUT_AUDIOROOMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_room_input_layout, LAYOUT_AUDIOROOMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_room_quit_dialog, LAYOUT_AUDIOROOMQUITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_search_tag_layout, LAYOUT_AUDIOSEARCHTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_theme_setting_dialog, LAYOUT_AUDIOTHEMESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tuan_bg_container, LAYOUT_AUDIOTUANBGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tuan_sheet_upgrade_layout, LAYOUT_AUDIOTUANSHEETUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tuan_top_container_layout, LAYOUT_AUDIOTUANTOPCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_task_process_layout, LAYOUT_CLUBTASKPROCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_welcom_fragment_layout, LAYOUT_CLUBWELCOMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compact_mic_position_layout, LAYOUT_COMPACTMICPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compact_voice_player_view, LAYOUT_COMPACTVOICEPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribute_first_recycler_item_layout, LAYOUT_CONTRIBUTEFIRSTRECYCLERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_dialog, LAYOUT_COUNTDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_fragment_layout, LAYOUT_COUNTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cultivate_float_layout, LAYOUT_CULTIVATEFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cultivate_item_layout, LAYOUT_CULTIVATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cultivate_vap_layout, LAYOUT_CULTIVATEVAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_custom_price, LAYOUT_DIALOGAUCTIONCUSTOMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_custom_tag, LAYOUT_DIALOGAUCTIONCUSTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_price, LAYOUT_DIALOGAUCTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_set_price, LAYOUT_DIALOGAUCTIONSETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_validity_input, LAYOUT_DIALOGAUCTIONVALIDITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cost_hint_mood, LAYOUT_DIALOGCOSTHINTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_recommend, LAYOUT_DIALOGFRIENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_open_video, LAYOUT_DIALOGREQUESTOPENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spirit_prize, LAYOUT_DIALOGSPIRITPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fan_club_board_rule_item_layout, LAYOUT_FANCLUBBOARDRULEITEMLAYOUT);
    // From this put on, the values are 51 and above. getDataBinder sends those to
    // createBindingPartTwo or createBindingPartThree instead of the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_club_setting_board_item, LAYOUT_FANSCLUBSETTINGBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_more_dialog_layout, LAYOUT_FANSMOREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_resource_layout, LAYOUT_FLOATRESOURCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_room_list_activity, LAYOUT_FRAGMENTAUDIOROOMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_home_container, LAYOUT_FRAGMENTLIVEROOMHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_home_container_v2, LAYOUT_FRAGMENTLIVEROOMHOMECONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_home_guide, LAYOUT_FRAGMENTLIVEROOMHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_list, LAYOUT_FRAGMENTLIVEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_second_container, LAYOUT_FRAGMENTLIVEROOMSECONDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soofun_quick_match_dialog, LAYOUT_FRAGMENTSOOFUNQUICKMATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wander, LAYOUT_FRAGMENTWANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wander_item, LAYOUT_FRAGMENTWANDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pk_button, LAYOUT_INCLUDEPKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_price_option, LAYOUT_ITEMAUCTIONPRICEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_owner_search, LAYOUT_ITEMAUDIOOWNERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_room_search, LAYOUT_ITEMAUDIOROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funny_ship_for_user_panel, LAYOUT_ITEMFUNNYSHIPFORUSERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_banner, LAYOUT_ITEMLIVEROOMLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_banner_rank, LAYOUT_ITEMLIVEROOMLISTBANNERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_cover_new, LAYOUT_ITEMLIVEROOMLISTCOVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_footprint, LAYOUT_ITEMLIVEROOMLISTFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_footprint_end, LAYOUT_ITEMLIVEROOMLISTFOOTPRINTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_party, LAYOUT_ITEMLIVEROOMLISTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_rank, LAYOUT_ITEMLIVEROOMLISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_res, LAYOUT_ITEMLIVEROOMLISTRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_soofun, LAYOUT_ITEMLIVEROOMLISTSOOFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_title, LAYOUT_ITEMLIVEROOMLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_list_top_dress, LAYOUT_ITEMLIVEROOMLISTTOPDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_close_guide, LAYOUT_LAYOUTCLOSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_con_online_list, LAYOUT_LAYOUTCONONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contribute_page, LAYOUT_LAYOUTCONTRIBUTEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_rank_item, LAYOUT_LAYOUTHOMERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hour_rank, LAYOUT_LAYOUTHOURRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_common_con_online, LAYOUT_LAYOUTITEMCOMMONCONONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_contribute, LAYOUT_LAYOUTITEMCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_online, LAYOUT_LAYOUTITEMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_naming_gift_enter, LAYOUT_LAYOUTNAMINGGIFTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online_page, LAYOUT_LAYOUTONLINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online_search_page, LAYOUT_LAYOUTONLINESEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_bottom_dialog, LAYOUT_LETTERBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_clear_fragment, LAYOUT_LETTERCLEARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_clear_item, LAYOUT_LETTERCLEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_list_item, LAYOUT_LETTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_send_fragment, LAYOUT_LETTERSENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_setting_fragment, LAYOUT_LETTERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_tab_item, LAYOUT_LETTERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_view, LAYOUT_LETTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_loading_layout, LAYOUT_LIVEROOMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_title_layout_new, LAYOUT_LIVEROOMTITLELAYOUTNEW);
    // The value 101 starts the third group; every put from here on maps to an id that (id - 1) /
    // 50 turns into 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livehall_soofun_quick_start, LAYOUT_LIVEHALLSOOFUNQUICKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_volume_layout, LAYOUT_MUSICVOLUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_joined_fanclub_item_layout, LAYOUT_MYJOINEDFANCLUBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_menu_layout, LAYOUT_PARTYMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_room_layout, LAYOUT_PARTYROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_invite_fragment, LAYOUT_PKINVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_start_fragment, LAYOUT_PKSTARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_start_item, LAYOUT_PKSTARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_music_float_view_layout, LAYOUT_PLAYMUSICFLOATVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pvp_view, LAYOUT_PVPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_album_layout, LAYOUT_RECORDALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_panel, LAYOUT_SENDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_panel_layout, LAYOUT_SENDPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spirit_layout, LAYOUT_SPIRITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spirit_prize_item, LAYOUT_SPIRITPRIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spirit_task_item, LAYOUT_SPIRITTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spirit_task_layout, LAYOUT_SPIRITTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spirit_view, LAYOUT_SPIRITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tail_layout, LAYOUT_TAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tuan_operate_layout, LAYOUT_TUANOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_player_view, LAYOUT_VOICEPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_room_pk_fragment_layout, LAYOUT_VOICEROOMPKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_room_user_pannel_layout, LAYOUT_VOICEROOMUSERPANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_ad_layout, LAYOUT_VRADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_component_interact_button, LAYOUT_VRCOMPONENTINTERACTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_component_interact_button_new, LAYOUT_VRCOMPONENTINTERACTBUTTONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_component_interact_button_small, LAYOUT_VRCOMPONENTINTERACTBUTTONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_component_interact_button_small_new, LAYOUT_VRCOMPONENTINTERACTBUTTONSMALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_component_rv, LAYOUT_VRCOMPONENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_danmaku_type_group, LAYOUT_VRDANMAKUTYPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_interact_list_dialog_fragment, LAYOUT_VRINTERACTLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_invited_dialog_fragment, LAYOUT_VRINVITEDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_owner_interact_list_dialog_fragment, LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_owner_interact_list_dialog_fragment_tab_item, LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_paste_dialog_fragment, LAYOUT_VRPASTEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_room_pk_bar, LAYOUT_VRROOMPKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_room_pk_timer, LAYOUT_VRROOMPKTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wander_position_item_view, LAYOUT_WANDERPOSITIONITEMVIEW);
    // This is the last entry. The table now holds 139 keys, the same count as
    // InnerLayoutIdLookup.sKeys, so an R.layout value that getLayoutId returns for a known tag can
    // be looked up here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wander_positions_view, LAYOUT_WANDERPOSITIONSVIEW);
  }

  /**
   * Builds the binding for a single root view. The layoutId becomes a local id, the root's tag
   * must be non-null, and integer division on the local id picks one of three helpers. An unknown
   * layoutId returns null without reading the view. A known id with a null tag throws
   * RuntimeException, and a known id with a wrong tag throws IllegalArgumentException from inside
   * the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if INTERNAL_LAYOUT_ID_LOOKUP holds R.layout.pvp_view, this yields 110. For a value
    // that was never put, SparseIntArray.get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, or any other value that is not positive, means this mapper does not handle the layout.
    // Control then goes to the final null return, and view.getTag is never called.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled. The helpers compare this tag,
      // not the id, to check that the inflated view really belongs to the expected layout.
      final Object tag = view.getTag();
      // A null tag on a handled layout throws right here instead of falling through to the helper.
      // Passing null on would make every case's equals check fail and produce an
      // IllegalArgumentException with a less direct message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helpers in groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and id 139 gives 138 / 50 = 2. Since ids
      // run only from 1 to 139, only indices 0, 1 and 2 can occur here. Any other index would skip
      // every case and reach the null return below.
      switch(methodIndex) {
        case 0: {
          // createBindingPartOne covers ids 1 to 50. It receives the local id rather than the
          // R.layout value, along with the tag already read here, so the helper does not call
          // getTag again.
          return createBindingPartOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // createBindingPartTwo covers ids 51 to 100 and uses the same tag-check pattern as the
          // first helper.
          return createBindingPartTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // createBindingPartThree covers ids 101 to 139. Seven of its cases build
          // array-constructed bindings from a one-element array.
          return createBindingPartThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for the layoutId; every
    // case above returns the helper's result directly.
    return null;
  }

  /**
   * Builds a binding from an array of root views. A null or empty array returns null before any
   * lookup, and only the tag of views[0] is checked. Only the twelve layouts whose binding classes
   * take a View array have cases here. Any other handled layout falls out of the switch and
   * returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array would make views[0] throw ArrayIndexOutOfBoundsException, so empty and null
    // input both return null here.
    if(views == null || views.length == 0) {
      return null;
    }
    // This reads the same table as the single-view overload. No split by groups of 50 follows,
    // because this switch holds only twelve cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are handed to the
      // constructor without any check here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a handled layout whose first view has no tag throws
      // instead of returning null, so a caller can tell this apart from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One switch covers all twelve array-constructed layouts, whatever group of 50 their ids
      // belong to. They range from LAYOUT_ADTWOLAYOUT at 8 to LAYOUT_WANDERPOSITIONSVIEW at 139,
      // and the cases do not follow numeric order.
      switch(localizedLayoutId) {
        case  LAYOUT_ADTWOLAYOUT: {
          // The literal's equals is called with the tag as its argument, so a null or non-String
          // tag never matches. Any mismatch ends in the IllegalArgumentException below, whose
          // message shows the tag through string concatenation.
          if ("layout/ad_two_layout_0".equals(tag)) {
            return new AdTwoLayoutBindingImpl(component, views);
          }
          // A mismatch throws rather than returning null, which tells the caller that the layout
          // id was recognised but the views belong to something else.
          throw new IllegalArgumentException("The tag for ad_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOROOMINPUTLAYOUT: {
          if ("layout/audio_room_input_layout_0".equals(tag)) {
            return new AudioRoomInputLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for audio_room_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPACTVOICEPLAYERVIEW: {
          if ("layout/compact_voice_player_view_0".equals(tag)) {
            return new CompactVoicePlayerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compact_voice_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOMMONCONONLINE: {
          if ("layout/layout_item_common_con_online_0".equals(tag)) {
            return new LayoutItemCommonConOnlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_item_common_con_online is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAMINGGIFTENTER: {
          if ("layout/layout_naming_gift_enter_0".equals(tag)) {
            return new LayoutNamingGiftEnterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_naming_gift_enter is invalid. Received: " + tag);
        }
        // PLAYMUSICFLOATVIEWLAYOUT is local id 109. The single-view path reaches the same binding
        // class through createBindingPartThree after (109 - 1) / 50 = 2.
        case  LAYOUT_PLAYMUSICFLOATVIEWLAYOUT: {
          if ("layout/play_music_float_view_layout_0".equals(tag)) {
            return new PlayMusicFloatViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for play_music_float_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAILLAYOUT: {
          if ("layout/tail_layout_0".equals(tag)) {
            return new TailLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEPLAYERVIEW: {
          if ("layout/voice_player_view_0".equals(tag)) {
            return new VoicePlayerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for voice_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYMENULAYOUT: {
          if ("layout/party_menu_layout_0".equals(tag)) {
            return new PartyMenuLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for party_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYROOMLAYOUT: {
          if ("layout/party_room_layout_0".equals(tag)) {
            return new PartyRoomLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for party_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WANDERPOSITIONITEMVIEW: {
          if ("layout/wander_position_item_view_0".equals(tag)) {
            return new WanderPositionItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wander_position_item_view is invalid. Received: " + tag);
        }
        // Number 139 is the highest local id and the last case here. The caller's whole array goes
        // to WanderPositionsViewBindingImpl, not just the first view whose tag was checked.
        case  LAYOUT_WANDERPOSITIONSVIEW: {
          if ("layout/wander_positions_view_0".equals(tag)) {
            return new WanderPositionsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wander_positions_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for an unknown id and also for a handled single-root layout such as
    // LAYOUT_PVPVIEW at 110, which has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts exactly one tag: "layout/", the
   * layout name, then "_0". Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. On a match, the component and view go straight to that layout's BindingImpl
   * constructor. Three cases, ids 8, 24 and 34, wrap the view in a one-element array because their
   * binding classes take View arrays.
   */
  private final ViewDataBinding createBindingPartOne(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch matches on the local id, not on the R.layout value. An id outside 1 to 50 matches
    // no case and returns null.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYAUDIOROOMLAYOUT: {
        // Trace for id 1: getDataBinder computes (1 - 1) / 50 = 0 and calls this helper. This case
        // then accepts only the tag "layout/activity_audio_room_layout_0" and returns a new
        // ActivityAudioRoomLayoutBindingImpl built from the single view.
        if ("layout/activity_audio_room_layout_0".equals(tag)) {
          return new ActivityAudioRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOROOMSEARCH: {
        if ("layout/activity_audio_room_search_0".equals(tag)) {
          return new ActivityAudioRoomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_room_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOROOMSECONDLIST: {
        if ("layout/activity_audio_room_second_list_0".equals(tag)) {
          return new ActivityAudioRoomSecondListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_room_second_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSBOARDSETTING: {
        if ("layout/activity_fans_board_setting_0".equals(tag)) {
          return new ActivityFansBoardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_board_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOMMYFOLLOW: {
        if ("layout/activity_live_room_my_follow_0".equals(tag)) {
          return new ActivityLiveRoomMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOINEDFANCLUB: {
        if ("layout/activity_my_joined_fan_club_0".equals(tag)) {
          return new ActivityMyJoinedFanClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_joined_fan_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ADONELAYOUT: {
        if ("layout/ad_one_layout_0".equals(tag)) {
          // ad_one_layout uses the single-view constructor. Compare ad_two_layout in the next
          // case, whose binding class needs a View array.
          return new AdOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_one_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTWOLAYOUT: {
        if ("layout/ad_two_layout_0".equals(tag)) {
          // Wrapping the one root lets this entry point build an array-constructed binding from a
          // single view. The View[] overload builds the same class from the caller's own array.
          return new AdTwoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ad_two_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTWOLAYOUTCOPYRIGHT: {
        if ("layout/ad_two_layout_copyright_0".equals(tag)) {
          return new AdTwoLayoutCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_two_layout_copyright is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTWOLAYOUTLIVEBAG: {
        if ("layout/ad_two_layout_live_bag_0".equals(tag)) {
          return new AdTwoLayoutLiveBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_two_layout_live_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCLUBFANSFRAGMENTLAYOUT: {
        if ("layout/add_clubfans_fragment_layout_0".equals(tag)) {
          return new AddClubfansFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_clubfans_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONRESULTLAYOUT: {
        if ("layout/auction_result_layout_0".equals(tag)) {
          return new AuctionResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONSETLAYOUT: {
        if ("layout/auction_set_layout_0".equals(tag)) {
          return new AuctionSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_set_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONTAGIMAGELISTFRAGMENT: {
        if ("layout/auction_tag_image_list_fragment_0".equals(tag)) {
          return new AuctionTagImageListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_tag_image_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONTAGLISTFRAGMENT: {
        if ("layout/auction_tag_list_fragment_0".equals(tag)) {
          return new AuctionTagListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_tag_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOBLINDLAYOUT: {
        if ("layout/audio_blind_layout_0".equals(tag)) {
          return new AudioBlindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_blind_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCLUBFANSFRAGMENTLAYOUT: {
        if ("layout/audio_club_fans_fragment_layout_0".equals(tag)) {
          return new AudioClubFansFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_club_fans_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCLUBTASKTIPFRAGMENTLAYOUT: {
        if ("layout/audio_club_task_tip_fragment_layout_0".equals(tag)) {
          return new AudioClubTaskTipFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_club_task_tip_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOEMOJIFRAGMENTLAYOUT: {
        if ("layout/audio_emoji_fragment_layout_0".equals(tag)) {
          return new AudioEmojiFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_emoji_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOEMOJILAYOUT: {
        if ("layout/audio_emoji_layout_0".equals(tag)) {
          return new AudioEmojiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_emoji_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOINTERACTIONBASEFRAGMENT: {
        if ("layout/audio_interaction_base_fragment_0".equals(tag)) {
          return new AudioInteractionBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_interaction_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOPKRESULTDIALOGLAYOUT: {
        if ("layout/audio_pk_result_dialog_layout_0".equals(tag)) {
          return new AudioPkResultDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_pk_result_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOROOMFRAGMENTLAYOUT: {
        if ("layout/audio_room_fragment_layout_0".equals(tag)) {
          return new AudioRoomFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_room_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOROOMINPUTLAYOUT: {
        if ("layout/audio_room_input_layout_0".equals(tag)) {
          // Id 24 also uses the View array constructor. The one-element array holds the same view
          // whose tag was just checked.
          return new AudioRoomInputLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for audio_room_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOROOMQUITDIALOG: {
        if ("layout/audio_room_quit_dialog_0".equals(tag)) {
          return new AudioRoomQuitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_room_quit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOSEARCHTAGLAYOUT: {
        if ("layout/audio_search_tag_layout_0".equals(tag)) {
          return new AudioSearchTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_search_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTHEMESETTINGDIALOG: {
        if ("layout/audio_theme_setting_dialog_0".equals(tag)) {
          return new AudioThemeSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_theme_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTUANBGCONTAINER: {
        if ("layout/audio_tuan_bg_container_0".equals(tag)) {
          return new AudioTuanBgContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_tuan_bg_container is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTUANSHEETUPGRADELAYOUT: {
        if ("layout/audio_tuan_sheet_upgrade_layout_0".equals(tag)) {
          return new AudioTuanSheetUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_tuan_sheet_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTUANTOPCONTAINERLAYOUT: {
        if ("layout/audio_tuan_top_container_layout_0".equals(tag)) {
          return new AudioTuanTopContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_tuan_top_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBTASKPROCESSLAYOUT: {
        if ("layout/club_task_process_layout_0".equals(tag)) {
          return new ClubTaskProcessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_task_process_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBWELCOMFRAGMENTLAYOUT: {
        if ("layout/club_welcom_fragment_layout_0".equals(tag)) {
          return new ClubWelcomFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_welcom_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPACTMICPOSITIONLAYOUT: {
        if ("layout/compact_mic_position_layout_0".equals(tag)) {
          return new CompactMicPositionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compact_mic_position_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPACTVOICEPLAYERVIEW: {
        if ("layout/compact_voice_player_view_0".equals(tag)) {
          // Id 34 is the third and last array-constructed case in this helper. Every other case in
          // the first group passes the view as is.
          return new CompactVoicePlayerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for compact_voice_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRIBUTEFIRSTRECYCLERITEMLAYOUT: {
        if ("layout/contribute_first_recycler_item_layout_0".equals(tag)) {
          return new ContributeFirstRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contribute_first_recycler_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTDOWNDIALOG: {
        if ("layout/count_down_dialog_0".equals(tag)) {
          return new CountDownDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_down_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTERFRAGMENTLAYOUT: {
        if ("layout/counter_fragment_layout_0".equals(tag)) {
          return new CounterFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CULTIVATEFLOATLAYOUT: {
        if ("layout/cultivate_float_layout_0".equals(tag)) {
          return new CultivateFloatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cultivate_float_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CULTIVATEITEMLAYOUT: {
        if ("layout/cultivate_item_layout_0".equals(tag)) {
          return new CultivateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cultivate_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CULTIVATEVAPLAYOUT: {
        if ("layout/cultivate_vap_layout_0".equals(tag)) {
          return new CultivateVapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cultivate_vap_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONCUSTOMPRICE: {
        if ("layout/dialog_auction_custom_price_0".equals(tag)) {
          return new DialogAuctionCustomPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_custom_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONCUSTOMTAG: {
        if ("layout/dialog_auction_custom_tag_0".equals(tag)) {
          return new DialogAuctionCustomTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_custom_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONPRICE: {
        if ("layout/dialog_auction_price_0".equals(tag)) {
          return new DialogAuctionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONSETPRICE: {
        if ("layout/dialog_auction_set_price_0".equals(tag)) {
          return new DialogAuctionSetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_set_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUCTIONVALIDITYINPUT: {
        if ("layout/dialog_auction_validity_input_0".equals(tag)) {
          return new DialogAuctionValidityInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auction_validity_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOSTHINTMOOD: {
        if ("layout/dialog_cost_hint_mood_0".equals(tag)) {
          return new DialogCostHintMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cost_hint_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDRECOMMEND: {
        if ("layout/dialog_friend_recommend_0".equals(tag)) {
          return new DialogFriendRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTOPENVIDEO: {
        if ("layout/dialog_request_open_video_0".equals(tag)) {
          return new DialogRequestOpenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_open_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPIRITPRIZE: {
        if ("layout/dialog_spirit_prize_0".equals(tag)) {
          return new DialogSpiritPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_prize is invalid. Received: " + tag);
      }
      // This is id 50, the last case in this helper. Id 51 would match no case here and would
      // return null, but getDataBinder's division sends 51 to the second helper before that can
      // happen.
      case  LAYOUT_FANCLUBBOARDRULEITEMLAYOUT: {
        if ("layout/fan_club_board_rule_item_layout_0".equals(tag)) {
          return new FanClubBoardRuleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fan_club_board_rule_item_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 1 to 50. getDataBinder never passes one, because its
    // division routes those ids to the other helpers.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same tag check and exception pattern as
   * createBindingPartOne. Ids 85 and 88 use the View array constructor with a one-element array;
   * the other 48 cases pass the view directly.
   */
  private final ViewDataBinding createBindingPartTwo(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // For example, LAYOUT_FRAGMENTPARTY is 60, and (60 - 1) / 50 = 1 routes it here. An id outside
    // 51 to 100 matches no case and returns null.
    switch(layoutId) {
      // Trace for id 51: (51 - 1) / 50 = 1 brings it here. The tag must equal
      // "layout/fans_club_setting_board_item_0"; otherwise the call throws.
      case  LAYOUT_FANSCLUBSETTINGBOARDITEM: {
        if ("layout/fans_club_setting_board_item_0".equals(tag)) {
          return new FansClubSettingBoardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_club_setting_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSMOREDIALOGLAYOUT: {
        if ("layout/fans_more_dialog_layout_0".equals(tag)) {
          return new FansMoreDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_more_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATRESOURCELAYOUT: {
        if ("layout/float_resource_layout_0".equals(tag)) {
          return new FloatResourceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_resource_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOROOMLISTACTIVITY: {
        if ("layout/fragment_audio_room_list_activity_0".equals(tag)) {
          return new FragmentAudioRoomListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_room_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMHOMECONTAINER: {
        if ("layout/fragment_live_room_home_container_0".equals(tag)) {
          return new FragmentLiveRoomHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_home_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMHOMECONTAINERV2: {
        if ("layout/fragment_live_room_home_container_v2_0".equals(tag)) {
          return new FragmentLiveRoomHomeContainerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_home_container_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMHOMEGUIDE: {
        if ("layout/fragment_live_room_home_guide_0".equals(tag)) {
          return new FragmentLiveRoomHomeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMLIST: {
        if ("layout/fragment_live_room_list_0".equals(tag)) {
          return new FragmentLiveRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMSECONDCONTAINER: {
        if ("layout/fragment_live_room_second_container_0".equals(tag)) {
          return new FragmentLiveRoomSecondContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_second_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTY: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOOFUNQUICKMATCHDIALOG: {
        if ("layout/fragment_soofun_quick_match_dialog_0".equals(tag)) {
          return new FragmentSoofunQuickMatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soofun_quick_match_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWANDER: {
        if ("layout/fragment_wander_0".equals(tag)) {
          return new FragmentWanderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wander is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWANDERITEM: {
        if ("layout/fragment_wander_item_0".equals(tag)) {
          return new FragmentWanderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wander_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPKBUTTON: {
        if ("layout/include_pk_button_0".equals(tag)) {
          return new IncludePkButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pk_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUCTIONPRICEOPTION: {
        if ("layout/item_auction_price_option_0".equals(tag)) {
          return new ItemAuctionPriceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auction_price_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOOWNERSEARCH: {
        if ("layout/item_audio_owner_search_0".equals(tag)) {
          return new ItemAudioOwnerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_owner_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOROOMSEARCH: {
        if ("layout/item_audio_room_search_0".equals(tag)) {
          return new ItemAudioRoomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_room_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNNYSHIPFORUSERPANEL: {
        if ("layout/item_funny_ship_for_user_panel_0".equals(tag)) {
          return new ItemFunnyShipForUserPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_funny_ship_for_user_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTBANNER: {
        if ("layout/item_live_room_list_banner_0".equals(tag)) {
          return new ItemLiveRoomListBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTBANNERRANK: {
        if ("layout/item_live_room_list_banner_rank_0".equals(tag)) {
          return new ItemLiveRoomListBannerRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_banner_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTCOVERNEW: {
        if ("layout/item_live_room_list_cover_new_0".equals(tag)) {
          return new ItemLiveRoomListCoverNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_cover_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTFOOTPRINT: {
        if ("layout/item_live_room_list_footprint_0".equals(tag)) {
          return new ItemLiveRoomListFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTFOOTPRINTEND: {
        if ("layout/item_live_room_list_footprint_end_0".equals(tag)) {
          return new ItemLiveRoomListFootprintEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_footprint_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTPARTY: {
        if ("layout/item_live_room_list_party_0".equals(tag)) {
          return new ItemLiveRoomListPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTRANK: {
        if ("layout/item_live_room_list_rank_0".equals(tag)) {
          return new ItemLiveRoomListRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTRES: {
        if ("layout/item_live_room_list_res_0".equals(tag)) {
          return new ItemLiveRoomListResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTSOOFUN: {
        if ("layout/item_live_room_list_soofun_0".equals(tag)) {
          return new ItemLiveRoomListSoofunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_soofun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTTITLE: {
        if ("layout/item_live_room_list_title_0".equals(tag)) {
          return new ItemLiveRoomListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMLISTTOPDRESS: {
        if ("layout/item_live_room_list_top_dress_0".equals(tag)) {
          return new ItemLiveRoomListTopDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_list_top_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOSEGUIDE: {
        if ("layout/layout_close_guide_0".equals(tag)) {
          return new LayoutCloseGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_close_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONONLINELIST: {
        if ("layout/layout_con_online_list_0".equals(tag)) {
          return new LayoutConOnlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_con_online_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTRIBUTEPAGE: {
        if ("layout/layout_contribute_page_0".equals(tag)) {
          return new LayoutContributePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contribute_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMERANKITEM: {
        if ("layout/layout_home_rank_item_0".equals(tag)) {
          return new LayoutHomeRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOURRANK: {
        if ("layout/layout_hour_rank_0".equals(tag)) {
          return new LayoutHourRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hour_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCOMMONCONONLINE: {
        if ("layout/layout_item_common_con_online_0".equals(tag)) {
          // Id 85 is wrapped into a one-element array here. The View[] overload of getDataBinder
          // builds the same class from the caller's array.
          return new LayoutItemCommonConOnlineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_item_common_con_online is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCONTRIBUTE: {
        if ("layout/layout_item_contribute_0".equals(tag)) {
          return new LayoutItemContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_contribute is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMONLINE: {
        if ("layout/layout_item_online_0".equals(tag)) {
          return new LayoutItemOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_online is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAMINGGIFTENTER: {
        if ("layout/layout_naming_gift_enter_0".equals(tag)) {
          // Id 88 is the second and last array-constructed case in this helper.
          return new LayoutNamingGiftEnterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_naming_gift_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONLINEPAGE: {
        if ("layout/layout_online_page_0".equals(tag)) {
          return new LayoutOnlinePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_online_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONLINESEARCHPAGE: {
        if ("layout/layout_online_search_page_0".equals(tag)) {
          return new LayoutOnlineSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_online_search_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERBOTTOMDIALOG: {
        if ("layout/letter_bottom_dialog_0".equals(tag)) {
          return new LetterBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERCLEARFRAGMENT: {
        if ("layout/letter_clear_fragment_0".equals(tag)) {
          return new LetterClearFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_clear_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERCLEARITEM: {
        if ("layout/letter_clear_item_0".equals(tag)) {
          return new LetterClearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_clear_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERLISTITEM: {
        if ("layout/letter_list_item_0".equals(tag)) {
          return new LetterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERSENDFRAGMENT: {
        if ("layout/letter_send_fragment_0".equals(tag)) {
          return new LetterSendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_send_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERSETTINGFRAGMENT: {
        if ("layout/letter_setting_fragment_0".equals(tag)) {
          return new LetterSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERTABITEM: {
        if ("layout/letter_tab_item_0".equals(tag)) {
          return new LetterTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTERVIEW: {
        if ("layout/letter_view_0".equals(tag)) {
          return new LetterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMLOADINGLAYOUT: {
        if ("layout/live_room_loading_layout_0".equals(tag)) {
          return new LiveRoomLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_room_loading_layout is invalid. Received: " + tag);
      }
      // This is id 100, the last case in the second group. The next constant, 101, falls to
      // createBindingPartThree because (101 - 1) / 50 = 2.
      case  LAYOUT_LIVEROOMTITLELAYOUTNEW: {
        if ("layout/live_room_title_layout_new_0".equals(tag)) {
          return new LiveRoomTitleLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_room_title_layout_new is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 51 to 100, which getDataBinder's division never sends
    // here.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 139, the 39 layouts of the last group, with the same
   * tag check and exception as the other helpers. Seven cases wrap the view in a one-element
   * array: 104, 105, 109, 119, 121, 138 and 139.
   */
  private final ViewDataBinding createBindingPartThree(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // For example, LAYOUT_VRROOMPKTIMER is 137, and (137 - 1) / 50 = 2 routes it here. Ids outside
    // 101 to 139 match no case.
    switch(layoutId) {
      case  LAYOUT_LIVEHALLSOOFUNQUICKSTART: {
        if ("layout/livehall_soofun_quick_start_0".equals(tag)) {
          return new LivehallSoofunQuickStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livehall_soofun_quick_start is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICVOLUMELAYOUT: {
        if ("layout/music_volume_layout_0".equals(tag)) {
          return new MusicVolumeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for music_volume_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYJOINEDFANCLUBITEMLAYOUT: {
        if ("layout/my_joined_fanclub_item_layout_0".equals(tag)) {
          return new MyJoinedFanclubItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_joined_fanclub_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYMENULAYOUT: {
        if ("layout/party_menu_layout_0".equals(tag)) {
          // Id 104 is the first array-constructed case in this group, built from a one-element
          // array that holds the tagged view.
          return new PartyMenuLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for party_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYROOMLAYOUT: {
        if ("layout/party_room_layout_0".equals(tag)) {
          // Id 105 follows the same pattern as 104.
          return new PartyRoomLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for party_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEFRAGMENT: {
        if ("layout/pk_invite_fragment_0".equals(tag)) {
          return new PkInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKSTARTFRAGMENT: {
        if ("layout/pk_start_fragment_0".equals(tag)) {
          return new PkStartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_start_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKSTARTITEM: {
        if ("layout/pk_start_item_0".equals(tag)) {
          return new PkStartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_start_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYMUSICFLOATVIEWLAYOUT: {
        if ("layout/play_music_float_view_layout_0".equals(tag)) {
          // Id 109 is wrapped here. The View[] overload has its own case for it that takes the
          // caller's array.
          return new PlayMusicFloatViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for play_music_float_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PVPVIEW: {
        if ("layout/pvp_view_0".equals(tag)) {
          return new PvpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pvp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDALBUMLAYOUT: {
        if ("layout/record_album_layout_0".equals(tag)) {
          return new RecordAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_album_layout is invalid. Received: " + tag);
      }
      // send_panel (112) and send_panel_layout (113) are separate layouts with separate tags.
      // Because equals compares the full literal, "layout/send_panel_0" does not match the longer
      // tag, and the longer tag does not match it.
      case  LAYOUT_SENDPANEL: {
        if ("layout/send_panel_0".equals(tag)) {
          return new SendPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDPANELLAYOUT: {
        if ("layout/send_panel_layout_0".equals(tag)) {
          return new SendPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_panel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPIRITLAYOUT: {
        if ("layout/spirit_layout_0".equals(tag)) {
          return new SpiritLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spirit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPIRITPRIZEITEM: {
        if ("layout/spirit_prize_item_0".equals(tag)) {
          return new SpiritPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spirit_prize_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPIRITTASKITEM: {
        if ("layout/spirit_task_item_0".equals(tag)) {
          return new SpiritTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spirit_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPIRITTASKLAYOUT: {
        if ("layout/spirit_task_layout_0".equals(tag)) {
          return new SpiritTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spirit_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPIRITVIEW: {
        if ("layout/spirit_view_0".equals(tag)) {
          return new SpiritViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spirit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAILLAYOUT: {
        if ("layout/tail_layout_0".equals(tag)) {
          // Id 119 uses the View array constructor, so the single root goes in as a one-element
          // array.
          return new TailLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TUANOPERATELAYOUT: {
        if ("layout/tuan_operate_layout_0".equals(tag)) {
          return new TuanOperateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tuan_operate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEPLAYERVIEW: {
        if ("layout/voice_player_view_0".equals(tag)) {
          // Id 121 is wrapped the same way as 119.
          return new VoicePlayerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for voice_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEROOMPKFRAGMENTLAYOUT: {
        if ("layout/voice_room_pk_fragment_layout_0".equals(tag)) {
          return new VoiceRoomPkFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_pk_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEROOMUSERPANNELLAYOUT: {
        if ("layout/voice_room_user_pannel_layout_0".equals(tag)) {
          return new VoiceRoomUserPannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_user_pannel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VRADLAYOUT: {
        if ("layout/vr_ad_layout_0".equals(tag)) {
          return new VrAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VRCOMPONENTINTERACTBUTTON: {
        if ("layout/vr_component_interact_button_0".equals(tag)) {
          return new VrComponentInteractButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_component_interact_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VRCOMPONENTINTERACTBUTTONNEW: {
        if ("layout/vr_component_interact_button_new_0".equals(tag)) {
          return new VrComponentInteractButtonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_component_interact_button_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VRCOMPONENTINTERACTBUTTONSMALL: {
        if ("layout/vr_component_interact_button_small_0".equals(tag)) {
          return new VrComponentInteractButtonSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_component_interact_button_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VRCOMPONENTINTERACTBUTTONSMALLNEW: {
        if ("layout/vr_component_interact_button_small_new_0".equals(tag)) {
          return new VrComponentInteractButtonSmallNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_component_interact_button_small_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VRCOMPONENTRV: {
        if ("layout/vr_component_rv_0".equals(tag)) {
          return new VrComponentRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_component_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_VRDANMAKUTYPEGROUP: {
        if ("layout/vr_danmaku_type_group_0".equals(tag)) {
          return new VrDanmakuTypeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_danmaku_type_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VRINTERACTLISTDIALOGFRAGMENT: {
        if ("layout/vr_interact_list_dialog_fragment_0".equals(tag)) {
          return new VrInteractListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_interact_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VRINVITEDDIALOGFRAGMENT: {
        if ("layout/vr_invited_dialog_fragment_0".equals(tag)) {
          return new VrInvitedDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_invited_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENT: {
        if ("layout/vr_owner_interact_list_dialog_fragment_0".equals(tag)) {
          return new VrOwnerInteractListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_owner_interact_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VROWNERINTERACTLISTDIALOGFRAGMENTTABITEM: {
        if ("layout/vr_owner_interact_list_dialog_fragment_tab_item_0".equals(tag)) {
          return new VrOwnerInteractListDialogFragmentTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_owner_interact_list_dialog_fragment_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VRPASTEDIALOGFRAGMENT: {
        if ("layout/vr_paste_dialog_fragment_0".equals(tag)) {
          return new VrPasteDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_paste_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VRROOMPKBAR: {
        if ("layout/vr_room_pk_bar_0".equals(tag)) {
          return new VrRoomPkBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_room_pk_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VRROOMPKTIMER: {
        if ("layout/vr_room_pk_timer_0".equals(tag)) {
          return new VrRoomPkTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vr_room_pk_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_WANDERPOSITIONITEMVIEW: {
        if ("layout/wander_position_item_view_0".equals(tag)) {
          // Id 138 is the second-to-last array-constructed case. Both getDataBinder overloads can
          // build it.
          return new WanderPositionItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wander_position_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WANDERPOSITIONSVIEW: {
        if ("layout/wander_positions_view_0".equals(tag)) {
          // Id 139 is the highest local id and the last case in any helper. A layout added after
          // it needs a case here, or in a new helper if its id goes past 150.
          return new WanderPositionsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wander_positions_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 101 to 139, which getDataBinder's division never
    // sends here.
    return null;
  }

  /**
   * Turns a tag of the form "layout/<name>_0" back into its R.layout value with a HashMap lookup.
   * It returns 0 for a null tag and for any tag not in the table. Example: "layout/pvp_view_0"
   * yields R.layout.pvp_view, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 110.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the 0 result at once, before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, so a tag with a different suffix than "_0" misses
    // and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw NullPointerException.
    // Mapping null to 0 first avoids that and matches the 0 result for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for an integer id. It returns null for any id other
   * than 0, 1 and 2, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No check is made on localId; a negative or large value just misses and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call. The initial capacity of 76 matches
   * the 76 adds below. The first entry is the androidx base adapters mapper, and the rest come
   * from other packages this module depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(76);
    // The list's order is the order of these adds. Each call allocates 76 new instances, so a
    // caller that needs them more than once should keep the returned list.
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
    result.add(new com.zalvotec.who.voiceroom.api.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    // This is the 76th add, so the list fills exactly the capacity given above and never has to
    // grow.
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * A fixed table from integer id to name, read by convertBrIdToString. It holds three keys, 0, 1
   * and 2.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 3 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids run from 0 without gaps. Adding a name means putting the next integer and, to keep
      // capacity and count equal, raising the capacity above.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Works the reverse way from the tag checks in the helpers: it maps each expected tag string to
   * its R.layout value for getLayoutId. It holds 139 entries, one for each LAYOUT_ constant. Every
   * key follows the pattern "layout/" plus the layout name plus "_0" that the createBindingPart
   * cases compare against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 139 up to a table of 256 buckets, with a resize
     * threshold of 256 * 0.75 = 192. All 139 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Each key here must match the literal in the helper case for the same layout, character for
      // character. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_audio_room_layout_0", R.layout.activity_audio_room_layout);
      sKeys.put("layout/activity_audio_room_search_0", R.layout.activity_audio_room_search);
      sKeys.put("layout/activity_audio_room_second_list_0", R.layout.activity_audio_room_second_list);
      sKeys.put("layout/activity_fans_board_setting_0", R.layout.activity_fans_board_setting);
      sKeys.put("layout/activity_live_room_my_follow_0", R.layout.activity_live_room_my_follow);
      sKeys.put("layout/activity_my_joined_fan_club_0", R.layout.activity_my_joined_fan_club);
      sKeys.put("layout/ad_one_layout_0", R.layout.ad_one_layout);
      // This tag resolves here like any other. Which constructor builds the binding depends on
      // whether the caller then uses the View or the View[] overload of getDataBinder.
      sKeys.put("layout/ad_two_layout_0", R.layout.ad_two_layout);
      sKeys.put("layout/ad_two_layout_copyright_0", R.layout.ad_two_layout_copyright);
      sKeys.put("layout/ad_two_layout_live_bag_0", R.layout.ad_two_layout_live_bag);
      sKeys.put("layout/add_clubfans_fragment_layout_0", R.layout.add_clubfans_fragment_layout);
      sKeys.put("layout/auction_result_layout_0", R.layout.auction_result_layout);
      sKeys.put("layout/auction_set_layout_0", R.layout.auction_set_layout);
      sKeys.put("layout/auction_tag_image_list_fragment_0", R.layout.auction_tag_image_list_fragment);
      sKeys.put("layout/auction_tag_list_fragment_0", R.layout.auction_tag_list_fragment);
      sKeys.put("layout/audio_blind_layout_0", R.layout.audio_blind_layout);
      sKeys.put("layout/audio_club_fans_fragment_layout_0", R.layout.audio_club_fans_fragment_layout);
      sKeys.put("layout/audio_club_task_tip_fragment_layout_0", R.layout.audio_club_task_tip_fragment_layout);
      sKeys.put("layout/audio_emoji_fragment_layout_0", R.layout.audio_emoji_fragment_layout);
      sKeys.put("layout/audio_emoji_layout_0", R.layout.audio_emoji_layout);
      sKeys.put("layout/audio_interaction_base_fragment_0", R.layout.audio_interaction_base_fragment);
      sKeys.put("layout/audio_pk_result_dialog_layout_0", R.layout.audio_pk_result_dialog_layout);
      sKeys.put("layout/audio_room_fragment_layout_0", R.layout.audio_room_fragment_layout);
      sKeys.put("layout/audio_room_input_layout_0", R.layout.audio_room_input_layout);
      sKeys.put("layout/audio_room_quit_dialog_0", R.layout.audio_room_quit_dialog);
      sKeys.put("layout/audio_search_tag_layout_0", R.layout.audio_search_tag_layout);
      sKeys.put("layout/audio_theme_setting_dialog_0", R.layout.audio_theme_setting_dialog);
      sKeys.put("layout/audio_tuan_bg_container_0", R.layout.audio_tuan_bg_container);
      sKeys.put("layout/audio_tuan_sheet_upgrade_layout_0", R.layout.audio_tuan_sheet_upgrade_layout);
      sKeys.put("layout/audio_tuan_top_container_layout_0", R.layout.audio_tuan_top_container_layout);
      sKeys.put("layout/club_task_process_layout_0", R.layout.club_task_process_layout);
      sKeys.put("layout/club_welcom_fragment_layout_0", R.layout.club_welcom_fragment_layout);
      sKeys.put("layout/compact_mic_position_layout_0", R.layout.compact_mic_position_layout);
      sKeys.put("layout/compact_voice_player_view_0", R.layout.compact_voice_player_view);
      sKeys.put("layout/contribute_first_recycler_item_layout_0", R.layout.contribute_first_recycler_item_layout);
      sKeys.put("layout/count_down_dialog_0", R.layout.count_down_dialog);
      sKeys.put("layout/counter_fragment_layout_0", R.layout.counter_fragment_layout);
      sKeys.put("layout/cultivate_float_layout_0", R.layout.cultivate_float_layout);
      sKeys.put("layout/cultivate_item_layout_0", R.layout.cultivate_item_layout);
      sKeys.put("layout/cultivate_vap_layout_0", R.layout.cultivate_vap_layout);
      sKeys.put("layout/dialog_auction_custom_price_0", R.layout.dialog_auction_custom_price);
      sKeys.put("layout/dialog_auction_custom_tag_0", R.layout.dialog_auction_custom_tag);
      sKeys.put("layout/dialog_auction_price_0", R.layout.dialog_auction_price);
      sKeys.put("layout/dialog_auction_set_price_0", R.layout.dialog_auction_set_price);
      sKeys.put("layout/dialog_auction_validity_input_0", R.layout.dialog_auction_validity_input);
      sKeys.put("layout/dialog_cost_hint_mood_0", R.layout.dialog_cost_hint_mood);
      sKeys.put("layout/dialog_friend_recommend_0", R.layout.dialog_friend_recommend);
      sKeys.put("layout/dialog_request_open_video_0", R.layout.dialog_request_open_video);
      sKeys.put("layout/dialog_spirit_prize_0", R.layout.dialog_spirit_prize);
      sKeys.put("layout/fan_club_board_rule_item_layout_0", R.layout.fan_club_board_rule_item_layout);
      sKeys.put("layout/fans_club_setting_board_item_0", R.layout.fans_club_setting_board_item);
      sKeys.put("layout/fans_more_dialog_layout_0", R.layout.fans_more_dialog_layout);
      sKeys.put("layout/float_resource_layout_0", R.layout.float_resource_layout);
      sKeys.put("layout/fragment_audio_room_list_activity_0", R.layout.fragment_audio_room_list_activity);
      sKeys.put("layout/fragment_live_room_home_container_0", R.layout.fragment_live_room_home_container);
      sKeys.put("layout/fragment_live_room_home_container_v2_0", R.layout.fragment_live_room_home_container_v2);
      sKeys.put("layout/fragment_live_room_home_guide_0", R.layout.fragment_live_room_home_guide);
      sKeys.put("layout/fragment_live_room_list_0", R.layout.fragment_live_room_list);
      sKeys.put("layout/fragment_live_room_second_container_0", R.layout.fragment_live_room_second_container);
      sKeys.put("layout/fragment_party_0", R.layout.fragment_party);
      sKeys.put("layout/fragment_soofun_quick_match_dialog_0", R.layout.fragment_soofun_quick_match_dialog);
      sKeys.put("layout/fragment_wander_0", R.layout.fragment_wander);
      sKeys.put("layout/fragment_wander_item_0", R.layout.fragment_wander_item);
      sKeys.put("layout/include_pk_button_0", R.layout.include_pk_button);
      sKeys.put("layout/item_auction_price_option_0", R.layout.item_auction_price_option);
      sKeys.put("layout/item_audio_owner_search_0", R.layout.item_audio_owner_search);
      sKeys.put("layout/item_audio_room_search_0", R.layout.item_audio_room_search);
      sKeys.put("layout/item_funny_ship_for_user_panel_0", R.layout.item_funny_ship_for_user_panel);
      sKeys.put("layout/item_live_room_list_banner_0", R.layout.item_live_room_list_banner);
      sKeys.put("layout/item_live_room_list_banner_rank_0", R.layout.item_live_room_list_banner_rank);
      sKeys.put("layout/item_live_room_list_cover_new_0", R.layout.item_live_room_list_cover_new);
      sKeys.put("layout/item_live_room_list_footprint_0", R.layout.item_live_room_list_footprint);
      sKeys.put("layout/item_live_room_list_footprint_end_0", R.layout.item_live_room_list_footprint_end);
      sKeys.put("layout/item_live_room_list_party_0", R.layout.item_live_room_list_party);
      sKeys.put("layout/item_live_room_list_rank_0", R.layout.item_live_room_list_rank);
      sKeys.put("layout/item_live_room_list_res_0", R.layout.item_live_room_list_res);
      sKeys.put("layout/item_live_room_list_soofun_0", R.layout.item_live_room_list_soofun);
      sKeys.put("layout/item_live_room_list_title_0", R.layout.item_live_room_list_title);
      sKeys.put("layout/item_live_room_list_top_dress_0", R.layout.item_live_room_list_top_dress);
      sKeys.put("layout/layout_close_guide_0", R.layout.layout_close_guide);
      sKeys.put("layout/layout_con_online_list_0", R.layout.layout_con_online_list);
      sKeys.put("layout/layout_contribute_page_0", R.layout.layout_contribute_page);
      sKeys.put("layout/layout_home_rank_item_0", R.layout.layout_home_rank_item);
      sKeys.put("layout/layout_hour_rank_0", R.layout.layout_hour_rank);
      sKeys.put("layout/layout_item_common_con_online_0", R.layout.layout_item_common_con_online);
      sKeys.put("layout/layout_item_contribute_0", R.layout.layout_item_contribute);
      sKeys.put("layout/layout_item_online_0", R.layout.layout_item_online);
      sKeys.put("layout/layout_naming_gift_enter_0", R.layout.layout_naming_gift_enter);
      sKeys.put("layout/layout_online_page_0", R.layout.layout_online_page);
      sKeys.put("layout/layout_online_search_page_0", R.layout.layout_online_search_page);
      sKeys.put("layout/letter_bottom_dialog_0", R.layout.letter_bottom_dialog);
      sKeys.put("layout/letter_clear_fragment_0", R.layout.letter_clear_fragment);
      sKeys.put("layout/letter_clear_item_0", R.layout.letter_clear_item);
      sKeys.put("layout/letter_list_item_0", R.layout.letter_list_item);
      sKeys.put("layout/letter_send_fragment_0", R.layout.letter_send_fragment);
      sKeys.put("layout/letter_setting_fragment_0", R.layout.letter_setting_fragment);
      sKeys.put("layout/letter_tab_item_0", R.layout.letter_tab_item);
      sKeys.put("layout/letter_view_0", R.layout.letter_view);
      sKeys.put("layout/live_room_loading_layout_0", R.layout.live_room_loading_layout);
      sKeys.put("layout/live_room_title_layout_new_0", R.layout.live_room_title_layout_new);
      sKeys.put("layout/livehall_soofun_quick_start_0", R.layout.livehall_soofun_quick_start);
      sKeys.put("layout/music_volume_layout_0", R.layout.music_volume_layout);
      sKeys.put("layout/my_joined_fanclub_item_layout_0", R.layout.my_joined_fanclub_item_layout);
      sKeys.put("layout/party_menu_layout_0", R.layout.party_menu_layout);
      sKeys.put("layout/party_room_layout_0", R.layout.party_room_layout);
      sKeys.put("layout/pk_invite_fragment_0", R.layout.pk_invite_fragment);
      sKeys.put("layout/pk_start_fragment_0", R.layout.pk_start_fragment);
      sKeys.put("layout/pk_start_item_0", R.layout.pk_start_item);
      sKeys.put("layout/play_music_float_view_layout_0", R.layout.play_music_float_view_layout);
      sKeys.put("layout/pvp_view_0", R.layout.pvp_view);
      sKeys.put("layout/record_album_layout_0", R.layout.record_album_layout);
      // As in the helpers, send_panel and send_panel_layout have distinct keys. A HashMap lookup
      // of one never returns the other's value.
      sKeys.put("layout/send_panel_0", R.layout.send_panel);
      sKeys.put("layout/send_panel_layout_0", R.layout.send_panel_layout);
      sKeys.put("layout/spirit_layout_0", R.layout.spirit_layout);
      sKeys.put("layout/spirit_prize_item_0", R.layout.spirit_prize_item);
      sKeys.put("layout/spirit_task_item_0", R.layout.spirit_task_item);
      sKeys.put("layout/spirit_task_layout_0", R.layout.spirit_task_layout);
      sKeys.put("layout/spirit_view_0", R.layout.spirit_view);
      sKeys.put("layout/tail_layout_0", R.layout.tail_layout);
      sKeys.put("layout/tuan_operate_layout_0", R.layout.tuan_operate_layout);
      sKeys.put("layout/voice_player_view_0", R.layout.voice_player_view);
      sKeys.put("layout/voice_room_pk_fragment_layout_0", R.layout.voice_room_pk_fragment_layout);
      sKeys.put("layout/voice_room_user_pannel_layout_0", R.layout.voice_room_user_pannel_layout);
      sKeys.put("layout/vr_ad_layout_0", R.layout.vr_ad_layout);
      sKeys.put("layout/vr_component_interact_button_0", R.layout.vr_component_interact_button);
      sKeys.put("layout/vr_component_interact_button_new_0", R.layout.vr_component_interact_button_new);
      sKeys.put("layout/vr_component_interact_button_small_0", R.layout.vr_component_interact_button_small);
      sKeys.put("layout/vr_component_interact_button_small_new_0", R.layout.vr_component_interact_button_small_new);
      sKeys.put("layout/vr_component_rv_0", R.layout.vr_component_rv);
      sKeys.put("layout/vr_danmaku_type_group_0", R.layout.vr_danmaku_type_group);
      sKeys.put("layout/vr_interact_list_dialog_fragment_0", R.layout.vr_interact_list_dialog_fragment);
      sKeys.put("layout/vr_invited_dialog_fragment_0", R.layout.vr_invited_dialog_fragment);
      sKeys.put("layout/vr_owner_interact_list_dialog_fragment_0", R.layout.vr_owner_interact_list_dialog_fragment);
      sKeys.put("layout/vr_owner_interact_list_dialog_fragment_tab_item_0", R.layout.vr_owner_interact_list_dialog_fragment_tab_item);
      sKeys.put("layout/vr_paste_dialog_fragment_0", R.layout.vr_paste_dialog_fragment);
      sKeys.put("layout/vr_room_pk_bar_0", R.layout.vr_room_pk_bar);
      sKeys.put("layout/vr_room_pk_timer_0", R.layout.vr_room_pk_timer);
      sKeys.put("layout/wander_position_item_view_0", R.layout.wander_position_item_view);
      // This is the last entry, the counterpart of local id 139. A layout added to the other
      // tables needs its tag put here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/wander_positions_view_0", R.layout.wander_positions_view);
    }
  }
}
