/*
 * Binds the nearby-news layout: a relative-layout root holding an arrow image and an avatar flow
 * view. The inflate overloads inflate the layout and pass the root to bind. bind finds both
 * children by id and throws if either is absent, so a built instance always has both fields set.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;

public final class MFeedNearbyNewsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView arrowImage;

  @NonNull
  public final FlowAvatarLayout avatarLayout;

  public MFeedNearbyNewsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView arrowImage, @NonNull FlowAvatarLayout avatarLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.avatarLayout = avatarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedNearbyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedNearbyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.m_feed_nearby_news_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedNearbyNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_feed_flow_arrow;
      SimpleImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.m_feed_flow_avatar;
      FlowAvatarLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MFeedNearbyNewsLayoutBinding((RelativeLayout) rootView, arrowImage, avatarLayout);
    }
    // For example, if the arrow exists but the avatar view does not, id is R.id.m_feed_flow_avatar
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
