/*
 * Wraps one diamond-offer item layout. Its root is an InterceptTouchConstraintLayout that is also
 * exposed as containerLayout. inflate builds the tree, and bind resolves ten required children in
 * a fixed order: the price and original-price labels, the item image, text and unit, a select
 * icon, a prize-description list and three plain views. The first lookup that returns null stops
 * the sequence, and bind throws a NullPointerException naming that id. A layout edit that drops or
 * renames any of these ids therefore fails here as soon as an item is bound.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.widget.InterceptTouchConstraintLayout;

public final class ShopDiamondItemLayoutBinding implements ViewBinding {
  @NonNull
  public final InterceptTouchConstraintLayout rootView;

  @NonNull
  public final TextView buyDiamondPrice;

  @NonNull
  public final View clBg;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final InterceptTouchConstraintLayout containerLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final RecyclerView prizeDesc;

  @NonNull
  public final View viewDiamondLine;

  @NonNull
  public final View viewShape;

  public ShopDiamondItemLayoutBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull TextView buyDiamondPrice, @NonNull View clBg,
      @NonNull InterceptTouchConstraintLayout containerLayout, @NonNull ImageView itemImage,
      @NonNull TextView itemText, @NonNull TextView itemUnit, @NonNull ImageView ivSelect,
      @NonNull TextView originPriceTv, @NonNull RecyclerView prizeDesc,
      @NonNull View viewDiamondLine, @NonNull View viewShape) {
    this.rootView = rootView;
    this.buyDiamondPrice = buyDiamondPrice;
    this.clBg = clBg;
    this.containerLayout = containerLayout;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemUnit = itemUnit;
    this.ivSelect = ivSelect;
    this.originPriceTv = originPriceTv;
    this.prizeDesc = prizeDesc;
    this.viewDiamondLine = viewDiamondLine;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDiamondItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDiamondItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_diamond_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDiamondItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if only view_shape were absent, the first nine lookups succeed and the message
    // names R.id.view_shape.
    missingId: {
      id = R.id.buy_diamond_price;
      // ViewBindings.findChildViewById searches below the root, so each of these ids must belong
      // to a descendant, not to the root itself.
      TextView buyDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyDiamondPrice == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      View clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The root needs no lookup. A root of another type throws ClassCastException here, before
      // the remaining lookups run.
      InterceptTouchConstraintLayout containerLayout = (InterceptTouchConstraintLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.originPrice_tv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.prize_desc;
      RecyclerView prizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizeDesc == null) {
        break missingId;
      }

      id = R.id.view_diamond_line;
      View viewDiamondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamondLine == null) {
        break missingId;
      }

      id = R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      // Passing the root twice keeps getRoot and containerLayout pointing at the same view.
      return new ShopDiamondItemLayoutBinding((InterceptTouchConstraintLayout) rootView,
          buyDiamondPrice, clBg, containerLayout, itemImage, itemText, itemUnit, ivSelect,
          originPriceTv, prizeDesc, viewDiamondLine, viewShape);
    }
    // Turns the failed numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
