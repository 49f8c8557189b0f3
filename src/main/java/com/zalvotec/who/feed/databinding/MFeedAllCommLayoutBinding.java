/*
 * Binds the all-comments layout: a LinearLayout root holding a divider, an inner LinearLayout, a
 * RecyclerView and a title text view. inflate builds the tree, attaches it to the parent only when
 * asked, and then calls bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first id not found, so a returned binding never holds a null
 * field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedAllCommLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout feedAllComm;

  @NonNull
  public final RecyclerView mFeedAllCommRy;

  @NonNull
  public final TextView mFeedCommTitle;

  public MFeedAllCommLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull LinearLayout feedAllComm, @NonNull RecyclerView mFeedAllCommRy,
      @NonNull TextView mFeedCommTitle) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.feedAllComm = feedAllComm;
    this.mFeedAllCommRy = mFeedAllCommRy;
    this.mFeedCommTitle = mFeedCommTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedAllCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedAllCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.m_feed_all_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedAllCommLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.divider_top;
      // Declared as a plain View, so any view type carrying divider_top satisfies this lookup.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.feed_all_comm;
      // Unlike container in the other bindings, feedAllComm is a separate child found by id and is
      // not the root.
      LinearLayout feedAllComm = ViewBindings.findChildViewById(rootView, id);
      if (feedAllComm == null) {
        break missingId;
      }

      id = R.id.m_feed_all_comm_ry;
      RecyclerView mFeedAllCommRy = ViewBindings.findChildViewById(rootView, id);
      if (mFeedAllCommRy == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_title;
      TextView mFeedCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFeedCommTitle == null) {
        break missingId;
      }

      // Succeeds only when all four lookups found their views and the root is a LinearLayout.
      return new MFeedAllCommLayoutBinding((LinearLayout) rootView, dividerTop, feedAllComm,
          mFeedAllCommRy, mFeedCommTitle);
    }
    // id holds the id whose lookup failed; for example, with no RecyclerView under
    // m_feed_all_comm_ry, the message names m_feed_all_comm_ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
