/*
 * Holds the three views of the float layout and builds itself by finding them under a root view.
 * If a view is missing, it fails with a NullPointerException that names the first id it could not
 * find. inflate attaches the layout to the given parent and then binds against that parent, so
 * rootView is the caller's ViewGroup rather than a newly created view.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.soofun.R;

public final class LayoutSoofunFloatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView expansionIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView statusButton;

  public LayoutSoofunFloatBinding(@NonNull View rootView, @NonNull ImageView expansionIcon,
      @NonNull ImageView gameIcon, @NonNull TextView statusButton) {
    this.rootView = rootView;
    this.expansionIcon = expansionIcon;
    this.gameIcon = gameIcon;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoofunFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test throws a named
    // exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.layout_soofun_float, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSoofunFloatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id still names the view that was missing. For
    // example, if gameIcon is absent, the message names R.id.gameIcon even though expansion was
    // found.
    missingId: {
      id = R.id.expansion;
      ImageView expansionIcon = ViewBindings.findChildViewById(rootView, id);
      if (expansionIcon == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      return new LayoutSoofunFloatBinding(rootView, expansionIcon, gameIcon, statusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
