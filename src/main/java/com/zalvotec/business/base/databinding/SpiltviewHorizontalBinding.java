/*
 * Wraps spiltview_horizontal, a layout bound by its root alone. inflate builds it and bind stores
 * the root View with no id lookups or type cast, so any root view type is accepted.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;

public final class SpiltviewHorizontalBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SpiltviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpiltviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiltviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spiltview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiltviewHorizontalBinding bind(@NonNull View rootView) {
    // With nothing looked up, this is the only check bind makes; it keeps a null root from
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpiltviewHorizontalBinding(rootView);
  }
}
