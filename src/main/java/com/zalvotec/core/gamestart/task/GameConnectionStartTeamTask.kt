/*
 * Runs one game-launch step that either passes the game config straight on or opens an MQTT
 * channel, subscribes to a server-to-client topic derived from the config, sends a "wantJoin"
 * request and returns the config with room info attached. setRequestArgs starts the flow: it
 * registers on RxBus, starts a 20-tick timeout and connects. When the connect succeeds, the
 * connect observer subscribes the topic. The RxBus subscribe-success event then triggers the
 * request, and replies come in through the topic callback, are parsed and are handled on the main
 * handler. Success ends in setResponseArgs, while every failure goes through reportStepFailure,
 * which releases listeners, closes the channel and reports with a log built from the last recorded
 * stage.
 */
package com.zalvotec.core.gamestart.task

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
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
import unnamed.AppEnvironment
import unnamed.AppStateManager
import rx.Subscriber
import unnamed.ChatClient
import unnamed.GameActivityListener
import unnamed.GameStartLog
import unnamed.GsonHolder
import rx.Subscription
import unnamed.MainHandlerHolder
import unnamed.MqttReceivedMessage
import unnamed.MqttMessageCallback
import unnamed.Releasable
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RustLogger
import unnamed.SchedulerProvider
import unnamed.SingleGameProcessCmdHelper
import unnamed.AppStringUtils
import unnamed.TaskStepBase
import unnamed.ThreadCallOptions
import unnamed.AppToastUtil
import unnamed.ToggleBase
import unnamed.WanderReporter

/**
 * Serves as the launch step and as the listener for activity, app-state and release callbacks; of
 * the lifecycle hooks, only onFront does any work.
 */
class GameConnectionStartTeamTask : TaskStepBase(), GameActivityListener, Releasable, AppStateManager.LifecycleCallback {

    /**
     * Added to the channel only when it is not yet connected, and removed again in
     * releaseResources.
     */
    private val connectListener = MqttConnectListener()
    /**
     * Receives the result of the topic subscription; both callbacks post to the main handler
     * before reporting or notifying.
     */
    private val subscribeListener = object : ToggleBase() {
        override fun onFail() {
            MainHandlerHolder.mainHandler.post {
                reportMqttError("[Rust-Game-Topic] 订阅失败")
            }
        }

        override fun onSuccess() {
            // The stage is recorded on the calling thread, and the step listener is notified on
            // the main thread.
            step = STEP.STEP_SUBSCRIBE_TOPIC_SUCCESS
            MainHandlerHolder.mainHandler.post {
                if (listener != null) listener?.onTaskStep(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT)
            }
        }
    }
    /**
     * Registered as the callback for the result topic in establishGateway and removed in
     * releaseResources.
     */
    private val messageListener = MqttMessageCallback { message -> onRawMqttMessage(message) }
    /**
     * Channel obtained from RMqttManager; onFront drops it and builds a new one if it is not
     * connected.
     */
    private var gateway: ChatClient? = null
    private var gameConfig: V2GameConfig? = null
    /**
     * gameConfigJson and roomInfoJson are only read by buildErrorLog, as snapshots for failure
     * logs.
     */
    private var gameConfigJson: String? = null
    private var roomInfoJson: String? = null
    /**
     * Set only in subscribeResultTopic, so messages that reach the callback before subscribing
     * starts are ignored by onMessageArrived.
     */
    private var matchTopic: String? = null
    /**
     * Keeps the wantJoin request to one send per task instance.
     */
    private var getRoomInfoSent: Boolean = false
    private var subscribedTopic: String? = null
    /**
     * Current timeout timer; restartOverTimeProtect and cancelOverTimeProtect unsubscribe it.
     */
    var timeoutSubscription: Subscription? = null


    /**
     * Last stage reached; it is only read when buildErrorLog puts step.desc into the failure text.
     */
    private var step: STEP? = null


