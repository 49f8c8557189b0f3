/*
 * Wraps the dazi_recommend_list_item layout, whose root itself is a DaziRecommendLayout, as a
 * ViewBinding. Inflation never lets the inflater attach the view, adding it to the parent by hand
 * when asked. Then it goes through bind, which casts the root.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DaziRecommendLayout;

public final class DaziRecommendListItemBinding implements ViewBinding {
  @NonNull
  public final DaziRecommendLayout rootView;

  public DaziRecommendListItemBinding(@NonNull DaziRecommendLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DaziRecommendLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaziRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaziRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dazi_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaziRecommendListItemBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null view fails with a named NullPointerException rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a DaziRecommendLayout; any other view type throws ClassCastException.
    return new DaziRecommendListItemBinding((DaziRecommendLayout) rootView);
  }
}
