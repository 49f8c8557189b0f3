/*
 * Holds direct references to every child view of the item_message layout, so callers can reach
 * them without repeated id lookups. inflate builds the view tree and hands its root to bind. bind
 * looks up each required id under that root and either constructs the binding or throws if a view
 * is absent. All fields are final and set once in the constructor, so an instance always refers to
 * one fixed view tree. The top view must be a ConstraintLayout, and the rootView and root fields
 * both end up pointing at that same object.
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

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.badge.DraggableRedDotTextView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DaziIconsView;

/**
 * Field names are the camel-case form of the layout ids that bind looks up, and every field is
 * non-null once bind has returned.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * The inflated top-level layout returned by getRoot; it is the same object as the root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View _header;

  @NonNull
  public final View bgLightInteraction;

  @NonNull
  public final LinearLayout daziBellLl;

  @NonNull
  public final DaziIconsView daziIconLl;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivLightInteraction;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final ImageView ivSendingMsg;

  @NonNull
  public final EmojiTextView message;

  @NonNull
  public final DraggableRedDotTextView msgUnreadCount;

  @NonNull
  public final ImageView msgUnreadCountAni;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final FrameLayout reddotFl;

  /**
   * Same ConstraintLayout as rootView, obtained in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final LinearLayout userinfoLl;

  /**
   * Stores the given views in the fields without looking anything up or checking them; bind is the
   * path that guarantees every argument is present.
   */
  public ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View _header,
      @NonNull View bgLightInteraction, @NonNull LinearLayout daziBellLl,
      @NonNull DaziIconsView daziIconLl, @NonNull NineGridImageView headerAvatar,
      @NonNull ImageView imgVip, @NonNull ImageView ivLightInteraction,
      @NonNull ImageView ivRelation, @NonNull ImageView ivSendingMsg, @NonNull EmojiTextView message,
      @NonNull DraggableRedDotTextView msgUnreadCount, @NonNull ImageView msgUnreadCountAni,
      @NonNull ImageView muteIv, @NonNull TextView name, @NonNull FrameLayout nameContainer,
      @NonNull TextView redDot, @NonNull FrameLayout reddotFl, @NonNull ConstraintLayout root,
      @NonNull TextView time, @NonNull TextView tvGroupLabel, @NonNull TextView tvRoom,
      @NonNull UserNamePAGView userNameView, @NonNull LinearLayout userinfoLl) {
    this.rootView = rootView;
    this._header = _header;
    this.bgLightInteraction = bgLightInteraction;
    this.daziBellLl = daziBellLl;
    this.daziIconLl = daziIconLl;
    this.headerAvatar = headerAvatar;
    this.imgVip = imgVip;
    this.ivLightInteraction = ivLightInteraction;
    this.ivRelation = ivRelation;
    this.ivSendingMsg = ivSendingMsg;
    this.message = message;
    this.msgUnreadCount = msgUnreadCount;
    this.msgUnreadCountAni = msgUnreadCountAni;
    this.muteIv = muteIv;
    this.name = name;
    this.nameContainer = nameContainer;
    this.redDot = redDot;
    this.reddotFl = reddotFl;
    this.root = root;
    this.time = time;
    this.tvGroupLabel = tvGroupLabel;
    this.tvRoom = tvRoom;
    this.userNameView = userNameView;
    this.userinfoLl = userinfoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view, which is the view a caller attaches to the hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done by the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child still throws even though the view
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A labeled block stands in for nested ifs: each failed lookup breaks out, and id keeps the
    // value of the view that was missing. Lookups run in field order, so if both message and time
    // were absent, id would be R.id.message, because message is checked first.
    missingId: {
      id = R.id._header;
      View _header = ViewBindings.findChildViewById(rootView, id);
      if (_header == null) {
        break missingId;
      }

      id = R.id.bg_light_interaction;
      View bgLightInteraction = ViewBindings.findChildViewById(rootView, id);
      if (bgLightInteraction == null) {
        break missingId;
      }

      id = R.id.dazi_bell_ll;
      LinearLayout daziBellLl = ViewBindings.findChildViewById(rootView, id);
      if (daziBellLl == null) {
        break missingId;
      }

      id = R.id.dazi_icon_ll;
      DaziIconsView daziIconLl = ViewBindings.findChildViewById(rootView, id);
      if (daziIconLl == null) {
        break missingId;
      }

      id = R.id.header_avatar;
      NineGridImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_light_interaction;
      ImageView ivLightInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivLightInteraction == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.iv_sending_msg;
      ImageView ivSendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendingMsg == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_unread_count;
      DraggableRedDotTextView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.msg_unread_count_ani;
      ImageView msgUnreadCountAni = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCountAni == null) {
        break missingId;
      }

      id = R.id.mute_iv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      FrameLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.reddot_fl;
      FrameLayout reddotFl = ViewBindings.findChildViewById(rootView, id);
      if (reddotFl == null) {
        break missingId;
      }

      // The root has no lookup of its own; this cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNamePAGView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userinfo_ll;
      LinearLayout userinfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here for the rootView
      // field, so rootView and root are the same object.
      return new ItemMessageBinding((ConstraintLayout) rootView, _header, bgLightInteraction,
          daziBellLl, daziIconLl, headerAvatar, imgVip, ivLightInteraction, ivRelation,
          ivSendingMsg, message, msgUnreadCount, msgUnreadCountAni, muteIv, name, nameContainer,
          redDot, reddotFl, root, time, tvGroupLabel, tvRoom, userNameView, userinfoLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a mismatch between the layout and this class at bind time, instead of
    // as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
