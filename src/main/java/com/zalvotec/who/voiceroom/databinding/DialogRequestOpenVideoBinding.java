/*
 * Keeps typed references to the three text views of the open-video request dialog: the message and
 * the two buttons. A subclass supplies them once through the constructor. Callers get an instance
 * either from inflate, which builds the layout, or from bind, which wraps a view that already has
 * it; both go through the default binding component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for dialog_request_open_video: the invitation text with refuse (count-down) and
 * accept buttons.
 */
public abstract class DialogRequestOpenVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView contentView;

  public DialogRequestOpenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept,
      TextView btnRefuse,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.contentView = contentView;
  }

  @NonNull
  public static DialogRequestOpenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<DialogRequestOpenVideoBinding>inflateInternal(inflater, R.layout.dialog_request_open_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRequestOpenVideoBinding bind(@NonNull View view) {
    return (DialogRequestOpenVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_request_open_video);
  }
}
