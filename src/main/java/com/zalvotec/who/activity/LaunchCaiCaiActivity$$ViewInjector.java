/*
 * Connects the views of the guessing-item compose screen to its activity. inject looks up each
 * required view by id in source and stores four of them in the target's fields. It also attaches
 * debouncing click listeners that forward taps to target methods. reset clears the same four
 * fields.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class LaunchCaiCaiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LaunchCaiCaiActivity target, Object source) {
    View view;
    // The time field is both a stored field and a click target, so the looked-up view is kept in
    // view and then given a listener.
    view = finder.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onClick'");
    target.etTime = (EditText) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.select_image, "field 'ivSelctImage' and method 'onClick'");
    target.ivSelctImage = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.optionsLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_add, "field 'optionsLayout'");
    // The right button is not stored in a field; its only binding is a listener that calls
    // submitCaiCai.
    view = finder.findRequiredView(source, R.id.right_button, "method 'createCaiCai'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submitCaiCai();
        }
      });
    view = finder.findRequiredView(source, R.id.left_button, "method 'quit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quit();
        }
      });
    // The add-option, image and time views all forward to the one onClick, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.add_option, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four view fields are nulled; the click listeners stay attached to their views.
   */
  public static void reset(LaunchCaiCaiActivity target) {
    target.etTime = null;
    target.etContent = null;
    target.ivSelctImage = null;
    target.optionsLayout = null;
  }
}
