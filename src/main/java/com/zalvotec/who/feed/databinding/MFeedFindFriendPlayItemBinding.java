/*
 * Binds the views of the m_feed_find_friend_play_item layout, whose root is a LinearLayout, to
 * typed fields. These cover an avatar, a clickable centre area, an image and four text views.
 * inflate creates the layout and hands the root to bind. bind resolves each child by id in order
 * and stops at the first one that is absent, throwing NullPointerException with its resource name.
 * The root view is exposed twice, as root and as rootContainer.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.feed.R;

public final class MFeedFindFriendPlayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final LinearLayout centerClick;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final TextView functionBtn;

  @NonNull
  public final TextView gameName;

  /**
   * Not a looked-up child: bind fills it with the same rootView object that is stored in root, so
   * both fields always refer to one view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView roomName;

  public MFeedFindFriendPlayItemBinding(@NonNull LinearLayout root,
      @NonNull MaskImageView avatar, @NonNull LinearLayout centerClick,
      @NonNull ImageView circleImg, @NonNull TextView functionBtn, @NonNull TextView gameName,
      @NonNull LinearLayout rootContainer, @NonNull TextView nickname, @NonNull TextView roomName) {
    this.root = root;
    this.avatar = avatar;
    this.centerClick = centerClick;
    this.circleImg = circleImg;
    this.functionBtn = functionBtn;
    this.gameName = gameName;
    this.rootContainer = rootContainer;
    this.nickname = nickname;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MFeedFindFriendPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedFindFriendPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only provides layout params, then adds the view itself when
    // asked. A null parent together with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.m_feed_find_friend_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedFindFriendPlayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed, and the code after the
    // block turns that id into the exception message. No partially filled binding is ever built.
    missingId: {
      id = R.id.avatar;
      MaskImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.center_click;
      LinearLayout centerClick = ViewBindings.findChildViewById(rootView, id);
      if (centerClick == null) {
        break missingId;
      }

      id = R.id.circle_img;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.function_btn;
      TextView functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by id lookup, so it has no null check. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Passes rootView again as root, matching rootContainer. The constructor argument order must
      // follow the field order declared above.
      return new MFeedFindFriendPlayItemBinding((LinearLayout) rootView, avatar, centerClick,
          circleImg, functionBtn, gameName, rootContainer, nickname, roomName);
    }
    // getResourceName resolves the numeric id of the missing view to its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
