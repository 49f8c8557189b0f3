/*
 * Holds typed references to the eighteen required children of layout
 * paint_user_panel_fragment_layout plus its RelativeLayout root. Either inflate overload inflates
 * that layout and hands the tree to bind, and bind alone can wrap a tree inflated elsewhere. bind
 * looks the children up one by one under the root and throws at the first one it cannot find.
 * Otherwise it passes all of them to the constructor, so a built instance never holds a null
 * field. Fields are final and set once, so each inflated tree needs its own instance.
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

import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayout;

public final class PaintUserPanelFragmentLayoutBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts its argument to RelativeLayout only after all
   * child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addFriendLayout;

  @NonNull
  public final FrameLayout atContainer;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final FrameLayout flowerContainer;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView needRose;

  /**
   * Widget type from this project; findChildViewById is generic, so assigning its result to this
   * type casts it, and a view with id paint_experience_layout of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NativeExpericeProgressLayout paintExperienceLayout;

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
   * Same typed-lookup rule as paintExperienceLayout: the view with id vip_icon must be a
   * VipImageWithLevelSvga.
   */
  @NonNull
  public final VipImageWithLevelSvga vipIcon;

  /**
   * Stores its arguments without checking them; only bind guarantees they are non-null. Many
   * parameters share a type (seven are TextView, three ImageView), so swapping two arguments still
   * compiles, and the order here, which matches the field order, is what must be kept when adding
   * a view.
   */
  public PaintUserPanelFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addFriendLayout, @NonNull FrameLayout atContainer,
      @NonNull ImageView creditIcon, @NonNull RelativeLayout experienceLayout,
      @NonNull FrameLayout flowerContainer, @NonNull TextView level, @NonNull TextView levelLabel,
      @NonNull TextView needRose, @NonNull NativeExpericeProgressLayout paintExperienceLayout,
      @NonNull TextView paintPanelAddFriend, @NonNull TextView paintPanelAt,
      @NonNull LinearLayout paintPanelOperation, @NonNull TextView paintPanelRose,
      @NonNull ImageView paintReportImage, @NonNull RelativeLayout panelLayout,
      @NonNull ImageView panelUserIcon, @NonNull TextView panelUserName,
      @NonNull VipImageWithLevelSvga vipIcon) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.atContainer = atContainer;
    this.creditIcon = creditIcon;
    this.experienceLayout = experienceLayout;
    this.flowerContainer = flowerContainer;
    this.level = level;
    this.levelLabel = levelLabel;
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
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintUserPanelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintUserPanelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. The addView
    // below does the attaching, and that needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.paint_user_panel_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintUserPanelFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view in
    // lookup order, which follows the id names alphabetically. If add_friend_layout and
    // at_container exist but credit_icon does not, the exception names credit_icon even when later
    // views are also missing.
    missingId: {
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

      id = R.id.flower_container;
      FrameLayout flowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowerContainer == null) {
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

      id = R.id.need_rose;
      TextView needRose = ViewBindings.findChildViewById(rootView, id);
      if (needRose == null) {
        break missingId;
      }

      id = R.id.paint_experience_layout;
      NativeExpericeProgressLayout paintExperienceLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vip_icon;
      VipImageWithLevelSvga vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      return new PaintUserPanelFragmentLayoutBinding((RelativeLayout) rootView, addFriendLayout,
          atContainer, creditIcon, experienceLayout, flowerContainer, level, levelLabel, needRose,
          paintExperienceLayout, paintPanelAddFriend, paintPanelAt, paintPanelOperation,
          paintPanelRose, paintReportImage, panelLayout, panelUserIcon, panelUserName, vipIcon);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message; code that
    // wants to handle a missing view has to catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
