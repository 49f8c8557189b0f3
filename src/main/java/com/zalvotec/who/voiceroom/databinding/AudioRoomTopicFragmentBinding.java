/*
 * Binds the topic fragment layout, whose FrameLayout root wraps a PartyRoomTopicCardLayout and a
 * RecyclerView. inflate builds the tree from the resource and passes it to bind, which checks the
 * two children and then builds the binding. The root is exposed twice, as rootView and as
 * container.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.PartyRoomTopicCardLayout;

public final class AudioRoomTopicFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PartyRoomTopicCardLayout partyTopicCardLayout;

  @NonNull
  public final RecyclerView topicCardRecycler;

  public AudioRoomTopicFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull PartyRoomTopicCardLayout partyTopicCardLayout,
      @NonNull RecyclerView topicCardRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.partyTopicCardLayout = partyTopicCardLayout;
    this.topicCardRecycler = topicCardRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params; it is attached below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.audio_room_topic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomTopicFragmentBinding bind(@NonNull View rootView) {
    // Remembers the first required view that is missing for the error message.
    int id;
    missingId: {
      // The root itself serves as the container, so container and rootView hold the same object
      // and need no lookup or missing check; a root that is not a FrameLayout throws
      // ClassCastException here, before any child is checked.
      FrameLayout container = (FrameLayout) rootView;

      // Only the two children can be missing; the first null one stops the block and is the one
      // reported.
      PartyRoomTopicCardLayout partyTopicCardLayout = ViewBindings.findChildViewById(rootView, R.id.party_topic_card_layout);
      if (partyTopicCardLayout == null) {
        id = R.id.party_topic_card_layout;
        break missingId;
      }

      RecyclerView topicCardRecycler = ViewBindings.findChildViewById(rootView, R.id.topic_card_recycler);
      if (topicCardRecycler == null) {
        id = R.id.topic_card_recycler;
        break missingId;
      }

      return new AudioRoomTopicFragmentBinding((FrameLayout) rootView, container, partyTopicCardLayout, topicCardRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
