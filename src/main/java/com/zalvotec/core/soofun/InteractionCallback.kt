/*
 * Handles the result of the SF005 request that sendInteraction posts: success is ignored, failures
 * are logged and shown to the user, and exceptions are only logged.
 */
package com.zalvotec.core.soofun

import com.google.gson.JsonElement
import unnamed.HttpResultCallback
import unnamed.SooFunLogger
import unnamed.ToastUtil

class InteractionCallback : HttpResultCallback<JsonElement>() {
    override fun onSuccess(data: JsonElement?, msg: String?) {
    }

    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
        SooFunLogger.logError("sendInteractionAction fail: $code, $msg", "SooFunInteractionManager")
        // A toast appears only when the server gives a non-empty message; the log line is written
        // in every case.
        if (!msg.isNullOrEmpty()) {
            ToastUtil.show(msg)
        }
    }

    override fun onException(throwable: Throwable) {
        SooFunLogger.logError("sendInteractionAction exception: ${throwable.message}", "SooFunInteractionManager")
    }
}
