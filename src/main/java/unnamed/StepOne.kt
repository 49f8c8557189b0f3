/*
 * Runs the first launch step: it reads gameType, subType and ticket from the step's params and
 * calls the launch-init API. It then stores the returned engine settings back into params before
 * calling execute to move on. A missing or unreadable gameType falls back to -1 and subType to 0;
 * each fallback except a missing subType is reported to callback as a level 2 step info. Every
 * listed failure reports a level 2 info and calls complete on callback when callback is set,
 * instead of calling execute: no params, a thrown exception while reading params, an API failure
 * or exception, a null body or a JsonSyntaxException.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.zalvotec.core.gamestart.river.bean.GameLaunchInfo
import com.zalvotec.sdk.log.WBLogger

internal class StepOne : LaunchStep() {
    override fun start(params: Map<String, Any>) {
        super.start(params)

        // Null and empty params both take the else branch, which reports and completes without
        // calling the API.
        if (null != this.getParams() && this.getParams()!!.isNotEmpty()) {
            try {
                val gameType = if (getParams()!!.containsKey("gameType")) {
                    if (getParams()!!["gameType"] is Int) {
                        getParams()!!["gameType"] as Int
                    } else if (getParams()!!["gameType"] is Number) {
                        (getParams()!!["gameType"] as Number).toInt()
                    } else if (getParams()!!["gameType"] is String) {
                        if (!TextUtils.isEmpty(getParams()!!["gameType"] as String)) {
                            try {
                                (getParams()!!["gameType"] as String).toDouble().toInt()
                            } catch (e: NumberFormatException) {
                                // A bad string such as "abc" is reported and mapped to -1, and the
                                // launch request still goes out with that value.
                                if (null != callback) {
                                    val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                        .setLevel(2)
                                        .setMessage("V3 launchInit parse string gameType exception : $e")
                                        .build()
                                    callback!!.onStepInfo(stepInfo)
                                }
                                -1
                            }
                        } else {
                            if (null != callback) {
                                val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                    .setLevel(2)
                                    .setMessage("V3 launchInit Parameter get gameType is empty")
                                    .build()
                                callback!!.onStepInfo(stepInfo)
                            }
                            -1
                        }
                    } else {
                        if (null != callback) {
                            val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                .setLevel(2)
                                .setMessage("V3 launchInit Parameter get gameType is unkonw type")
                                .build()
                            callback!!.onStepInfo(stepInfo)
                        }
                        -1
                    }
                } else {
                    if (null != callback) {
                        val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                            .setLevel(2)
                            .setMessage("V3 launchInit Parameter get gameType is not found")
                            .build()
                        callback!!.onStepInfo(stepInfo)
                    }
                    -1
                }
                // subType is parsed the same way but falls back to 0, and unlike gameType a
                // missing key is not reported.
                val useVersion = if (getParams()!!.containsKey("subType")) {
                    if (getParams()!!["subType"] is Int) {
                        getParams()!!["subType"] as Int
                    } else if (getParams()!!["subType"] is Number) {
                        (getParams()!!["subType"] as Number).toInt()
                    } else if (getParams()!!["subType"] is String) {
                        if (!TextUtils.isEmpty(getParams()!!["subType"] as String)) {
                            try {
                                (getParams()!!["subType"] as String).toDouble().toInt()
                            } catch (e: NumberFormatException) {
                                if (null != callback) {
                                    val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                        .setLevel(2)
                                        .setMessage("V3 launchInit parse string subType exception : $e")
                                        .build()
                                    callback!!.onStepInfo(stepInfo)
                                }
                                0
                            }
                        } else {
                            if (null != callback) {
                                val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                    .setLevel(2)
                                    .setMessage("V3 launchInit Parameter get, subType is empty")
                                    .build()
                                callback!!.onStepInfo(stepInfo)
                            }
                            0
                        }
                    } else {
                        if (null != callback) {
                            val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                .setLevel(2)
                                .setMessage("V3 launchInit Parameter get subType is unkonw type")
                                .build()
                            callback!!.onStepInfo(stepInfo)
                        }
                        0
                    }
                } else {
                    0
                }
                // A missing or null ticket becomes an empty string. A non-String value makes the
                // cast throw, which lands in the outer catch.
                val ticket = if (getParams()!!.containsKey("ticket") && null != getParams()!!["ticket"]) {
                    getParams()!!["ticket"] as String
                } else {
                    ""
                }

                // The fallback values -1 and 0 are sent to the server unchanged; nothing here
                // stops the request when parsing failed.
                requestLaunchInit(gameType, useVersion, ticket)
            } catch (e: Exception) {
                // Catches anything thrown while reading params, such as a failed cast. It ends the
                // step, so the API is not called.
                e.printStackTrace()
                if (null != callback) {
                    val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                        .setLevel(2)
                        .setMessage("V3 Get launch init param exception : $e")
                        .build()
                    callback!!.onStepInfo(stepInfo)
                    callback!!.complete()
                }
            }
        } else {
            //无任何启动参数
            if (null != callback) {
                val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                    .setLevel(2)
                    .setMessage("V3 launchInit Parameter check, but Without any startup parameters")
                    .build()
                if (null != callback) {
                    callback!!.onStepInfo(stepInfo)
                }
                if (null != callback) {
                    callback!!.complete()
                }
            }
        }
    }

    /**
     * 游戏启动接口
     *
     * @param gameType 游戏类型
     * @param version  版本号
     * @param ticket   房间ticket
     */
    fun requestLaunchInit(gameType: Int, version: Int, ticket: String) {
        // subscribeOn moves the request's subscription to the io scheduler; no observeOn is
        // applied here.
        LaunchInitApi.getInstance().launch(gameType, version, ticket).subscribeOn(SchedulerProvider2.io())
            .subscribe(object : HttpResultCallback<JsonElement?>() {
                override fun onSuccess(`object`: JsonElement?, msg: String?) {
                    if (null != `object`) {
                        try {
                            val mGson = GsonHolder.getGson()
                            // The body is turned back into JSON text and parsed into
                            // GameLaunchInfo; a body of the wrong shape throws
                            // JsonSyntaxException, handled below.
                            val gameLaunchInfo = mGson.fromJson(`object`.toString(), GameLaunchInfo::class.java)

                            // These four engineConf fields are copied into params so they travel
                            // on into execute; randomNumber is stored as a String.
                            if (params != null) params!!["dynamicKey"] = gameLaunchInfo.engineConf!!.dynamicKey
                            if (params != null) params!!["randomNumber"] = gameLaunchInfo.engineConf!!.randomNumber.toString()
                            if (params != null) params!!["appKey"] = gameLaunchInfo.engineConf!!.appKey
                            if (params != null) params!!["secretKey"] = gameLaunchInfo.engineConf!!.secretKey

                            // Both the parsed object and the raw JSON text are kept, so later
                            // readers can use either form.
                            if (params != null) params!!["GameLaunchInfo"] = gameLaunchInfo
                            if (params != null) params!!["ServerLaunchInfo"] = `object`.toString()

                            // The secret key is also set globally in WebConfig; the null-body,
                            // exception and fail paths clear WebConfig again.
                            WebConfig.setSecretKey(gameLaunchInfo.engineConf!!.secretKey)
                            // Loading resources are saved under the gameType as a string, e.g.
                            // gameType 12 is stored under "12".
                            AppEnvironment.saveGameLoadingRes(
                                gameType.toString(),
                                gameLaunchInfo.gameLoadingResource
                            )

                            //保存游戏页面的Logo地址
                            AppInfoSpManager.getInstance()
                                .setCurrentGameLogo(gameLaunchInfo.engineConf!!.logo)
                            // execute is reached only after every write above succeeds. A
                            // JsonSyntaxException reports a level 2 info and completes the step.
                            execute(params!!)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            // Unlike the other failure paths, this one leaves WebConfig as it is.
                            if (null != callback) {
                                val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                    .setLevel(2)
                                    .setMessage("V3 launch init parse GameLaunchInfo exception : $e")
                                    .build()
                                callback!!.onStepInfo(stepInfo)
                                callback!!.complete()
                            }
                        }
                    } else {
                        // A successful call with no body clears WebConfig first, then reports and
                        // completes the step without calling execute.
                        WebConfig.clear()
                        if (null != callback) {
                            val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                                .setLevel(2)
                                .setMessage("V3 Although launch init success, but GameLaunchInfo is null...")
                                .build()
                            callback!!.onStepInfo(stepInfo)
                            callback!!.complete()
                            return
                        }
                    }
                }

                // The step info carries the throwable itself and its text as the fail message, and
                // complete ends the step.
                override fun onException(throwable: Throwable) {
                    if (null != callback) {
                        val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                            .setLevel(2)
                            .setMessage("V3 launch init onException, onException messagge : $throwable")
                            .setFailMessage(throwable.toString()).setThrowable(throwable)
                            .build()
                        callback!!.onStepInfo(stepInfo)
                        callback!!.complete()
                    }
                    // WebConfig is cleared and the remote log written whether or not callback is
                    // set, and only after complete has run.
                    WebConfig.clear()
                    WBLogger.Remote.logImmediately(
                        2,
                        "EnterUnityGame",
                        "launch_init",
                        "onException throwable = $throwable"
                    )
                }

                // The server's code and msg go into the step info before complete ends the step.
                override fun onFail(code: Int, msg: String?, `object`: JsonElement?) {
                    if (null != callback) {
                        val stepInfo: StartGameStepInfo = StartGameStepInfo.Builder()
                            .setLevel(2)
                            .setMessage("V3 launch init onFail, fail messagge : code : $code, message : $msg")
                            .setFailMessage(msg).setCode(code).build()
                        callback!!.onStepInfo(stepInfo)
                        callback!!.complete()
                    }

                    WebConfig.clear()
                    WBLogger.Remote.logImmediately(
                        2,
                        "EnterUnityGame",
                        "launch_init",
                        "onFail code = $code-------msg = $msg"
                    )
                    // The response is handed to GameCheckManager with an empty first argument and
                    // a listener that ignores every outcome, so this step does not react to what
                    // it decides.
                    GameCheckManager.getInstance().handleEnterResponse("", code, msg, `object`, LaunchInitNoopCallback())
                }
            })
    }
}
