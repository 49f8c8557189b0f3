/*
 * Binds MainActivity's tab bar: inject looks up each view by resource id through the Finder,
 * stores most of them in the activity's fields, and attaches click listeners to the four tab
 * containers that call the activity's tab-switching methods. reset clears the stored references.
 * ButterKnife.inject(this) in MainActivity reaches this class by its name, so inject must run
 * after the content view is set. findRequiredView fails with the quoted field or method
 * description when an id is absent from the layout.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.entry_tab_btn, "field \'mEntryTabBtn\' and method \'entryButton\'");
    target.mEntryTabBtn = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a quick double tap calls entryButton once instead of switching twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.entryButton();
        }
      });
    view = finder.findRequiredView(source, R.id.profile_tab_btn, "field \'mProfileTabBtn\' and method \'profileButton\'");
    target.mProfileTabBtn = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.profileButton();
        }
      });
    // The casts are checked at runtime, so a layout that gives this id to a view that is not a
    // TextView throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.entry_tab_btn_text, "field \'entryTextButton\'");
    target.entryTextButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.entry_image, "field \'entry_image\'");
    target.entry_image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.profile_tab_btn_text, "field \'profileTextButton\'");
    target.profileTextButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.profile_image, "field \'profile_image\'");
    target.profile_image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.message_tab_btn_text, "field \'messageTextButton\'");
    target.messageTextButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.message_image, "field \'message_image\'");
    target.message_image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.feed_tab_btn_text, "field \'feedTextButton\'");
    target.feedTextButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.feed_image, "field \'feedImage\'");
    target.feedImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.v_status, "field \'vStatus\'");
    target.vStatus = view;
    // The message and feed tab containers are bound only for clicks and never stored in a field,
    // so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.message_tab_btn, "method 'messageButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.messageButton();
        }
      });
    view = finder.findRequiredView(source, R.id.feed_tab_btn, "method 'feedButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.feedButton();
        }
      });
  }
  /**
   * Nulls all eleven fields that inject assigned; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(com.zalvotec.who.activity.MainActivity target) {
    target.mEntryTabBtn = null;
    target.mProfileTabBtn = null;
    target.entryTextButton = null;
    target.entry_image = null;
    target.profileTextButton = null;
    target.profile_image = null;
    target.messageTextButton = null;
    target.message_image = null;
    target.feedTextButton = null;
    target.feedImage = null;
    target.vStatus = null;
  }
}
