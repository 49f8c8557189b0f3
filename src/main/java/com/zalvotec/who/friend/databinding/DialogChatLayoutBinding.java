/*
 * Holds typed references to the eleven views of the dialog_chat_layout resource, the root plus ten
 * children, so callers can skip repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and builds the holder only when
 * every one is present. A null lookup ends the search at once, and the id last tried becomes the
 * exception message. The constructor sets every field once, and all of them are final.
 */
package com.zalvotec.who.friend.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class DialogChatLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatHeader;

  @NonNull
  public final RelativeLayout chatInput;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout quickSendContainer;

  @NonNull
  public final LinearLayout rootBg;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  /**
   * Takes views bind has already found and does no lookup or null check of its own, so any other
   * caller has to pass views from one tree.
   */
  public DialogChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatHeader, @NonNull RelativeLayout chatInput,
      @NonNull FrameLayout content, @NonNull LinearLayout contentContainer,
      @NonNull ImageView dismiss, @NonNull EditText edit,
      @NonNull FrameLayout quickSendContainer, @NonNull LinearLayout rootBg,
      @NonNull TextView send, @NonNull TextView title) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.chatInput = chatInput;
    this.content = content;
    this.contentContainer = contentContainer;
    this.dismiss = dismiss;
    this.edit = edit;
    this.quickSendContainer = quickSendContainer;
    this.rootBg = rootBg;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach set to false lets the inflater build layout parameters for
    // the parent's type, while the branch below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_chat_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here, so attaching needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, so leaving the block
    // is the only way to reach the throw below.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first one
      // tried: a layout lacking both chat_input and send reports chat_input.
      id = R.id.chat_header;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      RelativeLayout chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.chat_input;
      RelativeLayout chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.quick_send_container;
      FrameLayout quickSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickSendContainer == null) {
        break missingId;
      }

      id = R.id.root_bg;
      LinearLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException, not the missing-view error.
      return new DialogChatLayoutBinding((RelativeLayout) rootView, chatHeader, chatInput, content,
          contentContainer, dismiss, edit, quickSendContainer, rootBg, send, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
