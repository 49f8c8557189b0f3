/*
 * Generated binding for ExchangeRoseDialogFragment. inject assigns the input and coin-amount views
 * to the fragment's fields and routes the confirm and cancel buttons to submit and close through
 * debouncing listeners. reset clears the two fields.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

// Binds the views and click handlers of ExchangeRoseDialogFragment.
public class ExchangeRoseDialogFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.zalvotec.who.fragment.dialog.ExchangeRoseDialogFragment target, Object source) {
    target.roseInputEt = (EditText) finder.findRequiredView(source, R.id.rose_input_et, "field 'roseInputEt'");
    target.coinAmountTv = (TextView) finder.findRequiredView(source, R.id.coin_amount_tv, "field 'coinAmountTv'");
    View view;
    // The buttons have no fields; they are looked up only to attach their handlers, and a missing
    // id fails with the quoted description.
    view = finder.findRequiredView(source, R.id.confirm_btn, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.submit();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'close'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.close();
        }
      });
  }

  /**
   * The listeners stay attached to the views; only the field references are dropped.
   */
  public static void reset(com.zalvotec.who.fragment.dialog.ExchangeRoseDialogFragment target) {
    target.roseInputEt = null;
    target.coinAmountTv = null;
  }
}
