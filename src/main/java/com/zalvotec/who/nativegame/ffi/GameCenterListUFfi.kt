/*
 * Exposes the native game-center API to Java and Kotlin callers through static methods that take
 * an HttpResultCallback. Each method launches a coroutine on a shared background scope and awaits
 * one GameCenterListApiFfi call. It converts the FFI response record into an HttpResult with the
 * same bean types the HTTP path uses, then switches to the main thread to deliver it. Failures
 * become an HttpResult with code -1 and the exception message, except getPaintPackage, which
 * reports them through onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import com.zalvotec.feat.uniffi.game_center_list.GameCenterListApiFfi
import com.zalvotec.feat.uniffi.game_center_list.GameCenterMoreInfoResp
import com.zalvotec.feat.uniffi.game_center_list.LiveRoomInfoResp
import com.zalvotec.feat.uniffi.game_center_list.NetStringResp
import com.zalvotec.feat.uniffi.game_center_list.PackageInfoResp
import com.zalvotec.feat.uniffi.game_center_list.RVoidResp
import com.zalvotec.feat.uniffi.game_center_list.RecommendedFriendRoomResp
import com.zalvotec.feat.uniffi.game_center_list.RecommentUserResp
import com.zalvotec.feat.uniffi.game_center_list.RedDotResp
import com.zalvotec.feat.uniffi.game_center_list.TagModuleBySceneBeanResp
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.nativegame.bean.FriendRoom
import com.zalvotec.who.nativegame.bean.GameCenterList
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean
import com.zalvotec.who.nativegame.bean.PaintPackageBean
import com.zalvotec.who.nativegame.bean.SecondHomePageMission
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser

import java.util.HashMap

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.ModelHelperKt

/**
 * Callers never await the outcome; each call returns at once, and its single callback invocation
 * happens later on Dispatchers.Main.
 */
object GameCenterListUFfi {

