/*
 * Binds the toolbar_dynamic layout: an AppBarLayout root holding a CollapsingToolbarLayout, a
 * Toolbar, and the toolbar's back, right action and right image views. inflate builds and
 * optionally attaches the tree, and bind fills the holder. The three inner toolbar views use ids
 * declared in com.zalvotec.core.base.R and com.zalvotec.core.hybrid.R rather than this module's R.
 * The first id not found stops the lookups and is reported in a NullPointerException.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.business.base.R;

public final class ToolbarDynamicBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarRightAction;

  @NonNull
  public final ImageView toolbarRightImage;

  /**
   * The parameter order is right action, right image, back, which differs from the field order.
   * toolbarRightAction and toolbarBack are both TextViews, so swapping them still compiles.
   */
  public ToolbarDynamicBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRightAction, @NonNull ImageView toolbarRightImage,
      @NonNull TextView toolbarBack) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRightAction = toolbarRightAction;
    this.toolbarRightImage = toolbarRightImage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not an AppBarLayout throws
      // ClassCastException even if every child exists, and the missing-view path never runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zalvotec.core.base.R.id.wb_right_action;
      TextView toolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightAction == null) {
        break missingId;
      }

      id = com.zalvotec.core.base.R.id.wb_right_image;
      ImageView toolbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImage == null) {
        break missingId;
      }

      // Back is the last lookup, so the message names it only when every earlier view was found.
      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      return new ToolbarDynamicBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          toolbar, toolbarRightAction, toolbarRightImage, toolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
