/*
 * Binds game_invite_snackbar_layout, whose root is itself a GameInviteSnackBarLayout. The binding
 * looks up no child ids and only exposes that root as a typed field.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteSnackBarLayout;

public final class GameInviteSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  public final GameInviteSnackBarLayout rootView;

  public GameInviteSnackbarLayoutBinding(@NonNull GameInviteSnackBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GameInviteSnackBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInviteSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInviteSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView when asked, so the parent's layout params
    // still apply. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.game_invite_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInviteSnackbarLayoutBinding bind(@NonNull View rootView) {
    // Guards Java callers that ignore @NonNull. The cast below throws ClassCastException if the
    // view is not a GameInviteSnackBarLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GameInviteSnackbarLayoutBinding((GameInviteSnackBarLayout) rootView);
  }
}
