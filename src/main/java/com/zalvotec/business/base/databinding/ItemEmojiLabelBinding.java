/*
 * Declares the data-binding contract for the item_emoji_label layout and exposes one TextView as
 * the final field label. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those pass the item_emoji_label layout id
 * to ViewDataBinding to create and bind the concrete implementation. bind returns the binding for
 * an already inflated view of this layout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class ItemEmojiLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public ItemEmojiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    // The super constructor records the component and root; label is assigned afterwards and stays
    // fixed for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemEmojiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The concrete type is chosen by the library
    // from the layout id.
    return ViewDataBinding.<ItemEmojiLabelBinding>inflateInternal(inflater, R.layout.item_emoji_label, null, false, component);
  }

  @NonNull
  public static ItemEmojiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiLabelBinding>inflateInternal(inflater, R.layout.item_emoji_label, root, attachToRoot, component);
  }

  public static ItemEmojiLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_emoji_label, because the library
    // picks the class by that id.
    return (ItemEmojiLabelBinding)bind(component, view, R.layout.item_emoji_label);
  }
}
