/*
 * Binds the view_cocos_change_direction_loading layout, a FrameLayout root holding one required
 * AppCompatImageView. inflate builds the views and hands the root to bind, which looks up that
 * single id and constructs the binding only when it is found. If the view is missing, bind throws
 * a NullPointerException naming the id instead of returning a binding with a null field.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.game.R;

public final class ViewCocosChangeDirectionLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivChangeDirectionLoading;

  public ViewCocosChangeDirectionLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivChangeDirectionLoading) {
    this.rootView = rootView;
    this.ivChangeDirectionLoading = ivChangeDirectionLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCocosChangeDirectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCocosChangeDirectionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching afterwards gives the root correct LayoutParams while
    // still returning the layout's root to bind.
    View root = inflater.inflate(R.layout.view_cocos_change_direction_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCocosChangeDirectionLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_change_direction_loading;
      AppCompatImageView ivChangeDirectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDirectionLoading == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a FrameLayout.
      return new ViewCocosChangeDirectionLoadingBinding((FrameLayout) rootView,
          ivChangeDirectionLoading);
    }
    // With only one lookup, id here is always R.id.iv_change_direction_loading, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
