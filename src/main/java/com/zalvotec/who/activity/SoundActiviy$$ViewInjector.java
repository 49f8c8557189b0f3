/*
 * Wires the recording page's root layout so that a tap calls its root_layout method, through a
 * listener that ignores rapid repeat clicks; no fields are bound.
 */
package com.zalvotec.who.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class SoundActiviy$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.SoundActiviy target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_layout, "method 'root_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.root_layout();
        }
      });
  }

  /**
   * Empty because inject assigns no fields on the target, so there is nothing to clear.
   */
  public static void reset(com.zalvotec.who.activity.SoundActiviy target) {
  }
}
