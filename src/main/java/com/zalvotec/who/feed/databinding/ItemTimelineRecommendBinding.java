/*
 * Binds item_timeline_recommend: a RelativeLayout root with six children, namely a
 * SimpleImageView, a plain View, three SimpleTextViews and a RecyclerView. inflate builds the tree
 * and hands the root to bind. bind resolves the six children by ID in a fixed order and either
 * passes them all to the constructor or throws a NullPointerException naming the first ID not
 * found.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemTimelineRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView avatarImage;

  /**
   * Held as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final SimpleTextView createdAtText;

  @NonNull
  public final SimpleTextView nicknameText;

  /**
   * Field and ID names differ: nearbyText is found under tv_nearby, and the other text views under
   * created_at_tv and nickname_tv.
   */
  @NonNull
  public final SimpleTextView nearbyText;

  @NonNull
  public final RecyclerView userRecycler;

  public ItemTimelineRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView avatarImage, @NonNull View bottomLine,
      @NonNull SimpleTextView createdAtText, @NonNull SimpleTextView nicknameText,
      @NonNull SimpleTextView nearbyText, @NonNull RecyclerView userRecycler) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomLine = bottomLine;
    this.createdAtText = createdAtText;
    this.nicknameText = nicknameText;
    this.nearbyText = nearbyText;
    this.userRecycler = userRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only. attachToParent set to true adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineRecommendBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Example: if only tv_nearby is missing, the first four lookups succeed, id holds tv_nearby at
    // the break, user_rv is never searched, and the message names tv_nearby.
    missingId: {
      id = R.id.avatar_iv;
      SimpleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      SimpleTextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      SimpleTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      SimpleTextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.user_rv;
      // Last of the six lookups, so reaching the constructor below means every child was found.
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ItemTimelineRecommendBinding((RelativeLayout) rootView, avatarImage, bottomLine,
          createdAtText, nicknameText, nearbyText, userRecycler);
    }
    // Only the break paths reach here, and getResourceName turns the failed id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
