/*
 * View-binding holder for a topic card item whose root is a rounded frame. The frame contains two
 * backgrounds, an auto-scrolling list, an icon, and name and count labels. inflate builds
 * R.layout.layout_topic_cardview_item and hands the root to bind, which looks up six children by
 * id in a fixed order and reuses the root itself as the card frame. rootView and cardFrame
 * therefore point at the same RCFrameLayout, and a change made through either field affects that
 * one view.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.roundview.RCFrameLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.topic.AutoScrollRecyclerView;

public final class LayoutTopicCardviewItemBinding implements ViewBinding {
  @NonNull
  public final RCFrameLayout rootView;

  @NonNull
  public final LinearLayout autoBg;

  @NonNull
  public final AutoScrollRecyclerView autoRecycle;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final RCFrameLayout cardFrame;

  @NonNull
  public final RCImageView topicIcon;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicNum;

  /**
   * The constructor takes references as given; bind passes the root twice, once as rootView and
   * once as cardFrame.
   */
  public LayoutTopicCardviewItemBinding(@NonNull RCFrameLayout rootView,
      @NonNull LinearLayout autoBg, @NonNull AutoScrollRecyclerView autoRecycle,
      @NonNull LinearLayout cardBg, @NonNull RCFrameLayout cardFrame,
      @NonNull RCImageView topicIcon, @NonNull TextView topicName, @NonNull TextView topicNum) {
    this.rootView = rootView;
    this.autoBg = autoBg;
    this.autoRecycle = autoRecycle;
    this.cardBg = cardBg;
    this.cardFrame = cardFrame;
    this.topicIcon = topicIcon;
    this.topicName = topicName;
    this.topicNum = topicNum;
  }

  @Override
  @NonNull
  public RCFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicCardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicCardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicCardviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run auto_bg, auto_recycle, card_bg, topic_icon, topic_name, topic_num, and the first
    // null breaks out with id still naming that view for the message below.
    missingId: {
      id = R.id.auto_bg;
      LinearLayout autoBg = ViewBindings.findChildViewById(rootView, id);
      if (autoBg == null) {
        break missingId;
      }

      id = R.id.auto_recycle;
      AutoScrollRecyclerView autoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (autoRecycle == null) {
        break missingId;
      }

      id = R.id.card_bg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      // There is no lookup here because the card frame is the root itself, so this step cannot
      // break out and leaves id at R.id.card_bg; the cast throws ClassCastException if the root is
      // not an RCFrameLayout.
      RCFrameLayout cardFrame = (RCFrameLayout) rootView;

      id = R.id.topic_icon;
      RCImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topic_num;
      TextView topicNum = ViewBindings.findChildViewById(rootView, id);
      if (topicNum == null) {
        break missingId;
      }

      // Casting the same root again makes rootView and cardFrame one object.
      return new LayoutTopicCardviewItemBinding((RCFrameLayout) rootView, autoBg, autoRecycle,
          cardBg, cardFrame, topicIcon, topicName, topicNum);
    }
    // For example, if topic_name is absent, the break leaves id equal to R.id.topic_name, and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
