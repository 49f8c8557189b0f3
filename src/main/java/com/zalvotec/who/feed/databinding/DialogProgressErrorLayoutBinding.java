/*
 * View binding for dialog_progress_error_layout, whose root RelativeLayout also serves as
 * errorLayout. inflateView inflates the layout and hands the root to bindView. bindView looks up
 * the avatar, cancel, retry and message views by id and builds the binding only when all four are
 * found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

/**
 * A view binding for XML layout file "R.layout.dialog_progress_error_layout".
 */
public final class DialogProgressErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView errorAvatarView;

  @NonNull
  public final ImageView errorCancelImage;

  @NonNull
  public final ImageView errorRetryImage;

  /**
   * The same object as rootView, because bindView passes the root for both.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView sendErrorText;

  public DialogProgressErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView errorAvatarView, @NonNull ImageView errorCancelImage,
      @NonNull ImageView errorRetryImage, @NonNull RelativeLayout errorLayout,
      @NonNull TextView sendErrorText) {
    this.rootView = rootView;
    this.errorAvatarView = errorAvatarView;
    this.errorCancelImage = errorCancelImage;
    this.errorRetryImage = errorRetryImage;
    this.errorLayout = errorLayout;
    this.sendErrorText = sendErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressErrorLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static DialogProgressErrorLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing parent only so layout params resolve; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_progress_error_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static DialogProgressErrorLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.feed_error_av;
      RCImageView errorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (errorAvatarView == null) {
        break missingId;
      }

      id = R.id.feed_error_cancle;
      ImageView errorCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (errorCancelImage == null) {
        break missingId;
      }

      id = R.id.feed_error_retry;
      ImageView errorRetryImage = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryImage == null) {
        break missingId;
      }

      // This is the root itself, not a child. A root that is not a RelativeLayout throws
      // ClassCastException here, before the last lookup runs.
      RelativeLayout errorLayout = (RelativeLayout) rootView;

      id = R.id.tv_send_error;
      TextView sendErrorText = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorText == null) {
        break missingId;
      }

      return new DialogProgressErrorLayoutBinding((RelativeLayout) rootView, errorAvatarView,
          errorCancelImage, errorRetryImage, errorLayout, sendErrorText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
