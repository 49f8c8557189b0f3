/*
 * Holds typed references to the four children of layout_pvp_float: an expand icon, a game icon, a
 * game label and a status button. Unlike the other holders here, inflate adds the layout's views
 * straight into a caller-supplied parent and then binds that parent, so rootView is the parent
 * rather than a view from the layout. bind looks up each child by id in field order and throws,
 * naming the first id that is not found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutPvpFloatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView expansion;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTxt;

  @NonNull
  public final TextView statusBtn;

  public LayoutPvpFloatBinding(@NonNull View rootView, @NonNull ImageView expansion,
      @NonNull ImageView gameIcon, @NonNull TextView gameTxt, @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.expansion = expansion;
    this.gameIcon = gameIcon;
    this.gameTxt = gameTxt;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPvpFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so the check is explicit and throws with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_pvp_float, parent);
    // The lookups run over all of parent's children, not just the ones this call inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutPvpFloatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing child breaks out with id still set to that child's id, skipping the return.
    missingId: {
      id = R.id.expansion;
      ImageView expansion = ViewBindings.findChildViewById(rootView, id);
      if (expansion == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameTxt;
      TextView gameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gameTxt == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new LayoutPvpFloatBinding(rootView, expansion, gameIcon, gameTxt, statusBtn);
    }
    // Converts the numeric id to its resource name; for example, a missing status button is
    // reported by the name statusBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
