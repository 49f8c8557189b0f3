package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

/**
 * Root-only binding for layout_loading_placeholder_header.
 */
public final class LayoutLoadingPlaceholderHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLoadingPlaceholderHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here so the returned view is this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingPlaceholderHeaderBinding((LinearLayout) rootView);
  }
}
