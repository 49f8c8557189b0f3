/*
 * Binds playwith_snackbar_layout, whose root view is a PlayWithSnackBarLayout. No children are
 * looked up, so the binding is only a typed handle on that root.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.playwith.PlayWithSnackBarLayout;

public final class PlaywithSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  public final PlayWithSnackBarLayout rootView;

  public PlaywithSnackbarLayoutBinding(@NonNull PlayWithSnackBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayWithSnackBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaywithSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaywithSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply, then added by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playwith_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaywithSnackbarLayoutBinding bind(@NonNull View rootView) {
    // A null check for Java callers. The cast below throws ClassCastException when the root is not
    // a PlayWithSnackBarLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaywithSnackbarLayoutBinding((PlayWithSnackBarLayout) rootView);
  }
}
