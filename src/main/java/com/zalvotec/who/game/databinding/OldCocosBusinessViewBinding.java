/*
 * Holds typed references to the twenty required child views of the old_cocos_business_view layout
 * and its FrameLayout root, so callers reach the chat, danmaku, gift, loading and send-panel views
 * without repeated lookups. The inflate overloads turn the layout resource into views and pass the
 * root to bind. bind looks up each required id in a fixed order and calls the constructor only
 * when every one is found. A missing id stops the lookups and throws a NullPointerException naming
 * that id, so a binding returned by bind never has a null field.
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
import com.zalvotec.who.game.widget.CocosChangeDirectionLoading;
import com.zalvotec.who.game.widget.CocosLoadingLayout;

public final class OldCocosBusinessViewBinding implements ViewBinding {
  /**
   * Outer element of the layout; bind casts the inflated root to FrameLayout, so if the layout's
   * outer element stops being a FrameLayout, bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout basicBaseRecordPopup;

  @NonNull
  public final RecyclerView chatView;

  @NonNull
  public final CocosChatBubble cocosBubbleBtn;

  @NonNull
  public final CocosChangeDirectionLoading cocosChangeDirLoadingLayout;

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

  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final FrameLayout forbidSpeakLayout;

  @NonNull
  public final GiftView giftContainer;

  @NonNull
  public final LinearLayout layoutDanmakuClose;

  @NonNull
  public final CocosLoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final DragView playMusicBut;

  @NonNull
  public final FrameLayout sendDanmu;

  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final LinearLayout sendPanelLayout;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees each
   * argument was actually found in the layout.
   */
  public OldCocosBusinessViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull LinearLayout basicBaseRecordPopup,
      @NonNull RecyclerView chatView, @NonNull CocosChatBubble cocosBubbleBtn,
      @NonNull CocosChangeDirectionLoading cocosChangeDirLoadingLayout,
      @NonNull WBDanmakuView danmaku, @NonNull AppCompatEditText danmakuEt,
      @NonNull LinearLayout danmakuInput, @NonNull RelativeLayout danmakuLayout,
      @NonNull CheckBox danmakuSwitch, @NonNull FrameLayout extraPanel,
      @NonNull FrameLayout forbidSpeakLayout, @NonNull GiftView giftContainer,
      @NonNull LinearLayout layoutDanmakuClose, @NonNull CocosLoadingLayout loadingLayout,
      @NonNull FrameLayout operationPanel, @NonNull DragView playMusicBut,
      @NonNull FrameLayout sendDanmu, @NonNull SendPanel sendPanel,
      @NonNull LinearLayout sendPanelLayout) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.basicBaseRecordPopup = basicBaseRecordPopup;
    this.chatView = chatView;
    this.cocosBubbleBtn = cocosBubbleBtn;
    this.cocosChangeDirLoadingLayout = cocosChangeDirLoadingLayout;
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

  /**
   * Returns the view to add to a container or window; every child field sits somewhere under it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's outer element are not resolved against
   * any container until the caller adds the root somewhere.
   */
  @NonNull
  public static OldCocosBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldCocosBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent type, while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.old_cocos_business_view, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout's outer element,
      // which bind needs; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views that are already inflated from this layout and inflates nothing itself, so it also
   * serves roots that were inflated elsewhere.
   */
  @NonNull
  public static OldCocosBusinessViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // This id constant comes from another module's R class rather than this module's, so the
      // layout must use that same id or the lookup returns null.
      id = com.zalvotec.sdk.base.R.id.basic_base_record_popup;
      LinearLayout basicBaseRecordPopup = ViewBindings.findChildViewById(rootView, id);
      if (basicBaseRecordPopup == null) {
        break missingId;
      }

      id = R.id.chat_view;
      RecyclerView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubbleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubbleBtn == null) {
        break missingId;
      }

      id = R.id.cocos_change_dir_loading_layout;
      CocosChangeDirectionLoading cocosChangeDirLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cocosChangeDirLoadingLayout == null) {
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

      // Like basic_base_record_popup, this id and operation_panel below come from another module's
      // R class, so renaming them there breaks this lookup.
      id = com.zalvotec.business.base.R.id.extra_panel;
      FrameLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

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

      // Reached only when all twenty lookups found a view; the field order here must match the
      // constructor's parameter order.
      return new OldCocosBusinessViewBinding((FrameLayout) rootView, avatarContainer,
          basicBaseRecordPopup, chatView, cocosBubbleBtn, cocosChangeDirLoadingLayout, danmaku,
          danmakuEt, danmakuInput, danmakuLayout, danmakuSwitch, extraPanel, forbidSpeakLayout,
          giftContainer, layoutDanmakuClose, loadingLayout, operationPanel, playMusicBut,
          sendDanmu, sendPanel, sendPanelLayout);
    }
    // Example: if avatar_container and basic_base_record_popup are found but chat_view is absent,
    // id still holds R.id.chat_view at the break, and getResourceName gives its full
    // package:id/name form; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
