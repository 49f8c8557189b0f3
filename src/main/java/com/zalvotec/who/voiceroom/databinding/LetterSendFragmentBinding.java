/*
 * Holds typed references to the six views of the send-letter layout and offers the usual ways to
 * create that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.letter_send_fragment, while both bind overloads cast the binding found for an already
 * inflated view. Overloads without a component argument pass DataBindingUtil's default component.
 * The constructor hands its first three arguments to ViewDataBinding and only stores the views it
 * is given, so callers must supply them already found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Base type for the letter_send_fragment data binding: the send-letter sheet with its recipient
 * line, the letter type buttons (radioGroup), the input and the send button.
 */
public abstract class LetterSendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final TextView send;
  @NonNull
  public final TextView toUsername;

  /**
   * _localFieldCount is 0 when called from LetterSendFragmentBindingImpl, because no observable
   * fields are tracked.
   */
  public LetterSendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ImageView closeButton, EditText etInput, RadioGroup radioGroup, TextView send, TextView toUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.closeButton = closeButton;
    this.etInput = etInput;
    this.radioGroup = radioGroup;
    this.send = send;
    this.toUsername = toUsername;
  }

  @NonNull
  public static LetterSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LetterSendFragmentBinding>inflateInternal(inflater, R.layout.letter_send_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterSendFragmentBinding>inflateInternal(inflater, R.layout.letter_send_fragment, null, false, component);
  }

  public static LetterSendFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterSendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated letter_send_fragment, or this fails.
    return (LetterSendFragmentBinding)bind(component, view, R.layout.letter_send_fragment);
  }
}
