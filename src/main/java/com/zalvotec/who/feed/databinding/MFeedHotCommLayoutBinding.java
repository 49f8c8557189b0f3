/*
 * Wraps the hot comments section layout: a LinearLayout root with a top divider, a title text
 * view, a RecyclerView of hot comments, and a LinearLayout for all comments. inflate loads the
 * layout without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * searches the root's descendants for the four ids in a fixed order. It builds the binding only
 * when all four are found, and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class MFeedHotCommLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout feedAllComm;

  @NonNull
  public final TextView mFeedCommTitle;

  @NonNull
  public final RecyclerView mFeedHotCommRy;

  public MFeedHotCommLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull LinearLayout feedAllComm, @NonNull TextView mFeedCommTitle,
      @NonNull RecyclerView mFeedHotCommRy) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.feedAllComm = feedAllComm;
    this.mFeedCommTitle = mFeedCommTitle;
    this.mFeedHotCommRy = mFeedHotCommRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedHotCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedHotCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout parameters. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.m_feed_hot_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedHotCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is divider, all-comments row, title, list, so when several views are absent
    // only the earliest one in that order is reported.
    missingId: {
      id = R.id.divider_top;
      // The divider is requested as a plain View, so any widget type with this id satisfies the
      // lookup.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.feed_all_comm;
      LinearLayout feedAllComm = ViewBindings.findChildViewById(rootView, id);
      if (feedAllComm == null) {
        break missingId;
      }

      id = R.id.m_feed_comm_title;
      TextView mFeedCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFeedCommTitle == null) {
        break missingId;
      }

      id = R.id.m_feed_hot_comm_ry;
      // A RecyclerView subclass with this id also satisfies the lookup, because findChildViewById
      // returns the view cast to the declared type.
      RecyclerView mFeedHotCommRy = ViewBindings.findChildViewById(rootView, id);
      if (mFeedHotCommRy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MFeedHotCommLayoutBinding((LinearLayout) rootView, dividerTop, feedAllComm,
          mFeedCommTitle, mFeedHotCommRy);
    }
    // id still holds the id whose lookup returned null, and its full resource name forms the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
