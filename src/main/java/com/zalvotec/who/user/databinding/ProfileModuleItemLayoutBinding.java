/*
 * Exposes the views of profile_module_item_layout, including the nested binding of an included
 * title layout, and provides inflate and bind factories that reach the data binding runtime with
 * that layout id, using the default component when none is passed.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;

public abstract class ProfileModuleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View space;

  /**
   * A binding object for the included title layout rather than a view; the subclass registers it
   * as a contained binding so its invalidation and execution follow this one.
   */
  @NonNull
  public final LayoutProfileItemTitleBinding includedTitle;

  /**
   * Takes the recycler view, spacer view and included binding as already located by the subclass.
   */
  public ProfileModuleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View space,
      LayoutProfileItemTitleBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.space = space;
    this.includedTitle = includedTitle;
  }

  @NonNull
  public static ProfileModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileModuleItemLayoutBinding>inflateInternal(inflater, R.layout.profile_module_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileModuleItemLayoutBinding>inflateInternal(inflater, R.layout.profile_module_item_layout, null, false, component);
  }

  public static ProfileModuleItemLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from profile_module_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileModuleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileModuleItemLayoutBinding)bind(component, view, R.layout.profile_module_item_layout);
  }
}
