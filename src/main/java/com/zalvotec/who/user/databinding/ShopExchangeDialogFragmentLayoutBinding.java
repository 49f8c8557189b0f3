/*
 * Holds typed references to the views of the shop exchange dialog layout, so callers read fields
 * instead of searching the view tree themselves. An instance comes from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or from bind called directly on a
 * root already inflated from that layout. bind looks up twenty-two child views by ID in a fixed
 * order and builds the instance only when every one is found. The first absent ID ends the lookup
 * with a NullPointerException naming it. All fields are final and set once in the constructor.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete type.
 */
public final class ShopExchangeDialogFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so a root of another type fails with ClassCastException, but only after all
   * child lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView countAdd;

  @NonNull
  public final ImageView countMax;

  @NonNull
  public final LinearLayout countOperation;

  @NonNull
  public final ImageView countSub;

  @NonNull
  public final LinearLayout exchangeButton;

  @NonNull
  public final TextView hasLimitCountDesc;

  @NonNull
  public final TextView hasLimitCountValue;

  @NonNull
  public final TextView hasPropsCountDesc;

  @NonNull
  public final TextView hasPropsCountValue;

  @NonNull
  public final LinearLayout hasPropsLayout;

  @NonNull
  public final TextView needDiamondCount;

  @NonNull
  public final TextView needDiamondCountOrigin;

  @NonNull
  public final EditText propsCountEdit;

  @NonNull
  public final LinearLayout propsDesc;

  @NonNull
  public final TextView propsDescView;

  @NonNull
  public final TextView propsExchangeCountDesc;

  @NonNull
  public final ImageView propsIcon;

  @NonNull
  public final TextView propsName;

  @NonNull
  public final View shopDivider;

  @NonNull
  public final ImageView shopExchangeImage;

  @NonNull
  public final LinearLayout shopExchangeLayout;

  public ShopExchangeDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView countAdd, @NonNull ImageView countMax,
      @NonNull LinearLayout countOperation, @NonNull ImageView countSub,
      @NonNull LinearLayout exchangeButton, @NonNull TextView hasLimitCountDesc,
      @NonNull TextView hasLimitCountValue, @NonNull TextView hasPropsCountDesc,
      @NonNull TextView hasPropsCountValue, @NonNull LinearLayout hasPropsLayout,
      @NonNull TextView needDiamondCount, @NonNull TextView needDiamondCountOrigin,
      @NonNull EditText propsCountEdit, @NonNull LinearLayout propsDesc,
      @NonNull TextView propsDescView, @NonNull TextView propsExchangeCountDesc,
      @NonNull ImageView propsIcon, @NonNull TextView propsName, @NonNull View shopDivider,
      @NonNull ImageView shopExchangeImage, @NonNull LinearLayout shopExchangeLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.countAdd = countAdd;
    this.countMax = countMax;
    this.countOperation = countOperation;
    this.countSub = countSub;
    this.exchangeButton = exchangeButton;
    this.hasLimitCountDesc = hasLimitCountDesc;
    this.hasLimitCountValue = hasLimitCountValue;
    this.hasPropsCountDesc = hasPropsCountDesc;
    this.hasPropsCountValue = hasPropsCountValue;
    this.hasPropsLayout = hasPropsLayout;
    this.needDiamondCount = needDiamondCount;
    this.needDiamondCountOrigin = needDiamondCountOrigin;
    this.propsCountEdit = propsCountEdit;
    this.propsDesc = propsDesc;
    this.propsDescView = propsDescView;
    this.propsExchangeCountDesc = propsExchangeCountDesc;
    this.propsIcon = propsIcon;
    this.propsName = propsName;
    this.shopDivider = shopDivider;
    this.shopExchangeImage = shopExchangeImage;
    this.shopExchangeLayout = shopExchangeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopExchangeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params generated from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopExchangeDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.shop_exchange_dialog_fragment_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. bind searches only beneath root, so adding root to parent does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ShopExchangeDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id first, then breaks out of this block on a null result, so reaching the
    // return means all twenty-two views were found. Example: if cancel_but and count_add are found
    // but count_max is not, the break leaves id equal to R.id.count_max, and none of the later IDs
    // is looked up.
    missingId: {
      id = R.id.cancel_but;
      // The generic result of findChildViewById is cast to the declared type. A view carrying this
      // ID but of another class therefore fails with ClassCastException rather than taking the
      // null break.
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.count_add;
      ImageView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_max;
      ImageView countMax = ViewBindings.findChildViewById(rootView, id);
      if (countMax == null) {
        break missingId;
      }

      id = R.id.count_opration;
      LinearLayout countOperation = ViewBindings.findChildViewById(rootView, id);
      if (countOperation == null) {
        break missingId;
      }

      id = R.id.count_sub;
      ImageView countSub = ViewBindings.findChildViewById(rootView, id);
      if (countSub == null) {
        break missingId;
      }

      id = R.id.excheange_but;
      LinearLayout exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.has_limit_count_desc;
      TextView hasLimitCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (hasLimitCountDesc == null) {
        break missingId;
      }

      id = R.id.has_limit_count_value;
      TextView hasLimitCountValue = ViewBindings.findChildViewById(rootView, id);
      if (hasLimitCountValue == null) {
        break missingId;
      }

      id = R.id.has_props_count_desc;
      TextView hasPropsCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (hasPropsCountDesc == null) {
        break missingId;
      }

      id = R.id.has_props_count_value;
      TextView hasPropsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (hasPropsCountValue == null) {
        break missingId;
      }

      id = R.id.has_props_ll;
      LinearLayout hasPropsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPropsLayout == null) {
        break missingId;
      }

      id = R.id.need_diamond_count;
      TextView needDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (needDiamondCount == null) {
        break missingId;
      }

      id = R.id.need_diamond_count_origin;
      TextView needDiamondCountOrigin = ViewBindings.findChildViewById(rootView, id);
      if (needDiamondCountOrigin == null) {
        break missingId;
      }

      id = R.id.props_count_edit;
      EditText propsCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (propsCountEdit == null) {
        break missingId;
      }

      id = R.id.props_desc;
      LinearLayout propsDesc = ViewBindings.findChildViewById(rootView, id);
      if (propsDesc == null) {
        break missingId;
      }

      id = R.id.props_desc_view;
      TextView propsDescView = ViewBindings.findChildViewById(rootView, id);
      if (propsDescView == null) {
        break missingId;
      }

      id = R.id.props_exchange_count_desc;
      TextView propsExchangeCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (propsExchangeCountDesc == null) {
        break missingId;
      }

      id = R.id.props_icon;
      ImageView propsIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsIcon == null) {
        break missingId;
      }

      id = R.id.props_name;
      TextView propsName = ViewBindings.findChildViewById(rootView, id);
      if (propsName == null) {
        break missingId;
      }

      id = R.id.shop_divider;
      View shopDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopDivider == null) {
        break missingId;
      }

      id = R.id.shop_exchange_iv;
      ImageView shopExchangeImage = ViewBindings.findChildViewById(rootView, id);
      if (shopExchangeImage == null) {
        break missingId;
      }

      id = R.id.shop_exchange_ll;
      LinearLayout shopExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopExchangeLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a wrong root type.
      return new ShopExchangeDialogFragmentLayoutBinding((LinearLayout) rootView, cancelButton,
          countAdd, countMax, countOperation, countSub, exchangeButton, hasLimitCountDesc,
          hasLimitCountValue, hasPropsCountDesc, hasPropsCountValue, hasPropsLayout,
          needDiamondCount, needDiamondCountOrigin, propsCountEdit, propsDesc, propsDescView,
          propsExchangeCountDesc, propsIcon, propsName, shopDivider, shopExchangeImage,
          shopExchangeLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. In the count_max case
    // the message ends with ":id/count_max".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever a required view is absent, so bind never returns a binding that holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
