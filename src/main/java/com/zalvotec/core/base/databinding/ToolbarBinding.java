/*
 * Binds the toolbar layout to typed fields for its app bar root and five required children.
 * inflate always inflates detached, adds the view to the parent only when asked, and then hands
 * the root to bind. bind looks up each child by ID and builds the binding only when all five are
 * found; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.zalvotec.core.base.databinding;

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
import com.zalvotec.core.base.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbRightAction;

  @NonNull
  public final ImageView wbRightImage;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView wbRightAction, @NonNull ImageView wbRightImage,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wbRightAction = wbRightAction;
    this.wbRightImage = wbRightImage;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the root as the returned view.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a child is missing, id still holds that child's ID for
    // the message below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wb_right_action;
      TextView wbRightAction = ViewBindings.findChildViewById(rootView, id);
      if (wbRightAction == null) {
        break missingId;
      }

      id = R.id.wb_right_image;
      ImageView wbRightImage = ViewBindings.findChildViewById(rootView, id);
      if (wbRightImage == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an AppBarLayout.
      return new ToolbarBinding((AppBarLayout) rootView, toolbar, wbRightAction, wbRightImage,
          wbToolbarBack, wbToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
