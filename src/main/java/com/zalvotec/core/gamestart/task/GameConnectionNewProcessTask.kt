/*
 * Runs one game-launch step. It asks for the game configuration over the match channel, then opens
 * or reuses an MQTT channel and subscribes a server-to-client topic. It waits there for a roomId
 * message, then hands a V2GameConfig back through setResponseArgs. setRequestArgs starts the flow:
 * it registers this object with RxBus and as match receiver, sends the match request and arms a
 * timeout. onMatchMessage handles the gameConf reply and either answers at once, when no
 * connection is needed, or calls connectMqtt, whose connect success leads to subscribeResultTopic
 * and then to onMessageArrived. gameConfig, mqttClient, matchTopic and step are shared across
 * these callbacks, and error, kick and room-close exits run release() and then closeConnection()
 * before reporting.
 */
package com.zalvotec.core.gamestart.task

import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.MqttGameConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep
import com.zalvotec.core.gamestart.util.provider.GameLauncherProvider
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import java.util.concurrent.TimeUnit
import unnamed.AbstractToggle
import unnamed.AppEnvConfig
import unnamed.DefaultJumpNavigator
import unnamed.AppEnvironment
import unnamed.SessionHolder
import unnamed.ActivityUtils
import unnamed.ChatClient
import unnamed.ComponentRouter
import unnamed.GameActivityListener
import unnamed.MatchMessageCallback
import unnamed.GameStartLog
import unnamed.GsonHolder
import unnamed.MqttChannel
import unnamed.MqttMessageCallback
import unnamed.MqttMessageListener
import unnamed.RouteNavigator
import unnamed.Releasable
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RustLogger
import unnamed.SchedulerProvider
import unnamed.SingleGameProcessCmdHelper
import unnamed.AppStringUtils
import rx.Subscriber
import rx.Subscription
import unnamed.TaskStepBase
import unnamed.ThreadCallOptions
import unnamed.AppToastUtil
import unnamed.ToggleBase
import unnamed.WanderReporter

/**
 *
 * 新的连接流程：
 * 1. 获取gameConf
 * 2. 建立长连接，并订阅需要接收消息的topic
 * 3. 监听作为连接结果的消息
 *
 *
 */
