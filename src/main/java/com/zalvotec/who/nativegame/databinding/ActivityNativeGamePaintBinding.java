/*
 * Holds typed references to the views this paint game screen's layout requires, so callers use
 * fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.activity_native_game_paint and pass the root to bind. bind looks up each required child
 * by id in a fixed order inside a labeled block. The first one that is absent breaks out, and the
 * method throws a NullPointerException naming that id. When every lookup succeeds, the constructor
 * stores the views and getRoot returns the outer FrameLayout.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeGamePaintChatWrapperView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintConstraintLayout;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeThrowShitView;

public final class ActivityNativeGamePaintBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout. It is the only field filled without an
   * id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final NativeGamePaintChatWrapperView chatRecyclerViewWrapper;

  @NonNull
  public final CocosChatBubble cocosBubbleButton;

  /**
   * Filled from id dan_mu. Several fields here have names that differ from their layout ids
   * (cocos_bubble_btn, gift_container, play_music_but, rl_shit), so trace a field back to the
   * layout by the id used in bind.
   */
  @NonNull
  public final WBDanmakuView danmakuView;

  @NonNull
  public final FrameLayout expressionView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout contentPlaceholder;

  @NonNull
  public final FrameLayout guessContentLayout;

  @NonNull
  public final FrameLayout parentContainer;

  /**
   * Filled from id fl_root, found among the root's descendants. The child lookup skips the view it
   * starts from, so this is never the same object as rootView, even if the root carries an id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout userPanelContainer;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView shopButton;

  @NonNull
  public final ImageView shopTipImage;

  @NonNull
  public final ImageView watcherImage;

  @NonNull
  public final ImageView watcherTipImage;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final LinearLayout watcherLayout;

  @NonNull
  public final ImageView packageCloseImage;

  @NonNull
  public final ImageView packageIconImage;

  @NonNull
  public final FrameLayout packageLayout;

  @NonNull
  public final TextView packageTimeText;

  @NonNull
  public final NativeGamePaintWatcherView paintWatcherView;

  @NonNull
  public final DragView playMusicButton;

  /**
   * The six player slots are separate fields named by position. bind fetches them from ids
   * player_one to player_six, and each one is required.
   */
  @NonNull
  public final NativeGamePaintPlayerView playerFive;

  @NonNull
  public final NativeGamePaintPlayerView playerFour;

  @NonNull
  public final NativeGamePaintPlayerView playerOne;

  @NonNull
  public final NativeGamePaintPlayerView playerSix;

  @NonNull
  public final NativeGamePaintPlayerView playerThree;

  @NonNull
  public final NativeGamePaintPlayerView playerTwo;

  @NonNull
  public final RedPackageLayout redPackageView;

  @NonNull
  public final NativeThrowShitView throwShitView;

  @NonNull
  public final NativeGamePaintConstraintLayout windowInsetLayout;

  @NonNull
  public final NativeGamePaintSendPanel sendPanel;

  @NonNull
  public final SVGAPlayerImageView svgaRootView;

  @NonNull
  public final TextView bonusCountdownText;

  @NonNull
  public final TextView bonusPercentageText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final TextView watcherText;

  public ActivityNativeGamePaintBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull RecyclerView chatRecyclerView,
      @NonNull NativeGamePaintChatWrapperView chatRecyclerViewWrapper,
      @NonNull CocosChatBubble cocosBubbleButton, @NonNull WBDanmakuView danmakuView,
      @NonNull FrameLayout expressionView, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout contentPlaceholder, @NonNull FrameLayout guessContentLayout,
      @NonNull FrameLayout parentContainer, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout userPanelContainer, @NonNull GiftView giftView,
      @NonNull ImageView backButton, @NonNull ImageView menuButton, @NonNull ImageView shopButton,
      @NonNull ImageView shopTipImage, @NonNull ImageView watcherImage,
      @NonNull ImageView watcherTipImage, @NonNull LinearLayout bonusContainer,
      @NonNull LinearLayout watcherLayout, @NonNull ImageView packageCloseImage,
      @NonNull ImageView packageIconImage, @NonNull FrameLayout packageLayout,
      @NonNull TextView packageTimeText, @NonNull NativeGamePaintWatcherView paintWatcherView,
      @NonNull DragView playMusicButton, @NonNull NativeGamePaintPlayerView playerFive,
      @NonNull NativeGamePaintPlayerView playerFour, @NonNull NativeGamePaintPlayerView playerOne,
      @NonNull NativeGamePaintPlayerView playerSix, @NonNull NativeGamePaintPlayerView playerThree,
      @NonNull NativeGamePaintPlayerView playerTwo, @NonNull RedPackageLayout redPackageView,
      @NonNull NativeThrowShitView throwShitView,
      @NonNull NativeGamePaintConstraintLayout windowInsetLayout,
      @NonNull NativeGamePaintSendPanel sendPanel, @NonNull SVGAPlayerImageView svgaRootView,
      @NonNull TextView bonusCountdownText, @NonNull TextView bonusPercentageText,
      @NonNull TextView roomIdText, @NonNull TextView watcherText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.chatRecyclerViewWrapper = chatRecyclerViewWrapper;
    this.cocosBubbleButton = cocosBubbleButton;
    this.danmakuView = danmakuView;
    this.expressionView = expressionView;
    this.contentLayout = contentLayout;
    this.contentPlaceholder = contentPlaceholder;
    this.guessContentLayout = guessContentLayout;
    this.parentContainer = parentContainer;
    this.rootLayout = rootLayout;
    this.userPanelContainer = userPanelContainer;
    this.giftView = giftView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.shopButton = shopButton;
    this.shopTipImage = shopTipImage;
    this.watcherImage = watcherImage;
    this.watcherTipImage = watcherTipImage;
    this.bonusContainer = bonusContainer;
    this.watcherLayout = watcherLayout;
    this.packageCloseImage = packageCloseImage;
    this.packageIconImage = packageIconImage;
    this.packageLayout = packageLayout;
    this.packageTimeText = packageTimeText;
    this.paintWatcherView = paintWatcherView;
    this.playMusicButton = playMusicButton;
    this.playerFive = playerFive;
    this.playerFour = playerFour;
    this.playerOne = playerOne;
    this.playerSix = playerSix;
    this.playerThree = playerThree;
    this.playerTwo = playerTwo;
    this.redPackageView = redPackageView;
    this.throwShitView = throwShitView;
    this.windowInsetLayout = windowInsetLayout;
    this.sendPanel = sendPanel;
    this.svgaRootView = svgaRootView;
    this.bonusCountdownText = bonusCountdownText;
    this.bonusPercentageText = bonusPercentageText;
    this.roomIdText = roomIdText;
    this.watcherText = watcherText;
  }

  /**
   * Overrides ViewBinding.getRoot with a FrameLayout return type, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeGamePaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeGamePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params from it, but attachToRoot is
    // always false. With true, inflate would return the parent instead of the inflated view, and
    // bind needs the inflated view.
    View root = inflater.inflate(R.layout.activity_native_game_paint, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a lookup fails it is left inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNativeGamePaintBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the missing view, and
    // the failure path turns that id into the message.
    int id;
    // Every break skips the return at the end of this block and falls through to the throw.
    // Success leaves only by that return.
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches. Each lookup below repeats the same steps: set id, find, break on
      // null.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The lookups run in this order. If several views are missing, only the first one in the
      // sequence is reported.
      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view_wrapper;
      // The generic result is cast to the variable's declared type on assignment. A view that has
      // this id but a different class throws ClassCastException instead of breaking out.
      NativeGamePaintChatWrapperView chatRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubbleButton = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubbleButton == null) {
        break missingId;
      }

      id = R.id.dan_mu;
      WBDanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.expression_view;
      FrameLayout expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_content_placeholder;
      FrameLayout contentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_guess_content;
      FrameLayout guessContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_parent_container;
      FrameLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.fl_user_panel_container;
      FrameLayout userPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPanelContainer == null) {
        break missingId;
      }

      id = R.id.gift_container;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.iv_shop_tip;
      ImageView shopTipImage = ViewBindings.findChildViewById(rootView, id);
      if (shopTipImage == null) {
        break missingId;
      }

      id = R.id.iv_watcher;
      ImageView watcherImage = ViewBindings.findChildViewById(rootView, id);
      if (watcherImage == null) {
        break missingId;
      }

      id = R.id.iv_watcher_tip;
      ImageView watcherTipImage = ViewBindings.findChildViewById(rootView, id);
      if (watcherTipImage == null) {
        break missingId;
      }

      id = R.id.ll_bonus_container;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.ll_watcher;
      LinearLayout watcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (watcherLayout == null) {
        break missingId;
      }

      id = R.id.package_close_iv;
      ImageView packageCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (packageCloseImage == null) {
        break missingId;
      }

      id = R.id.package_icon_iv;
      ImageView packageIconImage = ViewBindings.findChildViewById(rootView, id);
      if (packageIconImage == null) {
        break missingId;
      }

      id = R.id.package_layout;
      FrameLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.package_time_tv;
      TextView packageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageTimeText == null) {
        break missingId;
      }

      id = R.id.paint_watcher_view;
      NativeGamePaintWatcherView paintWatcherView = ViewBindings.findChildViewById(rootView, id);
      if (paintWatcherView == null) {
        break missingId;
      }

      id = R.id.play_music_but;
      DragView playMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (playMusicButton == null) {
        break missingId;
      }

      id = R.id.player_five;
      // Lookup order is independent of the constructor's parameter order. A reordering here
      // changes only which missing view is reported first.
      NativeGamePaintPlayerView playerFive = ViewBindings.findChildViewById(rootView, id);
      if (playerFive == null) {
        break missingId;
      }

      id = R.id.player_four;
      NativeGamePaintPlayerView playerFour = ViewBindings.findChildViewById(rootView, id);
      if (playerFour == null) {
        break missingId;
      }

      id = R.id.player_one;
      NativeGamePaintPlayerView playerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerOne == null) {
        break missingId;
      }

      id = R.id.player_six;
      NativeGamePaintPlayerView playerSix = ViewBindings.findChildViewById(rootView, id);
      if (playerSix == null) {
        break missingId;
      }

      id = R.id.player_three;
      NativeGamePaintPlayerView playerThree = ViewBindings.findChildViewById(rootView, id);
      if (playerThree == null) {
        break missingId;
      }

      id = R.id.player_two;
      NativeGamePaintPlayerView playerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerTwo == null) {
        break missingId;
      }

      id = R.id.red_package_view;
      RedPackageLayout redPackageView = ViewBindings.findChildViewById(rootView, id);
      if (redPackageView == null) {
        break missingId;
      }

      id = R.id.rl_shit;
      NativeThrowShitView throwShitView = ViewBindings.findChildViewById(rootView, id);
      if (throwShitView == null) {
        break missingId;
      }

      id = R.id.rl_window_inset_bottom;
      NativeGamePaintConstraintLayout windowInsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowInsetLayout == null) {
        break missingId;
      }

      id = R.id.send_panel;
      NativeGamePaintSendPanel sendPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendPanel == null) {
        break missingId;
      }

      id = R.id.svga_root;
      SVGAPlayerImageView svgaRootView = ViewBindings.findChildViewById(rootView, id);
      if (svgaRootView == null) {
        break missingId;
      }

      id = R.id.tv_bonus_countdown;
      TextView bonusCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountdownText == null) {
        break missingId;
      }

      id = R.id.tv_bonus_percentage;
      TextView bonusPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (bonusPercentageText == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView roomIdText = ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      id = R.id.tv_watcher;
      // This is the last required lookup. Reaching the return below means every earlier lookup
      // found a view.
      TextView watcherText = ViewBindings.findChildViewById(rootView, id);
      if (watcherText == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a FrameLayout.
      return new ActivityNativeGamePaintBinding((FrameLayout) rootView, avatarLayout,
          chatRecyclerView, chatRecyclerViewWrapper, cocosBubbleButton, danmakuView,
          expressionView, contentLayout, contentPlaceholder, guessContentLayout, parentContainer,
          rootLayout, userPanelContainer, giftView, backButton, menuButton, shopButton,
          shopTipImage, watcherImage, watcherTipImage, bonusContainer, watcherLayout,
          packageCloseImage, packageIconImage, packageLayout, packageTimeText, paintWatcherView,
          playMusicButton, playerFive, playerFour, playerOne, playerSix, playerThree, playerTwo,
          redPackageView, throwShitView, windowInsetLayout, sendPanel, svgaRootView,
          bonusCountdownText, bonusPercentageText, roomIdText, watcherText);
    }
    // getResourceName returns the qualified form package:type/entry, which points the message at
    // the exact layout id. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, which matches the @NonNull promise on the fields. Callers
    // catch that type to detect a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
