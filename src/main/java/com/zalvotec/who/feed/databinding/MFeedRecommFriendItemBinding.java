/*
 * Binds a recommended-friend row from R.layout.m_feed_recomm_friend_item. inflate builds the tree,
 * and bind finds six child views by id and exposes them, together with the root, as final fields.
 * The root is stored twice, as rootView and as itemView, so both names reach the same
 * LinearLayout. Any missing child makes bind throw a NullPointerException naming that child's
 * resource id, so the layout and the id lookups here must stay in step.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedRecommFriendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleImageView addFriendIcon;

  @NonNull
  public final SimpleImageView delRecomUser;

  @NonNull
  public final FrameLayout recommAdd;

  @NonNull
  public final SimpleTextView recommContent;

  @NonNull
  public final RCImageView recommUserIcon;

  @NonNull
  public final SimpleTextView recommUserTitle;

  /**
   * Same object as rootView; bind sets it from the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout itemView;

  public MFeedRecommFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageView addFriendIcon, @NonNull SimpleImageView delRecomUser,
      @NonNull FrameLayout recommAdd, @NonNull SimpleTextView recommContent,
      @NonNull RCImageView recommUserIcon, @NonNull SimpleTextView recommUserTitle,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.delRecomUser = delRecomUser;
    this.recommAdd = recommAdd;
    this.recommContent = recommContent;
    this.recommUserIcon = recommUserIcon;
    this.recommUserTitle = recommUserTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRecommFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRecommFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.m_feed_recomm_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRecommFriendItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The six lookups run in order, so if several views are missing the exception names the first,
    // for example feed_add_friend_icon ahead of m_feed_del_recom_user.
    missingId: {
      // Field names differ from their ids: addFriendIcon comes from feed_add_friend_icon and the
      // other five from ids prefixed m_feed_, so a rename on either side must keep the pair
      // matched.
      id = R.id.feed_add_friend_icon;
      SimpleImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_del_recom_user;
      SimpleImageView delRecomUser = ViewBindings.findChildViewById(rootView, id);
      if (delRecomUser == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_add;
      FrameLayout recommAdd = ViewBindings.findChildViewById(rootView, id);
      if (recommAdd == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_content;
      SimpleTextView recommContent = ViewBindings.findChildViewById(rootView, id);
      if (recommContent == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_user_icon;
      RCImageView recommUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommUserIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_user_title;
      SimpleTextView recommUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommUserTitle == null) {
        break missingId;
      }

      // The root type is not checked until here; a root that is not a LinearLayout fails with
      // ClassCastException only after all six lookups pass.
      LinearLayout itemView = (LinearLayout) rootView;

      return new MFeedRecommFriendItemBinding((LinearLayout) rootView, addFriendIcon, delRecomUser,
          recommAdd, recommContent, recommUserIcon, recommUserTitle, itemView);
    }
    // id still holds the last id tried, so getResourceName gives the full name of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
