/*
 * Binds item_user_avatar_list, a FrameLayout root with six required children: an RCWHImageView, a
 * TextView, and four review_mask views, one of them a ConstraintLayout Group. bind searches them
 * in declaration order and builds the binding only when all six are found. The first absent id
 * stops the search and becomes the message of the thrown NullPointerException. inflate feeds its
 * new root to the same bind.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCWHImageView;
import com.zalvotec.who.user.R;

public final class ItemUserAvatarListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RCWHImageView avatarImage;

  @NonNull
  public final TextView firstDesc;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying review_mask_bg.
   */
  @NonNull
  public final View maskBg;

  /**
   * Setting this Group's visibility applies to the views it references in the layout. The binding
   * itself holds only the reference.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final ImageView maskIcon;

  @NonNull
  public final TextView maskText;

  public ItemUserAvatarListBinding(@NonNull FrameLayout rootView,
      @NonNull RCWHImageView avatarImage, @NonNull TextView firstDesc, @NonNull View maskBg,
      @NonNull Group maskGroup, @NonNull ImageView maskIcon, @NonNull TextView maskText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstDesc = firstDesc;
    this.maskBg = maskBg;
    this.maskGroup = maskGroup;
    this.maskIcon = maskIcon;
    this.maskText = maskText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAvatarListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RCWHImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.first_desc;
      TextView firstDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstDesc == null) {
        break missingId;
      }

      // The four review_mask lookups run back to back, and each reassigns id first so the error
      // names the exact view that is absent.
      id = R.id.review_mask_bg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.review_mask_group;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.review_mask_ic;
      ImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.review_mask_tv;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      // For example, if avatar_iv is found but first_desc is not, the search stops there and the
      // four mask lookups never run, so this constructor is not reached.
      return new ItemUserAvatarListBinding((FrameLayout) rootView, avatarImage, firstDesc, maskBg,
          maskGroup, maskIcon, maskText);
    }
    // id here is whichever lookup broke out of the block, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
