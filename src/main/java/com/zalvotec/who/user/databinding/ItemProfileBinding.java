/*
 * Wraps a profile menu row: inflates the layout or takes an inflated view, then resolves the flag
 * image, icon, title and unread indicator by id. msgContainer is not looked up; bind assigns the
 * RelativeLayout root to it, so it and rootView are the same view. The first missing child ends
 * bind with an exception naming its id.
 */
package com.zalvotec.who.user.databinding;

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

import com.zalvotec.who.user.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFlagImg;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView, so listeners or visibility set through either one affect the whole
   * row.
   */
  @NonNull
  public final RelativeLayout msgContainer;

  /**
   * Declared as an ImageView, so the unread state can only be shown as an image here, not as text.
   */
  @NonNull
  public final ImageView msgUnreadCount;

  public ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFlagImg,
      @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull RelativeLayout msgContainer, @NonNull ImageView msgUnreadCount) {
    this.rootView = rootView;
    this.itemFlagImg = itemFlagImg;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.msgContainer = msgContainer;
    this.msgUnreadCount = msgUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing child.
    missingId: {
      id = R.id.item_flag_img;
      ImageView itemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFlagImg == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is reused here instead of searching for a child; this step cannot break out, and
      // a root that is not a RelativeLayout throws a ClassCastException.
      RelativeLayout msgContainer = (RelativeLayout) rootView;

      id = R.id.msg_unread_count;
      ImageView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      return new ItemProfileBinding((RelativeLayout) rootView, itemFlagImg, itemIcon, itemTitle,
          msgContainer, msgUnreadCount);
    }
    // The missing id's resource name goes into the message, so the failure identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
