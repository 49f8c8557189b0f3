/*
 * Gives typed access to the views of the dialog_feed_share_friend layout: a LinearLayout root,
 * cancel and send TextViews, a NineGridImageView header, two ImageViews, a BracketEmojiTextView
 * and a user-name TextView. inflate(inflater) delegates with a null parent and no attach. The
 * three-argument inflate inflates the layout unattached, adds the root to parent only when asked,
 * and passes the root to bind. bind resolves the seven children in declaration order and either
 * returns a fully populated holder or throws NullPointerException naming the first absent id, so a
 * holder returned by bind has no null field.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.friend.R;

public final class DialogFeedShareFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final NineGridImageView header;

  @NonNull
  public final ImageView icPlayer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView send;

  @NonNull
  public final BracketEmojiTextView text;

  @NonNull
  public final TextView userName;

  public DialogFeedShareFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull NineGridImageView header, @NonNull ImageView icPlayer, @NonNull ImageView image,
      @NonNull TextView send, @NonNull BracketEmojiTextView text, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.header = header;
    this.icPlayer = icPlayer;
    this.image = image;
    this.send = send;
    this.text = text;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation; the caller places getRoot() into a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. attachToParent true then adds the view, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_feed_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when a search returns null the break takes that
    // id to the error path. Lookups stop at the first failure; for example, a layout lacking both
    // header and image reports header.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header;
      // The found view is assigned to the declared local type. A view with id header that is not a
      // NineGridImageView therefore fails with ClassCastException here, not with the missing-id
      // message.
      NineGridImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_player;
      ImageView icPlayer = ViewBindings.findChildViewById(rootView, id);
      if (icPlayer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      BracketEmojiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself must be a LinearLayout.
      return new DialogFeedShareFriendBinding((LinearLayout) rootView, cancel, header, icPlayer,
          image, send, text, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