    /**
     * Builds the wantJoin payload from the config's ext, the environment's spds and the game type,
     * and publishes it to the configured host with teamId from the request args.
     */
    private fun sendGetRoomInfoCmd() {
        synchronized(GameConnectionStartTeamTask::class.java) {
            if (getRoomInfoSent) {
                return
            }
            RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask 发送cmd获取roomInfo......")
            step = STEP.STEP_SEND_CMD_FOR_GET_ROOM_INFO
            val jsonObject = JSONObject()
            try {
                val extStr = gameConfig?.ext
                // A null ext puts a null value, which org.json treats as removing the key, so no
                // "ext" field is sent; a malformed ext string throws JSONException and skips the
                // publish.
                jsonObject.put("ext", if (extStr != null) JSONObject(extStr) else null) // 发送game最初的ext
                if (!TextUtils.isEmpty(AppEnvironment.INSTANCE.spds)) {
                    jsonObject.put("spds", AppEnvironment.INSTANCE.spds)
                }
                val gameType = gameConfig?.gameConf?.gameTypeId
                jsonObject.put("gameType", gameType)
                val teamId = param["teamId"] as String?

                GameStartLog.log("获取roomId 参数： $jsonObject")

                val topic = gameConfig?.mqttConf?.topic
                val host = gameConfig?.mqttConf?.host
                val port = gameConfig?.mqttConf?.port
                val keepAlive = gameConfig?.mqttConf?.keepAlive
                val mqttConf = gameConfig?.mqttConf
                // The publish goes out only when mqttConf, topic and host are all present; a
                // missing port or keepAlive is sent as 0.
                if (mqttConf != null && topic != null && host != null){
                    SingleGameProcessCmdHelper.publishToHost(
                        topic,
                        host,
                        port ?: 0,
                        keepAlive ?: 0,
                        teamId,
                        jsonObject,
                        "wantJoin"
                    )
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The flag is set after the try block, so a JSON error or a skipped publish also
            // counts as sent, and later calls return at once.
            getRoomInfoSent = true
        }
    }

    /**
     * Runs on the thread that delivers the MQTT message and decodes the payload as UTF-8 JSON with
     * Gson; a null parse result returns, and malformed JSON is dropped.
     */
    private fun onRawMqttMessage(message: MqttReceivedMessage) {
        try {
            val mqttRevMessage = GsonHolder.getGson().fromJson(message.payload.toString(Charsets.UTF_8), MqttRevMessage::class.java) ?: return
            RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask msgReceive topic = " + mqttRevMessage.topic + " -> cmd = " + mqttRevMessage.cmd)
            // Topic, parsed message and client identifier are handed to onMessageArrived on the
            // main handler.
            MainHandlerHolder.mainHandler.post { onMessageArrived(message.topic, mqttRevMessage, message.clientIdentifier) }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

    }


    override fun getStepType(): WBGameLauncherTaskStep {
        return WBGameLauncherTaskStep.STEP_CONNECT_MQTT
    }

    /**
     * The user only sees the generic network string; the raw MQTT detail goes only into the log
     * text.
     */
    fun reportMqttError(exception: String) {
        val errorMsg = WBContext.getContext().resources.getString(R.string.str_network_exception)
        reportStepFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, errorMsg, "mqtt异常： $exception")
    }

    /**
     * Once the game is running, cancelling leaves the channel open.
     */
    override fun cancel() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            disconnect()
        }
    }

