/*
 * Binds item_timeline_expired, whose LinearLayout root is exposed both as rootView and as
 * contentLayout, so bind does no lookups by ID.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class ItemTimelineExpiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind sets both fields from the one root, so
   * changes made through either field reach the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public ItemTimelineExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineExpiredBinding bind(@NonNull View rootView) {
    // An explicit null check naming rootView, despite the @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content layout is the root itself, not a child found by ID, so this bind cannot fail on
    // a missing child, only on a null or non-LinearLayout root.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new ItemTimelineExpiredBinding((LinearLayout) rootView, contentLayout);
  }
}
