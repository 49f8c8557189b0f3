/*
 * Typed entry points for the letter_view binding. Both inflate overloads hand R.layout.letter_view
 * and the default binding component to ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated root. No child view is exposed as a field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for letter_view (no views bound by id).
 */
public abstract class LetterViewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  public LetterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LetterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LetterViewBinding>inflateInternal(inflater, R.layout.letter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LetterViewBinding>inflateInternal(inflater, R.layout.letter_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LetterViewBinding bind(@NonNull View view) {
    // Only a root inflated from letter_view can be cast to this type.
    return (LetterViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.letter_view);
  }
}
