/*
 * Binds the item_timeline_attention layout: a FrameLayout root holding a WBRecyclerView, a
 * FrameLayout and a SimpleTextView. Both inflate forms end in bind, which resolves the three
 * children by ID in a fixed order and throws on the first one absent. The constructor only stores
 * what bind found.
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

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemTimelineAttentionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WBRecyclerView focusTopic;

  @NonNull
  public final FrameLayout rightArrow;

  @NonNull
  public final SimpleTextView tagText;

  public ItemTimelineAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull WBRecyclerView focusTopic, @NonNull FrameLayout rightArrow,
      @NonNull SimpleTextView tagText) {
    this.rootView = rootView;
    this.focusTopic = focusTopic;
    this.rightArrow = rightArrow;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. attachToParent set to true
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineAttentionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Example: if m_feed_right_arrow is absent, focusTopic has already been found, id holds
    // m_feed_right_arrow at the break, and m_feed_tag_txt is never searched.
    missingId: {
      id = R.id.m_feed_focus_topic;
      WBRecyclerView focusTopic = ViewBindings.findChildViewById(rootView, id);
      if (focusTopic == null) {
        break missingId;
      }

      id = R.id.m_feed_right_arrow;
      FrameLayout rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.m_feed_tag_txt;
      // The lookup is assigned to a SimpleTextView, so a view with this ID of another type fails
      // here with ClassCastException rather than returning null.
      SimpleTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ItemTimelineAttentionBinding((FrameLayout) rootView, focusTopic, rightArrow,
          tagText);
    }
    // Only the break paths get here, and id then names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
