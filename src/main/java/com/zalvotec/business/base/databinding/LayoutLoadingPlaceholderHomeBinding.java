/*
 * Binds the home loading placeholder, whose main container is the layout root itself. bind casts
 * the root once for rootView and once for llMain, so both fields refer to the same LinearLayout.
 * No child lookup is made, so bind fails only on a null root or one that is not a LinearLayout.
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
 * 首页加载页面 布局载入类
 */
public final class LayoutLoadingPlaceholderHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llMain;

  public LayoutLoadingPlaceholderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_placeholder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The main container is the root itself, so no search is made; the cast throws
    // ClassCastException for any other root type.
    LinearLayout llMain = (LinearLayout) rootView;

    return new LayoutLoadingPlaceholderHomeBinding((LinearLayout) rootView, llMain);
  }
}
