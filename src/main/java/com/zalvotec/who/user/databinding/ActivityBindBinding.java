/*
 * Declares the typed view handles and model slot for the activity_bind layout, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.activity_bind, and the data
 * binding library picks the concrete subclass that fills the fields through the constructor.
 * Callers then pass a BindModel to setModel, which ActivityBindBindingImpl implements by setting a
 * dirty bit and requesting a rebind.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.widget.FormatEditText;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.BindModel;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FormatEditText editNumber;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView switchAccountIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the current model. It is written by the subclass's setModel and read back by getModel
   * and by executeBindings.
   */
  @Bindable
  public BindModel mModel;

  /**
   * The last three parameters come in the order switchAccountIv, titleTv, numberTv, which differs
   * from the field declaration order. A subclass must pass its views in this parameter order,
   * since the two TextView slots would accept each other's view without a cast failure.
   */
  public ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, FrameLayout codeLayout, ImageView deleteIv, TextView descTv,
      FormatEditText editNumber, TextView nextBtn, ImageView switchAccountIv, TextView titleTv,
      TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.codeLayout = codeLayout;
    this.deleteIv = deleteIv;
    this.descTv = descTv;
    this.editNumber = editNumber;
    this.nextBtn = nextBtn;
    this.switchAccountIv = switchAccountIv;
    this.titleTv = titleTv;
    this.numberTv = numberTv;
  }

  public abstract void setModel(@Nullable BindModel model);

  @Nullable
  public BindModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the deprecated overloads take an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached, so the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public inflate paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id tells the library which binding class
    // to build for an already inflated view.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
