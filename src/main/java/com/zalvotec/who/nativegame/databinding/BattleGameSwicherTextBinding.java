/*
 * Binds the battle_game_swicher_text layout, whose root is itself a TextView with no child views
 * to look up. inflate creates that view and bind wraps it in a holder, so getRoot and rootView
 * give the same TextView.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

public final class BattleGameSwicherTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public BattleGameSwicherTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameSwicherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameSwicherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself rather than parent; adding it to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.battle_game_swicher_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameSwicherTextBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView,
    // because there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new BattleGameSwicherTextBinding((TextView) rootView);
  }
}
