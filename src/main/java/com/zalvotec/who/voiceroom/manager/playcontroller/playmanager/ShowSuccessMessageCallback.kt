/*
 * Shows the server's success message as a toast and ignores failures and exceptions.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import com.google.gson.JsonElement
import unnamed.HttpResultCallback
import unnamed.ToastUtil

class ShowSuccessMessageCallback : HttpResultCallback<JsonElement>() {
    override fun onFail(errCode: Int, errMsg: String?, response: JsonElement?) {

    }

    override fun onSuccess(response: JsonElement?, successMsg: String?) {
        // A null message shows nothing.
        if (successMsg != null) {
            ToastUtil.show(successMsg)
        }
    }

    override fun onException(throwable: Throwable) {
    }

}
