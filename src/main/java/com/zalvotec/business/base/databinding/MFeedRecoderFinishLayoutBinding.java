/*
 * Exposes the six views of the recording-finished layout as final typed fields. The concrete
 * subclass pulls them from the view array that data binding builds and passes them to the
 * constructor. Both inflate and bind name the same layout id, so data binding's mapper picks the
 * implementation that matches this layout.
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
import com.zalvotec.sdk.svga.SVGAImageView;

/**
 * Binding for the recording finished state: play/stop buttons, playing animation and the recorded length; inflated from its stub in the recorder panel.
 */
public abstract class MFeedRecoderFinishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayBt;

  @NonNull
  public final ImageView audioStopBt;

  @NonNull
  public final SVGAImageView playingAnim;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unitText;

  /**
   * Each view argument is stored once, in the order of the slots the implementation assigns in its
   * id table.
   */
  public MFeedRecoderFinishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioPlayBt, ImageView audioStopBt, SVGAImageView playingAnim, TextView statusText, TextView timeText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayBt = audioPlayBt;
    this.audioStopBt = audioStopBt;
    this.playingAnim = playingAnim;
    this.statusText = statusText;
    this.timeText = timeText;
    this.unitText = unitText;
  }

  @NonNull
  public static MFeedRecoderFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // params.
    return (MFeedRecoderFinishLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_feed_recoder_finish_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MFeedRecoderFinishLayoutBinding bind(@NonNull View view) {
    // The view has to be the root of a view inflated from this layout.
    return (MFeedRecoderFinishLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_feed_recoder_finish_layout);
  }
}
