/*
 * Wires the four invite option layouts of InviteDialogFragment to its onClick method. inject looks
 * up each view by id in source and attaches a DebouncingOnClickListener that passes the clicked
 * view on, so the fragment's switch on the view id picks the action. findRequiredView fails if the
 * layout lacks any of the four ids.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class InviteDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteDialogFragment target, Object source) {
    View view;
    // The same local view is reused for each lookup. Each listener captures target, not view, so
    // reassigning view leaves earlier bindings intact.
    view = finder.findRequiredView(source, R.id.invite_friend_cyrabex_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.invite_friend_room_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.invite_friend_wechat_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.invite_friend_qq_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * There is nothing to undo because inject stores no views in fields of the target. The listeners
   * stay on the views.
   */
  public static void reset(InviteDialogFragment target) {
  }
}
