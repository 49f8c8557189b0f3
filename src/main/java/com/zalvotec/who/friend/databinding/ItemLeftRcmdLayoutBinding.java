/*
 * Binds the item_left_rcmd_layout resource, with a ConstraintLayout root, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up five child views in a fixed order:
 * card_image, card_name, card_user, sex, then tv. It builds the binding only when all five are
 * found. Otherwise it throws and names the first absent id, so a layout edit that removes or
 * renames any of these ids surfaces on the first bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemLeftRcmdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardUser;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tv;

  public ItemLeftRcmdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView cardName, @NonNull TextView cardUser,
      @NonNull ImageView sex, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardUser = cardUser;
    this.sex = sex;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftRcmdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftRcmdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means the returned root is the layout's own
    // view rather than parent, which bind needs. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_left_rcmd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftRcmdLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the view that failed. For
    // example, if card_name and tv are both missing, the block exits at card_name and tv is never
    // searched. The message then names only card_name.
    missingId: {
      id = R.id.card_image;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view
      // with this id but of another class fails with ClassCastException here rather than taking
      // the missing-id path.
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_user;
      TextView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass. A non-ConstraintLayout root that
      // contains every id therefore still fails here with ClassCastException.
      return new ItemLeftRcmdLayoutBinding((ConstraintLayout) rootView, cardImage, cardName,
          cardUser, sex, tv);
    }
    // Reached only through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
