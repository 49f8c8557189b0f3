/*
 * Connects the eight action buttons of the share dialog to ShareFavorateDialogFragment.onClick.
 * inject looks each id up in source with finder.findRequiredView, which fails with an error naming
 * the onClick binding if the id is absent, so every one of these ids must exist in the dialog
 * layout. Each button gets its own listener, but all of them forward to the same target method,
 * which then tells the buttons apart by view id.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class ShareFavorateDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShareFavorateDialogFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wx_friends, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it after
    // the current one, so a fast double tap does not start two shares or two saves; doClick sees
    // only the clicks that pass.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.wx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.qq, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sine, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.forward, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.save_local, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.save_emojio, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.jubao, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nothing to clear: inject stores no view in the target, only listeners on its views.
   */
  public static void reset(ShareFavorateDialogFragment target) {
  }
}
