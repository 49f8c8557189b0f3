/*
 * Runs the launcher step that takes a live room from its join configuration to the room info
 * delivered over MQTT. setRequestArgs either fetches the configuration over HTTP or takes a
 * supplied JoinRoomConfig, and joinRoom may first require a room password. connectMqtt then starts
 * a timeout and obtains a channel for the room, and it either subscribes to the server-to-client
 * topic at once or waits for RxBus connect events. A successful subscribe triggers
 * sendCmdForRoomInfo, and the "roomId" reply becomes a V2GameConfig that is passed on through
 * setResponseArgs. All paths share step, mqttConf, mqttChannel and subscribedTopic, and every
 * error path goes through reportFailure or reportErrorCode, which unregister the listeners and
 * close the channel before notifying the listener.
 */
package com.zalvotec.core.gamestart.task

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.GameType
import com.zalvotec.core.gamestart.bean.JoinRoomConfig
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import java.util.concurrent.TimeUnit
import unnamed.DefaultJumpNavigator
import unnamed.AppEnvironment
import unnamed.ComponentRouter
import unnamed.ChatClient
import unnamed.DialogBuilder
import unnamed.GameActivityListener
import unnamed.GameApi
import unnamed.GameStartLog
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.MqttReceivedMessage
import unnamed.MqttMessageCallback
import unnamed.MqttChannel
import unnamed.RouteNavigator
import unnamed.RustLogger
import unnamed.SchedulerProvider
import unnamed.SchedulerProvider2
import unnamed.SingleGameProcessCmdHelper
import rx.subscriptions.CompositeSubscription
import rx.Subscriber
import rx.Subscription
import unnamed.AppToastUtil
import unnamed.ToggleBase
import unnamed.AbstractToggle
import unnamed.ActivityUtils
import unnamed.ThreadCallOptions
import unnamed.TaskStepBase
import unnamed.UserSession
import unnamed.ServiceAccess
import unnamed.Releasable
import unnamed.WanderReporter

/**
 * roomId may be replaced later by the value in the room config response or by the "roomId" request
 * arg. HTTP calls are added to the caller's compositeSubscription. cmdForRoomInfo and
 * paramsForRoomInfo are published unchanged to request room info and are echoed into every log
 * context, and the gameType inside paramsForRoomInfo is checked in handleSubscribeResult.
 */
