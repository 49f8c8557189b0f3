/*
 * Holds typed references to the views of the m_feed_recoder_panel_layout resource, with static
 * factories that inflate or bind that layout through the data binding library. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * result is cast to this type. The concrete object is whichever binding the library registers for
 * that id. The fields are final and set once by the constructor, so a binding never switches to
 * other views.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.business.base.R;

public abstract class MFeedRecoderPanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView mFeedDelVoice;

  @NonNull
  public final TextView mFeedShowFeed;

  /**
   * finishStub, normalStub and startStub wrap ViewStub placeholders. Their content exists only
   * after the stub is inflated, so reach it through the proxy rather than through the stub view.
   */
  @NonNull
  public final ViewStubProxy finishStub;

  @NonNull
  public final ViewStubProxy normalStub;

  @NonNull
  public final ViewStubProxy startStub;

  @NonNull
  public final AppCompatCheckBox syncVoiceSign;

  public MFeedRecoderPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIconIv, FrameLayout bottomLayout, ImageView mFeedDelVoice, TextView mFeedShowFeed,
      ViewStubProxy finishStub, ViewStubProxy normalStub, ViewStubProxy startStub,
      AppCompatCheckBox syncVoiceSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIconIv = closeIconIv;
    this.bottomLayout = bottomLayout;
    this.mFeedDelVoice = mFeedDelVoice;
    this.mFeedShowFeed = mFeedShowFeed;
    this.finishStub = finishStub;
    this.normalStub = normalStub;
    this.startStub = startStub;
    this.syncVoiceSign = syncVoiceSign;
  }

  @NonNull
  public static MFeedRecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil. The result has no parent and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedRecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MFeedRecoderPanelLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_panel_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MFeedRecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With root null, the layout
    // params of the inflated root are not resolved against any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MFeedRecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MFeedRecoderPanelLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_panel_layout, root, attachToRoot, bindingComponent);
  }

  public static MFeedRecoderPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MFeedRecoderPanelLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from inflating m_feed_recoder_panel_layout, because the library matches
    // it against this layout id.
    return (MFeedRecoderPanelLayoutBinding)bind(bindingComponent, view, R.layout.m_feed_recoder_panel_layout);
  }
}
