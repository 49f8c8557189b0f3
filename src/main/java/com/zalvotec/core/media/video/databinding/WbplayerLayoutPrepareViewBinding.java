/*
 * Gives typed access to the pre-playback layout: continue-play and message TextViews, a loading
 * ProgressBar, a network-warning FrameLayout, and replay, start-play and thumb ImageViews under a
 * FrameLayout root. inflate creates the tree and hands its root to bind. bind checks the seven ids
 * in field order and passes them to the constructor only when all are present. If any is absent,
 * the first one missing is named in a NullPointerException, so a caller either gets every
 * reference or none.
 */
package com.zalvotec.core.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.media.video.R;

public final class WbplayerLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  /**
   * A required FrameLayout; bind fails if the layout lacks net_warning_layout, even though other
   * views sit beside it.
   */
  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView startPlay;

  /**
   * An ImageView here, while the common control binding types the view under R.id.thumb as a
   * FrameLayout.
   */
  @NonNull
  public final ImageView thumb;

  public WbplayerLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView continuePlay, @NonNull ProgressBar loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView replay,
      @NonNull ImageView startPlay, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.replay = replay;
    this.startPlay = startPlay;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wbplayer_layout_prepare_view, parent, false);
    // Adds the root only on request; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbplayerLayoutPrepareViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of checks fixes the reported id: with both continue_play and thumb missing, the
      // message names continue_play.
      id = R.id.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.thumb;
      // A view under R.id.thumb that is not an ImageView throws ClassCastException on assignment
      // instead of breaking out.
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a non-FrameLayout root throws
      // ClassCastException here.
      return new WbplayerLayoutPrepareViewBinding((FrameLayout) rootView, continuePlay, loading,
          message, netWarningLayout, replay, startPlay, thumb);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
