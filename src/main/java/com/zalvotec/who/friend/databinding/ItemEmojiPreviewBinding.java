/*
 * Holds direct references to the emoji preview layout: a RelativeLayout root with a BigImageView
 * and an add label. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by id and, if one cannot be found, throws with the resource name of the first
 * missing child.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;
import com.zalvotec.who.friend.R;

public final class ItemEmojiPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BigImageView ivEmoji;

  @NonNull
  public final TextView tvEmojiAdd;

  public ItemEmojiPreviewBinding(@NonNull RelativeLayout rootView, @NonNull BigImageView ivEmoji,
      @NonNull TextView tvEmojiAdd) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.tvEmojiAdd = tvEmojiAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no container to build its layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and the
    // adding happens below. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_emoji_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_emoji;
      BigImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_emoji_add;
      TextView tvEmojiAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemEmojiPreviewBinding((RelativeLayout) rootView, ivEmoji, tvEmojiAdd);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
