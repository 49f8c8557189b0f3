package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import com.google.gson.JsonElement
import unnamed.JsonCallback
import unnamed.ToastUtils

/**
 * request callback
 */
class SilentableToastCallback(private val silent: Boolean) : JsonCallback<JsonElement>() {
    override fun onFail(errCode: Int, errMsg: String?, response: JsonElement?) {
        if (errMsg != null) {
            ToastUtils.show(errMsg)
        }
    }

    override fun onSuccess(response: JsonElement?, successMsg: String?) {
        if (!silent && successMsg != null) {
            ToastUtils.show(successMsg)
        }
    }

    override fun onException(throwable: Throwable) {
    }
}
