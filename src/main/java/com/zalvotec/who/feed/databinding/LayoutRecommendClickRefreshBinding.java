/*
 * Wraps the recommend refresh layout, a LinearLayout root with two SimpleTextView children and one
 * SimpleImageView child. Both inflate overloads inflate the layout and call bind, which finds the
 * three children in order and passes them to the constructor. A child that cannot be found stops
 * binding with an exception naming its resource.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class LayoutRecommendClickRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView newContent;

  @NonNull
  public final SimpleTextView refresh;

  @NonNull
  public final SimpleImageView refreshImg;

  public LayoutRecommendClickRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView newContent, @NonNull SimpleTextView refresh,
      @NonNull SimpleImageView refreshImg) {
    this.rootView = rootView;
    this.newContent = newContent;
    this.refresh = refresh;
    this.refreshImg = refreshImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendClickRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendClickRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root. The parent only
    // shapes the layout params, and addView attaches it below if asked.
    View root = inflater.inflate(R.layout.layout_recommend_click_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendClickRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // Lookups go new_content, refresh, then refresh_img. If new_content is found but refresh is
    // not, id is R.id.refresh when the block exits and refresh_img is never searched.
    missingId: {
      id = R.id.new_content;
      SimpleTextView newContent = ViewBindings.findChildViewById(rootView, id);
      if (newContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SimpleTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      SimpleImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      // Built only when all three lookups returned non-null views. The cast requires the root to
      // be a LinearLayout.
      return new LayoutRecommendClickRefreshBinding((LinearLayout) rootView, newContent, refresh,
          refreshImg);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
