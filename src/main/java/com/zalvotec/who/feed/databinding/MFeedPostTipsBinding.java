/*
 * Binds the tips row layout R.layout.m_feed_post_tips. inflate builds the view tree and hands its
 * root to bind. bind looks up the LightningView light and the TextView tv_tips under the
 * LinearLayout root and keeps them in final fields. Callers use those fields to drive the views
 * and getRoot to place the row.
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
import com.zalvotec.who.feed.widget.LightningView;

public final class MFeedPostTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LightningView light;

  @NonNull
  public final TextView tvTips;

  public MFeedPostTipsBinding(@NonNull LinearLayout rootView, @NonNull LightningView light,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.light = light;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedPostTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedPostTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params; attaching is done in the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.m_feed_post_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedPostTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in order and the first missing one wins: if light and tv_tips are both absent,
    // the error names light, since id still holds R.id.light.
    missingId: {
      id = R.id.light;
      LightningView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MFeedPostTipsBinding((LinearLayout) rootView, light, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
