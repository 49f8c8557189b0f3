/*
 * Binds the layout_profile_item_title_for_relation layout. It has the same title, red-dot and more
 * views as the plain title layout, plus a relation guide group: a ConstraintLayout with a triangle
 * image and a close image. Seven views sit in final fields that the constructor sets once. Static
 * inflate and bind methods create or wrap the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which ask ViewDataBinding for the
 * concrete subclass and cast it.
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

public abstract class LayoutProfileItemTitleForRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final ImageView relationGuideCloseIv;

  @NonNull
  public final ConstraintLayout relationGuideLayout;

  @NonNull
  public final ImageView relationGuideTriangleIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters run in alphabetical field order. LayoutProfileItemTitleForRelationBindingImpl
   * passes bindings[4], [3], [2], [7], [5], [6], [1] in this order, so adding a view means
   * updating both lists.
   */
  public LayoutProfileItemTitleForRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreIv, TextView moreTv, ImageView redDotIv,
      ImageView relationGuideCloseIv, ConstraintLayout relationGuideLayout,
      ImageView relationGuideTriangleIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIv = moreIv;
    this.moreTv = moreTv;
    this.redDotIv = redDotIv;
    this.relationGuideCloseIv = relationGuideCloseIv;
    this.relationGuideLayout = relationGuideLayout;
    this.relationGuideTriangleIv = relationGuideTriangleIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutProfileItemTitleForRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemTitleForRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemTitleForRelationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_title_for_relation, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProfileItemTitleForRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemTitleForRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutProfileItemTitleForRelationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_profile_item_title_for_relation, root, attachToRoot, bindingComponent);
  }

  public static LayoutProfileItemTitleForRelationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileItemTitleForRelationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (LayoutProfileItemTitleForRelationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_profile_item_title_for_relation);
  }
}
