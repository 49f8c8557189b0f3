/*
 * Binds the fragment_telestrations layout to typed fields, so callers reach the root and its 21
 * looked-up child views without calling findViewById. Either inflate overload inflates the layout
 * and hands the root to bind. bind finds each child in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names its resource. All fields are final,
 * so a binding never changes after creation. The root must be a TelestrationsRelativeLayout, and
 * both rootView and telestrationsRoot refer to that one object.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.widget.NativeTelesWatchUsersView;
import com.zalvotec.who.nativegame.nativegame.widget.TelestrationsTitleView;
import com.zalvotec.who.nativegame.nativegame.widget.TelestrationsUserPlayerView;
import com.zalvotec.who.nativegame.widget.TelestrationsRelativeLayout;

public final class FragmentTelestrationsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind makes it the same instance as
   * telestrationsRoot.
   */
  @NonNull
  public final TelestrationsRelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Found under basic_base_record_popup, an id from the sdk.base module's R class, so the field
   * name does not match the id.
   */
  @NonNull
  public final LinearLayout basicBasePopup;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final CocosChatBubble cocosBubbleBtn;

  @NonNull
  public final WBDanmakuView danMu;

  @NonNull
  public final FrameLayout dialogRegion;

  @NonNull
  public final EditText editGuessWord;

  @NonNull
  public final FrameLayout editGuessWordLayout;

  @NonNull
  public final FrameLayout expressionView;

  /**
   * Looked up under the business.base module's extra_panel id; operationPanel likewise uses that
   * module's operation_panel id.
   */
  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final FrameLayout gameContent;

  @NonNull
  public final GiftView giftContainer;

  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final DragView playMusicBut;

  @NonNull
  public final TelestrationsUserPlayerView playerView;

  @NonNull
  public final RedPackageLayout redPackageView;

  @NonNull
  public final NativeGameSendPanel sendPanel;

  @NonNull
  public final FrameLayout sendPanelLayout;

  /**
   * Not a child: bind fills it with the root view itself, so it always duplicates rootView.
   */
  @NonNull
  public final TelestrationsRelativeLayout telestrationsRoot;

  @NonNull
  public final TelestrationsTitleView title;

  @NonNull
  public final FrameLayout userPanel;

  @NonNull
  public final NativeTelesWatchUsersView watcherLayout;

  /**
   * Stores each view as given and checks nothing. A caller other than bind must itself pass the
   * matching views of one inflated tree.
   */
  public FragmentTelestrationsBinding(@NonNull TelestrationsRelativeLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull LinearLayout basicBasePopup,
      @NonNull RecyclerView chatList, @NonNull CocosChatBubble cocosBubbleBtn,
      @NonNull WBDanmakuView danMu, @NonNull FrameLayout dialogRegion,
      @NonNull EditText editGuessWord, @NonNull FrameLayout editGuessWordLayout,
      @NonNull FrameLayout expressionView, @NonNull FrameLayout extraPanel,
      @NonNull FrameLayout gameContent, @NonNull GiftView giftContainer,
      @NonNull FrameLayout operationPanel, @NonNull DragView playMusicBut,
      @NonNull TelestrationsUserPlayerView playerView, @NonNull RedPackageLayout redPackageView,
      @NonNull NativeGameSendPanel sendPanel, @NonNull FrameLayout sendPanelLayout,
      @NonNull TelestrationsRelativeLayout telestrationsRoot, @NonNull TelestrationsTitleView title,
      @NonNull FrameLayout userPanel, @NonNull NativeTelesWatchUsersView watcherLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.basicBasePopup = basicBasePopup;
    this.chatList = chatList;
    this.cocosBubbleBtn = cocosBubbleBtn;
    this.danMu = danMu;
    this.dialogRegion = dialogRegion;
    this.editGuessWord = editGuessWord;
    this.editGuessWordLayout = editGuessWordLayout;
    this.expressionView = expressionView;
    this.extraPanel = extraPanel;
    this.gameContent = gameContent;
    this.giftContainer = giftContainer;
    this.operationPanel = operationPanel;
    this.playMusicBut = playMusicBut;
    this.playerView = playerView;
    this.redPackageView = redPackageView;
    this.sendPanel = sendPanel;
    this.sendPanelLayout = sendPanelLayout;
    this.telestrationsRoot = telestrationsRoot;
    this.title = title;
    this.userPanel = userPanel;
    this.watcherLayout = watcherLayout;
  }

  /**
   * Narrows the ViewBinding return type to TelestrationsRelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public TelestrationsRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the view is returned detached.
   */
  @NonNull
  public static FragmentTelestrationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelestrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams from the parent's
    // type. Adding the view by hand on the next line keeps the layout's own root as the value
    // handed to bind; inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_telestrations, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run inside the labelled block. Any missing view breaks out of it and skips the
   * return, so control reaches the code after the block only when a lookup failed.
   */
  @NonNull
  public static FragmentTelestrationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, rather than throwing.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = com.zalvotec.sdk.base.R.id.basic_base_record_popup;
      LinearLayout basicBasePopup = ViewBindings.findChildViewById(rootView, id);
      if (basicBasePopup == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubbleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubbleBtn == null) {
        break missingId;
      }

      id = R.id.dan_mu;
      WBDanmakuView danMu = ViewBindings.findChildViewById(rootView, id);
      if (danMu == null) {
        break missingId;
      }

      id = R.id.dialog_region;
      FrameLayout dialogRegion = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegion == null) {
        break missingId;
      }

      id = R.id.edit_guess_word;
      EditText editGuessWord = ViewBindings.findChildViewById(rootView, id);
      if (editGuessWord == null) {
        break missingId;
      }

      id = R.id.edit_guess_word_layout;
      FrameLayout editGuessWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGuessWordLayout == null) {
        break missingId;
      }

      id = R.id.expression_view;
      FrameLayout expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = com.zalvotec.business.base.R.id.extra_panel;
      FrameLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

      id = R.id.game_content;
      FrameLayout gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.gift_container;
      GiftView giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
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

      id = R.id.player_view;
      TelestrationsUserPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.red_package_view;
      RedPackageLayout redPackageView = ViewBindings.findChildViewById(rootView, id);
      if (redPackageView == null) {
        break missingId;
      }

      id = R.id.send_panel;
      NativeGameSendPanel sendPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendPanel == null) {
        break missingId;
      }

      id = R.id.send_panel_layout;
      FrameLayout sendPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPanelLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of any other type raises ClassCastException
      // here, before the remaining lookups run, rather than the missing-view error.
      TelestrationsRelativeLayout telestrationsRoot = (TelestrationsRelativeLayout) rootView;

      id = R.id.title;
      TelestrationsTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_panel;
      FrameLayout userPanel = ViewBindings.findChildViewById(rootView, id);
      if (userPanel == null) {
        break missingId;
      }

      id = R.id.watcher_layout;
      NativeTelesWatchUsersView watcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (watcherLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast again for rootView, so rootView
      // and telestrationsRoot are the same object.
      return new FragmentTelestrationsBinding((TelestrationsRelativeLayout) rootView, avatarLayout,
          basicBasePopup, chatList, cocosBubbleBtn, danMu, dialogRegion, editGuessWord,
          editGuessWordLayout, expressionView, extraPanel, gameContent, giftContainer,
          operationPanel, playMusicBut, playerView, redPackageView, sendPanel, sendPanelLayout,
          telestrationsRoot, title, userPanel, watcherLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:type/entry
    // name for the message. For example, if chat_list is absent, the error names that id and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
