/*
 * Binds the layout_feed_paint layout's square background image, play image and tip text to typed
 * fields. inflate creates the tree and delegates to bind. bind searches for the three children in
 * a fixed order and throws a NullPointerException naming the first absent id; otherwise it casts
 * the root and builds the binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;
import com.zalvotec.who.feed.widget.SquareImageView;

/**
 * Binding for layout_feed_paint; the CardView root must contain beldavia_bg, play_beldavia and
 * tip_text.
 */
public final class LayoutFeedPaintBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as SquareImageView, so the view found under its id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView beldaviaBackground;

  @NonNull
  public final SimpleImageView playImage;

  @NonNull
  public final SimpleTextView tipText;

  public LayoutFeedPaintBinding(@NonNull CardView rootView,
      @NonNull SquareImageView beldaviaBackground, @NonNull SimpleImageView playImage,
      @NonNull SimpleTextView tipText) {
    this.rootView = rootView;
    this.beldaviaBackground = beldaviaBackground;
    this.playImage = playImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is withheld from inflate so the returned view is the layout root rather than
    // parent. If attaching is requested, it happens through addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_feed_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedPaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.beldavia_bg;
      SquareImageView beldaviaBackground = ViewBindings.findChildViewById(rootView, id);
      if (beldaviaBackground == null) {
        break missingId;
      }

      id = R.id.play_beldavia;
      SimpleImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      SimpleTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new LayoutFeedPaintBinding((CardView) rootView, beldaviaBackground, playImage, tipText);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
