/*
 * Final step of fetching a hybrid ticket: it handles the CSRF-token request. When the request
 * succeeds, it passes the ticket captured earlier, together with the token, to the caller's ticket
 * callback. Every other outcome goes to that callback's onFail, with the server code or with -1.
 * Each outcome calls exactly one of onSuccess or onFail on the ticket callback.
 */
package com.zalvotec.who.main.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.HttpResultCallback;

class TaskWBCoreHybrid$7$4$1 extends HttpResultCallback<JsonElement> {
    final /* synthetic */ TaskWBCoreHybrid$7$4 callback;
    final /* synthetic */ String val$ticket;

    public TaskWBCoreHybrid$7$4$1(TaskWBCoreHybrid$7$4 callback, String ticket) {
        this.callback = callback;
        this.val$ticket = ticket;
    }

    @Override
    public void onException(@NonNull Throwable th) {
        // An exception becomes code -1, with the throwable's text as the message.
        this.callback.val$hybridTicketProvider.onFail(-1, th.toString());
    }

    @Override
    public void onFail(int i, @Nullable String msg, @Nullable JsonElement jsonElement) {
        // A server failure passes its own code and message through unchanged.
        this.callback.val$hybridTicketProvider.onFail(i, msg);
    }

    @Override
    public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String msg) {
        if (jsonElement != null) {
            // The body must be a JSON object, because Gson's getAsJsonObject throws for any other
            // element type.
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            // If the body lacks csrfToken, the caller is notified through onFail.
            if (asJsonObject.has("csrfToken")) {
                this.callback.val$hybridTicketProvider.onSuccess(this.val$ticket, asJsonObject.get("csrfToken").getAsString());
                return;
            }
            // A body without csrfToken fails with code -1, even though the request itself
            // succeeded.
            this.callback.val$hybridTicketProvider.onFail(-1, "csrfToken missing");
            return;
        }
        // A null body is reported as a failure with code -1.
        this.callback.val$hybridTicketProvider.onFail(-1, "data empty");
    }
}
