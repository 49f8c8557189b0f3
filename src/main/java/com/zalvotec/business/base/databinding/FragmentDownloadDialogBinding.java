/*
 * Binds the download dialog layout, rooted in a FrameLayout, to a close icon, two texts and a
 * DownloadProgressBar. bind checks the four children in declaration order and throws a
 * NullPointerException naming the first absent one. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and then call bind.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ui.widget.download.DownloadProgressBar;

public final class FragmentDownloadDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final TextView downloadTips;

  /**
   * Found under the id dpv, while callers use this field name.
   */
  @NonNull
  public final DownloadProgressBar downloadProgressBar;

  public FragmentDownloadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView downloadProgress,
      @NonNull TextView downloadTips, @NonNull DownloadProgressBar downloadProgressBar) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.downloadProgress = downloadProgress;
    this.downloadTips = downloadTips;
    this.downloadProgressBar = downloadProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for adding the returned root
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the FrameLayout itself rather than parent, because
    // bind casts it.
    View root = inflater.inflate(R.layout.fragment_download_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: close_icon is
      // checked first, so it is named even if later views are also missing.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.download_progress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_tips;
      TextView downloadTips = ViewBindings.findChildViewById(rootView, id);
      if (downloadTips == null) {
        break missingId;
      }

      id = R.id.dpv;
      DownloadProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentDownloadDialogBinding((FrameLayout) rootView, closeIcon, downloadProgress,
          downloadTips, downloadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
