/*
 * Wraps an inflated watch_user_intem_layout view tree and exposes its views as typed fields. The
 * inflate overloads build the tree and hand it to bind. bind looks up each required child by id
 * and throws if one is missing. The root LinearLayout serves as both rootView and container.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class WatchUserIntemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView watchUserIcon;

  @NonNull
  public final RelativeLayout watchUserIconLayout;

  @NonNull
  public final TextView watchUserName;

  public WatchUserIntemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView vipIcon, @NonNull ImageView watchUserIcon,
      @NonNull RelativeLayout watchUserIconLayout, @NonNull TextView watchUserName) {
    this.rootView = rootView;
    this.container = container;
    this.vipIcon = vipIcon;
    this.watchUserIcon = watchUserIcon;
    this.watchUserIconLayout = watchUserIconLayout;
    this.watchUserName = watchUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchUserIntemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchUserIntemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.watch_user_intem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchUserIntemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break out of the labeled block, the exception
    // names the first missing view; if vip_icon is found but watch_user_icon is not, id is
    // R.id.watch_user_icon when the block exits.
    int id;
    missingId: {
      // The root is cast rather than looked up, so container is the same object as rootView, and a
      // root of any other type fails with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.watch_user_icon;
      ImageView watchUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchUserIcon == null) {
        break missingId;
      }

      id = R.id.watch_user_icon_layout;
      RelativeLayout watchUserIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchUserIconLayout == null) {
        break missingId;
      }

      id = R.id.watch_user_name;
      TextView watchUserName = ViewBindings.findChildViewById(rootView, id);
      if (watchUserName == null) {
        break missingId;
      }

      return new WatchUserIntemLayoutBinding((LinearLayout) rootView, container, vipIcon,
          watchUserIcon, watchUserIconLayout, watchUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
