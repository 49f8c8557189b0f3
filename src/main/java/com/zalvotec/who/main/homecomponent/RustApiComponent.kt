/*
 * Runs settings calls through InterfaceSettingsFfi in coroutines launched from the component's
 * scope, awaiting each callback-based FFI call on the background dispatcher. The skin lookup
 * parses the returned JSON into a SkinDownloadModel for an Observer, while the push toggle drops
 * its result; failures in both are logged, not rethrown.
 */
package com.zalvotec.who.main.homecomponent

import androidx.lifecycle.Observer
import com.zalvotec.common.psm.common.bean.SkinDownloadModel
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.BaseComponent
import unnamed.CrdkErrorUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RustApiComponent : BaseComponent() {


    fun getSkinResourceUrl(downloadSkinId: String, callBack: Observer<SkinDownloadModel>) {
        scope().launch {
            try {
                // The FFI call returns JSON, which is parsed into the model off the caller's thread
                var skin = withContext(AppDispatchers.background()) {
                    CrdkErrorUtils.parseJson(
                        suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getSkinResourceUrl(downloadSkinId, it) },
                        SkinDownloadModel::class.java
                    )
                }
                // Runs after withContext returns, so the observer is called on the launching
                // scope's dispatcher, and never if the FFI call or parsing throws.
                callBack.onChanged(skin)
            } catch (e: Throwable) {
                logError(e, "DefaultApiComponent")
            }
        }
    }

    fun setPushSystemOnOff(isOpen: Int) {
        scope().launch {
            try {
                withContext(AppDispatchers.background()) {
                    // The returned string is ignored; only failures surface, through the catch
                    // below.
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.pushSystemOnOff(isOpen, it) }
                }
            } catch (e: Throwable) {
                logError(e, "DefaultApiComponent")
            }
        }
    }


}
