/*
 * Binds a black_list_item row, exposing its divider, user icon, user name and the row root as
 * typed fields. Callers inflate through either overload or call bind on an existing view; bind
 * checks each child id in order and throws on the first missing one.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public BlackListItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout root, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.line = line;
    this.root = root;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the row itself, and attachment, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // root is not a looked-up child but the root view cast directly, so the root and rootView
      // fields hold the same object; no id check guards it, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new BlackListItemBinding((RelativeLayout) rootView, line, root, userIcon, userName);
    }
    // Reached only through a break, with id set to the child that was missing, e.g. user_name if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
