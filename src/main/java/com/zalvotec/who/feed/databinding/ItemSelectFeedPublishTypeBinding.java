/*
 * Binds the item_select_feed_publish_type layout. inflate builds the tree and hands the root to
 * bind, which finds a TextView and an ImageView by ID and casts the root to LinearLayout. A
 * missing child stops binding with a NullPointerException that names its ID.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class ItemSelectFeedPublishTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * Field names differ from layout IDs here: labelText comes from label_tv and audioLabel from
   * m_feed_audio_label.
   */
  @NonNull
  public final ImageView audioLabel;

  public ItemSelectFeedPublishTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull ImageView audioLabel) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.audioLabel = audioLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFeedPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFeedPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_feed_publish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFeedPublishTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run label_tv first, then m_feed_audio_label. If both are absent only label_tv is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.label_tv;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.m_feed_audio_label;
      ImageView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSelectFeedPublishTypeBinding((LinearLayout) rootView, labelText, audioLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
