/*
 * Generated binding for ExchangeCoinDialogFragment. inject looks up each annotated view in the
 * inflated layout, assigns it to the fragment's package-visible field, and routes both the confirm
 * and cancel clicks to the fragment's single onClick. reset clears the fields when the view is
 * destroyed.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;
import com.zalvotec.core.widget.ToggleButton;

// Binds the views and click handlers of ExchangeCoinDialogFragment.
public class ExchangeCoinDialogFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.zalvotec.who.fragment.dialog.ExchangeCoinDialogFragment target, Object source) {
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout.
    target.tipText = (TextView) finder.findRequiredView(source, R.id.tip_text, "field 'tipText'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    View view;
    view = finder.findRequiredView(source, R.id.sure_excahnge, "field 'sure_excahnge' and method 'onClick'");
    target.sure_excahnge = (TextView) view;
    // The debouncing listener drops further clicks until the main thread has run again after an
    // accepted one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.autoExchnageLayout = (RelativeLayout) finder.findRequiredView(source, R.id.auto_exchange_layout, "field 'autoExchnageLayout'");
    target.isConvertToggle = (ToggleButton) finder.findRequiredView(source, R.id.isConvert_toggle, "field 'isConvertToggle'");
    // The cancel view has no field; it is looked up only to attach the click handler, which shares
    // onClick with confirm.
    view = finder.findRequiredView(source, R.id.cancel_excahnge, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  public static void reset(com.zalvotec.who.fragment.dialog.ExchangeCoinDialogFragment target) {
    target.tipText = null;
    target.title = null;
    target.sure_excahnge = null;
    target.autoExchnageLayout = null;
    target.isConvertToggle = null;
  }
}
