/*
 * Binds the activity_audio_room_setting_layout view tree to typed fields without any data-binding
 * machinery. Inflation always goes through bind, which looks up 24 child views by id in a fixed
 * order and builds the object only when every one of them is present. The first missing id stops
 * the lookup and is reported as a NullPointerException carrying its resource name, so a binding is
 * never returned with a null field. The object holds no other state after construction.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.voiceroom.R;

/**
 * Implements ViewBinding, so the only contract it adds is getRoot; unlike the data binding classes
 * beside it, it has no variables, dirty flags or rebinds.
 */
public final class ActivityAudioRoomSettingLayoutBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addCoverImage;

  @NonNull
  public final TextView addCoverText;

  @NonNull
  public final RelativeLayout attentionItem;

  @NonNull
  public final RelativeLayout blackItem;

  /**
   * Typed as the project's own ToggleButton, not android.widget.ToggleButton. The generic lookup
   * in bind casts on assignment, so a view of a different class at this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton companyToggle;

  @NonNull
  public final RelativeLayout hostItem;

  @NonNull
  public final ToggleButton intimacyToggle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final RelativeLayout manageItem;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ToggleButton passwordToggle;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final ImageView roomCoverImage;

  @NonNull
  public final RelativeLayout roomCoverLayout;

  @NonNull
  public final TextView roomNameTipTv;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPlayerNum;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Stores its arguments without any checks; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityAudioRoomSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCoverImage, @NonNull TextView addCoverText,
      @NonNull RelativeLayout attentionItem, @NonNull RelativeLayout blackItem,
      @NonNull ToggleButton companyToggle, @NonNull RelativeLayout hostItem,
      @NonNull ToggleButton intimacyToggle, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull LinearLayout llPass,
      @NonNull RelativeLayout manageItem, @NonNull RelativeLayout passwordLayout,
      @NonNull ToggleButton passwordToggle, @NonNull RelativeLayout rlPlayer,
      @NonNull RelativeLayout rlWelcome, @NonNull ImageView roomCoverImage,
      @NonNull RelativeLayout roomCoverLayout, @NonNull TextView roomNameTipTv,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordTip, @NonNull TextView tvPlayerNum,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.addCoverImage = addCoverImage;
    this.addCoverText = addCoverText;
    this.attentionItem = attentionItem;
    this.blackItem = blackItem;
    this.companyToggle = companyToggle;
    this.hostItem = hostItem;
    this.intimacyToggle = intimacyToggle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.llPass = llPass;
    this.manageItem = manageItem;
    this.passwordLayout = passwordLayout;
    this.passwordToggle = passwordToggle;
    this.rlPlayer = rlPlayer;
    this.rlWelcome = rlWelcome;
    this.roomCoverImage = roomCoverImage;
    this.roomCoverLayout = roomCoverLayout;
    this.roomNameTipTv = roomNameTipTv;
    this.tvAttentionNum = tvAttentionNum;
    this.tvPassword = tvPassword;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPlayerNum = tvPlayerNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_* attributes and returns the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflating with true would
    // return the parent instead of the layout root; adding the view by hand keeps root as the
    // inflated view. The parent still supplies layout params. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_audio_room_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRoomSettingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // In this labeled block, only the full-success path returns from inside, so reaching the code
    // after the block means some lookup failed.
    missingId: {
      id = R.id.add_cover_image;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the id.
      ImageView addCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (addCoverImage == null) {
        break missingId;
      }

      id = R.id.add_cover_text;
      TextView addCoverText = ViewBindings.findChildViewById(rootView, id);
      if (addCoverText == null) {
        break missingId;
      }

      id = R.id.attention_item;
      RelativeLayout attentionItem = ViewBindings.findChildViewById(rootView, id);
      if (attentionItem == null) {
        break missingId;
      }

      id = R.id.black_item;
      RelativeLayout blackItem = ViewBindings.findChildViewById(rootView, id);
      if (blackItem == null) {
        break missingId;
      }

      id = R.id.company_toggle;
      ToggleButton companyToggle = ViewBindings.findChildViewById(rootView, id);
      if (companyToggle == null) {
        break missingId;
      }

      id = R.id.host_item;
      RelativeLayout hostItem = ViewBindings.findChildViewById(rootView, id);
      if (hostItem == null) {
        break missingId;
      }

      id = R.id.intimacy_toggle;
      ToggleButton intimacyToggle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyToggle == null) {
        break missingId;
      }

      // Each arrow image is required as well; lacking iv_arrow1 alone is enough to fail the whole
      // bind with that id.
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.manage_item;
      RelativeLayout manageItem = ViewBindings.findChildViewById(rootView, id);
      if (manageItem == null) {
        break missingId;
      }

      // The password views, password_layout, password_toggle, ll_pass, tv_password and
      // tv_password_tip, are all required like the rest; none of them is optional.
      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ToggleButton passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rl_welcome;
      RelativeLayout rlWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcome == null) {
        break missingId;
      }

      id = R.id.room_cover_image;
      ImageView roomCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverImage == null) {
        break missingId;
      }

      id = R.id.room_cover_layout;
      RelativeLayout roomCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverLayout == null) {
        break missingId;
      }

      // Lookup order decides only which id the error names. If both room_name_tip_tv and
      // tv_room_name are absent, the exception reports room_name_tip_tv, because it is checked
      // first.
      id = R.id.room_name_tip_tv;
      TextView roomNameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTipTv == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      TextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed; a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityAudioRoomSettingLayoutBinding((LinearLayout) rootView, addCoverImage,
          addCoverText, attentionItem, blackItem, companyToggle, hostItem, intimacyToggle,
          ivArrow1, ivArrow2, ivArrow3, llPass, manageItem, passwordLayout, passwordToggle,
          rlPlayer, rlWelcome, roomCoverImage, roomCoverLayout, roomNameTipTv, tvAttentionNum,
          tvPassword, tvPasswordTip, tvPlayerNum, tvRoomName);
    }
    // Resolves the failed id to its full resource name in package:type/entry form, only on this
    // failure path, so the message names the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
