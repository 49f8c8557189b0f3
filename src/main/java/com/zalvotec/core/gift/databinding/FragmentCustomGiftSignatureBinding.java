/*
 * Wraps the fragment_custom_gift_signature layout: a ConstraintLayout root holding an ImageView
 * and a TextView, exposed as typed final fields. Both inflate variants lead to bind, which finds
 * the two views by id, iv_cancel first and then tv_signature, and throws NullPointerException
 * naming the first one missing.
 */
package com.zalvotec.core.gift.databinding;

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

import com.zalvotec.core.gift.R;

public final class FragmentCustomGiftSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only references the label; its text is neither set nor read here.
   */
  @NonNull
  public final TextView tvSignature;

  public FragmentCustomGiftSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGiftSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGiftSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_gift_signature, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The attach comes before bind, so a
      // failed bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGiftSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      return new FragmentCustomGiftSignatureBinding((ConstraintLayout) rootView, ivCancel,
          tvSignature);
    }
    // Resolves the full resource name of whichever id the block broke on, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
