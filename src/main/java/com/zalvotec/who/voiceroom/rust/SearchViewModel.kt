/*
 * Loads voice-room search data from the native voice-room list interface and posts it to inherited
 * LiveData fields. Each call launches in viewModelScope, runs the FFI call on Dispatchers.IO,
 * converts the native search info with toAudioRoomSearchBean, then posts the result or the error
 * and logs any failure.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListCrdkException
import com.zalvotec.who.voiceroom.bean.AudioRoomSearchBean
import com.zalvotec.who.voiceroom.viewmodel.AudioRoomSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VoiceRoomErrorHandler.isRecoverableCode
import unnamed.VoiceRoomErrorHandler.logError
import unnamed.VoiceRoomErrorHandler.releaseModel
import unnamed.RustModelConvertKt.toAudioRoomSearchBean
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SearchViewModel : AudioRoomSearchViewModel() {

    init {
        // The view model hands itself to releaseModel during construction, before any search can
        // start.
        releaseModel(this)
    }

    override fun searchByKeyword(keyword: String, keywordSource: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The FFI call receives the continuation directly: its return value is the
                    // result unless it is the suspension marker, in which case the coroutine waits
                    // until the native side resumes that continuation.
                    toAudioRoomSearchBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListSearchInfo> {
                        InterfaceVoiceRoomListFfi.searchWithKeyword(keyword, keywordSource, it)
                    })
                }.also {
                    // The assignment runs after withContext returns, so it happens back on the
                    // launching dispatcher rather than on IO, and the keyword travels with the
                    // bean.
                    keywordSearchData.value =
                        HttpSimple2Data<AudioRoomSearchBean, String>()
                            .onSuccess(it, keyword, "")
                }
            } catch (e: Exception) {
                // A failed keyword search is posted as an exception so observers leave the
                // loading state, then logged.
                keywordSearchData.value =
                    HttpSimple2Data<AudioRoomSearchBean, String>()
                        .onException(e, keyword)
                logError(this@SearchViewModel, e)
            }
        }
    }

    override fun loadHotSearch() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    toAudioRoomSearchBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListSearchInfo> {
                        InterfaceVoiceRoomListFfi.getSearchInfo(it)
                    })
                }.also {
                    searchData.value = HttpSimpleData<AudioRoomSearchBean>()
                        .onSuccess(it, "")
                }
            } catch (e: Exception) {
                // Only native errors whose code passes isRecoverableCode become a failure carrying
                // that code and message; every other exception, including an unmatched native
                // error, is posted as an exception.
                if (e is VoiceRoomListCrdkException.Err && isRecoverableCode(e)) {
                    searchData.value = HttpSimpleData<AudioRoomSearchBean>()
                        .onFail(e.code, e.msg, null)
                } else {
                    searchData.value = HttpSimpleData<AudioRoomSearchBean>()
                        .onException(e)
                }
                // Logging comes after the post, so observers already hold the error result when it
                // is logged.
                logError(this@SearchViewModel, e)
            }
        }
    }
}
