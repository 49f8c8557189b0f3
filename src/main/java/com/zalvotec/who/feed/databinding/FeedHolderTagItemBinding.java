/*
 * Binds the feed_holder_tag_item layout: a LinearLayout root plus six children (a Space, two
 * ImageViews, an inner LinearLayout and two TextViews). Callers either inflate, which builds the
 * hierarchy and then calls bind, or call bind on a view they already hold. bind checks all six
 * children in order and throws on the first one it cannot find, so it never returns a partial
 * binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class FeedHolderTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView tagMarker;

  @NonNull
  public final TextView tvJing;

  @NonNull
  public final TextView tvTagName;

  public FeedHolderTagItemBinding(@NonNull LinearLayout root, @NonNull Space spaceLeft,
      @NonNull ImageView tagIcon, @NonNull LinearLayout tagLayout, @NonNull ImageView tagMarker,
      @NonNull TextView tvJing, @NonNull TextView tvTagName) {
    this.root = root;
    this.spaceLeft = spaceLeft;
    this.tagIcon = tagIcon;
    this.tagLayout = tagLayout;
    this.tagMarker = tagMarker;
    this.tvJing = tvJing;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedHolderTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedHolderTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the explicit addView below. If it is true and parent is null,
    // that call throws.
    View root = inflater.inflate(R.layout.feed_holder_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHolderTagItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the child that was
    // absent.
    int id;
    missingId: {
      // Example: if space_left and tag_icon are found but tag_layout is not, the block exits with
      // id equal to R.id.tag_layout and the remaining three lookups are skipped.
      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_marker;
      ImageView tagMarker = ViewBindings.findChildViewById(rootView, id);
      if (tagMarker == null) {
        break missingId;
      }

      id = R.id.tv_jing;
      TextView tvJing = ViewBindings.findChildViewById(rootView, id);
      if (tvJing == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FeedHolderTagItemBinding((LinearLayout) rootView, spaceLeft, tagIcon, tagLayout,
          tagMarker, tvJing, tvTagName);
    }
    // Reached only through a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
