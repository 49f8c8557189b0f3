/*
 * Binds the seven child views of the media_grid_content layout, which is inflated into a container
 * the caller supplies rather than under a root of its own. inflate adds the layout's views to that
 * parent and then calls bind on the parent, so the binding's root is the caller's container. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first one
 * absent.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.album.ui.widget.CheckView;

public final class MediaGridContentBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, not a view declared in the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView mediaBg;

  @NonNull
  public final ImageView mediaThumbnail;

  @NonNull
  public final View videoBottomBg;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoIcon;

  public MediaGridContentBinding(@NonNull View rootView, @NonNull CheckView checkView,
      @NonNull ImageView gifView, @NonNull ImageView mediaBg, @NonNull ImageView mediaThumbnail,
      @NonNull View videoBottomBg, @NonNull TextView videoDuration, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.gifView = gifView;
    this.mediaBg = mediaBg;
    this.mediaThumbnail = mediaThumbnail;
    this.videoBottomBg = videoBottomBg;
    this.videoDuration = videoDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be placed inside an existing container, so a null parent stops here with
    // the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent and returns
    // parent, so its result is not needed.
    inflater.inflate(R.layout.media_grid_content, parent);
    // bind searches under parent, where the inflater has just added the layout's views.
    return bind(parent);
  }

  @NonNull
  public static MediaGridContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run from check_view to video_icon; if both media_bg and video_icon were absent, id
    // would be R.id.media_bg when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.media_bg;
      ImageView mediaBg = ViewBindings.findChildViewById(rootView, id);
      if (mediaBg == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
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

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new MediaGridContentBinding(rootView, checkView, gifView, mediaBg, mediaThumbnail,
          videoBottomBg, videoDuration, videoIcon);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
