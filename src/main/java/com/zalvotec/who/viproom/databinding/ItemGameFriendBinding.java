/*
 * Binds one list item for a game friend, a RelativeLayout root holding a header image and two
 * TextViews for a name and a remark. inflate hands the inflated item to bind, which looks the
 * three children up by id. It returns a binding only if all three exist, otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.zalvotec.who.viproom.databinding;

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

import com.zalvotec.who.viproom.R;

public final class ItemGameFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the root RelativeLayout itself, held under a second name, not a separate child view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  public ItemGameFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView headerImage,
      @NonNull TextView nameText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.nameText = nameText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, typically the list's container, is used only for layout params. Attaching is
    // left to the caller, or to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than by id lookup, so it can never trigger the
      // missing-view exit. A non-RelativeLayout root throws ClassCastException here instead.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Field names differ from the ids: headerImage comes from header, nameText from name, and
      // remarkText from remark_tv.
      id = R.id.header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      return new ItemGameFriendBinding((RelativeLayout) rootView, contentLayout, headerImage,
          nameText, remarkText);
    }
    // The message names whichever of header, name or remark_tv failed, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
