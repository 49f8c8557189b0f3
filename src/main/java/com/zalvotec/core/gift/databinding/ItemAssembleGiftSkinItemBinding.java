/*
 * Exposes an image view, a constraint-layout container and a text view from the
 * item_assemble_gift_skin_item layout through the data-binding library. Every factory method ends
 * in one of two library calls. bind attaches to views that already exist, and inflate builds them
 * from the layout resource first. Both pass this layout's id so the library can return the
 * concrete binding that the cast expects. The overloads without a component argument fill in the
 * library's default component.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.R;

public abstract class ItemAssembleGiftSkinItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSkinName;

  /**
   * Receives views already located by a subclass. The binding base keeps the component, root and
   * local field count, while this class only holds the three view references.
   */
  public ItemAssembleGiftSkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSkin, ConstraintLayout root, TextView tvSkinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkin = ivSkin;
    this.root = root;
    this.tvSkinName = tvSkinName;
  }

  public static ItemAssembleGiftSkinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssembleGiftSkinItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemAssembleGiftSkinItemBinding)bind(component, view, R.layout.item_assemble_gift_skin_item);
  }

  @NonNull
  public static ItemAssembleGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssembleGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssembleGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAssembleGiftSkinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_assemble_gift_skin_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAssembleGiftSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAssembleGiftSkinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_assemble_gift_skin_item, null, false, component);
  }
}
