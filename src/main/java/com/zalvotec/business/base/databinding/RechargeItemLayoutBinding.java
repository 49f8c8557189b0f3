/*
 * Binds a recharge item layout, rooted at a LinearLayout, to an inner LinearLayout and three text
 * views. These are a description, a diamond amount and a money amount. inflate loads
 * recharge_item_layout and passes the root to bind. bind checks the four ids in order and fails
 * with the first one that is missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class RechargeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the container fields of the plugin item bindings, this is a separate child found under
   * ll_main, not the root cast again.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Found under tv_des.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView moneyText;

  public RechargeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView description,
      @NonNull TextView diamondText, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.description = description;
    this.diamondText = diamondText;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view is added to it only through the
    // addView below.
    View root = inflater.inflate(R.layout.recharge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Order of lookup is ll_main, tv_des, tv_diamond, tv_money. If tv_des and tv_money are both
      // absent, the message names tv_des.
      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout then
      // throws ClassCastException here.
      return new RechargeItemLayoutBinding((LinearLayout) rootView, mainLayout, description,
          diamondText, moneyText);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
