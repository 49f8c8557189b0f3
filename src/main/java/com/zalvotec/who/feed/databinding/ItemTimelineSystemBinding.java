/*
 * Gives typed access to the views of the item_timeline_system layout, so callers can reach them
 * without repeated id lookups. inflate builds the layout, adds it to the parent if asked, and
 * hands the root to bind. bind can also be used on its own with a view that is already inflated.
 * bind resolves every required child by id and throws if any is absent, so a binding it returns
 * has no null field. The root ConstraintLayout is stored twice, as rootView and as feedCommonRoot,
 * and both fields refer to the same object.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.roundview.RCConstraintLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemTimelineSystemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskImageView avatarIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SimpleTextView createdAtTv;

  @NonNull
  public final ConstraintLayout feedCommonRoot;

  @NonNull
  public final RCConstraintLayout feedSystemContent;

  @NonNull
  public final LinearLayout godNameBgLayout;

  @NonNull
  public final SimpleImageView hostAvatarIv;

  @NonNull
  public final SimpleImageView hostBgIv;

  @NonNull
  public final SimpleTextView hostBottomNicknameTv;

  @NonNull
  public final SimpleTextView hostContentTv;

  @NonNull
  public final SimpleTextView hostDescTv;

  @NonNull
  public final SimpleTextView hostNicknameTv;

  @NonNull
  public final SimpleImageView ivPlaceholder;

  @NonNull
  public final SimpleTextView nicknameTv;

  @NonNull
  public final LinearLayout userInfoRoot;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Takes views that are already resolved. bind is the normal caller: it passes them only after
   * every lookup succeeds, and it passes the same root object for both rootView and
   * feedCommonRoot.
   */
  public ItemTimelineSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImageView avatarIv, @NonNull LinearLayout bottomLayout,
      @NonNull SimpleTextView createdAtTv, @NonNull ConstraintLayout feedCommonRoot,
      @NonNull RCConstraintLayout feedSystemContent, @NonNull LinearLayout godNameBgLayout,
      @NonNull SimpleImageView hostAvatarIv, @NonNull SimpleImageView hostBgIv,
      @NonNull SimpleTextView hostBottomNicknameTv, @NonNull SimpleTextView hostContentTv,
      @NonNull SimpleTextView hostDescTv, @NonNull SimpleTextView hostNicknameTv,
      @NonNull SimpleImageView ivPlaceholder, @NonNull SimpleTextView nicknameTv,
      @NonNull LinearLayout userInfoRoot, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bottomLayout = bottomLayout;
    this.createdAtTv = createdAtTv;
    this.feedCommonRoot = feedCommonRoot;
    this.feedSystemContent = feedSystemContent;
    this.godNameBgLayout = godNameBgLayout;
    this.hostAvatarIv = hostAvatarIv;
    this.hostBgIv = hostBgIv;
    this.hostBottomNicknameTv = hostBottomNicknameTv;
    this.hostContentTv = hostContentTv;
    this.hostDescTv = hostDescTv;
    this.hostNicknameTv = hostNicknameTv;
    this.ivPlaceholder = ivPlaceholder;
    this.nicknameTv = nicknameTv;
    this.userInfoRoot = userInfoRoot;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that feedCommonRoot holds.
    return rootView;
  }

  @NonNull
  public static ItemTimelineSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.item_timeline_system, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSystemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id.
      MaskImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      SimpleTextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      // Not looked up: the root view itself is reused, so no null check is needed. The cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout feedCommonRoot = (ConstraintLayout) rootView;

      id = R.id.feed_system_content;
      RCConstraintLayout feedSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (feedSystemContent == null) {
        break missingId;
      }

      id = R.id.god_name_bg_layout;
      LinearLayout godNameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (godNameBgLayout == null) {
        break missingId;
      }

      id = R.id.host_avatar_iv;
      SimpleImageView hostAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatarIv == null) {
        break missingId;
      }

      id = R.id.host_bg_iv;
      SimpleImageView hostBgIv = ViewBindings.findChildViewById(rootView, id);
      if (hostBgIv == null) {
        break missingId;
      }

      id = R.id.host_bottom_nickname_tv;
      SimpleTextView hostBottomNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (hostBottomNicknameTv == null) {
        break missingId;
      }

      id = R.id.host_content_tv;
      SimpleTextView hostContentTv = ViewBindings.findChildViewById(rootView, id);
      if (hostContentTv == null) {
        break missingId;
      }

      id = R.id.host_desc_tv;
      SimpleTextView hostDescTv = ViewBindings.findChildViewById(rootView, id);
      if (hostDescTv == null) {
        break missingId;
      }

      id = R.id.host_nickname_tv;
      SimpleTextView hostNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (hostNicknameTv == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      SimpleImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      SimpleTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_info_root;
      LinearLayout userInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRoot == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The same root cast is repeated here, which makes rootView and feedCommonRoot one object.
      return new ItemTimelineSystemBinding((ConstraintLayout) rootView, avatarIv, bottomLayout,
          createdAtTv, feedCommonRoot, feedSystemContent, godNameBgLayout, hostAvatarIv, hostBgIv,
          hostBottomNicknameTv, hostContentTv, hostDescTv, hostNicknameTv, ivPlaceholder,
          nicknameTv, userInfoRoot, viewPlaceholder);
    }
    // Turns the int id left by the last lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
