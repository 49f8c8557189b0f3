/*
 * Holds references to the feed interaction item layout: a title, two emoji-aware text views, a
 * feed layout, an image and a play icon, and left and right button layouts, each with its own icon
 * and text view. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * all twelve children by id in a fixed order and stops at the first one that is missing. The root
 * is exposed twice, as rootView and as rootLayout, and both fields point to the same object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.friend.R;

public final class ItemFeedInteractiveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BracketEmojiTextView contentTv;

  @NonNull
  public final BracketEmojiTextView feedContentTv;

  @NonNull
  public final ConstraintLayout feedLayout;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final LinearLayout rightBtn;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is the second parameter here but the last field in the class, so callers must pass
   * arguments in this parameter order, not in field order.
   */
  public ItemFeedInteractiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull BracketEmojiTextView contentTv, @NonNull BracketEmojiTextView feedContentTv,
      @NonNull ConstraintLayout feedLayout, @NonNull ImageView imgIv, @NonNull LinearLayout leftBtn,
      @NonNull ImageView leftIcon, @NonNull TextView leftTv, @NonNull ImageView playIv,
      @NonNull LinearLayout rightBtn, @NonNull ImageView rightIcon, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.feedContentTv = feedContentTv;
    this.feedLayout = feedLayout;
    this.imgIv = imgIv;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.leftTv = leftTv;
    this.playIv = playIv;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no container to build its layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params. When
    // attachToParent is true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feed_interactive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedInteractiveLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and each one sets id first. If left_btn is absent, for
      // example, the block exits there and the views after it are never searched.
      id = R.id.content_tv;
      BracketEmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.feed_content_tv;
      BracketEmojiTextView feedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (feedContentTv == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      ConstraintLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      LinearLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      LinearLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and rootLayout.
      return new ItemFeedInteractiveLayoutBinding((ConstraintLayout) rootView, rootLayout, contentTv,
          feedContentTv, feedLayout, imgIv, leftBtn, leftIcon, leftTv, playIv, rightBtn, rightIcon,
          rightTv, titleTv);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
