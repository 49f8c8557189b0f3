/*
 * Binds the add-topic tips layout, a LinearLayout holding a LightningView and a text view, to
 * typed fields. inflate builds the tree, optionally attaches it to a parent, and then calls bind.
 * bind resolves light first and tv_tips second and stops at the first one missing, so a returned
 * binding has both fields set.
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

public final class MFeedAddtopicTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LightningView lightning;

  @NonNull
  public final TextView tipsText;

  public MFeedAddtopicTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LightningView lightning, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.lightning = lightning;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedAddtopicTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedAddtopicTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m_feed_addtopic_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedAddtopicTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup searches the root's children, not the root itself, and the view with id light
      // must be a LightningView.
      id = R.id.light;
      LightningView lightning = ViewBindings.findChildViewById(rootView, id);
      if (lightning == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new MFeedAddtopicTipsBinding((LinearLayout) rootView, lightning, tipsText);
    }
    // Reports the id left in id, which is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
