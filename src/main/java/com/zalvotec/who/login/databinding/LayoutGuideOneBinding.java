/*
 * Provides view binding for layout_guide_one, whose only bound view is its RelativeLayout root.
 * The inflate methods inflate the layout and pass the root to bindView, which wraps it without
 * looking up any children.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.login.R;

public final class LayoutGuideOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public LayoutGuideOneBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutGuideOneBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideOneBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static LayoutGuideOneBinding bindView(@NonNull View rootView) {
    // There is no child lookup to fail, so a null rootView is the only case rejected, and it
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout raises ClassCastException here.
    return new LayoutGuideOneBinding((RelativeLayout) rootView);
  }
}
