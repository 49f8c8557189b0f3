/*
 * Binds the teles_user_panel_fragment_layout layout and exposes its twenty-nine required child
 * views as typed final fields. These range from layout containers and text to a RecyclerView, a
 * Switch and two app-specific widget classes. inflate creates the view tree and always passes its
 * root to bind, and bind may also wrap a root inflated elsewhere. bind searches the ids in
 * alphabetical order of their names, stops at the first absent one and throws with its resource
 * name, and calls the constructor only when all are present. The fields never change after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayoutNew;

public final class TelesUserPanelFragmentLayoutBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addFriendLayout;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final TextView gameTimes;

  @NonNull
  public final RelativeLayout gameTimesLayout;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView likeTimes;

  @NonNull
  public final TextView needRose;

  /**
   * An app-specific widget class: the view at paint_experience_layout must be this type or a
   * subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final NativeExpericeProgressLayoutNew paintExperienceLayout;

  @NonNull
  public final TextView paintPanelAddFriend;

  @NonNull
  public final TextView paintPanelAt;

  @NonNull
  public final LinearLayout paintPanelOperation;

  @NonNull
  public final TextView paintPanelRose;

  @NonNull
  public final ImageView paintReportImage;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final ImageView panelUserIcon;

  @NonNull
  public final TextView panelUserName;

  /**
   * Typed only as View, so any view class at progress_bar passes bind; to use methods beyond those
   * of View, the caller must cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * Also a plain View; bind checks only that progress_bar_bg exists, not what class it is.
   */
  @NonNull
  public final View progressBarBg;

  /**
   * Bound without an adapter or layout manager. Nothing in this class sets them, so the caller
   * must set them before the list can show items.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView sex;

  /**
   * This is the framework android.widget.Switch, not an androidx variant, so the layout's
   * switch_button must be that class or a subclass.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final ImageView telesVoiceButton;

  @NonNull
  public final TextView textGameTimes;

  @NonNull
  public final TextView textLikeTimes;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * A widget from the common package; as with the other typed fields, a different class at
   * vip_icon makes bind throw ClassCastException.
   */
  @NonNull
  public final VipImageWithLevelSvga vipIcon;

  @NonNull
  public final RelativeLayout voiceSwitchLayout;

  /**
   * Parameters follow the field order and the order in which bind looks up ids. Many share the
   * TextView type, so a swapped argument still compiles; the call in bind must keep the same
   * order.
   */
  public TelesUserPanelFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addFriendLayout, @NonNull ImageView creditIcon,
      @NonNull RelativeLayout experienceLayout, @NonNull TextView gameTimes,
      @NonNull RelativeLayout gameTimesLayout, @NonNull TextView level,
      @NonNull TextView levelLabel, @NonNull TextView likeTimes, @NonNull TextView needRose,
      @NonNull NativeExpericeProgressLayoutNew paintExperienceLayout,
      @NonNull TextView paintPanelAddFriend, @NonNull TextView paintPanelAt,
      @NonNull LinearLayout paintPanelOperation, @NonNull TextView paintPanelRose,
      @NonNull ImageView paintReportImage, @NonNull RelativeLayout panelLayout,
      @NonNull ImageView panelUserIcon, @NonNull TextView panelUserName,
      @NonNull View progressBar, @NonNull View progressBarBg, @NonNull RecyclerView recycleView,
      @NonNull ImageView sex, @NonNull Switch switchButton, @NonNull ImageView telesVoiceButton,
      @NonNull TextView textGameTimes, @NonNull TextView textLikeTimes,
      @NonNull RelativeLayout userLayout, @NonNull VipImageWithLevelSvga vipIcon,
      @NonNull RelativeLayout voiceSwitchLayout) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.creditIcon = creditIcon;
    this.experienceLayout = experienceLayout;
    this.gameTimes = gameTimes;
    this.gameTimesLayout = gameTimesLayout;
    this.level = level;
    this.levelLabel = levelLabel;
    this.likeTimes = likeTimes;
    this.needRose = needRose;
    this.paintExperienceLayout = paintExperienceLayout;
    this.paintPanelAddFriend = paintPanelAddFriend;
    this.paintPanelAt = paintPanelAt;
    this.paintPanelOperation = paintPanelOperation;
    this.paintPanelRose = paintPanelRose;
    this.paintReportImage = paintReportImage;
    this.panelLayout = panelLayout;
    this.panelUserIcon = panelUserIcon;
    this.panelUserName = panelUserName;
    this.progressBar = progressBar;
    this.progressBarBg = progressBarBg;
    this.recycleView = recycleView;
    this.sex = sex;
    this.switchButton = switchButton;
    this.telesVoiceButton = telesVoiceButton;
    this.textGameTimes = textGameTimes;
    this.textLikeTimes = textLikeTimes;
    this.userLayout = userLayout;
    this.vipIcon = vipIcon;
    this.voiceSwitchLayout = voiceSwitchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; all other fields are views inside it.
    return rootView;
  }

  @NonNull
  public static TelesUserPanelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root with no parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelesUserPanelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because inflate with attach true returns the parent, not this
    // layout's root. Passing parent still lets the root get layout params from it, and a requested
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.teles_user_panel_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it works on the root itself in either case.
    return bind(root);
  }

  @NonNull
  public static TelesUserPanelFragmentLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it names the view that was not found.
    int id;
    // In this labeled block, a null from any lookup breaks out to the throw below; the block
    // cannot fall off its end because it ends in a return.
    missingId: {
      id = R.id.add_friend_layout;
      RelativeLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.credit_icon;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.experience_layout;
      RelativeLayout experienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.game_times;
      TextView gameTimes = ViewBindings.findChildViewById(rootView, id);
      if (gameTimes == null) {
        break missingId;
      }

      id = R.id.game_times_layout;
      RelativeLayout gameTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTimesLayout == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.like_times;
      TextView likeTimes = ViewBindings.findChildViewById(rootView, id);
      if (likeTimes == null) {
        break missingId;
      }

      id = R.id.need_rose;
      TextView needRose = ViewBindings.findChildViewById(rootView, id);
      if (needRose == null) {
        break missingId;
      }

      id = R.id.paint_experience_layout;
      NativeExpericeProgressLayoutNew paintExperienceLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (paintExperienceLayout == null) {
        break missingId;
      }

      id = R.id.paint_panel_add_friend;
      TextView paintPanelAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (paintPanelAddFriend == null) {
        break missingId;
      }

      id = R.id.paint_panel_at;
      TextView paintPanelAt = ViewBindings.findChildViewById(rootView, id);
      if (paintPanelAt == null) {
        break missingId;
      }

      id = R.id.paint_panel_operation;
      LinearLayout paintPanelOperation = ViewBindings.findChildViewById(rootView, id);
      if (paintPanelOperation == null) {
        break missingId;
      }

      id = R.id.paint_panel_rose;
      TextView paintPanelRose = ViewBindings.findChildViewById(rootView, id);
      if (paintPanelRose == null) {
        break missingId;
      }

      id = R.id.paint_report_image;
      ImageView paintReportImage = ViewBindings.findChildViewById(rootView, id);
      if (paintReportImage == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panel_user_icon;
      ImageView panelUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelUserIcon == null) {
        break missingId;
      }

      id = R.id.panel_user_name;
      TextView panelUserName = ViewBindings.findChildViewById(rootView, id);
      if (panelUserName == null) {
        break missingId;
      }

      // findChildViewById is generic, so this plain View local accepts whatever class sits at
      // progress_bar; only a null result fails.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bg;
      View progressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.teles_voice_button;
      ImageView telesVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (telesVoiceButton == null) {
        break missingId;
      }

      id = R.id.text_game_times;
      TextView textGameTimes = ViewBindings.findChildViewById(rootView, id);
      if (textGameTimes == null) {
        break missingId;
      }

      id = R.id.text_like_times;
      TextView textLikeTimes = ViewBindings.findChildViewById(rootView, id);
      if (textLikeTimes == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      VipImageWithLevelSvga vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.voice_switch_layout;
      RelativeLayout voiceSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitchLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views. The root is cast last, so a
      // missing child is reported before a wrong root type would be.
      return new TelesUserPanelFragmentLayoutBinding((RelativeLayout) rootView, addFriendLayout,
          creditIcon, experienceLayout, gameTimes, gameTimesLayout, level, levelLabel, likeTimes,
          needRose, paintExperienceLayout, paintPanelAddFriend, paintPanelAt, paintPanelOperation,
          paintPanelRose, paintReportImage, panelLayout, panelUserIcon, panelUserName, progressBar,
          progressBarBg, recycleView, sex, switchButton, telesVoiceButton, textGameTimes,
          textLikeTimes, userLayout, vipIcon, voiceSwitchLayout);
    }
    // Example: if every id up to need_rose is found but paint_experience_layout is missing, id
    // still holds R.id.paint_experience_layout, getResourceName gives its full name, and the
    // nineteen later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never hold a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
