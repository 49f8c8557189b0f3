/*
 * Binds the login toast layout, which is a single TextView. bind casts the root to TextView and
 * stores it as both rootView and toastMessage. Callers set the toast text through toastMessage,
 * which is the same view that getRoot returns.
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

/**
 * 登录Toast 布局载入类
 */
public final class LayoutLoginToastBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView toastMessage;

  public LayoutLoginToastBinding(@NonNull TextView rootView, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached unless attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_login_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toast root is the message view itself, so the lookup step is replaced by a cast that
    // throws ClassCastException for any other root type.
    TextView toastMessage = (TextView) rootView;

    return new LayoutLoginToastBinding((TextView) rootView, toastMessage);
  }
}
