/*
 * Loads a user's profile, follow status, pet info and kick-popup config, and reports a pet
 * position, all through native calls on ServiceUserApiFfi. Each method suspends on a
 * callback-style native call on Dispatchers.IO, parses JSON replies with Gson into HttpResult,
 * then writes the outcome into fields inherited from the parent view model on the main thread.
 * Each call catches its own errors and passes them to CrdkErrorUtils.logError, so one failure
 * never cancels the others.
 */
package com.zalvotec.who.user.rust

import android.graphics.Point
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zalvotec.common.core.base.vm.repository.HttpData
import com.zalvotec.core.uniffi.user.ServiceUserApiFfi
import com.zalvotec.core.uniffi.user.UserCrdkException
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.user.bean.KickDialogBean
import com.zalvotec.who.user.bean.UserDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CrdkErrorUtils
import unnamed.GsonHolder
import unnamed.PetModelConvertKt
import unnamed.AppToastUtil
import unnamed.UserSession

class UserDetailViewModel : com.zalvotec.who.user.viewmodel.UserDetailViewModel() {

    /**
     * Runs once per instance, after the parent constructor and before any method here can be
     * called.
     */
    init { CrdkErrorUtils.releaseViewModel(this) }

    override fun queryFollowStatus(mUserId: String?) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // The native call receives the continuation: if it returns COROUTINE_SUSPENDED
                    // the coroutine waits to be resumed, and any other return value becomes the
                    // result at once.
                    val json = suspendCoroutineUninterceptedOrReturn<String> {
                        // A null user id is sent as an empty string.
                        ServiceUserApiFfi.checkFollowRoomEnable(mUserId ?: "", it)
                    }
                    // The anonymous TypeToken keeps the generic argument, so data is built as
                    // CheckFollow and not as a plain map.
                    GsonHolder.getGson().fromJson<HttpResult<CheckFollow>>(
                        json, object : TypeToken<HttpResult<CheckFollow>>() {}.type
                    )
                }
                if (CrdkErrorUtils.isSuccess(result)) {
                    // Only an explicit true sets true; null data or a null ok flag gives false,
                    // and a failed check leaves the previous value.
                    followResult.value = result.data?.ok == true
                }
            } catch (t: Throwable) { CrdkErrorUtils.logError(this@UserDetailViewModel, t) }
        }
    }

    override fun loadPetInfo(mUserId: String?) {
        viewModelScope.launch {
            try {
                val info = withContext(Dispatchers.IO) {
                    val pet = suspendCoroutineUninterceptedOrReturn<com.zalvotec.core.uniffi.user.CrdkUserPetDetailInfoModel> {
                        ServiceUserApiFfi.getUserPetDetail(
                            UserSession.getAccessToken().toString(),
                            mUserId ?: "",
                            "",
                            it
                        )
                    }
                    // Conversion runs on the IO thread too, so only the finished pet info reaches
                    // the main thread.
                    PetModelConvertKt.toPetInfo(pet)
                }
                petInfo.value = info
            } catch (e: Throwable) {
                // Only retryable Err failures show a toast; every failure is logged.
                if (e is UserCrdkException.Err && CrdkErrorUtils.isRetryableUserError(e)) {
                    AppToastUtil.show(e.msg ?: "")
                }
                CrdkErrorUtils.logError(this@UserDetailViewModel, e)
            }
        }
    }

    override fun loadUserDetail(mUserId: String?) {
        viewModelScope.launch {
            try {
                // Nullable because Gson returns null for empty JSON input.
                val result: HttpResult<UserDetailResponse>? = withContext(Dispatchers.IO) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> {
                        ServiceUserApiFfi.getUserProfileDetail(mUserId ?: "", it)
                    }
                    GsonHolder.getGson().fromJson<HttpResult<UserDetailResponse>>(
                        json, object : TypeToken<HttpResult<UserDetailResponse>>() {}.type
                    )
                }
                if (result != null) {
                    // On success the data and message go to handleUserDetail.
                    if (CrdkErrorUtils.isSuccess(result)) handleUserDetail(result.data, result.msg)
                    else {
                        // A non-success reply still carries its code, message and any data to
                        // observers.
                        userDetailResult.value = HttpData<UserDetailResponse, UserDetailResponse>().onFail(result.code, result.msg, result.data)
                        firstLoad = false
                    }
                } else {
                    // An empty reply goes through the success handler with null data, not the
                    // failure path, and firstLoad is not cleared here.
                    handleUserDetail(null, "")
                }
            } catch (t: Throwable) {
                // Native or parsing errors are published as an exception result, so the screen can
                // leave its loading state.
                userDetailResult.value = HttpData<UserDetailResponse, UserDetailResponse>().onException(t)
                firstLoad = false
                CrdkErrorUtils.logError(this@UserDetailViewModel, t)
            }
        }
    }

    override fun reportCatPosition(pos: Point?) {
        // A null position sends nothing.
        pos ?: return
        // Not tied to viewModelScope, so the report still runs after the screen is closed
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            try {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<String> {
                        // Coordinates are sent as decimal strings, for example Point(120, 45)
                        // becomes "120" and "45"; the reply string is ignored.
                        ServiceUserApiFfi.setPetPosition(
                            UserSession.getAccessToken().toString(),
                            pos.x.toString(),
                            pos.y.toString(),
                            it
                        )
                    }
                }
            } catch (e: Throwable) {
                if (e is UserCrdkException.Err && CrdkErrorUtils.isRetryableUserError(e)) {
                    AppToastUtil.show(e.msg ?: "")
                }
                CrdkErrorUtils.logError(this@UserDetailViewModel, e)
            }
        }
    }

    /**
     * Not an override, so only callers that know this subclass can reach it.
     */
    fun getKickPopupConfig(gameType: String?) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val json = suspendCoroutineUninterceptedOrReturn<String> {
                        ServiceUserApiFfi.getKickPopupConfig(gameType ?: "", it)
                    }
                    GsonHolder.getGson().fromJson<HttpResult<KickDialogBean>>(
                        json, object : TypeToken<HttpResult<KickDialogBean>>() {}.type
                    )
                }
                if (CrdkErrorUtils.isSuccess(result)) {
                    // On success the data is published even when null.
                    kickDialog.value = result.data
                }
            } catch (t: Throwable) { CrdkErrorUtils.logError(this@UserDetailViewModel, t) }
        }
    }
}
