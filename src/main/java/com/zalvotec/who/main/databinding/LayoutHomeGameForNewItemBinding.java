/*
 * Gives typed access to the views of one home game-for-new list item: a ConstraintLayout root
 * holding two RoundedImageViews and a TextView. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the holder or throws NullPointerException with the missing
 * id's resource name. A returned instance therefore has every field set.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RoundedImageView;
import com.zalvotec.who.main.R;

public final class LayoutHomeGameForNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id R.id.bg.
   */
  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Bound from the view with id R.id.name.
   */
  @NonNull
  public final TextView nameText;

  public LayoutHomeGameForNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bgImage, @NonNull RoundedImageView icon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameForNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root element get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameForNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so a given parent still supplies layout params.
    // Attaching is then done by hand. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_game_for_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameForNewItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Ids are checked in the order bg, icon, name. If both icon and name are absent, the message
    // names icon. A view found under an id but of another type fails with ClassCastException at
    // the assignment instead.
    missingId: {
      id = R.id.bg;
      RoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHomeGameForNewItemBinding((ConstraintLayout) rootView, bgImage, icon,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
