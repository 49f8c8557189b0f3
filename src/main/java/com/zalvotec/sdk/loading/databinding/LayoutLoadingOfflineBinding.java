/*
 * Binds the layout_loading_offline layout: the same views as the error binding plus a descContent
 * text from R.id.desc_content. inflate builds the tree and passes its root to bind. bind looks up
 * the six children in order, stops at the first missing one and throws with its resource name;
 * otherwise it returns a holder whose fields are all non-null. As in the error binding,
 * loadingView, icon, retryButton and message come from the bar, iv, retry and tv ids.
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

public final class LayoutLoadingOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final TextView descContent;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout retryButton;

  @NonNull
  public final TextView message;

  public LayoutLoadingOfflineBinding(@NonNull LinearLayout root,
      @NonNull WBLoadingView loadingView, @NonNull TextView descContent,
      @NonNull TextView descTitle, @NonNull ImageView icon, @NonNull FrameLayout retryButton,
      @NonNull TextView message) {
    this.root = root;
    this.loadingView = loadingView;
    this.descContent = descContent;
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
  public static LayoutLoadingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_loading_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingOfflineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, if bar is found but desc_content and
      // tv are both absent, the exception names desc_content, and tv surfaces only on a later bind
      // after that is fixed.
      id = R.id.bar;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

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
      // The assignment checks the found view against FrameLayout, so another widget type under
      // R.id.retry throws ClassCastException instead of reaching the missing-id path.
      FrameLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. descContent and descTitle are
      // both TextView, so swapping them would still compile and silently cross the two fields.
      return new LayoutLoadingOfflineBinding((LinearLayout) rootView, loadingView, descContent,
          descTitle, icon, retryButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
