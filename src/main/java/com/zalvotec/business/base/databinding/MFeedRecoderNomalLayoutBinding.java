/*
 * Exposes the five views of the idle recorder layout as final typed fields, filled by the concrete
 * subclass from the view array that data binding builds. inflate and bind both name this layout
 * id, so data binding's mapper creates the matching implementation.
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

/**
 * Binding for the idle state before recording: start button, tip and the maximum length; inflated from its stub in the recorder panel.
 */
public abstract class MFeedRecoderNomalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startRecoder;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView voiceRoomView;

  /**
   * Views are stored once, in the order of the implementation's slots 1 to 5.
   */
  public MFeedRecoderNomalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startRecoder, TextView timeText, TextView tipText, TextView unitText, TextView voiceRoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startRecoder = startRecoder;
    this.timeText = timeText;
    this.tipText = tipText;
    this.unitText = unitText;
    this.voiceRoomView = voiceRoomView;
  }

  @NonNull
  public static MFeedRecoderNomalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // params.
    return (MFeedRecoderNomalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_nomal_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MFeedRecoderNomalLayoutBinding bind(@NonNull View view) {
    // Only a root view inflated from this layout can be bound.
    return (MFeedRecoderNomalLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_feed_recoder_nomal_layout);
  }
}
