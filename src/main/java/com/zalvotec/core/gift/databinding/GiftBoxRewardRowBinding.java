/*
 * Binds a reward row layout that has no child ids, only a LinearLayout root. bind does no child
 * lookups: it stores the root in both rootView and rootRow. So the one failure it reports is a
 * null root.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.gift.R;

public final class GiftBoxRewardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootRow;

  public GiftBoxRewardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootRow) {
    this.rootView = rootView;
    this.rootRow = rootRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBoxRewardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBoxRewardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_box_reward_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBoxRewardRowBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path with a message, because no child lookup can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootRow is the root view itself, not a child, so rootRow and rootView are always the same
    // object. A root of another type throws ClassCastException.
    LinearLayout rootRow = (LinearLayout) rootView;

    return new GiftBoxRewardRowBinding((LinearLayout) rootView, rootRow);
  }
}
