/*
 * Gives typed access to a small LinearLayout holding two TextViews, one of them for a number. The
 * inflate methods build the tree and pass it to bind, which finds both text views in order and
 * fails on the first one missing, naming its id.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LayoutPopGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id gift_pop_text, not gift_pop, so code that searches by id needs that
   * name.
   */
  @NonNull
  public final TextView giftPop;

  @NonNull
  public final TextView number;

  public LayoutPopGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView giftPop,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.giftPop = giftPop;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build matching layout params; adding to the parent
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gift_pop_text;
      TextView giftPop = ViewBindings.findChildViewById(rootView, id);
      if (giftPop == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopGiftBinding((LinearLayout) rootView, giftPop, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
