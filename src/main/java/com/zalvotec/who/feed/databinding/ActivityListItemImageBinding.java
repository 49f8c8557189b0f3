/*
 * View binding, not data binding, for activity_list_item_image: it holds a FrameLayout root and
 * five required children and has no dirty flags or variables. Both inflate overloads inflate the
 * layout without attaching, optionally add the root to the parent, and then call bind. bind looks
 * up each child by id in turn and throws an exception naming the first id it cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class ActivityListItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView itemDelButton;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final View videoBottomBg;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoIcon;

  public ActivityListItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView itemDelButton,
      @NonNull RCImageView ivImg, @NonNull View videoBottomBg, @NonNull TextView videoDuration,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.itemDelButton = itemDelButton;
    this.ivImg = ivImg;
    this.videoBottomBg = videoBottomBg;
    this.videoDuration = videoDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so bind receives the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this labeled block to the throw below.
    missingId: {
      // The root itself is the container; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // id is updated before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.item_del_bt;
      ImageView itemDelButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDelButton == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.video_bottom_bg;
      View videoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomBg == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivityListItemImageBinding((FrameLayout) rootView, containerLayout,
          itemDelButton, ivImg, videoBottomBg, videoDuration, videoIcon);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
