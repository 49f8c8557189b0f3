/*
 * Abstract data binding for the double small game item: it holds typed references to the root
 * ExposureFrameLayout, the right-hand content column, the game image and two texts, plus a
 * bindable SmallGameItemViewBinder. The subclass passes in the views and implements setViewBinder,
 * while getViewBinder reads the shared field. The static inflate and bind overloads resolve
 * R.layout.item_double_small_game through the data binding library. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.SmallGameItemViewBinder;

public abstract class ItemDoubleSmallGameBinding extends ViewDataBinding {

    /**
     * Null until setViewBinder stores a binder; getViewBinder returns it as it stands.
     */
    @Bindable
    public SmallGameItemViewBinder mViewBinder;

    @NonNull
    public final ExposureFrameLayout root;

    @NonNull
    public final LinearLayout rightContent;

    @NonNull
    public final ImageView smallGameOne;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleDescText;

  /**
   * Stores the views the subclass has found in final fields; the first three arguments go to
   * ViewDataBinding.
   */
  public ItemDoubleSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ExposureFrameLayout root, LinearLayout rightContent, ImageView smallGameOne, TextView titleText, TextView titleDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rightContent = rightContent;
    this.smallGameOne = smallGameOne;
    this.titleText = titleText;
    this.titleDescText = titleDescText;
  }

    /**
     * Only declared here; the subclass decides whether setting the binder also causes a rebind.
     */
    public abstract void setViewBinder(@Nullable SmallGameItemViewBinder viewBinder);

    @Nullable
    public SmallGameItemViewBinder getViewBinder() {
        return mViewBinder;
    }

    @NonNull
  public static ItemDoubleSmallGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubleSmallGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_double_small_game and returns the binding for it, so the
    // result is typed without a cast.
    return ViewDataBinding.<ItemDoubleSmallGameBinding>inflateInternal(inflater, R.layout.item_double_small_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubleSmallGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleSmallGameBinding>inflateInternal(inflater, R.layout.item_double_small_game, null, false, component);
  }

  /**
   * For a view already inflated from item_double_small_game; the component overload casts the
   * general binding the library returns.
   */
  public static ItemDoubleSmallGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleSmallGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoubleSmallGameBinding)bind(component, view, R.layout.item_double_small_game);
  }
}
