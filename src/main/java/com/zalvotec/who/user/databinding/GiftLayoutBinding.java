/*
 * Holds five views of the gift_layout layout along with the bindable gift item. Subclasses must
 * implement setGiftItem so that changing the item updates their dirty flags, while getGiftItem
 * only reads the field. The static inflate and bind overloads send the default component from
 * DataBindingUtil and R.layout.gift_layout through ViewDataBinding, as in the other bindings here.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserGiftsItem;

public abstract class GiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written through setGiftItem and may be null; click handling reads it at the moment of the
   * click.
   */
  @Bindable
  public UserGiftsItem mGiftItem;

  @NonNull
  public final RecyclerView giftRecycler;

  /**
   * Only the views are stored here; mGiftItem starts null until setGiftItem runs.
   */
  public GiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View divider, TextView giftLabel, ConstraintLayout rootLayout,
      RecyclerView giftRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider = divider;
    this.giftLabel = giftLabel;
    this.rootLayout = rootLayout;
    this.giftRecycler = giftRecycler;
  }

  /**
   * An implementation must store the item and mark the binding dirty; null is an allowed value.
   */
  public abstract void setGiftItem(@Nullable UserGiftsItem giftItem);

  @Nullable
  public UserGiftsItem getGiftItem() {
    return mGiftItem;
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag keep their usual LayoutInflater meaning.
    return ViewDataBinding.<GiftLayoutBinding>inflateInternal(inflater, R.layout.gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<GiftLayoutBinding>inflateInternal(inflater, R.layout.gift_layout, null, false, component);
  }

  public static GiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root of gift_layout.
    return (GiftLayoutBinding)bind(component, view, R.layout.gift_layout);
  }
}
