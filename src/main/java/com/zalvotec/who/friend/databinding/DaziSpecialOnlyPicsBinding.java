/*
 * Gives typed access to the picture container and the text view of the dazi_special_only_pics
 * layout through the androidx data binding runtime. Inflation always ends in
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view ends in
 * ViewDataBinding.bind. The shorter overloads fill in a null parent, false for attaching, or
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziSpecialOnlyPicsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout picsLayout;

  @NonNull
  public final TextView textView;

  /**
   * Receives views already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public DaziSpecialOnlyPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout picsLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picsLayout = picsLayout;
    this.textView = textView;
  }

  @NonNull
  public static DaziSpecialOnlyPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialOnlyPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, because no parent is given.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DaziSpecialOnlyPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialOnlyPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DaziSpecialOnlyPicsBinding>inflateInternal(inflater, R.layout.dazi_special_only_pics, root, attachToRoot, bindingComponent);
  }

  public static DaziSpecialOnlyPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziSpecialOnlyPicsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from dazi_special_only_pics, since the layout id tells the
    // runtime which binding class to create.
    return (DaziSpecialOnlyPicsBinding)bind(bindingComponent, view, R.layout.dazi_special_only_pics);
  }
}
