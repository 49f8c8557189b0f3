/*
 * Exposes the vr_owner_interact_list_dialog_fragment layout: a ViewPager2 plus three included
 * bindings, two tab items named for apply and invite and one small button named for switching. The
 * constructor only stores the references a subclass passes in. The static helpers inflate or bind
 * this layout through ViewDataBinding with the default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for vr_owner_interact_list_dialog_fragment: viewPager.
 */
public abstract class VrOwnerInteractListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is a tab item binding, so its title and indicator views live in that binding, not in this
   * class.
   */
  @NonNull
  public final VrOwnerInteractListDialogFragmentTabItemBinding tabApply;

  @NonNull
  public final VrOwnerInteractListDialogFragmentTabItemBinding tabInvite;

  /**
   * Uses the same small button binding type that the invite dialog uses for its refuse and accept
   * buttons.
   */
  @NonNull
  public final VrComponentInteractButtonSmallBinding layoutSwitch;

  /**
   * The parameters follow mapped slots 1 to 4: the pager, the apply tab, the invite tab, then the
   * switch button.
   */
  public VrOwnerInteractListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      VrOwnerInteractListDialogFragmentTabItemBinding tabApply,
      VrOwnerInteractListDialogFragmentTabItemBinding tabInvite,
      VrComponentInteractButtonSmallBinding layoutSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabApply = tabApply;
    this.tabInvite = tabInvite;
    this.layoutSwitch = layoutSwitch;
  }

  @NonNull
  public static VrOwnerInteractListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VrOwnerInteractListDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_owner_interact_list_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrOwnerInteractListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and leaves attachment to the caller.
    return ViewDataBinding.<VrOwnerInteractListDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_owner_interact_list_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrOwnerInteractListDialogFragmentBinding bind(@NonNull View view) {
    return (VrOwnerInteractListDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_owner_interact_list_dialog_fragment);
  }
}
