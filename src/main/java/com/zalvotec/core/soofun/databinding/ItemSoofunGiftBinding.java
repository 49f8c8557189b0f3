/*
 * Holds final references to the five views of the gift item layout and builds instances either by
 * inflating R.layout.item_soofun_gift or by binding a view already inflated from it. Each inflate
 * and bind overload ends in the data binding library's inflateInternal or bind call with that
 * layout id, and the overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.R;

public abstract class ItemSoofunGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView nameText;

  /**
   * Views are assigned by position, so the order of the view arguments must stay in step with the
   * super call in ItemSoofunGiftBindingImpl. Swapping two arguments of the same type, such as the
   * two TextViews, would still compile but would wire the name and cost views the wrong way round.
   */
  public ItemSoofunGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, ImageView giftIcon, LinearLayout costLayout, TextView costText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.giftIcon = giftIcon;
    this.costLayout = costLayout;
    this.costText = costText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemSoofunGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoofunGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoofunGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoofunGiftBinding>inflateInternal(inflater, R.layout.item_soofun_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoofunGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoofunGiftBinding>inflateInternal(inflater, R.layout.item_soofun_gift, null, false, component);
  }

  public static ItemSoofunGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoofunGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoofunGiftBinding)bind(component, view, R.layout.item_soofun_gift);
  }
}
