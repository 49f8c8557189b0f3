/*
 * Binds game_view_id_placeholder, a LinearLayout root with one child under the id clear, held as a
 * plain View. bind requires that child and otherwise throws a NullPointerException naming its
 * resource.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class GameViewIdPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View clear;

  public GameViewIdPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull View clear) {
    this.rootView = rootView;
    this.clear = clear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewIdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewIdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching happens afterwards so the
    // layout's own root reaches bind.
    View root = inflater.inflate(R.layout.game_view_id_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewIdPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only break sends control to the throw with id equal to R.id.clear.
    missingId: {
      id = R.id.clear;
      View clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new GameViewIdPlaceholderBinding((LinearLayout) rootView, clear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
