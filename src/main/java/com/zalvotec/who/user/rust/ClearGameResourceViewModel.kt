/*
 * Loads the clear-game list for a list of app code names and publishes it through mutableGameList.
 * The names are serialized to JSON and passed to InterfaceSettingsFfi.getAppInfoByName on the io
 * dispatcher. The JSON answer is parsed into ClearGameBean objects. Any thrown error is logged
 * through CrdkErrorUtils and turns into an empty list, so each call ends with a list being
 * published.
 */
package com.zalvotec.who.user.rust

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import com.zalvotec.who.user.bean.ClearGameBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CrdkErrorUtils
import unnamed.DispatcherProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.GsonHolder

class ClearGameResourceViewModel : com.zalvotec.who.user.viewmodel.ClearGameResourceViewModel() {

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    override fun fetchClearGameList(appCodeNameList: List<String>) {
        viewModelScope.launch {
            try {
                // Query the app info off the main thread and parse the JSON answer
                val  value = withContext(DispatcherProvider.io()) {
                    val str = GsonHolder.getGson().toJson(appCodeNameList)
                    // The continuation is handed straight to the FFI call, which supplies the JSON
                    // string that resumes this coroutine.
                    val info = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getAppInfoByName(str, it) }
                    val fromJson = GsonHolder.getGson().fromJson<List<ClearGameBean>?>(
                        info,
                        object : TypeToken<List<ClearGameBean>>() {}.type
                    )
                    fromJson
                }
                // This runs after withContext returns, so the assignment happens on
                // viewModelScope's dispatcher rather than the io one.
                mutableGameList.value = value ?: emptyList()
            } catch (e: Throwable) {
                CrdkErrorUtils.logError(this@ClearGameResourceViewModel, e)
                mutableGameList.value = emptyList()
            }
        }
    }
}
