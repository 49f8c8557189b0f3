/*
 * Holds typed references to the eight views of the auto-download settings layout,
 * R.layout.activity_auto_download_settting, and the factory methods that return a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind with that layout id. Overloads without a component delegate to the ones
 * that take a component, using DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;

public abstract class ActivityAutoDownloadSetttingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allGameDownloadLayout;

  @NonNull
  public final RelativeLayout hotGameDownloadLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout partGameDownloadLayout;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final ImageView selectHot;

  @NonNull
  public final ImageView selectPart;

  @NonNull
  public final ToggleButton updateToggle;

  /**
   * The parameters follow the field names alphabetically, not the layout order. Subclasses must
   * pass the views in this order.
   */
  public ActivityAutoDownloadSetttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allGameDownloadLayout, RelativeLayout hotGameDownloadLayout,
      LinearLayout layout, RelativeLayout partGameDownloadLayout, ImageView selectAll,
      ImageView selectHot, ImageView selectPart, ToggleButton updateToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGameDownloadLayout = allGameDownloadLayout;
    this.hotGameDownloadLayout = hotGameDownloadLayout;
    this.layout = layout;
    this.partGameDownloadLayout = partGameDownloadLayout;
    this.selectAll = selectAll;
    this.selectHot = selectHot;
    this.selectPart = selectPart;
    this.updateToggle = updateToggle;
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is not yet part of any
   * hierarchy.
   */
  @NonNull
  public static ActivityAutoDownloadSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. A null component is passed on unchanged to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoDownloadSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoDownloadSetttingBinding>inflateInternal(inflater, R.layout.activity_auto_download_settting, null, false, component);
  }

  /**
   * Uses parent for the root's layout parameters. When attachToParent is true, the root is also
   * added to parent.
   */
  @NonNull
  public static ActivityAutoDownloadSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoDownloadSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoDownloadSetttingBinding>inflateInternal(inflater, R.layout.activity_auto_download_settting, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAutoDownloadSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The value returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static ActivityAutoDownloadSetttingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAutoDownloadSetttingBinding)bind(component, view, R.layout.activity_auto_download_settting);
  }
}
