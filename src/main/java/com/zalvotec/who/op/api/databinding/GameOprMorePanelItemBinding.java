/*
 * Binds one entry of the game_opr_more_panel_item layout: an icon and a name label under a
 * ConstraintLayout root. inflate produces the root detached, optionally adds it to the parent, and
 * passes it to bind. bind finds the two children by id and throws with the missing id's resource
 * name if either is absent.
 */
package com.zalvotec.who.op.api.databinding;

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

import com.zalvotec.who.op.api.R;

public final class GameOprMorePanelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  public GameOprMorePanelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameText) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameOprMorePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOprMorePanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so the returned binding always wraps the item
    // root itself.
    View root = inflater.inflate(R.layout.game_opr_more_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOprMorePanelItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so if both are missing the message names the icon id.
    missingId: {
      id = R.id.game_more_panel_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.game_more_panel_item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast fails if the item root is not a ConstraintLayout.
      return new GameOprMorePanelItemBinding((ConstraintLayout) rootView, icon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
