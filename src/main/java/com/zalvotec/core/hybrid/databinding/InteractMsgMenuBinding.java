/*
 * Wraps the interact_msg_menu layout with no child fields: bind only checks the root for null and
 * casts it to RelativeLayout, and both inflate methods inflate the layout and pass its root to
 * bind.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.hybrid.R;

public final class InteractMsgMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public InteractMsgMenuBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractMsgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static InteractMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interact_msg_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractMsgMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException; no child views are
    // checked.
    return new InteractMsgMenuBinding((RelativeLayout) rootView);
  }
}
