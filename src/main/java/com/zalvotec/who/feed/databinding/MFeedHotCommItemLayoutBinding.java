/*
 * Wraps the hot comment item layout, a LinearLayout root holding one CommentContentLayout. inflate
 * loads the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind requires the child with id m_hot_comm_item and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.CommentContentLayout;

public final class MFeedHotCommItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentContentLayout commentContent;

  public MFeedHotCommItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommentContentLayout commentContent) {
    this.rootView = rootView;
    this.commentContent = commentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedHotCommItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedHotCommItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.m_feed_hot_comm_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedHotCommItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named commentContent, but the required child id is m_hot_comm_item, so layout
      // edits must keep that id.
      id = R.id.m_hot_comm_item;
      CommentContentLayout commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MFeedHotCommItemLayoutBinding((LinearLayout) rootView, commentContent);
    }
    // Only m_hot_comm_item can be reported here, because it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
