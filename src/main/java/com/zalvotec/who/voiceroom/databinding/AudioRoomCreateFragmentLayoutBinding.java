/*
 * Gives typed access to the views of the audio_room_create_fragment_layout resource, so callers
 * use fields instead of calling findViewById themselves. An instance comes from one of the two
 * inflate methods, which build the layout and pass its root to bind, or from calling bind directly
 * on a root that was already inflated. bind resolves every child field by id in a fixed order and
 * calls the constructor only after each lookup succeeds. If an id is not found, bind stops there
 * and throws an exception naming it. After construction the instance only stores these view
 * references and holds no other state.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.common.view.RadioButtonSelectorView;
import com.zalvotec.who.voiceroom.feature.common.view.ThemeIntroDescRecycleView;

/**
 * 创建语音房间
 */
public final class AudioRoomCreateFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCoverImage;

  @NonNull
  public final TextView changeCoverText;

  /**
   * Bound from the id edit_room_name_tv, not a name matching the field. Many fields here differ
   * from their ids, so use bind to map a field to its layout entry.
   */
  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final FrameLayout editContainer;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility or elevation set on it is applied to
   * every view it references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group broadcasterGroup;

  /**
   * Also a Group, so a visibility change here spreads to the views it references, like
   * broadcasterGroup.
   */
  @NonNull
  public final Group recordGroup;

  @NonNull
  public final ImageView fansIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView moreIcon1;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView recordMore;

  @NonNull
  public final ImageView roomCoverImage;

  @NonNull
  public final FrameLayout roomCoverLayout;

  /**
   * Bound from room_theme_bg_iv and typed as the SVGAPlayerImageView class, so that class's own
   * methods are available without a cast.
   */
  @NonNull
  public final SVGAPlayerImageView roomThemeBg;

  /**
   * Bound from sp_share_scope_rv and typed as RadioButtonSelectorView.
   */
  @NonNull
  public final RadioButtonSelectorView shareScopeSelector;

  @NonNull
  public final TextView themeIntroCount;

  @NonNull
  public final ImageView themeIntroDescIcon;

  /**
   * Bound from sp_theme_intro_desc_rv and typed as ThemeIntroDescRecycleView.
   */
  @NonNull
  public final ThemeIntroDescRecycleView themeIntroDescList;

  @NonNull
  public final TextView themeIntroDesc;

  /**
   * Bound from sp_theme_intro_desc_tv1. The field for sp_theme_intro_desc_tv is themeIntroDesc.
   */
  @NonNull
  public final TextView themeIntroDescSecond;

  @NonNull
  public final EditText themeIntroEdit;

  /**
   * Declared as a plain View, so only View methods are available unless the caller casts.
   */
  @NonNull
  public final View themeIntroView;

  /**
   * Group bound from sp_theme_share_group. Visibility set on it applies to its referenced views.
   */
  @NonNull
  public final Group themeShareGroup;

  @NonNull
  public final ToggleButton themeShareToggle;

  @NonNull
  public final TextView themeTipText;

  @NonNull
  public final TextView themeTitleText;

  /**
   * A TextView bound from the id start_room. The binding attaches no listener, so the caller must
   * set any click handling.
   */
  @NonNull
  public final TextView startRoomButton;

  /**
   * Bound from tl_fans and typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fansTitleLayout;

  @NonNull
  public final TextView broadcasterText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordSelectText;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final TextView themeSelectText;

  /**
   * Plain View bound from view_container_top. containerTop, recordView, themeView and voiceRoomFg
   * are also typed as View.
   */
  @NonNull
  public final View containerTop;

  @NonNull
  public final View recordView;

  @NonNull
  public final ConstraintLayout specialThemeLayout;

  @NonNull
  public final View themeView;

  @NonNull
  public final ImageView themeCloseIcon;

  @NonNull
  public final ImageView themeGuideIcon;

  /**
   * Group bound from view_themes. Like the other Groups here, visibility set on it applies to
   * every view it references.
   */
  @NonNull
  public final Group themesGroup;

  @NonNull
  public final ImageView voiceRoomBg;

  @NonNull
  public final View voiceRoomFg;

  /**
   * Only assigns fields and checks nothing. The non-null guarantee for each argument comes from
   * bind, which calls this constructor only after every lookup has returned a view.
   */
  public AudioRoomCreateFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCoverImage, @NonNull TextView changeCoverText,
      @NonNull EditText editRoomName, @NonNull FrameLayout editContainer,
      @NonNull Group broadcasterGroup, @NonNull Group recordGroup, @NonNull ImageView fansIcon,
      @NonNull ImageView moreIcon, @NonNull ImageView moreIcon1, @NonNull ImageView nameEditIcon,
      @NonNull ImageView recordIcon, @NonNull ImageView themeIcon, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView recordMore, @NonNull ImageView roomCoverImage,
      @NonNull FrameLayout roomCoverLayout, @NonNull SVGAPlayerImageView roomThemeBg,
      @NonNull RadioButtonSelectorView shareScopeSelector, @NonNull TextView themeIntroCount,
      @NonNull ImageView themeIntroDescIcon, @NonNull ThemeIntroDescRecycleView themeIntroDescList,
      @NonNull TextView themeIntroDesc, @NonNull TextView themeIntroDescSecond,
      @NonNull EditText themeIntroEdit, @NonNull View themeIntroView,
      @NonNull Group themeShareGroup, @NonNull ToggleButton themeShareToggle,
      @NonNull TextView themeTipText, @NonNull TextView themeTitleText,
      @NonNull TextView startRoomButton, @NonNull RelativeLayout fansTitleLayout,
      @NonNull TextView broadcasterText, @NonNull TextView recordText,
      @NonNull TextView recordSelectText, @NonNull TextView themeText,
      @NonNull TextView themeSelectText, @NonNull View containerTop, @NonNull View recordView,
      @NonNull ConstraintLayout specialThemeLayout, @NonNull View themeView,
      @NonNull ImageView themeCloseIcon, @NonNull ImageView themeGuideIcon,
      @NonNull Group themesGroup, @NonNull ImageView voiceRoomBg, @NonNull View voiceRoomFg) {
    this.rootView = rootView;
    this.addCoverImage = addCoverImage;
    this.changeCoverText = changeCoverText;
    this.editRoomName = editRoomName;
    this.editContainer = editContainer;
    this.broadcasterGroup = broadcasterGroup;
    this.recordGroup = recordGroup;
    this.fansIcon = fansIcon;
    this.moreIcon = moreIcon;
    this.moreIcon1 = moreIcon1;
    this.nameEditIcon = nameEditIcon;
    this.recordIcon = recordIcon;
    this.themeIcon = themeIcon;
    this.bottomLayout = bottomLayout;
    this.recordMore = recordMore;
    this.roomCoverImage = roomCoverImage;
    this.roomCoverLayout = roomCoverLayout;
    this.roomThemeBg = roomThemeBg;
    this.shareScopeSelector = shareScopeSelector;
    this.themeIntroCount = themeIntroCount;
    this.themeIntroDescIcon = themeIntroDescIcon;
    this.themeIntroDescList = themeIntroDescList;
    this.themeIntroDesc = themeIntroDesc;
    this.themeIntroDescSecond = themeIntroDescSecond;
    this.themeIntroEdit = themeIntroEdit;
    this.themeIntroView = themeIntroView;
    this.themeShareGroup = themeShareGroup;
    this.themeShareToggle = themeShareToggle;
    this.themeTipText = themeTipText;
    this.themeTitleText = themeTitleText;
    this.startRoomButton = startRoomButton;
    this.fansTitleLayout = fansTitleLayout;
    this.broadcasterText = broadcasterText;
    this.recordText = recordText;
    this.recordSelectText = recordSelectText;
    this.themeText = themeText;
    this.themeSelectText = themeSelectText;
    this.containerTop = containerTop;
    this.recordView = recordView;
    this.specialThemeLayout = specialThemeLayout;
    this.themeView = themeView;
    this.themeCloseIcon = themeCloseIcon;
    this.themeGuideIcon = themeGuideIcon;
    this.themesGroup = themesGroup;
    this.voiceRoomBg = voiceRoomBg;
    this.voiceRoomFg = voiceRoomFg;
  }

  /**
   * Returns the ConstraintLayout type, which is covariant with ViewBinding's View return. Callers
   * can therefore use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomCreateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere. The
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used directly to add
   * the root.
   */
  @NonNull
  public static AudioRoomCreateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the layout root, and bind needs the root. The parent is still passed so the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.audio_room_create_fragment_layout, parent, false);
    // Attaching after inflation keeps both cases on one path. When requested, the root is added as
    // the parent's last child, and then it is bound the same way either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere. Each lookup searches the descendants of rootView, so
   * every id must be inside the root; the root's own id is not checked.
   */
  @NonNull
  public static AudioRoomCreateFragmentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every failed check breaks out of this labelled block to the single error path below. Because
    // id is assigned before each lookup, it still holds the id of the view that was missing.
    // Example: if change_cover_text is absent, the block exits with id equal to
    // R.id.change_cover_text, and none of the later lookups run.
    missingId: {
      // Lookups run in this order. When several ids are missing, only the first one in this
      // sequence is reported.
      id = R.id.add_cover_image;
      ImageView addCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (addCoverImage == null) {
        break missingId;
      }

      id = R.id.change_cover_text;
      TextView changeCoverText = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverText == null) {
        break missingId;
      }

      id = R.id.edit_room_name_tv;
      // The lookup's generic return is cast to the declared type at this assignment. A view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      EditText editRoomName = ViewBindings.findChildViewById(rootView, id);
      if (editRoomName == null) {
        break missingId;
      }

      id = R.id.fl_edit_container;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.group_broadcaster;
      Group broadcasterGroup = ViewBindings.findChildViewById(rootView, id);
      if (broadcasterGroup == null) {
        break missingId;
      }

      id = R.id.group_record;
      Group recordGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView fansIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_1;
      ImageView moreIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView nameEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.record_more;
      ImageView recordMore = ViewBindings.findChildViewById(rootView, id);
      if (recordMore == null) {
        break missingId;
      }

      id = R.id.room_cover_image;
      ImageView roomCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverImage == null) {
        break missingId;
      }

      id = R.id.room_cover_layout;
      FrameLayout roomCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverLayout == null) {
        break missingId;
      }

      id = R.id.room_theme_bg_iv;
      SVGAPlayerImageView roomThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (roomThemeBg == null) {
        break missingId;
      }

      // The sp_ ids from here through sp_theme_title_tv are bound into fields that drop that
      // prefix.
      id = R.id.sp_share_scope_rv;
      RadioButtonSelectorView shareScopeSelector = ViewBindings.findChildViewById(rootView, id);
      if (shareScopeSelector == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_count_tv;
      TextView themeIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroCount == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_desc_iv;
      ImageView themeIntroDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroDescIcon == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_desc_rv;
      ThemeIntroDescRecycleView themeIntroDescList = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroDescList == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_desc_tv;
      TextView themeIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroDesc == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_desc_tv1;
      TextView themeIntroDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroDescSecond == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_et;
      EditText themeIntroEdit = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroEdit == null) {
        break missingId;
      }

      id = R.id.sp_theme_intro_view;
      View themeIntroView = ViewBindings.findChildViewById(rootView, id);
      if (themeIntroView == null) {
        break missingId;
      }

      id = R.id.sp_theme_share_group;
      Group themeShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeShareGroup == null) {
        break missingId;
      }

      id = R.id.sp_theme_share_toggle;
      ToggleButton themeShareToggle = ViewBindings.findChildViewById(rootView, id);
      if (themeShareToggle == null) {
        break missingId;
      }

      id = R.id.sp_theme_tip_tv;
      TextView themeTipText = ViewBindings.findChildViewById(rootView, id);
      if (themeTipText == null) {
        break missingId;
      }

      id = R.id.sp_theme_title_tv;
      TextView themeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (themeTitleText == null) {
        break missingId;
      }

      id = R.id.start_room;
      TextView startRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (startRoomButton == null) {
        break missingId;
      }

      id = R.id.tl_fans;
      RelativeLayout fansTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_broadcaster;
      TextView broadcasterText = ViewBindings.findChildViewById(rootView, id);
      if (broadcasterText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_record_select;
      TextView recordSelectText = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectText == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.tv_theme_select;
      TextView themeSelectText = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectText == null) {
        break missingId;
      }

      id = R.id.view_container_top;
      View containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.view_record;
      View recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.view_special_theme_cl;
      ConstraintLayout specialThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialThemeLayout == null) {
        break missingId;
      }

      id = R.id.view_theme;
      View themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.view_theme_close;
      ImageView themeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeCloseIcon == null) {
        break missingId;
      }

      id = R.id.view_theme_guide;
      ImageView themeGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeGuideIcon == null) {
        break missingId;
      }

      id = R.id.view_themes;
      Group themesGroup = ViewBindings.findChildViewById(rootView, id);
      if (themesGroup == null) {
        break missingId;
      }

      id = R.id.voice_room_bg_iv;
      ImageView voiceRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomBg == null) {
        break missingId;
      }

      id = R.id.voice_room_fg_iv;
      View voiceRoomFg = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomFg == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast here, after all the
      // lookups, so a missing id is reported before a wrong root type is detected.
      return new AudioRoomCreateFragmentLayoutBinding((ConstraintLayout) rootView, addCoverImage,
          changeCoverText, editRoomName, editContainer, broadcasterGroup, recordGroup, fansIcon,
          moreIcon, moreIcon1, nameEditIcon, recordIcon, themeIcon, bottomLayout, recordMore,
          roomCoverImage, roomCoverLayout, roomThemeBg, shareScopeSelector, themeIntroCount,
          themeIntroDescIcon, themeIntroDescList, themeIntroDesc, themeIntroDescSecond,
          themeIntroEdit, themeIntroView, themeShareGroup, themeShareToggle, themeTipText,
          themeTitleText, startRoomButton, fansTitleLayout, broadcasterText, recordText,
          recordSelectText, themeText, themeSelectText, containerTop, recordView, specialThemeLayout,
          themeView, themeCloseIcon, themeGuideIcon, themesGroup, voiceRoomBg, voiceRoomFg);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the layout entry. This call is made only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails at bind time instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
