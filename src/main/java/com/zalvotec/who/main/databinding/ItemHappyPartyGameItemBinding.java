/*
 * Holds final references to four views of the item_happy_party_game_item layout: a
 * FlowAvatarLayout, an ImageView and two TextViews. Every static bind and inflate overload reaches
 * the library's ViewDataBinding.bind or inflateInternal with this layout id, and the library
 * returns the concrete subclass that fills the fields. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.who.main.R;

public abstract class ItemHappyPartyGameItemBinding extends ViewDataBinding {

  @NonNull
  public final FlowAvatarLayout avatarLayout;

  @NonNull
  public final ImageView gameIconImage;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView onlineCountText;

  /**
   * Fields are set only here; the subclass supplies views in this order after casting its bindings
   * slots, so parameter order and casts must change together.
   */
  public ItemHappyPartyGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowAvatarLayout avatarLayout, ImageView gameIconImage,
      TextView gameNameText, TextView onlineCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.gameIconImage = gameIconImage;
    this.gameNameText = gameNameText;
    this.onlineCountText = onlineCountText;
  }

  public static ItemHappyPartyGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHappyPartyGameItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Because the lookup is keyed by item_happy_party_game_item, the cast holds only for the root
    // view of that layout.
    return (ItemHappyPartyGameItemBinding)bind(bindingComponent, view, R.layout.item_happy_party_game_item);
  }

  @NonNull
  public static ItemHappyPartyGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHappyPartyGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHappyPartyGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHappyPartyGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_happy_party_game_item, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHappyPartyGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as passing a null parent and attachToRoot false: the returned view is detached and has
    // no parent layout params.
    return (ItemHappyPartyGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_happy_party_game_item, null, false, bindingComponent);
  }
}
