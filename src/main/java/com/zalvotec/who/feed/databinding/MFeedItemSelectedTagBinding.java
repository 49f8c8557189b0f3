/*
 * Binds the m_feed_item_selected_tag layout, a LinearLayout root exposed both as rootView and as
 * container, with two TextViews and a tag_del ImageView looked up beneath it. inflate creates the
 * view and calls bind, and bind must find every id before the constructor runs.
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

public final class MFeedItemSelectedTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the root itself, not a child, because bind casts rootView rather than searching for a
   * container id, so this view can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final ImageView tagDel;

  @NonNull
  public final TextView tagTypeIcon;

  public MFeedItemSelectedTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tagContent, @NonNull ImageView tagDel,
      @NonNull TextView tagTypeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.tagContent = tagContent;
    this.tagDel = tagDel;
    this.tagTypeIcon = tagTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_item_selected_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemSelectedTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the missing-view check can report anything.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_del;
      ImageView tagDel = ViewBindings.findChildViewById(rootView, id);
      if (tagDel == null) {
        break missingId;
      }

      id = R.id.tag_type_icon;
      TextView tagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeIcon == null) {
        break missingId;
      }

      return new MFeedItemSelectedTagBinding((LinearLayout) rootView, container, tagContent, tagDel,
          tagTypeIcon);
    }
    // Reached only through break missingId, with id naming the lookup that returned null; for
    // example, tag_del is reported when tag_content was found but tag_del was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
