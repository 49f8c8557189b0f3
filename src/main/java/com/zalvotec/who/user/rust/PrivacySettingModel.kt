/*
 * A ViewModel that reads and writes the user's privacy and personal settings through
 * InterfaceSettingsFfi native calls, overriding the parent view model's loaders and setters. Each
 * method launches in viewModelScope and runs the FFI call, plus any JSON parsing into a bean, on
 * Dispatchers.IO. It then writes the outcome into observable fields inherited from the parent, and
 * sometimes into UserInfoSPManager preferences. Every failure is caught as Throwable and logged,
 * and several setters also push the opposite of the requested value so a toggle bound to that
 * field flips back. updateUserLbsPrivacyV3 depends on loadLbsPrivacy to refresh the state after a
 * successful write.
 */
package com.zalvotec.who.user.rust

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import com.zalvotec.feat.uniffi.settings.SettingsCrdkException
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.user.bean.LbsPrivacyBean
import com.zalvotec.who.user.bean.PersonSetting
import com.zalvotec.who.user.bean.PrivacyChangeStatusBean
import com.zalvotec.who.user.bean.PrivacySettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AppInfoSpManager
import unnamed.CrdkErrorUtils
import unnamed.LocationCache
import unnamed.AppToastUtil
import unnamed.UserSession

/**
 * 隐私设置 ViewModel，通过 Rust FFI 读写设置
 */
@StabilityInferred(parameters = 1)
class PrivacySettingModel : com.zalvotec.who.user.viewmodel.PrivacySettingModel() {

    init {
        CrdkErrorUtils.releaseViewModel(this)
    }

