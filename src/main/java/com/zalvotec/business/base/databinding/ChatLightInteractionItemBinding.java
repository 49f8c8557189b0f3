/*
 * Declares the data-binding type for the chat_light_interaction_item layout and exposes its icon
 * and name views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The shorter overloads only supply DataBindingUtil's default component, and
 * bind attaches to a view that is already inflated from the same layout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class ChatLightInteractionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks, passed straight to ViewDataBinding.
   */
  public ChatLightInteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ChatLightInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLightInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLightInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflater itself can add the view to root; with a null
    // root and false, as in the two-argument overload, the caller must add the returned root.
    return ViewDataBinding.<ChatLightInteractionItemBinding>inflateInternal(inflater, R.layout.chat_light_interaction_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatLightInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLightInteractionItemBinding>inflateInternal(inflater, R.layout.chat_light_interaction_item, null, false, component);
  }

  public static ChatLightInteractionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLightInteractionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the view must be the root of
    // chat_light_interaction_item for this cast to hold.
    return (ChatLightInteractionItemBinding)bind(component, view, R.layout.chat_light_interaction_item);
  }
}
