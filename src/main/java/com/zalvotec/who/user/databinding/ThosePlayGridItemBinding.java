/*
 * Binds one grid item layout with a LinearLayout root holding a name TextView, an ImageView and a
 * MaskImageView. The inflate methods inflate the item and pass its root to bind. bind looks the
 * three children up by ID in order and throws a NullPointerException naming the first one it
 * cannot find. Fields are final and set once, so a binding always refers to the views of the root
 * it was built from.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.user.R;

public final class ThosePlayGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gridItemName;

  @NonNull
  public final ImageView gridItemSex;

  /**
   * Declared as MaskImageView, so the view found under grid_item_txid must be of that class or a
   * subclass.
   */
  @NonNull
  public final MaskImageView gridItemAvatar;

  public ThosePlayGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gridItemName,
      @NonNull ImageView gridItemSex, @NonNull MaskImageView gridItemAvatar) {
    this.rootView = rootView;
    this.gridItemName = gridItemName;
    this.gridItemSex = gridItemSex;
    this.gridItemAvatar = gridItemAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThosePlayGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThosePlayGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root rather than the parent. The parent, if
    // given, only supplies layout params, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.those_play_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThosePlayGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is grid_item_nameid, then grid_item_sexid, then grid_item_txid. Example: if only
      // the last one is missing, id ends as R.id.grid_item_txid and the message names it.
      id = R.id.grid_item_nameid;
      TextView gridItemName = ViewBindings.findChildViewById(rootView, id);
      if (gridItemName == null) {
        break missingId;
      }

      id = R.id.grid_item_sexid;
      ImageView gridItemSex = ViewBindings.findChildViewById(rootView, id);
      if (gridItemSex == null) {
        break missingId;
      }

      id = R.id.grid_item_txid;
      // The generic lookup is cast to MaskImageView on assignment. A plain ImageView under this ID
      // throws ClassCastException here rather than taking the null break.
      MaskImageView gridItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gridItemAvatar == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast to LinearLayout is the last
      // check bind makes.
      return new ThosePlayGridItemBinding((LinearLayout) rootView, gridItemName, gridItemSex,
          gridItemAvatar);
    }
    // id still holds the ID whose lookup returned null, because each step set it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
