/*
 * Typed entry points for the letter_setting_fragment binding. The inflate overloads pass
 * R.layout.letter_setting_fragment and the default binding component to
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated.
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
 * Data-binding base for letter_setting_fragment (no views bound by id).
 */
public abstract class LetterSettingFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields to watch; LetterSettingFragmentBindingImpl
   * passes 0.
   */
  public LetterSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LetterSettingFragmentBinding>inflateInternal(inflater, R.layout.letter_setting_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the inflated root is not attached.
    return ViewDataBinding.<LetterSettingFragmentBinding>inflateInternal(inflater, R.layout.letter_setting_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LetterSettingFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated letter_setting_fragment for the cast to hold.
    return (LetterSettingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.letter_setting_fragment);
  }
}
