/*
 * Publishes a follow-window recommendation list into the view model's floatRecommend after
 * stamping it with the refreshTime given at construction; failures toast only when debugEnabled is
 * set, and exceptions are just printed.
 */
package com.zalvotec.who.voiceroom.rust

import com.zalvotec.who.voiceroom.bean.FloatRecommendList

import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.ToastUtil

class FloatRecommendCallback(val refreshTime: Boolean, val model: LiveRoomHomeContainerMixtureViewModel): HttpResultCallback<FloatRecommendList>(){
    override fun onException(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun onFail(code: Int, message: String?, model: FloatRecommendList?) {
        if (AppEnvConfig.debugEnabled) {
            ToastUtil.show(message ?: "")
        }
    }

    override fun onSuccess(model: FloatRecommendList?, message: String?) {
        // A null model publishes nothing, so observers keep the previous list.
        model?.let {
            it.refreshTime = refreshTime
            this.model.floatRecommend.value = it
        }
    }

}
