/*
 * Declares the typed view fields of the invite_list_fragment data-binding layout: a Group, an
 * ImageView, a RecyclerView and a TextView. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which creates the concrete binding registered for that layout,
 * InviteListFragmentBindingImpl, and fills these fields. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gameinvite.R;

public abstract class InviteListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes the views in this parameter order and gives 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  public InviteListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, ImageView emptyView, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static InviteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent may return null when no default has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes the binding mapped to invite_list_fragment is an
    // InviteListFragmentBinding.
    return ViewDataBinding.<InviteListFragmentBinding>inflateInternal(inflater, R.layout.invite_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InviteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach.
    return ViewDataBinding.<InviteListFragmentBinding>inflateInternal(inflater, R.layout.invite_list_fragment, null, false, component);
  }

  public static InviteListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view came from invite_list_fragment.
    return (InviteListFragmentBinding)bind(component, view, R.layout.invite_list_fragment);
  }
}