internal class GameConnectionNewProcessTask(
        private val roomId: String,
        private val cmdForGameConf: String,
        private val paramsForGetGameConf: JSONObject,
        private val cmdForGetRoomInfo: String,
        private val paramsForGetRoomInfo: JSONObject
) : TaskStepBase(), MqttMessageListener, GameActivityListener, MatchMessageCallback, Releasable {

    /**
     * Progress markers; only desc is read, by buildDebugInfo, to show how far the flow got when an
     * error or timeout is reported.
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

    /**
     * 获取到的游戏配置
     */
    private var gameConfig: MqttGameConfig? = null

    /****
     * 已订阅的结果topic
     * */
    private var matchTopic: String? = null
    /**
     * 当前步骤
     */
    private var step: STEP? = null

    /**
     * 收到的game conf，用于调试
     */
    private var receivedGameConf: String? = null
    /**
     * Raw body of the roomId message, kept only so buildDebugInfo can print it.
     */
    private var receivedRoomInfo: String? = null

    /**
     * Channel from RMqttManager for the configured host and port; set in subscribeOrConnect (null
     * when host is null), closed by closeMqttClient and detached from its listeners in cleanUp.
     */
    private var mqttClient: ChatClient? = null
    /**
     * 监听收到消息的Topic
     */
    private var subMessageReceiverTopic: String? = null

    /**
     * Kept as one instance so cleanUp removes the same observer that subscribeOrConnect added.
     */
    private val connectionCallback = ConnectionCallback()

    @ThreadCallOptions(isMainThread = true, isRealConnectCall = true)
    inner class ConnectionCallback : AbstractToggle() {
        // A connect failure ends the task through reportMqttError, which drops listeners and
        // closes the channel.
        override fun onConnectFailed(code: Int, msg: String) {
            // For example code 5 and msg "timeout" become "code5 : msgtimeout".
            val code1 = "code$code : msg$msg"
            reportMqttError(code1)
        }

        // Only a channel that was not yet connected comes through here; an already connected
        // channel goes to subscribing directly from subscribeOrConnect.
        override fun onConnectSuccess(clientIdentifier: String) {
            step = STEP.STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS
            if (getListener() != null) {
                getListener()?.onTaskStep(WBGameLauncherTaskStep.STEP_CONNECT_MQTT)
            }
            // 连接成功后订阅结果的消息
            subscribeResultTopic()
        }
    }

    /** Subscribes the result topic; matchTopic then lets its messages through. */
    private fun subscribeResultTopic() {
        // Reads the topic stored by subscribeOrConnect, so that method must have run first.
        val s2cTopic = subMessageReceiverTopic
        step = STEP.STEP_START_SUBSCRIBE_TOPIC

        // 订阅OK后切到主线成员返回消息通知下个Task
        matchTopic = s2cTopic
        // With a null topic nothing is subscribed and matchTopic is null as well, so
        // onMessageArrived rejects every message and only the timeout or a match-channel message
        // can end the task.
        if (s2cTopic != null) {
            mqttClient?.subscribeWithObserver(s2cTopic, subscribeCallback)
        }
    }


    /**
     * Subscribe outcome callback; cleanUp sets its enabled flag to false during release.
     */
    private val subscribeCallback = object : ToggleBase() {
        override fun onFail() {
            // Posted to the main handler so error reporting and teardown run on the main thread
            // like the other callbacks here.
            MqttChannel.mainHandler.post { reportMqttError("[Rust-Game-Topic] 订阅失败") }
        }

        // Success only reports progress; the task still waits for the roomId message with the
        // timeout running.
        override fun onSuccess() {
            step = STEP.STEP_SUBSCRIBE_TOPIC_SUCCESS
            MqttChannel.mainHandler.post {
                if (getListener() != null) {
                    getListener()?.onTaskStep(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT)
                }
            }
        }
    }
    /**
     * Runs on the MQTT callback thread and decodes the payload bytes into an MqttRevMessage; a
     * null parse result or a JsonSyntaxException drops the message.
     */
    private val messageListener = MqttMessageCallback { mqttMessage ->
        try {
            val message = GsonHolder.getGson().fromJson(String(mqttMessage.payload), MqttRevMessage::class.java)
                    ?: return@MqttMessageCallback
            RustLogger.debug("===>[Rust] Class = GameConnectionNewProcessTask msgReceive topic = " + message.topic + " -> cmd = " + message.cmd)
            // 切到主线程处理消息
            MqttChannel.mainHandler.post {
                // Passes the topic the raw message arrived on, so the matchTopic filter checks the
                // delivery topic rather than a field of the body.
                onMessageArrived(mqttMessage.topic, message, mqttMessage.clientIdentifier)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }
    /**
     * 20s超时保护
     */
    var subscription: Subscription? = null

    /**
     * Shared failure exit: listeners and the timeout are dropped, the channel is closed, then the
     * step failure goes to the listener.
     */
    private fun reportStepError(step: WBGameLauncherTaskStep, title: String, content: String) {
        release()
        closeConnection()
        WanderReporter.INSTANCE.reportTaskStep(getListener(), step, title, content)
    }

    /**
     * Joins both requests, both raw replies and the last reached step; values not yet received
     * print as null.
     */
    private fun buildDebugInfo(extLogMsg: String?): String {
        val lastStep = step?.desc
        return (" cmd for gameConf: " + cmdForGameConf + " param for gameConf: " + paramsForGetGameConf +
                " received gameConf: " + receivedGameConf +
                " cmd for roomInfo: " + cmdForGetRoomInfo + " param for roomInfo: " + paramsForGetRoomInfo +
                " received roomInfo: " + receivedRoomInfo + " last Step: " + lastStep + " extLogMsg: " + extLogMsg)
    }

    /**
     * No config gives false; nativeNotConnect of 1 gives true; with mqttConf present, an empty
     * host or port 0 gives true; a config without mqttConf gives false. For example host "h" with
     * port 0 returns true.
     */
    private fun shouldSkipConnect(): Boolean {
        val config = gameConfig
        return if (config == null) {
            false
        } else if (1 == config.gameConf?.nativeNotConnect) {
            // 游戏不需要建立长连接
            true
        } else if (config.mqttConf != null) (TextUtils.isEmpty(config.mqttConf?.host) || config.mqttConf?.port == 0)
        else false
        // 游戏不需要连接房间的长连接
    }

    /***
     * 判断是不是 修复进程建立长连接bug的游戏
     */
    private fun isFixGameProcConnect(): Boolean {
        // Applies only when roomInfoConfig exists and its game type passes isCocosGame; any other
        // case, including a missing joinResConf, returns false.
        val roomInfoConfig = joinResConf?.roomInfoConfig
        if (roomInfoConfig != null && isCocosGame(roomInfoConfig.gameType)) {
            val pfConfig = joinResConf?.pfConfig
            // A server flag of 1 decides it; otherwise the locally stored switch counts, and only
            // while debugEnabled is on.
            if (pfConfig != null && pfConfig.fixGameProcConnect == 1) {
                return true // 读取服务器的配置
            }
            //测试开关,读取本地的配置
            return AppEnvConfig.debugEnabled && UserInfoSPManager.getInstance().isFixGameProcConnect
        }
        return false
    }


    /**
     * True only when a channel exists, the event's requestId equals the channel token and the
     * stored config carries a gameConf.
     */
    private fun matchesGameEvent(event: REventAction?): Boolean {
        return mqttClient != null && event != null &&
                TextUtils.equals(mqttClient!!.token, event.requestId) &&
                gameConfig != null && gameConfig!!.gameConf != null
    }


    private fun startOverTimeProtect() {
        // Ticks at 0, 1, ... 19 seconds; take(20) completes on the 20th tick and onCompleted
        // starts the timeout report, unless restartOverTimeProtect or cancelSubscription
        // unsubscribed first.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(20)
                .subscribeOn(SchedulerProvider.getScheduler())
                .observeOn(SchedulerProvider.getScheduler())
                .map{ second -> second}
                .subscribe(object : Subscriber<Long>() {
                    // Ticks carry no work; only completion matters.
                    override fun onNext(aLong: Long) {

                    }

                    override fun onCompleted() {
                        onRoomInfoTimeout()
                    }

                    // Errors are ignored, and since onCompleted then never runs, no timeout is
                    // reported.
                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * Copies the game's ext string into the param map only when it is non-empty, so an empty ext
     * leaves any existing entry untouched.
     */
    private fun putExtIntoParam(config: V2GameConfig) {
        val ext = config.ext
        if (!TextUtils.isEmpty(ext)) {
            getParam()["ext"] = ext
        }
    }

    /**
     * Undoes the registrations made during the flow: timer, RxBus, match receiver, topic listener,
     * subscribe callback and connect observer. It does not close the channel; callers pair it with
     * closeConnection.
     */
    private fun cleanUp() {
        cancelSubscription()

        try {
            // RxBus throws IllegalArgumentException when this object is not registered; catching
            // it lets the rest of the cleanup still run, for example on a second release.
            RxBus.get().unregister(this@GameConnectionNewProcessTask)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // Looks up the same provider requestGameLauncher registered with, so the receiver removed
        // is this task.
        val gameProvider = ARouter.getInstance().build("/gameservice/gamelaunchprovider").navigation() as GameLauncherProvider
        gameProvider.unregisterMatchReceiver(this)

        RustLogger.debug("===>[Rust] Class = GameConnectionNewProcessTask  release subMessageReceiverTopic = $subMessageReceiverTopic")
        // Only removes when a topic was stored, matching the addTopicCallback call in
        // subscribeOrConnect.
        if (mqttClient != null && !TextUtils.isEmpty(subMessageReceiverTopic)) {
            mqttClient?.removeTopicListener(subMessageReceiverTopic!!, messageListener)
        }

        // 去掉recevierTopic 的订阅 =======================================end

        subscribeCallback.enabled = false
        mqttClient?.removeConnectObserver(connectionCallback)
    }

    /**
     * Gives the listener an early config before connecting, carrying the constructor's roomId,
     * since the server room id only arrives later in the roomId message.
     */
    private fun notifyGameConfigReceived() {
        // 主动获取到拉去
        if (getListener() != null) {

            // 给出一个当前的RoomInfo给到用户端
            val roomInfo = V2GameConfig.RoomInfo()
            roomInfo.roomId = roomId

            val gameTypeId = gameConfig?.gameConf?.gameTypeId
            // Empty or non-numeric ids leave gameType unset; for example "1001" becomes 1001 and
            // "abc" is skipped. subType below follows the same rule.
            if (!TextUtils.isEmpty(gameTypeId) && AppStringUtils.isNumeric(gameTypeId)) {
                roomInfo.gameType = gameTypeId!!.toInt()
            }

            val subType = gameConfig?.gameConf?.subType
            if (!TextUtils.isEmpty(subType) && AppStringUtils.isNumeric(subType)) {
                roomInfo.subType = subType!!.toInt()
            }

            val v2GameConfig = V2GameConfig()
            v2GameConfig.gameConf = gameConfig?.gameConf
            v2GameConfig.mqttConf = gameConfig?.mqttConf
            v2GameConfig.loadingInfo = gameConfig?.loadingInfo
            v2GameConfig.skinConfigBean = gameConfig?.skinConfig
            v2GameConfig.rtcTokenConfig = gameConfig?.rtcTokenConfig
            v2GameConfig.roomInfo = roomInfo
            v2GameConfig.isNew = true


            // 不需要解析，直接通知用户端
            getListener()?.onConfigLoaded(v2GameConfig)

            // Sent after onConfigLoaded, so the listener already holds the config when it sees
            // this step.
            getListener()?.onTaskStep(WBGameLauncherTaskStep.STEP_RECEIVE_GAME_CONFIG)
        }
    }

    /**
     * 关闭连接
     */
    private fun closeConnection() {
        // Only closes the channel; listeners and the timer stay until release().
        closeMqttClient()
    }

    /**
     * 关闭MQTT客户端
     */
    private fun closeMqttClient() {
        // Exceptions from close are printed and swallowed so the teardown paths still reach their
        // report call.
        try {
            if (mqttClient != null) {
                RustLogger.debug("===>[Rust] Class = GameConnectionNewProcessTask  closeConnection mMatchTopic = $matchTopic")
                mqttClient?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 连接到Mqtt
     */
    private fun connectMqtt() {
        // Without a received config nothing happens; host and port are logged only when mqttConf
        // is present.
        val gameConfig = gameConfig ?: return

        if (gameConfig.mqttConf != null) {
            val host = gameConfig.mqttConf!!.host
            val port = gameConfig.mqttConf!!.port
            RustLogger.logConnEnv(host, port, "GameConnectionProcessTask")
        }
        subscribeOrConnect()
    }

    private fun subscribeOrConnect() {
        // Returns without connecting or subscribing when mqttConf is missing or the app id is
        // empty; the pending timeout still runs.
        val gameConfig = gameConfig ?: return

        val mqttConf = gameConfig.mqttConf ?: return
        if (TextUtils.isEmpty(SessionHolder.getAppId())) {
            return
        }

        // 消息接收topic
        val host = mqttConf.host
        val port = mqttConf.port

        val keepAlive = mqttConf.keepAlive
        val topic = mqttConf.topic

        // 接收消息topic
        val s2cTopic = if (topic == null) null else SingleGameProcessCmdHelper.getS2cTopic(topic)
        // With a null host no channel is made; the else branch below then still runs
        // subscribeResultTopic, which sets matchTopic but subscribes nothing.
        mqttClient = if (host == null) null else RMqttManager.getInstance().getChannelNoUuid(host, port, keepAlive)

        // Stored before subscribing because subscribeResultTopic and cleanUp both read it.
        subMessageReceiverTopic = s2cTopic
        if (mqttClient != null) { // 添加到内存的topic中
            // The listener is attached before connect or subscribe, so the first message on the
            // topic already reaches messageListener.
            mqttClient?.addTopicCallback(subMessageReceiverTopic!!, messageListener)
        }

        // A channel not yet connected only starts connecting here and subscribes once the connect
        // succeeds; a channel that is already connected goes straight to subscribing.
        if (mqttClient != null && !mqttClient!!.isConnected) {
            RustLogger.d("===>[Rust] Class = GameConnectionNewProcessTask 建立游戏服长连接...... host: $host port: $port")
            step = STEP.STEP_START_ESTABLISH_MQTT_CONNECTION
            // Progress continues in ConnectionCallback.onConnectSuccess or ends in
            // onConnectFailed.
            mqttClient?.addConnectObserver(connectionCallback)
        } else {
            // 结果的消息
            RustLogger.d("===>[Rust] Class = GameConnectionNewProcessTask 订阅topic......  topic: $topic")
            subscribeResultTopic()
        }
    }


    /**
     * 上报长连接异常
     */
    fun reportMqttError(exception: String) {
        // Reports under STEP_CONNECT_MQTT with the localized network error text; used for both
        // connect and subscribe failures.
        val message = WBContext.getContext().resources.getString(R.string.str_network_exception)
        reportStepError(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, message, "mqtt异常： $exception")
    }

    /**
     * Called when the timer completes; while a game is running the timeout is ignored and nothing
     * is torn down.
     */
    fun onRoomInfoTimeout() {
        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            return
        }
        val message = WBContext.getContext().resources.getString(R.string.str_game_request_timeout)
        reportStepError(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, message, buildDebugInfo("请求超时~~~"))
    }

    /**
     * 组装数据
     */
    fun buildV2GameConfig(canFix: Boolean): V2GameConfig {
        // Builds the config for the path without a connection; onMatchMessage calls it with false.
        val result = V2GameConfig()
        val config = gameConfig
        // With canFix false this writes nativeNotConnect = 1 into the stored gameConf, so
        // shouldSkipConnect below returns true and isFixGameProcConnect stays unset; if gameConf
        // is null nothing is written and the check falls back to mqttConf.
        if (!canFix) {
            //强制走不建立长连接的逻辑
            gameConfig?.gameConf?.nativeNotConnect = 1
        }

        result.gameConf = config?.gameConf
        // An empty MqttConf replaces a missing one, so the result never carries a null mqttConf.
        if (config?.mqttConf == null) {
            result.mqttConf = V2GameConfig.MqttConf()
        } else {
            result.mqttConf = config.mqttConf
        }
        result.loadingInfo = config?.loadingInfo
        result.skinConfigBean = config?.skinConfig
        result.rtcTokenConfig = config?.rtcTokenConfig

        var roomInfo = config?.roomInfo
        // When the server sent no roomInfo, a new one carries only the game type; for example
        // gameTypeId "12" gives 12.
        if (roomInfo == null) {
            roomInfo = V2GameConfig.RoomInfo()
            // A non-numeric gameTypeId keeps the default of 0.
            roomInfo.gameType = gameConfig?.gameConf?.gameTypeId?.toIntOrNull() ?: 0
        }
        result.roomInfo = roomInfo

        result.isNew = true
        result.ext = gameConfig?.ext

        if (!shouldSkipConnect()) {
            result.isFixGameProcConnect = isFixGameProcConnect()
        }

        return result
    }

    /**
     * Registers this task as both match callbacks before sending, so the gameConf reply cannot
     * arrive before a receiver exists.
     */
    fun requestGameLauncher() {
        val gameProvider = ARouter.getInstance().build("/gameservice/gamelaunchprovider").navigation() as GameLauncherProvider
        gameProvider.registerMatchReceiver(this, this)

        //匹配游戏
        SingleGameProcessCmdHelper.sendMatchRandomMessage(roomId, paramsForGetGameConf, cmdForGameConf)
    }

    /**
     * The whole task reports as the MQTT connect step.
     */
    override fun getStepType(): WBGameLauncherTaskStep {
        return WBGameLauncherTaskStep.STEP_CONNECT_MQTT
    }

    /**
     * Entry point: requestGameLauncher registers the match receiver and sends the request, then
     * the step is recorded and the timer armed.
     */
    override fun setRequestArgs(param: Map<String, Any>) {
        super.setRequestArgs(param)

        GameStartLog.logDebug("获取gameConf、建立长连接、获取roomInfo...... GameConnectionNewProcessTask")
        RxBus.get().register(this)

        // 发送相对应的socket
        requestGameLauncher()

        step = STEP.STEP_SEND_CMD_FOR_GET_GAME_CONF

        // 20s内未收到roomInfo则超时
        restartOverTimeProtect()
    }

    /**
     * Leaves the channel open while a game is running; release is not called here.
     */
    override fun cancel() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            closeConnection()
        }
    }

    /**
     * 收到GameConf
     */
    override fun onMatchMessage(mqttRevMessage: MqttRevMessage) {
        // Handles replies on the match channel; unknown cmds are ignored, and any exception, such
        // as a null body for roomCloseTip, is printed and dropped.
        val body = mqttRevMessage.bodyString
        try {
            when (mqttRevMessage.cmd) {
                "gameConf" -> {
                    receivedGameConf = body
                    // A body that fails to parse throws before step changes, so step stays at the
                    // request and the timeout keeps running.
                    gameConfig = GsonHolder.getGson().fromJson(body, MqttGameConfig::class.java)
                    GameStartLog.logDebug("获取到gameConf： $gameConfig")
                    step = STEP.STEP_RECEIVED_GAME_CONF
                    // Experience mode reports a message and returns without teardown; the timer
                    // stays armed.
                    if (null != gameConfig && gameConfig!!.wbExperience == 1) {
                        // 体验模式 不再请求房间信息
                        WanderReporter.INSTANCE.reportMessage(getListener(), 10, "体验模式，直接退出")
                        return
                    }
                    // Direct path: the config is returned through setResponseArgs without
                    // connecting, with the game's ext copied into param.
                    if (shouldSkipConnect() || isFixGameProcConnect()) {
                        val result = buildV2GameConfig(false)
                        // 来自游戏端的额外参数，例如debugMode
                        putExtIntoParam(result)
                        param["V2GameConfig"] = result
                        setResponseArgs(param)
                    } else if (gameConfig == null || gameConfig?.mqttConf == null) {
                        // 格式错误，无法建立长连接
                        val error = WBContext.getContext().resources.getString(R.string.str_game_data_error)
                        // Reached when gameConf parsed to null or lacks mqttConf.
                        reportStepError(WBGameLauncherTaskStep.STEP_RECEIVE_GAME_CONFIG, error, buildDebugInfo("获取到的gameConf有误"))
                    } else { // 正常流程，建立长连接
                        // Normal path: the listener gets the early config first, then the
                        // connection starts.
                        notifyGameConfigReceived()
                        connectMqtt()
                    }
                }
                "tip" -> try {
                    // Shows the text field as a toast; a non-JSON body is printed and ignored.
                    val jsonObject = JSONObject(body)
                    val text = jsonObject.optString("text")
                    AppToastUtil.show(text)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                "kick" -> try {
                    val jsonObject = JSONObject(body)
                    val desc = jsonObject.optString("desc")
                    // Ends the task with code 1, the desc as error text and the whole body as tip.
                    finishWithCode(1, desc, jsonObject.toString(), buildDebugInfo("被踢了"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                "roomCloseTip" -> finishWithCode(2, "", body!!, buildDebugInfo("语音房关播了"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Exit with a result code (1 for kick, 2 for room closed): releases, closes, then reports.
     */
    private fun finishWithCode(errorCode: Int, errorDesc: String?, tip: String, debugInfo: String) {
        release()
        closeConnection()
        WanderReporter.INSTANCE.reportResult(getListener(), errorCode, errorDesc, tip, debugInfo)
    }

    /**
     * Reached on the main handler from messageListener; only messages on matchTopic are handled.
     */
    override fun onMessageArrived(topic: String, mqttRevMessage: MqttRevMessage, clientHandlerId: String) {
       WBLogger.Local.tag("GameConnectionNewProcessTask").d("topic:$topic\nmqttRevMessage:$mqttRevMessage")
        val body = mqttRevMessage.bodyString
        if (TextUtils.isEmpty(topic) || !TextUtils.equals(topic, matchTopic)) {
            return
        }

        when (mqttRevMessage.cmd) {
            "kick" -> try {
                val jo = JSONObject(body)
                val desc = jo.optString("desc")
                // A kick with an action asks the user first through showKickTip; a plain kick ends
                // the task at once.
                if (jo.has("action")) {
                    showKickTip(desc, jo)
                } else {
                    kick(desc, jo)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            "tip" -> try {
                val jsonObject = JSONObject(body)
                val text = jsonObject.optString("text")
                AppToastUtil.show(text)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            "roomId" -> {
                // The timer is cancelled first, so a failure below is reported once, by
                // reportStepError, and not again by the timeout.
                receivedRoomInfo = body
                GameStartLog.logDebug("获取到roomInfo.  $body")
                step = STEP.STEP_RECEIVED_ROOM_INFO
                cancelSubscription()
                try {
                    // Requires the stored config with mqttConf and gameConf, and a non-empty
                    // gameTypeId.
                    if (gameConfig == null || gameConfig!!.mqttConf == null || gameConfig!!.gameConf == null
                            || TextUtils.isEmpty(gameConfig!!.gameConf?.gameTypeId)) {

                        val error = WBContext.getContext().resources.getString(R.string.str_room_data_error)
                        reportStepError(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, error, buildDebugInfo("用户获取到的gameConf有问题"))
                        return
                    }
                    val jo = JSONObject(body)

                    // getString throws JSONException when roomId is absent; that is caught below
                    // and reported as a room data failure.
                    val roomId = jo.getString("roomId")

                    // A subType in the message overwrites the stored one before RoomInfo is built;
                    // for example {"roomId":"r1","subType":"3"} with gameTypeId "12" gives roomId
                    // r1, gameType 12, subType 3.
                    if (jo.has("subType")) {
                        val subType = jo.getString("subType")
                        gameConfig!!.gameConf!!.subType = subType
                    }

                    // 给出一个当前的RoomInfo给到用户端
                    val roomInfo = V2GameConfig.RoomInfo()
                    roomInfo.roomId = roomId

                    val gameTypeId = gameConfig!!.gameConf?.gameTypeId
                    if (!TextUtils.isEmpty(gameTypeId) && AppStringUtils.isNumeric(gameTypeId)) {
                        roomInfo.gameType = gameTypeId!!.toInt()
                    }

                    val subType = gameConfig!!.gameConf?.subType
                    if (!TextUtils.isEmpty(subType) && AppStringUtils.isNumeric(subType)) {
                        roomInfo.subType = subType!!.toInt()
                    }

                    // 新的格式无法兼容，只能在外面new一个对象
                    val v2GameConfig = V2GameConfig()
                    v2GameConfig.gameConf = gameConfig!!.gameConf
                    v2GameConfig.mqttConf = gameConfig!!.mqttConf

                    v2GameConfig.loadingInfo = gameConfig!!.loadingInfo
                    v2GameConfig.skinConfigBean = gameConfig!!.skinConfig
                    v2GameConfig.rtcTokenConfig = gameConfig!!.rtcTokenConfig

                    v2GameConfig.roomInfo = roomInfo
                    v2GameConfig.isNew = true

                    v2GameConfig.ext = gameConfig?.ext
                    // ext goes into the config and, when non-empty, also into the param map.
                    putExtIntoParam(v2GameConfig)

                    param["V2GameConfig"] = v2GameConfig

                    // Success path: unlike the error paths, no release or close happens here.
                    setResponseArgs(param)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    val error = WBContext.getContext().resources.getString(R.string.str_room_data_error)
                    reportStepError(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, error, buildDebugInfo("roomInfo解析失败"))
                }
            }
        }
    }

    /**
     * Cancels the timer, opens the kick dialog through ComponentRouter, then closes the channel at
     * once without waiting for the answer; the task ends only when the callback calls kick.
     */
    fun showKickTip(desc: String?, data: JSONObject) {
        try {
            cancelSubscription()
            // Throws JSONException when action is not an object; the catch below then skips the
            // dialog and the close, with the timer already cancelled.
            val action = data.getJSONObject("action")
            val title = action.optString("title")
            val opt = action.optString("opt")
            val intent = Intent()
            intent.putExtra("desc", desc)
            intent.putExtra("title", title)
            // The callback checks keys of the result data: "ok" navigates to opt when it is
            // non-empty and then kicks; "cancel" kicks; a null result does nothing.
            ComponentRouter.getInstance().invokeWithCallback("wb_feature_common:CommonComponent", "showCyrabexKickTip", intent) { componentRouter, componentResult ->
                val action1 = componentResult?.data ?: return@invokeWithCallback
                if (action1.containsKey("ok")) {
                    if (!TextUtils.isEmpty(opt)) {
                        val params = DefaultJumpNavigator.getInstance()
                        RouteNavigator.navigateBasic(ActivityUtils.getCurrentActivity(), opt, params)
                    }
                    kick("", data)
                }
                if (action1.containsKey("cancel")) {
                    kick("", data)
                }
            }
            closeConnection()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Ends the task with code 1, desc as error text and the data as tip.
     */
    fun kick(desc: String?, data: JSONObject) {
        finishWithCode(1, desc, data.toString(), buildDebugInfo("kick : $data"))
    }


    /**
     * Shares a lock with cancelSubscription; the old timer is stopped before a new one starts, so
     * calls through here leave at most one running.
     */
    @Synchronized
    fun restartOverTimeProtect() {
        subscription?.unsubscribe()
        startOverTimeProtect()
    }

    @Synchronized
    fun cancelSubscription() {
        subscription?.unsubscribe()
    }

    /**
     * Only unregisters listeners and the timer; closing the channel is left to closeConnection.
     */
    override fun release() {
        cleanUp()
    }

}
