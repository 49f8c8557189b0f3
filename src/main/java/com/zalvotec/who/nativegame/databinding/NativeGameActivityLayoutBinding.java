/*
 * Wraps one inflated game-screen layout as a set of typed view references so callers can reach
 * each child without their own id lookups. Both inflate overloads build the view tree from
 * R.layout.native_game_activity_layout and pass its top view to bind. bind looks up every required
 * child by id in alphabetical order of id name and hands them all to the constructor, which stores
 * them in public final fields. If any child is missing, bind throws a NullPointerException naming
 * the first missing id. Three of the ids belong to two other modules, so the layout must keep
 * including views from those modules.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameRelativeLayout;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowEggView;

/**
 * Each instance keeps references to views that stay in their own view hierarchy; the binding only
 * points at them. An instance that bind returns has every field set to a view of the declared
 * type, because bind throws before construction if any lookup fails. Holding on to a binding keeps
 * all these views reachable for as long as the binding itself is.
 */
public final class NativeGameActivityLayoutBinding implements ViewBinding {
  /**
   * Holds the view that bind received and cast to FrameLayout, so it is the top of the inflated
   * layout, not a child found by id. getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView answerTips;

  @NonNull
  public final ImageView antiveGameBg;

  @NonNull
  public final ImageView antiveGameFg;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Filled from the id com.zalvotec.sdk.base.R.id.basic_base_record_popup, not from this module's
   * R class. A layout without that view cannot produce a binding at all.
   */
  @NonNull
  public final LinearLayout basicRecordPopup;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final CocosChatBubble cocosBubble;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final WBDanmakuView danmuView;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final LinearLayout eggLayout;

  @NonNull
  public final TextView eggPrice;

  @NonNull
  public final FrameLayout expressionView;

  /**
   * Filled from an id in com.zalvotec.business.base, so its presence depends on layouts owned by
   * that module.
   */
  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final NativeGameRelativeLayout gameBackground;

  @NonNull
  public final TextView gameInfoText;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final FrameLayout guessSelectWord;

  @NonNull
  public final NativeGuessWatchUsersView guessWatchUsersView;

  @NonNull
  public final FrameLayout guessWorldLayout;

  @NonNull
  public final ImageView watcherImage;

  @NonNull
  public final ImageView levelAward;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView nativeBack;

  @NonNull
  public final SVGAPlayerImageView nativeGameBgSvga;

  @NonNull
  public final ImageView nativeMenu;

  @NonNull
  public final TextView nativeTip;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final ImageView newGameBg;

  @NonNull
  public final TextView observerNum;

  /**
   * Also filled from an id in com.zalvotec.business.base.
   */
  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final ImageView paintSaveImage;

  @NonNull
  public final TextView paintSelectWorld;

  @NonNull
  public final ImageView paintShareImage;

  @NonNull
  public final TextView paintTime;

  @NonNull
  public final LinearLayout paintTimeLayout;

  @NonNull
  public final RelativeLayout paintWorldLayout;

  @NonNull
  public final DragView playMusicButton;

  /**
   * The six player fields are filled from six distinct ids. bind looks them up by name order
   * (five, four, one, six, three, two), not by number, and that order only decides which id is
   * reported when more than one is missing.
   */
  @NonNull
  public final NativeGamePlayerInfoView playerFive;

  @NonNull
  public final NativeGamePlayerInfoView playerFour;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final NativeGamePlayerInfoView playerOne;

  @NonNull
  public final NativeGamePlayerInfoView playerSix;

  @NonNull
  public final NativeGamePlayerInfoView playerThree;

  @NonNull
  public final NativeGamePlayerInfoView playerTwo;

  @NonNull
  public final FrameLayout quitContent;

  @NonNull
  public final RedPackageLayout redPackageView;

  @NonNull
  public final NativeThrowEggView eggView;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout roseLayout;

  @NonNull
  public final TextView rosePrice;

  @NonNull
  public final ImageView sendAge;

  @NonNull
  public final NativeGameSendPanel sendPanel;

  @NonNull
  public final FrameLayout sendPanelLayout;

