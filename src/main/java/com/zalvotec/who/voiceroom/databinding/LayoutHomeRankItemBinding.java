/*
 * Declares the typed fields for the home rank item layout and the static entry points that create
 * or attach it through the data-binding library rather than by direct lookups. The ten view fields
 * are filled in by a subclass constructor, which receives them from the library's id mapping. The
 * overloads without a component argument fall back to `DataBindingUtil.getDefaultComponent()`.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * Abstract: the concrete instance that `inflate` or `bind` returns is a subclass that implements
 * the binding callbacks.
 */
public abstract class LayoutHomeRankItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaskImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarDress;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSort;

  /**
   * `_localFieldCount` is the number of observable fields the binding tracks. The subclass passes
   * 0 because this layout binds no variables.
   */
  public LayoutHomeRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineTop, ImageView ivArrow, MaskImageView ivAvatar,
      ImageView ivAvatarDress, ImageView ivBg, ImageView ivVip, TextView tvDesc, TextView tvNick,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineTop = guidelineTop;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivAvatarDress = ivAvatarDress;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvDesc = tvDesc;
    this.tvNick = tvNick;
    this.tvSort = tvSort;
  }

  @NonNull
  public static LayoutHomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the root is created detached. The library then
    // maps the layout id to its concrete binding class.
    return ViewDataBinding.<LayoutHomeRankItemBinding>inflateInternal(inflater, R.layout.layout_home_rank_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeRankItemBinding>inflateInternal(inflater, R.layout.layout_home_rank_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutHomeRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRankItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited three-argument `bind` resolves the binding for this layout id through the
    // data-binding library, and the result is cast to this type.
    return (LayoutHomeRankItemBinding)bind(bindingComponent, view, R.layout.layout_home_rank_item);
  }
}
