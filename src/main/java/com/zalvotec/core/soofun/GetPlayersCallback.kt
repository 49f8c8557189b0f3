/*
 * Handles the result of the SF004 request that sendGetPlayers posts: success is ignored, and a
 * failure or exception is only logged under the manager's tag with the code and message or the
 * exception text.
 */
package com.zalvotec.core.soofun

import com.google.gson.JsonElement
import unnamed.HttpResultCallback
import unnamed.SooFunLogger

class GetPlayersCallback : HttpResultCallback<JsonElement>() {
    override fun onSuccess(data: JsonElement?, msg: String?) {
    }

    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
        SooFunLogger.logError("sendGetPlayersAction fail: $code, $msg", "SooFunInteractionManager")
    }

    override fun onException(throwable: Throwable) {
        SooFunLogger.logError("sendGetPlayersAction exception: ${throwable.message}", "SooFunInteractionManager")
    }
}
