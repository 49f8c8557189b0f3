/*
 * Binds the fragment_paint layout, whose root is a RelativeLayout with no child views captured, so
 * the binding only holds that root and returns it. Both inflate overloads end in bind, which casts
 * the inflated root.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

public final class FragmentPaintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentPaintBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintBinding bind(@NonNull View rootView) {
    // Null is rejected here. A root of any other type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPaintBinding((RelativeLayout) rootView);
  }
}
