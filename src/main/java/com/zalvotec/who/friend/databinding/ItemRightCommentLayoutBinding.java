/*
 * Binds the right-side comment item layout: a ConstraintLayout root, also exposed as container,
 * and eight required children. They are a background view, two EmojiTextViews, an RCImageView, a
 * play icon, and a button row made of a LinearLayout, its TextView and a line view. The inflate
 * overloads inflate the layout and pass it to bind, which resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. A successful bind
 * leaves every field non-null and rootView identical to container.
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

public final class ItemRightCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backBg and buttonLine are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View backBg;

  @NonNull
  public final EmojiTextView comment;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmojiTextView content;

  @NonNull
  public final RCImageView feedImage;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View buttonLine;

  public ItemRightCommentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View backBg,
      @NonNull EmojiTextView comment, @NonNull ConstraintLayout container,
      @NonNull EmojiTextView content, @NonNull RCImageView feedImage, @NonNull ImageView iconPlay,
      @NonNull LinearLayout buttonLayout, @NonNull TextView buttonText, @NonNull View buttonLine) {
    this.rootView = rootView;
    this.backBg = backBg;
    this.comment = comment;
    this.container = container;
    this.content = content;
    this.feedImage = feedImage;
    this.iconPlay = iconPlay;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.buttonLine = buttonLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but defers attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_right_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightCommentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run back_bg and comment, then the root cast, then content, feed_image, icon_play,
    // ll_button_commom, tv_button_commom and view_button_line. id is reassigned before each
    // lookup, so a break leaves it on the missing one.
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

      // The root itself is the container because findChildViewById does not match the root. This
      // cast happens after two lookups, so a missing back_bg or comment is reported before a wrong
      // root type would surface.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      return new ItemRightCommentLayoutBinding((ConstraintLayout) rootView, backBg, comment,
          container, content, feedImage, iconPlay, buttonLayout, buttonText, buttonLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
