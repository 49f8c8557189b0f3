/*
 * Holds typed references to the views of m_feed_recoder_start_layout: three text views, two images
 * and a CircularProgressBar. Static factories inflate or bind that layout through the data binding
 * library. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result, so callers get the implementation the library pairs with the id.
 * The constructor assigns every final field once.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.voice.CircularProgressBar;

public abstract class MFeedRecoderStartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircularProgressBar recoderStart;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unitText;

  public MFeedRecoderStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, CircularProgressBar recoderStart, ImageView animView,
      ImageView recordingIcon, TextView tipText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.recoderStart = recoderStart;
    this.animView = animView;
    this.recordingIcon = recordingIcon;
    this.tipText = tipText;
    this.unitText = unitText;
  }

  @NonNull
  public static MFeedRecoderStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component and returns a detached layout with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedRecoderStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MFeedRecoderStartLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_start_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedRecoderStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. A null root leaves the inflated root's
    // layout params unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedRecoderStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MFeedRecoderStartLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_start_layout, root, attachToRoot, bindingComponent);
  }

  public static MFeedRecoderStartLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated m_feed_recoder_start_layout so the library can
    // match it to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedRecoderStartLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MFeedRecoderStartLayoutBinding)bind(bindingComponent, view, R.layout.m_feed_recoder_start_layout);
  }
}
