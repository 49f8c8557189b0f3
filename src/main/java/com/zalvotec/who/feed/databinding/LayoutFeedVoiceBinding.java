/*
 * Wraps the voice feed layout: a LinearLayout root holding a FeedVoiceView, a SimpleButton and a
 * FrameLayout, exposed as final fields. Both inflate overloads inflate the layout and then call
 * bind, which can also be used directly on an existing root. bind finds the three children in
 * order and passes them to the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleButton;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

public final class LayoutFeedVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedVoiceView voiceView;

  @NonNull
  public final SimpleButton roomButton;

  @NonNull
  public final FrameLayout roomArea;

  public LayoutFeedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FeedVoiceView voiceView, @NonNull SimpleButton roomButton,
      @NonNull FrameLayout roomArea) {
    this.rootView = rootView;
    this.voiceView = voiceView;
    this.roomButton = roomButton;
    this.roomArea = roomArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout params, and
    // attaching is done below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_feed_voice, parent, false);
    // This branch needs a non-null parent. The one-argument overload passes null with false, so it
    // never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // The first lookup that fails ends the block, and id names the child that was missing. If
    // m_feed_voice is found but m_feed_voice_room is not, the message reports m_feed_voice_room,
    // and m_feed_voice_room_area is never searched.
    missingId: {
      id = R.id.m_feed_voice;
      FeedVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.m_feed_voice_room;
      SimpleButton roomButton = ViewBindings.findChildViewById(rootView, id);
      if (roomButton == null) {
        break missingId;
      }

      id = R.id.m_feed_voice_room_area;
      FrameLayout roomArea = ViewBindings.findChildViewById(rootView, id);
      if (roomArea == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutFeedVoiceBinding((LinearLayout) rootView, voiceView, roomButton, roomArea);
    }
    // The resource name, rather than the raw integer ID, makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
