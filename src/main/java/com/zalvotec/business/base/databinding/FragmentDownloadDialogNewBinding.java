/*
 * Binds the newer download dialog layout, rooted in a ConstraintLayout, to a close button, a logo,
 * two tip texts and a DownLoadHoriProgressBar. inflate always produces an unattached root,
 * optionally adds it to the parent, and passes it to bind. bind fetches the five children in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.DownLoadHoriProgressBar;

public final class FragmentDownloadDialogNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Looked up by the id downlaod_tip, whose spelling differs from this field name; search for both
   * when tracing this view.
   */
  @NonNull
  public final TextView downloadTip;

  @NonNull
  public final DownLoadHoriProgressBar downloadProgressBar;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final TextView progressTip;

  public FragmentDownloadDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView downloadTip,
      @NonNull DownLoadHoriProgressBar downloadProgressBar, @NonNull ImageView gameLogo,
      @NonNull TextView progressTip) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.downloadTip = downloadTip;
    this.downloadProgressBar = downloadProgressBar;
    this.gameLogo = gameLogo;
    this.progressTip = progressTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the ConstraintLayout that bind casts; when attachToParent
    // is true the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_download_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDialogNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // If this id is absent from the inflated layout, bind fails here and the message names
      // downlaod_tip.
      id = R.id.downlaod_tip;
      TextView downloadTip = ViewBindings.findChildViewById(rootView, id);
      if (downloadTip == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      DownLoadHoriProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.game_logo;
      ImageView gameLogo = ViewBindings.findChildViewById(rootView, id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.progress_tip;
      TextView progressTip = ViewBindings.findChildViewById(rootView, id);
      if (progressTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentDownloadDialogNewBinding((ConstraintLayout) rootView, closeDialog,
          downloadTip, downloadProgressBar, gameLogo, progressTip);
    }
    // Reached only after a break; for example, if game_logo is absent, the three earlier lookups
    // succeeded and the message names game_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
