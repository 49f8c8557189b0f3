/*
 * Wraps the flow item layout, a LinearLayout root holding a tag text view. inflate loads the
 * layout without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * uses the root itself as flowLayout, so only tag_content is looked up. A missing tag_content
 * raises a NullPointerException naming it.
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

public final class MFeedItemFlowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView tagContent;

  public MFeedItemFlowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flowLayout, @NonNull TextView tagContent) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tagContent = tagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout parameters. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.m_feed_item_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemFlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made here, so flowLayout and rootView end up as the same LinearLayout object.
      // A root of another type throws ClassCastException at this cast, before any id is checked.
      LinearLayout flowLayout = (LinearLayout) rootView;

      // This is the only lookup, so it is the only id the exception below can report.
      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flowLayout, which keeps the two
      // fields identical.
      return new MFeedItemFlowLayoutBinding((LinearLayout) rootView, flowLayout, tagContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
