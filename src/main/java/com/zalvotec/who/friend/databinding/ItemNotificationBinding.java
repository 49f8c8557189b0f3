/*
 * Holds the views of one notification list item, whose outermost LinearLayout also serves as the
 * container field. The inflate overloads load item_notification and pass its root to bind. bind
 * checks seven child ids in order and builds the holder only if all of them exist. A missing child
 * ends bind with a NullPointerException naming that id, so bind never returns a binding with a
 * null field.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView header;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout mHeaderArea;

  @NonNull
  public final TextView msgUnreadCount;

  @NonNull
  public final ImageView msgUnreadCountAni;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final EmojiTextView remarkTv;

  public ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView header,
      @NonNull LinearLayout container, @NonNull FrameLayout mHeaderArea,
      @NonNull TextView msgUnreadCount, @NonNull ImageView msgUnreadCountAni,
      @NonNull TextView name, @NonNull RelativeLayout notificationLayout, @NonNull TextView redDot,
      @NonNull EmojiTextView remarkTv) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.mHeaderArea = mHeaderArea;
    this.msgUnreadCount = msgUnreadCount;
    this.msgUnreadCountAni = msgUnreadCountAni;
    this.name = name;
    this.notificationLayout = notificationLayout;
    this.redDot = redDot;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning the item root for bind.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // A true flag with a null parent throws from addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required child is absent.
    int id;
    // Each check sets id first, so a failed check leaves id holding the absent view. For example,
    // if m_header_area is missing after header is found, id is R.id.m_header_area when control
    // leaves the block.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches below the root, so the container, which is
      // the root itself, is taken by cast. The cast throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.m_header_area;
      FrameLayout mHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderArea == null) {
        break missingId;
      }

      id = R.id.msg_unread_count;
      TextView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.msg_unread_count_ani;
      ImageView msgUnreadCountAni = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCountAni == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      EmojiTextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container end up as the
      // same object.
      return new ItemNotificationBinding((LinearLayout) rootView, header, container, mHeaderArea,
          msgUnreadCount, msgUnreadCountAni, name, notificationLayout, redDot, remarkTv);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