    /**
     * One scope is shared by every request. SupervisorJob keeps a failing coroutine from
     * cancelling the others, and Dispatchers.Default keeps conversion work off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Delivers the FFI code and msg, with data mapped to a GameCenterMoreBean, or null when the
     * response has none.
     */
    @JvmStatic
    fun getGameCenterMore(gameCenterType: Int, callBack: HttpResultCallback<GameCenterMoreBean?>) {
        scope.launch {
            try {
                // The FFI function receives the raw continuation. Its return value is taken either
                // as the response or as the suspension marker, in which case the coroutine
                // continues when the native side resumes it, on whatever thread that is.
                val resp = suspendCoroutineUninterceptedOrReturn<GameCenterMoreInfoResp> { GameCenterListApiFfi.getGameCenterMoreOp(gameCenterType, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                // Any throwable, from the FFI call or from the conversion, ends up here. A null
                // message becomes "", so the callback still gets a non-null msg with code -1.
                val result = errorResult<GameCenterMoreBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * The result list keeps the element order of the FFI data and maps each element through
     * toFriendRoom.
     */
    @JvmStatic
    fun getFriendRooms(gameType: String, callBack: HttpResultCallback<List<FriendRoom?>?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<RecommendedFriendRoomResp> { GameCenterListApiFfi.recommendFriendRoom(gameType, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<List<FriendRoom?>?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * Unlike the sibling methods, a thrown exception is not turned into a code -1 result here.
     */
    @JvmStatic
    fun getPaintPackage(callBack: HttpResultCallback<PaintPackageBean?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<PackageInfoResp> { GameCenterListApiFfi.getPackageInfo(it) }
                withContext(Dispatchers.Main) {
                    callBack.onNext(resp.toHttpResult())
                }
            } catch (e: Throwable) {
                // The raw exception reaches callBack.onError on the main thread, and onNext is not
                // called for that request.
                withContext(Dispatchers.Main) {
                    callBack.onError(e)
                }
            }
        }
    }


    /**
     * The FFI layer returns the list as a raw JSON string rather than a typed record, so Gson
     * builds the GameCenterList bean.
     */
    @JvmStatic
    fun getGameCenterList(gameCenterType: Int, showAdv: Int, callBack: HttpResultCallback<GameCenterList?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<NetStringResp> { GameCenterListApiFfi.getGameCenterList(gameCenterType, showAdv, it) }
                // The list arrives as a JSON string and is parsed off the main thread
                val gameCenterList = GsonHolder.getGson().fromJson(resp.data, GameCenterList::class.java)
                withContext(Dispatchers.Main) {
                    // A null resp.data yields a null list from Gson, which is delivered together
                    // with the response code and msg.
                    callBack.onNext(httpResult(resp.code, resp.msg, gameCenterList))
                }
            } catch (e: Throwable) {
                // Malformed JSON makes fromJson throw, so a parse failure also arrives as a code
                // -1 result with Gson's message.
                val result = errorResult<GameCenterList?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * Coordinates cross the FFI boundary as strings, for example a longitude of 121.47 is sent as
     * "121.47".
     */
    @JvmStatic
    fun getRecommendUsers(gameCenterType: String, longitude: Double, latitude: Double, pageNum: Int, callBack: HttpResultCallback<SecondHomeRecommentUser?>) {
        scope.launch {
            try {
                // Double.toString drives the text form, so very small or very large values appear
                // in exponent form, such as 1.0E-5.
                val longitudeStr = longitude.toString()
                val latitudeStr = latitude.toString()
                val resp = suspendCoroutineUninterceptedOrReturn<RecommentUserResp> { GameCenterListApiFfi.suggestUserList(gameCenterType, longitudeStr, latitudeStr, pageNum.toInt(), it) }
                val result = resp.toSuggestUserListResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<SecondHomeRecommentUser?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * The url and the parameter map are passed to the FFI call as they are, and the map is read
     * there, not copied here.
     */
    @JvmStatic
    fun getMissionCount(url: String, hashMap: HashMap<String, String>, callBack: HttpResultCallback<SecondHomePageMission?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<RedDotResp> { GameCenterListApiFfi.getMissionAndRefreshList(url, hashMap, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<SecondHomePageMission?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * The result carries only code and msg; its data is always null because RVoidResp conversion
     * supplies no payload.
     */
    @JvmStatic
    fun reportGameStat(gameCenterType: Int, callBack: HttpResultCallback<Void?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<RVoidResp> { GameCenterListApiFfi.gameCenterOnExit(gameCenterType, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<Void?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * Delivers the tag module bean for the given uid and scene, or a code -1 result with the
     * failure message.
     */
    @JvmStatic
    fun getTagModuleByScene(uid: String, sceneValue: String, callBack: HttpResultCallback<TagModuleBySceneBean?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<TagModuleBySceneBeanResp> { GameCenterListApiFfi.getTagModuleByScene(uid, sceneValue, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<TagModuleBySceneBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * Fetches live-room info for the game type and delivers it as a GameListBean.
     */
    @JvmStatic
    fun getVoiceList(gameType: String, callBack: HttpResultCallback<NewVersionHomeGameBean.GameListBean?>) {
        scope.launch {
            try {
                val resp = suspendCoroutineUninterceptedOrReturn<LiveRoomInfoResp> { GameCenterListApiFfi.liveRoomInfo(gameType, it) }
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            } catch (e: Throwable) {
                val result = errorResult<NewVersionHomeGameBean.GameListBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onNext(result)
                }
            }
        }
    }


    /**
     * A public entry point for building a failed result: the data stays null and only code and msg
     * are set.
     */
    fun <T> errorResult(code: Int, msg: String?): HttpResult<T> {
        return httpResult(code, msg)
    }


    /**
     * Builds a fresh mutable HttpResult for each delivery, so no callback shares a result object
     * with another. When data is omitted it defaults to null.
     */
    private fun <T> httpResult(code: Int, msg: String?, data: T? = null): HttpResult<T> {
        val result = HttpResult<T>()
        result.code = code
        result.msg = msg
        result.data = data
        return result
    }


    /*
     * The FFI responses carry the records of the Rust side; ModelHelperKt turns them into the
     * beans the HTTP path delivers, so both paths hand the same HttpResult to the callbacks.
     */
    private fun GameCenterMoreInfoResp.toHttpResult() = httpResult<GameCenterMoreBean?>(code, msg, data?.let { ModelHelperKt.toGameCenterMoreBean(it) })

    /**
     * A null list stays null, while an empty list maps to an empty list.
     */
    private fun RecommendedFriendRoomResp.toHttpResult() = httpResult<List<FriendRoom?>?>(code, msg, data?.map { ModelHelperKt.toFriendRoom(it) })

    private fun PackageInfoResp.toHttpResult() = httpResult<PaintPackageBean?>(code, msg, data?.let { ModelHelperKt.toPaintPackageBean(it) })

    /**
     * Named differently from the other converters but works the same way: code and msg are copied,
     * and data is converted only when present.
     */
    private fun RecommentUserResp.toSuggestUserListResult() = httpResult<SecondHomeRecommentUser?>(code, msg, data?.let { ModelHelperKt.toSecondHomeRecommentUser(it) })

    private fun RedDotResp.toHttpResult() = httpResult<SecondHomePageMission?>(code, msg, data?.let { ModelHelperKt.toSecondHomePageMission(it) })

    /**
     * There is no data to convert, so only the status fields cross over.
     */
    private fun RVoidResp.toHttpResult() = httpResult<Void?>(code, msg)

    private fun TagModuleBySceneBeanResp.toHttpResult() = httpResult<TagModuleBySceneBean?>(code, msg, data?.let { ModelHelperKt.toTagModuleBySceneBean(it) })

    /**
     * Every converter in this group copies code and msg unchanged, so a server error code reaches
     * the callback exactly as the FFI side reported it.
     */
    private fun LiveRoomInfoResp.toHttpResult() = httpResult<NewVersionHomeGameBean.GameListBean?>(code, msg, data?.let { ModelHelperKt.toGameListBean(it) })
}
