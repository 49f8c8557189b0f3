/*
 * Binds item_timeline_newuser_recommend: a FrameLayout root with a SimpleImageView and a
 * SimpleTextView child. inflate creates the tree and passes the root to bind, which looks up
 * iv_close and then tv_title. It either builds the binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemTimelineNewuserRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under iv_close. titleText below comes from tv_title.
   */
  @NonNull
  public final SimpleImageView closeIcon;

  @NonNull
  public final SimpleTextView titleText;

  public ItemTimelineNewuserRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleImageView closeIcon, @NonNull SimpleTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineNewuserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineNewuserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_newuser_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineNewuserRecommendBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // If iv_close is missing the block is left at once, so tv_title is not checked and only
    // iv_close appears in the message.
    missingId: {
      id = R.id.iv_close;
      SimpleImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SimpleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ItemTimelineNewuserRecommendBinding((FrameLayout) rootView, closeIcon, titleText);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
