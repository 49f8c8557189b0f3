/*
 * Wraps the layout new_version_paint_user_panel_fragment_layout, exposing its root RelativeLayout
 * and 41 required child views as public final typed fields. The inflate overloads create the view
 * tree and pass it to bind, which resolves every child by id, one after another, and only then
 * calls the constructor. If any lookup comes back null, bind stops at that id and throws with its
 * resource name, so each field of a returned binding refers to a view in the same tree. The class
 * holds references only; it sets no text, images, listeners or adapters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayoutNew;

public final class NewVersionPaintUserPanelFragmentLayoutBinding implements ViewBinding {
  /**
   * Top-level view handed out by getRoot; it must be a RelativeLayout, since bind casts the root
   * it receives to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addFriendLayout;

  @NonNull
  public final FrameLayout atContainer;

  @NonNull
  public final LinearLayout cpSubLayout;

  @NonNull
  public final TextView cpText;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final FrameLayout flUserIcon;

  @NonNull
  public final FrameLayout flowerContainer;

  @NonNull
  public final TextView gameTimes;

  @NonNull
  public final RelativeLayout gameTimesLayout;

  @NonNull
  public final ImageView iconCp;

  @NonNull
  public final SVGAPlayerImageView iconCpForeground;

  @NonNull
  public final RelativeLayout layoutSocial;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView likeTimes;

  @NonNull
  public final TextView needRose;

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
  public final ImageView panelUserIconForground;

  @NonNull
  public final TextView panelUserName;

  /**
   * Typed as plain View, so callers get only View methods here, such as sizing or visibility,
   * without a further cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressBarBg;

  @NonNull
  public final SVGAPlayerImageView props;

  /**
   * Bound as found in the tree; this class attaches no adapter or layout manager, so the list
   * shows nothing until the caller provides them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rlCp;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView socialImg;

  @NonNull
  public final ImageView socialImgIcon;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView textGameTimes;

  @NonNull
  public final TextView textLikeTimes;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userState;

  @NonNull
  public final VipImageWithLevelSvga vipIcon;

  /**
   * Assigns each argument to the field of the same name and checks none of them; bind is the path
   * that guarantees the views are present and non-null.
   */
  public NewVersionPaintUserPanelFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addFriendLayout, @NonNull FrameLayout atContainer,
      @NonNull LinearLayout cpSubLayout, @NonNull TextView cpText, @NonNull ImageView creditIcon,
      @NonNull RelativeLayout experienceLayout, @NonNull FrameLayout flUserIcon,
      @NonNull FrameLayout flowerContainer, @NonNull TextView gameTimes,
      @NonNull RelativeLayout gameTimesLayout, @NonNull ImageView iconCp,
      @NonNull SVGAPlayerImageView iconCpForeground, @NonNull RelativeLayout layoutSocial,
      @NonNull TextView level, @NonNull TextView levelLabel, @NonNull TextView likeTimes,
      @NonNull TextView needRose, @NonNull NativeExpericeProgressLayoutNew paintExperienceLayout,
      @NonNull TextView paintPanelAddFriend, @NonNull TextView paintPanelAt,
      @NonNull LinearLayout paintPanelOperation, @NonNull TextView paintPanelRose,
      @NonNull ImageView paintReportImage, @NonNull RelativeLayout panelLayout,
      @NonNull ImageView panelUserIcon, @NonNull ImageView panelUserIconForground,
      @NonNull TextView panelUserName, @NonNull View progressBar, @NonNull View progressBarBg,
      @NonNull SVGAPlayerImageView props, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout rlCp, @NonNull ImageView sex, @NonNull ImageView socialImg,
      @NonNull ImageView socialImgIcon, @NonNull TextView socialText,
      @NonNull TextView textGameTimes, @NonNull TextView textLikeTimes,
      @NonNull RelativeLayout userLayout, @NonNull TextView userState,
      @NonNull VipImageWithLevelSvga vipIcon) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.atContainer = atContainer;
    this.cpSubLayout = cpSubLayout;
    this.cpText = cpText;
    this.creditIcon = creditIcon;
    this.experienceLayout = experienceLayout;
    this.flUserIcon = flUserIcon;
    this.flowerContainer = flowerContainer;
    this.gameTimes = gameTimes;
    this.gameTimesLayout = gameTimesLayout;
    this.iconCp = iconCp;
    this.iconCpForeground = iconCpForeground;
    this.layoutSocial = layoutSocial;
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
    this.panelUserIconForground = panelUserIconForground;
    this.panelUserName = panelUserName;
    this.progressBar = progressBar;
    this.progressBarBg = progressBarBg;
    this.props = props;
    this.recycleView = recycleView;
    this.rlCp = rlCp;
    this.sex = sex;
    this.socialImg = socialImg;
    this.socialImgIcon = socialImgIcon;
    this.socialText = socialText;
    this.textGameTimes = textGameTimes;
    this.textLikeTimes = textLikeTimes;
    this.userLayout = userLayout;
    this.userState = userState;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionPaintUserPanelFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the root
    // element's layout_ attributes are dropped until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionPaintUserPanelFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of the parent; a
    // non-null parent is still used to build proper LayoutParams for that root.
    View root = inflater.inflate(R.layout.new_version_paint_user_panel_fragment_layout, parent, false);
    // Manual addView keeps the inflate result as the panel root, which bind needs for its cast,
    // while still placing it inside the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree that holds these ids below rootView, not only one from inflate; rootView
   * itself must be a RelativeLayout.
   */
  @NonNull
  public static NewVersionPaintUserPanelFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id left
    // at the lookup that failed.
    missingId: {
      // Lookups run in name order from add_friend_layout to vip_icon, so with several children
      // absent only the first in that order is named in the exception.
      id = R.id.add_friend_layout;
      RelativeLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.at_container;
      FrameLayout atContainer = ViewBindings.findChildViewById(rootView, id);
      if (atContainer == null) {
        break missingId;
      }

      id = R.id.cp_sub_layout;
      LinearLayout cpSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpSubLayout == null) {
        break missingId;
      }

      id = R.id.cp_text;
      TextView cpText = ViewBindings.findChildViewById(rootView, id);
      if (cpText == null) {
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

      id = R.id.fl_user_icon;
      FrameLayout flUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (flUserIcon == null) {
        break missingId;
      }

      id = R.id.flower_container;
      FrameLayout flowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowerContainer == null) {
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

      id = R.id.icon_cp;
      ImageView iconCp = ViewBindings.findChildViewById(rootView, id);
      if (iconCp == null) {
        break missingId;
      }

      id = R.id.icon_cp_foreground;
      SVGAPlayerImageView iconCpForeground = ViewBindings.findChildViewById(rootView, id);
      if (iconCpForeground == null) {
        break missingId;
      }

      id = R.id.layout_social;
      RelativeLayout layoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocial == null) {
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
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with this id but another class throws ClassCastException here rather than returning
      // null.
      NativeExpericeProgressLayoutNew paintExperienceLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panel_user_icon_forground;
      ImageView panelUserIconForground = ViewBindings.findChildViewById(rootView, id);
      if (panelUserIconForground == null) {
        break missingId;
      }

      id = R.id.panel_user_name;
      TextView panelUserName = ViewBindings.findChildViewById(rootView, id);
      if (panelUserName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Declared as View, so any view class with this id passes; only absence stops the bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bg;
      View progressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.props;
      SVGAPlayerImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The RecyclerView is only located here; items, adapter and scrolling setup are left to
      // whoever holds the binding.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_cp;
      ConstraintLayout rlCp = ViewBindings.findChildViewById(rootView, id);
      if (rlCp == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.social_img;
      ImageView socialImg = ViewBindings.findChildViewById(rootView, id);
      if (socialImg == null) {
        break missingId;
      }

      id = R.id.social_img_icon;
      ImageView socialImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialImgIcon == null) {
        break missingId;
      }

      id = R.id.social_text;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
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

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      // Last required lookup; reaching past this check means all 41 children were found.
      VipImageWithLevelSvga vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout matches the type of rootView and getRoot; a root of
      // another class throws ClassCastException here after every lookup has succeeded.
      return new NewVersionPaintUserPanelFragmentLayoutBinding((RelativeLayout) rootView,
          addFriendLayout, atContainer, cpSubLayout, cpText, creditIcon, experienceLayout,
          flUserIcon, flowerContainer, gameTimes, gameTimesLayout, iconCp, iconCpForeground,
          layoutSocial, level, levelLabel, likeTimes, needRose, paintExperienceLayout,
          paintPanelAddFriend, paintPanelAt, paintPanelOperation, paintPanelRose, paintReportImage,
          panelLayout, panelUserIcon, panelUserIconForground, panelUserName, progressBar,
          progressBarBg, props, recycleView, rlCp, sex, socialImg, socialImgIcon, socialText,
          textGameTimes, textLikeTimes, userLayout, userState, vipIcon);
    }
    // getResourceName turns the saved numeric id into a readable name such as
    // package:id/panel_user_name, so the error names the exact child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not catch a
    // layout that is missing a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