    /**
     * Called when the timer completes, and skipped if the game is already running; it is always
     * reported as STEP_GET_ROOM_INFO, and the log's last stage shows where the flow actually
     * stopped.
     */
    private fun onRequestTimeout() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            val errorMsg = WBContext.getContext().resources.getString(R.string.str_game_request_timeout)
            reportStepFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, errorMsg, buildErrorLog("请求超时~~~"))
        }
    }


    /**
     * 游戏启动超时保护
     * 创建启动计时器，开始计时。
     * 这里不使用Handler的postDelay()方法模拟定时器，使用了RxJava的定时机制
     * 每秒计数一次，共20次后判定超时
     */
    private fun overTimeProtect() {
        // interval(0, 1 s) emits at 0, 1, …, 19 s, and take(20) completes after the 20th item,
        // about 19 s after start, which fires onCompleted and the timeout; unsubscribing before
        // then prevents it.
        val duration = 20
        timeoutSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration)
            .subscribeOn(SchedulerProvider.mainThread())
            .observeOn(SchedulerProvider.mainThread())
            .map { aLong -> aLong }
            .subscribe(object : Subscriber<Long>() {
                override fun onCompleted() {
                    onRequestTimeout()
                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(aLong: Long) {

                }
            })
    }

    /**
     * A null or empty ext leaves param unchanged, so any earlier "ext" entry stays.
     */
    private fun putExtIntoParam(config: V2GameConfig?) {
        val ext = config?.ext
        if (!TextUtils.isEmpty(ext)) {
            param.put("ext", ext!!)
        }
    }

    override fun release() {
        releaseResources()
    }

    /**
     * The timer is cancelled first, so no timeout report can follow a teardown that is already
     * under way; the channel itself is closed only by disconnect.
     */
    private fun releaseResources() {
        cancelOverTimeProtect()
        AppStateManager.getInstance().removeListener(this)

        try {
            // Caught so that, if unregister throws, the remaining cleanup still runs.
            RxBus.get().unregister(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // The launcher provider is looked up through ARouter by path and must be a
        // GameLauncherProvider for the cast.
        val iGameLauncherProvider = ARouter.getInstance().build("/gameservice/gamelaunchprovider").navigation() as GameLauncherProvider
        iGameLauncherProvider.unregisterMatchReceiver(this)


        // The topic callback is removed only when both a channel and a subscribed topic exist.
        if (null != gateway && !TextUtils.isEmpty(subscribedTopic)) {
            RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask  release mMatchTopic = $matchTopic")
            gateway?.removeTopicListener(subscribedTopic!!, messageListener)
        }
        subscribeListener.enabled = false
        gateway?.removeConnectObserver(connectListener)
    }

    /**
     * Valid only when the channel's token equals the event's requestId and gameConf is present; an
     * event whose requestId differs from the channel's token fails here and is reported as a data
     * error.
     */
    private fun isChannelStateValid(event: REventAction?): Boolean {
        val connection = gateway
        if (connection != null && event != null) {
            if (TextUtils.equals(connection.token, event.requestId) && gameConfig?.gameConf != null) {
                return true
            }
        }
        return false
    }


    /**
     * 连接就绪后的分发：
     * nativeNotJoin 为 1 时直接把配置交给下一步，否则发送 wantJoin 指令获取 roomInfo
     */
    @Subscribe
    private fun onChannelAction(event: REventAction) {
        // The bus carries every channel's events; only the subscribe success of the result topic
        // (a subscribe event carries its topic in errorMessage) goes on.
        if (!event.isSuccessFor(REventAction.Action.SUBSCRIBE) || !TextUtils.equals(event.errorMessage, subscribedTopic)) return
        // Reached only after subscribe success for this task's topic; an invalid state tears the
        // task down through reportStepFailure.
        try {
            if (!isChannelStateValid(event)) {
                RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask isChannelStateValidate  fail ")
                val errorMsg = WBContext.getContext().resources.getString(R.string.str_game_data_error)
                reportStepFailure(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, errorMsg, buildErrorLog("mqtt error ---  " + event.requestId))
                return
            }

            // With nativeNotJoin equal to 1, the config is returned without asking for a room; any
            // other value, null included, sends wantJoin.
            if (gameConfig?.gameConf?.nativeNotJoin == 1 ) {
                putExtIntoParam(gameConfig)
                param.put("V2GameConfig", gameConfig!!)
                setResponseArgs(param)
            } else {
                sendGetRoomInfoCmd()
            }
        } catch (e: Exception) {
            // Other exceptions are only printed, and the step then waits for a message or the
            // timeout.
            e.printStackTrace()
        }

    }

    /**
     * Cancels any earlier timer before starting a new one, so one timer is running after each
     * call.
     */
    @Synchronized
    private fun restartOverTimeProtect() {
        timeoutSubscription?.unsubscribe()
        overTimeProtect()
    }

    @Synchronized
    private fun cancelOverTimeProtect() {
        timeoutSubscription?.unsubscribe()
    }

    override fun setRequestArgs(args: MutableMap<String, Any>) {
        super.setRequestArgs(args)
        GameStartLog.log("建立长连接、获取roomInfo...... GameConnectionStartTeamTask")
        // Registered before connecting, so the subscribe event for an already connected channel
        // can reach onChannelAction.
        RxBus.get().register(this)
        restartOverTimeProtect()
        gameConfig = args["V2GameConfig"] as V2GameConfig?
        gameConfigJson = GsonHolder.getGson().toJson(gameConfig)
        GameStartLog.log("获取到gameConf： $gameConfig")
        step = STEP.STEP_RECEIVED_GAME_CONF

        // On the skip path, no channel or app-state listener is set up, and the config goes back
        // into args with the isFixGameProcConnect result copied onto it.
        if (shouldSkipConnect() || isFixGameProcConnect()) {
            putExtIntoParam(gameConfig)
            gameConfig?.isFixGameProcConnect = isFixGameProcConnect()
            gameConfig?.let { args.put("V2GameConfig", it) }
            setResponseArgs(args)
        } else {
            // A null config or a null mqttConf fails the step here; an empty host or port 0 was
            // already routed to the skip path by shouldSkipConnect.
            if (gameConfig == null || gameConfig?.mqttConf == null) {
                val errorMsg = WBContext.getContext().resources.getString(R.string.str_game_data_error)
                reportStepFailure(WBGameLauncherTaskStep.STEP_RECEIVE_GAME_CONFIG, errorMsg, buildErrorLog("获取到的gameConf有误"))
            } else {
                // The app-state listener is added only on the connect path, so the onFront rebuild
                // applies only to tasks that connect.
                AppStateManager.getInstance().addListener(this@GameConnectionStartTeamTask)
                connectGateway()
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResume(activity: Activity) {

    }

    override fun onActivityPause(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onCurrentProcessBackground() {

    }

    override fun onCurrentProcessFront() {

    }

    /**
     * A channel that is not connected, including one still connecting, is replaced by a fresh
     * establishGateway call, which registers the topic callback and observers again.
     */
    override fun onFront() {
        val connection = gateway
        if (null != connection && !connection.isConnected) {
            gateway = null
            RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask 从后台切过来，gateWay没有建立成功，重新建立")
            establishGateway()
        }
    }

    override fun onBackground() {

    }

    override fun onAppQuit() {

    }

    /**
     * Handles only messages whose topic equals matchTopic; the "roomId" command completes the step
     * and "tip" shows a toast, while other commands are ignored.
     */
    override fun onMessageArrived(topic: String, mqttRevMessage: MqttRevMessage, clientHandlerId: String) {
        WBLogger.Local.tag("GameConnectionNewProcessTask")
                .d("topic:$topic\nmqttRevMessage:$mqttRevMessage")
        val body = mqttRevMessage.getBodyString()
        // Only messages on matchTopic are handled. matchTopic is set when the topic is subscribed,
        // at once on an already connected channel or once the connect succeeds.
        if (!TextUtils.isEmpty(topic) && TextUtils.equals(topic, matchTopic)) {
            val cmd = mqttRevMessage.cmd
            if ("roomId".equals(cmd)) {
                roomInfoJson = body
                GameStartLog.log("获取到roomInfo.  $body")
                step = STEP.STEP_RECEIVED_ROOM_INFO
                // The timer stops as soon as a roomId cmd arrives, before validation, so a bad
                // config or body below ends with a reported failure, not
                // a timeout.
                cancelOverTimeProtect()
                val errorMsg: String
                try {
                    // gameConf must carry a non-empty gameTypeId, because the room's game type is
                    // derived from it below.
                    if (null == gameConfig || null == gameConfig?.mqttConf || null == gameConfig?.gameConf || TextUtils.isEmpty(gameConfig?.gameConf?.gameTypeId)) {
                        errorMsg = WBContext.getContext().resources.getString(R.string.str_room_data_error)
                        reportStepFailure(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, errorMsg, buildErrorLog("用户获取到的gameConf有问题"))
                        return
                    }
                    val jObj = JSONObject(body)
                    // getString throws when roomId is absent; the JSONException is caught and
                    // reported as a room data failure.
                    val roomId = jObj.getString("roomId")
                    // A subType in the body overwrites gameConf.subType, and that value then feeds
                    // roomInfo.subType.
                    if(jObj.has("subType")) {
                        val subType: String = jObj.getString("subType")
                        gameConfig?.gameConf?.subType = subType
                    }
                    val roomInfo = V2GameConfig.RoomInfo()
                    roomInfo.roomId = roomId
                    val gameTypeId = gameConfig?.gameConf?.gameTypeId
                    // Only numeric strings are converted; for example, gameTypeId "12" gives
                    // gameType 12, and a non-numeric value leaves gameType at the RoomInfo
                    // default.
                    if (!TextUtils.isEmpty(gameTypeId) && AppStringUtils.isNumeric(gameTypeId)) {
                        roomInfo.gameType = Integer.parseInt(gameTypeId)
                    }
                    val subType: String? = gameConfig?.gameConf?.subType
                    if (!TextUtils.isEmpty(subType) && AppStringUtils.isNumeric(subType)) {
                        roomInfo.subType = Integer.parseInt(subType)
                    }
                    gameConfig?.roomInfo = roomInfo
                    // The config leaves this step with roomInfo set and isNew true.
                    gameConfig?.isNew = true

                    val newConfig = gameConfig
                    putExtIntoParam(newConfig)
                    param.put("V2GameConfig", gameConfig!!)
                    setResponseArgs(param)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    val parseErrorMsg = WBContext.getContext().resources.getString(R.string.str_room_data_error)
                    reportStepFailure(WBGameLauncherTaskStep.STEP_RECEIVE_ROOM_INFO, parseErrorMsg, buildErrorLog("roomInfo解析失败"))
                }

            } else if ("tip".equals(cmd)) {
                try {
                    val jObj = JSONObject(body)
                    val text = jObj.optString("text")
                    AppToastUtil.show(text)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun disconnect() {
        closeConnection()
    }

    /**
     * Close errors are swallowed; the gateway reference is kept after closing.
     */
    private fun closeConnection() {
        try {
            if (null != gateway) {
                RustLogger.d("===>[Rust] Class = GameConnectionStartTeamTask  closeConnection mMatchTopic = $matchTopic")
                gateway?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs the connection environment, then connects; onFront calls establishGateway directly and
     * skips this log.
     */
    private fun connectGateway() {
        val mqttConf = gameConfig?.mqttConf
        if (mqttConf != null) {
            RustLogger.logConnEnv(mqttConf.host, mqttConf.port, "GameConnectionStartTeamTask")
        }
        establishGateway()
    }

    private fun establishGateway() {
        val mqttConf = gameConfig?.mqttConf
        // Needs mqttConf and a non-empty mqttCerName; otherwise nothing is set up, and only the
        // timer can end the step.
        if (mqttConf != null && !TextUtils.isEmpty(AppEnvironment.INSTANCE.mqttCerName)) {
            val host = mqttConf.host
            val port = mqttConf.port
            val topic = mqttConf.topic
            val keepAlive = mqttConf.keepAlive
            // A null host leaves gateway null, so the later safe calls on it do nothing.
            gateway = if (null != host) RMqttManager.getInstance().getChannelNoUuid(host, port, keepAlive) else null
            if (topic != null) {
                // The callback listens on the derived server-to-client topic, not on the
                // configured topic, and the same derived topic is what gets subscribed.
                val sTopic = SingleGameProcessCmdHelper.getS2cTopic(topic)
                subscribedTopic = sTopic
                gateway?.addTopicCallback(sTopic!!, messageListener)
                // An already connected channel goes straight to subscribing; otherwise the connect
                // observer subscribes once the connect succeeds.
                if (null != gateway && !gateway!!.isConnected) {
                    RustLogger.log("===>[Rust] Class = GameConnectionStartTeamTask 建立游戏服长连接...... host: $host port: $port")
                    step = STEP.STEP_START_ESTABLISH_MQTT_CONNECTION
                    gateway?.addConnectObserver(connectListener)
                } else {
                    RustLogger.log("===>[Rust] Class = GameConnectionStartTeamTask 订阅topic......  topic: $topic")
                    subscribeResultTopic(sTopic)
                }
            }
        }
    }


    /**
     * A null config returns false, and setRequestArgs then reports it; nativeNotConnect equal to 1
     * skips; for example, host "" or port 0 with an mqttConf present also skips, while a null
     * mqttConf does not.
     */
    private fun shouldSkipConnect(): Boolean {
        val gameConfig = this.gameConfig ?: return false
        if (gameConfig.gameConf?.nativeNotConnect == 1) {
            return true
        }
        val mqttConf = gameConfig.mqttConf
        return mqttConf != null && (TextUtils.isEmpty(mqttConf.host) || mqttConf.port == 0)
    }

    /**
     * Only applies when the room info's game type passes isCocosGame; then the pf config flag set
     * to 1 decides, and, failing that, debug builds read the stored user setting.
     */
    private fun isFixGameProcConnect(): Boolean {
        if (joinResConf != null
            && joinResConf!!.getRoomInfoConfig() != null
            && isCocosGame(joinResConf!!.getRoomInfoConfig()!!.gameType)
        ) {
                if (joinResConf != null && joinResConf!!.getPfConfig() != null && joinResConf!!.getPfConfig()!!.getFixGameProcConnect() == 1) {
                    return true
                }
                if (AppEnvConfig.isDebugEnabled) {
                    return UserInfoSPManager.getInstance().isFixGameProcConnect
                }
            }

        return false
    }

    @ThreadCallOptions(isMainThread = true, isRealConnectCall = true)
    private inner class MqttConnectListener : AbstractToggle() {
        /**
         * Connect failures become a step failure with the code and message in the log.
         */
        override fun onConnectFailed(errCode: Int, errMsg: String) {
            val exception = "code$errCode : msg$errMsg"
            reportMqttError(exception)
        }

        /**
         * After a connect succeeds, the stage is recorded, the listener is told the connect step
         * is done and the stored topic is subscribed.
         */
        override fun onConnectSuccess(clientIdentifier: String) {
            step = STEP.STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS
            if (listener != null) listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CONNECT_MQTT)
            // 连接成功后订阅结果的消息
            subscribeResultTopic(subscribedTopic)
        }
    }

    /** Subscribes the result topic; matchTopic then lets its messages through. */
    private fun subscribeResultTopic(sTopic: String?) {
        // A null topic still clears matchTopic, and then onMessageArrived ignores every message.
        step = STEP.STEP_START_SUBSCRIBE_TOPIC
        matchTopic = sTopic
        if (sTopic != null) gateway?.subscribeWithObserver(sTopic, subscribeListener)
    }


    /**
     * Releases listeners and the timer, closes the channel, then reports, so a failure leaves no
     * timer or callbacks behind to report again.
     */
    private fun reportStepFailure(step: WBGameLauncherTaskStep, errorMsg: String, extLogMsg: String?) {
        release()
        disconnect()
        WanderReporter.INSTANCE.reportTaskStep(listener, step, errorMsg, extLogMsg)
    }

    /**
     * Collects the received config, the room info body, the last stage and the extra text into one
     * log line.
     */
    private fun buildErrorLog(extLogMsg: String?): String {
        return " received gameConf: $gameConfigJson cmd for roomInfo: wantJoin received roomInfo: $roomInfoJson last Step: ${step?.desc} extLogMsg: $extLogMsg"

    }

    /**
     * Stages recorded in step; each desc is the text that buildErrorLog writes as the last stage.
     */
    private enum class STEP(val desc: String) {
        STEP_SEND_CMD_FOR_GET_GAME_CONF("获取gameConf"),
        STEP_RECEIVED_GAME_CONF("收到gameConf"),
        STEP_START_ESTABLISH_MQTT_CONNECTION("开始建立长连接"),
        STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS("建立长连接成功"),
        STEP_START_SUBSCRIBE_TOPIC("开始订阅topic"),
        STEP_SUBSCRIBE_TOPIC_SUCCESS("订阅topic成功"),
        STEP_SEND_CMD_FOR_GET_ROOM_INFO("获取roomInfo"),
        STEP_RECEIVED_ROOM_INFO("收到roomInfo");
    }

}
