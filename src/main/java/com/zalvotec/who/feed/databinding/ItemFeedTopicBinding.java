/*
 * Holds typed references to the item_feed_topic layout: a RelativeLayout root containing two
 * TextViews, two ImageViews and a FrameLayout. inflate builds the tree and calls bind. bind looks
 * up the five children in a fixed order and either returns the holder or throws, naming the first
 * id it did not find. Every field is final and non-null once bind returns.
 */
package com.zalvotec.who.feed.databinding;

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

import com.zalvotec.who.feed.R;

public final class ItemFeedTopicBinding implements ViewBinding {
  /**
   * The root view, obtained by casting rather than by an id lookup, because the child search never
   * matches the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIconIv;

  public ItemFeedTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull FrameLayout imageGroup, @NonNull ImageView imageIv, @NonNull TextView titleTv,
      @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageGroup = imageGroup;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching; attaching is done
    // only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTopicBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. For example, if both image_group and
    // title_tv are missing, the break happens at image_group, and title_tv is never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_group;
      // The search covers all descendants, so image_iv is found whether it sits inside this
      // FrameLayout or directly under the root.
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      ImageView typeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIconIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemFeedTopicBinding((RelativeLayout) rootView, contentTv, imageGroup, imageIv,
          titleTv, typeIconIv);
    }
    // Reached only by a break; it converts the id left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
