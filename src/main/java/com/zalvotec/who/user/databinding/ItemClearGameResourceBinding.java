/*
 * Declares the data-binding contract for a clear-resource list item: a name text and a clear
 * button, with no bindable variables. Every inflate and bind overload funnels into
 * `ViewDataBinding` with this layout's resource ID, which returns the concrete subclass. Callers
 * reach the two text views through the public fields.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemClearGameResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView clearButton;

  /**
   * `_localFieldCount` is the number of observable fields the base class tracks. The two text
   * views are taken from the mapped layout by the subclass constructor.
   */
  public ItemClearGameResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameName, TextView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.clearButton = clearButton;
  }

  @NonNull
  public static ItemClearGameResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component; the deprecated overloads are the ones that take
    // an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates `item_clear_game_resource` and returns the binding attached to it; `attachToParent`
    // is passed through unchanged.
    return ViewDataBinding.<ItemClearGameResourceBinding>inflateInternal(inflater, R.layout.item_clear_game_resource, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClearGameResourceBinding>inflateInternal(inflater, R.layout.item_clear_game_resource, null, false, component);
  }

  public static ItemClearGameResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClearGameResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout, creating it if none
    // is attached yet.
    return (ItemClearGameResourceBinding)bind(component, view, R.layout.item_clear_game_resource);
  }
}
