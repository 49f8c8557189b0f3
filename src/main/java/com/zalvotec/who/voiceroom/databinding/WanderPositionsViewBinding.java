/*
 * Declares the data binding type for a layout of twelve WanderPositionItemView slots and two
 * ConstraintLayout Groups, and offers static factories that either inflate that layout or bind a
 * view that is already inflated. Each factory passes R.layout.wander_positions_view to
 * ViewDataBinding and casts the binding it returns to this type. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. The constructor
 * receives every view once and keeps it in a final field, so subclasses must supply all fourteen
 * in the order it declares.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.WanderPositionItemView;

public abstract class WanderPositionsViewBinding extends ViewDataBinding {
  @NonNull
  public final WanderPositionItemView positionView1;

  @NonNull
  public final WanderPositionItemView positionView10;

  @NonNull
  public final WanderPositionItemView positionView11;

  @NonNull
  public final WanderPositionItemView positionView12;

  @NonNull
  public final WanderPositionItemView positionView2;

  @NonNull
  public final WanderPositionItemView positionView3;

  @NonNull
  public final WanderPositionItemView positionView4;

  @NonNull
  public final WanderPositionItemView positionView5;

  @NonNull
  public final WanderPositionItemView positionView6;

  @NonNull
  public final WanderPositionItemView positionView7;

  @NonNull
  public final WanderPositionItemView positionView8;

  @NonNull
  public final WanderPositionItemView positionView9;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references;
   * which position views it covers is set by the layout.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  /**
   * Argument order is not field order: groupOne comes between positionView3 and positionView4, and
   * groupTwo comes last, after positionView12. A subclass passing views in field order would hit a
   * compile-time type mismatch at the Group slots.
   */
  public WanderPositionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WanderPositionItemView positionView1, WanderPositionItemView positionView2,
      WanderPositionItemView positionView3, Group groupOne, WanderPositionItemView positionView4,
      WanderPositionItemView positionView5, WanderPositionItemView positionView6,
      WanderPositionItemView positionView7, WanderPositionItemView positionView8,
      WanderPositionItemView positionView9, WanderPositionItemView positionView10,
      WanderPositionItemView positionView11, WanderPositionItemView positionView12,
      Group groupTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionView1 = positionView1;
    this.positionView2 = positionView2;
    this.positionView3 = positionView3;
    this.groupOne = groupOne;
    this.positionView4 = positionView4;
    this.positionView5 = positionView5;
    this.positionView6 = positionView6;
    this.positionView7 = positionView7;
    this.positionView8 = positionView8;
    this.positionView9 = positionView9;
    this.positionView10 = positionView10;
    this.positionView11 = positionView11;
    this.positionView12 = positionView12;
    this.groupTwo = groupTwo;
  }

  @NonNull
  public static WanderPositionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WanderPositionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view gets no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wander_positions_view, null, false, component);
  }

  @NonNull
  public static WanderPositionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the component overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WanderPositionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wander_positions_view, root, attachToRoot, component);
  }

  public static WanderPositionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WanderPositionsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id; if view does not carry
    // that layout, the cast here fails.
    return (WanderPositionsViewBinding)ViewDataBinding.bind(component, view, R.layout.wander_positions_view);
  }
}
