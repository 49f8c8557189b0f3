/*
 * Bridges user settings, dark-skin lookups and click-event logging to InterfaceSettingsFfi from a
 * view model. Each operation launches in viewModelScope, moves the native call onto
 * DispatcherProvider.io(), and passes the raw continuation to the FFI function. Any Throwable is
 * caught and handed to CrdkErrorUtils.logError, so callers never see a failure.
 */
package com.zalvotec.who.user.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.common.psm.common.bean.SkinDownloadModel
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.CrdkErrorUtils
import unnamed.DarkSkinGate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingModel : com.zalvotec.who.user.viewmodel.SettingModel() {

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    override fun saveSetting(settingKey: String?, settingValue: String?, dataType: Int) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    // The FFI function's return value becomes the result: either a String, or
                    // COROUTINE_SUSPENDED, in which case the coroutine waits until the native side
                    // resumes the continuation.
                    suspendCoroutineUninterceptedOrReturn<String> {
                        // Null keys and values are sent as empty strings, and the returned String
                        // is discarded.
                        InterfaceSettingsFfi.changePersonalSetting(
                            settingKey.orEmpty(),
                            settingValue.orEmpty(),
                            dataType,
                            it
                        )
                    }
                }
            } catch (error: Throwable) {
                // Failures end here and are never rethrown, so the caller gets no signal that the
                // save failed.
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }

    override fun checkSkinUpdate() {
        // When the gate is off, no coroutine is launched and no FFI call is made.
        if (!DarkSkinGate.isEnabled()) return

        viewModelScope.launch {
            try {
                val model = withContext(DispatcherProvider.io()) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getSkinResourceUrl("dark", it) }
                    CrdkErrorUtils.parseJson(json, SkinDownloadModel::class.java)
                }
                // Runs only after parsing succeeds, back on viewModelScope's dispatcher rather
                // than the IO one.
                applySkinInfo(model)
            } catch (error: Throwable) {
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }

    override fun logSettingEvent(clickType: String?, clickValue: String?, modifyType: String?) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        // Null arguments become empty strings, and the FFI result is ignored.
                        InterfaceSettingsFfi.submitUserClickEvent(
                            "",
                            clickType.orEmpty(),
                            clickValue.orEmpty(),
                            modifyType.orEmpty(),
                            it
                        )
                    }
                }
            } catch (error: Throwable) {
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }
}
