/*
 * Holds typed references to the root LinearLayout of the popup window layout and its three item
 * rows: interaction, invite and sound. inflate expands the layout unattached, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up each row by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class SoofunPopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout itemInteraction;

  @NonNull
  public final LinearLayout itemInvite;

  @NonNull
  public final LinearLayout itemSound;

  public SoofunPopupWindowBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout itemInteraction, @NonNull LinearLayout itemInvite,
      @NonNull LinearLayout itemSound) {
    this.root = root;
    this.itemInteraction = itemInteraction;
    this.itemInvite = itemInvite;
    this.itemSound = itemSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SoofunPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoofunPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the layout root itself, and bind receives
    // that root in both cases. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.soofun_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoofunPopupWindowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_interaction;
      LinearLayout itemInteraction = ViewBindings.findChildViewById(rootView, id);
      if (itemInteraction == null) {
        break missingId;
      }

      id = R.id.item_invite;
      LinearLayout itemInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvite == null) {
        break missingId;
      }

      id = R.id.item_sound;
      LinearLayout itemSound = ViewBindings.findChildViewById(rootView, id);
      if (itemSound == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new SoofunPopupWindowBinding((LinearLayout) rootView, itemInteraction, itemInvite,
          itemSound);
    }
    // Turns the last id tried into its resource name. For example, if the interaction row is found
    // but the invite row is not, the message names item_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
