/*
 * Builds a view binding for a layout whose root is itself an AdTwoLayout with no other bound
 * children, so the one exposed view and the root are the same object.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.ad.view.AdTwoLayout;

public final class AdItemLayoutBinding implements ViewBinding {
  @NonNull
  public final AdTwoLayout rootView;

  @NonNull
  public final AdTwoLayout firstLayout;

  public AdItemLayoutBinding(@NonNull AdTwoLayout rootView, @NonNull AdTwoLayout firstLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
  }

  @Override
  @NonNull
  public AdTwoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that would fail first; a null root
    // throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is any other view type.
    AdTwoLayout firstLayout =  (com.zalvotec.who.voiceroom.feature.ad.view.AdTwoLayout) rootView;

    // Both arguments are the same instance, so firstLayout is identical to getRoot().
    return new AdItemLayoutBinding(firstLayout, firstLayout);
  }
}
