/*
 * Wraps a layout whose top-level view is a single TextView and exposes that view as the root, with
 * no child lookups. inflate builds the view, attaches it if asked, and passes it to bind, which
 * can also wrap an existing view.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.login.R;

public final class LayputLoginTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayputLoginTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayputLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayputLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from
    // it. The view is added below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layput_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayputLoginTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new LayputLoginTypeBinding((TextView) rootView);
  }
}
