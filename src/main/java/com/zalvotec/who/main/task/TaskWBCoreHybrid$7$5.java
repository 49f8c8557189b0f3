/*
 * Passport callback for verifyHybridTicket. A zero code with a non-null status value goes to the
 * verify callback's onSuccess. Any other case goes to onFail with the passport code and message.
 */
package com.zalvotec.who.main.task;

import androidx.annotation.Nullable;

import com.zalvotec.core.hybrid.CoreHybridConfigOptions;

import unnamed.SimplePassportCallback;

class TaskWBCoreHybrid$7$5 extends SimplePassportCallback<Integer> {
    final /* synthetic */ TaskWBCoreHybrid$7 config;
    final /* synthetic */ CoreHybridConfigOptions.TicketVerifyCallback val$hybridTicketValidator;

    public TaskWBCoreHybrid$7$5(TaskWBCoreHybrid$7 config, CoreHybridConfigOptions.TicketVerifyCallback ticketVerifyCallback) {
        this.config = config;
        this.val$hybridTicketValidator = ticketVerifyCallback;
    }

    @Override
    public void onResult(int i, @Nullable Integer num, @Nullable String errMsg) {
        super.onResult(i, num, errMsg);
        // For example, code 0 with a null value still ends in onFail(0, errMsg).
        if (i == 0 && num != null) {
            this.val$hybridTicketValidator.onSuccess(num);
        } else {
            this.val$hybridTicketValidator.onFail(i, errMsg);
        }
    }
}
