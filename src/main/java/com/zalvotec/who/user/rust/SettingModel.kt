package com.zalvotec.who.user.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.common.psm.common.bean.SkinDownloadModel
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineDispatcherProvider
import unnamed.CrdkErrorUtils
import unnamed.SkinUpdateGate

/**
 * Overrides the base setting model so setting saves, skin lookups and click logging go through
 * InterfaceSettingsFfi on the IO dispatcher.
 */
class SettingModel : com.zalvotec.who.user.viewmodel.SettingModel() {

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    /**
     * Null key or value is sent as an empty string rather than skipped, so a null still reaches
     * the FFI call.
     */
    override fun saveSetting(settingKey: String?, settingValue: String?, dataType: Int) {
        viewModelScope.launch {
            try {
                withContext(CoroutineDispatcherProvider.io()) {
                    InterfaceSettingsFfi.changePersonalSetting(
                        settingKey.orEmpty(),
                        settingValue.orEmpty(),
                        dataType
                    )
                }
            } catch (error: Throwable) {
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }

    override fun checkSkinUpdate() {
        // When the gate is off, no coroutine is launched and no skin lookup happens.
        if (!SkinUpdateGate.shouldCheckSkinUpdate) return

        viewModelScope.launch {
            try {
                val model = withContext(CoroutineDispatcherProvider.io()) {
                    val json = InterfaceSettingsFfi.getSkinResourceUrl("dark")
                    CrdkErrorUtils.parseJson(json, SkinDownloadModel::class.java)
                }
                // Runs after withContext returns, back on the scope's dispatcher, and only if
                // parsing did not throw.
                applySkinInfo(model)
            } catch (error: Throwable) {
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }

    override fun logSettingEvent(clickType: String?, clickValue: String?, modifyType: String?) {
        viewModelScope.launch {
            try {
                withContext(CoroutineDispatcherProvider.io()) {
                    // The first argument is always an empty string here.
                    InterfaceSettingsFfi.submitUserClickEvent(
                        "",
                        clickType.orEmpty(),
                        clickValue.orEmpty(),
                        modifyType.orEmpty()
                    )
                }
            } catch (error: Throwable) {
                CrdkErrorUtils.logError(this@SettingModel, error)
            }
        }
    }
}
