/*
 * Binds R.layout.audio_item_user_layout, whose root is itself a VoicePlayerView. The binding
 * therefore holds that single view twice, as rootView and as voicePlayer. inflate creates the
 * view, and bind wraps it without looking up any children.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

public final class AudioItemUserLayoutBinding implements ViewBinding {
  @NonNull
  public final VoicePlayerView rootView;

  @NonNull
  public final VoicePlayerView voicePlayer;

  public AudioItemUserLayoutBinding(@NonNull VoicePlayerView rootView,
      @NonNull VoicePlayerView voicePlayer) {
    this.rootView = rootView;
    this.voicePlayer = voicePlayer;
  }

  @Override
  @NonNull
  public VoicePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemUserLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, because the cast
    // below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a VoicePlayerView.
    VoicePlayerView voicePlayerView = (VoicePlayerView) rootView;

    return new AudioItemUserLayoutBinding(voicePlayerView, voicePlayerView);
  }
}
