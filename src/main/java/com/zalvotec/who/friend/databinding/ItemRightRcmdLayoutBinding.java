/*
 * Holds typed references to the views of item_right_rcmd_layout, a ConstraintLayout root with two
 * image views and three text views. inflate builds the tree and passes its root to bind. bind
 * resolves the children one by one in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. A returned binding has all six fields set.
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

public final class ItemRightRcmdLayoutBinding implements ViewBinding {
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

  public ItemRightRcmdLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRightRcmdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightRcmdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and the inflated root is returned, not the
    // parent. Attaching by hand afterwards means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_rcmd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightRcmdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view in the
    // order card_image, card_name, card_user, sex, tv.
    missingId: {
      id = R.id.card_image;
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
      // The sex id is fetched as an ImageView, so it must name an image view in the layout.
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemRightRcmdLayoutBinding((ConstraintLayout) rootView, cardImage, cardName,
          cardUser, sex, tv);
    }
    // The exception message carries the full resource name. For example, a layout whose card_user
    // view is absent reports card_user even if sex and tv are also missing, because the search
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
