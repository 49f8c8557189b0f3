/*
 * Binds the action popup layout: a RelativeLayout root holding a dialog_content RelativeLayout and
 * a list_view ListView. inflate builds the view tree and passes it to bind. bind finds both
 * children beneath the root and stops with a NullPointerException that names the first missing ID.
 * The root is exposed twice, as rootView and as container.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class LoginDialogActionPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final ListView listView;

  /**
   * The parameter order differs from the field order: the second argument is dialogContent and the
   * third is container, so a positional call must follow this signature.
   */
  public LoginDialogActionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogContent, @NonNull RelativeLayout container,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.container = container;
    this.dialogContent = dialogContent;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater only takes layout params from
    // it. Adding happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_dialog_action_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogActionPopupBinding bind(@NonNull View rootView) {
    RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialog_content);
    if (dialogContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.dialog_content)));
    }

    // The root itself serves as container, so container and rootView end up as the same object.
    RelativeLayout container = (RelativeLayout) rootView;

    ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.list_view)));
    }

    return new LoginDialogActionPopupBinding(container, dialogContent, container, listView);
  }
}
