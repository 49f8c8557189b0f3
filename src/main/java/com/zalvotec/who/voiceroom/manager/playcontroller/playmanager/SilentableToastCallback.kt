/*
 * Toasts a request's error message in every case and its success message only when not silent;
 * exceptions are ignored.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import com.google.gson.JsonElement
import unnamed.HttpResultCallback
import unnamed.ToastUtil

/**
 * request callback
 */
class SilentableToastCallback(private val silent: Boolean) : HttpResultCallback<JsonElement>() {
    override fun onFail(errCode: Int, errMsg: String?, response: JsonElement?) {
        // The failure toast is shown whatever silent is, as long as errMsg is non-null.
        if (errMsg != null) {
            ToastUtil.show(errMsg)
        }
    }

    override fun onSuccess(response: JsonElement?, successMsg: String?) {
        if (!silent && successMsg != null) {
            ToastUtil.show(successMsg)
        }
    }

    override fun onException(throwable: Throwable) {
    }
}
