/*
 * Gives typed access to the children of a CardView item: a GifImageView, three ImageViews, a
 * CircleProgress, two TextViews and a plain View. inflate builds the view tree from
 * item_picture_layout and passes its root to bind. bind finds all eight children by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.CircleProgress;
import com.zalvotec.who.friend.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemPictureLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as GifImageView, so the view found under chat_image must be of that type.
   */
  @NonNull
  public final GifImageView chatImage;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final CircleProgress loadingProgress;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewForeground;

  public ItemPictureLayoutBinding(@NonNull CardView rootView, @NonNull GifImageView chatImage,
      @NonNull ImageView ivDefault, @NonNull ImageView ivError, @NonNull ImageView ivLoading,
      @NonNull CircleProgress loadingProgress, @NonNull TextView replyTv, @NonNull TextView tvTag,
      @NonNull View viewForeground) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.ivDefault = ivDefault;
    this.ivError = ivError;
    this.ivLoading = ivLoading;
    this.loadingProgress = loadingProgress;
    this.replyTv = replyTv;
    this.tvTag = tvTag;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is added to the
   * parent explicitly, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from chat_image through view_foregroud in the order below, and each one
    // overwrites id first. If iv_error and tv_tag are both missing, id still holds iv_error when
    // the block is left, so the exception names iv_error.
    missingId: {
      id = R.id.chat_image;
      GifImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // The lookup returns whatever view carries this id, and assigning it to CircleProgress
      // throws ClassCastException if it is of another type.
      CircleProgress loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The id is spelled view_foregroud and fills the viewForeground field, so the layout's view
      // must use this exact id.
      id = R.id.view_foregroud;
      View viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPictureLayoutBinding((CardView) rootView, chatImage, ivDefault, ivError,
          ivLoading, loadingProgress, replyTv, tvTag, viewForeground);
    }
    // Reached only by a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
