/*
 * Binds the newer chat plus layout, whose root is a RelativeLayout holding a recycler and one
 * other view. inflate inflates without attaching, optionally adds the root to the parent, then
 * calls bind. bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.voiceroom.R;

public final class VoiceRoomChatPlusLayoutNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WBRecyclerView moreRecycler;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOverBottom;

  public VoiceRoomChatPlusLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull WBRecyclerView moreRecycler, @NonNull View viewOverBottom) {
    this.rootView = rootView;
    this.moreRecycler = moreRecycler;
    this.viewOverBottom = viewOverBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomChatPlusLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomChatPlusLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.voice_room_chat_plus_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomChatPlusLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // more_recycler is checked before view_over_bottom, so when both are missing the message names
    // more_recycler.
    missingId: {
      id = R.id.more_recycler;
      WBRecyclerView moreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreRecycler == null) {
        break missingId;
      }

      id = R.id.view_over_bottom;
      View viewOverBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new VoiceRoomChatPlusLayoutNewBinding((RelativeLayout) rootView, moreRecycler,
          viewOverBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
