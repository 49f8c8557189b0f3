/*
 * View binding for the audio publish screen, whose layout is a single frame that serves as both
 * the root and the content container. inflate always inflates without attaching, adds the view to
 * the parent itself when asked, and then hands the view to bind, which wraps it.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.user.R;

public final class ActivityUserAudioPublishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public ActivityUserAudioPublishBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAudioPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAudioPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_audio_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAudioPublishBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so contentLayout and rootView are the same
    // FrameLayout; a root of any other type throws ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityUserAudioPublishBinding((FrameLayout) rootView, contentLayout);
  }
}
