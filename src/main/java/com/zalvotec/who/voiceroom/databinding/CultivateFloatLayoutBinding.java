/*
 * Holds typed references to the views of cultivate_float_layout: an SVGA background view, a
 * LinearLayout container, the ConstraintFloatLayout root, and two nested bindings for included
 * item layouts. Static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads cast the result of ViewDataBinding's bind. The two include
 * fields are whole bindings, so their icon and text are reached through them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.cultivate.ConstraintFloatLayout;

public abstract class CultivateFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SVGAPlayerImageView backgroundSvga;

  /**
   * A nested binding for an included cultivate_item_layout rather than a view; its root is inside
   * containerLayout.
   */
  @NonNull
  public final CultivateItemLayoutBinding itemLayoutOne;

  @NonNull
  public final CultivateItemLayoutBinding itemLayoutTwo;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The layout's own root, so it is the same view returned by getRoot().
   */
  @NonNull
  public final ConstraintFloatLayout rootLayout;

  /**
   * Both includes and all views come from the subclass already cast; assignment happens once.
   */
  public CultivateFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAPlayerImageView backgroundSvga, CultivateItemLayoutBinding itemLayoutOne,
      CultivateItemLayoutBinding itemLayoutTwo, LinearLayout containerLayout,
      ConstraintFloatLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSvga = backgroundSvga;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CultivateFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CultivateFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultivateFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CultivateFloatLayoutBinding>inflateInternal(inflater, R.layout.cultivate_float_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CultivateFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CultivateFloatLayoutBinding>inflateInternal(inflater, R.layout.cultivate_float_layout, null, false, component);
  }

  public static CultivateFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultivateFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this class.
    return (CultivateFloatLayoutBinding)bind(component, view, R.layout.cultivate_float_layout);
  }
}
