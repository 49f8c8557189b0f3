/*
 * Declares the views that the vr_interact_list_dialog_fragment layout exposes: a RecyclerView, a
 * position TextView and two included button bindings named for apply and cancel. The constructor
 * only stores what a subclass hands it. The static inflate and bind helpers all pass this layout's
 * id with the default binding component, so the object returned is whatever ViewDataBinding
 * resolves for that id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for vr_interact_list_dialog_fragment: rvList, tvCurrentPos.
 */
public abstract class VrInteractListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCurrentPos;

  /**
   * This is the binding of an included button layout, not a View, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final VrComponentInteractButtonBinding layoutApply;

  @NonNull
  public final VrComponentInteractButtonBinding layoutCancel;

  /**
   * Takes the views in the same order in which the subclass reads them from its mapped slots 1 to
   * 4.
   */
  public VrInteractListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvCurrentPos,
      VrComponentInteractButtonBinding layoutApply,
      VrComponentInteractButtonBinding layoutCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCurrentPos = tvCurrentPos;
    this.layoutApply = layoutApply;
    this.layoutCancel = layoutCancel;
  }

  @NonNull
  public static VrInteractListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VrInteractListDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_interact_list_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrInteractListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params, so attaching the root is left to
    // the caller.
    return ViewDataBinding.<VrInteractListDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_interact_list_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrInteractListDialogFragmentBinding bind(@NonNull View view) {
    return (VrInteractListDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_interact_list_dialog_fragment);
  }
}
