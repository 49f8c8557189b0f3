/*
 * Binds the paint dialog layout, whose linear-layout root holds a square background image, a play
 * image and a tip text view. Callers inflate through either overload or call bind on an existing
 * root. bind resolves paint_bg, play_paint and tip_text in that order and throws at the first one
 * missing.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;
import com.zalvotec.who.feed.widget.SquareImageView;

public final class MFeedPaintDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView paintBg;

  @NonNull
  public final SimpleImageView playPaint;

  @NonNull
  public final SimpleTextView tipText;

  public MFeedPaintDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView paintBg, @NonNull SimpleImageView playPaint,
      @NonNull SimpleTextView tipText) {
    this.rootView = rootView;
    this.paintBg = paintBg;
    this.playPaint = playPaint;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedPaintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedPaintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent shape the root's layout params while
    // the call still returns the dialog root for bind.
    View root = inflater.inflate(R.layout.m_feed_paint_dialog_fragment, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, only when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedPaintDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paint_bg;
      SquareImageView paintBg = ViewBindings.findChildViewById(rootView, id);
      if (paintBg == null) {
        break missingId;
      }

      id = R.id.play_paint;
      SimpleImageView playPaint = ViewBindings.findChildViewById(rootView, id);
      if (playPaint == null) {
        break missingId;
      }

      id = R.id.tip_text;
      SimpleTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MFeedPaintDialogFragmentBinding((LinearLayout) rootView, paintBg, playPaint,
          tipText);
    }
    // Example: if paint_bg and play_paint are found but tip_text is not, id is R.id.tip_text and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
