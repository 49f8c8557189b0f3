/*
 * Binds the m_feed_item_hot_tag layout, a LinearLayout root holding two TextViews that bind looks
 * up once and keeps as final fields. inflate creates the view and passes it through bind.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedItemHotTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagTypeIcon;

  public MFeedItemHotTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tagContent, @NonNull TextView tagTypeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.tagContent = tagContent;
    this.tagTypeIcon = tagTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout params here; attaching happens in
    // the next step, so inflate(inflater) with no parent leaves the root unattached.
    View root = inflater.inflate(R.layout.m_feed_item_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemHotTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tag_content;
      // ViewBindings.findChildViewById searches the views beneath rootView, so tag_content must
      // sit on a descendant, not on the root.
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_type_icon;
      TextView tagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeIcon == null) {
        break missingId;
      }

      return new MFeedItemHotTagBinding((LinearLayout) rootView, container, tagContent,
          tagTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
