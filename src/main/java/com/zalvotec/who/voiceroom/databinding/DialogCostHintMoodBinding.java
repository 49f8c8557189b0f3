/*
 * Exposes the four TextViews of dialog_cost_hint_mood as final fields and provides the static
 * factories that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Each inflate path therefore ends in
 * ViewDataBinding.inflateInternal and each bind path in ViewDataBinding.bind, with
 * R.layout.dialog_cost_hint_mood. DialogCostHintMoodBindingImpl calls the constructor with the
 * views it collected from the tree.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for R.layout.dialog_cost_hint_mood, the mood gift's cost hint (CostHintDialog): the views the dialog uses, no variables.
 */
public abstract class DialogCostHintMoodBinding extends ViewDataBinding {
  /**
   * TextView with id title_view, taken from slot 1 of the Impl's bindings.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView noNotifyView;

  @NonNull
  public final TextView notifyView;

  @NonNull
  public final TextView cancelView;

  /**
   * All four arguments are TextViews, taken in the order title_view, no_notify_view, notify_view,
   * cancel_view. A reordering would compile yet put the wrong view in each field.
   */
  public DialogCostHintMoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView noNotifyView, TextView notifyView, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.noNotifyView = noNotifyView;
    this.notifyView = notifyView;
    this.cancelView = cancelView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogCostHintMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given with attachToRoot false, it only supplies layout parameters to the returned
   * view.
   */
  @NonNull
  public static DialogCostHintMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCostHintMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for this layout id.
    return ViewDataBinding.<DialogCostHintMoodBinding>inflateInternal(inflater, R.layout.dialog_cost_hint_mood, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCostHintMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCostHintMoodBinding>inflateInternal(inflater, R.layout.dialog_cost_hint_mood, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_cost_hint_mood layout.
   */
  public static DialogCostHintMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCostHintMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to the Impl.
    return (DialogCostHintMoodBinding)bind(component, view, R.layout.dialog_cost_hint_mood);
  }
}
