/*
 * Holds typed references to cultivate_vap_layout: its ConstraintLayout root, a close ImageView and
 * a VapView. Static inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads cast the result of ViewDataBinding's bind. A concrete subclass supplies
 * the three views once through the constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.VapView;

public abstract class CultivateVapLayoutBinding extends ViewDataBinding {
  /**
   * The layout's own root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final VapView vapView;

  /**
   * The subclass passes each view already cast; the fields are final and set only here.
   */
  public CultivateVapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeImage, VapView vapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.vapView = vapView;
  }

  @NonNull
  public static CultivateVapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CultivateVapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultivateVapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CultivateVapLayoutBinding>inflateInternal(inflater, R.layout.cultivate_vap_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CultivateVapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CultivateVapLayoutBinding>inflateInternal(inflater, R.layout.cultivate_vap_layout, null, false, component);
  }

  public static CultivateVapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultivateVapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this class.
    return (CultivateVapLayoutBinding)bind(component, view, R.layout.cultivate_vap_layout);
  }
}
