/*
 * Holds typed references to the views of dialog_apk_update_layout, which has a LinearLayout root
 * and ten children. Callers either call inflate, which creates the view tree and then binds it, or
 * call bind on a tree they already have. bind resolves every child by its R.id before
 * constructing, so a finished binding has no null fields. A tree lacking any child fails with
 * NullPointerException instead.
 */
package com.zalvotec.who.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.system.R;

public final class DialogApkUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updateTip;

  /**
   * The constructor only stores the given views and checks nothing, so callers other than bind
   * must pass a matching, non-null set.
   */
  public DialogApkUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView ivImg, @NonNull LinearLayout layoutContent,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarLayout,
      @NonNull TextView tvContent, @NonNull TextView tvRetry, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView updateTip) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated by any container and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. Parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_apk_update_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkUpdateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if btn_go through progress_bar_layout exist but tv_content does not, id
    // is R.id.tv_content and the message names that entry.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_tip;
      TextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type raises
      // ClassCastException even when every child was found.
      return new DialogApkUpdateLayoutBinding((LinearLayout) rootView, btnGo, ivImg, layoutContent,
          progressBar, progressBarLayout, tvContent, tvRetry, tvTip, tvTitle, updateTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
