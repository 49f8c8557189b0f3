/*
 * Declares the dazi card item binding: fifteen public references covering the header images and
 * subtitle, the card's background, image, title, text, delete text and sub button, a tips row, a
 * ConstraintLayout Group, and three nested ItemDaziAwardBinding objects. The constructor only
 * stores what a subclass hands it. The static inflate and bind overloads resolve to the
 * item_dazi_layout layout through ViewDataBinding and fill in DataBindingUtil's default component
 * when none is given.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemDaziLayoutBinding extends ViewDataBinding {
  /**
   * Each award item is a child binding for an included layout, not a view; its icon and text are
   * reached through the child's own fields.
   */
  @NonNull
  public final ItemDaziAwardBinding awardItemOne;

  @NonNull
  public final ItemDaziAwardBinding awardItemTwo;

  @NonNull
  public final ItemDaziAwardBinding awardItemThree;

  /**
   * A ConstraintLayout Group applies visibility to all its referenced views together, so changing
   * it here also changes them.
   */
  @NonNull
  public final Group awardViewGroup;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final TextView cardSubButton;

  @NonNull
  public final TextView cardDeleteText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ImageView headLeftImage;

  @NonNull
  public final ImageView headRightImage;

  @NonNull
  public final TextView subTitleText;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or ImageView
   * arguments compiles but binds the wrong views; the subclass fixes the order by array slot.
   */
  public ItemDaziLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDaziAwardBinding awardItemOne, ItemDaziAwardBinding awardItemTwo,
      ItemDaziAwardBinding awardItemThree, Group awardViewGroup, LinearLayout tipsLayout,
      TextView tipsText, View cardBackground, TextView cardSubButton, TextView cardDeleteText,
      ImageView cardImage, TextView cardTitleText, TextView cardText, ImageView headLeftImage,
      ImageView headRightImage, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardItemOne = awardItemOne;
    this.awardItemTwo = awardItemTwo;
    this.awardItemThree = awardItemThree;
    this.awardViewGroup = awardViewGroup;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.cardBackground = cardBackground;
    this.cardSubButton = cardSubButton;
    this.cardDeleteText = cardDeleteText;
    this.cardImage = cardImage;
    this.cardTitleText = cardTitleText;
    this.cardText = cardText;
    this.headLeftImage = headLeftImage;
    this.headRightImage = headRightImage;
    this.subTitleText = subTitleText;
  }

  @NonNull
  public static ItemDaziLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back detached.
    return (ItemDaziLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_layout, null, false, component);
  }

  @NonNull
  public static ItemDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDaziLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dazi_layout, root, attachToRoot, component);
  }

  public static ItemDaziLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaziLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDaziLayoutBinding)bind(component, view, R.layout.item_dazi_layout);
  }
}
