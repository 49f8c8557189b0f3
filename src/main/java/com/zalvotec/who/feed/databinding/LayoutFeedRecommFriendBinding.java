/*
 * Holds typed references to the friend list and title of the layout_feed_recomm_friend layout
 * under a LinearLayout root. inflate builds the tree and hands it to bind in every case. bind
 * finds both children by id before casting the root, and throws on the first one missing.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class LayoutFeedRecommFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final TextView titleText;

  public LayoutFeedRecommFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView friendList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.friendList = friendList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedRecommFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the result gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedRecommFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so bind sees this layout's root.
    // parent must be non-null in that case because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_feed_recomm_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedRecommFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.feed_recomm_friend;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      // Bound here as a plain TextView, so the view under this id only needs to be a TextView or a
      // subclass.
      id = R.id.m_feed_recomm_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutFeedRecommFriendBinding((LinearLayout) rootView, friendList, titleText);
    }
    // getResourceName yields the full package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
