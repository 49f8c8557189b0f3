/*
 * Binds the one_key_login_privacy_agreement_dialog layout to typed fields: a RelativeLayout with
 * cancel, ok and tip texts. Both inflate overloads end in bind, which looks up tv_cancel, tv_ok
 * and tv_tip in that order and throws NullPointerException naming the first one absent. Unlike the
 * mobile and verification bindings, it has no separate rootLayout field.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginPrivacyAgreementDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tipText;

  /**
   * Performs no checks; views passed here directly are trusted to belong to the matching tree.
   */
  public OneKeyLoginPrivacyAgreementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the dialog's own root rather than the
    // parent; attaching is done below only on request.
    View root = inflater.inflate(R.layout.one_key_login_privacy_agreement_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // No cast happens before the lookups, so a root of the wrong type fails with
    // ClassCastException only after all three views are found.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, as the last step.
      return new OneKeyLoginPrivacyAgreementDialogBinding((RelativeLayout) rootView, cancelButton,
          okButton, tipText);
    }
    // id still holds the value assigned just before the lookup that failed; for example, a missing
    // tv_ok leaves tv_ok's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
