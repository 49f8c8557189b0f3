/*
 * Accepts a JSON result and discards success, failure and exception alike, for calls whose outcome
 * the caller does not use.
 */
package com.zalvotec.who.voiceroom.rust

import com.google.gson.JsonElement

import unnamed.HttpResultCallback

class EmptyJsonCallback : HttpResultCallback<JsonElement>() {
    override fun onFail(code: Int, message: String?, model: JsonElement?) {

    }
    override fun onSuccess(model: JsonElement?, message: String?) {

    }

    override fun onException(throwable: Throwable) {

    }

}
