/*
 * Binds the layout_loading_error layout: a LinearLayout root holding a loading view, a title, an
 * icon, a retry frame and a message text. inflate creates the tree and delegates to bind, which
 * resolves the five children in a fixed order inside a labeled block and builds the holder only
 * once all are found. Several fields take differently named ids: loadingView comes from bar, icon
 * from iv, retryButton from retry and message from tv.
 */
package com.zalvotec.sdk.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout retryButton;

  @NonNull
  public final TextView message;

  public LayoutLoadingErrorBinding(@NonNull LinearLayout root,
      @NonNull WBLoadingView loadingView, @NonNull TextView descTitle, @NonNull ImageView icon,
      @NonNull FrameLayout retryButton, @NonNull TextView message) {
    this.root = root;
    this.loadingView = loadingView;
    this.descTitle = descTitle;
    this.icon = icon;
    this.retryButton = retryButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first miss ends the chain. For example, with both
      // desc_title and iv absent, the exception names only desc_title.
      id = R.id.bar;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.retry;
      // The generic lookup is checked against FrameLayout on assignment, so a different widget
      // type under R.id.retry throws ClassCastException rather than taking the null path.
      FrameLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, which matches the type of the root field.
      return new LayoutLoadingErrorBinding((LinearLayout) rootView, loadingView, descTitle, icon,
          retryButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
