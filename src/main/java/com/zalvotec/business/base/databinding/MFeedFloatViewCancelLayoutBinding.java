/*
 * View-binding holder for a layout whose root is itself a VoiceFloatCancelView. inflate builds
 * R.layout.m_feed_float_view_cancel_layout and passes the root to bind, which looks up no
 * children. As a result, rootView and cancelView refer to the same view object.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.voice.VoiceFloatCancelView;

public final class MFeedFloatViewCancelLayoutBinding implements ViewBinding {
  @NonNull
  public final VoiceFloatCancelView rootView;

  @NonNull
  public final VoiceFloatCancelView cancelView;

  public MFeedFloatViewCancelLayoutBinding(@NonNull VoiceFloatCancelView rootView,
      @NonNull VoiceFloatCancelView cancelView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public VoiceFloatCancelView getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedFloatViewCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedFloatViewCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_float_view_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedFloatViewCancelLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null would
    // not throw; without this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a VoiceFloatCancelView.
    VoiceFloatCancelView cancelView = (VoiceFloatCancelView) rootView;

    return new MFeedFloatViewCancelLayoutBinding((VoiceFloatCancelView) rootView, cancelView);
  }
}
