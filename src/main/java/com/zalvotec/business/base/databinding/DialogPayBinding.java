/*
 * Binding for dialog_pay: a LinearLayout root holding a title text view and a ListView. inflate
 * builds the tree, and bind resolves dialog_title and pay_list_view, throwing with the resource
 * name if either is absent. The list's adapter and rows are left entirely to the caller.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ListView payListView;

  public DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitleTv,
      @NonNull ListView payListView) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.payListView = payListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives correct layout params without adding the view
    // twice.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_list_view;
      ListView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another root type throws ClassCastException
      // here, after the lookups succeed.
      return new DialogPayBinding((LinearLayout) rootView, dialogTitleTv, payListView);
    }
    // For example, a layout without pay_list_view ends here with id equal to R.id.pay_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
