/*
 * Declares the typed view fields and the bindable fragment for the dialog_group_create layout as
 * an abstract ViewDataBinding. DialogGroupCreateBindingImpl, shown below, extends it and supplies
 * setFragment and the binding logic. The inflate overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take an Object
 * component. Those call ViewDataBinding.inflateInternal with this layout. bind follows the same
 * route through ViewDataBinding.bind and casts the result. Callers store the
 * GroupCreateDialogFragment with setFragment and read it back with getFragment.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.dialog.GroupCreateDialogFragment;

public abstract class DialogGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView createGroupText;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references, so changing it
   * shows or hides that set together.
   */
  @NonNull
  public final Group createGroupLayer;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final TextView labelSelectPreText;

  @NonNull
  public final TextView labelSelectText;

  @NonNull
  public final LinearLayout labelTipBubbleLayout;

  @NonNull
  public final ImageView labelTipIcon;

  @NonNull
  public final TextView labelTipText;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ImageView nameEmptyTipIcon;

  @NonNull
  public final TextView nameEmptyTipText;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView secondaryCloseIcon;

  @NonNull
  public final TextView selectLabelTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setFragment and read by getFragment. It stays null until a fragment
   * is set.
   */
  @Bindable
  public GroupCreateDialogFragment mFragment;

  /**
   * Arguments are assigned to fields by name, not by declaration order. Callers must pass the 23
   * views in exactly this sequence after the three base arguments, starting with closeIcon and
   * then secondaryCloseIcon. _localFieldCount goes straight to the superclass; the subclass passes
   * 0.
   */
  public DialogGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView secondaryCloseIcon, TextView createGroupText,
      Group createGroupLayer, ConstraintLayout dialogContent, EditText editInput,
      TextView groupNameText, ImageView labelIcon, TextView labelNameText, TextView labelSelectPreText,
      TextView labelSelectText, LinearLayout labelTipBubbleLayout, ImageView labelTipIcon,
      TextView labelTipText, LinearLayout layoutInput, ImageView nameEmptyTipIcon,
      TextView nameEmptyTipText, ImageView nameIcon, RecyclerView recyclerView,
      TextView selectLabelTip, TabLayout tabLayout, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.secondaryCloseIcon = secondaryCloseIcon;
    this.createGroupText = createGroupText;
    this.createGroupLayer = createGroupLayer;
    this.dialogContent = dialogContent;
    this.editInput = editInput;
    this.groupNameText = groupNameText;
    this.labelIcon = labelIcon;
    this.labelNameText = labelNameText;
    this.labelSelectPreText = labelSelectPreText;
    this.labelSelectText = labelSelectText;
    this.labelTipBubbleLayout = labelTipBubbleLayout;
    this.labelTipIcon = labelTipIcon;
    this.labelTipText = labelTipText;
    this.layoutInput = layoutInput;
    this.nameEmptyTipIcon = nameEmptyTipIcon;
    this.nameEmptyTipText = nameEmptyTipText;
    this.nameIcon = nameIcon;
    this.recyclerView = recyclerView;
    this.selectLabelTip = selectLabelTip;
    this.tabLayout = tabLayout;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Left abstract so the subclass can also mark the binding dirty and request a rebind when the
   * fragment changes.
   */
  public abstract void setFragment(@Nullable GroupCreateDialogFragment fragment);

  @Nullable
  public GroupCreateDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the new layout root unattached, cast to this
    // type.
    return ViewDataBinding.<DialogGroupCreateBinding>inflateInternal(inflater, R.layout.dialog_group_create, null, false, component);
  }

  @NonNull
  public static DialogGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the same rule as any inflate applies: attachToRoot true
    // needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, both inflating
    // dialog_group_create.
    return ViewDataBinding.<DialogGroupCreateBinding>inflateInternal(inflater, R.layout.dialog_group_create, root, attachToRoot, component);
  }

  public static DialogGroupCreateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so a binding of another class would throw
    // ClassCastException.
    return (DialogGroupCreateBinding)bind(component, view, R.layout.dialog_group_create);
  }
}
