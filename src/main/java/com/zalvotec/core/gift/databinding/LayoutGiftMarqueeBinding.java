/*
 * Binds the marquee banner views that the layout_gift_marquee layout adds into a caller-supplied
 * parent: a user icon and name, plus an extra text and a jump icon. Unlike the item bindings,
 * inflate always attaches to the parent, and the binding's root is that parent itself, so the four
 * children are searched for under it. bind can also be called on a parent that already contains
 * these views.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LayoutGiftMarqueeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView additionalJump;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public LayoutGiftMarqueeBinding(@NonNull View rootView, @NonNull ImageView additionalJump,
      @NonNull TextView additionalText, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.additionalJump = additionalJump;
    this.additionalText = additionalText;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since both the inflate call and bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, inflate adds the layout's views into parent. bind then
    // receives parent, so rootView and getRoot return the parent, not a new view.
    inflater.inflate(R.layout.layout_gift_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftMarqueeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.additional_jump;
      ImageView additionalJump = ViewBindings.findChildViewById(rootView, id);
      if (additionalJump == null) {
        break missingId;
      }

      id = R.id.additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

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

      return new LayoutGiftMarqueeBinding(rootView, additionalJump, additionalText, userIcon,
          userName);
    }
    // The message carries the resource name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
