/*
 * Binds the views of MoneyNotEnoughDialogFragment. inject finds bg_image, tip1, cancel and buy in
 * source and stores them in the target's package-visible fields. Clicks on cancel and buy go
 * through a DebouncingOnClickListener to target.onClick. reset nulls the same four fields, so the
 * fragment holds no views once its view is gone.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class MoneyNotEnoughDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoneyNotEnoughDialogFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bg_image, "field 'bgImage'");
    target.bgImage = (ImageView) view;
    // The view with id tip1 is stored in the field named tip.
    view = finder.findRequiredView(source, R.id.tip1, "field 'tip'");
    target.tip = (TextView) view;
    // cancel and buy each get both a field and a click listener. bg_image and tip1 only get
    // fields.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = (TextView) view;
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

  public static void reset(MoneyNotEnoughDialogFragment target) {
    target.bgImage = null;
    target.tip = null;
    target.cancel = null;
    target.buy = null;
  }
}
