/*
 * Declares the data-binding holder for the item_rose layout: four child views as typed fields plus
 * a bindable RoseItemViewModel, whose setter is left to a subclass. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component. It then forwards to
 * the deprecated variant, which does the work through ViewDataBinding.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.RoseItemViewModel;

public abstract class ItemRoseBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final SquareImageView iconView;

  @NonNull
  public final TextView quantityView;

  /**
   * The variable the bindings read; written by setViewModel in the subclass and returned unchanged
   * by getViewModel.
   */
  @Bindable
  public RoseItemViewModel mViewModel;

  /**
   * Subclasses pass their mapped views in this parameter order: description, send button,
   * quantity, icon.
   */
  public ItemRoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView, TextView sendButton, TextView quantityView, SquareImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.sendButton = sendButton;
    this.quantityView = quantityView;
    this.iconView = iconView;
  }

  /**
   * Implementations store the model and mark the bindings dirty so the next rebind pass reads it.
   */
  public abstract void setViewModel(@Nullable RoseItemViewModel viewModel);

  @Nullable
  public RoseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rose under root, attaching only when attachToRoot is
    // true, and returns the binding object for that layout.
    return ViewDataBinding.<ItemRoseBinding>inflateInternal(inflater, R.layout.item_rose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoseBinding>inflateInternal(inflater, R.layout.item_rose, null, false, component);
  }

  @Deprecated
  public static ItemRoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, hence the downcast to this
    // layout's type.
    return (ItemRoseBinding)bind(component, view, R.layout.item_rose);
  }
}
