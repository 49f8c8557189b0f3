/*
 * Declares the data-binding contract for the item_emoji layout and exposes its EmojiTextView as a
 * final field. The inflate and bind overloads without a component argument fill in the default
 * component from DataBindingUtil. They then delegate to the deprecated component-taking overloads,
 * which hand the layout id to the ViewDataBinding machinery. That machinery creates the concrete
 * subclass and passes the resolved view to the constructor.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiTextView;

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView emojiView;

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers without a custom component never touch
    // the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding library using the layout id, so the library picks the concrete
    // binding class for item_emoji. The cast relies on that class extending this one.
    return (ItemEmojiBinding)bind(component, view, R.layout.item_emoji);
  }

  public ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView emojiView) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiView = emojiView;
  }
}
