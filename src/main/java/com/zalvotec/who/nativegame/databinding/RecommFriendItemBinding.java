/*
 * Binds a recommended-friend list item: a LinearLayout root with delete and add images, content
 * and title texts, a masked user icon and a play-now text. Callers inflate through the overloads
 * or bind an existing view. bind looks up six children in a fixed order and returns the binding or
 * throws for the first missing one.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;

public final class RecommFriendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from m_feed_del_recom_user, which differs from the field name, so search by that id when
   * editing the layout.
   */
  @NonNull
  public final ImageView deleteUserView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final MaskImageView userIconView;

  @NonNull
  public final TextView userTitleView;

  @NonNull
  public final TextView playNowView;

  public RecommFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteUserView, @NonNull ImageView addButton,
      @NonNull TextView contentView, @NonNull MaskImageView userIconView,
      @NonNull TextView userTitleView, @NonNull TextView playNowView) {
    this.rootView = rootView;
    this.deleteUserView = deleteUserView;
    this.addButton = addButton;
    this.contentView = contentView;
    this.userIconView = userIconView;
    this.userTitleView = userTitleView;
    this.playNowView = playNowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recomm_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the failing view. For example, if
    // m_feed_recomm_content is absent, the message names it, and the three later ids are not
    // checked.
    missingId: {
      id = R.id.m_feed_del_recom_user;
      ImageView deleteUserView = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserView == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_user_icon;
      // findChildViewById casts to the target type at this call, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      MaskImageView userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_user_title;
      TextView userTitleView = ViewBindings.findChildViewById(rootView, id);
      if (userTitleView == null) {
        break missingId;
      }

      id = R.id.tv_play_now;
      TextView playNowView = ViewBindings.findChildViewById(rootView, id);
      if (playNowView == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root must be a LinearLayout or the cast
      // fails.
      return new RecommFriendItemBinding((LinearLayout) rootView, deleteUserView, addButton,
          contentView, userIconView, userTitleView, playNowView);
    }
    // Converts the first missing numeric id into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
