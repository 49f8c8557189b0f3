/*
 * Abstract data binding for item_lv_room that exposes eighteen views and a bindable
 * RoomItemViewModel. The static helpers inflate or bind that layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The view model is read with
 * getViewModel and set through the abstract setViewModel. Turning the model into view updates is
 * left to the concrete subclass.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomItemViewModel;

public abstract class ItemLvRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RCImageView rcImage;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  @NonNull
  public final TextView tvTenth;

  /**
   * The field is public and bindable, but a direct write bypasses whatever setViewModel does to
   * schedule a rebind.
   */
  @Bindable
  public RoomItemViewModel viewModel;

  /**
   * The eighteen views arrive by position, and ten of them are TextView. A subclass that passes
   * tvThird and tvFourth in swapped order still compiles, then writes to the wrong view.
   */
  public ItemLvRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llInfo, TextView tvFirst, ImageView ivBadge,
      RCImageView rcImage, TextView tvSecond, FrameLayout flFrame, LinearLayout llTags,
      FrameLayout flOverlay, ImageView ivStatus, TextView tvThird, TextView tvFourth,
      TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth, TextView tvNinth,
      TextView tvTenth) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llInfo = llInfo;
    this.tvFirst = tvFirst;
    this.ivBadge = ivBadge;
    this.rcImage = rcImage;
    this.tvSecond = tvSecond;
    this.flFrame = flFrame;
    this.llTags = llTags;
    this.flOverlay = flOverlay;
    this.ivStatus = ivStatus;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
  }

  @NonNull
  public static ItemLvRoomBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLvRoomBinding inflateViewAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateViewWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLvRoomBinding inflateViewWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With no parent the layout root gets no container layout params; use the options overload
    // when the view goes into a known ViewGroup.
    return (ItemLvRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lv_room, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLvRoomBinding inflateViewWithOptions(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Passes root and attachToRoot straight through to the inflation of item_lv_room.
    return (ItemLvRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lv_room, root, attachToRoot, bindingComponent);
  }

  public static ItemLvRoomBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLvRoomBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Wraps an existing view from item_lv_room instead of inflating a new one.
    return (ItemLvRoomBinding)bind(bindingComponent, view, R.layout.item_lv_room);
  }

  @Nullable
  public RoomItemViewModel getViewModel() {
    // Null until a view model is set.
    return viewModel;
  }

  /**
   * Subclasses store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable RoomItemViewModel viewModel);
}
