/*
 * Plain view binding for activity_select_friend_common, with no view model or binding expressions.
 * inflate always inflates detached, attaches the view by hand afterward when asked, and then hands
 * the root to bind. bind looks up four required children by id in a fixed order and builds the
 * instance only if all of them exist; otherwise it throws. The root itself becomes rootView, which
 * is what getRoot returns.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

/**
 * {@link ViewBinding} 实现类
 */
public final class ActivitySelectFriendCommonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView invitePersonCount;

  @NonNull
  public final RelativeLayout layoutInvite;

  public ActivitySelectFriendCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView invite,
      @NonNull TextView invitePersonCount, @NonNull RelativeLayout layoutInvite) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.invite = invite;
    this.invitePersonCount = invitePersonCount;
    this.layoutInvite = layoutInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot() to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_friend_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // For example, if content_layout is found but invite is missing, id holds R.id.invite and the
    // exception message ends with that id's resource name.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_person_count;
      TextView invitePersonCount = ViewBindings.findChildViewById(rootView, id);
      if (invitePersonCount == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      RelativeLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException.
      return new ActivitySelectFriendCommonBinding((LinearLayout) rootView, contentLayout, invite,
          invitePersonCount, layoutInvite);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
