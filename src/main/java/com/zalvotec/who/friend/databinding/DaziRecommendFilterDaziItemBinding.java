/*
 * Abstract data-binding base for dazi_recommend_filter_dazi_item, holding an ImageView, a TextView
 * and the LinearLayout root as final fields. The static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or bind an existing view through the inherited bind,
 * always with this layout's id, and the library supplies the concrete subclass. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziRecommendFilterDaziItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIconIv;

  @NonNull
  public final TextView statusNameTv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is passed the layout's own root view, so the same view is what getRoot returns.
   */
  public DaziRecommendFilterDaziItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusIconIv, TextView statusNameTv, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIconIv = statusIconIv;
    this.statusNameTv = statusNameTv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DaziRecommendFilterDaziItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendFilterDaziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the library binds the children it added to root; when it is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaziRecommendFilterDaziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendFilterDaziItemBinding>inflateInternal(inflater, R.layout.dazi_recommend_filter_dazi_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaziRecommendFilterDaziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendFilterDaziItemBinding>inflateInternal(inflater, R.layout.dazi_recommend_filter_dazi_item, null, false, component);
  }

  public static DaziRecommendFilterDaziItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendFilterDaziItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast narrows it and holds only for a view
    // inflated from this layout.
    return (DaziRecommendFilterDaziItemBinding)bind(component, view, R.layout.dazi_recommend_filter_dazi_item);
  }
}
