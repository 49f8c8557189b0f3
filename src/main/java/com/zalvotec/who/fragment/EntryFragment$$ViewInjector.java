/*
 * Binds the EntryFragment layout to its fields and click handlers. inject looks up each id through
 * the Finder, casts the view and stores it on the fragment. Where a handler exists, it wraps the
 * call in a DebouncingOnClickListener. reset later drops the stored field references.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.common.widget.RefreshListView;
import com.zalvotec.who.R;

// Generated code from Butter Knife. Do not modify!
public class EntryFragment$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so an id absent from the inflated layout raises an error
   * naming the quoted field and method. Nothing is bound after a failed lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.EntryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcomImageView' and method 'viewLargeHeader'");
    target.mIcomImageView = (ImageView) view;
    // A debouncing listener drops repeat taps that arrive before the current one is handled. A
    // fast double tap therefore calls the fragment method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.viewLargeHeader();
        }
      });
    view = finder.findRequiredView(source, R.id.username, "field 'mUsernameTV'");
    target.mUsernameTV = (TextView) view;
    view = finder.findRequiredView(source, R.id.sorce, "field 'mSorceTV'");
    target.mSorceTV = (TextView) view;
    view = finder.findRequiredView(source, R.id.coin, "field 'mCoinTV'");
    target.mCoinTV = (TextView) view;
    view = finder.findRequiredView(source, R.id.create_room, "field 'mCreateRoom' and method 'createRoom'");
    target.mCreateRoom = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.createRoom();
        }
      });
    view = finder.findRequiredView(source, R.id.list_view, "field 'mGameListView'");
    target.mGameListView = (RefreshListView) view;
    view = finder.findRequiredView(source, R.id.iv_slave, "field 'ivSlave' and method 'slave'");
    target.ivSlave = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.slave();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_reddot, "field 'ivReddot'");
    target.ivReddot = (ImageView) view;
    // These four ids only route clicks and have no matching field, so reset has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.quick_start, "method 'wantJoin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.wantJoin();
        }
      });
    view = finder.findRequiredView(source, R.id.sort_page, "method 'sortPage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sortPage();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_room, "method 'createTemporaryRoom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.createTemporaryRoom();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_enter_room, "method 'enterDesignateRoom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.enterDesignateRoom();
        }
      });
  }

  /**
   * Only the eight fields are nulled. Listeners stay attached to the views, which still point at
   * the fragment until the views themselves are released.
   */
  public static void reset(com.zalvotec.who.fragment.EntryFragment target) {
    target.mIcomImageView = null;
    target.mUsernameTV = null;
    target.mSorceTV = null;
    target.mCoinTV = null;
    target.mCreateRoom = null;
    target.mGameListView = null;
    target.ivSlave = null;
    target.ivReddot = null;
  }
}
