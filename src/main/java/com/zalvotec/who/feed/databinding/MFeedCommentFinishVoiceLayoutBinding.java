/*
 * Binds the finished-voice comment layout, a LinearLayout root holding an SVGA animation, a
 * RelativeLayout background, a play icon and a duration text. inflate creates the tree detached,
 * optionally adds it to a parent and hands it to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only if all four exist. The first ID that cannot be found is
 * reported in a NullPointerException.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.feed.R;

public final class MFeedCommentFinishVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView aniImage;

  /**
   * Looked up under the ID bg, so the field name and the ID differ.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView commPlayIcon;

  @NonNull
  public final TextView voiceTime;

  public MFeedCommentFinishVoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView aniImage, @NonNull RelativeLayout background,
      @NonNull ImageView commPlayIcon, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.background = background;
    this.commPlayIcon = commPlayIcon;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedCommentFinishVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedCommentFinishVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take layout params from
    // the parent, and leaves adding it to the next step.
    View root = inflater.inflate(R.layout.m_feed_comment_finish_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedCommentFinishVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ani_image;
      SVGAImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_play_iv;
      ImageView commPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (commPlayIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new MFeedCommentFinishVoiceLayoutBinding((LinearLayout) rootView, aniImage, background,
          commPlayIcon, voiceTime);
    }
    // id holds the ID whose lookup broke out. For example, if ani_image and bg were found but
    // m_feed_comm_play_iv was not, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
