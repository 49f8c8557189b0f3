/*
 * Binds the views of preview_video_fragment_layout into final fields by the same path: an inflate
 * overload creates the view tree, and bind resolves six required children under the RelativeLayout
 * root. Lookups run in declaration order and stop at the first miss, which raises a
 * NullPointerException naming the missing resource. On success every field holds a non-null view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PreviewVideoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout beautyContentLayout;

  @NonNull
  public final LinearLayout beautyTitleLayout;

  /**
   * Declared as a plain View, so any widget type under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Typed as TextView, so the element under reset_beauty_iv must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView resetBeautyIv;

  @NonNull
  public final TextView startVideoTv;

  @NonNull
  public final ImageView switchCameraIv;

  public PreviewVideoFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout beautyContentLayout, @NonNull LinearLayout beautyTitleLayout,
      @NonNull View line, @NonNull TextView resetBeautyIv, @NonNull TextView startVideoTv,
      @NonNull ImageView switchCameraIv) {
    this.rootView = rootView;
    this.beautyContentLayout = beautyContentLayout;
    this.beautyTitleLayout = beautyTitleLayout;
    this.line = line;
    this.resetBeautyIv = resetBeautyIv;
    this.startVideoTv = startVideoTv;
    this.switchCameraIv = switchCameraIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView call does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.preview_video_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failed resource, and the code after the
    // block reports it.
    missingId: {
      id = R.id.beauty_content_layout;
      FrameLayout beautyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyContentLayout == null) {
        break missingId;
      }

      id = R.id.beauty_title_layout;
      LinearLayout beautyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyTitleLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reset_beauty_iv;
      TextView resetBeautyIv = ViewBindings.findChildViewById(rootView, id);
      if (resetBeautyIv == null) {
        break missingId;
      }

      id = R.id.start_video_tv;
      TextView startVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (startVideoTv == null) {
        break missingId;
      }

      id = R.id.switch_camera_iv;
      ImageView switchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new PreviewVideoFragmentLayoutBinding((RelativeLayout) rootView, beautyContentLayout,
          beautyTitleLayout, line, resetBeautyIv, startVideoTv, switchCameraIv);
    }
    // Runs only after a break, turning the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
