/*
 * Inflates item_left_avatar_layout and binds its LinearLayout root plus five descendant views,
 * among them a GifImageView and a ChatTextView, into final fields. The inflate overloads hand the
 * new view to bind, which checks each id in order and throws on the first one missing. The root is
 * exposed twice, as root and as rootLayout, and both are the same object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLeftAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ChatTextView content;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GifImageView avatarGif;

  @NonNull
  public final LinearLayout bgLeft;

  @NonNull
  public final LinearLayout buttonCommon;

  @NonNull
  public final TextView buttonText;

  public ItemLeftAvatarLayoutBinding(@NonNull LinearLayout root, @NonNull ChatTextView content,
      @NonNull LinearLayout rootLayout, @NonNull GifImageView avatarGif,
      @NonNull LinearLayout bgLeft, @NonNull LinearLayout buttonCommon,
      @NonNull TextView buttonText) {
    this.root = root;
    this.content = content;
    this.rootLayout = rootLayout;
    this.avatarGif = avatarGif;
    this.bgLeft = bgLeft;
    this.buttonCommon = buttonCommon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true, the root is added
    // by the addView below, with params built from parent.
    View root = inflater.inflate(R.layout.item_left_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftAvatarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run content, iv_avatar_gif, ll_bg_left, ll_button_commom, tv_button_commom. The
    // first null breaks to the throw, whose message names that id, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.content;
      ChatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout, since it is the root itself. This cast sits after the
      // content check, so a layout missing content is reported as a missing view before a
      // non-LinearLayout root could fail here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_avatar_gif;
      GifImageView avatarGif = ViewBindings.findChildViewById(rootView, id);
      if (avatarGif == null) {
        break missingId;
      }

      id = R.id.ll_bg_left;
      LinearLayout bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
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

      return new ItemLeftAvatarLayoutBinding((LinearLayout) rootView, content, rootLayout,
          avatarGif, bgLeft, buttonCommon, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
