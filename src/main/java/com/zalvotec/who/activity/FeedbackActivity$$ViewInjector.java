package com.zalvotec.who.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

/**
 * Automatic ButterKnife code
 */
public class FeedbackActivity$$ViewInjector {
    /**
     * Binds the tips field and the send and FAQ click handlers of the activity to views found in
     * source.
     */
    public static void inject(ButterKnife.Finder finder, final FeedbackActivity target, Object source) {
        target.tips = (android.widget.EditText) finder.findRequiredView(source, R.id.tips, "field 'tips'");
        View view;
        // The same local view is reused for each clickable view; the listener is attached before
        // view is reassigned.
        view = finder.findRequiredView(source, R.id.send, "method 'send'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.send();
                        return;
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.faq_tv, "method 'toFAQ'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.toFAQ();
                        return;
                    }
                }
        );
    }

    /**
     * Only the field is cleared; click listeners stay on the views.
     */
    public static void reset(FeedbackActivity target) {
        target.tips = null;
    }
}
