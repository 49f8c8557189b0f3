/*
 * Wraps the activity_battle_game_center layout, whose root view is itself the FrameLayout held in
 * both rootView and contentLayout. Callers either inflate a new tree or bind an existing one, then
 * reach the frame through either field; getRoot returns that same object.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

public final class ActivityBattleGameCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public ActivityBattleGameCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // below; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_battle_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBattleGameCenterBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, naming the missing argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast to FrameLayout, so binding a view of any other type throws
    // ClassCastException; the same object then fills both fields.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityBattleGameCenterBinding((FrameLayout) rootView, contentLayout);
  }
}
