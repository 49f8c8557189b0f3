/*
 * Binds the view_video_permission_turn_off layout, which exposes only its LinearLayout root
 * because no child views are captured. Since bind makes no child lookups, it cannot raise the
 * missing-view error that the other bindings here throw; it rejects only a null root.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class ViewVideoPermissionTurnOffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewVideoPermissionTurnOffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPermissionTurnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPermissionTurnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_video_permission_turn_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPermissionTurnOffBinding bind(@NonNull View rootView) {
    // An explicit guard, because nothing else reads rootView before the cast, and casting null
    // succeeds in Java, so a null would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewVideoPermissionTurnOffBinding((LinearLayout) rootView);
  }
}
