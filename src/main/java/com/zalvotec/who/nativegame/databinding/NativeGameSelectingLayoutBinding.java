/*
 * Binds the selecting layout, a RelativeLayout root with a container, an avatar image and two text
 * views, to typed fields. The inflate overloads create the root and pass it to bind, which
 * resolves four children by id in a fixed order and throws on the first one absent.
 * selectingLayout is not looked up: it is the root itself, cast, so it and rootView are the same
 * object.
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

public final class NativeGameSelectingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView selectUserIcon;

  /**
   * Same object as rootView, taken from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout selectingLayout;

  @NonNull
  public final TextView selectingDesc;

  @NonNull
  public final TextView selectingUserName;

  public NativeGameSelectingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer,
      @NonNull ImageView selectUserIcon, @NonNull RelativeLayout selectingLayout,
      @NonNull TextView selectingDesc, @NonNull TextView selectingUserName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.selectUserIcon = selectUserIcon;
    this.selectingLayout = selectingLayout;
    this.selectingDesc = selectingDesc;
    this.selectingUserName = selectingUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGameSelectingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGameSelectingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent, if given, only supplies layout params; attaching happens
    // on the next step.
    View root = inflater.inflate(R.layout.native_game_selecting_layout, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGameSelectingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // If ll_container is missing, the block is left with id equal to R.id.ll_container, and the
      // cast below never runs.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.select_user_icon;
      ImageView selectUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectUserIcon == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. With a root that is not a RelativeLayout, a
      // missing ll_container or select_user_icon is still reported as a missing view; otherwise
      // this line throws ClassCastException.
      RelativeLayout selectingLayout = (RelativeLayout) rootView;

      id = R.id.selecting_desc;
      TextView selectingDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectingDesc == null) {
        break missingId;
      }

      id = R.id.selecting_user_name;
      TextView selectingUserName = ViewBindings.findChildViewById(rootView, id);
      if (selectingUserName == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast again here for rootView.
      return new NativeGameSelectingLayoutBinding((RelativeLayout) rootView, llContainer,
          selectUserIcon, selectingLayout, selectingDesc, selectingUserName);
    }
    // Converts the id that failed into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
