/*
 * Fetches flower and intimacy ranking data, plus the rank tab config, through the Rust FFI layer,
 * and reports each result to a Java-style callback. Each public fetch launches a coroutine on the
 * shared IO scope and hands its continuation to an InterfaceRankFlowerFfi call that produces a
 * JSON string. It then switches to the main thread, parses the JSON with Gson and delivers a
 * result with code 0 through onNext. A RankFlowerRustFeatNetException.Failed becomes an onNext
 * result carrying that code and msg, and any other throwable goes to onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.feat.uniffi.rank.flower.InterfaceRankFlowerFfi
import com.zalvotec.feat.uniffi.rank.flower.RankFlowerRustFeatNetException
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.nativegame.bean.RankTabBean
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GsonProvider
import unnamed.HttpResultCallback

/**
 * 花榜 UniFFI 调用：仅请求，无持久化。
 * Failed 异常时 onNext(code,msg 结果)；其它异常回 onError(e)。
 */
object RankFlowerUFfi {
    /**
     * Passed to logDebug as both the first and the last argument.
     */
    private const val TAG = "RankFlowerUFfi"
    /**
     * The SupervisorJob keeps one failed request from cancelling the scope or sibling requests;
     * nothing here cancels the scope, so launched requests run to completion.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 首次访问时读取 pe 开关并缓存
     */
    private val useRustForFlower = lazy { UserInfoSPManager.getInstance().isRustRankFlower() }

    /**
     * Called on the main thread from the catch blocks of the SortPeopleInfoList fetches. For
     * example, a Failed with code 1001 produces onNext with code 1001, that msg and null data.
     */
    private fun dispatchError(e: Throwable, callback: HttpResultCallback<SortPeopleInfoList>) {
        if (e is RankFlowerRustFeatNetException.Failed) {
            val err = e as RankFlowerRustFeatNetException.Failed
            callback.onNext(buildResult<SortPeopleInfoList>(err.code, err.msg))
        } else {
            callback.onError(e)
        }
    }

    @JvmStatic
    fun preload() {
    }

    /**
     * 返回缓存的 pe 开关
     */
    @JvmStatic
    fun isUseRustForFlower(): Boolean = useRustForFlower.value

    /**
     * 成功：onNext(buildResult(0, "", data))；Failed 异常：onNext(code/msg 结果)；其它异常：onError(e)。
     * 回调在主线程投递。
     */
    @JvmStatic
    fun getRankIntimacyDay(uid: String, callback: HttpResultCallback<SortPeopleInfoList>) {
        // The whole request, including parsing and the callback call, runs inside try, so a Gson
        // parse error also ends up in dispatchError. So does an exception thrown by
        // callback.onNext itself, which means a callback can receive onNext and then onError.
        scope.launch {
            try {
                // The lambda passes the coroutine's raw continuation to the FFI call. The
                // coroutine resumes when the FFI completes it, either with the JSON string or with
                // an exception that is caught below.
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.rankIntimacyDay(uid, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, SortPeopleInfoList::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                // The catch block also switches to Main, so the toast and the callback always run
                // on the main thread, even when the failure happened on an IO or FFI thread.
                withContext(Dispatchers.Main) {
                    // Shows the message as a toast only as governed by DebugFlags.DEBUG; the log
                    // line below is written either way.
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi rankIntimacyDay: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi rankIntimacyDay: ${e.message}", TAG)
                    dispatchError(e, callback)
                }
            }
        }
    }

    /**
     * Same request, parse and error flow as getRankIntimacyDay, but calls the FFI's yesterday
     * ranking.
     */
    @JvmStatic
    fun getRankIntimacyYesterday(uid: String, callback: HttpResultCallback<SortPeopleInfoList>) {
        scope.launch {
            try {
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.rankIntimacyYesterday(uid, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, SortPeopleInfoList::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi rankIntimacyYesterday: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi rankIntimacyYesterday: ${e.message}", TAG)
                    dispatchError(e, callback)
                }
            }
        }
    }

    /**
     * Same flow as getRankIntimacyDay, but calls the FFI's last-week ranking.
     */
    @JvmStatic
    fun getRankIntimacyLastWeek(uid: String, callback: HttpResultCallback<SortPeopleInfoList>) {
        scope.launch {
            try {
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.rankIntimacyLastWeek(uid, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, SortPeopleInfoList::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi rankIntimacyLastWeek: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi rankIntimacyLastWeek: ${e.message}", TAG)
                    dispatchError(e, callback)
                }
            }
        }
    }

    /**
     * minId is passed to the FFI unchanged; this code neither checks it nor derives it.
     */
    @JvmStatic
    fun getRankRoseDayHistory(uid: String, minId: Int, callback: HttpResultCallback<SortPeopleInfoList>) {
        scope.launch {
            try {
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.rankRoseDayHistory(uid, minId, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, SortPeopleInfoList::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi rankRoseDayHistory: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi rankRoseDayHistory: ${e.message}", TAG)
                    dispatchError(e, callback)
                }
            }
        }
    }

    /**
     * Same flow as getRankRoseDayHistory, with minId forwarded to the week-history FFI call.
     */
    @JvmStatic
    fun getRankRoseWeekHistory(uid: String, minId: Int, callback: HttpResultCallback<SortPeopleInfoList>) {
        scope.launch {
            try {
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.rankRoseWeekHistory(uid, minId, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, SortPeopleInfoList::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi rankRoseWeekHistory: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi rankRoseWeekHistory: ${e.message}", TAG)
                    dispatchError(e, callback)
                }
            }
        }
    }

    /**
     * Works like the ranking fetches but parses into RankTabBean. Because dispatchError only
     * accepts a SortPeopleInfoList callback, the Failed/other split is written inline here.
     */
    @JvmStatic
    fun getRankTabConfig(uid: String, callback: HttpResultCallback<RankTabBean>) {
        scope.launch {
            try {
                val json: String = suspendCoroutineUninterceptedOrReturn { InterfaceRankFlowerFfi.getRankTabConfig(uid, it) }
                withContext(Dispatchers.Main) {
                    val data = GsonProvider.getGson().fromJson(json, RankTabBean::class.java)
                    callback.onNext(buildResult(0, "", data))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    unnamed.AppToastUtil.showDebugToast(unnamed.DebugFlags.DEBUG, "[Error]\nuni_ffi getRankTabConfig: ${e.message}")
                    unnamed.LogHelper.logDebug(TAG, "uni_ffi getRankTabConfig: ${e.message}", TAG)
                    // The is-check smart-casts e, so code and msg can be read directly.
                    if (e is RankFlowerRustFeatNetException.Failed) {
                        callback.onNext(buildResult<RankTabBean>(e.code, e.msg))
                    } else {
                        callback.onError(e)
                    }
                }
            }
        }
    }

    /** 构造带 code、msg 与可选 data 的 HttpResult。 */
    private fun <T> buildResult(code: Int, msg: String?, data: T? = null): HttpResult<T> =
        HttpResult<T>().apply {
            // Fills a fresh HttpResult. Success calls pass code 0, an empty msg and the parsed
            // data, while error calls leave data at its default of null.
            setCode(code)
            setMsg(msg)
            setData(data)
        }

    /**
     * Public helper that gives callers an HttpResult with the given code and msg and null data.
     */
    fun <T> createErrorResult(code: Int, msg: String?): HttpResult<T> =
        buildResult(code, msg)
}
