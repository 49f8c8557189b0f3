/*
 * Gives typed access to the views of the audio_party_room_create_layout resource. Both inflate
 * overloads inflate the layout and then call bind. Callers that already hold an inflated root can
 * call bind directly. bind looks up each required child by id in a fixed order and passes the
 * results to the constructor, which stores them in final fields. The first view that cannot be
 * found stops the lookup with an exception naming its id, so a binding exists only when every view
 * beneath the root was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.voiceroom.R;

/**
 * The constructor does no lookups or checks of its own, so bind is the only path shown that proves
 * each view was found below the root.
 */
public final class AudioPartyRoomCreateLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout instead of
   * searching for it, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.fl_edit_container. Field names here do not always match id names, so renaming
   * an id in the layout means checking bind rather than the field list.
   */
  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final RecyclerView partyPrimaryRecycler;

  @NonNull
  public final RecyclerView partySubRecycler;

  @NonNull
  public final TextView partyTagPrimary;

  @NonNull
  public final LinearLayout partyTagSub;

  @NonNull
  public final EditText passwordInputEt;

  @NonNull
  public final TextView passwordLabelTv;

  @NonNull
  public final RelativeLayout passwordLayout;

  /**
   * This is the ToggleButton from com.zalvotec.core.widget, not the Android widget of the same
   * name. The view with this id in the layout must be that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ToggleButton passwordSwitchBtn;

  @NonNull
  public final RelativeLayout rlPasswordInput;

  @NonNull
  public final TextView startRoom;

  @NonNull
  public final EditText topicInputEt;

  @NonNull
  public final TextView topicLabelTv;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final ImageView voiceRoomBgIv;

  @NonNull
  public final ImageView voiceRoomFgIv;

  /**
   * Assigns each argument to its field without validation. bind passes the views in exactly this
   * parameter order, so adding a view means changing the field, this signature and the call in
   * bind together.
   */
  public AudioPartyRoomCreateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout editContainer, @NonNull ImageView ivNameEdit,
      @NonNull ImageView ivPwdClear, @NonNull RecyclerView partyPrimaryRecycler,
      @NonNull RecyclerView partySubRecycler, @NonNull TextView partyTagPrimary,
      @NonNull LinearLayout partyTagSub, @NonNull EditText passwordInputEt,
      @NonNull TextView passwordLabelTv, @NonNull RelativeLayout passwordLayout,
      @NonNull ToggleButton passwordSwitchBtn, @NonNull RelativeLayout rlPasswordInput,
      @NonNull TextView startRoom, @NonNull EditText topicInputEt,
      @NonNull TextView topicLabelTv, @NonNull RelativeLayout topicLayout,
      @NonNull ImageView voiceRoomBgIv, @NonNull ImageView voiceRoomFgIv) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.ivNameEdit = ivNameEdit;
    this.ivPwdClear = ivPwdClear;
    this.partyPrimaryRecycler = partyPrimaryRecycler;
    this.partySubRecycler = partySubRecycler;
    this.partyTagPrimary = partyTagPrimary;
    this.partyTagSub = partyTagSub;
    this.passwordInputEt = passwordInputEt;
    this.passwordLabelTv = passwordLabelTv;
    this.passwordLayout = passwordLayout;
    this.passwordSwitchBtn = passwordSwitchBtn;
    this.rlPasswordInput = rlPasswordInput;
    this.startRoom = startRoom;
    this.topicInputEt = topicInputEt;
    this.topicLabelTv = topicLabelTv;
    this.topicLayout = topicLayout;
    this.voiceRoomBgIv = voiceRoomBgIv;
    this.voiceRoomFgIv = voiceRoomFgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which holds because bind cast the root to
    // that type.
    return rootView;
  }

  @NonNull
  public static AudioPartyRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPartyRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.audio_party_room_create_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPartyRoomCreateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id.
    int id;
    // Every path through this block ends in either the return or a break. Only a break reaches the
    // exception code after the block.
    missingId: {
      // Each step stores the id before its lookup, so after a break id names the view that was
      // just not found. If several views are absent, only the first one in this order is reported.
      id = R.id.fl_edit_container;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its generic result is cast at this assignment, so a view with the right id but the wrong
      // type throws ClassCastException instead of reaching the null check.
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.party_primary_recycler;
      RecyclerView partyPrimaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyPrimaryRecycler == null) {
        break missingId;
      }

      id = R.id.party_sub_recycler;
      RecyclerView partySubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partySubRecycler == null) {
        break missingId;
      }

      id = R.id.party_tag_primary;
      TextView partyTagPrimary = ViewBindings.findChildViewById(rootView, id);
      if (partyTagPrimary == null) {
        break missingId;
      }

      id = R.id.party_tag_sub;
      LinearLayout partyTagSub = ViewBindings.findChildViewById(rootView, id);
      if (partyTagSub == null) {
        break missingId;
      }

      id = R.id.password_input_et;
      EditText passwordInputEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEt == null) {
        break missingId;
      }

      id = R.id.password_label_tv;
      TextView passwordLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelTv == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_switch_btn;
      ToggleButton passwordSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordSwitchBtn == null) {
        break missingId;
      }

      id = R.id.rl_password_input;
      RelativeLayout rlPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordInput == null) {
        break missingId;
      }

      id = R.id.start_room;
      TextView startRoom = ViewBindings.findChildViewById(rootView, id);
      if (startRoom == null) {
        break missingId;
      }

      id = R.id.topic_input_et;
      EditText topicInputEt = ViewBindings.findChildViewById(rootView, id);
      if (topicInputEt == null) {
        break missingId;
      }

      id = R.id.topic_label_tv;
      TextView topicLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (topicLabelTv == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      RelativeLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.voice_room_bg_iv;
      ImageView voiceRoomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomBgIv == null) {
        break missingId;
      }

      id = R.id.voice_room_fg_iv;
      ImageView voiceRoomFgIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomFgIv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast root is passed first,
      // followed by the views in constructor order.
      return new AudioPartyRoomCreateLayoutBinding((RelativeLayout) rootView, editContainer,
          ivNameEdit, ivPwdClear, partyPrimaryRecycler, partySubRecycler, partyTagPrimary,
          partyTagSub, passwordInputEt, passwordLabelTv, passwordLayout, passwordSwitchBtn,
          rlPasswordInput, startRoom, topicInputEt, topicLabelTv, topicLayout, voiceRoomBgIv,
          voiceRoomFgIv);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // iv_pwd_clear gives a message ending in the app package followed by :id/iv_pwd_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a dedicated type, so callers that want
    // to handle a mismatched layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
