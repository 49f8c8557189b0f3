package com.zalvotec.who.nativegame.ffi

import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import com.zalvotec.feat.uniffi.game_center_list.GameCenterListApiFfi
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.nativegame.bean.FriendRoom
import com.zalvotec.who.nativegame.bean.GameCenterList
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean
import com.zalvotec.who.nativegame.bean.PaintPackageBean
import com.zalvotec.who.nativegame.bean.SecondHomePageMission
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GsonHolder
import unnamed.HttpResultCallback2
import unnamed.ResponseCallback

/**
 * Each method runs its FFI request on the shared scope and always hands exactly one result to the
 * callback on the main thread, whether the request succeeds or throws.
 */
object GameCenterListUFfi {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls still
     * launch. Dispatchers.Default keeps the FFI call and any parsing off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    @JvmStatic
    fun getGameCenterMoreOp(gameCenterType: Int, callBack: HttpResultCallback2<GameCenterMoreBean?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.getGameCenterMoreOp(gameCenterType)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                // Failures use code -1 with null data; a null exception message becomes an empty
                // msg.
                val result = errorResult<GameCenterMoreBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun recommendFriendRoom(gameType: String, callBack: HttpResultCallback2<List<FriendRoom?>?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.recommendFriendRoom(gameType)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<List<FriendRoom?>?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun getPackageInfo(callBack: ResponseCallback<PaintPackageBean?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.getPackageInfo()
                withContext(Dispatchers.Main) {
                    // Dispatching through this callback is left to resp.response, which runs on
                    // the main thread here.
                    resp.response(call = null, cb = callBack)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callBack.onFailure(call = null, throwable = e)
                }
            }
        }
    }


    @JvmStatic
    fun getGameCenterList(gameCenterType: Int, showAdv: Int, callBack: HttpResultCallback2<GameCenterList?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.getGameCenterList(gameCenterType, showAdv)
                // The list arrives as a JSON string and is parsed off the main thread
                val gameCenterList = GsonHolder.getGson().fromJson(resp.data, GameCenterList::class.java)
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = httpResult(resp.code, resp.msg, gameCenterList))
                }
            } catch (e: Throwable) {
                val result = errorResult<GameCenterList?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun suggestUserList(gameCenterType: String, longitude: Double, latitude: Double, pageNum: Int, callBack: HttpResultCallback2<SecondHomeRecommentUser?>) {
        scope.launch {
            try {
                // Coordinates cross the FFI as strings built by Double.toString, so 116.4 becomes
                // "116.4" and 1.0E-5 stays in exponent form.
                val longitudeStr = longitude.toString()
                val latitudeStr = latitude.toString()
                val resp = GameCenterListApiFfi.suggestUserList(gameCenterType, longitudeStr, latitudeStr, pageNum.toInt())
                // This response uses its own conversion rather than toHttpResult.
                val result = resp.toSuggestUserListResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<SecondHomeRecommentUser?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun getMissionAndRefreshList(url: String, hashMap: HashMap<String, String>, callBack: HttpResultCallback2<SecondHomePageMission?>) {
        scope.launch {
            try {
                // The url and parameter map are handed to the FFI call as given.
                val resp = GameCenterListApiFfi.getMissionAndRefreshList(url, hashMap)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<SecondHomePageMission?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun gameCenterOnExit(gameCenterType: Int, callBack: HttpResultCallback2<Void?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.gameCenterOnExit(gameCenterType)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<Void?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun getTagModuleByScene(uid: String, sceneValue: String, callBack: HttpResultCallback2<TagModuleBySceneBean?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.getTagModuleByScene(uid, sceneValue)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<TagModuleBySceneBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    @JvmStatic
    fun liveRoomInfo(gameType: String, callBack: HttpResultCallback2<NewVersionHomeGameBean.GameListBean?>) {
        scope.launch {
            try {
                val resp = GameCenterListApiFfi.liveRoomInfo(gameType)
                val result = resp.toHttpResult()
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            } catch (e: Throwable) {
                val result = errorResult<NewVersionHomeGameBean.GameListBean?>(code = -1, msg = e.message.orEmpty())
                withContext(Dispatchers.Main) {
                    callBack.onResponse(call = null, result = result)
                }
            }
        }
    }


    /**
     * Public so callers outside this object can build a failure result in the same shape; data is
     * always null.
     */
    fun <T> errorResult(code: Int, msg: String?): HttpResult<T> {
        return httpResult(code, msg)
    }


    /**
     * data defaults to null, which is how errorResult builds its failure results.
     */
    private fun <T> httpResult(code: Int, msg: String?, data: T? = null): HttpResult<T> {
        val result = HttpResult<T>()
        result.code = code
        result.msg = msg
        result.data = data
        return result
    }
}
