/*
 * Binds the upper variant of the paint input panel, keeping typed references to its root
 * RelativeLayout and seven child views. Unlike the lower panel binding, this one looks up no
 * anchor, voice or record views and adds a send TextView. Inflation and binding follow the same
 * path: the inflate overloads call bind, which checks each child id in order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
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

/**
 * Reuses the edit_chat, function_btn_layout and input_layout ids that the lower panel also binds,
 * so code handling either panel can address those three views the same way.
 */
public final class FragmentNativeGamePaintInputPanelUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView changeInputModeUp;

  @NonNull
  public final EmojiEditText editChat;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final ImageView emojiButtonUp;

  @NonNull
  public final ImageView openPluginsUpButton;

  @NonNull
  public final TextView sendButton;

  /**
   * Parameter order must match the argument order in bind; swapping two same-typed ImageView
   * arguments would compile but bind the wrong views.
   */
  public FragmentNativeGamePaintInputPanelUpBinding(@NonNull RelativeLayout root,
      @NonNull ImageView changeInputModeUp, @NonNull EmojiEditText editChat,
      @NonNull LinearLayout functionBtnLayout, @NonNull FrameLayout inputLayout,
      @NonNull ImageView emojiButtonUp, @NonNull ImageView openPluginsUpButton,
      @NonNull TextView sendButton) {
    this.root = root;
    this.changeInputModeUp = changeInputModeUp;
    this.editChat = editChat;
    this.functionBtnLayout = functionBtnLayout;
    this.inputLayout = inputLayout;
    this.emojiButtonUp = emojiButtonUp;
    this.openPluginsUpButton = openPluginsUpButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNativeGamePaintInputPanelUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintInputPanelUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflated panel root is returned rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_input_panel_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintInputPanelUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit point: a null from any of the seven lookups breaks
    // straight to the error code after it.
    missingId: {
      id = R.id.change_input_mode_up;
      ImageView changeInputModeUp = ViewBindings.findChildViewById(rootView, id);
      if (changeInputModeUp == null) {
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

      id = R.id.iv_emoji_up;
      ImageView emojiButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (emojiButtonUp == null) {
        break missingId;
      }

      id = R.id.open_plugins_up;
      ImageView openPluginsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (openPluginsUpButton == null) {
        break missingId;
      }

      // The last required view; only once it is found does control reach the constructor call.
      id = R.id.send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so a layout with a different root type fails
      // here with ClassCastException.
      return new FragmentNativeGamePaintInputPanelUpBinding((RelativeLayout) rootView,
          changeInputModeUp, editChat, functionBtnLayout, inputLayout, emojiButtonUp,
          openPluginsUpButton, sendButton);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, a missing send view yields its send resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
