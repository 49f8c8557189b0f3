/*
 * Binds the layout_loading_h5_offline views: a LinearLayout root holding a WBLoadingView, a retry
 * FrameLayout, an icon image and three text views. ActivityBrowserBinding.bind calls bind here on
 * its offline_view child. Any id this method requires must therefore also exist inside that child,
 * or binding the browser screen fails with this method's exception. Lookups run in a fixed order
 * and stop at the first absent id.
 */
package com.zalvotec.core.hybrid.databinding;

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

import com.zalvotec.core.hybrid.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class LayoutLoadingH5OfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBLoadingView bar;

  @NonNull
  public final TextView descContent;

  @NonNull
  public final TextView descTitle;

  /**
   * Bound from the id iv.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout retry;

  /**
   * Bound from the id tv.
   */
  @NonNull
  public final TextView text;

  public LayoutLoadingH5OfflineBinding(@NonNull LinearLayout rootView, @NonNull WBLoadingView bar,
      @NonNull TextView descContent, @NonNull TextView descTitle, @NonNull ImageView icon,
      @NonNull FrameLayout retry, @NonNull TextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.descContent = descContent;
    this.descTitle = descTitle;
    this.icon = icon;
    this.retry = retry;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingH5OfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the layout params match parent, then adds the
   * root only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static LayoutLoadingH5OfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_h5_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only when the binding is built, after all six children are
   * found; either a missing child or a wrong root type stops the bind.
   */
  @NonNull
  public static LayoutLoadingH5OfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bar;
      WBLoadingView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Example: if desc_content is missing, bar is found, id moves to R.id.desc_content, the null
      // check breaks out, and the message names desc_content.
      id = R.id.desc_content;
      TextView descContent = ViewBindings.findChildViewById(rootView, id);
      if (descContent == null) {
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
      FrameLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutLoadingH5OfflineBinding((LinearLayout) rootView, bar, descContent,
          descTitle, icon, retry, text);
    }
    // Puts the resource name rather than the number into the message, so the missing id can be
    // matched against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
