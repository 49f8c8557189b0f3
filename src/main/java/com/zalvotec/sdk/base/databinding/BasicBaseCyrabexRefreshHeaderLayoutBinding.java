/*
 * Wraps the inflated basic_base_cyrabex_refresh_header_layout tree and exposes its two image views
 * as final fields. Each inflate call creates the view and delegates to bind. bind looks up
 * downRefreshStatue and then loadingRefreshStatue, and throws if either is absent.
 */
package com.zalvotec.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.base.R;

/**
 * Binding for basic_base_cyrabex_refresh_header_layout with two ImageViews inside a FrameLayout
 * root.
 */
public final class BasicBaseCyrabexRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView downRefreshStatue;

  @NonNull
  public final ImageView loadingRefreshStatue;

  public BasicBaseCyrabexRefreshHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downRefreshStatue, @NonNull ImageView loadingRefreshStatue) {
    this.rootView = rootView;
    this.downRefreshStatue = downRefreshStatue;
    this.loadingRefreshStatue = loadingRefreshStatue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseCyrabexRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseCyrabexRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root is always the layout's own root view,
    // which bind casts to FrameLayout; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.basic_base_cyrabex_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseCyrabexRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id is updated before each one so the
    // error below names that view.
    missingId: {
      id = R.id.down_refresh_statue;
      ImageView downRefreshStatue = ViewBindings.findChildViewById(rootView, id);
      if (downRefreshStatue == null) {
        break missingId;
      }

      id = R.id.loading_refresh_statue;
      ImageView loadingRefreshStatue = ViewBindings.findChildViewById(rootView, id);
      if (loadingRefreshStatue == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes the layout root is one; any other root type causes
      // a ClassCastException here.
      return new BasicBaseCyrabexRefreshHeaderLayoutBinding((FrameLayout) rootView, downRefreshStatue,
          loadingRefreshStatue);
    }
    // For example, if only loading_refresh_statue is missing, id still holds that ID and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
