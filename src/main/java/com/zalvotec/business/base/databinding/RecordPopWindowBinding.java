/*
 * Binds a popup window layout, rooted at a FrameLayout, to eight child views. There are three
 * RelativeLayout groups under record_cancel, record_volume and record_warn, four text views and a
 * volume image. inflate loads record_pop_window and hands the root to bind. bind can also be used
 * on a view that is already inflated. It checks all eight ids before it returns, so each field is
 * filled whenever a binding exists, and a layout missing any of them throws a NullPointerException
 * that names the id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class RecordPopWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under cancel_tips and checked first.
   */
  @NonNull
  public final TextView cancelTips;

  /**
   * The three RelativeLayout fields are separate groups found by their own ids; none of them is
   * the root.
   */
  @NonNull
  public final RelativeLayout recordCancel;

  @NonNull
  public final RelativeLayout recordVolume;

  @NonNull
  public final RelativeLayout recordWarn;

  /**
   * Found under txt_count_down; the field name and the id differ.
   */
  @NonNull
  public final TextView countDownText;

  /**
   * An ImageView found under the plain id volume.
   */
  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView volumeTips;

  @NonNull
  public final TextView warnTips;

  public RecordPopWindowBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTips,
      @NonNull RelativeLayout recordCancel, @NonNull RelativeLayout recordVolume,
      @NonNull RelativeLayout recordWarn, @NonNull TextView countDownText,
      @NonNull ImageView volumeIcon, @NonNull TextView volumeTips, @NonNull TextView warnTips) {
    this.rootView = rootView;
    this.cancelTips = cancelTips;
    this.recordCancel = recordCancel;
    this.recordVolume = recordVolume;
    this.recordWarn = recordWarn;
    this.countDownText = countDownText;
    this.volumeIcon = volumeIcon;
    this.volumeTips = volumeTips;
    this.warnTips = warnTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the FrameLayout that bind casts. If the inflater
    // were told to attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.record_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPopWindowBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared: cancel_tips, record_cancel,
      // record_volume, record_warn, txt_count_down, volume, volume_tips, warn_tips. With volume
      // and warn_tips both missing, the message names volume.
      id = R.id.cancel_tips;
      TextView cancelTips = ViewBindings.findChildViewById(rootView, id);
      if (cancelTips == null) {
        break missingId;
      }

      id = R.id.record_cancel;
      RelativeLayout recordCancel = ViewBindings.findChildViewById(rootView, id);
      if (recordCancel == null) {
        break missingId;
      }

      id = R.id.record_volume;
      RelativeLayout recordVolume = ViewBindings.findChildViewById(rootView, id);
      if (recordVolume == null) {
        break missingId;
      }

      id = R.id.record_warn;
      RelativeLayout recordWarn = ViewBindings.findChildViewById(rootView, id);
      if (recordWarn == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_tips;
      TextView volumeTips = ViewBindings.findChildViewById(rootView, id);
      if (volumeTips == null) {
        break missingId;
      }

      // warn_tips is the last check. Passing it is the only path to the return below.
      id = R.id.warn_tips;
      TextView warnTips = ViewBindings.findChildViewById(rootView, id);
      if (warnTips == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a missing child is reported before a
      // root of the wrong type is.
      return new RecordPopWindowBinding((FrameLayout) rootView, cancelTips, recordCancel,
          recordVolume, recordWarn, countDownText, volumeIcon, volumeTips, warnTips);
    }
    // id holds the value of the step that broke out, which is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
