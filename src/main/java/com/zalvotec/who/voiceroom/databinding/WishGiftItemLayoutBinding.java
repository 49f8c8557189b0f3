/*
 * Finds the four child views of a wish-gift list item under a RelativeLayout root and holds them
 * in final fields. inflate always inflates without attaching, then adds the view to the parent
 * only when asked, so bind sees the same root in both cases. bind checks chat_text, identity_icon,
 * member_icon and tails_layout in that order and throws on the first one not found.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class WishGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final LinearLayout tailsLayout;

  public WishGiftItemLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView chatText, @NonNull ImageView identityIcon, @NonNull ImageView memberIcon,
      @NonNull LinearLayout tailsLayout) {
    this.rootLayout = rootLayout;
    this.chatText = chatText;
    this.identityIcon = identityIcon;
    this.memberIcon = memberIcon;
    this.tailsLayout = tailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type
    // while leaving the add to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wish_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, keeps lookups inside this one item.
    return bind(root);
  }

  @NonNull
  public static WishGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break carries the name of the missing view out
    // of the block.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.identity_icon;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.tails_layout;
      LinearLayout tailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailsLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here even
      // when all four children are found.
      return new WishGiftItemLayoutBinding((RelativeLayout) rootView, chatText, identityIcon,
          memberIcon, tailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id stops the search, so later missing views are not reported in the same
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
