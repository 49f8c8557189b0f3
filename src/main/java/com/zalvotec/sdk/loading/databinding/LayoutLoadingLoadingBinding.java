/*
 * Binds the layout_loading_loading layout, whose FrameLayout root holds one loading view found
 * under R.id.bar. inflate creates the tree and hands its root to bind. bind returns a filled
 * holder or throws an exception naming the missing id.
 */
package com.zalvotec.sdk.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class LayoutLoadingLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WBLoadingView loadingView;

  public LayoutLoadingLoadingBinding(@NonNull FrameLayout root,
      @NonNull WBLoadingView loadingView) {
    this.root = root;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This uses R.id.bar, as the error and offline bindings do, and not the R.id.lv id that the
      // dialog binding uses.
      id = R.id.bar;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Unlike the other loading bindings, the root is cast to FrameLayout here, so this layout's
      // root must be one or a ClassCastException follows.
      return new LayoutLoadingLoadingBinding((FrameLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
