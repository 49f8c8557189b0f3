/*
 * Provides the abstract data-binding type for R.layout.custom_item_layout, exposing the two
 * EmojiTextView fields keyTv and valueTv. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads go through ViewDataBinding.inflateInternal or the static bind with
 * this layout id, and the data binding library chooses the concrete subclass.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.user.R;

public abstract class CustomItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView keyTv;

  @NonNull
  public final EmojiTextView valueTv;

  /**
   * Called by the concrete subclass with views it has already mapped; the local field count is
   * forwarded to ViewDataBinding unchanged.
   */
  public CustomItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView keyTv, EmojiTextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static CustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library associates with it,
    // attaching the view to parent only when attachToParent is true.
    return ViewDataBinding.<CustomItemLayoutBinding>inflateInternal(inflater, R.layout.custom_item_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomItemLayoutBinding>inflateInternal(inflater, R.layout.custom_item_layout, null, false, component);
  }

  public static CustomItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from custom_item_layout; a view from another
    // layout maps to a different binding class.
    return (CustomItemLayoutBinding)bind(component, view, R.layout.custom_item_layout);
  }
}
