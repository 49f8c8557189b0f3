/*
 * Declares the data-binding type for party_menu_layout, whose only exposed view is menuRecycler.
 * The static inflate and bind overloads all hand off to the ViewDataBinding machinery with the
 * layout id; those without a component argument fill in DataBindingUtil's default component.
 * PartyMenuLayoutBindingImpl supplies the concrete subclass that calls this constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class PartyMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public PartyMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycler = menuRecycler;
  }

  @NonNull
  public static PartyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the resource and resolves the matching binding subclass for it;
    // attachToParent is passed through rather than handled here.
    return ViewDataBinding.<PartyMenuLayoutBinding>inflateInternal(inflater, R.layout.party_menu_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PartyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyMenuLayoutBinding>inflateInternal(inflater, R.layout.party_menu_layout, null, false, component);
  }

  public static PartyMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the general ViewDataBinding type, so the result is narrowed by
    // cast.
    return (PartyMenuLayoutBinding)bind(component, view, R.layout.party_menu_layout);
  }
}
