/*
 * Abstract data-binding base for dazi_recommend_instruction_dialog, exposing an ImageView and
 * three TextViews as final fields. Every factory ends in either ViewDataBinding.inflateInternal or
 * the inherited bind, both given this layout's id, and the library then supplies the concrete
 * subclass that maps the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziRecommendInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type, so any subclass must keep the order tvDesc,
   * tvKnow, tvTitle; a swap would still compile but put the wrong view in a field.
   */
  public DaziRecommendInstructionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopBg, TextView tvDesc, TextView tvKnow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DaziRecommendInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the dialog's root carries no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaziRecommendInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendInstructionDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_instruction_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaziRecommendInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendInstructionDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_instruction_dialog, null, false, component);
  }

  public static DaziRecommendInstructionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendInstructionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast narrows the generic result.
    return (DaziRecommendInstructionDialogBinding)bind(component, view, R.layout.dazi_recommend_instruction_dialog);
  }
}
