/*
 * Wraps one inflated topic-card layout and holds typed references to eleven child views found by
 * id, plus the root, so callers reach views through fields instead of repeated lookups. Callers
 * either use an inflate overload, which inflates the layout and hands the new root to bind, or
 * call bind directly on a view that already holds the layout. bind looks up each required child in
 * a fixed order and then either builds the object or throws. A constructed instance therefore
 * never holds a null field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public final class MFeedItemTopicCardBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final SVGAPlayerImageView cardAudioIcon;

  @NonNull
  public final LinearLayout cardBgLayout;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final RCImageView cardImg;

  @NonNull
  public final RelativeLayout cardImgLayout;

  @NonNull
  public final TextView cardTime;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUserName;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RCImageView ivWhite;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView name one
   * view.
   */
  @NonNull
  public final RCRelativeLayout rootContainer;

  public MFeedItemTopicCardBinding(@NonNull RCRelativeLayout rootView,
      @NonNull SVGAPlayerImageView cardAudioIcon, @NonNull LinearLayout cardBgLayout,
      @NonNull TextView cardDesc, @NonNull RCImageView cardImg,
      @NonNull RelativeLayout cardImgLayout, @NonNull TextView cardTime,
      @NonNull TextView cardTitle, @NonNull TextView cardUserName, @NonNull TextView followBtn,
      @NonNull ImageView ivTag, @NonNull RCImageView ivWhite,
      @NonNull RCRelativeLayout rootContainer) {
    this.rootView = rootView;
    this.cardAudioIcon = cardAudioIcon;
    this.cardBgLayout = cardBgLayout;
    this.cardDesc = cardDesc;
    this.cardImg = cardImg;
    this.cardImgLayout = cardImgLayout;
    this.cardTime = cardTime;
    this.cardTitle = cardTitle;
    this.cardUserName = cardUserName;
    this.followBtn = followBtn;
    this.ivTag = ivTag;
    this.ivWhite = ivWhite;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root rather than the parent, which
    // bind needs. The parent, if given, still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.m_feed_item_topic_card, parent, false);
    if (attachToParent) {
      // Added only after inflation so bind still receives the card root; a non-null parent is
      // needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemTopicCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_audio_icon;
      SVGAPlayerImageView cardAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAudioIcon == null) {
        break missingId;
      }

      id = R.id.card_bg_layout;
      LinearLayout cardBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBgLayout == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_img;
      RCImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_img_layout;
      RelativeLayout cardImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImgLayout == null) {
        break missingId;
      }

      id = R.id.card_time;
      TextView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_user_name;
      TextView cardUserName = ViewBindings.findChildViewById(rootView, id);
      if (cardUserName == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_white;
      RCImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, otherwise this cast throws ClassCastException before
      // any binding is built.
      RCRelativeLayout rootContainer = (RCRelativeLayout) rootView;

      return new MFeedItemTopicCardBinding((RCRelativeLayout) rootView, cardAudioIcon, cardBgLayout,
          cardDesc, cardImg, cardImgLayout, cardTime, cardTitle, cardUserName, followBtn, ivTag,
          ivWhite, rootContainer);
    }
    // Reached only when a lookup returned null. For example, if card_desc is absent but the two
    // earlier views exist, id is R.id.card_desc and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
