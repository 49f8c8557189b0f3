/*
 * Abstract data-binding holder for the joined fan club item layout, exposing the tail board
 * layout, state label, icon, name label and ripple view as final fields that the constructor sets
 * once. All static inflate and bind overloads pass R.layout.my_joined_fanclub_item_layout to
 * ViewDataBinding, which produces the concrete instance. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class MyJoinedFanclubItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final TextView currStateTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RippleView rippleView;

  public MyJoinedFanclubItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TailLayout boardLayout, TextView currStateTv, ImageView iconIv,
      TextView nameTv, RippleView rippleView) {
    // The local field count sizes how many observed fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.currStateTv = currStateTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.rippleView = rippleView;
  }

  @NonNull
  public static MyJoinedFanclubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyJoinedFanclubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false yields a detached root that the caller adds to a container,
    // such as an item holder, itself.
    return ViewDataBinding.<MyJoinedFanclubItemLayoutBinding>inflateInternal(inflater, R.layout.my_joined_fanclub_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MyJoinedFanclubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyJoinedFanclubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching, when requested, happens inside inflateInternal rather than through an addView
    // here.
    return ViewDataBinding.<MyJoinedFanclubItemLayoutBinding>inflateInternal(inflater, R.layout.my_joined_fanclub_item_layout, parent, attachToParent, bindingComponent);
  }

  public static MyJoinedFanclubItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyJoinedFanclubItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding resolved for this view is not of this
    // type.
    return (MyJoinedFanclubItemLayoutBinding)bind(bindingComponent, view, R.layout.my_joined_fanclub_item_layout);
  }
}
