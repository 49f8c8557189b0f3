/*
 * Binds a list item whose root is a ConstraintLayout and which holds one image view and one text
 * view. inflate builds the view tree and hands it to bind. bind resolves both children by id and
 * throws a NullPointerException that names the first one it cannot find.
 */
package com.zalvotec.who.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.share.R;

public final class ShareCompItemChannelListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShareComChannelIcon;

  @NonNull
  public final AppCompatTextView tvShareComChannelName;

  /**
   * Takes views that are already resolved. bind is the caller that first makes sure neither child
   * is null.
   */
  public ShareCompItemChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShareComChannelIcon,
      @NonNull AppCompatTextView tvShareComChannelName) {
    this.rootView = rootView;
    this.ivShareComChannelIcon = ivShareComChannelIcon;
    this.tvShareComChannelName = tvShareComChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item stays detached and its root layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ShareCompItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and calls addView itself when attachToParent is true; in that case
   * parent must not be null.
   */
  @NonNull
  public static ShareCompItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_comp_item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCompItemChannelListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the missing view. If the icon is found
    // but the name text is not, the message names tv_share_com_channel_name.
    int id;
    missingId: {
      id = R.id.iv_share_com_channel_icon;
      AppCompatImageView ivShareComChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareComChannelIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_com_channel_name;
      AppCompatTextView tvShareComChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareComChannelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ShareCompItemChannelListBinding((ConstraintLayout) rootView, ivShareComChannelIcon,
          tvShareComChannelName);
    }
    // Resolves the int id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
