/*
 * Wraps only the root LinearLayout of layout_loading_placeholder_message_nearbyuser and looks up
 * no child views. inflate creates the view tree and passes it to bind. bind rejects null and casts
 * the view to LinearLayout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class LayoutLoadingPlaceholderMessageNearbyuserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLoadingPlaceholderMessageNearbyuserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderMessageNearbyuserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderMessageNearbyuserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_message_nearbyuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderMessageNearbyuserBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingPlaceholderMessageNearbyuserBinding((LinearLayout) rootView);
  }
}
