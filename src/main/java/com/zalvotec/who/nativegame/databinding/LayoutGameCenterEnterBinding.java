/*
 * Wraps the layout_game_center_enter layout, whose root FrameLayout is also exposed as container,
 * so rootView and container refer to the same view. bind does no child lookup; it only rejects a
 * null root and casts it.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterEnterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public LayoutGameCenterEnterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView rather than by the inflater, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.layout_game_center_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterEnterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored in the non-null fields;
    // here it fails at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a layout whose root is not a FrameLayout throws a
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new LayoutGameCenterEnterBinding((FrameLayout) rootView, container);
  }
}
