/*
 * Fetches skin download details through a settings FFI call on a background thread and reports the
 * outcome through the caller's callback. The FFI delivers a string, which is parsed into a
 * SkinDownloadModel and wrapped in an HttpResult for onNext. Every failure is logged first.
 * Retryable settings errors still go to onNext with their code and msg, and every other error goes
 * to onError.
 */
package com.zalvotec.who.user.rust

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.zalvotec.common.psm.common.bean.SkinDownloadModel
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import com.zalvotec.feat.uniffi.settings.SettingsCrdkException
import com.zalvotec.sdk.http.response.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CrdkErrorUtils
import unnamed.HttpResultCallback

/**
 * Replaces the parent's skin URL lookup with a settings FFI call, reporting through the same
 * HttpResultCallback contract.
 */
@StabilityInferred(parameters = 1)
class SkinModeViewModel : com.zalvotec.who.user.viewmodel.SkinModeViewModel() {

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    override fun downloadSkin(
        downloadSkinId: String,
        callback: HttpResultCallback<SkinDownloadModel>
    ) {
        viewModelScope.launch {
            try {
                // Any exception from either the FFI call or the JSON parse leaves withContext and
                // lands in the catch below, so a malformed string is handled like an FFI error.
                val model = withContext(Dispatchers.IO) {
                    // The continuation is passed to getSkinResourceUrl, and by the language
                    // contract the block's return is either the string itself or the suspended
                    // marker, in which case the FFI must resume the continuation later.
                    CrdkErrorUtils.parseJson(
                        suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getSkinResourceUrl(downloadSkinId, it) },
                        SkinDownloadModel::class.java
                    )
                }

                val result = HttpResult<SkinDownloadModel>()
                result.data = model
                callback.onNext(result)
            } catch (e: Throwable) {
                CrdkErrorUtils.logError(this@SkinModeViewModel, e)
                // The callback is guarded so that an exception thrown by onNext or onError is only
                // printed and logged, instead of escaping the launched coroutine.
                try {
                    // A retryable error does not take the onError path. The caller gets an onNext
                    // whose data is not set but whose code and msg come from the exception, so
                    // callers must check code and not only data.
                    if (e is SettingsCrdkException.Err && CrdkErrorUtils.isRetryableSettingsError(e)) {
                        val result = HttpResult<SkinDownloadModel>()
                        result.msg = e.msg
                        result.code = e.code
                        callback.onNext(result)
                    } else {
                        callback.onError(e)
                    }
                } catch (representativeException: Exception) {
                    representativeException.printStackTrace()
                    CrdkErrorUtils.logError(this@SkinModeViewModel, representativeException)
                }
            }
        }
    }
}
