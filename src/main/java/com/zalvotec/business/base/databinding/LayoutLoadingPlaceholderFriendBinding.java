/*
 * Binds the friend loading placeholder, a layout with no child ids to track, so the binding holds
 * only its LinearLayout root. inflate creates layout_loading_placeholder_friend, and bind only
 * checks for null and casts the root.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;

/**
 * 好友加载占位样式 布局载入类
 */
public final class LayoutLoadingPlaceholderFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLoadingPlaceholderFriendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_placeholder_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this null check is the only guard before the
    // cast; a non-LinearLayout root throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingPlaceholderFriendBinding((LinearLayout) rootView);
  }
}
