/*
 * Wires SortPageActivity's title, right button and two tab buttons into its fields, and attaches
 * debounced click listeners that call realtime, yestoday and leftButton. reset nulls the four
 * fields again; left_button has no field, only a listener.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class SortPageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.SortPageActivity target, Object source) {
    View view;
    // Each lookup is required, so a missing id in the layout stops inject with an error that
    // carries the quoted description.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRightButton'");
    target.mRightButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.realtime_sort, "field 'realtime_sort' and method 'realtime'");
    target.realtime_sort = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.realtime();
        }
      });
    view = finder.findRequiredView(source, R.id.yestoday_sort, "field 'yestoday_sort' and method 'yestoday'");
    target.yestoday_sort = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.yestoday();
        }
      });
    // left_button is bound for its click only, so reset leaves it untouched.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.leftButton();
        }
      });
  }

  /**
   * Listeners set by inject remain on the views after reset; only the field references are
   * dropped.
   */
  public static void reset(com.zalvotec.who.activity.SortPageActivity target) {
    target.mTitle = null;
    target.mRightButton = null;
    target.realtime_sort = null;
    target.yestoday_sort = null;
  }
}
