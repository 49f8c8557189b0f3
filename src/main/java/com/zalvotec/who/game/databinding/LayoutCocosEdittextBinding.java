/*
 * Binds the layout_cocos_edittext screen, a FrameLayout root holding twenty named views for chat,
 * danmaku, gifts, loading and sending. Either inflate overload creates the tree and hands it to
 * bind, which looks up every child in a fixed sequence. bind builds the binding only after all
 * twenty are found. Most ids come from this module's R, but three come from the
 * com.zalvotec.sdk.base and com.zalvotec.business.base resource classes, so the layout must
 * include views carrying those ids. A missing view stops the lookup at once and throws
 * NullPointerException with that id's resource name.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.who.game.R;
import com.zalvotec.who.game.widget.CocosLoadingLayout;
import com.zalvotec.who.game.widget.KeyboardPanLayout;

public final class LayoutCocosEdittextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * A LinearLayout whose id belongs to the com.zalvotec.sdk.base resources, so renaming that id
   * there breaks this lookup.
   */
  @NonNull
  public final LinearLayout basicBaseRecordPopup;

  @NonNull
  public final RecyclerView chatView;

  /**
   * Bound from the id cocos_bubble_btn, not an id matching the field name;
   * NewCocosBusinessViewBinding reads the same id from its own root.
   */
  @NonNull
  public final CocosChatBubble cocosBubble;

  /**
   * Found under cocos_view and typed as KeyboardPanLayout, the class CocosContainerRootBinding
   * also uses for cocos_view_container.
   */
  @NonNull
  public final KeyboardPanLayout cocosView;

  /**
   * A WBDanmakuView found under danmaku; its input row, text field and switch are separate fields
   * below.
   */
  @NonNull
  public final WBDanmakuView danmaku;

  @NonNull
  public final AppCompatEditText danmakuEt;

  @NonNull
  public final LinearLayout danmakuInput;

  @NonNull
  public final RelativeLayout danmakuLayout;

  @NonNull
  public final CheckBox danmakuSwitch;

  /**
   * Like operationPanel, this view is found under an id from com.zalvotec.business.base.
   */
  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final FrameLayout forbidSpeakLayout;

  /**
   * A GiftView under gift_container; NewCocosBusinessViewBinding binds a separate GiftView under
   * new_gift_container.
   */
  @NonNull
  public final GiftView giftContainer;

  @NonNull
  public final LinearLayout layoutDanmakuClose;

  /**
   * A CocosLoadingLayout under loading_layout, a different class from the NewCocosLoadingLayout
   * held by NewCocosBusinessViewBinding.
   */
  @NonNull
  public final CocosLoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout operationPanel;

  /**
   * Typed as the DragView widget from com.zalvotec.core; bind fails with ClassCastException if the
   * layout places another class under play_music_but.
   */
  @NonNull
  public final DragView playMusicBut;

  @NonNull
  public final FrameLayout sendDanmu;

  /**
   * A SendPanel found under send_panel, distinct from the LinearLayout sendPanelLayout found under
   * send_panel_layout.
   */
  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final LinearLayout sendPanelLayout;

  public LayoutCocosEdittextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull LinearLayout basicBaseRecordPopup,
      @NonNull RecyclerView chatView, @NonNull CocosChatBubble cocosBubble,
      @NonNull KeyboardPanLayout cocosView, @NonNull WBDanmakuView danmaku,
      @NonNull AppCompatEditText danmakuEt, @NonNull LinearLayout danmakuInput,
      @NonNull RelativeLayout danmakuLayout, @NonNull CheckBox danmakuSwitch,
      @NonNull FrameLayout extraPanel, @NonNull FrameLayout forbidSpeakLayout,
      @NonNull GiftView giftContainer, @NonNull LinearLayout layoutDanmakuClose,
      @NonNull CocosLoadingLayout loadingLayout, @NonNull FrameLayout operationPanel,
      @NonNull DragView playMusicBut, @NonNull FrameLayout sendDanmu,
      @NonNull SendPanel sendPanel, @NonNull LinearLayout sendPanelLayout) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.basicBaseRecordPopup = basicBaseRecordPopup;
    this.chatView = chatView;
    this.cocosBubble = cocosBubble;
    this.cocosView = cocosView;
    this.danmaku = danmaku;
    this.danmakuEt = danmakuEt;
    this.danmakuInput = danmakuInput;
    this.danmakuLayout = danmakuLayout;
    this.danmakuSwitch = danmakuSwitch;
    this.extraPanel = extraPanel;
    this.forbidSpeakLayout = forbidSpeakLayout;
    this.giftContainer = giftContainer;
    this.layoutDanmakuClose = layoutDanmakuClose;
    this.loadingLayout = loadingLayout;
    this.operationPanel = operationPanel;
    this.playMusicBut = playMusicBut;
    this.sendDanmu = sendDanmu;
    this.sendPanel = sendPanel;
    this.sendPanelLayout = sendPanelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCocosEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCocosEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching happens in the next step, only when
    // asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_cocos_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCocosEdittextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null ends the block. For
      // example, if both danmaku and send_panel are absent, the exception names danmaku because it
      // is checked sixth and send_panel nineteenth.
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // This id comes from the com.zalvotec.sdk.base resource class, not this module's R, so the view
      // is expected to come from that module's layout.
      id = com.zalvotec.sdk.base.R.id.basic_base_record_popup;
      LinearLayout basicBaseRecordPopup = ViewBindings.findChildViewById(rootView, id);
      if (basicBaseRecordPopup == null) {
        break missingId;
      }

      // This lookup goes back to this module's R after the one lookup from com.zalvotec.sdk.base.
      id = R.id.chat_view;
      RecyclerView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubble = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubble == null) {
        break missingId;
      }

      id = R.id.cocos_view;
      KeyboardPanLayout cocosView = ViewBindings.findChildViewById(rootView, id);
      if (cocosView == null) {
        break missingId;
      }

      id = R.id.danmaku;
      WBDanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.danmaku_et;
      AppCompatEditText danmakuEt = ViewBindings.findChildViewById(rootView, id);
      if (danmakuEt == null) {
        break missingId;
      }

      id = R.id.danmaku_input;
      LinearLayout danmakuInput = ViewBindings.findChildViewById(rootView, id);
      if (danmakuInput == null) {
        break missingId;
      }

      id = R.id.danmaku_layout;
      RelativeLayout danmakuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmakuLayout == null) {
        break missingId;
      }

      id = R.id.danmaku_switch;
      CheckBox danmakuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmakuSwitch == null) {
        break missingId;
      }

      // extra_panel and operation_panel below come from com.zalvotec.business.base resources, not this
      // module's R.
      id = com.zalvotec.business.base.R.id.extra_panel;
      FrameLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

      // This lookup goes back to this module's R between the two lookups from
      // com.zalvotec.business.base.
      id = R.id.forbid_speak_layout;
      FrameLayout forbidSpeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (forbidSpeakLayout == null) {
        break missingId;
      }

      id = R.id.gift_container;
      GiftView giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.layout_danmaku_close;
      LinearLayout layoutDanmakuClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDanmakuClose == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CocosLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.zalvotec.business.base.R.id.operation_panel;
      FrameLayout operationPanel = ViewBindings.findChildViewById(rootView, id);
      if (operationPanel == null) {
        break missingId;
      }

      id = R.id.play_music_but;
      DragView playMusicBut = ViewBindings.findChildViewById(rootView, id);
      if (playMusicBut == null) {
        break missingId;
      }

      id = R.id.send_danmu;
      FrameLayout sendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmu == null) {
        break missingId;
      }

      id = R.id.send_panel;
      SendPanel sendPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendPanel == null) {
        break missingId;
      }

      id = R.id.send_panel_layout;
      LinearLayout sendPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPanelLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast requires the layout's root to
      // be a FrameLayout.
      return new LayoutCocosEdittextBinding((FrameLayout) rootView, avatarContainer,
          basicBaseRecordPopup, chatView, cocosBubble, cocosView, danmaku, danmakuEt, danmakuInput,
          danmakuLayout, danmakuSwitch, extraPanel, forbidSpeakLayout, giftContainer,
          layoutDanmakuClose, loadingLayout, operationPanel, playMusicBut, sendDanmu, sendPanel,
          sendPanelLayout);
    }
    // Only the first absent view is reported; once it is restored, a later bind may report the
    // next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
