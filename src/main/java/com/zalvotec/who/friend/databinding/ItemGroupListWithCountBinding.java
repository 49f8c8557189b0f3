/*
 * Holds typed references to the views of the item_group_list_with_count layout, whose root is a
 * ConstraintLayout. The two inflate overloads produce the view tree and pass it to bind. bind
 * fetches eight child views by id in a fixed order and returns a holder with them plus the root,
 * which is exposed twice, as rootView and as container. If any child is absent, bind throws a
 * NullPointerException naming the first id it could not find. A layout that drops or renames one
 * of these ids therefore fails on the first bind rather than later, on field use.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemGroupListWithCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskImageView avatarBg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final LinearLayout layoutGroupLabel;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView muteIconIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selector;

  /**
   * The constructor only stores references and checks nothing, so a caller that bypasses bind must
   * supply every view itself.
   */
  public ItemGroupListWithCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImageView avatarBg, @NonNull ConstraintLayout container,
      @NonNull NineGridImageView headerAvatar, @NonNull FrameLayout headerLayout,
      @NonNull LinearLayout layoutGroupLabel, @NonNull TextView memberCount,
      @NonNull ImageView muteIconIv, @NonNull TextView name, @NonNull ImageView selector) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.container = container;
    this.headerAvatar = headerAvatar;
    this.headerLayout = headerLayout;
    this.layoutGroupLabel = layoutGroupLabel;
    this.memberCount = memberCount;
    this.muteIconIv = muteIconIv;
    this.name = name;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the new root rather than the
    // parent, which bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_group_list_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListWithCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, apart from container. When several ids are
    // missing, the message names avatar_bg first, then header_avatar, and so on down to selector.
    missingId: {
      id = R.id.avatar_bg;
      MaskImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      // The root view is also exposed as its own field.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header_avatar;
      NineGridImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_group_label;
      LinearLayout layoutGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupLabel == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.mute_icon_iv;
      ImageView muteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIconIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here as well as for container; if the layout root
      // changes type, either cast fails with ClassCastException rather than the missing-view
      // exception.
      return new ItemGroupListWithCountBinding((ConstraintLayout) rootView, avatarBg, container,
          headerAvatar, headerLayout, layoutGroupLabel, memberCount, muteIconIv, name, selector);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
