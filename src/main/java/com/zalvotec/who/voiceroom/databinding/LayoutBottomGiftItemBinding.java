/*
 * Holds direct references to the bottom gift item's views. The root is a MoodBatterLayout, and
 * beside it sit a circular countdown progress bar, an image icon, an SVGA player icon and a red
 * dot. Inflation always goes through bind. bind checks the four children in order (countdown bar,
 * icon, SVGA icon, red dot) and either builds the binding or throws a NullPointerException that
 * names the first absent ID. Apart from the extra countdown bar and the root type, it works the
 * same way as the bottom button item binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.voice.CircularProgressBar;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodBatterLayout;

public final class LayoutBottomGiftItemBinding implements ViewBinding {
  @NonNull
  public final MoodBatterLayout rootView;

  @NonNull
  public final CircularProgressBar countDownBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SVGAPlayerImageView svgaIcon;

  @NonNull
  public final View redDot;

  public LayoutBottomGiftItemBinding(@NonNull MoodBatterLayout rootView,
      @NonNull CircularProgressBar countDownBar, @NonNull ImageView icon,
      @NonNull SVGAPlayerImageView svgaIcon, @NonNull View redDot) {
    this.rootView = rootView;
    this.countDownBar = countDownBar;
    this.icon = icon;
    this.svgaIcon = svgaIcon;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public MoodBatterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the root is left
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is a separate step so the
    // item view, not parent, becomes the binding's root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_bottom_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break therefore carries the failing ID out of the
    // block; for example, if iv_icon is absent, id still equals R.id.iv_icon when the exception is
    // built.
    missingId: {
      id = R.id.count_down_bar;
      CircularProgressBar countDownBar = ViewBindings.findChildViewById(rootView, id);
      if (countDownBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_svgaIcon;
      SVGAPlayerImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaIcon == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The root must be a MoodBatterLayout; a layout with a different root type fails this cast
      // with ClassCastException.
      return new LayoutBottomGiftItemBinding((MoodBatterLayout) rootView, countDownBar, icon,
          svgaIcon, redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view through its resource name rather than its raw integer, so the
    // message points at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
