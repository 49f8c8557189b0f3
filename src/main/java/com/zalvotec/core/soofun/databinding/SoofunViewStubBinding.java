/*
 * Wraps a layout whose root is itself a SooFunView and exposes it as both root and view, so the
 * two fields always hold the same object. inflate expands soofun_view_stub unattached, adds it to
 * the parent only when asked, and passes the root to bind. bind checks and casts the root without
 * any child lookup.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.soofun.R;
import com.zalvotec.core.soofun.view.SooFunView;

public final class SoofunViewStubBinding implements ViewBinding {
  @NonNull
  public final SooFunView root;

  @NonNull
  public final SooFunView view;

  public SoofunViewStubBinding(@NonNull SooFunView root, @NonNull SooFunView view) {
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public SooFunView getRoot() {
    return root;
  }

  @NonNull
  public static SoofunViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoofunViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the SooFunView root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.soofun_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoofunViewStubBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    SooFunView view = (SooFunView) rootView;

    return new SoofunViewStubBinding((SooFunView) rootView, view);
  }
}