  @NonNull
  public final ImageView sendRose;

  @NonNull
  public final FrameLayout storyContent;

  @NonNull
  public final TextView tiemText;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FrameLayout timeTvLayout;

  @NonNull
  public final RelativeLayout tipsWorldLayout;

  @NonNull
  public final TextView tipsWorldText;

  @NonNull
  public final TextView bonusCountdown;

  @NonNull
  public final TextView bonusPercentage;

  @NonNull
  public final TextView guessGuide;

  @NonNull
  public final FrameLayout userPanelContent;

  @NonNull
  public final ImageView watchIcon;

  @NonNull
  public final NativeGameWatchUsersView watchLayout;

  @NonNull
  public final LinearLayout witchPeoples;

  public NativeGameActivityLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView answerTips,
      @NonNull ImageView antiveGameBg, @NonNull ImageView antiveGameFg,
      @NonNull FrameLayout avatarLayout, @NonNull LinearLayout basicRecordPopup,
      @NonNull RecyclerView chatRecyclerView, @NonNull CocosChatBubble cocosBubble,
      @NonNull FrameLayout contentLayout, @NonNull WBDanmakuView danmuView,
      @NonNull FrameLayout dialogContent, @NonNull LinearLayout eggLayout,
      @NonNull TextView eggPrice, @NonNull FrameLayout expressionView,
      @NonNull FrameLayout extraPanel, @NonNull NativeGameRelativeLayout gameBackground,
      @NonNull TextView gameInfoText, @NonNull GiftView giftView,
      @NonNull FrameLayout guessSelectWord, @NonNull NativeGuessWatchUsersView guessWatchUsersView,
      @NonNull FrameLayout guessWorldLayout, @NonNull ImageView watcherImage,
      @NonNull ImageView levelAward, @NonNull LinearLayout bonusContainer,
      @NonNull ImageView lockImage, @NonNull ImageView nativeBack,
      @NonNull SVGAPlayerImageView nativeGameBgSvga, @NonNull ImageView nativeMenu,
      @NonNull TextView nativeTip, @NonNull TextView nativeTitle, @NonNull ImageView newGameBg,
      @NonNull TextView observerNum, @NonNull FrameLayout operationPanel,
      @NonNull ImageView paintSaveImage, @NonNull TextView paintSelectWorld,
      @NonNull ImageView paintShareImage, @NonNull TextView paintTime,
      @NonNull LinearLayout paintTimeLayout, @NonNull RelativeLayout paintWorldLayout,
      @NonNull DragView playMusicButton, @NonNull NativeGamePlayerInfoView playerFive,
      @NonNull NativeGamePlayerInfoView playerFour, @NonNull LinearLayout playerInfoLayout,
      @NonNull NativeGamePlayerInfoView playerOne, @NonNull NativeGamePlayerInfoView playerSix,
      @NonNull NativeGamePlayerInfoView playerThree, @NonNull NativeGamePlayerInfoView playerTwo,
      @NonNull FrameLayout quitContent, @NonNull RedPackageLayout redPackageView,
      @NonNull NativeThrowEggView eggView, @NonNull TextView roomIdText,
      @NonNull RelativeLayout rootContainer, @NonNull LinearLayout roseLayout,
      @NonNull TextView rosePrice, @NonNull ImageView sendAge,
      @NonNull NativeGameSendPanel sendPanel, @NonNull FrameLayout sendPanelLayout,
      @NonNull ImageView sendRose, @NonNull FrameLayout storyContent, @NonNull TextView tiemText,
      @NonNull ImageView timeImage, @NonNull LinearLayout timeLayout,
      @NonNull FrameLayout timeTvLayout, @NonNull RelativeLayout tipsWorldLayout,
      @NonNull TextView tipsWorldText, @NonNull TextView bonusCountdown,
      @NonNull TextView bonusPercentage, @NonNull TextView guessGuide,
      @NonNull FrameLayout userPanelContent, @NonNull ImageView watchIcon,
      @NonNull NativeGameWatchUsersView watchLayout, @NonNull LinearLayout witchPeoples) {
    // The rootView parameter is stored under the field name rootLayout; every other parameter
    // keeps its own name as its field.
    this.rootLayout = rootView;
    this.answerTips = answerTips;
    this.antiveGameBg = antiveGameBg;
    this.antiveGameFg = antiveGameFg;
    this.avatarLayout = avatarLayout;
    this.basicRecordPopup = basicRecordPopup;
    this.chatRecyclerView = chatRecyclerView;
    this.cocosBubble = cocosBubble;
    this.contentLayout = contentLayout;
    this.danmuView = danmuView;
    this.dialogContent = dialogContent;
    this.eggLayout = eggLayout;
    this.eggPrice = eggPrice;
    this.expressionView = expressionView;
    this.extraPanel = extraPanel;
    this.gameBackground = gameBackground;
    this.gameInfoText = gameInfoText;
    this.giftView = giftView;
    this.guessSelectWord = guessSelectWord;
    this.guessWatchUsersView = guessWatchUsersView;
    this.guessWorldLayout = guessWorldLayout;
    this.watcherImage = watcherImage;
    this.levelAward = levelAward;
    this.bonusContainer = bonusContainer;
    this.lockImage = lockImage;
    this.nativeBack = nativeBack;
    this.nativeGameBgSvga = nativeGameBgSvga;
    this.nativeMenu = nativeMenu;
    this.nativeTip = nativeTip;
    this.nativeTitle = nativeTitle;
    this.newGameBg = newGameBg;
    this.observerNum = observerNum;
    this.operationPanel = operationPanel;
    this.paintSaveImage = paintSaveImage;
    this.paintSelectWorld = paintSelectWorld;
    this.paintShareImage = paintShareImage;
    this.paintTime = paintTime;
    this.paintTimeLayout = paintTimeLayout;
    this.paintWorldLayout = paintWorldLayout;
    this.playMusicButton = playMusicButton;
    this.playerFive = playerFive;
    this.playerFour = playerFour;
    this.playerInfoLayout = playerInfoLayout;
    this.playerOne = playerOne;
    this.playerSix = playerSix;
    this.playerThree = playerThree;
    this.playerTwo = playerTwo;
    this.quitContent = quitContent;
    this.redPackageView = redPackageView;
    this.eggView = eggView;
    this.roomIdText = roomIdText;
    this.rootContainer = rootContainer;
    this.roseLayout = roseLayout;
    this.rosePrice = rosePrice;
    this.sendAge = sendAge;
    this.sendPanel = sendPanel;
    this.sendPanelLayout = sendPanelLayout;
    this.sendRose = sendRose;
    this.storyContent = storyContent;
    this.tiemText = tiemText;
    this.timeImage = timeImage;
    this.timeLayout = timeLayout;
    this.timeTvLayout = timeTvLayout;
    this.tipsWorldLayout = tipsWorldLayout;
    this.tipsWorldText = tipsWorldText;
    this.bonusCountdown = bonusCountdown;
    this.bonusPercentage = bonusPercentage;
    this.guessGuide = guessGuide;
    this.userPanelContent = userPanelContent;
    this.watchIcon = watchIcon;
    this.watchLayout = watchLayout;
    this.witchPeoples = witchPeoples;
  }

  /**
   * Satisfies ViewBinding by returning the stored top view, typed as FrameLayout so callers need
   * no cast. The return is always the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, the inflated top
   * view gets no layout params from a container, so the caller must supply them when adding it
   * somewhere.
   */
  @NonNull
  public static NativeGameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation and before bind runs. When it is false, parent is used
   * only while inflating and may be null.
   */
  @NonNull
  public static NativeGameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated view, and bind would then receive the parent and cast it to
    // FrameLayout. With false, a non-null parent still supplies layout params for the new top
    // view.
    View root = inflater.inflate(R.layout.native_game_activity_layout, parent, false);
    // Attaching is done here by hand so that root stays the layout's own top view. addView keeps
    // the layout params that inflate already set from this parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child lookup and the missing-view check happen in bind. A layout change that drops a
    // required id therefore fails here with the missing id's name, not later at first use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one from inflate, for
   * example a view already inflated elsewhere. The lookups run in alphabetical order of id name.
   * For example, if player_five and player_one are both absent, the exception names player_five
   * because its lookup comes first. rootView itself must be a FrameLayout, or the cast before
   * construction throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static NativeGameActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, reported below.
    int id;
    // A labeled block lets every failed lookup exit with one break to the shared error path at the
    // end. When all lookups succeed, the return inside the block means that path is never reached.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // If answer_tips is found but antive_game_bg is not, the break leaves id equal to
      // R.id.antive_game_bg and that name ends up in the message.
      id = R.id.answer_tips;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view that carries the right id but has another class throws a ClassCastException here
      // instead of taking the break. Only null, meaning no child carries the id, leads to the
      // missing-view message.
      ImageView answerTips = ViewBindings.findChildViewById(rootView, id);
      if (answerTips == null) {
        break missingId;
      }

      id = R.id.antive_game_bg;
      ImageView antiveGameBg = ViewBindings.findChildViewById(rootView, id);
      if (antiveGameBg == null) {
        break missingId;
      }

      id = R.id.antive_game_fg;
      ImageView antiveGameFg = ViewBindings.findChildViewById(rootView, id);
      if (antiveGameFg == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // This id is declared in com.zalvotec.sdk.base, not this module. The layout must include a view
      // from that module carrying it. Renaming or removing it there makes every bind() throw.
      id = com.zalvotec.sdk.base.R.id.basic_base_record_popup;
      LinearLayout basicRecordPopup = ViewBindings.findChildViewById(rootView, id);
      if (basicRecordPopup == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubble = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubble == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dan_mu;
      WBDanmakuView danmuView = ViewBindings.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.egg_layout;
      LinearLayout eggLayout = ViewBindings.findChildViewById(rootView, id);
      if (eggLayout == null) {
        break missingId;
      }

      id = R.id.egg_price;
      TextView eggPrice = ViewBindings.findChildViewById(rootView, id);
      if (eggPrice == null) {
        break missingId;
      }

      id = R.id.expression_view;
      FrameLayout expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      // Declared in com.zalvotec.business.base, like operation_panel further down. Both must still
      // exist in that module's layouts included here.
      id = com.zalvotec.business.base.R.id.extra_panel;
      FrameLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

      id = R.id.game_background;
      // The declared type is the module's own NativeGameRelativeLayout. If the layout gives
      // game_background to a plain RelativeLayout, this assignment fails with a
      // ClassCastException, so the layout tag and this type must change together.
      NativeGameRelativeLayout gameBackground = ViewBindings.findChildViewById(rootView, id);
      if (gameBackground == null) {
        break missingId;
      }

      id = R.id.game_info_txt;
      TextView gameInfoText = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoText == null) {
        break missingId;
      }

      id = R.id.gift_container;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.guess_select_word;
      FrameLayout guessSelectWord = ViewBindings.findChildViewById(rootView, id);
      if (guessSelectWord == null) {
        break missingId;
      }

      id = R.id.guess_watch_layout;
      NativeGuessWatchUsersView guessWatchUsersView = ViewBindings.findChildViewById(rootView, id);
      if (guessWatchUsersView == null) {
        break missingId;
      }

      id = R.id.guess_world_layout;
      FrameLayout guessWorldLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessWorldLayout == null) {
        break missingId;
      }

      id = R.id.img_watcher;
      ImageView watcherImage = ViewBindings.findChildViewById(rootView, id);
      if (watcherImage == null) {
        break missingId;
      }

      id = R.id.level_award;
      ImageView levelAward = ViewBindings.findChildViewById(rootView, id);
      if (levelAward == null) {
        break missingId;
      }

      id = R.id.ll_bonus_container;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.native_back;
      ImageView nativeBack = ViewBindings.findChildViewById(rootView, id);
      if (nativeBack == null) {
        break missingId;
      }

      id = R.id.native_game_bg_svga;
      SVGAPlayerImageView nativeGameBgSvga = ViewBindings.findChildViewById(rootView, id);
      if (nativeGameBgSvga == null) {
        break missingId;
      }

      id = R.id.native_menu;
      ImageView nativeMenu = ViewBindings.findChildViewById(rootView, id);
      if (nativeMenu == null) {
        break missingId;
      }

      id = R.id.native_tip;
      TextView nativeTip = ViewBindings.findChildViewById(rootView, id);
      if (nativeTip == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.new_game_bg;
      ImageView newGameBg = ViewBindings.findChildViewById(rootView, id);
      if (newGameBg == null) {
        break missingId;
      }

      id = R.id.observer_num;
      TextView observerNum = ViewBindings.findChildViewById(rootView, id);
      if (observerNum == null) {
        break missingId;
      }

      // Second id from com.zalvotec.business.base. A rename there breaks this lookup just as it breaks
      // extra_panel.
      id = com.zalvotec.business.base.R.id.operation_panel;
      FrameLayout operationPanel = ViewBindings.findChildViewById(rootView, id);
      if (operationPanel == null) {
        break missingId;
      }

      id = R.id.paint_save_iv;
      ImageView paintSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (paintSaveImage == null) {
        break missingId;
      }

      id = R.id.paint_select_world;
      TextView paintSelectWorld = ViewBindings.findChildViewById(rootView, id);
      if (paintSelectWorld == null) {
        break missingId;
      }

      id = R.id.paint_share_iv;
      ImageView paintShareImage = ViewBindings.findChildViewById(rootView, id);
      if (paintShareImage == null) {
        break missingId;
      }

      id = R.id.paint_time;
      TextView paintTime = ViewBindings.findChildViewById(rootView, id);
      if (paintTime == null) {
        break missingId;
      }

      id = R.id.paint_time_layout;
      LinearLayout paintTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintTimeLayout == null) {
        break missingId;
      }

      id = R.id.paint_world_layout;
      RelativeLayout paintWorldLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintWorldLayout == null) {
        break missingId;
      }

      id = R.id.play_music_but;
      DragView playMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (playMusicButton == null) {
        break missingId;
      }

      id = R.id.player_five;
      NativeGamePlayerInfoView playerFive = ViewBindings.findChildViewById(rootView, id);
      if (playerFive == null) {
        break missingId;
      }

      id = R.id.player_four;
      NativeGamePlayerInfoView playerFour = ViewBindings.findChildViewById(rootView, id);
      if (playerFour == null) {
        break missingId;
      }

      // player_info_layout sorts between player_four and player_one, so its check runs in the
      // middle of the six player lookups.
      id = R.id.player_info_layout;
      LinearLayout playerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLayout == null) {
        break missingId;
      }

      id = R.id.player_one;
      NativeGamePlayerInfoView playerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerOne == null) {
        break missingId;
      }

      id = R.id.player_six;
      NativeGamePlayerInfoView playerSix = ViewBindings.findChildViewById(rootView, id);
      if (playerSix == null) {
        break missingId;
      }

      id = R.id.player_three;
      NativeGamePlayerInfoView playerThree = ViewBindings.findChildViewById(rootView, id);
      if (playerThree == null) {
        break missingId;
      }

      id = R.id.player_two;
      NativeGamePlayerInfoView playerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerTwo == null) {
        break missingId;
      }

      id = R.id.quit_content;
      FrameLayout quitContent = ViewBindings.findChildViewById(rootView, id);
      if (quitContent == null) {
        break missingId;
      }

      id = R.id.red_package_view;
      RedPackageLayout redPackageView = ViewBindings.findChildViewById(rootView, id);
      if (redPackageView == null) {
        break missingId;
      }

      id = R.id.rl_egg;
      NativeThrowEggView eggView = ViewBindings.findChildViewById(rootView, id);
      if (eggView == null) {
        break missingId;
      }

      id = R.id.room_id_txt;
      TextView roomIdText = ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      // root_container is an ordinary child found by id. It is separate from the top view passed
      // in as rootView, which bind never looks up by id.
      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rose_layout;
      LinearLayout roseLayout = ViewBindings.findChildViewById(rootView, id);
      if (roseLayout == null) {
        break missingId;
      }

      id = R.id.rose_price;
      TextView rosePrice = ViewBindings.findChildViewById(rootView, id);
      if (rosePrice == null) {
        break missingId;
      }

      id = R.id.send_age;
      ImageView sendAge = ViewBindings.findChildViewById(rootView, id);
      if (sendAge == null) {
        break missingId;
      }

      // send_panel and send_panel_layout are two different ids with different types. Each must be
      // present on its own; finding one does not satisfy the other.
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

      id = R.id.send_rose;
      ImageView sendRose = ViewBindings.findChildViewById(rootView, id);
      if (sendRose == null) {
        break missingId;
      }

      id = R.id.story_content;
      FrameLayout storyContent = ViewBindings.findChildViewById(rootView, id);
      if (storyContent == null) {
        break missingId;
      }

      id = R.id.tiem_text;
      TextView tiemText = ViewBindings.findChildViewById(rootView, id);
      if (tiemText == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv_layout;
      FrameLayout timeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTvLayout == null) {
        break missingId;
      }

      id = R.id.tips_world_layout;
      RelativeLayout tipsWorldLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsWorldLayout == null) {
        break missingId;
      }

      id = R.id.tips_world_tv;
      TextView tipsWorldText = ViewBindings.findChildViewById(rootView, id);
      if (tipsWorldText == null) {
        break missingId;
      }

      id = R.id.tv_bonus_countdown;
      TextView bonusCountdown = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountdown == null) {
        break missingId;
      }

      id = R.id.tv_bonus_percentage;
      TextView bonusPercentage = ViewBindings.findChildViewById(rootView, id);
      if (bonusPercentage == null) {
        break missingId;
      }

      id = R.id.tv_guess_guide;
      TextView guessGuide = ViewBindings.findChildViewById(rootView, id);
      if (guessGuide == null) {
        break missingId;
      }

      id = R.id.user_panel_content;
      FrameLayout userPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (userPanelContent == null) {
        break missingId;
      }

      id = R.id.watch_icon;
      ImageView watchIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchIcon == null) {
        break missingId;
      }

      id = R.id.watch_layout;
      NativeGameWatchUsersView watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      // Last lookup in name order. Reaching the return below means all seventy children were found
      // and none of the locals is null.
      id = R.id.witch_peoples;
      LinearLayout witchPeoples = ViewBindings.findChildViewById(rootView, id);
      if (witchPeoples == null) {
        break missingId;
      }

      // Each local is passed in the constructor's parameter order, which is also the lookup order,
      // so the three lists line up position by position. The cast of rootView is the only check
      // that the top view is a FrameLayout.
      return new NativeGameActivityLayoutBinding((FrameLayout) rootView, answerTips, antiveGameBg,
          antiveGameFg, avatarLayout, basicRecordPopup, chatRecyclerView, cocosBubble,
          contentLayout, danmuView, dialogContent, eggLayout, eggPrice, expressionView, extraPanel,
          gameBackground, gameInfoText, giftView, guessSelectWord, guessWatchUsersView,
          guessWorldLayout, watcherImage, levelAward, bonusContainer, lockImage, nativeBack,
          nativeGameBgSvga, nativeMenu, nativeTip, nativeTitle, newGameBg, observerNum,
          operationPanel, paintSaveImage, paintSelectWorld, paintShareImage, paintTime,
          paintTimeLayout, paintWorldLayout, playMusicButton, playerFive, playerFour,
          playerInfoLayout, playerOne, playerSix, playerThree, playerTwo, quitContent,
          redPackageView, eggView, roomIdText, rootContainer, roseLayout, rosePrice, sendAge,
          sendPanel, sendPanelLayout, sendRose, storyContent, tiemText, timeImage, timeLayout,
          timeTvLayout, tipsWorldLayout, tipsWorldText, bonusCountdown, bonusPercentage, guessGuide,
          userPanelContent, watchIcon, watchLayout, witchPeoples);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName turns
    // it into the "package:type/entry" form, so the message names the id and not just a number. An
    // id unknown to these resources would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure. Fixing it and running again can expose the next missing
    // id in name order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
