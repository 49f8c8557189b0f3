/*
 * Wraps an inflated native_guess_describe_voice layout and holds its RelativeLayout root, two
 * ImageViews and one TextView as final fields. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each child by id and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativeGuessDescribeVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatVoice;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public NativeGuessDescribeVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatVoice, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatVoice = chatVoice;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGuessDescribeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a parent and is not attached
    // anywhere, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGuessDescribeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view, so addView below keeps those params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.native_guess_describe_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGuessDescribeVoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The ids are checked in this fixed order. If both chat_voice and user_name are absent, the
      // exception names chat_voice.
      id = R.id.chat_voice;
      ImageView chatVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatVoice == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all three children were found.
      return new NativeGuessDescribeVoiceBinding((RelativeLayout) rootView, chatVoice, userIcon,
          userName);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout id instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
