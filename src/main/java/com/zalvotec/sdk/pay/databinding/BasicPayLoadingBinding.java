/*
 * View binding for the basic_pay_loading layout, whose root is a FrameLayout and which exposes no
 * child views. Both inflate paths inflate the layout, attach it to the parent only when asked, and
 * wrap the root through bind.
 */
package com.zalvotec.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.sdk.pay.R;

public final class BasicPayLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BasicPayLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicPayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so that bind receives the layout's own root rather
    // than the parent; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.basic_pay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicPayLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasicPayLoadingBinding((FrameLayout) rootView);
  }
}
