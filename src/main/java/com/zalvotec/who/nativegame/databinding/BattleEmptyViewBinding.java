/*
 * Binds the battle_empty_view layout so callers get typed references to its text, image and layout
 * views without calling findViewById themselves. A holder comes either from inflate, which builds
 * the view tree, or from bind, which takes an existing tree. bind looks up each required id in a
 * fixed order and either builds the holder or throws an exception naming the first id it could not
 * find. All fields are final and set once, and two of them point at the same root view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class BattleEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView labelBackground;

  public BattleEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView labelBackground) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects, while parent still supplies the layout parameters; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.battle_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that was not found; a successful return skips the throw.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // contentLayout is the root itself, so contentLayout and rootView are one object; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      return new BattleEmptyViewBinding((RelativeLayout) rootView, emptyText, contentLayout,
          labelBackground);
    }
    // getResourceName returns the full package:type/name form, so the message names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
