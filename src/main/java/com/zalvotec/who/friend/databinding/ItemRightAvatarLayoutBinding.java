/*
 * Binds the right-side avatar chat item: a LinearLayout root that doubles as container, a
 * ChatTextView for content, a GifImageView avatar, two inner LinearLayouts and a TextView. Callers
 * use an inflate overload or call bind on an existing view. bind checks the five children in order
 * and raises a NullPointerException naming the first missing id. In each instance, rootView and
 * container point at the same view.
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

public final class ItemRightAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatTextView content;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GifImageView avatarGif;

  @NonNull
  public final LinearLayout bgRight;

  @NonNull
  public final LinearLayout buttonCommon;

  @NonNull
  public final TextView buttonText;

  public ItemRightAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatTextView content, @NonNull LinearLayout container,
      @NonNull GifImageView avatarGif, @NonNull LinearLayout bgRight,
      @NonNull LinearLayout buttonCommon, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
    this.avatarGif = avatarGif;
    this.bgRight = bgRight;
    this.buttonCommon = buttonCommon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows layout params from parent without attaching. Attachment follows when asked
    // for and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightAvatarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for errors: content is checked first, then the root is cast to LinearLayout,
    // then iv_avatar_gif, ll_bg_right, ll_button_commom and tv_button_commom are looked up.
    missingId: {
      id = R.id.content;
      ChatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The container is the root itself, since findChildViewById searches only descendants. This
      // cast is reached only if content was found, so a missing content is reported before a wrong
      // root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_avatar_gif;
      GifImageView avatarGif = ViewBindings.findChildViewById(rootView, id);
      if (avatarGif == null) {
        break missingId;
      }

      id = R.id.ll_bg_right;
      LinearLayout bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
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

      return new ItemRightAvatarLayoutBinding((LinearLayout) rootView, content, container, avatarGif,
          bgRight, buttonCommon, buttonText);
    }
    // Turns the int held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
