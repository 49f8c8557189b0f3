/*
 * Binds the views of the m_feed_find_friend_join_item layout to typed fields: a RelativeLayout
 * root holding an avatar flow, two kinds of text, and an image. inflate creates the layout and
 * passes the new root to bind. bind looks up each child by id and builds the holder. bind throws
 * NullPointerException naming the first id it can't find, so a caller gets either every field set
 * or no object.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.who.feed.R;

public final class MFeedFindFriendJoinItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FlowAvatarLayout flowAvatar;

  @NonNull
  public final TextView tabBtn;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView tagMsg;

  @NonNull
  public final TextView tagName;

  public MFeedFindFriendJoinItemBinding(@NonNull RelativeLayout root,
      @NonNull FlowAvatarLayout flowAvatar, @NonNull TextView tabBtn, @NonNull ImageView tagImg,
      @NonNull TextView tagMsg, @NonNull TextView tagName) {
    this.root = root;
    this.flowAvatar = flowAvatar;
    this.tabBtn = tabBtn;
    this.tagImg = tagImg;
    this.tagMsg = tagMsg;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MFeedFindFriendJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedFindFriendJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent supplies layout params but the view is not
    // added; adding it is done by hand below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.m_feed_find_friend_join_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedFindFriendJoinItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the id
    // just tried, so the message names the view that was missing. Lookups run in a fixed order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.flow_avatar;
      FlowAvatarLayout flowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flowAvatar == null) {
        break missingId;
      }

      id = R.id.tab_btn;
      TextView tabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.tag_msg;
      TextView tagMsg = ViewBindings.findChildViewById(rootView, id);
      if (tagMsg == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Reaching here means all five children were found. rootView must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new MFeedFindFriendJoinItemBinding((RelativeLayout) rootView, flowAvatar, tabBtn,
          tagImg, tagMsg, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
