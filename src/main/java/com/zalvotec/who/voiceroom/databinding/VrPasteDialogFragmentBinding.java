/*
 * Binds the vr_paste_dialog_fragment layout and exposes its RecyclerView as rvList. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind. Each passes R.layout.vr_paste_dialog_fragment so the data binding mapper
 * builds the matching concrete binding, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class VrPasteDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public VrPasteDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static VrPasteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root are ignored until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrPasteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root to keep the root's layout params; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VrPasteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VrPasteDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_paste_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VrPasteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VrPasteDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_paste_dialog_fragment, null, false, component);
  }

  public static VrPasteDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrPasteDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (VrPasteDialogFragmentBinding)bind(component, view, R.layout.vr_paste_dialog_fragment);
  }
}
