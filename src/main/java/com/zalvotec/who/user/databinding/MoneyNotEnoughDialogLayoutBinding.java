/*
 * Binds the money_not_enough_dialog_layout layout, exposing its RelativeLayout root and five child
 * views: buy, cancel, slaveDialogLayout, tip1 and title. Both inflate overloads inflate the layout
 * and hand its root to bind, which looks up each child in turn and builds the binding only if all
 * five are present. If any child is missing, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class MoneyNotEnoughDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout slaveDialogLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  public MoneyNotEnoughDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView buy,
      @NonNull TextView cancel, @NonNull LinearLayout slaveDialogLayout, @NonNull TextView tip1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.cancel = cancel;
    this.slaveDialogLayout = slaveDialogLayout;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyNotEnoughDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyNotEnoughDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent; any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.money_not_enough_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyNotEnoughDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first child that was not
    // found; with both cancel and title absent, the error names cancel.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.slave_dialog_layout;
      LinearLayout slaveDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (slaveDialogLayout == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MoneyNotEnoughDialogLayoutBinding((RelativeLayout) rootView, buy, cancel,
          slaveDialogLayout, tip1, title);
    }
    // The resource name makes the error message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