    /**
     * 加载 LBS 隐私设置
     */
    override fun loadLbsPrivacy() {
        viewModelScope.launch {
            try {
                val bean = withContext(Dispatchers.IO) {
                    // suspendCoroutineUninterceptedOrReturn hands the continuation straight to the
                    // FFI function, whose return value is either the JSON string itself or the
                    // suspension marker if it resumes later.
                    val json = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getUserLbsPrivacy(it) }
                    CrdkErrorUtils.parseJson(json, LbsPrivacyBean::class.java)
                }
                // Only a successful call and parse replaces lbsPrivacy, so on failure observers
                // keep the previous bean.
                lbsPrivacy.value = bean
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 切换在线状态隐藏/显示
     */
    override fun changePrivacyStatus(status: Int) {
        viewModelScope.launch {
            try {
                val bean = withContext(Dispatchers.IO) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.userPrivacySettingsChange(status, it) }
                    CrdkErrorUtils.parseJson(json, PrivacyChangeStatusBean::class.java)
                }
                // TextUtils.isEmpty is true for both null and an empty opt. In that case success
                // is still reported with a null bean, and either way the requested status travels
                // as the second value.
                if (!TextUtils.isEmpty(bean.opt)) {
                    privacyChangeStatus.value = HttpSimple2Data<PrivacyChangeStatusBean, Int>().onSuccess(bean, status, "")
                } else {
                    privacyChangeStatus.value = HttpSimple2Data<PrivacyChangeStatusBean, Int>().onSuccess(null, status, "")
                }
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 设置推荐状态
     */
    override fun setRecommended(settingValue: String?) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Writes the "recommended" key with data type 1, and a null settingValue is
                    // sent as an empty string.
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.changePersonalSetting("recommended", settingValue ?: "", 1, it) }
                }
                // Any value other than the string "1", null included, counts as false for both the
                // stored preference and the observable.
                UserInfoSPManager.getInstance().setRecommended(TextUtils.equals("1", settingValue))
                recommended.value = TextUtils.equals("1", settingValue)
            } catch (t: Throwable) {
                AppToastUtil.show("设置失败")
                // Pushes the opposite of the request so the UI reverts, e.g. a failed "1" posts
                // false.
                recommended.value = !TextUtils.equals("1", settingValue)
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 设置好友状态
     */
    override fun setFollowState(status: Boolean) {
        // The Boolean is sent to the FFI call as 1 or 0, and the same number decides the success
        // or revert value below.
        val value = if (status) 1 else 0
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.setFriendStatus(UserSession.userId().toString(), value, it) }
                }
                followResult.value = value == 1
            } catch (t: Throwable) {
                // Retryable errors skip the toast but still revert followResult. A typed
                // SettingsCrdkException.Err is copied into an HttpResult with its code, message
                // and error data and published on httpResult for observers to handle. Other
                // retryable throwables are only logged.
                if (CrdkErrorUtils.isRetryableError(t)) {
                    followResult.value = value != 1
                    if (t is SettingsCrdkException.Err) {
                        val result = HttpResult<JsonElement>()
                        result.code = t.code
                        result.data = CrdkErrorUtils.getErrorData(t)
                        result.msg = t.msg
                        httpResult.value = result
                    } else {
                        CrdkErrorUtils.logError(this@PrivacySettingModel, t)
                    }
                } else {
                    // Non-retryable errors show a toast, revert the toggle and log.
                    AppToastUtil.show("设置失败")
                    followResult.value = value != 1
                    CrdkErrorUtils.logError(this@PrivacySettingModel, t)
                }
            }
        }
    }

    /**
     * 设置房间跟随
     */
    override fun followRoom(status: String?) {
        // No observable or preference is touched here, so success is silent and failure is only
        // logged.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.updateUserPrivacy("followRoom", status ?: "", it) }
                }
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 更新隐私设置
     * LBS
     */
    override fun updatePrivacy(state: Int, feedState: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.setUserLbsPrivacy(state, feedState, it) }
                }
                // The local privacy-mode flag is saved only after the FFI write succeeds: state 2
                // enables it and any other state disables it, while feedState is only forwarded.
                if (state == 2) {
                    UserInfoSPManager.getInstance().setPrivacyModeEnabled(true)
                } else {
                    UserInfoSPManager.getInstance().setPrivacyModeEnabled(false)
                }
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 加载隐私设置
     */
    override fun loadPrivacySetting() {
        viewModelScope.launch {
            try {
                val bean = withContext(Dispatchers.IO) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.userPrivacySettings(it) }
                    CrdkErrorUtils.parseJson(json, PrivacySettingBean::class.java)
                }
                privacySetting.value = bean
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
                // Unlike loadLbsPrivacy, a failure here clears privacySetting to null instead of
                // keeping the old value.
                privacySetting.value = null
            }
        }
    }

    /**
     * 更新 LBS 隐私状态，成功后保存定位状态并重新加载
     */
    fun updateUserLbsPrivacyV3(state: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.updateUserLbsPrivacy(state, it) }
                }
                // Saves the current LocationCache.locationState, then starts a separate reload
                // coroutine that this one does not wait for.
                AppInfoSpManager.getInstance().setAppLocationState(LocationCache.locationState)
                loadLbsPrivacy()
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 修改通用设置
     */
    override fun updateSetting(
        settingKey: String?,
        settingValue: String?,
        dataType: Int
    ) {
        viewModelScope.launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    // Null key or value is sent as an empty string, and dataType is passed
                    // unchanged.
                    suspendCoroutineUninterceptedOrReturn<String> {
                        InterfaceSettingsFfi.changePersonalSetting(
                            settingKey ?: "",
                            settingValue ?: "",
                            dataType,
                            it
                        )
                    }
                }
                // The rank setting is updated to whether the value equals "1", and the catch block
                // passes the negation, so a failed "1" leaves the rank toggle off.
                updateRankSetting(settingKey, TextUtils.equals("1", settingValue))
                // Reads the "msg" member of the response and toasts it, or an empty string when
                // the member is absent. A response that is not a JSON object throws here and goes
                // through the catch block.
                val response = JsonParser.parseString(res).asJsonObject.get("msg")
                showToast(response?.asString ?: "")
            } catch (t: Throwable) {
                updateRankSetting(settingKey, !TextUtils.equals("1", settingValue))
                // Retryable errors go through showError with the network-exception string as
                // fallback, and others toast that same string directly.
                if (CrdkErrorUtils.isRetryableError(t)) {
                    CrdkErrorUtils.showError(t, com.zalvotec.core.gamestart.R.string.str_network_exception)
                } else {
                    showToast(com.zalvotec.core.gamestart.R.string.str_network_exception)
                }
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 获取添加好友方式
     */
    override fun loadFollowState() {
        viewModelScope.launch {
            try {
                val json = withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.addFriendStatus(it) }
                }
                val result = JsonParser.parseString(json)
                // A response that is not a number, such as an object or a non-numeric string,
                // falls back to 0.
                val statusValue = try {
                    result.asInt
                } catch (e: Exception) {
                    0
                }
                // A value of 2 leaves followResult unchanged. A value of 1 posts true and any
                // other value posts false, so 0 or a parse failure gives false.
                if (statusValue != 2) {
                    followResult.value = statusValue == 1
                }
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }

    /**
     * 获取个人设置
     */
    override fun loadPersonSetting() {
        viewModelScope.launch {
            try {
                val bean = withContext(Dispatchers.IO) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> { InterfaceSettingsFfi.getPersonalSetting(UserSession.userId().toString(), it) }
                    CrdkErrorUtils.parseJson(json, PersonSetting::class.java)
                }
                // recommended and fuzzySearch are compared with the string "1", while the rank
                // fields and protection are compared with the integer 1. Only recommended is also
                // mirrored into the stored preferences.
                UserInfoSPManager.getInstance().setRecommended(TextUtils.equals("1", bean.recommended))
                recommended.value = TextUtils.equals("1", bean.recommended)
                fuzzySearch.value = TextUtils.equals("1", bean.fuzzySearch)
                roseRank.value = 1 == bean.roseRank
                wealthRank.value = 1 == bean.wealthRank
                intimacyRank.value = 1 == bean.intimacyRank
                protection.value = 1 == bean.protection
            } catch (t: Throwable) {
                CrdkErrorUtils.logError(this@PrivacySettingModel, t)
            }
        }
    }
}
