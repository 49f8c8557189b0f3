/*
 * Fetches emoji data for the current app and user and publishes it through liveBean, which
 * observers can only read. Success publishes the bean, while failures and exceptions publish null,
 * so observers must handle null.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.AppToastUtil
import unnamed.UserSession

class InteractionBaseViewModel: ViewModel() {

    private val mutableBean: MutableLiveData<AudioEmojiBean?> = MutableLiveData<AudioEmojiBean?>()
    val liveBean: LiveData<AudioEmojiBean?> = mutableBean

    fun requestEmojiData() {
        // Results are moved to the main thread before the callbacks run, because
        // MutableLiveData.value may only be set there.
        LiveServiceLocator
            .getLiveService()
            .getLiveEmoji(AppEnvConfig.appId, UserSession.getUid())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(object : HttpResultCallback<AudioEmojiBean>() {
                override fun onSuccess(bean: AudioEmojiBean?, msg: String?) {
                    mutableBean.value = bean
                }
                override fun onFail(code: Int, msg: String?, bean: AudioEmojiBean?) {
                    // A failure message, when present, is also shown as a toast.
                    msg?.let { AppToastUtil.show(it) }
                    mutableBean.value = null
                }
                override fun onException(throwable: Throwable) {
                    mutableBean.value = null
                }
            })
    }
}
