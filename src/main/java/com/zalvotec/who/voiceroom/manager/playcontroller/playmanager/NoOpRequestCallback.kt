/*
 * Discards every outcome of an HTTP request: the failure, success and exception callbacks all do
 * nothing, so the caller only fires the request.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import com.google.gson.JsonElement
import unnamed.HttpResultCallback

class NoOpRequestCallback : HttpResultCallback<JsonElement>() {
    override fun onFail(errCode: Int, errMsg: String?, response: JsonElement?) {}
    override fun onSuccess(response: JsonElement?, successMsg: String?) {}
    override fun onException(throwable: Throwable) {}
}
