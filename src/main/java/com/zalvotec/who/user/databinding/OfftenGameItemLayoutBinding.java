/*
 * Binds the offten_game_item_layout layout, exposing its ConstraintLayout root, a CardView, an
 * ImageView and two TextViews for the level and the name. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the four children in order and builds the
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class OfftenGameItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView oftenGameIv;

  @NonNull
  public final TextView oftenGameLevelTv;

  @NonNull
  public final TextView oftenGameNameTv;

  public OfftenGameItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView oftenGameIv,
      @NonNull TextView oftenGameLevelTv, @NonNull TextView oftenGameNameTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.oftenGameIv = oftenGameIv;
    this.oftenGameLevelTv = oftenGameLevelTv;
    this.oftenGameNameTv = oftenGameNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfftenGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfftenGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root even when parent is given; parent then only
    // supplies layout params.
    View root = inflater.inflate(R.layout.offten_game_item_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfftenGameItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves the failing id in
    // place. If often_game_iv and often_game_name_tv were both missing, the error would name
    // often_game_iv.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.often_game_iv;
      ImageView oftenGameIv = ViewBindings.findChildViewById(rootView, id);
      if (oftenGameIv == null) {
        break missingId;
      }

      id = R.id.often_game_level_tv;
      TextView oftenGameLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenGameLevelTv == null) {
        break missingId;
      }

      id = R.id.often_game_name_tv;
      TextView oftenGameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenGameNameTv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new OfftenGameItemLayoutBinding((ConstraintLayout) rootView, cardView, oftenGameIv,
          oftenGameLevelTv, oftenGameNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
