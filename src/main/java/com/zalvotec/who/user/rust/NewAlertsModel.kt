/*
 * Exposes push-notification settings to UI observers by calling the settings FFI layer off the
 * main thread. Each request launches in viewModelScope, switches to Dispatchers.IO for the FFI
 * call, then returns to the scope's dispatcher to publish results. Fetched settings are parsed as
 * JSON into one LiveData, and a successful system on/off call posts an empty-string marker to
 * another. Failures from any request go to CrdkErrorUtils.logError and never reach observers.
 */
package com.zalvotec.who.user.rust

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.google.gson.JsonParser

import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import unnamed.CrdkErrorUtils

class NewAlertsModel : ViewModel() {

    private val pushSettingLiveData = MutableLiveData<JsonElement>()
    private val systemOnOffLiveData = MutableLiveData<Any>()

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    fun getPushSetting() {
        viewModelScope.launch {
            runCatching {
                val raw = withContext(Dispatchers.IO) {
                    // The FFI call is handed the continuation itself; whatever it returns is the
                    // result, unless it signals suspension, in which case the string arrives when
                    // that continuation is resumed.
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.pushSettingGet(it) }
                }
                pushSettingLiveData.value = JsonParser.parseString(raw)
            }.onFailure {
                CrdkErrorUtils.logError(this@NewAlertsModel, it)
            }
        }
    }

    fun observePushSetting(owner: LifecycleOwner, observer: Observer<JsonElement>) {
        pushSettingLiveData.observe(owner, observer)
    }

    fun observeSystemOnOff(owner: LifecycleOwner, observer: Observer<Any>) {
        systemOnOffLiveData.observe(owner, observer)
    }

    fun setPushSetting(type: String?, value: String?) {
        val sta = try {
            // Null or non-numeric input falls back to -1, so "2" gives 2 while "abc" gives -1; an
            // explicit "-1" is also dropped by the check below.
            value?.toInt() ?: -1
        } catch (e: Throwable) {
            -1
        }
        if (sta == -1) {
            return
        }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.pushSettingSet(sta, type ?: "", it) }
                }
            }.onFailure {
                CrdkErrorUtils.logError(this@NewAlertsModel, it)
            }
        }
    }

    fun setPushSystemOnOff(isOpen: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.pushSystemOnOff(isOpen, it) }
                }
                // success
                systemOnOffLiveData.value = ""
            }.onFailure {
                CrdkErrorUtils.logError(this@NewAlertsModel, it)
            }
        }
    }
}
