/*
 * Wraps a layout whose top-level view is a single ImageView and exposes it as the root with no
 * child lookups. inflate builds the view and passes it to bind.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.login.R;

public final class OneKeyLoginLayputLoginTypeBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public OneKeyLoginLayputLoginTypeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginLayputLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginLayputLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_key_login_layput_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginLayputLoginTypeBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null passed from Java is rejected here with
    // an exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView fails this cast with ClassCastException.
    return new OneKeyLoginLayputLoginTypeBinding((ImageView) rootView);
  }
}
