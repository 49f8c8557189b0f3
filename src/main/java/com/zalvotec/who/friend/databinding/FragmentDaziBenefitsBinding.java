/*
 * Defines the data-binding class for the dazi benefits layout, which exposes its RecyclerView. The
 * static inflate and bind methods pass the layout id and a binding component to ViewDataBinding,
 * and the data-binding mapper uses them to create the concrete binding for this layout. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;

public abstract class FragmentDaziBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes 0.
   */
  public FragmentDaziBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDaziBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaziBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentDaziBenefitsBinding>inflateInternal(inflater, R.layout.fragment_dazi_benefits, null, false, component);
  }

  @NonNull
  public static FragmentDaziBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaziBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, since the view is added to it.
    return ViewDataBinding.<FragmentDaziBenefitsBinding>inflateInternal(inflater, R.layout.fragment_dazi_benefits, root, attachToRoot, component);
  }

  public static FragmentDaziBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaziBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for the view, and the result is cast
    // to this type.
    return (FragmentDaziBenefitsBinding)bind(component, view, R.layout.fragment_dazi_benefits);
  }
}
