/*
 * Declares the privacy_setting_layout data binding, whose views are three identical rows, each a
 * ConstraintLayout with an icon, a label and a value text. Each static factory ends in
 * ViewDataBinding.inflateInternal, which inflates the layout, or ViewDataBinding.bind, which wraps
 * an existing view. The shorter forms pass DataBindingUtil.getDefaultComponent() as the component.
 * Unlike the other layouts, no separate root field is declared; the constructor's _root goes only
 * to ViewDataBinding.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class PrivacySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final TextView thirdValue;

  /**
   * Parameters come in groups of four per row: icon, label, row and value, for first, second and
   * third in turn. A caller that swaps the order of two same-typed arguments, such as firstLabel
   * and firstValue, is not caught at compile time.
   */
  public PrivacySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, TextView firstLabel, ConstraintLayout firstRow, TextView firstValue,
      ImageView secondIcon, TextView secondLabel, ConstraintLayout secondRow, TextView secondValue,
      ImageView thirdIcon, TextView thirdLabel, ConstraintLayout thirdRow, TextView thirdValue) {
    // _localFieldCount is the number of observed fields that ViewDataBinding will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.firstRow = firstRow;
    this.firstValue = firstValue;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.secondRow = secondRow;
    this.secondValue = secondValue;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.thirdRow = thirdRow;
    this.thirdValue = thirdValue;
  }

  @NonNull
  public static PrivacySettingLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, using the default component.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacySettingLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root.
    return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingLayoutBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library unchanged, so with true the inflated layout is added
    // to root.
    return ViewDataBinding.<PrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.privacy_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacySettingLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the root.
    return ViewDataBinding.<PrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.privacy_setting_layout, null, false, component);
  }

  public static PrivacySettingLayoutBinding bindView(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingLayoutBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm that view was inflated from privacy_setting_layout.
    return ViewDataBinding.<PrivacySettingLayoutBinding>bind(component, view, R.layout.privacy_setting_layout);
  }
}
