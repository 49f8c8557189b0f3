/*
 * Declares the two views of the vr_owner_interact_list_dialog_fragment_tab_item layout, a title
 * TextView and an indicator View; the owner interact dialog binding includes this layout twice,
 * for its apply and invite tabs. The constructor stores what a subclass passes. The inflate and
 * bind helpers route through ViewDataBinding with this layout's id and the default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for vr_owner_interact_list_dialog_fragment_tab_item: tvTitle, viewIndicator.
 */
public abstract class VrOwnerInteractListDialogFragmentTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only generic View calls such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewIndicator;

  public VrOwnerInteractListDialogFragmentTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static VrOwnerInteractListDialogFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the tab binding; when attachToRoot is true, the root is also added to the given
    // parent.
    return ViewDataBinding.<VrOwnerInteractListDialogFragmentTabItemBinding>inflateInternal(inflater, R.layout.vr_owner_interact_list_dialog_fragment_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrOwnerInteractListDialogFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VrOwnerInteractListDialogFragmentTabItemBinding>inflateInternal(inflater, R.layout.vr_owner_interact_list_dialog_fragment_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrOwnerInteractListDialogFragmentTabItemBinding bind(@NonNull View view) {
    return (VrOwnerInteractListDialogFragmentTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_owner_interact_list_dialog_fragment_tab_item);
  }
}
