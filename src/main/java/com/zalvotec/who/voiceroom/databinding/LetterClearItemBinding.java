/*
 * Declares the data-binding type for one row of the letter clear list, which exposes a single
 * RadioButton. The static inflate and bind methods pass the letter_clear_item layout id to the
 * data binding library. The library creates the concrete binding and sets radioButton. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class LetterClearItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  public LetterClearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static LetterClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload and inflates detached, so the row has no parent layout
    // params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params. The returned
    // binding is for the row.
    return ViewDataBinding.<LetterClearItemBinding>inflateInternal(inflater, R.layout.letter_clear_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterClearItemBinding>inflateInternal(inflater, R.layout.letter_clear_item, null, false, component);
  }

  /**
   * Binds a letter_clear_item root that was inflated elsewhere, using the default component.
   */
  public static LetterClearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterClearItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LetterClearItemBinding)bind(component, view, R.layout.letter_clear_item);
  }
}
