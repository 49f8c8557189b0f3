/*
 * Binds the views of SlaveActivity's layout to its annotated fields and wires its two click
 * handlers. inject must run after the content view exists, and reset drops the field references
 * again. Each lookup is by resource id, and the quoted text names the field or method in the error
 * raised when that view is absent.
 */
package com.zalvotec.who.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class SlaveActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.SlaveActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.vStatus = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_above, "field 'tvTitleAbove'");
    target.tvTitleAbove = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_below, "field 'tvTitleBelow'");
    target.tvTitleBelow = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ib_rob_master, "field 'ivRobMaster' and method 'robMaster'");
    target.ivRobMaster = (android.widget.ImageView) view;
    // The debouncing listener drops rapid repeated clicks, so a double tap calls robMaster once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.robMaster();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_score, "field 'tvAddScore'");
    target.tvAddScore = (android.widget.TextView) view;
    // ib_back has no field; only its click is bound, to back.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners set by inject stay on their views.
   */
  public static void reset(com.zalvotec.who.activity.SlaveActivity target) {
    target.gv = null;
    target.vStatus = null;
    target.tvTitle = null;
    target.tvTitleAbove = null;
    target.tvTitleBelow = null;
    target.ivRobMaster = null;
    target.tvAddScore = null;
  }
}
