/*
 * Holds the icon ImageView and the text TextView of cultivate_item_layout, the row included twice
 * in the float layout. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads cast the result of ViewDataBinding's bind. A concrete
 * subclass supplies both views through the constructor.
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

import com.zalvotec.who.voiceroom.R;

public abstract class CultivateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  /**
   * Both views come from the subclass already cast; the final fields are set once.
   */
  public CultivateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @NonNull
  public static CultivateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CultivateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultivateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CultivateItemLayoutBinding>inflateInternal(inflater, R.layout.cultivate_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CultivateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CultivateItemLayoutBinding>inflateInternal(inflater, R.layout.cultivate_item_layout, null, false, component);
  }

  public static CultivateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultivateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this class.
    return (CultivateItemLayoutBinding)bind(component, view, R.layout.cultivate_item_layout);
  }
}
