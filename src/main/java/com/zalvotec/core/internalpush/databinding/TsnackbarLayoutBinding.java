/*
 * Wraps the root of the tsnackbar_layout resource, which must be a TSnackbarLayout, as a view
 * binding with no child fields. Both inflate overloads create the view and pass it to bind, which
 * checks for null and casts the root.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.t.TSnackbarLayout;

public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  public final TSnackbarLayout rootView;

  public TsnackbarLayoutBinding(@NonNull TSnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TSnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // it is added below only when asked.
    View root = inflater.inflate(R.layout.tsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other view type throws ClassCastException here.
    return new TsnackbarLayoutBinding((TSnackbarLayout) rootView);
  }
}
