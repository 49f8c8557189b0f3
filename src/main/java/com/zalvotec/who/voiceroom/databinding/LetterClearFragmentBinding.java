/*
 * Declares the data-binding type for the letter clear screen, with five views: a title, a close
 * icon, a session list, and select-all and clear texts. The static inflate and bind methods hand
 * the letter_clear_fragment layout id to the data binding library. The library builds the concrete
 * binding and fills these final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class LetterClearFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in field order and are stored as given. _localFieldCount goes to the base
   * class for observable tracking.
   */
  public LetterClearFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearText, ImageView closeIcon, TextView selectAllText, RecyclerView sessionList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.closeIcon = closeIcon;
    this.selectAllText = selectAllText;
    this.sessionList = sessionList;
    this.titleText = titleText;
  }

  @NonNull
  public static LetterClearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component as an Object selects the two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterClearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterClearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates letter_clear_fragment into root only when attachToRoot is true. Either way, the
    // result is the binding for the inflated layout, not for root.
    return ViewDataBinding.<LetterClearFragmentBinding>inflateInternal(inflater, R.layout.letter_clear_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterClearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterClearFragmentBinding>inflateInternal(inflater, R.layout.letter_clear_fragment, null, false, component);
  }

  public static LetterClearFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterClearFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, hence the cast. The view must be the root of this
    // layout.
    return (LetterClearFragmentBinding)bind(component, view, R.layout.letter_clear_fragment);
  }
}
