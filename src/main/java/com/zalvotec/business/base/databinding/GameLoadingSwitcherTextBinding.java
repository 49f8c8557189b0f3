/*
 * View binding for the game_loading_switcher_text layout, whose root view is itself a single
 * TextView with no children to look up. inflate creates that view, optionally adds it to the
 * parent, and passes it to bind, which only wraps it.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.business.base.R;

public final class GameLoadingSwitcherTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public GameLoadingSwitcherTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLoadingSwitcherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLoadingSwitcherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation. The view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_loading_switcher_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLoadingSwitcherTextBinding bind(@NonNull View rootView) {
    // The explicit null check replaces the child lookups other bindings do. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new GameLoadingSwitcherTextBinding((TextView) rootView);
  }
}
