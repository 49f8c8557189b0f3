/*
 * Binds the tips_layout resource: a LinearLayout root with a WBLoadingView and a tips text view.
 * inflate builds the tree and may add it to a parent, then bind finds the loading view and the
 * text by id. bind returns them in a holder with final fields, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class TipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final TextView tips;

  public TipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull WBLoadingView loadingView,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is looked up first, so when both views are missing the message names
      // loading_view.
      id = R.id.loading_view;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TipsLayoutBinding((LinearLayout) rootView, loadingView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
