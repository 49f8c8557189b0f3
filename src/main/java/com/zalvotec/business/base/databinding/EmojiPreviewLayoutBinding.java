/*
 * Binds emoji_preview_layout, a CardView root holding one GifImageView, to typed fields. Both
 * inflate overloads end in bind, which checks that the GIF view exists and then wraps it, together
 * with the root, in a new binding.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class EmojiPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final GifImageView gifImage;

  public EmojiPreviewLayoutBinding(@NonNull CardView root, @NonNull GifImageView gifImage) {
    this.root = root;
    this.gifImage = gifImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static EmojiPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.emoji_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if it is absent the block is left with id still holding
      // gif_image, and the message names that id.
      id = R.id.gif_image;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for a root of another type.
      return new EmojiPreviewLayoutBinding((CardView) rootView, gifImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
