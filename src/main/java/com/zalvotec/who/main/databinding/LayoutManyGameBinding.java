/*
 * Declares the data-binding holder for layout_many_game: six view fields set once in the
 * constructor, plus a bindable ManyGameItemViewBinder that subclasses set. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.layout_many_game and cast the
 * result to this type. LayoutManyGameBindingImpl supplies the constructor arguments and the
 * setter.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.ManyGameItemViewBinder;

public abstract class LayoutManyGameBinding extends ViewDataBinding {
  /**
   * Only setItemViewBinder in a subclass writes this field, and getItemViewBinder returns it as
   * is, possibly null.
   */
  @Bindable
  public ManyGameItemViewBinder mItemViewBinder;

  @NonNull
  public final SVGAPlayerImageView animation;

  @NonNull
  public final ExposureFrameLayout rootLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final FrameLayout gameInfo;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView smallGameOne;

  /**
   * The subclass must pass the views in exactly this parameter order. LayoutManyGameBindingImpl
   * passes bindings slots 2, 0, 3, 5, 4, 1, so swapping an index there binds the wrong view to a
   * field.
   */
  public LayoutManyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAPlayerImageView animation, ExposureFrameLayout rootLayout, ImageView gameIcon,
      FrameLayout gameInfo, ImageView help, ImageView smallGameOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.rootLayout = rootLayout;
    this.gameIcon = gameIcon;
    this.gameInfo = gameInfo;
    this.help = help;
    this.smallGameOne = smallGameOne;
  }

  /**
   * In LayoutManyGameBindingImpl this only stores the value; it does not mark anything dirty.
   */
  public abstract void setItemViewBinder(@Nullable ManyGameItemViewBinder itemViewBinder);

  @Nullable
  public ManyGameItemViewBinder getItemViewBinder() {
    return mItemViewBinder;
  }

  @NonNull
  public static LayoutManyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component argument is the default one from DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutManyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutManyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutManyGameBinding>inflateInternal(inflater, R.layout.layout_many_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutManyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutManyGameBinding>inflateInternal(inflater, R.layout.layout_many_game, null, false, component);
  }

  @Deprecated
  public static LayoutManyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_many_game tree for the cast to this class to hold.
    return (LayoutManyGameBinding)bind(component, view, R.layout.layout_many_game);
  }
}
