/*
 * Binds the one_key_login_privacy_agreement_bottom layout to typed fields: a LinearLayout root
 * holding a protocol text and a checkbox. inflate builds the tree with attachToRoot false, adds it
 * to the parent by hand only on request, and then hands it to bind. bind requires both children
 * and throws NullPointerException naming the first one that is absent.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginPrivacyAgreementBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the single root it casts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final AppCompatCheckBox userProtocolCheckbox;

  public OneKeyLoginPrivacyAgreementBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView userProtocol,
      @NonNull AppCompatCheckBox userProtocolCheckbox) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.userProtocol = userProtocol;
    this.userProtocolCheckbox = userProtocolCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides layout params; attaching happens below, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.one_key_login_privacy_agreement_bottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginPrivacyAgreementBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tv_user_protocol;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the exception names tv_user_protocol.
      id = R.id.cyrabex_user_protocol_checkbox;
      AppCompatCheckBox userProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolCheckbox == null) {
        break missingId;
      }

      return new OneKeyLoginPrivacyAgreementBottomBinding((LinearLayout) rootView, rootLayout,
          userProtocol, userProtocolCheckbox);
    }
    // Turns the int id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
