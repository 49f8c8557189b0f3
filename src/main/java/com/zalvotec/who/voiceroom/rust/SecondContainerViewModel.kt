/*
 * Fetches the sub-tab configuration for a chosen parent hall tab from the native voice-room list
 * interface and publishes it. A null tab, or a call while a request is marked loading, returns
 * without any change; otherwise the request runs on Dispatchers.IO and the loading state ends as
 * success, failed or exception.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VoiceRoomErrorHandler.isRecoverableException
import unnamed.VoiceRoomErrorHandler.logError
import unnamed.RustModelConvertKt.toHallSubTabsBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel

class SecondContainerViewModel : LiveRoomSecondContainerMixtureViewModel() {
    // Set while a tab request is running so overlapping requests are skipped
    private var loading = false

    override fun loadSubTabs(tab: HallParentTabsBean.Tab?) {
        if (tab == null) return
        if (loading) {
            return
        }
        // The flag is set inside the coroutine and cleared in finally, so it resets after success,
        // after a handled error and after anything that escapes the catch.
        viewModelScope.launch {
            loading = true
            try {
                try {
                    val result = withContext(Dispatchers.IO) {
                        toHallSubTabsBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListSecondTabConfigModel> {
                            InterfaceVoiceRoomListFfi.getSecondTabConfig(tab.url, tab.param, it)
                        })
                    }
                    // The success state is shown before subTabsLiveData changes, so tab observers
                    // get the result after the loading state has switched.
                    showLoadingSuccess()
                    subTabsLiveData.value = result
                } catch (e: Exception) {
                    // Errors that pass isRecoverableException show the plain failed state; all
                    // others show the exception state with the exception attached.
                    if (isRecoverableException(e)) {
                        showLoadingFailed()
                    } else {
                        showLoadingException(e)
                    }
                    logError(this@SecondContainerViewModel, e)
                }
            } finally {
                loading = false
            }
        }
    }
}
