/*
 * Provides a typed holder for the views of the item_complete_avatar_add layout, built on the
 * AndroidX data-binding base class, with five views exposed as final fields. Callers get an
 * instance in one of two ways: by inflating the layout through an inflateLayout method, or by
 * wrapping an already inflated view with bindView. Each overload without a component forwards to
 * its component overload, passing DataBindingUtil's default component. The concrete subclass below
 * resolves the views and passes them to the constructor.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public abstract class ItemCompleteAvatarAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final View selectedRing;

  @NonNull
  public final View selectedRingPlaceHolder;

  /**
   * Views arrive already resolved, and because the fields are final they stay fixed for the life
   * of the binding. _localFieldCount goes to the base class, which sizes its observable-field
   * tracking from it.
   */
  public ItemCompleteAvatarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, ImageView avatarIcon, ImageView changeIcon, View selectedRing,
      View selectedRingPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.avatarIcon = avatarIcon;
    this.changeIcon = changeIcon;
    this.selectedRing = selectedRing;
    this.selectedRingPlaceHolder = selectedRingPlaceHolder;
  }

  @NonNull
  public static ItemCompleteAvatarAddBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompleteAvatarAddBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompleteAvatarAddBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type. When attachToRoot is true and root is non-null, the inflated view is also added to
    // root.
    return ViewDataBinding.<ItemCompleteAvatarAddBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_complete_avatar_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCompleteAvatarAddBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompleteAvatarAddBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_complete_avatar_add, null, false, component);
  }

  public static ItemCompleteAvatarAddBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompleteAvatarAddBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for a view that was already inflated. The cast only
    // succeeds when that view came from item_complete_avatar_add.
    return (ItemCompleteAvatarAddBinding)bind(component, view, com.zalvotec.who.login.R.layout.item_complete_avatar_add);
  }
}
