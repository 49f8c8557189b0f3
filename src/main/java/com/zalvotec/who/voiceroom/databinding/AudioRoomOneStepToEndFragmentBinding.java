/*
 * Wraps the audio_room_one_step_to_end_fragment layout: a FrameLayout root holding a
 * PartyTopContentLayout found by the id one_step_to_end_layout. Both inflate overloads end in
 * bind. bind checks that child view and either returns the binding or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.PartyTopContentLayout;

public final class AudioRoomOneStepToEndFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PartyTopContentLayout oneStepToEndLayout;

  public AudioRoomOneStepToEndFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PartyTopContentLayout oneStepToEndLayout) {
    this.rootView = rootView;
    this.oneStepToEndLayout = oneStepToEndLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomOneStepToEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomOneStepToEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does that only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_room_one_step_to_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomOneStepToEndFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.one_step_to_end_layout;
      PartyTopContentLayout oneStepToEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneStepToEndLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new AudioRoomOneStepToEndFragmentBinding((FrameLayout) rootView, oneStepToEndLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
