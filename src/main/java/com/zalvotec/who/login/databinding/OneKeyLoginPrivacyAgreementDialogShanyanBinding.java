/*
 * Binds a second privacy dialog layout, one_key_login_privacy_agreement_dialog_shanyan, to typed
 * fields. It expects a RelativeLayout root and the same ids, tv_cancel, tv_ok and tv_tip, as
 * OneKeyLoginPrivacyAgreementDialogBinding, so both classes expose the same field names. inflate
 * builds the tree and passes it to bind, which checks the three ids in order and throws on the
 * first one absent.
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

public final class OneKeyLoginPrivacyAgreementDialogShanyanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the given views without checks; bind is the path that locates and verifies them.
   */
  public OneKeyLoginPrivacyAgreementDialogShanyanBinding(@NonNull RelativeLayout rootView,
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
  public static OneKeyLoginPrivacyAgreementDialogShanyanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementDialogShanyanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog root itself; the optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.one_key_login_privacy_agreement_dialog_shanyan, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementDialogShanyanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is cancel, ok, tip; only the first absent view is reported, even when several
    // are missing.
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

      // The cast to RelativeLayout is done only after every lookup succeeds.
      return new OneKeyLoginPrivacyAgreementDialogShanyanBinding((RelativeLayout) rootView, cancelButton,
          okButton, tipText);
    }
    // Maps the int id to its package:id/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
