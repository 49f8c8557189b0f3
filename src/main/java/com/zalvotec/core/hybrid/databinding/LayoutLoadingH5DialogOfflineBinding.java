/*
 * Binds the layout_loading_h5_dialog_offline views: a LinearLayout root holding a WBLoadingView, a
 * retry FrameLayout and a text view. bind looks these up in order and throws a
 * NullPointerException naming the first absent id, and the inflate methods inflate the layout and
 * hand it to bind. It binds the same bar, retry and tv ids as LayoutLoadingH5OfflineBinding, but
 * without the icon and description views.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class LayoutLoadingH5DialogOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBLoadingView bar;

  @NonNull
  public final FrameLayout retry;

  /**
   * Bound from the id tv, not from an id matching this field's name.
   */
  @NonNull
  public final TextView text;

  public LayoutLoadingH5DialogOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull WBLoadingView bar, @NonNull FrameLayout retry, @NonNull TextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.retry = retry;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingH5DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params; attaching is done by hand, and attachToParent
   * true with a null parent throws.
   */
  @NonNull
  public static LayoutLoadingH5DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_h5_dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingH5DialogOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If bar is absent, the block exits with id still at R.id.bar, even when retry and tv are
      // missing too.
      id = R.id.bar;
      WBLoadingView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.retry;
      FrameLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, and only after all
      // three children were found.
      return new LayoutLoadingH5DialogOfflineBinding((LinearLayout) rootView, bar, retry, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
