/*
 * Binds the row views of the ranking list into a YestodySortFragment.ViewHolder. inject finds each
 * required view by id in the inflated row and casts it to the field's type: three slot containers
 * kept as plain Views, plus an avatar ImageView and a text TextView for each slot. reset sets all
 * nine references back to null.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class YestodySortFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.YestodySortFragment.ViewHolder target, Object source) {
    View view;
    // The three slot containers are stored as plain Views, because the adapter only toggles their
    // visibility and click listeners.
    view = finder.findRequiredView(source, R.id.one_region, "field 'oneRegion'");
    target.oneRegion = view;
    view = finder.findRequiredView(source, R.id.two_region, "field 'twoRegion'");
    target.twoRegion = view;
    view = finder.findRequiredView(source, R.id.three_region, "field 'threeRegion'");
    target.threeRegion = view;
    // Each slot contributes an avatar image and a caption text, bound slot by slot in the same
    // order.
    view = finder.findRequiredView(source, R.id.user_header_one, "field 'user_header_one'");
    target.user_header_one = (ImageView) view;
    view = finder.findRequiredView(source, R.id.content_one, "field 'content_one'");
    target.content_one = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_header_two, "field 'user_header_two'");
    target.user_header_two = (ImageView) view;
    view = finder.findRequiredView(source, R.id.content_two, "field 'content_two'");
    target.content_two = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_header_three, "field 'user_header_three'");
    target.user_header_three = (ImageView) view;
    view = finder.findRequiredView(source, R.id.content_three, "field 'content_three'");
    target.content_three = (TextView) view;
  }

  /**
   * Clears the view references only; listeners and images already set on the views are left in
   * place.
   */
  public static void reset(com.zalvotec.who.fragment.YestodySortFragment.ViewHolder target) {
    target.oneRegion = null;
    target.twoRegion = null;
    target.threeRegion = null;
    target.user_header_one = null;
    target.content_one = null;
    target.user_header_two = null;
    target.content_two = null;
    target.user_header_three = null;
    target.content_three = null;
  }
}
