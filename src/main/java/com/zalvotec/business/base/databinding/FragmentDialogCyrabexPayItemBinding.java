/*
 * Binds one row of the pay dialog, rooted in a LinearLayout, exposing an icon, a price text and
 * the row layout itself. The root is exposed twice, as rootView and as payActionLayout, and bind
 * passes the same object for both. The icon and the price must exist below the root, or bind
 * throws a NullPointerException naming the first one missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class FragmentDialogCyrabexPayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView payActionIcon;

  @NonNull
  public final LinearLayout payActionLayout;

  @NonNull
  public final TextView payActionPrice;

  /**
   * When built by bind, rootView and payActionLayout are the same instance.
   */
  public FragmentDialogCyrabexPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payActionIcon, @NonNull LinearLayout payActionLayout,
      @NonNull TextView payActionPrice) {
    this.rootView = rootView;
    this.payActionIcon = payActionIcon;
    this.payActionLayout = payActionLayout;
    this.payActionPrice = payActionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCyrabexPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCyrabexPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the LinearLayout that bind casts; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_cyrabex_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCyrabexPayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_action_icon;
      ImageView payActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (payActionIcon == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById only searches below the root, so it is
      // taken by a cast rather than a lookup and can never be reported missing.
      LinearLayout payActionLayout = (LinearLayout) rootView;

      id = R.id.pay_action_price;
      TextView payActionPrice = ViewBindings.findChildViewById(rootView, id);
      if (payActionPrice == null) {
        break missingId;
      }

      return new FragmentDialogCyrabexPayItemBinding((LinearLayout) rootView, payActionIcon,
          payActionLayout, payActionPrice);
    }
    // id is the last one tried; in a row that lacks only the price, the message names
    // pay_action_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
