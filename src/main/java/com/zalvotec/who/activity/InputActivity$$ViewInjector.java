/*
 * Binds InputActivity's views. It finds submit_btn and input_et as required views, assigns them to
 * the activity's fields, and routes submit-button clicks to submit() through a debouncing click
 * listener. reset sets both fields back to null.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class InputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.submit();
        }
      });
    target.inputEt = (EditText) finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
  }

  public static void reset(InputActivity target) {
    target.submitBtn = null;
    target.inputEt = null;
  }
}
