/*
 * Wraps recoder_panel_layout, whose only root element is a RecoderPanelView. bind casts the root
 * and stores the same reference as both rootView and recoderPanel. The inflate overloads create
 * the view, attach it through addView only when asked, then call bind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.who.voiceroom.R;

public final class RecoderPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final RecoderPanelView rootView;

  @NonNull
  public final RecoderPanelView recoderPanel;

  public RecoderPanelLayoutBinding(@NonNull RecoderPanelView rootView,
      @NonNull RecoderPanelView recoderPanel) {
    this.rootView = rootView;
    this.recoderPanel = recoderPanel;
  }

  @Override
  @NonNull
  public RecoderPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recoder_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoderPanelLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null view would yield a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecoderPanelView recoderPanel = (RecoderPanelView) rootView;

    // Both fields get the same object, so anything done through either reference acts on the one
    // panel view.
    return new RecoderPanelLayoutBinding(recoderPanel, recoderPanel);
  }
}
