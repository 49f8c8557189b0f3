/*
 * Wraps the inbox row layout, a RelativeLayout root with seven required child views, from avatarIv
 * through titleTv. Both inflate methods end in bind. bind resolves these children by id in
 * declaration order and either builds the binding or throws with the resource name of the first
 * absent child. After construction the object holds only fixed view references and has no other
 * state.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  /**
   * If a view with id avatar_layout exists but is not a FrameLayout, the assignment in bind throws
   * ClassCastException rather than treating the view as missing.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Typed as a plain View, so a widget of any type with id badge_view satisfies the lookup.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final TextView createdAtTv;

  @NonNull
  public final TextView msgUnreadCount;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  public ItemInboxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarIv,
      @NonNull FrameLayout avatarLayout, @NonNull View badgeView, @NonNull TextView createdAtTv,
      @NonNull TextView msgUnreadCount, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.badgeView = badgeView;
    this.createdAtTv = createdAtTv;
    this.msgUnreadCount = msgUnreadCount;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both badge_view and title_tv were missing, only badge_view would be reported, because the
    // block exits at the first failed lookup in declaration order.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      TextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.msg_unread_count;
      TextView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, even after all children were found.
      return new ItemInboxBinding((RelativeLayout) rootView, avatarIv, avatarLayout, badgeView,
          createdAtTv, msgUnreadCount, subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
