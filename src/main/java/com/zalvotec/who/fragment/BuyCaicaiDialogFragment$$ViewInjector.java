/*
 * Binds the bet dialog's option label and amount field into BuyCaicaiDialogFragment, and sends
 * clicks from the confirm button and the three quick-amount buttons to the fragment's one onClick
 * handler. inject has to run before the fragment reads tvOption or etMoney, and reset clears those
 * two fields again.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class BuyCaicaiDialogFragment$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails at once
     * instead of leaving a null field; the quoted text names the member that needed the view.
     */
    public static void inject(ButterKnife.Finder finder, final BuyCaicaiDialogFragment target, Object source) {
        target.tvOption = ((TextView) finder.findRequiredView(source, R.id.tv_dlg_opt, "field 'tvOption'"));
        target.etMoney = ((EditText) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"));
        // Each listener is a DebouncingOnClickListener, which drops a second tap that comes right
        // after the first and then passes the tapped view to onClick, where the handler switches
        // on its id.
        finder.<View>findRequiredView(source, R.id.btn_dlg_ok, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        finder.<View>findRequiredView(source, R.id.buy100, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        finder.<View>findRequiredView(source, R.id.buy500, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        finder.<View>findRequiredView(source, R.id.buy1000, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Only the two view fields are nulled; the four click listeners stay attached to their views.
     */
    public static void reset(BuyCaicaiDialogFragment target) {
        target.tvOption = null;
        target.etMoney = null;
    }
}
