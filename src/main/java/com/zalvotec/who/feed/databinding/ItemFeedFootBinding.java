/*
 * Wraps the item_feed_foot layout, whose root is a SimpleTextView with no children looked up. The
 * inflate overloads build the view and pass it to bind, which only checks for null and casts.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemFeedFootBinding implements ViewBinding {
  @NonNull
  public final SimpleTextView rootView;

  public ItemFeedFootBinding(@NonNull SimpleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_feed_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFootBinding bind(@NonNull View rootView) {
    // Throws with the parameter name as the message, because no child id exists to report here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SimpleTextView.
    return new ItemFeedFootBinding((SimpleTextView) rootView);
  }
}
