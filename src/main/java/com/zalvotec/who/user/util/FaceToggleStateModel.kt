/*
 * Loads the current user's personal settings through a native settings call and passes the parsed
 * PersonSetting to a callback. The uid lookup, the native call and JSON parsing run on
 * Dispatchers.IO, and any failure goes to both failed and reportError.
 */
package com.zalvotec.who.user.util

import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import com.zalvotec.who.user.bean.PersonSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.JsonUtils
import unnamed.ScopedViewModel
import unnamed.UserSession

class FaceToggleStateModel : ScopedViewModel(){

    // 获取当前用户的个人设置，失败时回调并上报错误
    fun getPersonSettingByUid(success:(PersonSetting)->Unit, failed: (Throwable) -> Unit){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val uid: String = UserSession.getUid().toString()
                    // The continuation goes straight to the FFI call, so the string is either
                    // returned at once or arrives when the native side resumes it.
                    val result: String = suspendCoroutineUninterceptedOrReturn { InterfaceSettingsFfi.getPersonalSetting(uid, it) }
                    JsonUtils.parseJson(result, PersonSetting::class.java)

                }.also {
                    // success runs inside runCatching, so an exception thrown by the callback
                    // itself is also passed to failed.
                    success(it)
                }
            }.onFailure {
                failed(it)
                reportError(it,"getPersonSettingByUid")
            }
        }
    }
}
