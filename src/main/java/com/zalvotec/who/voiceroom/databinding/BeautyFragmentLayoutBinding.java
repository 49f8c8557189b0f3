/*
 * Holds the beauty fragment layout's RelativeLayout root, a CirclePageIndicator and a ViewPager in
 * final fields. The inflate overloads inflate beauty_fragment_layout and pass its root to bind.
 * bind looks up the indicator and then the pager, and returns the binding only when both are
 * found; otherwise it throws naming the id that failed.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;

public final class BeautyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator beautyPageIndicator;

  @NonNull
  public final ViewPager beautyViewPager;

  public BeautyFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator beautyPageIndicator, @NonNull ViewPager beautyViewPager) {
    this.rootView = rootView;
    this.beautyPageIndicator = beautyPageIndicator;
    this.beautyViewPager = beautyViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout's own root is returned and not the
    // parent; attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.beauty_fragment_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are absent the message names
      // beauty_page_indicator.
      id = R.id.beauty_page_indicator;
      CirclePageIndicator beautyPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beautyPageIndicator == null) {
        break missingId;
      }

      id = R.id.beauty_view_pager;
      ViewPager beautyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (beautyViewPager == null) {
        break missingId;
      }

      // The cast requires the root of beauty_fragment_layout to be a RelativeLayout; another root
      // type throws ClassCastException.
      return new BeautyFragmentLayoutBinding((RelativeLayout) rootView, beautyPageIndicator,
          beautyViewPager);
    }
    // id holds the failed lookup, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
