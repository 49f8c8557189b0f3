/*
 * Declares the views of user_audio_sign and the bindable UserVoiceSignatureItem behind them. mItem
 * holds the item for getItem, and subclasses must supply setItem, which decides how a change
 * reaches the views. The static inflate and bind overloads all end in the data binding base class
 * with the user_audio_sign layout ID. When no component is given, they fill in DataBindingUtil's
 * default one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.media.audio.view.VoicePlayView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserVoiceSignatureItem;

public abstract class UserAudioSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView setVoiceText;

  @NonNull
  public final VoicePlayView voicePlayView;

  /**
   * Null until a subclass's setItem stores an item; getItem returns it unchanged.
   */
  @Bindable
  public UserVoiceSignatureItem mItem;

  public UserAudioSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ConstraintLayout rootLayout, TextView titleText, TextView setVoiceText,
      VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.setVoiceText = setVoiceText;
    this.voicePlayView = voicePlayView;
  }

  public abstract void setItem(@Nullable UserVoiceSignatureItem item);

  @Nullable
  public UserVoiceSignatureItem getItem() {
    return mItem;
  }

  @NonNull
  public static UserAudioSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAudioSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAudioSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads reach inflateInternal directly. The others add the default
    // component and call them.
    return ViewDataBinding.<UserAudioSignBinding>inflateInternal(inflater, R.layout.user_audio_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAudioSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAudioSignBinding>inflateInternal(inflater, R.layout.user_audio_sign, null, false, component);
  }

  public static UserAudioSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAudioSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from user_audio_sign.
    return (UserAudioSignBinding)bind(component, view, R.layout.user_audio_sign);
  }
}
