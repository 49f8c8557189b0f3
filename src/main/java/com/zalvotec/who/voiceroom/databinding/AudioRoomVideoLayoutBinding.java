/*
 * Binds a layout whose root is a SplitFrameLayout with no id-bound children, so the binding holds
 * only that root. inflate builds the tree from the resource, and bind wraps it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.SplitFrameLayout;

public final class AudioRoomVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final SplitFrameLayout rootView;

  public AudioRoomVideoLayoutBinding(@NonNull SplitFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SplitFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_room_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomVideoLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message; any other root that is not a
    // SplitFrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioRoomVideoLayoutBinding((SplitFrameLayout) rootView);
  }
}
