/*
 * Holds typed references to the two menu rows of the h5_game_popup_window layout: invite and
 * sound. inflate builds the view tree without attaching it and then calls bind. bind looks up each
 * row by id and throws a NullPointerException naming the first id it cannot find. The root is cast
 * to LinearLayout, so the layout's top element must be a LinearLayout.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.soofun.R;

public final class H5GamePopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout h5GameItemInvite;

  @NonNull
  public final LinearLayout h5GameItemSound;

  public H5GamePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout h5GameItemInvite, @NonNull LinearLayout h5GameItemSound) {
    this.rootView = rootView;
    this.h5GameItemInvite = h5GameItemInvite;
    this.h5GameItemSound = h5GameItemSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5GamePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5GamePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the layout root itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.h5_game_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5GamePopupWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so that after a break the error below can name the missing
    // one.
    missingId: {
      id = R.id.h5_game_item_invite;
      LinearLayout h5GameItemInvite = ViewBindings.findChildViewById(rootView, id);
      if (h5GameItemInvite == null) {
        break missingId;
      }

      id = R.id.h5_game_item_sound;
      LinearLayout h5GameItemSound = ViewBindings.findChildViewById(rootView, id);
      if (h5GameItemSound == null) {
        break missingId;
      }

      // This is reached only when both rows are found. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new H5GamePopupWindowBinding((LinearLayout) rootView, h5GameItemInvite,
          h5GameItemSound);
    }
    // The numeric id is converted to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
