/*
 * Binds the item_popup_window_gif layout, a RelativeLayout root holding one ImageView named
 * gifview. inflate creates the tree and passes it to bind. bind requires that child and throws,
 * naming its resource, when it is absent.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class ItemPopupWindowGifBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gifview;

  public ItemPopupWindowGifBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifview) {
    this.rootView = rootView;
    this.gifview = gifview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupWindowGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupWindowGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is set, so a null
    // parent works only when that flag is false.
    View root = inflater.inflate(R.layout.item_popup_window_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupWindowGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gifview;
      // findChildViewById searches only the descendants of the root, so the root view itself is
      // never matched for this id.
      ImageView gifview = ViewBindings.findChildViewById(rootView, id);
      if (gifview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPopupWindowGifBinding((RelativeLayout) rootView, gifview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
