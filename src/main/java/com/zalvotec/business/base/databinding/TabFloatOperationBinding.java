/*
 * Wraps the tab_float_operation layout, whose root is the only view it exposes. inflate builds the
 * tree, and bind stores the root as it is, with no child lookups and no cast, so any View type is
 * accepted.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;

public final class TabFloatOperationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TabFloatOperationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFloatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFloatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_float_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFloatOperationBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException with the message rootView at bind time,
    // instead of leaving a null field to fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabFloatOperationBinding(rootView);
  }
}
