/*
 * Binds the pay dialog layout, rooted in a CardView, to a RecyclerView of actions and a message
 * TextView. Both inflate overloads end in bind. bind requires both children and names the first
 * missing one in a NullPointerException.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class FragmentDialogCyrabexPayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView actionsRecyclerView;

  @NonNull
  public final TextView payDialogMessage;

  public FragmentDialogCyrabexPayBinding(@NonNull CardView rootView,
      @NonNull RecyclerView actionsRecyclerView, @NonNull TextView payDialogMessage) {
    this.rootView = rootView;
    this.actionsRecyclerView = actionsRecyclerView;
    this.payDialogMessage = payDialogMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCyrabexPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCyrabexPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root stays the CardView; addView follows only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_cyrabex_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCyrabexPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions_rv;
      // The field name differs from the id actions_rv; lookup goes by id, so renaming the field
      // does not change which view is found.
      RecyclerView actionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pay_dialog_message;
      TextView payDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (payDialogMessage == null) {
        break missingId;
      }

      return new FragmentDialogCyrabexPayBinding((CardView) rootView, actionsRecyclerView,
          payDialogMessage);
    }
    // Reached only after a break, with id still holding the failed lookup; for example, if the
    // list is found but the message is not, the name of pay_dialog_message is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
