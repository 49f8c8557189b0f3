/*
 * Abstract data binding for wander_position_item_view, exposing two TextView and ImageView pairs:
 * firstText with firstIcon, and secondText with secondIcon. It finds no views itself. A concrete
 * subclass passes them to the constructor, and callers get an instance through the static inflate
 * and bind methods, which all pass R.layout.wander_position_item_view to ViewDataBinding.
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

public abstract class WanderPositionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Parameters alternate text and icon, so a TextView cannot be passed where an ImageView is
   * expected, but firstText and secondText could still be swapped silently.
   */
  public WanderPositionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, ImageView firstIcon, TextView secondText,
      ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.secondText = secondText;
    this.secondIcon = secondIcon;
  }

  @NonNull
  public static WanderPositionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are ignored until the view is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WanderPositionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WanderPositionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is whichever concrete binding the data binding mapper registers for this layout
    // id.
    return ViewDataBinding.<WanderPositionItemViewBinding>inflateInternal(inflater, R.layout.wander_position_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WanderPositionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WanderPositionItemViewBinding>inflateInternal(inflater, R.layout.wander_position_item_view, null, false, component);
  }

  public static WanderPositionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WanderPositionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should come from
    // wander_position_item_view.
    return (WanderPositionItemViewBinding)bind(component, view, R.layout.wander_position_item_view);
  }
}
