/*
 * Binds the chat_list_item_weak_hint layout to a holder of typed view references. inflate builds
 * the view tree and hands it to bind, which looks up the required children and wraps them, and
 * getRoot returns the RelativeLayout that the caller puts on screen. The fields are final and set
 * once in the constructor, so a binding stays tied to one inflated tree.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ChatListItemWeakHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weakHintText;

  public ChatListItemWeakHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView weakHintText) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.weakHintText = weakHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemWeakHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemWeakHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; attaching happens just below, so a null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.chat_list_item_weak_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemWeakHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weak_hint_text;
      TextView weakHintText = ViewBindings.findChildViewById(rootView, id);
      if (weakHintText == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ChatListItemWeakHintBinding((RelativeLayout) rootView, timeTv, weakHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
