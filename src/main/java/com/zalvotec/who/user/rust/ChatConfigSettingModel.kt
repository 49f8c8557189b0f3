/*
 * Pushes chat bubble and roaming preferences to a native settings interface and mirrors confirmed
 * results into observable state held by the parent model. Each public method launches a coroutine
 * in viewModelScope, moves to the IO dispatcher, and hands the coroutine's continuation to an
 * InterfaceSettingsFfi call, which resumes it with a string or an error. The three bubble setters
 * share one pattern: on success they write the value to UserInfoSPManager and then set the
 * matching enabled flag; on failure they toast, flip the flag to the opposite of the request, and
 * log. Roaming status is read and written by the current user id rather than a setting key, and is
 * not cached locally.
 */
package com.zalvotec.who.user.rust

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.settings.InterfaceSettingsFfi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CrdkErrorUtils
import unnamed.DispatcherProvider
import unnamed.AppToastUtil
import unnamed.UserSession

/**
 * 聊天配置设置ViewModel
 *
 * 主要功能：
 * - 气泡状态管理（活动页气泡、游戏气泡、直播间气泡）
 * - 气泡状态切换
 * - 游戏气泡设置
 * - 直播间气泡设置
 * - 漫游状态查询与设置
 */
class ChatConfigSettingModel : com.zalvotec.who.user.viewmodel.ChatConfigSettingModel() {

    // ================================
    // 初始化
    // ================================

    init {
        // Runs at construction, so CrdkErrorUtils receives this model before any coroutine below
        // is launched.
        CrdkErrorUtils.releaseViewModel(this)
    }

    // ================================
    // 气泡设置方法
    // ================================

    /**
     * 设置活动页气泡状态
     */
    override fun setActivityBubble(settingValue: Int) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    // The lambda returns whatever changePersonalSetting returns: if that is
                    // COROUTINE_SUSPENDED the coroutine waits until the native side resumes it,
                    // otherwise the value is used at once. The resulting string is discarded,
                    // since only success or failure matters here.
                    suspendCoroutineUninterceptedOrReturn<String> {
                        InterfaceSettingsFfi.changePersonalSetting(
                            "activityPageBubble",
                            settingValue.toString(),
                            1,
                            it,
                        )
                    }
                }

                // 更新本地缓存
                UserInfoSPManager.getInstance().setActivityPageBubble(settingValue)
                // This line runs only after the native write succeeded, so the cache and the flag
                // change together. If the cache write itself throws, control still reaches the
                // catch and the flag is flipped.
                activityBubbleEnabled.value = settingValue == 1

            } catch (e: Throwable) {
                // The catch sets the flag to the inverse of the request rather than to a saved
                // earlier value: a failed request of 1 leaves it false, and a failed request of 0
                // leaves it true.
                AppToastUtil.showToast("设置失败")

                // 恢复本地状态
                activityBubbleEnabled.value = settingValue != 1

                CrdkErrorUtils.logError(this@ChatConfigSettingModel, e)
            }
        }
    }

    /**
     * 设置游戏气泡状态
     */
    override fun setGameBubble(settingValue: Int) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        InterfaceSettingsFfi.changePersonalSetting(
                            "gameChatBubble",
                            settingValue.toString(),
                            1,
                            it,
                        )
                    }
                }

                // 更新本地缓存
                UserInfoSPManager.getInstance().setGameChatBubble(settingValue)
                // Same success path as the activity bubble, keyed by gameChatBubble with its own
                // cache setter.
                gameBubbleEnabled.value = settingValue == 1

            } catch (e: Throwable) {
                AppToastUtil.showToast("设置失败")

                // 恢复本地状态
                gameBubbleEnabled.value = settingValue != 1

                CrdkErrorUtils.logError(this@ChatConfigSettingModel, e)
            }
        }
    }

    // ================================
    // 数据加载方法
    // ================================

    /**
     * 加载漫游状态
     */
    override fun loadBubbleStatus() {
        viewModelScope.launch {
            try {
                val jsonResult = withContext(DispatcherProvider.io()) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        // A null user id is sent as an empty string rather than skipping the call.
                        InterfaceSettingsFfi.getRoamStatus(
                            UserSession.getUserId() ?: "",
                            it,
                        )
                    }
                }

                // A response that is not a JSON object makes asJsonObject throw, which lands in
                // the catch and leaves bubbleStatus at its old value.
                val jsonObject = JsonParser.parseString(jsonResult).asJsonObject
                // A missing status field defaults to 0, so {"status":1} yields 1 and {} yields 0.
                val status = jsonObject.get("status")?.asInt ?: 0
                bubbleStatus.value = status

            } catch (e: Throwable) {
                // Load failures use showErrorWithDefault instead of the fixed toast used by the
                // setters, and nothing is reverted because no state was changed yet.
                CrdkErrorUtils.showErrorWithDefault(e, 0, 2, null)
                CrdkErrorUtils.logError(this@ChatConfigSettingModel, e)
            }
        }
    }

    /**
     * 设置直播间气泡状态
     */
    override fun setLiveroomBubble(settingValue: Int) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        InterfaceSettingsFfi.changePersonalSetting(
                            "liveroomChatBubble",
                            settingValue.toString(),
                            1,
                            it,
                        )
                    }
                }

                // 更新本地缓存
                UserInfoSPManager.getInstance().setLiveroomChatBubble(settingValue)
                // Same success path as the other bubbles, keyed by liveroomChatBubble.
                liveroomBubbleEnabled.value = settingValue == 1

            } catch (e: Throwable) {
                AppToastUtil.showToast("设置失败")

                // 恢复本地状态
                liveroomBubbleEnabled.value = settingValue != 1

                CrdkErrorUtils.logError(this@ChatConfigSettingModel, e)
            }
        }
    }

    // ================================
    // 业务逻辑方法
    // ================================

    /**
     * 设置漫游状态
     */
    override fun updateBubbleStatus(status: Int) {
        viewModelScope.launch {
            try {
                withContext(DispatcherProvider.io()) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        // Uses the same empty-id fallback as loadBubbleStatus.
                        InterfaceSettingsFfi.setRoamStatus(
                            UserSession.getUserId() ?: "",
                            status,
                            it,
                        )
                    }
                }

                // Unlike the bubble setters, no local cache is written; only the observable value
                // changes. On failure the catch sets 0 when the request was 1 and 1 for any other
                // value, so a failed request of 2 shows 1.
                bubbleStatus.value = status

            } catch (e: Throwable) {
                // 恢复状态
                bubbleStatus.value = if (status == 1) 0 else 1
                AppToastUtil.showToast("设置失败")

                CrdkErrorUtils.logError(this@ChatConfigSettingModel, e)
            }
        }
    }
}
