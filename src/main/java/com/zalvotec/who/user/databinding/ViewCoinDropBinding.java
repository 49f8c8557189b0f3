/*
 * Wraps the coin drop layout, whose root is a single TextView. bind casts that root and stores it
 * twice, as rootView and as primaryText, so both fields always refer to the same view. Both
 * inflate overloads end in bind.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.user.R;

public final class ViewCoinDropBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ViewCoinDropBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_coin_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinDropBinding bind(@NonNull View rootView) {
    // Reports a null root by name before the cast below would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound text view.
    TextView primaryText = (TextView) rootView;

    // Passing the same view twice keeps getRoot() and primaryText identical.
    return new ViewCoinDropBinding(primaryText, primaryText);
  }
}
