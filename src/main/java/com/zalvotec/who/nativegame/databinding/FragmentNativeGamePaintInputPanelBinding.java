/*
 * Wraps the inflated paint input panel layout in an object that holds typed references to its root
 * RelativeLayout and ten child views, so callers avoid repeated id lookups. Both inflate overloads
 * funnel into bind, which resolves every child by id in a fixed order and builds the binding only
 * when all are present. The first missing id stops the lookups and is reported by its resource
 * name in a NullPointerException. Every field is final and assigned once in the constructor, so a
 * binding never changes which views it refers to.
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

import com.zalvotec.core.widget.EmojiEditText;
import com.zalvotec.who.nativegame.R;

public final class FragmentNativeGamePaintInputPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView changeInputMode;

  @NonNull
  public final EmojiEditText editChat;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView voiceSendButton;

  @NonNull
  public final ImageView openPluginsButton;

  @NonNull
  public final FrameLayout voiceAnimLayout;

  @NonNull
  public final TextView recordButton;

  /**
   * Stores the given references as they are, with no null or type checks; bind is the path that
   * guarantees each argument was actually found in the layout.
   */
  public FragmentNativeGamePaintInputPanelBinding(@NonNull RelativeLayout root,
      @NonNull ImageView changeInputMode, @NonNull EmojiEditText editChat,
      @NonNull LinearLayout functionBtnLayout, @NonNull FrameLayout inputLayout,
      @NonNull ImageView emojiButton, @NonNull View anchorView,
      @NonNull TextView voiceSendButton, @NonNull ImageView openPluginsButton,
      @NonNull FrameLayout voiceAnimLayout, @NonNull TextView recordButton) {
    this.root = root;
    this.changeInputMode = changeInputMode;
    this.editChat = editChat;
    this.functionBtnLayout = functionBtnLayout;
    this.inputLayout = inputLayout;
    this.emojiButton = emojiButton;
    this.anchorView = anchorView;
    this.voiceSendButton = voiceSendButton;
    this.openPluginsButton = openPluginsButton;
    this.voiceAnimLayout = voiceAnimLayout;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout parameters from XML have no parent to be resolved
   * against, and the view is left detached.
   */
  @NonNull
  public static FragmentNativeGamePaintInputPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintInputPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the panel's own root rather than
    // the parent, which is what bind needs; the parent, when given, is still used to build
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_input_panel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next; any null breaks out of the labeled block,
    // skipping the constructor and landing on the error path below.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds exactly the id that
      // was not found.
      id = R.id.change_input_mode;
      ImageView changeInputMode = ViewBindings.findChildViewById(rootView, id);
      if (changeInputMode == null) {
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

      id = R.id.iv_emoji;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      // Looked up like every other child: if this view is absent from the layout, binding fails
      // even though it is a plain View.
      id = R.id.maodian;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.native_voice_send;
      TextView voiceSendButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSendButton == null) {
        break missingId;
      }

      id = R.id.open_plugins;
      ImageView openPluginsButton = ViewBindings.findChildViewById(rootView, id);
      if (openPluginsButton == null) {
        break missingId;
      }

      id = R.id.paint_voice_anim;
      FrameLayout voiceAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimLayout == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentNativeGamePaintInputPanelBinding((RelativeLayout) rootView,
          changeInputMode, editChat, functionBtnLayout, inputLayout, emojiButton, anchorView,
          voiceSendButton, openPluginsButton, voiceAnimLayout, recordButton);
    }
    // Turns the failing numeric id into its full resource name, so the message names the absent
    // view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
