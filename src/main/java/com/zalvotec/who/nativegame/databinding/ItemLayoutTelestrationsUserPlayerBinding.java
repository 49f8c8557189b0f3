/*
 * Plain view binding for item_layout_telestrations_user_player that looks up eighteen required
 * child views under a RelativeLayout root and keeps typed references to them. inflate creates the
 * view and hands it to bind. bind finds each id in turn and either builds the binding or throws a
 * NullPointerException that names the first id it could not find. Nothing is observed or rebound,
 * so callers update the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.who.nativegame.R;

public final class ItemLayoutTelestrationsUserPlayerBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RippleBackground iconLayout;

  @NonNull
  public final RelativeLayout leave;

  @NonNull
  public final FrameLayout loveAndHate;

  @NonNull
  public final FrameLayout magicEmojiLayout;

  @NonNull
  public final FrameLayout mostLoveOrHate;

  @NonNull
  public final ImageView mostLoveOrHateImg;

  @NonNull
  public final ImageView playerOffLine;

  @NonNull
  public final TextView playerOffLineText;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView statusImgBg;

  @NonNull
  public final FrameLayout svgaLayout;

  @NonNull
  public final RelativeLayout topStatus;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout userInfoGroup;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Stores references only. bind is where every view is checked for presence, so callers that
   * build this directly skip that check.
   */
  public ItemLayoutTelestrationsUserPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RippleBackground iconLayout,
      @NonNull RelativeLayout leave, @NonNull FrameLayout loveAndHate,
      @NonNull FrameLayout magicEmojiLayout, @NonNull FrameLayout mostLoveOrHate,
      @NonNull ImageView mostLoveOrHateImg, @NonNull ImageView playerOffLine,
      @NonNull TextView playerOffLineText, @NonNull TextView score, @NonNull ImageView sex,
      @NonNull ImageView statusImgBg, @NonNull FrameLayout svgaLayout,
      @NonNull RelativeLayout topStatus, @NonNull TextView totalScore,
      @NonNull LinearLayout userInfoGroup, @NonNull TextView userName,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.leave = leave;
    this.loveAndHate = loveAndHate;
    this.magicEmojiLayout = magicEmojiLayout;
    this.mostLoveOrHate = mostLoveOrHate;
    this.mostLoveOrHateImg = mostLoveOrHateImg;
    this.playerOffLine = playerOffLine;
    this.playerOffLineText = playerOffLineText;
    this.score = score;
    this.sex = sex;
    this.statusImgBg = statusImgBg;
    this.svgaLayout = svgaLayout;
    this.topStatus = topStatus;
    this.totalScore = totalScore;
    this.userInfoGroup = userInfoGroup;
    this.userName = userName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ItemLayoutTelestrationsUserPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTelestrationsUserPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent's layout params still reach
    // root, but adding root to the parent happens separately below.
    View root = inflater.inflate(R.layout.item_layout_telestrations_user_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTelestrationsUserPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all eighteen views were found.
    missingId: {
      id = R.id.icon;
      // ViewBindings.findChildViewById searches below rootView, so a view with this id must sit
      // inside the layout.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RippleBackground iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.leave;
      RelativeLayout leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.love_and_hate;
      FrameLayout loveAndHate = ViewBindings.findChildViewById(rootView, id);
      if (loveAndHate == null) {
        break missingId;
      }

      id = R.id.magic_emoji_layout;
      FrameLayout magicEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicEmojiLayout == null) {
        break missingId;
      }

      id = R.id.most_love_or_hate;
      FrameLayout mostLoveOrHate = ViewBindings.findChildViewById(rootView, id);
      if (mostLoveOrHate == null) {
        break missingId;
      }

      id = R.id.most_love_or_hate_img;
      ImageView mostLoveOrHateImg = ViewBindings.findChildViewById(rootView, id);
      if (mostLoveOrHateImg == null) {
        break missingId;
      }

      id = R.id.player_off_line;
      ImageView playerOffLine = ViewBindings.findChildViewById(rootView, id);
      if (playerOffLine == null) {
        break missingId;
      }

      id = R.id.player_off_line_text;
      TextView playerOffLineText = ViewBindings.findChildViewById(rootView, id);
      if (playerOffLineText == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.status_img_bg;
      ImageView statusImgBg = ViewBindings.findChildViewById(rootView, id);
      if (statusImgBg == null) {
        break missingId;
      }

      id = R.id.svga_layout;
      FrameLayout svgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (svgaLayout == null) {
        break missingId;
      }

      id = R.id.top_status;
      RelativeLayout topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutTelestrationsUserPlayerBinding((RelativeLayout) rootView, icon,
          iconLayout, leave, loveAndHate, magicEmojiLayout, mostLoveOrHate, mostLoveOrHateImg,
          playerOffLine, playerOffLineText, score, sex, statusImgBg, svgaLayout, topStatus,
          totalScore, userInfoGroup, userName, vipIcon);
    }
    // Lookups run in a fixed order, so only the first missing id is reported. Example: if icon is
    // found but icon_layout is not, id still holds R.id.icon_layout and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
