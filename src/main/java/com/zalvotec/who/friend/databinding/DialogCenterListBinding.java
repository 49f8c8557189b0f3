/*
 * Gives typed access to the RecyclerView of the dialog_center_list layout through the androidx
 * data binding runtime. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and all bind overloads reach ViewDataBinding.bind. The shorter ones supply a null
 * parent, no attaching, or DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCenterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The subclass hands in the list view it found; the field is final, so the same view serves for
   * the binding's whole life.
   */
  public DialogCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static DialogCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCenterListBinding>inflateInternal(inflater, R.layout.dialog_center_list, root, attachToRoot, bindingComponent);
  }

  public static DialogCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view from dialog_center_list, since the layout id picks the
    // binding class.
    return (DialogCenterListBinding)bind(bindingComponent, view, R.layout.dialog_center_list);
  }
}
