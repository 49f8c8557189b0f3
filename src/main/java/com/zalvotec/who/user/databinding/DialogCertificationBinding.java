/*
 * Provides typed access to the dialog_certification layout: a FrameLayout root containing an
 * image, a LinearLayout and four TextViews. inflate creates the view tree unattached, attaches it
 * to the parent if asked, and then relies on bind. bind looks up the six required children in
 * field order and builds the holder only when all are present. A missing child aborts with a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.zalvotec.who.user.databinding;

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

import com.zalvotec.who.user.R;

public final class DialogCertificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivMoyo;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views without checks; callers that bypass bind must supply the right non-null
   * views themselves.
   */
  public DialogCertificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMoyo,
      @NonNull LinearLayout rlParent, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMoyo = ivMoyo;
    this.rlParent = rlParent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, so passing attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Example: on a root where iv_moyo and rl_parent resolve but tv_cancel does not, the block
    // exits with id set to R.id.tv_cancel, and tv_ok, tv_tip and tv_title are never searched.
    missingId: {
      id = R.id.iv_moyo;
      ImageView ivMoyo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoyo == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // rootView must be the layout's FrameLayout root; bind called on an inner view fails at this
      // cast or earlier at a lookup.
      return new DialogCertificationBinding((FrameLayout) rootView, ivMoyo, rlParent, tvCancel,
          tvOk, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
