/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up. Both
 * inflate overloads end in bind, which only checks for null and casts.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.main.R;

public final class LayoutHomeGameBannerSearchSwicherBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public LayoutHomeGameBannerSearchSwicherBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeGameBannerSearchSwicherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameBannerSearchSwicherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView itself rather than parent; adding it
    // to parent happens separately.
    View root = inflater.inflate(R.layout.layout_home_game_banner_search_swicher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameBannerSearchSwicherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a TextView root; any other view type throws ClassCastException.
    return new LayoutHomeGameBannerSearchSwicherBinding((TextView) rootView);
  }
}
