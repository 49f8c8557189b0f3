/*
 * Wraps the pvp_view_stub layout, whose root is itself a PVPView, so both fields point at that one
 * view. The inflate overloads inflate without attaching and leave any attaching to addView. bind
 * then checks the root for null and casts it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.pvp.view.PVPView;

public final class PvpViewStubBinding implements ViewBinding {
  @NonNull
  public final PVPView rootView;

  @NonNull
  public final PVPView pvpView;

  public PvpViewStubBinding(@NonNull PVPView rootView, @NonNull PVPView pvpView) {
    this.rootView = rootView;
    this.pvpView = pvpView;
  }

  @Override
  @NonNull
  public PVPView getRoot() {
    return rootView;
  }

  @NonNull
  public static PvpViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvpViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pvp_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvpViewStubBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a PVPView.
    PVPView pvpView = (PVPView) rootView;

    return new PvpViewStubBinding((PVPView) rootView, pvpView);
  }
}
