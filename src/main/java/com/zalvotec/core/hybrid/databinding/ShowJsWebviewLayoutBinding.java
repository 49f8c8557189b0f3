/*
 * Wraps an inflated show_js_webview_layout tree in one object that holds typed references to its
 * nine views, so callers read fields instead of repeating lookups. Callers either call inflate,
 * which inflates the layout resource and passes the result to bind, or call bind on a view tree
 * they already have. bind looks up each required child by ID in a fixed order and throws at the
 * first one that is absent, so a constructed instance has every field set. The offline child is
 * stored as its own nested binding rather than as a plain view.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;

public final class ShowJsWebviewLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeLoadOutTimeIv;

  @NonNull
  public final WebEmptyView emptyView;

  /**
   * Built from the offline_view child, so that child's inner views are reached through this nested
   * binding rather than through a raw View.
   */
  @NonNull
  public final LayoutLoadingH5DialogOfflineBinding offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub stubTitle;

  @NonNull
  public final View stubTitleLine;

  @NonNull
  public final CardView webRoot;

  @NonNull
  public final FrameLayout webViewLayout;

  public ShowJsWebviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeLoadOutTimeIv, @NonNull WebEmptyView emptyView,
      @NonNull LayoutLoadingH5DialogOfflineBinding offlineView,
      @NonNull ProgressBar progressBar, @NonNull ViewStub stubTitle,
      @NonNull View stubTitleLine, @NonNull CardView webRoot,
      @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.closeLoadOutTimeIv = closeLoadOutTimeIv;
    this.emptyView = emptyView;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.stubTitle = stubTitle;
    this.stubTitleLine = stubTitleLine;
    this.webRoot = webRoot;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowJsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowJsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. The addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.show_js_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowJsWebviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block while id still holds that view's ID, so the message below
    // names the first missing view in lookup order. For example, if close_load_out_time_iv is
    // found but empty_view is absent, the error names empty_view.
    missingId: {
      id = R.id.close_load_out_time_iv;
      ImageView closeLoadOutTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeLoadOutTimeIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      WebEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The offline child is wrapped only after its null check, so a missing offline_view is
      // reported through this method's own message.
      LayoutLoadingH5DialogOfflineBinding binding_offlineView = LayoutLoadingH5DialogOfflineBinding.bind(offlineView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stub_title;
      ViewStub stubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.stub_title_line;
      View stubTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (stubTitleLine == null) {
        break missingId;
      }

      id = R.id.web_root;
      CardView webRoot = ViewBindings.findChildViewById(rootView, id);
      if (webRoot == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // All child lookups have succeeded by this point; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ShowJsWebviewLayoutBinding((FrameLayout) rootView, closeLoadOutTimeIv, emptyView,
          binding_offlineView, progressBar, stubTitle, stubTitleLine, webRoot, webViewLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
