/*
 * Wraps the coin item layout: a LinearLayout root holding a group name label and a recycler view.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id. If
 * a child is missing, bind throws a NullPointerException that names the missing id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;

public final class ShopCoinItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBRecyclerView groupGridView;

  @NonNull
  public final TextView groupName;

  public ShopCoinItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WBRecyclerView groupGridView, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupGridView = groupGridView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the tree stays
    // detached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shop_coin_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCoinItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; for example, if
    // group_name is absent, the message names R.id.group_name.
    missingId: {
      id = R.id.group_GridView;
      WBRecyclerView groupGridView = ViewBindings.findChildViewById(rootView, id);
      if (groupGridView == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ShopCoinItemLayoutBinding((LinearLayout) rootView, groupGridView, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
