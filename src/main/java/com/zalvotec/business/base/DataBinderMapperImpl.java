/*
 * Turns an inflated layout's root view into the matching binding object for the twenty-three
 * layouts of this module, and maps between tag strings, layout ids and binding-variable ids. A
 * resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number that drives a switch. The root view's tag string then picks the binding class, including
 * a landscape variant for two layouts. getLayoutId runs the other way, from tag to resource id,
 * through InnerLayoutIdLookup; convertBrIdToString names variable ids through InnerBrLookup; and
 * collectDependencies lists further mappers. All tables are static and are filled once at class
 * initialization; this class only reads them afterwards.
 */
package com.zalvotec.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.databinding.ActivityNativeAdPlayerBindingImpl;
import com.zalvotec.business.base.databinding.ChatDialogEmojiItemBindingImpl;
import com.zalvotec.business.base.databinding.ChatLightInteractionItemBindingImpl;
import com.zalvotec.business.base.databinding.DialogAuthPermissionBindingImpl;
import com.zalvotec.business.base.databinding.DialogAuthPermissionBindingLandImpl;
import com.zalvotec.business.base.databinding.DialogAuthPermissionSettingBindingImpl;
import com.zalvotec.business.base.databinding.DialogGameDownloadCompleteBindingImpl;
import com.zalvotec.business.base.databinding.FragmentBrowserBindingImpl;
import com.zalvotec.business.base.databinding.FragmentEmojiV2BindingImpl;
import com.zalvotec.business.base.databinding.FragmentTabWeexBindingImpl;
import com.zalvotec.business.base.databinding.ItemEmojiBindingImpl;
import com.zalvotec.business.base.databinding.ItemEmojiLabelBindingImpl;
import com.zalvotec.business.base.databinding.LayoutCaptchaBindingImpl;
import com.zalvotec.business.base.databinding.LayoutGameLoadingBindingImpl;
import com.zalvotec.business.base.databinding.LayoutGameLoadingBindingLandImpl;
import com.zalvotec.business.base.databinding.LayoutProfilePlayingGameBindingImpl;
import com.zalvotec.business.base.databinding.MFeedFusionFragmentBindingImpl;
import com.zalvotec.business.base.databinding.MFeedPaintListFragmentBindingImpl;
import com.zalvotec.business.base.databinding.MFeedPaintPostFragmentBindingImpl;
import com.zalvotec.business.base.databinding.MFeedRecoderFinishLayoutBindingImpl;
import com.zalvotec.business.base.databinding.MFeedRecoderNomalLayoutBindingImpl;
import com.zalvotec.business.base.databinding.MFeedRecoderPanelLayoutBindingImpl;
import com.zalvotec.business.base.databinding.MFeedRecoderStartLayoutBindingImpl;
import com.zalvotec.business.base.databinding.MFeedTopicFragmentBindingImpl;
import com.zalvotec.business.base.databinding.MFeedTopicGroupchatFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods; the
 * constants and tables below are public and static, so other code can read them as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 23 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout that does not belong to
   * this mapper. Adding a layout needs a new number here, an entry in each lookup table below and
   * a new case in the switch.
   */
  public static final int LAYOUT_ACTIVITYNATIVEADPLAYER = 1;

  public static final int LAYOUT_CHATDIALOGEMOJIITEM = 2;

  public static final int LAYOUT_CHATLIGHTINTERACTIONITEM = 3;

  public static final int LAYOUT_DIALOGAUTHPERMISSION = 4;

  public static final int LAYOUT_DIALOGAUTHPERMISSIONSETTING = 5;

  public static final int LAYOUT_DIALOGGAMEDOWNLOADCOMPLETE = 6;

  public static final int LAYOUT_FRAGMENTBROWSER = 7;

  public static final int LAYOUT_FRAGMENTEMOJIV2 = 8;

  public static final int LAYOUT_FRAGMENTTABWEEX = 9;

  public static final int LAYOUT_ITEMEMOJI = 10;

  public static final int LAYOUT_ITEMEMOJILABEL = 11;

  public static final int LAYOUT_LAYOUTCAPTCHA = 12;

  public static final int LAYOUT_LAYOUTGAMELOADING = 13;

  public static final int LAYOUT_LAYOUTPROFILEPLAYINGGAME = 14;

  public static final int LAYOUT_MFEEDFUSIONFRAGMENT = 15;

  public static final int LAYOUT_MFEEDPAINTLISTFRAGMENT = 16;

  public static final int LAYOUT_MFEEDPAINTPOSTFRAGMENT = 17;

  public static final int LAYOUT_MFEEDRECODERFINISHLAYOUT = 18;

  public static final int LAYOUT_MFEEDRECODERNOMALLAYOUT = 19;

  public static final int LAYOUT_MFEEDRECODERPANELLAYOUT = 20;

  public static final int LAYOUT_MFEEDRECODERSTARTLAYOUT = 21;

  public static final int LAYOUT_MFEEDTOPICFRAGMENT = 22;

  public static final int LAYOUT_MFEEDTOPICGROUPCHATFRAGMENT = 23;

  /**
   * Maps R.layout resource ids (the keys) to the local numbers above (the values); it is sized for
   * its 23 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialized. Each of the 23 local numbers appears exactly
    // once, so no two resource ids share a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_ad_player, LAYOUT_ACTIVITYNATIVEADPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_dialog_emoji_item, LAYOUT_CHATDIALOGEMOJIITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_light_interaction_item, LAYOUT_CHATLIGHTINTERACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_permission, LAYOUT_DIALOGAUTHPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_permission_setting, LAYOUT_DIALOGAUTHPERMISSIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_download_complete, LAYOUT_DIALOGGAMEDOWNLOADCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_v2, LAYOUT_FRAGMENTEMOJIV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_weex, LAYOUT_FRAGMENTTABWEEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_label, LAYOUT_ITEMEMOJILABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_captcha, LAYOUT_LAYOUTCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_loading, LAYOUT_LAYOUTGAMELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_playing_game, LAYOUT_LAYOUTPROFILEPLAYINGGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_fusion_fragment, LAYOUT_MFEEDFUSIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_paint_list_fragment, LAYOUT_MFEEDPAINTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_paint_post_fragment, LAYOUT_MFEEDPAINTPOSTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_recoder_finish_layout, LAYOUT_MFEEDRECODERFINISHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_recoder_nomal_layout, LAYOUT_MFEEDRECODERNOMALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_recoder_panel_layout, LAYOUT_MFEEDRECODERPANELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_recoder_start_layout, LAYOUT_MFEEDRECODERSTARTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_topic_fragment, LAYOUT_MFEEDTOPICFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_feed_topic_groupchat_fragment, LAYOUT_MFEEDTOPICGROUPCHATFRAGMENT);
      }

  /**
   * Builds the binding for a single root view. Example: R.layout.item_emoji looks up to 10; a tag
   * of "layout/item_emoji_0" matches case 10, and an ItemEmojiBindingImpl is returned. A layout id
   * that is not in the table gives 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids come back as 0, the default value of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts need
      // no tag for this call.
      final Object tag = view.getTag();
      // A layout id of this mapper on an untagged view is a hard failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout. A tag from another
      // layout, or a missing suffix, makes the case throw IllegalArgumentException instead of
      // falling through, so the caller learns that the view and the layout id disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNATIVEADPLAYER: {
          // equals is called on the literal, so a tag that is not a String simply fails to match
          // and does not cause a ClassCastException.
          if ("layout/activity_native_ad_player_0".equals(tag)) {
            return new ActivityNativeAdPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_ad_player is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATDIALOGEMOJIITEM: {
          if ("layout/chat_dialog_emoji_item_0".equals(tag)) {
            return new ChatDialogEmojiItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_dialog_emoji_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLIGHTINTERACTIONITEM: {
          if ("layout/chat_light_interaction_item_0".equals(tag)) {
            return new ChatLightInteractionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_light_interaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPERMISSION: {
          // dialog_auth_permission has a landscape variant and a default variant with distinct
          // tags, so the tag alone chooses between the Land and the plain binding class. The two
          // strings can never both match, so the order of the checks does not matter.
          if ("layout-land/dialog_auth_permission_0".equals(tag)) {
            return new DialogAuthPermissionBindingLandImpl(bindingComponent, view);
          }
          if ("layout/dialog_auth_permission_0".equals(tag)) {
            return new DialogAuthPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPERMISSIONSETTING: {
          if ("layout/dialog_auth_permission_setting_0".equals(tag)) {
            return new DialogAuthPermissionSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDOWNLOADCOMPLETE: {
          if ("layout/dialog_game_download_complete_0".equals(tag)) {
            return new DialogGameDownloadCompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJIV2: {
          if ("layout/fragment_emoji_v2_0".equals(tag)) {
            return new FragmentEmojiV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABWEEX: {
          if ("layout/fragment_tab_weex_0".equals(tag)) {
            return new FragmentTabWeexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_weex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJILABEL: {
          if ("layout/item_emoji_label_0".equals(tag)) {
            return new ItemEmojiLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPTCHA: {
          if ("layout/layout_captcha_0".equals(tag)) {
            return new LayoutCaptchaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMELOADING: {
          if ("layout/layout_game_loading_0".equals(tag)) {
            return new LayoutGameLoadingBindingImpl(bindingComponent, view);
          }
          // This is the same landscape/default split as dialog_auth_permission, checked in the
          // opposite order with the same effect.
          if ("layout-land/layout_game_loading_0".equals(tag)) {
            return new LayoutGameLoadingBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEPLAYINGGAME: {
          if ("layout/layout_profile_playing_game_0".equals(tag)) {
            // This binding class is built from an array of root views, so the single view is
            // wrapped in a one-element array; the View[] overload below handles the same layout
            // with the caller's array.
            return new LayoutProfilePlayingGameBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_profile_playing_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDFUSIONFRAGMENT: {
          if ("layout/m_feed_fusion_fragment_0".equals(tag)) {
            return new MFeedFusionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_fusion_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDPAINTLISTFRAGMENT: {
          if ("layout/m_feed_paint_list_fragment_0".equals(tag)) {
            return new MFeedPaintListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_paint_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDPAINTPOSTFRAGMENT: {
          if ("layout/m_feed_paint_post_fragment_0".equals(tag)) {
            return new MFeedPaintPostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_paint_post_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDRECODERFINISHLAYOUT: {
          if ("layout/m_feed_recoder_finish_layout_0".equals(tag)) {
            return new MFeedRecoderFinishLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_recoder_finish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDRECODERNOMALLAYOUT: {
          if ("layout/m_feed_recoder_nomal_layout_0".equals(tag)) {
            return new MFeedRecoderNomalLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_recoder_nomal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDRECODERPANELLAYOUT: {
          if ("layout/m_feed_recoder_panel_layout_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as layout_profile_playing_game.
            return new MFeedRecoderPanelLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for m_feed_recoder_panel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDRECODERSTARTLAYOUT: {
          if ("layout/m_feed_recoder_start_layout_0".equals(tag)) {
            return new MFeedRecoderStartLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_recoder_start_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDTOPICFRAGMENT: {
          if ("layout/m_feed_topic_fragment_0".equals(tag)) {
            return new MFeedTopicFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_topic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDTOPICGROUPCHATFRAGMENT: {
          if ("layout/m_feed_topic_groupchat_fragment_0".equals(tag)) {
            return new MFeedTopicGroupchatFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for m_feed_topic_groupchat_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number has a case that either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views. Only layout_profile_playing_game and
   * m_feed_recoder_panel_layout are handled here; any other layout of this mapper falls out of the
   * switch and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guards the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPROFILEPLAYINGGAME: {
          if ("layout/layout_profile_playing_game_0".equals(tag)) {
            // The whole array is handed to the binding in the caller's order.
            return new LayoutProfilePlayingGameBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_profile_playing_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MFEEDRECODERPANELLAYOUT: {
          if ("layout/m_feed_recoder_panel_layout_0".equals(tag)) {
            return new MFeedRecoderPanelLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for m_feed_recoder_panel_layout is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for this mapper's layouts that have only a single-view binding, such as
    // item_emoji, as well as for ids outside the table.
    return null;
  }

  /**
   * Looks up the R.layout id for a tag string. Null and unknown tags both give 0, so callers
   * cannot tell them apart. Example: "layout-land/layout_game_loading_0" and
   * "layout/layout_game_loading_0" both give R.layout.layout_game_loading.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer result is unboxed only after the null check, so an unknown tag gives 0 instead
    // of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id: 0 gives "_all", 1 gives "listener" and 2 gives "model". Any other
   * id gives null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one relies on, so that their layouts can
   * be resolved alongside these. A new instance of each is created on every call, and the list is
   * sized for exactly the 73 entries added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(73);
    // The order of these calls is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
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
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString, sized for its three entries; id 0 is the catch-all "_all"
   * entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Table for getLayoutId, with 25 entries for 23 layouts, because dialog_auth_permission and
   * layout_game_loading each have a landscape tag and a default tag that share one layout id.
   * Every tag string here matches one tested in getDataBinder, so a tag accepted here also builds
   * a binding when its id is passed back.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each tag is a layout folder name ("layout" or "layout-land"), a slash, the layout name and
      // "_0". These are the same strings the switch cases compare against, so an edit must change
      // both places.
      sKeys.put("layout/activity_native_ad_player_0", R.layout.activity_native_ad_player);
      sKeys.put("layout/chat_dialog_emoji_item_0", R.layout.chat_dialog_emoji_item);
      sKeys.put("layout/chat_light_interaction_item_0", R.layout.chat_light_interaction_item);
      sKeys.put("layout-land/dialog_auth_permission_0", R.layout.dialog_auth_permission);
      sKeys.put("layout/dialog_auth_permission_0", R.layout.dialog_auth_permission);
      sKeys.put("layout/dialog_auth_permission_setting_0", R.layout.dialog_auth_permission_setting);
      sKeys.put("layout/dialog_game_download_complete_0", R.layout.dialog_game_download_complete);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_emoji_v2_0", R.layout.fragment_emoji_v2);
      sKeys.put("layout/fragment_tab_weex_0", R.layout.fragment_tab_weex);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_emoji_label_0", R.layout.item_emoji_label);
      sKeys.put("layout/layout_captcha_0", R.layout.layout_captcha);
      sKeys.put("layout/layout_game_loading_0", R.layout.layout_game_loading);
      sKeys.put("layout-land/layout_game_loading_0", R.layout.layout_game_loading);
      sKeys.put("layout/layout_profile_playing_game_0", R.layout.layout_profile_playing_game);
      sKeys.put("layout/m_feed_fusion_fragment_0", R.layout.m_feed_fusion_fragment);
      sKeys.put("layout/m_feed_paint_list_fragment_0", R.layout.m_feed_paint_list_fragment);
      sKeys.put("layout/m_feed_paint_post_fragment_0", R.layout.m_feed_paint_post_fragment);
      sKeys.put("layout/m_feed_recoder_finish_layout_0", R.layout.m_feed_recoder_finish_layout);
      sKeys.put("layout/m_feed_recoder_nomal_layout_0", R.layout.m_feed_recoder_nomal_layout);
      sKeys.put("layout/m_feed_recoder_panel_layout_0", R.layout.m_feed_recoder_panel_layout);
      sKeys.put("layout/m_feed_recoder_start_layout_0", R.layout.m_feed_recoder_start_layout);
      sKeys.put("layout/m_feed_topic_fragment_0", R.layout.m_feed_topic_fragment);
      sKeys.put("layout/m_feed_topic_groupchat_fragment_0", R.layout.m_feed_topic_groupchat_fragment);
    }
  }
}
