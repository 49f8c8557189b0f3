/*
 * Binds a single-slot item layout holding a date frame, day and month texts, an image, an outer
 * frame and a name, inflated from R.layout.item_flower_king. bind looks up the six children in a
 * fixed order and returns a binding only when all are found; otherwise it throws with the name of
 * the first id missing. ItemFlowerKing2Binding has the same fields, ids and checks and differs
 * only in the layout it inflates.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemFlowerKingBinding implements ViewBinding {
  /**
   * The top FrameLayout returned by getRoot; bind gets it by casting the view passed in, not by an
   * id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView flowerKingImage;

  @NonNull
  public final FrameLayout flowerKingLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView name;

  public ItemFlowerKingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dateLayout,
      @NonNull TextView dayText, @NonNull ImageView flowerKingImage,
      @NonNull FrameLayout flowerKingLayout, @NonNull TextView monthText, @NonNull TextView name) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dayText = dayText;
    this.flowerKingImage = flowerKingImage;
    this.flowerKingLayout = flowerKingLayout;
    this.monthText = monthText;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowerKingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not applied, and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowerKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_flower_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowerKingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the error path with id still set to it; the return
    // inside the block runs only after all six succeed.
    missingId: {
      id = R.id.date_layout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.flower_king_img;
      ImageView flowerKingImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerKingImage == null) {
        break missingId;
      }

      id = R.id.flower_king_layout;
      FrameLayout flowerKingLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowerKingLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // Checked last, so a missing name is reported only when the other five were all found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFlowerKingBinding((FrameLayout) rootView, dateLayout, dayText, flowerKingImage,
          flowerKingLayout, monthText, name);
    }
    // The failed id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
