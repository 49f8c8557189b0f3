/*
 * Declares the typed view fields for the sex completion fragment layout and the static methods
 * that inflate or bind it. Every path ends in ViewDataBinding with layout id
 * fragment_complete_sex, which returns the binding that fills the thirteen fields. The overloads
 * that are not deprecated supply DataBindingUtil.getDefaultComponent() as the component. The class
 * is abstract and stores views without any binding logic of its own.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public abstract class FragmentCompleteSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * viewOne through viewFour are typed as plain View, so no widget-specific methods are available
   * on them without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView selectIconIv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textSix;

  /**
   * The first three arguments go to ViewDataBinding, and the thirteen views that follow are
   * assigned to the fields in the same order.
   */
  public FragmentCompleteSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View viewOne, View viewTwo, TextView femaleTv, View viewThree,
      View viewFour, TextView maleTv, TextView nextBtn, ImageView selectIconIv, TextView skipTv,
      TextView textFive, ImageView imageThree, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.femaleTv = femaleTv;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.maleTv = maleTv;
    this.nextBtn = nextBtn;
    this.selectIconIv = selectIconIv;
    this.skipTv = skipTv;
    this.textFive = textFive;
    this.imageThree = imageThree;
    this.textSix = textSix;
  }

  @NonNull
  public static FragmentCompleteSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompleteSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompleteSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_complete_sex with the given component and returns its
    // binding as this type.
    return ViewDataBinding.<FragmentCompleteSexBinding>inflateInternal(inflater, R.layout.fragment_complete_sex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteSexBinding>inflateInternal(inflater, R.layout.fragment_complete_sex, null, false, component);
  }

  @Deprecated
  public static FragmentCompleteSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_complete_sex, so a view bound to
    // another binding type throws ClassCastException.
    return (FragmentCompleteSexBinding)bind(component, view, R.layout.fragment_complete_sex);
  }
}
