/*
 * Holds typed references to the voice item layout's four child views: an SVGA animation view, a
 * duration text, a loading image and a play button. The layout is inflated straight into a parent
 * that the caller supplies. bind then searches that parent for each ID in turn, so the parent
 * becomes the root of the binding. A missing child stops construction with an exception that names
 * the missing ID resource.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.feed.R;

public final class MFeedCommVoiceItemLayoutBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, not a view the layout creates, so it is typed as a
   * plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView aniImage;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageButton playVoice;

  public MFeedCommVoiceItemLayoutBinding(@NonNull View rootView, @NonNull SVGAImageView aniImage,
      @NonNull TextView audioTime, @NonNull ImageView loading, @NonNull ImageButton playVoice) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.audioTime = audioTime;
    this.loading = loading;
    this.playVoice = playVoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedCommVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added directly into it, and bind then
    // searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_feed_comm_voice_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MFeedCommVoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ani_image;
      SVGAImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.m_feed_loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_feed_play_voice;
      ImageButton playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      return new MFeedCommVoiceItemLayoutBinding(rootView, aniImage, audioTime, loading, playVoice);
    }
    // Reached only through a break, so id still holds the ID that was last tried and the message
    // names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
