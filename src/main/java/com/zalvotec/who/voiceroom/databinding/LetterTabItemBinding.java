package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Base type for the letter_tab_item data binding: one session tab of the letter list, its name
 * (tabText) and the unread dot (newDot).
 */
public abstract class LetterTabItemBinding extends ViewDataBinding {
  @NonNull
  public final View newDot;
  @NonNull
  public final TextView tabText;

  /**
   * _localFieldCount is 0 when called from LetterTabItemBindingImpl, because no observable
   * fields are tracked.
   */
  public LetterTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View newDot, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newDot = newDot;
    this.tabText = tabText;
  }

  @NonNull
  public static LetterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LetterTabItemBinding>inflateInternal(inflater, R.layout.letter_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterTabItemBinding>inflateInternal(inflater, R.layout.letter_tab_item, null, false, component);
  }

  public static LetterTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated letter_tab_item, or this fails.
    return (LetterTabItemBinding)bind(component, view, R.layout.letter_tab_item);
  }
}
