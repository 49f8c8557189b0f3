/*
 * Holds typed handles for the three RelativeLayout rows of the activity_change_chat_bg layout and
 * offers static factories to inflate or bind it. Every factory passes
 * R.layout.activity_change_chat_bg to the library, which creates the concrete subclass. The
 * constructor only stores the views, so the class carries no model and no state beyond those
 * references.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ActivityChangeChatBgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout resetLayout;

  /**
   * The views arrive in camera, photo, reset order. A subclass must match that order, because all
   * three share one type and a swap would not fail a cast.
   */
  public ActivityChangeChatBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cameraLayout, RelativeLayout photoLayout, RelativeLayout resetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.photoLayout = photoLayout;
    this.resetLayout = resetLayout;
  }

  @NonNull
  public static ActivityChangeChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityChangeChatBgBinding>inflateInternal(inflater, R.layout.activity_change_chat_bg, null, false, component);
  }

  @NonNull
  public static ActivityChangeChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeChatBgBinding>inflateInternal(inflater, R.layout.activity_change_chat_bg, root, attachToRoot, component);
  }

  public static ActivityChangeChatBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeChatBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ActivityChangeChatBgBinding)bind(component, view, R.layout.activity_change_chat_bg);
  }
}
