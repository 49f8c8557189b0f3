/*
 * Binds m_feed_voice_float_cancel_view through the view binding library and does not use data
 * binding. No rebind state or variables are involved. The inflate overloads build the view tree
 * and then pass its root to bind. bind looks up each required child by id and builds the object
 * from them. If a child is missing, bind throws a NullPointerException that names the first
 * missing id, and no partial binding is returned. containerLayout and rootView are the same root
 * FrameLayout object.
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
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public final class MFeedVoiceFloatCancelViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final RelativeLayout delArea;

  @NonNull
  public final View delAnim;

  @NonNull
  public final TextView floatCancelTips;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SVGAPlayerImageView svgaImage;

  @NonNull
  public final SVGAPlayerImageView svgaBgImage;

  public MFeedVoiceFloatCancelViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView delIcon, @NonNull RelativeLayout delArea, @NonNull View delAnim,
      @NonNull TextView floatCancelTips, @NonNull FrameLayout containerLayout,
      @NonNull SVGAPlayerImageView svgaImage, @NonNull SVGAPlayerImageView svgaBgImage) {
    this.rootView = rootView;
    this.delIcon = delIcon;
    this.delArea = delArea;
    this.delAnim = delAnim;
    this.floatCancelTips = floatCancelTips;
    this.containerLayout = containerLayout;
    this.svgaImage = svgaImage;
    this.svgaBgImage = svgaBgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedVoiceFloatCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's XML layout params are therefore ignored and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedVoiceFloatCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterwards. attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.m_feed_voice_float_cancel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedVoiceFloatCancelViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the view that was not found.
    missingId: {
      id = R.id.del_icon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.feed_del_area;
      RelativeLayout delArea = ViewBindings.findChildViewById(rootView, id);
      if (delArea == null) {
        break missingId;
      }

      id = R.id.m_feed_del_anim;
      View delAnim = ViewBindings.findChildViewById(rootView, id);
      if (delAnim == null) {
        break missingId;
      }

      id = R.id.m_feed_float_cancel_tips;
      TextView floatCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (floatCancelTips == null) {
        break missingId;
      }

      // The root is used directly and is not searched for, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.svga;
      SVGAPlayerImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAPlayerImageView svgaBgImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaBgImage == null) {
        break missingId;
      }

      return new MFeedVoiceFloatCancelViewBinding((FrameLayout) rootView, delIcon, delArea, delAnim,
          floatCancelTips, containerLayout, svgaImage, svgaBgImage);
    }
    // Turns the failing id into its resource name. For example, if feed_del_area is absent, the
    // message ends with that name and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
