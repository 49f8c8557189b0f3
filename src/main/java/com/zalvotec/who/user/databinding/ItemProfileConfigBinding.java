/*
 * Wraps the configurable profile menu row, which has the same children as the plain profile row
 * plus an rlImg container. bind resolves five children by id in a fixed order, assigns the
 * RelativeLayout root to msgContainer rather than looking it up, and builds the binding only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first missing id. Both
 * inflate overloads end in bind.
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

public final class ItemProfileConfigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFlagImg;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same instance as rootView, filled from the cast root inside bind.
   */
  @NonNull
  public final RelativeLayout msgContainer;

  @NonNull
  public final ImageView msgUnreadCount;

  /**
   * The only child this row has beyond the plain profile row, resolved last, so it is reported
   * only if all earlier children were found.
   */
  @NonNull
  public final RelativeLayout rlImg;

  public ItemProfileConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFlagImg, @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull RelativeLayout msgContainer, @NonNull ImageView msgUnreadCount,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.itemFlagImg = itemFlagImg;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.msgContainer = msgContainer;
    this.msgUnreadCount = msgUnreadCount;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true, parent must be
    // non-null, because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.item_profile_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileConfigBinding bind(@NonNull View rootView) {
    int id;
    // The order of the id assignments sets which child is named when several are missing: the
    // first one in this sequence wins.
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

      // No lookup is done here, so id still holds the title's id; only the cast can fail, if the
      // root is not a RelativeLayout.
      RelativeLayout msgContainer = (RelativeLayout) rootView;

      id = R.id.msg_unread_count;
      ImageView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The root is cast again for rootView; both this cast and the earlier one for msgContainer
      // need a RelativeLayout root.
      return new ItemProfileConfigBinding((RelativeLayout) rootView, itemFlagImg, itemIcon,
          itemTitle, msgContainer, msgUnreadCount, rlImg);
    }
    // getResourceName gives the missing child's full resource name, so the exception names the
    // child instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
