/*
 * Holds typed references to the comment detail item's views with view binding: inflate builds the
 * layout and passes its root to bind, which finds the comment content layout and the more-comments
 * text by ID and throws if either is absent.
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

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.CommentContentLayout;

public final class ItemCommentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentContentLayout commentLayout;

  @NonNull
  public final TextView moreCommentsText;

  public ItemCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentContentLayout commentLayout, @NonNull TextView moreCommentsText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.moreCommentsText = moreCommentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so bind receives the item root, not
    // the parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, e.g.
    // more_comm_tv when only the text is absent.
    missingId: {
      id = R.id.comment_layout;
      CommentContentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.more_comm_tv;
      TextView moreCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCommentDetailBinding((LinearLayout) rootView, commentLayout,
          moreCommentsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
