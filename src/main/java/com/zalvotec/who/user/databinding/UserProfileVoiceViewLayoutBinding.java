/*
 * Declares the four views of the profile voice layout: an animation view, a background view, an
 * icon and a name TextView, all final and set once by a subclass constructor. The inflate
 * overloads pass R.layout.user_profile_voice_view_layout and a component to
 * ViewDataBinding.inflateInternal, and bind hands the view to ViewDataBinding.bind and casts the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * one that takes a component.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.mvp.view.profile.UserProfileVoiceAnimView;

public abstract class UserProfileVoiceViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UserProfileVoiceAnimView voiceAnim;

  @NonNull
  public final View voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceName;

  /**
   * The views arrive already located and cast; the first three arguments go straight to
   * ViewDataBinding.
   */
  public UserProfileVoiceViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserProfileVoiceAnimView voiceAnim, View voiceBg, ImageView voiceIcon,
      TextView voiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceAnim = voiceAnim;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
    this.voiceName = voiceName;
  }

  @NonNull
  public static UserProfileVoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserProfileVoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileVoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<UserProfileVoiceViewLayoutBinding>inflateInternal(inflater, R.layout.user_profile_voice_view_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserProfileVoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the inflated root is returned detached.
    return ViewDataBinding.<UserProfileVoiceViewLayoutBinding>inflateInternal(inflater, R.layout.user_profile_voice_view_layout, null, false, component);
  }

  public static UserProfileVoiceViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileVoiceViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class.
    return (UserProfileVoiceViewLayoutBinding)bind(component, view, R.layout.user_profile_voice_view_layout);
  }
}
