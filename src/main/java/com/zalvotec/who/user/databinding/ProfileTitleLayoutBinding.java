/*
 * Exposes the single FlowLayout of profile_title_layout and provides inflate and bind factories
 * that pass that layout id, with the default component when none is given, to the data binding
 * runtime.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.who.user.R;

public abstract class ProfileTitleLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass reads it from slot 0.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * No bindable variable is declared, so the constructor only stores the view.
   */
  public ProfileTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static ProfileTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTitleLayoutBinding>inflateInternal(inflater, R.layout.profile_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ProfileTitleLayoutBinding>inflateInternal(inflater, R.layout.profile_title_layout, null, false, component);
  }

  public static ProfileTitleLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from profile_title_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileTitleLayoutBinding)bind(component, view, R.layout.profile_title_layout);
  }
}
