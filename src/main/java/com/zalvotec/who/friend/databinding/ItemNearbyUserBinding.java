/*
 * Wraps one inflated nearby-user list row and exposes its thirteen views as typed final fields, so
 * callers do not have to look them up again. Both inflate overloads load the item_nearby_user
 * layout and pass its root to bind. bind resolves twelve children by id in a fixed order and stops
 * at the first one that is absent. A successful bind gives a holder whose getRoot returns the
 * row's RelativeLayout root; a failed one throws a NullPointerException naming the missing id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.friend.R;

public final class ItemNearbyUserBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it rather than looking it up, and getRoot hands it
   * back.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView activeTimeTv;

  @NonNull
  public final SquareImageView avatarIv;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout localInfo;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final View verLine;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one
   * exists before calling this.
   */
  public ItemNearbyUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView activeTimeTv, @NonNull SquareImageView avatarIv,
      @NonNull LinearLayout descLayout, @NonNull TextView descTv, @NonNull TextView distanceTv,
      @NonNull ImageView genderIv, @NonNull LinearLayout localInfo, @NonNull TextView nicknameTv,
      @NonNull RelativeLayout userInfo, @NonNull RelativeLayout userInfoLayout,
      @NonNull View verLine) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.activeTimeTv = activeTimeTv;
    this.avatarIv = avatarIv;
    this.descLayout = descLayout;
    this.descTv = descTv;
    this.distanceTv = distanceTv;
    this.genderIv = genderIv;
    this.localInfo = localInfo;
    this.nicknameTv = nicknameTv;
    this.userInfo = userInfo;
    this.userInfoLayout = userInfoLayout;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent-derived layout params until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach stays false because
    // inflating with true would return the parent instead of the row root, and bind needs the row
    // root.
    View root = inflater.inflate(R.layout.item_nearby_user, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from item_nearby_user or one with the same ids;
   * ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static ItemNearbyUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required child is absent.
    int id;
    // id is reassigned before each lookup, so when one fails id still names that view. For
    // example, if desc_tv is absent, the first four lookups succeed, id equals R.id.desc_tv, and
    // the break skips the return.
    missingId: {
      id = R.id.action_btn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.active_time_tv;
      TextView activeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      SquareImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.local_info;
      LinearLayout localInfo = ViewBindings.findChildViewById(rootView, id);
      if (localInfo == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ver_line;
      View verLine = ViewBindings.findChildViewById(rootView, id);
      if (verLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemNearbyUserBinding((RelativeLayout) rootView, actionBtn, activeTimeTv, avatarIv,
          descLayout, descTv, distanceTv, genderIv, localInfo, nicknameTv, userInfo, userInfoLayout,
          verLine);
    }
    // Turns the failing id into its full resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
