/*
 * Wraps R.layout.m_feed_publish_feed_card_tip, a layout that is a single TextView; the binding
 * keeps that TextView as its root and has nothing else to look up.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class MFeedPublishFeedCardTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public MFeedPublishFeedCardTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedPublishFeedCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedPublishFeedCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.m_feed_publish_feed_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedPublishFeedCardTipBinding bind(@NonNull View rootView) {
    // Guard before the cast; a root of another type fails the cast with ClassCastException rather
    // than with this message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MFeedPublishFeedCardTipBinding((TextView) rootView);
  }
}
