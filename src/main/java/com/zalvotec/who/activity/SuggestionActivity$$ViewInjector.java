/*
 * Binds the feedback page's views and clicks. inject looks up each view by id and assigns the
 * title, right button and text box to the target's fields. It then attaches debounced click
 * listeners that call leftButton and send. reset nulls the same three fields.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class SuggestionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.SuggestionActivity target, Object source) {
    View view;
    // The description string names the target member, so a failed required lookup can report which
    // one was missing.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = view;
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = (EditText) view;
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.leftButton();
        }
      });
    view = finder.findRequiredView(source, R.id.send, "method 'send'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.send();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  public static void reset(com.zalvotec.who.activity.SuggestionActivity target) {
    target.title = null;
    target.rightButton = null;
    target.tips = null;
  }
}
