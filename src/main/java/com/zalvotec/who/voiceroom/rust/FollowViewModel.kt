/*
 * Loads the followed-rooms list through the uniffi voice-room FFI and publishes it to
 * roomListLiveData, with one request in flight at a time. The loading flag is the only state, and
 * it is read and written on the coroutine's launching context. Failures are sorted by
 * VoiceRoomErrorHandler into a failed view or an exception view, and they are always logged.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.VoiceRoomErrorHandler
import unnamed.RustModelConvertKt.toItemListBean
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FollowViewModel : LiveRoomFollowMixtureViewModel() {

    private var loading: Boolean = false

    init {
        // Registers this model with the error handler as soon as it is built.
        VoiceRoomErrorHandler.releaseModel(this)
    }

    /**
     * 关注房间列表
     */
    override fun followRoom(page: Int, pageSize: Int, filterClub: Int) {
        // viewModelScope launches on Dispatchers.Main.immediate, so when this is called on the
        // main thread, loading is already true before followRoom returns. That makes a quick
        // second call return here.
        if (loading) return
        viewModelScope.launch {
            loading = true
            try {
                // Only the FFI call and the conversion run on the Dispatchers.IO context; the LiveData
                // updates run back on the launching context.
                val list = withContext(Dispatchers.IO) {
                    // The coroutine's continuation is handed to the FFI as the callback that
                    // delivers the VoiceRoomListItemListInfo.
                    toItemListBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListItemListInfo> {
                        InterfaceVoiceRoomListFfi.getFollowRooms(
                            page,
                            filterClub, it
                        )
                    })
                }
                showLoadingSuccess()
                roomListLiveData.setValue(list)
            } catch (e: Exception) {
                // Recoverable errors show the plain failed state; any other error is passed on to
                // showLoadingException.
                if (VoiceRoomErrorHandler.isRecoverableException(e)) {
                    showLoadingFailed()
                } else {
                    showLoadingException(e)
                }
                VoiceRoomErrorHandler.logError(this@FollowViewModel, e)
            } finally {
                // Reset in finally so that a failed load doesn't block the next request.
                loading = false
            }
        }
    }
}
