/*
 * Binds the dialog_accounts layout: a LinearLayout root with a ListView of accounts and a title
 * TextView. inflate creates the view unattached, adds it to the parent on request and then calls
 * bind. bind resolves account_list_view and then dialog_title, and fails with a
 * NullPointerException naming whichever id is missing first.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogAccountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView accountList;

  @NonNull
  public final TextView titleText;

  public DialogAccountsBinding(@NonNull LinearLayout rootView, @NonNull ListView accountList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with true, addView on a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_list_view;
      ListView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogAccountsBinding((LinearLayout) rootView, accountList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
