/*
 * Inflates item_left_comment_layout and binds its ConstraintLayout root and eight descendant
 * views, including two EmojiTextViews, an RCImageView and a plain View, into final fields. Both
 * inflate overloads pass the inflated root to bind. bind resolves ids one after another and either
 * builds the binding or throws an exception naming the first missing id. The root is held twice,
 * as root and as rootLayout, which refer to the same object.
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

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public final class ItemLeftCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View backBg;

  @NonNull
  public final EmojiTextView comment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiTextView content;

  @NonNull
  public final RCImageView feedImage;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final LinearLayout buttonCommon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View buttonLine;

  /**
   * Takes views already resolved by bind. root and rootLayout are separate parameters, but bind
   * supplies the same ConstraintLayout for both.
   */
  public ItemLeftCommentLayoutBinding(@NonNull ConstraintLayout root, @NonNull View backBg,
      @NonNull EmojiTextView comment, @NonNull ConstraintLayout rootLayout,
      @NonNull EmojiTextView content, @NonNull RCImageView feedImage, @NonNull ImageView iconPlay,
      @NonNull LinearLayout buttonCommon, @NonNull TextView buttonText, @NonNull View buttonLine) {
    this.root = root;
    this.backBg = backBg;
    this.comment = comment;
    this.rootLayout = rootLayout;
    this.content = content;
    this.feedImage = feedImage;
    this.iconPlay = iconPlay;
    this.buttonCommon = buttonCommon;
    this.buttonText = buttonText;
    this.buttonLine = buttonLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it. When
    // attachToParent is true, the addView below attaches it once.
    View root = inflater.inflate(R.layout.item_left_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftCommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw with id left at the failing view. For example, a layout
    // lacking feed_image passes back_bg, comment and content, then stops at feed_image. It never
    // looks up icon_play or the button views, and the message reports feed_image.
    missingId: {
      id = R.id.back_bg;
      View backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.comment;
      EmojiTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a lookup, so it cannot be missing. A root other than
      // ConstraintLayout fails here with ClassCastException, but only after back_bg and comment
      // were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.content;
      EmojiTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feed_image;
      RCImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.ll_button_commom;
      LinearLayout buttonCommon = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommon == null) {
        break missingId;
      }

      id = R.id.tv_button_commom;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.view_button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      return new ItemLeftCommentLayoutBinding((ConstraintLayout) rootView, backBg, comment,
          rootLayout, content, feedImage, iconPlay, buttonCommon, buttonText, buttonLine);
    }
    // getResourceName turns the int id into a package-qualified name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
