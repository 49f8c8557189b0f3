/*
 * Gives typed access to the floating-window controller layout: close, skip and start-play
 * ImageViews plus a loading ProgressBar under a FrameLayout root. inflate creates the tree and
 * passes its root to bind. bind checks btn_close, btn_skip, loading and start_play in that order
 * and builds the binding only when all four are found. Otherwise the first id that is missing is
 * named in a NullPointerException.
 */
package com.zalvotec.core.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.media.video.R;

public final class WbplayerLayoutFloatControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSkip;

  /**
   * In this layout the view under R.id.loading is a ProgressBar, whereas the common control
   * binding types the same id as WBLoadingView.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView startPlay;

  public WbplayerLayoutFloatControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnSkip, @NonNull ProgressBar loading,
      @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.loading = loading;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbplayerLayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbplayerLayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root and uses parent only for layout
    // params; the root is attached by hand below.
    View root = inflater.inflate(R.layout.wbplayer_layout_float_controller, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbplayerLayoutFloatControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loading;
      // A view under this id that is not a ProgressBar throws ClassCastException on assignment;
      // only an absent view leads to the break.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      return new WbplayerLayoutFloatControllerBinding((FrameLayout) rootView, btnClose, btnSkip,
          loading, startPlay);
    }
    // id holds the last id tried, so with, for example, btn_skip and start_play both absent, the
    // message names btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
