/*
 * Holds direct references to the views of the native_game_input_panel_layout layout, so callers do
 * not have to repeat lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order. It builds the instance only when every
 * child is found; otherwise it throws and names the first id that was missing. An instance made by
 * bind has every field non-null, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiEditText;

public final class NativeGameInputPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton changeInputMode;

  @NonNull
  public final RelativeLayout cover;

  @NonNull
  public final TextView coverImage;

  @NonNull
  public final ImageView coverOpenPlug;

  @NonNull
  public final TextView coverTxt;

  @NonNull
  public final EmojiEditText editChat;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final ImageView magicEmoji;

  @NonNull
  public final View maodian;

  @NonNull
  public final TextView nativeVoiceSend;

  @NonNull
  public final ImageView openPlugins;

  @NonNull
  public final ImageView openSmiley;

  @NonNull
  public final FrameLayout paintVoiceAnim;

  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final TextView send;

  /**
   * Same object as rootView, because bind passes the cast root view for both parameters. Changes
   * made through either field affect one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tips;

  /**
   * Assigns each argument as given, without null checks. The guarantee that every argument was
   * actually found comes from bind.
   */
  public NativeGameInputPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton changeInputMode, @NonNull RelativeLayout cover,
      @NonNull TextView coverImage, @NonNull ImageView coverOpenPlug, @NonNull TextView coverTxt,
      @NonNull EmojiEditText editChat, @NonNull LinearLayout functionBtnLayout,
      @NonNull FrameLayout inputLayout, @NonNull LinearLayout inputPanel,
      @NonNull ImageView magicEmoji, @NonNull View maodian, @NonNull TextView nativeVoiceSend,
      @NonNull ImageView openPlugins, @NonNull ImageView openSmiley,
      @NonNull FrameLayout paintVoiceAnim, @NonNull LinearLayout recordBtn, @NonNull TextView send,
      @NonNull LinearLayout root, @NonNull TextView tips) {
    this.rootView = rootView;
    this.changeInputMode = changeInputMode;
    this.cover = cover;
    this.coverImage = coverImage;
    this.coverOpenPlug = coverOpenPlug;
    this.coverTxt = coverTxt;
    this.editChat = editChat;
    this.functionBtnLayout = functionBtnLayout;
    this.inputLayout = inputLayout;
    this.inputPanel = inputPanel;
    this.magicEmoji = magicEmoji;
    this.maodian = maodian;
    this.nativeVoiceSend = nativeVoiceSend;
    this.openPlugins = openPlugins;
    this.openSmiley = openSmiley;
    this.paintVoiceAnim = paintVoiceAnim;
    this.recordBtn = recordBtn;
    this.send = send;
    this.root = root;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, so callers attach or remove this whole panel through
    // it.
    return rootView;
  }

  @NonNull
  public static NativeGameInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGameInputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False stops
    // the inflater from attaching it, so attaching happens in the step below.
    View root = inflater.inflate(R.layout.native_game_input_panel_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    // Whether the root was attached or not, the same lookup in bind produces the result, so both
    // inflate overloads fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static NativeGameInputPanelLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, it still holds that id as
    // control leaves the labeled block, which lets the error name the exact view.
    int id;
    // A break out of this block skips the return and falls through to the throw, so the
    // constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.change_input_mode;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. Each lookup is checked at once, so the first missing
      // id in this order is the one reported and later ids are never tried.
      ImageButton changeInputMode = ViewBindings.findChildViewById(rootView, id);
      if (changeInputMode == null) {
        break missingId;
      }

      id = R.id.cover;
      RelativeLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_image;
      TextView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_open_plug;
      ImageView coverOpenPlug = ViewBindings.findChildViewById(rootView, id);
      if (coverOpenPlug == null) {
        break missingId;
      }

      id = R.id.cover_txt;
      TextView coverTxt = ViewBindings.findChildViewById(rootView, id);
      if (coverTxt == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EmojiEditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.function_btn_layout;
      LinearLayout functionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_panel;
      LinearLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.magic_emoji;
      ImageView magicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (magicEmoji == null) {
        break missingId;
      }

      id = R.id.maodian;
      View maodian = ViewBindings.findChildViewById(rootView, id);
      if (maodian == null) {
        break missingId;
      }

      id = R.id.native_voice_send;
      TextView nativeVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (nativeVoiceSend == null) {
        break missingId;
      }

      id = R.id.open_plugins;
      ImageView openPlugins = ViewBindings.findChildViewById(rootView, id);
      if (openPlugins == null) {
        break missingId;
      }

      id = R.id.open_smiley;
      ImageView openSmiley = ViewBindings.findChildViewById(rootView, id);
      if (openSmiley == null) {
        break missingId;
      }

      id = R.id.paint_voice_anim;
      FrameLayout paintVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (paintVoiceAnim == null) {
        break missingId;
      }

      id = R.id.record_btn;
      LinearLayout recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root field is not looked up by id; it is taken from rootView itself, which the
      // descendant search above would not find.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, so a swap would still compile.
      return new NativeGameInputPanelLayoutBinding((LinearLayout) rootView, changeInputMode, cover,
          coverImage, coverOpenPlug, coverTxt, editChat, functionBtnLayout, inputLayout,
          inputPanel, magicEmoji, maodian, nativeVoiceSend, openPlugins, openSmiley,
          paintVoiceAnim, recordBtn, send, root, tips);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing edit_chat
    // view gives a message ending in id/edit_chat. An id that these resources do not know would
    // make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists at this point, so a caller that catches this gets no partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
