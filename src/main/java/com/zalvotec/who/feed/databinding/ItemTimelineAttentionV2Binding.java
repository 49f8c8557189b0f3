/*
 * Binds item_timeline_attention_v2: a ConstraintLayout root with the same three children as the
 * item_timeline_attention binding, plus a TextView title. inflate creates the tree and calls bind.
 * bind looks up the four children by ID in order, then either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class ItemTimelineAttentionV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WBRecyclerView focusTopic;

  /**
   * Present only in this variant and found under m_feed_focus_topic_title. It is checked second,
   * between the topic list and the arrow.
   */
  @NonNull
  public final TextView focusTopicTitle;

  @NonNull
  public final FrameLayout rightArrow;

  @NonNull
  public final SimpleTextView tagText;

  public ItemTimelineAttentionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull WBRecyclerView focusTopic, @NonNull TextView focusTopicTitle,
      @NonNull FrameLayout rightArrow, @NonNull SimpleTextView tagText) {
    this.rootView = rootView;
    this.focusTopic = focusTopic;
    this.focusTopicTitle = focusTopicTitle;
    this.rightArrow = rightArrow;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineAttentionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineAttentionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_attention_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineAttentionV2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Example: if the title is missing, m_feed_focus_topic is found first, id is then set to
    // m_feed_focus_topic_title, the break leaves the block, and the message names the title while
    // the arrow and tag are never looked up.
    missingId: {
      id = R.id.m_feed_focus_topic;
      WBRecyclerView focusTopic = ViewBindings.findChildViewById(rootView, id);
      if (focusTopic == null) {
        break missingId;
      }

      id = R.id.m_feed_focus_topic_title;
      TextView focusTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTopicTitle == null) {
        break missingId;
      }

      id = R.id.m_feed_right_arrow;
      FrameLayout rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.m_feed_tag_txt;
      SimpleTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Unlike the first attention item, the root here must be a ConstraintLayout, or this cast
      // throws.
      return new ItemTimelineAttentionV2Binding((ConstraintLayout) rootView, focusTopic,
          focusTopicTitle, rightArrow, tagText);
    }
    // Only the break paths reach here, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
