/*
 * Binds the voice-comment layout, a LinearLayout root with a RelativeLayout background and a
 * loading image. Inflation is detached by default and attaches only when attachToParent is true.
 * bind then looks up both children and, if either is absent, throws with that ID's name.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedCommentVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout background;

  /**
   * Found under the ID m_feed_loding, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView loading;

  public MFeedCommentVoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView loading) {
    this.rootView = rootView;
    this.background = background;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedCommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedCommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_comment_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedCommentVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing child, so only one missing
      // ID is reported even when both are absent.
      id = R.id.bg;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.m_feed_loding;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding cannot wrap a layout whose top element
      // is of another type.
      return new MFeedCommentVoiceLayoutBinding((LinearLayout) rootView, background, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
