/*
 * Binds the topic text layout: a LinearLayout root holding one SimpleTextView. inflate always
 * inflates unattached, optionally adds the root to the parent, and then passes it to bind. bind
 * finds the text view by id and builds the binding, or throws with the missing id's resource name.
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
import com.zalvotec.who.feed.widget.SimpleTextView;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout that callers add to a container.
 */
public final class MFeedTopicTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView feedTagTv;

  public MFeedTopicTextBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView feedTagTv) {
    this.rootView = rootView;
    this.feedTagTv = feedTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedTopicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedTopicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned, not the parent; a true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.m_feed_topic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedTopicTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so reaching the error path always means feed_tag_tv was not found.
      id = R.id.feed_tag_tv;
      SimpleTextView feedTagTv = ViewBindings.findChildViewById(rootView, id);
      if (feedTagTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MFeedTopicTextBinding((LinearLayout) rootView, feedTagTv);
    }
    // Turns the numeric id into its full resource name so the exception tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
