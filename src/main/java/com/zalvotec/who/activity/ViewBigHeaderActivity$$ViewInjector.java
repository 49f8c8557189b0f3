/*
 * Binds each view of ViewBigHeaderActivity's layout to its matching field on the target, and wires
 * click handlers that call the activity's methods. inject looks up each id in source through the
 * Finder and casts the view to the field's widget type. For clickable views it also attaches a
 * listener whose doClick calls the matching target method. reset nulls every field that inject
 * assigned, so the activity stops holding those views.
 */
package com.zalvotec.who.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ViewBigHeaderActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * and method so the error says what was expected; binding stops at that view, leaving later
   * fields unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.ViewBigHeaderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_large_region, "field 'view_large_region'");
    target.view_large_region = view;
    view = finder.findRequiredView(source, R.id.header_region, "field 'header_region'");
    target.header_region = view;
    // The header icon is both stored in headerIcon and made clickable, so tapping it runs
    // root_view, which closes the activity.
    view = finder.findRequiredView(source, R.id.icon, "field 'headerIcon' and method 'root_view'");
    target.headerIcon = (android.widget.ImageView) view;
    // The debouncing listener suppresses repeated taps in quick succession, so a double tap does
    // not call root_view twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.root_view();
        }
      });
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.add_friend, "field 'mAddFriend' and method 'addFriend'");
    target.mAddFriend = (android.widget.Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addFriend();
        }
      });
    view = finder.findRequiredView(source, R.id.send_rose, "field 'mSendRose' and method 'sendRose'");
    target.mSendRose = (android.widget.Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendRose();
        }
      });
    view = finder.findRequiredView(source, R.id.album, "field 'mAlbumTv' and method 'clickAlbum'");
    target.mAlbumTv = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickAlbum();
        }
      });
    // Tapping the large image runs root_view1, which also closes the screen.
    view = finder.findRequiredView(source, R.id.view_large, "field 'view_large' and method 'root_view1'");
    target.view_large = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.root_view1();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_album1, "field 'ivAlbum1'");
    target.ivAlbum1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_album2, "field 'ivAlbum2'");
    target.ivAlbum2 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_album3, "field 'ivAlbum3'");
    target.ivAlbum3 = (android.widget.ImageView) view;
    // The slave count view shows the count and, when tapped, calls slave to open that user's list.
    view = finder.findRequiredView(source, R.id.tv_slave_count, "field 'tvSlaveCount' and method 'slave'");
    target.tvSlaveCount = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.slave();
        }
      });
  }

  /**
   * After this, any handler that touches these fields sees null, so it must not run once reset has
   * been called.
   */
  public static void reset(com.zalvotec.who.activity.ViewBigHeaderActivity target) {
    target.view_large_region = null;
    target.header_region = null;
    target.headerIcon = null;
    target.username = null;
    target.content = null;
    target.mAddFriend = null;
    target.mSendRose = null;
    target.mAlbumTv = null;
    target.view_large = null;
    target.ivAlbum1 = null;
    target.ivAlbum2 = null;
    target.ivAlbum3 = null;
    target.tvSlaveCount = null;
  }
}
