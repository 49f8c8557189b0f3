/*
 * Binds the lottery detail screen's list and hint views into the activity's fields, and wires the
 * left button to quit through a debouncing click listener. reset clears both fields.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.CustomerListView;

public class LotteryDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LotteryDetailActivity target, Object source) {
    target.lv = (CustomerListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.tvHint = (TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    // The left button is not stored; it only gets a listener that calls quit.
    finder.<View>findRequiredView(source, R.id.left_button, "method 'quit'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quit();
        }
      });
  }

  public static void reset(LotteryDetailActivity target) {
    target.lv = null;
    target.tvHint = null;
  }
}
