/*
 * Passport callback for the first step of getHybridTicket. A zero result code with a ticket result
 * starts the CSRF-token request, and the nested callback finishes the job from there. Any other
 * code, or a null result, goes straight to the ticket callback's onFail with the passport code and
 * message.
 */
package com.zalvotec.who.main.task;

import androidx.annotation.Nullable;

import com.zalvotec.core.hybrid.CoreHybridConfigOptions;

import unnamed.ApiManager;
import unnamed.SimplePassportCallback;
import unnamed.SchedulerProvider2;
import unnamed.PassportTicketResult;

class TaskWBCoreHybrid$7$4 extends SimplePassportCallback<PassportTicketResult> {
    final /* synthetic */ TaskWBCoreHybrid$7 config;
    final /* synthetic */ CoreHybridConfigOptions.TicketCallback val$hybridTicketProvider;

    public TaskWBCoreHybrid$7$4(TaskWBCoreHybrid$7 config, CoreHybridConfigOptions.TicketCallback ticketCallback) {
        this.config = config;
        this.val$hybridTicketProvider = ticketCallback;
    }

    @Override
    public void onResult(int i, @Nullable PassportTicketResult ticketResult, @Nullable String errMsg) {
        // The base class's onResult runs first, before the result is checked.
        super.onResult(i, ticketResult, errMsg);
        if (i == 0 && ticketResult != null) {
            // The ticket is captured now and paired with the token once the token arrives.
            final String ticket = ticketResult.ticket;
            ApiManager.getApi().getCsrfToken().compose(SchedulerProvider2.applySchedulers()).subscribe(new TaskWBCoreHybrid$7$4$1(this, ticket));
            return;
        }
        this.val$hybridTicketProvider.onFail(i, errMsg);
    }
}
