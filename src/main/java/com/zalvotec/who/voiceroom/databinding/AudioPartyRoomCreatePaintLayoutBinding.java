/*
 * Gives typed access to the views of the audio_party_room_create_paint_layout resource. It shares
 * most ids with AudioPartyRoomCreateLayoutBinding, but binds one party_recycler in place of that
 * class's two recyclers and two party tag views. The inflate overloads inflate the layout and then
 * call bind. bind looks up each child by id in a fixed order and passes them to the constructor.
 * The first absent view stops the lookup with an exception that names its id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * bind is the only shown path that verifies every view before construction. The constructor itself
 * trusts its arguments.
 */
public final class AudioPartyRoomCreatePaintLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so the layout's root element must be that type
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivPwdClear;

  /**
   * The single list in this layout, found under R.id.party_recycler, an id that does not appear in
   * the other create layout's binding.
   */
  @NonNull
  public final RecyclerView partyRecycler;

  @NonNull
  public final EditText passwordInputEt;

  @NonNull
  public final TextView passwordLabelTv;

  @NonNull
  public final RelativeLayout passwordLayout;

  /**
   * The project's own ToggleButton from com.zalvotec.core.widget. The view with this id in the
   * layout must be that class.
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
   * Stores the sixteen views as given. The argument order in bind's constructor call must match
   * this parameter list exactly.
   */
  public AudioPartyRoomCreatePaintLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout editContainer, @NonNull ImageView ivNameEdit,
      @NonNull ImageView ivPwdClear, @NonNull RecyclerView partyRecycler,
      @NonNull EditText passwordInputEt, @NonNull TextView passwordLabelTv,
      @NonNull RelativeLayout passwordLayout, @NonNull ToggleButton passwordSwitchBtn,
      @NonNull RelativeLayout rlPasswordInput, @NonNull TextView startRoom,
      @NonNull EditText topicInputEt, @NonNull TextView topicLabelTv,
      @NonNull RelativeLayout topicLayout, @NonNull ImageView voiceRoomBgIv,
      @NonNull ImageView voiceRoomFgIv) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.ivNameEdit = ivNameEdit;
    this.ivPwdClear = ivPwdClear;
    this.partyRecycler = partyRecycler;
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
    return rootView;
  }

  @NonNull
  public static AudioPartyRoomCreatePaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPartyRoomCreatePaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.audio_party_room_create_paint_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPartyRoomCreatePaintLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_edit_container;
      // Both lookup failures and type mismatches surface at this assignment. A missing view yields
      // null, while a view of another type throws ClassCastException.
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      // id is updated before every lookup, so after a break it holds the id that was not found.
      // Lookups run in this order, so only the first absent view is reported.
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

      id = R.id.party_recycler;
      RecyclerView partyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyRecycler == null) {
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

      // Reached only when all fifteen child lookups succeeded.
      return new AudioPartyRoomCreatePaintLayoutBinding((RelativeLayout) rootView, editContainer,
          ivNameEdit, ivPwdClear, partyRecycler, passwordInputEt, passwordLabelTv, passwordLayout,
          passwordSwitchBtn, rlPasswordInput, startRoom, topicInputEt, topicLabelTv, topicLayout,
          voiceRoomBgIv, voiceRoomFgIv);
    }
    // The message uses the full package:type/entry resource name. For example, a missing
    // party_recycler is reported with :id/party_recycler after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
