/*
 * Binding for dialog_mantle_layout, whose only tracked view is the FrameLayout root. inflate
 * creates the tree and bind wraps it.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;

public final class DialogMantleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogMantleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMantleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMantleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to the parent happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mantle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMantleLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test before the root is cast to
    // FrameLayout. A root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogMantleLayoutBinding((FrameLayout) rootView);
  }
}
