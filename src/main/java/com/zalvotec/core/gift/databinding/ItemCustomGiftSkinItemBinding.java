/*
 * Wraps the item_custom_gift_skin_item layout with view binding: a frame root holding a skin image
 * and name, plus a cost row made of a linear layout, a type icon and an amount text. inflate
 * builds the layout detached from any parent, adds it to the parent only when asked, and hands the
 * new view to bind. bind resolves the six children in a fixed order and either returns a fully
 * populated binding or throws, so no field is left null.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class ItemCustomGiftSkinItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView costNum;

  @NonNull
  public final ImageView costTypeIcon;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSkinName;

  public ItemCustomGiftSkinItemBinding(@NonNull FrameLayout rootFrame,
      @NonNull TextView costNum, @NonNull ImageView costTypeIcon, @NonNull ImageView ivSkin,
      @NonNull LinearLayout llCost, @NonNull ConstraintLayout root,
      @NonNull TextView tvSkinName) {
    this.rootFrame = rootFrame;
    this.costNum = costNum;
    this.costTypeIcon = costTypeIcon;
    this.ivSkin = ivSkin;
    this.llCost = llCost;
    this.root = root;
    this.tvSkinName = tvSkinName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemCustomGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the item's
    // own root. With attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_gift_skin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomGiftSkinItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run cost_num, cost_type_icon, iv_skin, ll_cost, root, then tv_skin_name, and only
    // the first missing one is reported. A layout lacking both the icon and the skin image fails
    // naming cost_type_icon.
    missingId: {
      id = R.id.cost_num;
      TextView costNum = ViewBindings.findChildViewById(rootView, id);
      if (costNum == null) {
        break missingId;
      }

      id = R.id.cost_type_icon;
      ImageView costTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (costTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_skin_name;
      TextView tvSkinName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemCustomGiftSkinItemBinding((FrameLayout) rootView, costNum, costTypeIcon,
          ivSkin, llCost, root, tvSkinName);
    }
    // getResourceName converts the numeric id back into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
