/*
 * Gives typed access to the views of the m_feed_broadcast_detail_comment_item layout using view
 * binding, with no dirty state and no rebinding. inflate builds the view tree and hands it to
 * bind. bind looks up each of the seven required children by id and builds the binding only when
 * all of them are found. The first missing id ends the search and is reported by its resource name
 * in a NullPointerException.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class MFeedBroadcastDetailCommentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BracketEmojiTextView contentTv;

  @NonNull
  public final LinearLayout feedCommTitle;

  @NonNull
  public final TextView mFeedCommTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final RCImageView userIcon;

  @NonNull
  public final TextView userName;

  public MFeedBroadcastDetailCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull BracketEmojiTextView contentTv, @NonNull LinearLayout feedCommTitle,
      @NonNull TextView mFeedCommTitle, @NonNull TextView time, @NonNull LinearLayout tvContent,
      @NonNull RCImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.feedCommTitle = feedCommTitle;
    this.mFeedCommTitle = mFeedCommTitle;
    this.time = time;
    this.tvContent = tvContent;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedBroadcastDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedBroadcastDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only for layout
    // parameters. Attaching happens below, which makes this method return the item view rather
    // than the parent.
    View root = inflater.inflate(R.layout.m_feed_broadcast_detail_comment_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedBroadcastDetailCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the same error path after it. Reaching the
    // return inside the block means all seven views were found.
    missingId: {
      id = R.id.content_tv;
      BracketEmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.feed_comm_title;
      LinearLayout feedCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedCommTitle == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_title;
      TextView mFeedCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFeedCommTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RCImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new MFeedBroadcastDetailCommentItemBinding((LinearLayout) rootView, contentTv,
          feedCommTitle, mFeedCommTitle, time, tvContent, userIcon, userName);
    }
    // Lookups run in field order, so only the first missing view is named even when several are
    // absent. For example, if time and user_name are both missing, id still holds R.id.time and
    // only that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
