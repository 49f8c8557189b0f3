/*
 * Binds a list item whose root is a ConstraintLayout, holding an AppCompatImageView and a
 * NineGridImageView. inflate produces the view tree and bind requires both children. If one is
 * missing, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
 */
package com.zalvotec.who.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.share.R;

public final class ShareCompItemPreviewListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSendToItemImage;

  @NonNull
  public final NineGridImageView nvSendToGroupIcon;

  /**
   * Assigns the given views without checks. Getting here through bind means both are non-null.
   */
  public ShareCompItemPreviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSendToItemImage,
      @NonNull NineGridImageView nvSendToGroupIcon) {
    this.rootView = rootView;
    this.ivSendToItemImage = ivSendToItemImage;
    this.nvSendToGroupIcon = nvSendToGroupIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are left unresolved and the
   * view stays detached.
   */
  @NonNull
  public static ShareCompItemPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the method adds the view itself, which
   * requires a non-null parent.
   */
  @NonNull
  public static ShareCompItemPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_comp_item_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_send_to_item_image and then nv_send_to_group_icon. Because id is updated before
   * each lookup, a missing NineGridImageView reports nv_send_to_group_icon, and a missing image
   * reports iv_send_to_item_image even if the grid view is also absent.
   */
  @NonNull
  public static ShareCompItemPreviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_send_to_item_image;
      AppCompatImageView ivSendToItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToItemImage == null) {
        break missingId;
      }

      id = R.id.nv_send_to_group_icon;
      NineGridImageView nvSendToGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (nvSendToGroupIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShareCompItemPreviewListBinding((ConstraintLayout) rootView, ivSendToItemImage,
          nvSendToGroupIcon);
    }
    // Gets the full package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
