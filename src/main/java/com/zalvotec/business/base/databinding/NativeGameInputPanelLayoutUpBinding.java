/*
 * Holds direct references to the views of the native_game_input_panel_layout_up layout. The
 * required set is the same as in NativeGameInputPanelLayoutBinding except that there is no
 * magic_emoji view. Either inflate overload builds the tree and then calls bind. bind checks each
 * required id in turn and creates the instance only after all are found. A failed lookup ends in
 * an exception that names the id which failed first.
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

public final class NativeGameInputPanelLayoutUpBinding implements ViewBinding {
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
   * Points to the same LinearLayout as rootView, since bind supplies the cast root view twice.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tips;

  /**
   * Stores the references without checking them. Only bind ensures that each one was located.
   */
  public NativeGameInputPanelLayoutUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton changeInputMode, @NonNull RelativeLayout cover,
      @NonNull TextView coverImage, @NonNull ImageView coverOpenPlug, @NonNull TextView coverTxt,
      @NonNull EmojiEditText editChat, @NonNull LinearLayout functionBtnLayout,
      @NonNull FrameLayout inputLayout, @NonNull LinearLayout inputPanel, @NonNull View maodian,
      @NonNull TextView nativeVoiceSend, @NonNull ImageView openPlugins,
      @NonNull ImageView openSmiley, @NonNull FrameLayout paintVoiceAnim,
      @NonNull LinearLayout recordBtn, @NonNull TextView send, @NonNull LinearLayout root,
      @NonNull TextView tips) {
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
    // Gives back the top LinearLayout, the single view to add to or remove from a container.
    return rootView;
  }

  @NonNull
  public static NativeGameInputPanelLayoutUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGameInputPanelLayoutUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the next step
    // because the flag passed to the inflater is false.
    View root = inflater.inflate(R.layout.native_game_input_panel_layout_up, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // Both overloads end in bind, so a missing view is reported the same way whichever one is
    // used.
    return bind(root);
  }

  @NonNull
  public static NativeGameInputPanelLayoutUpBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that could not be
    // found.
    int id;
    // Breaking out of this labeled block bypasses the return and reaches the throw. The
    // constructor therefore runs only after all lookups pass.
    missingId: {
      id = R.id.change_input_mode;
      // The search covers descendants of rootView only and gives null when rootView is not a
      // ViewGroup. Lookups stop at the first miss, so at most one missing id is ever reported.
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

      // Compared with NativeGameInputPanelLayoutBinding, no magic_emoji lookup comes before this
      // one. A layout lacking that view still binds here.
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

      // Taken from rootView directly rather than by id, since the descendant search never returns
      // the root itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, so a misordering
      // would compile and silently mix up views.
      return new NativeGameInputPanelLayoutUpBinding((LinearLayout) rootView, changeInputMode,
          cover, coverImage, coverOpenPlug, coverTxt, editChat, functionBtnLayout, inputLayout,
          inputPanel, maodian, nativeVoiceSend, openPlugins, openSmiley, paintVoiceAnim,
          recordBtn, send, root, tips);
    }
    // Resolves the id to its package:type/entry name. For example, a missing tips view gives a
    // message ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