class LiveRoomConnectionProcessTask(
    private var roomId: String?,
    private val cmdForRoomInfo: String,
    private val compositeSubscription: CompositeSubscription,
    private val paramsForRoomInfo: JSONObject)

    : TaskStepBase(), GameActivityListener, Releasable {

    /**
     * When true, a closed, locked or kicked room is reported through WanderReporter as an
     * enter-room reason instead of a dialog or a room-closed result.
     */
    private var fromWander: Boolean = false
    /**
     * Assigned only in connectMqtt, after host and topic have been checked. A non-null value is
     * required before subscribing, sending the room-info cmd, or accepting a "roomId" message.
     */
    private var mqttConf: V2GameConfig.MqttConf? = null
    /**
     * Raw body of the "roomId" message, kept only so buildLogContext can include it.
     */
    private var roomInfo: String? = null
    /**
     * The value "1" makes joinRoom skip the password check entirely.
     */
    private var isChecked: String? = null
    var joinRoomConfig: JoinRoomConfig? = null
    var overTimeSubscription: Subscription? = null
    /**
     * Only ever set to true, and only after a successful publish, so any later subscribe success
     * does not publish the room-info request again.
     */
    private var cmdSent: Boolean = false
    /**
     * Server-to-client topic that was subscribed; onMessageArrived drops messages that arrive on
     * any other topic.
     */
    private var subscribedTopic: String? = null
    private var mqttChannel: ChatClient? = null
    /**
     * Progress marker: desc goes into the log context, and ordinal decides in
     * subscribeConnectEventRust whether a subscription has already started.
     */
    private var step: STEP? = null
    /**
     * Topic under which messageListener was registered; unbindChannel needs it to remove that same
     * listener.
     */
    private var topicKey: String? = null
    /**
     * Bridges the channel's raw callback to onMqttMessage. The same instance has to be passed to
     * removeTopicListener for removal to match.
     */
    private val messageListener = object : MqttMessageCallback {
        override fun msgReceive(message: MqttReceivedMessage) {
            onMqttMessage(message)
        }
    }
    /**
     * A single instance is created per task, so addConnectObserver and removeConnectObserver refer
     * to the same object; its isEnabled flag is set true on connect and false on unbind.
     */
    private val connectListener = MqttConnectListener()

    /**
     * Declaration order is part of the logic: subscribeConnectEventRust compares ordinals against
     * STEP_START_SUBSCRIBE_TOPIC, so reordering or inserting constants changes when it subscribes.
     */
    enum class STEP(val desc: String) {
        STEP_SEND_CMD_FOR_GET_GAME_CONF("获取gameConf"),
        STEP_RECEIVED_GAME_CONF("收到gameConf"),
        STEP_START_ESTABLISH_MQTT_CONNECTION("开始建立长连接"),
        STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS("建立长连接成功"),
        STEP_START_SUBSCRIBE_TOPIC("开始订阅topic"),
        STEP_SUBSCRIBE_TOPIC_SUCCESS("订阅topic成功"),
        STEP_SEND_CMD_FOR_GET_ROOM_INFO("获取roomInfo"),
        STEP_RECEIVED_ROOM_INFO("收到roomInfo")
    }

    override fun getStepType(): WBGameLauncherTaskStep = WBGameLauncherTaskStep.STEP_CONNECT_MQTT

    override fun setRequestArgs(param: MutableMap<String, Any>) {
        super.setRequestArgs(param)
        GameStartLog.logError("LiveRoomConnectionProcessTask 开始")
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this)
        }
        // Only an actual Boolean is honoured; a missing value or any other type leaves fromWander
        // false.
        val fromWanderObj = this.param["isFromWander"]
        if (fromWanderObj is Boolean) {
            fromWander = fromWanderObj
        }

        // These are unchecked casts: a non-null value of another type throws ClassCastException
        // here.
        joinRoomConfig = param["join_room_config"] as JoinRoomConfig?
        isChecked = param["isChecked"] as String?
        if (joinRoomConfig == null) {
            requestGameConfig()
        } else {
            roomId = param["roomId"] as String?
            if (listener != null) {
                listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CHECK_VIP_ROOM)
            }
            startConnect(joinRoomConfig)
        }

        step = STEP.STEP_SEND_CMD_FOR_GET_GAME_CONF

    }

    /**
     * recommendId is normalised so that a missing value, an empty string or the literal text
     * "null" are all sent as "".
     */
    private fun requestGameConfig() {
        var recommendId = param["recommendId"]?.toString() ?: ""
        if (TextUtils.isEmpty(recommendId) || TextUtils.equals("null", recommendId)) {
            recommendId = ""
        }
        // The request runs on the io scheduler and is held in compositeSubscription, so the owner
        // of that composite can cancel it.
        compositeSubscription.add(ServiceAccess.getService().getRoomConfig(roomId, recommendId)
            .compose(SchedulerProvider2.ioScheduler())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onFail(code: Int, message: String?, data: JsonElement?) {
                    reportFailure(WBGameLauncherTaskStep.STEP_GET_GAME_CONFIG, message, buildLogContext("获取gameConf失败, code: $code msg: $message data: $data"))
                }

                override fun onSuccess(data: JsonElement?, msg: String?) {
                    step = STEP.STEP_RECEIVED_GAME_CONF
                    GameStartLog.logError("获取到joinRoomConfig： $data")
                    try {
                        val dataObj = JSONObject(data.toString())
                        // A roomId in the response overrides the one given to the constructor, and
                        // it is what notifyGameConfig and sendCmdForRoomInfo use afterwards.
                        if (dataObj.has("roomId")) {
                            roomId = dataObj.getString("roomId")
                        }
                        val roomUid = if (dataObj.has("roomUid")) dataObj.getString("roomUid") else ""
                        // Entry is allowed when state is 1, or when state is 0 and the current
                        // user owns the room. For example, state 0 with roomUid "A" lets user "A"
                        // in but sends user "B" down the closed path. If state is missing, getInt
                        // throws, and the catch below only prints it.
                        val state = dataObj.getInt("state")
                        if (state == 1 || (state == 0 && TextUtils.equals(roomUid, UserSession.getUid()))) {
                            // The same JsonElement is then bound to JoinRoomConfig with Gson.
                            val config = GsonHolder.getGson().fromJson(data, JoinRoomConfig::class.java)
                            joinRoom(config!!)
                        } else {
                            // Wander entries only report CLOSED and stop here; onRoomClosed is not
                            // called for them.
                            if (fromWander) {
                                WanderReporter.INSTANCE.reportEnterRoomReason(listener, WanderEnterRoomReason.CLOSED)
                                return
                            }
                            onRoomClosed(data.toString())
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onException(t: Throwable) {
                    reportFailure(WBGameLauncherTaskStep.STEP_GET_GAME_CONFIG, "", buildLogContext("exception: $t"))
                }

            }))
    }


    /**
     * Stores the config, then applies the password gate. The gate is skipped when isChecked is
     * "1", or when the user is logged in and this room is already appEnv.audioRoomId. Otherwise a
     * room with passwordEnable 1 that the user does not own needs the dialog. Example:
     * passwordEnable 1, owner "A", user "B", not checked → the dialog is shown, or LOCKED is
     * reported for wander entries.
     */
    fun joinRoom(config: JoinRoomConfig) {
        this.joinRoomConfig = config

        if (!TextUtils.equals(isChecked, "1")) {
            val appEnv = AppEnvironment.INSTANCE
            if (!UserSession.isLoggedIn() || !TextUtils.equals(this.roomId, appEnv.audioRoomId)) {
                if (config.passwordEnable == 1 && !TextUtils.equals(config.roomUid, UserSession.getUid())) {
                    if (fromWander) {
                        WanderReporter.INSTANCE.reportEnterRoomReason(listener, WanderEnterRoomReason.LOCKED)
                        return
                    }
                    showPasswordDialog(config.roomId)
                    return
                }
            }
        }
        startConnect(config)
    }

    /**
     * Needs a current activity: if there is none, a message is reported; if it is not a
     * FragmentActivity, no dialog is shown. The dialog takes numbers only and cannot be dismissed
     * by the back key. Confirm verifies the entered text against this roomId, and on success
     * connects with the stored joinRoomConfig, not with the parameter.
     */
    fun showPasswordDialog(roomId: String?) {
        val currentActivity = ActivityUtils.getCurrentActivity()
        if (currentActivity == null) {
            WanderReporter.INSTANCE.reportMessage(listener, 8, "密码校验弹窗弹出失败")
            return
        }
        if (currentActivity is FragmentActivity) {
            DialogBuilder.create(currentActivity, currentActivity.supportFragmentManager)
                .setTitle("")
                .setInputEnabled(true)
                .setInputHint("请先输入房间密码")
                .setCancelable(false)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setOnConfirm { _, content ->
                    compositeSubscription.add(ServiceAccess.getService().verifyRoomPassword(roomId, content)
                        .compose(SchedulerProvider2.ioScheduler())
                        .subscribe(object : HttpResultCallback<JsonElement>() {
                            override fun onFail(code: Int, message: String?, data: JsonElement?) {
                                // A wrong password ends the step through reportFailure, which
                                // releases listeners and closes the channel.
                                reportFailure(WBGameLauncherTaskStep.STEP_CHECK_VIP_ROOM, message, "密码错误")
                            }

                            override fun onSuccess(data: JsonElement?, msg: String?) {
                                if (listener != null) {
                                    listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CHECK_VIP_ROOM)
                                }
                                startConnect(joinRoomConfig)
                            }

                            // Exceptions are forwarded to listener.onError directly, without going
                            // through reportFailure.
                            override fun onException(t: Throwable) {
                                if (listener != null) {
                                    listener?.onError(t)
                                }
                            }
                        }))
                }
                .setOnCancel { _, _ -> WanderReporter.INSTANCE.reportMessage(listener, 1, "用户不输入房间密码，并且关闭了弹窗")
                }
                .show()
        }
    }


    /**
     * Sends the listener an early V2GameConfig built from the join config, before room info
     * arrives. It reads the mqttConf field, so it has to run after connectMqtt has assigned it,
     * which is why connectMqtt calls it last. Nothing is built when there is no listener.
     */
    fun notifyGameConfig(joinRoomConfig: JoinRoomConfig) {
        if (listener != null) {
            val roomInfo = V2GameConfig.RoomInfo()
            roomInfo.roomId = roomId
            roomInfo.gameType = GameType.LIVE_ROOM.value

            roomInfo.subType = joinRoomConfig.subType

            val v2GameConfig = V2GameConfig()
            val gameConf = V2GameConfig.GameConf()
            gameConf.gameTypeId = joinRoomConfig.gameType.toString()
            gameConf.liveType = joinRoomConfig.liveType
            gameConf.recvPrivateChat = joinRoomConfig.recvPrivateChat

            v2GameConfig.gameConf = gameConf
            v2GameConfig.mqttConf = mqttConf
            v2GameConfig.skinConfigBean = joinRoomConfig.skinConfig
            v2GameConfig.rtcTokenConfig = joinRoomConfig.rtcTokenConfig
            v2GameConfig.roomInfo = roomInfo
            v2GameConfig.isNew = true
            val extObj = param["ext"]
            if (extObj is String) {
                v2GameConfig.ext = extObj
            }
            // Any?.toString() turns a missing value into the text "null", so isOpenRoom is never
            // null here.
            v2GameConfig.isOpenRoom = (param["isOpenRoom"].toString())
            val fromWanderObj = param["isFromWander"]
            if (fromWanderObj is Boolean) {
                v2GameConfig.isFromWander = fromWanderObj
            }
            listener?.onConfigLoaded(v2GameConfig)

            listener?.onTaskStep(WBGameLauncherTaskStep.STEP_RECEIVE_GAME_CONFIG)

        }
    }


    /**
     * 发送cmd 获取roomId
     */
    fun sendCmdForRoomInfo() {
        // The lock is the class object, shared by all instances. Together with cmdSent it allows
        // at most one publish per instance. If mqttConf, its topic or its host is null, nothing is
        // sent and cmdSent stays false, so only the timeout ends the step.
        synchronized(LiveRoomConnectionProcessTask::class.java) {
            if (!cmdSent) {
                GameStartLog.logError("发送cmd获取roomInfo......")
                this.step = STEP.STEP_SEND_CMD_FOR_GET_ROOM_INFO
                if (mqttConf != null) {
                    val topic = mqttConf!!.topic
                    if (null != topic) {
                        val host = mqttConf!!.host
                        if (null != host) {
                            val port = mqttConf!!.port
                            // The same roomId is passed both as shortId and as roomId to the
                            // publish helper.
                            val shortId = this.roomId
                            val roomId = this.roomId
                            val keepAlive = mqttConf!!.keepAlive
                            SingleGameProcessCmdHelper.publishToHostWithQos(topic, host, port, shortId, keepAlive, roomId, paramsForRoomInfo, cmdForRoomInfo)
                            cmdSent = true
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs on the main handler, posted there by onMqttMessage. Only messages on subscribedTopic
     * that carry a cmd are handled, and each cmd value has its own branch.
     */
    override fun onMessageArrived(topic: String, mqttRevMessage: MqttRevMessage,clientHandleId :String ) {
        WBLogger.Local.tag("LiveRoomConnectionProcessTask").d("topic:$topic\nmqttRevMessage:$mqttRevMessage")
        val body = mqttRevMessage.getBodyString()
        if (!TextUtils.isEmpty(topic) && TextUtils.equals(topic, subscribedTopic)) {
            val cmd = mqttRevMessage.cmd
            if (cmd == null) {
                return
            }
            when (cmd) {
                "roomId" -> {
                    // Stops the timeout and reports STEP_CAN_SEND_JOIN before the body is parsed,
                    // so a parse failure below is reported after that step.
                    roomInfo = body
                    GameStartLog.logError("获取到roomInfo.  $body")
                    this.step = STEP.STEP_RECEIVED_ROOM_INFO
                    cancelOverTimeProtect()
                    if (listener != null) {
                        listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CAN_SEND_JOIN)
                    }

                    try {
                        if (mqttConf == null) {
                            reportFailure(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, WBContext.getContext().resources.getString(R.string.str_room_data_error), buildLogContext("用户获取到的gameConf有问题"))
                            return
                        }
                        val o = JSONObject(body)
                        val roomId = o.getString("roomId")

                        // The new subType is copied into the cached cocosGameExt only if that
                        // cache is non-empty and already contains a subType key.
                        if (o.has("subType")) {
                            val subType = o.getString("subType")
                            val appEnv = AppEnvironment.INSTANCE
                            val cacheJoinRoomInfo = appEnv.cocosGameExt
                            if (!TextUtils.isEmpty(cacheJoinRoomInfo)) {
                                val joinInfoJson = JSONObject(cacheJoinRoomInfo)
                                if (joinInfoJson.has("subType")) {
                                    joinInfoJson.put("subType", subType)
                                    appEnv.setCocosGameExt(joinInfoJson.toString())
                                }
                            }
                        }

                        // Builds the final config: roomId comes from the message, gameTypeId is a
                        // fixed value, and subType is the text of joinRoomConfig?.subType, which
                        // becomes "null" when there is no config.
                        val roomInfo1 = V2GameConfig.RoomInfo()

                        roomInfo1.roomId  = roomId
                        roomInfo1.gameType = GameType.LIVE_ROOM.value

                        val v2GameConfig = V2GameConfig()
                        val gameConf = V2GameConfig.GameConf()

                        gameConf.subType = joinRoomConfig?.subType.toString()
                        gameConf.gameTypeId = "2000"
                        gameConf.liveType = joinRoomConfig?.liveType ?: 0
                        v2GameConfig.gameConf = gameConf
                        v2GameConfig.mqttConf = mqttConf
                        v2GameConfig.skinConfigBean = joinRoomConfig?.skinConfig
                        v2GameConfig.rtcTokenConfig = joinRoomConfig?.rtcTokenConfig
                        v2GameConfig.roomInfo = roomInfo1
                        v2GameConfig.isNew = true
                        // The config is stored in the shared param map under "V2GameConfig", and
                        // setResponseArgs passes the whole map on as this step's result.
                        this.param["V2GameConfig"] = v2GameConfig

                        setResponseArgs(this.param)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Reached for malformed JSON or a missing roomId field in the body.
                        reportFailure(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, WBContext.getContext().resources.getString(R.string.str_room_data_error), buildLogContext("roomInfo解析失败"))
                    }

                }
                "kick" ->
                    try {
                        // A wander entry reports KICKED here, but processing continues, so the
                        // kick is still shown or reported below.
                        if (fromWander) {
                            WanderReporter.INSTANCE.reportEnterRoomReason(listener, WanderEnterRoomReason.KICKED)
                        }
                        val jsonObject = JSONObject(body)
                        val desc = jsonObject.optString("desc")
                        // If there is an "action" object, a kick dialog is shown and the report
                        // waits for the user's choice; otherwise the kick is reported immediately
                        // with desc.
                        if (jsonObject.has("action")) {
                            showKickAction(desc, jsonObject)
                            return
                        }
                        reportKick(desc, jsonObject)
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    }

                "tip" ->
                    try {
                        // Shows the text as a toast and leaves all task state unchanged.
                        val infoObj = JSONObject(body)
                        val tip = infoObj.optString("text")
                        AppToastUtil.show(tip)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
            }
        }
    }


    /**
     * 被踢
     */
    private fun showKickAction(tip: String, o: JSONObject) {
        try {
            cancelOverTimeProtect()
            val action = o.getJSONObject("action")
            val title = action.optString("title")
            val opt = action.optString("opt")
            val intent = Intent()
            intent.putExtra("desc", tip)
            intent.putExtra("title", title)

            ComponentRouter.getInstance().invokeWithCallback("wb_feature_common:CommonComponent", "showCyrabexKickTip", intent
            ) { provider, result ->
                if (result != null && result.data != null) {
                    val resultJson = result.data
                    if (resultJson.containsKey("ok")) {
                        if (!TextUtils.isEmpty(opt)) {
                            RouteNavigator.navigateBasic(ActivityUtils.getCurrentActivity(), opt, DefaultJumpNavigator.getNavigationExtras())
                        }
                        reportKick("", o)
                    }
                    if (resultJson.containsKey("cancel")) {
                        reportKick("", o)
                    }
                }
            }
            cleanup()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Kicks end the step as STEP_GET_ROOM_INFO failures; showKickAction passes an empty desc
     * because the dialog already showed it.
     */
    private fun reportKick(desc: String?, o: JSONObject) {
        reportFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, desc, buildLogContext("kick : $o"))
    }


    /**
     * Restarts the timeout window. Any running timer is unsubscribed first, so only one countdown
     * is ever active.
     */
    @Synchronized
    fun resetOverTimeProtect() {
        if (overTimeSubscription != null) {
            overTimeSubscription?.unsubscribe()
        }
        startOverTimeProtect()
    }

    @Synchronized
    fun cancelOverTimeProtect() {
        if (overTimeSubscription != null) {
            overTimeSubscription?.unsubscribe()
        }
    }

    /**
     * interval(0, 1 s) emits at 0, 1, …, 19 s, and take(20) completes right after the twentieth
     * tick, so onOverTime fires about 19 seconds after start unless the timer is unsubscribed
     * first.
     */
    private fun startOverTimeProtect() {

        overTimeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(20)
            .subscribeOn(SchedulerProvider.mainThread())
            .observeOn(SchedulerProvider.mainThread())
            .map { aLong -> aLong as Long }
            .subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    onOverTime()
                }

                override fun onError(e: Throwable) {

                }

                // The individual ticks carry no meaning; only completion matters.
                fun onNext(aLong: Long) {

                }

                override fun onNext(aLong: Any?) {
                    onNext((aLong as Number).toLong())
                }
            })

    }

    /**
     * The timeout is reported as a failure only if the game is not already running.
     */
    fun onOverTime() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            reportFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, WBContext.getContext().resources.getString(R.string.str_game_request_timeout), buildLogContext("请求超时~~~"))
        }
    }

    /**
     * Does nothing once the game is running; otherwise it releases the listeners and closes the
     * channel, in the same order as reportFailure.
     */
    override fun cancel() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            release()
            cleanup()
        }
    }

    /**
     * Undoes registrations: stops the timer, unregisters from RxBus (the exception thrown when not
     * registered is caught), and detaches listeners from the channel. Closing the channel itself
     * is left to cleanup.
     */
    override fun release() {
        cancelOverTimeProtect()
        try {
            RxBus.get().unregister(this)
        } catch (ignore: IllegalArgumentException) {
            ignore.printStackTrace()
        }

        unbindChannel()
    }

    fun cleanup() {
        closeChannel()
    }

    /**
     * Exceptions from close are caught and printed, so the failure paths that call it keep going.
     */
    private fun closeChannel() {
        try {
            if (mqttChannel != null) {
                mqttChannel!!.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Removes the topic callback only if one was registered under topicKey, then disables
     * connectListener and removes it as an observer.
     */
    fun unbindChannel() {
        if (mqttChannel != null) {
            if (!TextUtils.isEmpty(topicKey)) {
                mqttChannel!!.removeTopicListener(topicKey!!, messageListener)
            }
            connectListener.isEnabled = false
            mqttChannel!!.removeConnectObserver(connectListener)
        }
    }

    /**
     * Logs the connection host and port when present. The !! means a null config throws
     * NullPointerException instead of reaching connectMqtt.
     */
    private fun startConnect(config: JoinRoomConfig?) {
        if (config != null) {
            val mqttConfig = config.mqttConfig
            if (mqttConfig != null) {
                RustLogger.logConnEnv(mqttConfig.host, mqttConfig.port, "LiveRoomConnectionProcessTask")
            }
        }
        connectMqtt(config!!)
    }

    /**
     * The timeout starts before validation; the early failures below cancel it again through
     * reportFailure.
     */
    fun connectMqtt(joinRoomConfig: JoinRoomConfig) {

        resetOverTimeProtect()

        val mqttConfig = joinRoomConfig.mqttConfig
        if (mqttConfig == null) {
            AppToastUtil.showToast("连接配置异常，mqttConfig 丢失")
            reportFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, "连接配置异常，mqttConfig 丢失", buildLogContext("data: $joinRoomConfig"))
            return
        }
        if (mqttConfig.host == null || mqttConfig.topic == null) {
            AppToastUtil.showToast("连接配置异常，host 或 topic 丢失")
            reportFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, "连接配置异常，host 或 topic 丢失", buildLogContext("data: $joinRoomConfig"))
            return
        }

        mqttConf = mqttConfig

        // Gets the manager's channel for this host, port, room and keepAlive and closes it, before
        // the same lookup is repeated below to bind listeners.
        RMqttManager.getInstance().getRMqttChannel(mqttConfig.host!!, mqttConfig.port, joinRoomConfig.roomId, mqttConfig.keepAlive).close()

        // Without a uid, no channel or listener is set up, but notifyGameConfig still runs and the
        // timeout eventually ends the step.
        if (!TextUtils.isEmpty(UserSession.getUid())) {
            val host = mqttConfig.host
            val port = mqttConfig.port
            val keepAlive = mqttConfig.keepAlive
            mqttChannel = if (host != null) RMqttManager.getInstance().getRMqttChannel(host, port, joinRoomConfig.roomId, keepAlive) else null

            val s2cTopic = SingleGameProcessCmdHelper.getS2cTopic(mqttConfig.topic!!)
            connectListener.isEnabled = true
            topicKey = s2cTopic

            // The topic callback is registered before connecting or subscribing, so replies that
            // arrive right after subscribing are not lost.
            mqttChannel?.addTopicCallback(s2cTopic!!, messageListener)

            // If the channel is not yet connected, subscribing is deferred to the RxBus connect
            // handlers; if it is already connected, the subscription starts here.
            if (mqttChannel != null && !mqttChannel!!.isConnected()) {
                GameStartLog.logError("建立游戏服长连接...... host: $host port: $port")
                step = STEP.STEP_START_ESTABLISH_MQTT_CONNECTION
                connectListener.isEnabled = true
                mqttChannel?.addConnectObserver(connectListener)
            } else {
                step = STEP.STEP_START_SUBSCRIBE_TOPIC
                GameStartLog.logError("订阅topic......  topic: ${mqttConfig.topic}")
                subscribedTopic = s2cTopic
                mqttChannel?.subscribeWithObserver(s2cTopic, topicListener)
            }
        }

        notifyGameConfig(joinRoomConfig)
    }

    /**
     * Connection callbacks: success is re-posted to the main handler, and failure is reported
     * straight away through handleMqttError.
     */
    @ThreadCallOptions(isMainThread = true, isRealConnectCall = true)
    inner class MqttConnectListener : AbstractToggle() {


        override fun onConnectSuccess(clientId: String) {
            MqttChannel.mainHandler.post { onEstablishSuccess() }
        }
        // 建立连接错误
        override fun onConnectFailed(code: Int, msg: String) {

            handleMqttError( "code$code : msg$msg")

        }
    }


    /**
     * Only records the step and notifies the listener; the subscription itself is started by the
     * RxBus handlers.
     */
    private fun onEstablishSuccess() {
        step = STEP.STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS
        if (listener != null) {
            listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CONNECT_MQTT)
        }
    }

    /**
     * Every MQTT connect or subscribe error is shown with the same network-exception text; msg
     * goes only into the log context.
     */
    private fun handleMqttError(msg: String) {
        reportFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, WBContext.getContext().resources.getString(R.string.str_network_exception), "mqtt异常： $msg")
    }

    /**
     * An event belongs to this task only if its requestId equals the channel token, and mqttConf
     * must also be set.
     */
    fun isChannelMatch(action: REventAction?): Boolean {
        return mqttChannel != null && action != null && TextUtils.equals(mqttChannel?.getToken(), action.requestId)
                && mqttConf != null
    }

    /**
     * 房间已关闭
     */

    fun onRoomClosed(err: String) {
        try {
            val data = JSONObject(err)
            reportErrorCode(2, "", data.toString(), buildLogContext("房间已关闭"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Releases listeners and closes the channel before notifying the listener, so no further MQTT
     * callbacks reach this task after a failure.
     */
    private fun reportFailure(step: WBGameLauncherTaskStep, errMsg: String?, logContext: String) {
        release()
        cleanup()
        WanderReporter.INSTANCE.reportTaskStep(listener, step, errMsg, logContext)
    }


    /**
     * Same teardown order as reportFailure, but it reports a result code with a title and body
     * instead of a failed step.
     */
    private fun reportErrorCode(errorCode: Int, title: String, body: String, logContext: String) {
        release()
        cleanup()
        WanderReporter.INSTANCE.reportResult(listener, errorCode, title, body, logContext)
    }

    /**
     * Example: with step STEP_START_SUBSCRIBE_TOPIC and specifyMsg "subscribe fail---- ", the text
     * ends with "last Step: <that step's desc> extLogMsg: subscribe fail---- ".
     */
    private fun buildLogContext(specifyMsg: String?): String {
        return " received gameConf: $mqttConf cmd for roomInfo: $cmdForRoomInfo param for roomInfo: $paramsForRoomInfo received roomInfo: $roomInfo last Step: ${step?.desc} extLogMsg: $specifyMsg"
    }

    /**
     * mqtt连接状态
     * @param action
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun subscribeMqttStateRust(action: REventAction?) {


        if (mqttChannel != null && action != null) {
            if (!TextUtils.equals(action.requestId, mqttChannel?.getToken())) {

                RustLogger.debug("===>[Rust] Class = LiveRoomConnectionProcessTask action.requestId = ${action.requestId} -> channel.clientIdentifier()${mqttChannel?.getToken()}")

                return
            }
            if (action.action === REventAction.Action.CONNECT) {
                if ((action.result != REventAction.RESULT.SUCCESS)) {
                    reportFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, WBContext.getContext().resources.getString(R.string.str_network_exception), buildLogContext("建立长连接失败"))
                    return
                }
                if (mqttChannel != null && !mqttChannel!!.isConnected()) {
                    return
                }
                if (mqttConf != null) {
                    val topic = mqttConf?.topic
                    GameStartLog.logError("订阅topic......  topic: $topic")
                    this.step = STEP.STEP_START_SUBSCRIBE_TOPIC
                    subscribedTopic = if (topic != null) SingleGameProcessCmdHelper.getS2cTopic(topic) else null
                    if (mqttChannel != null) {
                        mqttChannel!!.subscribeWithObserver(subscribedTopic!!, topicListener)
                    }
                }
            } else if (action.action === REventAction.Action.SUBSCRIBE) {
                if (action.result == REventAction.RESULT.SUCCESS) {
                    handleSubscribeResult(action)
                    return
                } else {
                    reportFailure(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT, WBContext.getContext().resources.getString(R.string.str_network_exception), buildLogContext("subscribe fail---- "))
                }
            }
        }
    }

    /**
     * 订阅成功后校验配置并发送cmd
     */
    private fun handleSubscribeResult(action: REventAction?) {
        try {
            if (!this.isChannelMatch(action)) {
                reportFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO,
                    WBContext.getContext().resources.getString(R.string.str_game_data_error),
                    buildLogContext("mqtt error ---  $action"))
                return
            }
            val paramGameType = paramsForRoomInfo.optInt("gameType")
            val topicGameType = if (joinRoomConfig != null) joinRoomConfig!!.gameType else -1
            if (paramGameType != 0 && paramGameType != topicGameType) {
                reportFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO,
                    WBContext.getContext().resources.getString(R.string.str_game_data_error2),
                    buildLogContext("gameType有问题-- paramGameType: " + paramGameType
                            + " topicGameType: " + topicGameType))
                return
            }
            sendCmdForRoomInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Second path to subscribe, on a CONNECTED event for this channel. It subscribes only while
     * step is before STEP_START_SUBSCRIBE_TOPIC. Example: STEP_START_ESTABLISH_MQTT_CONNECTION has
     * ordinal 2, which is below 4, so it subscribes and moves step to 4, and a repeated event then
     * does nothing.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun subscribeConnectEventRust(connectEvent: RConnectEvent) {
        if(connectEvent.clientId != null) {
            if (TextUtils.equals(connectEvent.clientId, mqttChannel?.getToken())) {
                if (connectEvent.state == RConnectEvent.RConnectState.CONNECTED) {
                    val st = this.step
                    val temp = st?.ordinal!!
                    val start = STEP.STEP_START_SUBSCRIBE_TOPIC.ordinal
                    if (temp < start) {
                        val mqttConf = this@LiveRoomConnectionProcessTask.mqttConf
                        if (mqttConf != null) {
                            val topic = mqttConf.topic
                            GameStartLog.logError("订阅topic......  topic: $topic")
                            this.step = STEP.STEP_START_SUBSCRIBE_TOPIC
                            if (topic != null) {
                                val s2cTopic = SingleGameProcessCmdHelper.getS2cTopic(topic)
                                mqttChannel?.subscribeWithObserver(s2cTopic, topicListener)
                                subscribedTopic = s2cTopic
                            } else {
                                subscribedTopic = null
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Decodes the payload as UTF-8 JSON and posts handling to the main handler. An empty result
     * returns early, and malformed JSON is only printed.
     */
    fun onMqttMessage(message: MqttReceivedMessage) {
        try {
            val bodyString = String(message.payload, Charsets.UTF_8)


            val mqttRevMessage = GsonHolder.getGson().fromJson(bodyString, MqttRevMessage::class.java) ?: return

            RustLogger.debug("===>[Rust] Class = LiveRoomConnectionProcessTask msgReceive topic = ${mqttRevMessage.topic} -> cmd = ${mqttRevMessage.cmd}")

            MqttChannel.mainHandler.post {
                (this).onMessageArrived(message.topic, mqttRevMessage, message.clientIdentifier)
            }

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }


    /**
     * Subscribe callbacks: success marks the step, notifies STEP_SUBSCRIBE_MQTT on the main thread
     * and then clears enabled; failure is reported on the main thread as an MQTT error.
     */
    private val topicListener = object : ToggleBase() {

        override fun onSuccess() {
            GameStartLog.logError("[Rust-LiveRoom-Topic] 订阅订阅成功")
            step = STEP.STEP_SUBSCRIBE_TOPIC_SUCCESS
            MqttChannel.mainHandler.post {
                if (listener != null) {
                    GameStartLog.logError("[Rust-LiveRoom-Topic] 订阅订阅成功 onStep STEP_SUBSCRIBE_MQTT")
                    listener?.onTaskStep(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT)
                } else {
                    GameStartLog.logError("[Rust-LiveRoom-Topic] 订阅订阅成功 callback == null !!!")
                }
                enabled = false
            }
        }

        override fun onFail() {
            MqttChannel.mainHandler.post {
                handleMqttError("[Rust-LiveRoom-Topic] 订阅失败")
            }
        }
    }

}
