/*
 * Holds typed references to the twenty-six child views of the layout_feed_detail_user layout, plus
 * its LinearLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind resolves each child by id in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id that could not be found. Once built, the
 * fields never change, so the binding stays tied to the views of one inflation.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.LabelViewLayout;

/**
 * Has no second field aliasing the root, so rootView is the only reference to it.
 */
public final class LayoutFeedDetailUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every child is found. A wrong root type
   * therefore shows up as ClassCastException, not as a missing-view error, and only when all
   * children exist.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the XML ids. This field is bound from avatar_iv; likewise
   * createdAtText comes from created_at_tv, identityIcon from identity, vipIcon from img_vip and
   * sexIcon from sex. Look up the id in bind before editing the layout.
   */
  @NonNull
  public final MaskImageView avatarImage;

  @NonNull
  public final TextView createdAtText;

  /**
   * A FrameLayout bound from feed_add_friend_bt, not a Button. Only View and ViewGroup methods
   * apply, and its icon is held separately in addFriendIcon.
   */
  @NonNull
  public final FrameLayout addFriendButton;

  @NonNull
  public final ImageView addFriendIcon;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView commIcon;

  @NonNull
  public final LinearLayout friendVisibleLayout;

  @NonNull
  public final ImageView friendVisibleIcon;

  @NonNull
  public final TextView friendVisibleText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout locationVisibleLayout;

  /**
   * Also a FrameLayout, bound from m_feed_send_msg_bt; its icon has its own field, sendMsgIcon.
   */
  @NonNull
  public final FrameLayout sendMsgButton;

  @NonNull
  public final ImageView sendMsgIcon;

  /**
   * A RelativeLayout bound from more_btn, so only View and ViewGroup methods apply to it.
   */
  @NonNull
  public final RelativeLayout moreButton;

  /**
   * Bound from nickname_container. nicknameText and userNameView are looked up from the root
   * independently, so the binding does not rely on either being inside this container.
   */
  @NonNull
  public final FrameLayout nicknameContainer;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LabelViewLayout popularLabel;

  @NonNull
  public final ImageView recIcon;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView contentInvisibleText;

  @NonNull
  public final TextView recommendJumpText;

  @NonNull
  public final ImageView recommendJumpArrow;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final UserNamePAGView userNameView;

  /**
   * Takes the views in field declaration order. The list is long and positional, so any change
   * here must be mirrored in the constructor call at the end of bind, or views will land in the
   * wrong fields.
   */
  public LayoutFeedDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull MaskImageView avatarImage, @NonNull TextView createdAtText,
      @NonNull FrameLayout addFriendButton, @NonNull ImageView addFriendIcon,
      @NonNull ImageView identityIcon, @NonNull ImageView vipIcon, @NonNull ImageView commIcon,
      @NonNull LinearLayout friendVisibleLayout, @NonNull ImageView friendVisibleIcon,
      @NonNull TextView friendVisibleText, @NonNull TextView locationText,
      @NonNull LinearLayout locationVisibleLayout, @NonNull FrameLayout sendMsgButton,
      @NonNull ImageView sendMsgIcon, @NonNull RelativeLayout moreButton,
      @NonNull FrameLayout nicknameContainer, @NonNull TextView nicknameText,
      @NonNull LabelViewLayout popularLabel, @NonNull ImageView recIcon, @NonNull ImageView sexIcon,
      @NonNull LinearLayout topLayout, @NonNull TextView contentInvisibleText,
      @NonNull TextView recommendJumpText, @NonNull ImageView recommendJumpArrow,
      @NonNull LinearLayout userInfoLayout, @NonNull UserNamePAGView userNameView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.createdAtText = createdAtText;
    this.addFriendButton = addFriendButton;
    this.addFriendIcon = addFriendIcon;
    this.identityIcon = identityIcon;
    this.vipIcon = vipIcon;
    this.commIcon = commIcon;
    this.friendVisibleLayout = friendVisibleLayout;
    this.friendVisibleIcon = friendVisibleIcon;
    this.friendVisibleText = friendVisibleText;
    this.locationText = locationText;
    this.locationVisibleLayout = locationVisibleLayout;
    this.sendMsgButton = sendMsgButton;
    this.sendMsgIcon = sendMsgIcon;
    this.moreButton = moreButton;
    this.nicknameContainer = nicknameContainer;
    this.nicknameText = nicknameText;
    this.popularLabel = popularLabel;
    this.recIcon = recIcon;
    this.sexIcon = sexIcon;
    this.topLayout = topLayout;
    this.contentInvisibleText = contentInvisibleText;
    this.recommendJumpText = recommendJumpText;
    this.recommendJumpArrow = recommendJumpArrow;
    this.userInfoLayout = userInfoLayout;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root and not the parent. When
    // requested, the attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_feed_detail_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailUserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    // id is declared before the labeled block, so after a break it still holds the id of the
    // failed lookup.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById is generic, so the assignment to a typed local casts the result. A view
      // of the wrong class under this id throws ClassCastException here, while an absent view
      // yields null and breaks out.
      MaskImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.feed_add_friend_bt;
      FrameLayout addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.feed_add_friend_icon;
      ImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.identity;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_icon;
      ImageView commIcon = ViewBindings.findChildViewById(rootView, id);
      if (commIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_friend_visible;
      LinearLayout friendVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleLayout == null) {
        break missingId;
      }

      id = R.id.m_feed_friend_visible_icon;
      ImageView friendVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleIcon == null) {
        break missingId;
      }

      id = R.id.m_feed_friend_visible_tv;
      TextView friendVisibleText = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleText == null) {
        break missingId;
      }

      id = R.id.m_feed_location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.m_feed_location_visible;
      LinearLayout locationVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationVisibleLayout == null) {
        break missingId;
      }

      id = R.id.m_feed_send_msg_bt;
      FrameLayout sendMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
        break missingId;
      }

      id = R.id.m_feed_send_msg_icon;
      ImageView sendMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgIcon == null) {
        break missingId;
      }

      id = R.id.more_btn;
      RelativeLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      FrameLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.popular_label;
      LabelViewLayout popularLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      id = R.id.rec_icon;
      ImageView recIcon = ViewBindings.findChildViewById(rootView, id);
      if (recIcon == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_invisible;
      TextView contentInvisibleText = ViewBindings.findChildViewById(rootView, id);
      if (contentInvisibleText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_jump;
      TextView recommendJumpText = ViewBindings.findChildViewById(rootView, id);
      if (recommendJumpText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_jump_arrow;
      ImageView recommendJumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (recommendJumpArrow == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNamePAGView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root cast to LinearLayout
      // happens only here.
      return new LayoutFeedDetailUserBinding((LinearLayout) rootView, avatarImage, createdAtText,
          addFriendButton, addFriendIcon, identityIcon, vipIcon, commIcon, friendVisibleLayout,
          friendVisibleIcon, friendVisibleText, locationText, locationVisibleLayout, sendMsgButton,
          sendMsgIcon, moreButton, nicknameContainer, nicknameText, popularLabel, recIcon, sexIcon,
          topLayout, contentInvisibleText, recommendJumpText, recommendJumpArrow, userInfoLayout,
          userNameView);
    }
    // Converts the last assigned id to its resource name; a missing sex view gives a message
    // ending in id/sex. Only the first missing view in lookup order is named, even if later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, instead of letting a null reach a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
