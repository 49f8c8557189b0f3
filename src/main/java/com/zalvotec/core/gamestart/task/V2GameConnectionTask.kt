/*
 * Runs one game-launch step that either hands back a game config at once or first opens an MQTT
 * long connection to the game server, subscribes to the server-to-client topic, publishes a join
 * command and waits for a "roomId" message. setRequestArgs copies the join request and response,
 * then takes the direct path when shouldSkipLongConnect or isFixGameProcConnect is true, and
 * otherwise starts the connection and a timeout timer. Connect and subscribe outcomes arrive
 * through toggle callbacks and RxBus REventAction events, and the events are filtered by the
 * channel token. Results go out through setResponseArgs; failures go through notifyError or
 * notifyFailure, which release listeners, close the channel and report.
 */
package com.zalvotec.core.gamestart.task

import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf
import com.zalvotec.core.gamestart.api.bean.JoinGameResConf
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep
import com.zalvotec.core.gamestart.task.GameConnectionNewProcessTask.STEP
import com.zalvotec.core.gamestart.util.provider.GameLauncherProvider
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.router.WBRouterGameStateManager
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import unnamed.AbstractToggle
import unnamed.AppEnvConfig
import unnamed.DefaultJumpNavigator
import unnamed.AppEnvironment
import unnamed.ActivityUtils
import unnamed.ChatClient
import unnamed.ComponentRouter
import unnamed.GameActivityListener
import unnamed.GameStartLog
import unnamed.GsonHolder
import unnamed.MqttChannel
import unnamed.MqttMessageCallback
import unnamed.Releasable
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.RustLogger
import unnamed.SchedulerProvider
import unnamed.SingleGameProcessCmdHelper
import rx.Subscriber
import rx.Subscription
import unnamed.TaskStepBase
import unnamed.ThreadCallOptions
import unnamed.AppToastUtil
import unnamed.ToggleBase
import unnamed.WanderReporter
import unnamed.AppStringUtils

class V2GameConnectionTask : TaskStepBase(), GameActivityListener, Releasable {

    /**
     * Copied from getJoinReqConf and getJoinResConf in setRequestArgs only when both are non-null;
     * every later step reads these copies.
     */
    private var joinReqConf: JoinGameReqConf?   = null
    private var joinResConf: JoinGameResConf?   = null
    /**
     * MQTT host, port, keepAlive and topic from the join response; when it is null,
     * buildGameConfig hands out an empty MqttConf and connectAndSubscribe creates no channel.
     */
    private var mqttConf: V2GameConfig.MqttConf? = null

    /**
     * Command and parameters published by sendRoomInfoCmd and echoed in buildDebugInfo.
     */
    private var joinRoomCmd: String?    = null
    private var joinRoomParams: JSONObject? = null

    /**
     * Channel obtained in connectAndSubscribe; its token is compared with each
     * REventAction.requestId so that events for other users of a shared channel are dropped.
     */
    private var mqttChannel: ChatClient? = null

    /**
     * Last progress marker, written at each connection stage and shown by buildDebugInfo when a
     * failure is reported.
     */
    private var step: STEP? = null


    /**
     * Set once the join command path has run, so a repeated subscribe success does not publish
     * again; it is read and written under a class-level lock.
     */
    private var hasSendRoomInfoCmd: Boolean = false

    private var overTimeSubscription: Subscription? = null

    /**
     * Encoded server-to-client topic that was actually subscribed; onMessageArrived ignores
     * messages on any other topic.
     */
    private var gameTopic: String? = null

    /**
     * Raw body of the last "roomId" message, kept only for buildDebugInfo.
     */
    private var roomInfo: String? = null
    /**
     * Topic key used both to add the message callback and to remove it in cleanUp.
     */
    private var gameTopicEncoded: String? = null

    /**
     * Parses the UTF-8 payload with Gson on the callback thread, then posts onMessageArrived to
     * the main handler; a null parse result becomes a JsonSyntaxException, so empty payloads are
     * dropped the same way as malformed ones.
     */
    private val messageListener: MqttMessageCallback = MqttMessageCallback { mqttMessage ->
        try {
            val message = GsonHolder.getGson().fromJson(mqttMessage.payload.toString(Charsets.UTF_8), MqttRevMessage::class.java)
                    ?: throw JsonSyntaxException("empty payload")
            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask msgReceive topic = ${mqttMessage.topic}" +
                    " -> cmd = ${message.cmd}")
            MqttChannel.mainHandler.post {
                onMessageArrived(mqttMessage.topic, message, mqttMessage.clientIdentifier)
            }
        } catch (e : JsonSyntaxException) {
            e.printStackTrace()
        }
    }
    private val connectListener = ConnectListener()
    /**
     * Receives the outcome of subscribeWithObserver; a failure is reported through
     * onMqttException, and cleanUp clears its enabled flag.
     */
    private val subscribeListener: ToggleBase = object : ToggleBase() {
        override fun onFail() {
            MqttChannel.mainHandler.post {
                onMqttException("[Rust-Game-Topic] 订阅失败")
            }
        }

        override fun onSuccess() {
            MqttChannel.mainHandler.post {
                step = STEP.STEP_SUBSCRIBE_TOPIC_SUCCESS
                listener?.onTaskStep(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT)
            }
        }
    }



    /**
     * Joins the sent command and params, the received client config, the raw room-info body, the
     * last step description (or "null") and the caller's note into one string, which error reports
     * carry as their server log.
     */
    private fun buildDebugInfo(extLogMsg: String): String {

        val cmd1c1  = joinRoomCmd
        val clientConf  = joinRoomParams

        val cmd2sxs = joinResConf?.gameConfig?.clientConfig

        val cmd2sx  = roomInfo

        val stepMsg = step?.desc ?: "null"

        val debugInfo = " cmd for gameConf: $cmd1c1 param for gameConf: $clientConf"       +
                " received gameConf: $cmd2sxs received roomInfo: $cmd2sx" +
                " last Step: $stepMsg extLogMsg: $extLogMsg"

        return debugInfo
    }

    /**
     * Assembles the V2GameConfig for the next step. gameConf, mqttConf and roomInfo are filled
     * only when the response has a client config, and with an MQTT config present and
     * allowNativeConnect false, nativeNotConnect is set to 1 on that shared client config object.
     * For example, gameTypeId "12", subType "x" and no roomInfoConfig give a RoomInfo with
     * gameType 12 and subType left at its default.
     */
    private fun buildGameConfig(allowNativeConnect: Boolean) : V2GameConfig {
        val v2GameConfig = V2GameConfig()
        joinResConf?.let {
            val gameConfigV2 = it.gameConfig

            gameConfigV2?.clientConfig?.let {
                if (mqttConf != null && !allowNativeConnect) { //don't with mqtt-config
                    it.nativeNotConnect = 1
                }

                v2GameConfig.gameConf = it
                if (mqttConf == null) {
                    v2GameConfig.mqttConf = V2GameConfig.MqttConf()
                } else {
                    v2GameConfig.mqttConf = mqttConf
                }

                // Prefers the room info from the join response; otherwise builds one from the
                // client config's type ids; ids that do not parse as integers are skipped.
                var roomInfo =  this.joinResConf?.roomInfoConfig
                if (roomInfo == null) {
                    roomInfo = V2GameConfig.RoomInfo()
                    it.gameTypeId?.toIntOrNull()?.let {
                        roomInfo.gameType = it
                    }

                    it.subType?.toIntOrNull()?.let {
                        roomInfo.subType = it
                    }
                }

                v2GameConfig.roomInfo = roomInfo
            }
        }

        joinResConf?.skinConfig?.let {
            v2GameConfig.skinConfigBean = it
        }

        v2GameConfig.isNew = true

        joinResConf?.extend?.let {
            v2GameConfig.ext = it.toString()
        }

        // isFixGameProcConnect is evaluated only when the long connection is not skipped;
        // otherwise the flag is not set here.
        if (!shouldSkipLongConnect()) {
            v2GameConfig.isFixGameProcConnect = isFixGameProcConnect()!!
        }
        return v2GameConfig
    }

    /**
     * True only when the event's requestId equals the current channel token and the response
     * carries both gameConfig and its clientConfig; a null channel or a null action gives false.
     */
    private fun isActionValid(action: REventAction?) : Boolean {
        mqttChannel?.let { channel ->
            action?.let {

                if (TextUtils.equals(channel.token, it.requestId) && joinResConf?.gameConfig != null && joinResConf?.gameConfig?.clientConfig != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Entry point of the step. It registers on RxBus first so that connection events reach
     * onHandleRMqttActionEvent, then it either starts the MQTT path with its timeout or builds the
     * config directly and returns it at once.
     */
    override fun setRequestArgs(param: MutableMap<String, Any>) {
        super.setRequestArgs(param)
        GameStartLog.logError("建立游戏长连接、获取roomInfo...... V2GameConnectionTask")
        RxBus.get().register(this)
        val joinReqConf = getJoinReqConf()
        val joinResConf = getJoinResConf()
        if (joinReqConf != null && joinResConf != null) {
            this.joinReqConf = joinReqConf

            this.joinResConf = joinResConf

            mqttConf = joinResConf.gameConfig?.mqttConfig
            joinRoomCmd = this.joinReqConf?.joinRoomCmd
            joinRoomParams = this.joinReqConf?.joinRoomParams

            // For example, pfConfig.nativeNotConnect 1, or an empty host while pfConfig exists,
            // takes the else branch; so does a Cocos room with fixGameProcConnect 1, even when the
            // host is valid.
            if (!shouldSkipLongConnect() && !isFixGameProcConnect()!!) {
                startMqttConnection()
                resetOverTimeProtect()
            } else {
                GameStartLog.logError("直连逻辑")

                // When fix-game-proc is on, the true argument leaves nativeNotConnect untouched;
                // when only the long connection is skipped, false is passed, so an existing MQTT
                // config forces nativeNotConnect to 1.
                val v2GameConfig = buildGameConfig(isFixGameProcConnect()!!)
                v2GameConfig.joinReqConf = this.joinReqConf
                v2GameConfig.joinResConf = this.joinResConf
                putExtToParam(v2GameConfig)
                param["V2GameConfig"] = v2GameConfig
                // Blocks the calling thread for 100 ms before the response is delivered.
                Thread.sleep(100)
                setResponseArgs(param)
            }
        }
    }

    /**
     * Only Cocos rooms, as judged by isCocosGame on the response's room gameType, can return true.
     * The value is pfConfig.fixGameProcConnect == 1, and when that is false in a debug build the
     * stored user preference decides instead. A response without roomInfoConfig, or a non-Cocos
     * room, gives false.
     */
    private fun isFixGameProcConnect() : Boolean {
        getJoinResConf()?.roomInfoConfig?.let {
            val isCocosRoom = isCocosGame(it.gameType)
            if (isCocosRoom) {
                val useLD = getJoinResConf()?.pfConfig?.fixGameProcConnect == 1
                if (!useLD && AppEnvConfig.isDebugEnabled) {
                    return UserInfoSPManager.getInstance().isFixGameProcConnect
                } else {
                    return useLD
                }
            }
        }
        return false
    }

    /**
     * Cancels any running timer and starts a fresh window; being synchronized together with
     * stopOverTimeProtect, it serializes replacing and cancelling the subscription on this
     * instance.
     */
    @Synchronized
    fun resetOverTimeProtect() {
        overTimeSubscription?.unsubscribe()
        startOverTimeProtect()
    }

    // Ticks once a second; after 20 ticks the request is treated as timed out.
    private fun startOverTimeProtect() {
        // Because the first tick fires at once, the twentieth tick arrives about 19 seconds in,
        // and take then completes, which calls onRequestTimeout; unsubscribing earlier prevents
        // onCompleted from running.
        overTimeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(20)
                .subscribeOn(SchedulerProvider.getScheduler())
                .observeOn(SchedulerProvider.getScheduler())
                .map {  aLong -> aLong }
                .subscribe(object : Subscriber<Long>() {
                    override fun onCompleted() {
                        onRequestTimeout()
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: Long?) {
                    }
                })
    }

    /**
     * Writes "ext" into the shared param map only when it is non-empty, so an absent extend leaves
     * any existing "ext" entry as it is.
     */
    private fun putExtToParam(v2GameConfig: V2GameConfig) {
        val ext = v2GameConfig.ext
        if (!TextUtils.isEmpty(ext)) {
            param["ext"] = ext
        }
    }


    /**
     * Reached from the RxBus SUBSCRIBE success event. It reports a data error when the event no
     * longer matches the channel or the config is incomplete. With nativeNotJoin 1 the config is
     * returned at once, built with nativeNotConnect untouched; otherwise the join command is sent
     * and the task waits for the "roomId" message.
     */
    private fun onSubscribeSuccess(action: REventAction) {
        try {
            if (!isActionValid(action)) {
                RustLogger.debug("===>[Rust] Class = V2GameConnectionTask isChannelStateValidate  fail ")
                val errorMsg = WBContext.getContext().resources.getString(R.string.str_game_data_error)
                notifyError(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, errorMsg, buildDebugInfo("mqtt error ---  ${action.requestId}"))
                return
            }
            val getNativeNotJoin = joinResConf?.gameConfig?.clientConfig?.nativeNotJoin
            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask getRoomInfo check getNativeNotJoin :  $getNativeNotJoin")
            if (joinResConf?.gameConfig?.clientConfig?.nativeNotJoin == 1) {

                val v2GameConfig = buildGameConfig(true)
                putExtToParam(v2GameConfig)
                param["V2GameConfig"] = v2GameConfig
                setResponseArgs(param)
            } else {
                // When the requested game type differs from the room's real one, the request
                // object is rewritten; for example, request "5" and room 7 set it to "7". An empty
                // requested type is left unchanged.
                val gameTypeReq = (joinReqConf?.gameInfo?.gameType)
                val gameTypeReal = joinResConf?.roomInfoConfig?.gameType?.toString()
                if (gameTypeReal != null && !TextUtils.isEmpty(gameTypeReq) && !TextUtils.equals(gameTypeReq,gameTypeReal)) {
                    joinReqConf?.gameInfo?.gameType = gameTypeReal
                }

                sendRoomInfoCmd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Locks on the GameConnectionNewProcessTask class object, so it excludes any code that
     * synchronizes on that same class, not just this instance. The flag is set even when the topic
     * or host is missing and nothing is published, so later calls do not publish.
     */
    private fun sendRoomInfoCmd() {
        synchronized(GameConnectionNewProcessTask::class.java) {
            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask 发送cmd获取roomInfo. " +
                    "reqRoomInfoCmd = $joinRoomCmd , hasSendRoomInfoCmd = $hasSendRoomInfoCmd")

            if (!hasSendRoomInfoCmd) {
                step = STEP.STEP_SEND_CMD_FOR_GET_ROOM_INFO
                mqttConf?.let {
                    if (it.topic != null
                            && it.host != null) {
                        //wait for real roomInfo
                        SingleGameProcessCmdHelper.publishToHost(it.topic!!, it.host!!,it.port ,it.keepAlive,
                                joinResConf?.roomInfoConfig?.roomId, joinRoomParams, joinRoomCmd)
                    }
                }

                hasSendRoomInfoCmd=true
            }
        }
    }

    override fun getStepType(): WBGameLauncherTaskStep {
        return WBGameLauncherTaskStep.STEP_CONNECT_MQTT_V2
    }



    /**
     * RxBus handler for connect and subscribe outcomes. Events that arrive before a channel
     * exists, or whose requestId differs from the channel token, are dropped. CONNECT success
     * subscribes to the encoded topic and SUBSCRIBE success moves on to onSubscribeSuccess; either
     * failure reports an error, which also releases and closes. Other action types are ignored.
     */
    @Subscribe
    fun onHandleRMqttActionEvent(action: REventAction?) {
        //use as a guard when fire just a new Connection
        if (mqttChannel != null && action != null) {
            val actionType = action.action
            val result = action.result
            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask onHandleRMqttActionEvent action = ${actionType}, reuslt = ${result}")

            //use as a guard when channel is reused
            if (!TextUtils.equals(action.requestId,
                            mqttChannel?.token)) {
                RustLogger.debug("===>[Rust] Class = V2GameConnectionTask action.clientIdentifier = ${action.requestId}" +
                        " -> channel.clientIdentifier()" + mqttChannel?.token)
                return
            }

            if (action.action== REventAction.Action.CONNECT) {
                if (action.result== REventAction.RESULT.SUCCESS) {
                    RustLogger.debug("===>[Rust] Class = V2GameConnectionTask 游戏服长连接建立成功.")
                    mqttConf?.let {
                        if (mqttChannel != null) {
                            val topic = it.topic
                            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask 订阅topic......  topic: $topic")
                            step = STEP.STEP_START_SUBSCRIBE_TOPIC
                            // On the path where the channel was not yet connected, gameTopic is
                            // first assigned here, from the same encoding that connectAndSubscribe
                            // used for gameTopicEncoded.
                            gameTopic = topic?.let { SingleGameProcessCmdHelper.getS2cTopic(it) }
                            mqttChannel?.subscribeWithObserver(gameTopic!!, subscribeListener)
                        }
                    }
                } else {
                    val errorMsg = WBContext.getContext().resources.getString(R.string.str_network_exception)
                    notifyError(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, errorMsg, buildDebugInfo("establish connect fail--- "))
                }
            } else if (action.action== REventAction.Action.SUBSCRIBE) {
                if (action.result== REventAction.RESULT.SUCCESS) {
                    onSubscribeSuccess(action)
                } else {
                    val errorMsg = WBContext.getContext().resources.getString(R.string.str_network_exception)
                    notifyError(WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT,
                            errorMsg, buildDebugInfo("subscribe fail---- "))
                }
            }
        }
    }

    /**
     * Handles only messages on gameTopic; other topics and unknown cmd values are ignored.
     * "roomId" finishes the step, "tip" shows the body's text as a toast, and "kick" ends the step
     * with a failure, with or without a dialog depending on whether the body has an "action" key.
     */
    override fun onMessageArrived(topic: String, mqttRevMessage: MqttRevMessage, clientHandleId: String) {
        GameStartLog.logError("topic:$topic\nmqttRevMessage:$mqttRevMessage")
        val bodyString = mqttRevMessage.getBodyString()
        if (!TextUtils.isEmpty(topic) && TextUtils.equals(topic, gameTopic)) {
            when (mqttRevMessage.cmd) {
                "roomId" -> {
                    roomInfo = bodyString
                    GameStartLog.logError("获取到roomInfo.  $bodyString")
                    step = STEP.STEP_RECEIVED_ROOM_INFO
                    // The timer is stopped only once the roomId is read, so a malformed body or
                    // missing roomId prints the exception and the timeout still ends the task.
                    try {
                        val roomInfoParams = JSONObject(bodyString)
                        val gameConfig = joinResConf?.gameConfig?.clientConfig
                        val realRoomId = roomInfoParams.getString("roomId")
                        stopOverTimeProtect()
                        // A "subType" in the body overwrites the client config's subType before it
                        // is parsed below; for example, the body {"roomId":"r1","subType":"3"}
                        // yields a RoomInfo with roomId r1 and subType 3.
                        if (roomInfoParams.has("subType")) {
                            gameConfig?.subType = roomInfoParams.getString(
                                "subType"
                            )
                        }

                        val roomInfo = V2GameConfig.RoomInfo()
                        roomInfo.roomId = realRoomId

                        var gameTypeReal = gameConfig?.gameTypeId
                        // gameType is set only when gameTypeId is numeric; otherwise the RoomInfo
                        // keeps its default gameType.
                        if (!TextUtils.isEmpty(gameTypeReal) && AppStringUtils.isNumeric(gameTypeReal) && gameTypeReal != null) {
                            roomInfo.gameType = gameTypeReal.toInt()
                        }

                        var gameTypeSub = gameConfig?.subType
                        if (!TextUtils.isEmpty(gameTypeSub) && AppStringUtils.isNumeric(gameTypeSub) && gameTypeSub != null) {
                            roomInfo.subType = gameTypeSub.toInt()
                        }

                        // Unlike buildGameConfig, this path never sets nativeNotConnect or
                        // isFixGameProcConnect, and it takes mqttConf straight from the response.
                        val v2GameConfig = V2GameConfig()
                        v2GameConfig.gameConf = gameConfig
                        v2GameConfig.mqttConf = joinResConf?.gameConfig?.mqttConfig
                        v2GameConfig.skinConfigBean = joinResConf?.skinConfig
                        v2GameConfig.roomInfo = roomInfo
                        v2GameConfig.isNew = true

                        if (joinResConf?.extend != null) {
                            v2GameConfig.ext = joinResConf?.extend.toString()
                        }
                        putExtToParam(v2GameConfig)
                        param["V2GameConfig"] = v2GameConfig
                        setResponseArgs(param)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                "tip" -> {
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val text = jsonObject.optString("text")
                        AppToastUtil.show(text)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                "kick" -> try {
                    val kickObject = JSONObject(bodyString)
                    val desc = kickObject.optString("desc")
                    if (kickObject.has("action")) {
                        showKickDialog(desc, kickObject)
                    } else {
                        handleKick(desc, kickObject)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Stops the timer and asks the common component to show a kick tip with desc and title. The
     * channel is closed right after that request is made, without waiting for the dialog. When the
     * result contains "ok" and opt is non-empty, opt is navigated to from the top activity; an
     * "ok" or a "cancel" key then reports the kick failure with an empty title.
     */
    private fun showKickDialog(desc: String, kickObject: JSONObject) {
        try {
            stopOverTimeProtect()
            val actionParams = kickObject.getJSONObject("action")
            val title = actionParams.optString("title")
            val opt = actionParams.optString("opt")
            val intentT = Intent()
            intentT.putExtra("desc", desc)
            intentT.putExtra("title", title)
            ComponentRouter.getInstance().invokeWithCallback("wb_feature_common:CommonComponent",
                    "showCyrabexKickTip", intentT)
            { componentRouter, componentResult ->
                if (componentResult != null && componentResult.data != null) {
                    val jsonObject = componentResult.data
                    if (jsonObject.containsKey("ok")) {
                        if (!TextUtils.isEmpty(opt)) {
                            RouteNavigator.navigateBasic(ActivityUtils.getTopActivity(), opt, DefaultJumpNavigator.getCurrentUser())
                        }
                        handleKick("", kickObject)
                    }
                    if (jsonObject.containsKey("cancel")) {
                        handleKick("", kickObject)
                    }
                }
            }
            closeConnection()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports error code 1, with desc as the title and the whole kick JSON as the content;
     * notifyFailure also releases the task and closes the channel.
     */
    private fun handleKick(desc: String?, kickObject: JSONObject) {
        val s = kickObject.toString()
        notifyFailure(1, desc, s, buildDebugInfo("kick : $kickObject"))
    }

    override fun release() {
        cleanUp()
    }

    /**
     * Stops the timer, unregisters from RxBus and from the provider's match receiver, disables the
     * subscribe listener and detaches the connect and topic callbacks. It does not close the
     * channel; closeConnection does that. A second call, made when this object is no longer
     * registered on RxBus, is absorbed by catching IllegalArgumentException.
     */
    fun cleanUp() {
        stopOverTimeProtect()
        try {
            RxBus.get().unregister(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        (ARouter.getInstance().build("/gameservice/gamelaunchprovider").navigation() as GameLauncherProvider)
                .unregisterMatchReceiver(this)


        subscribeListener.enabled = false
        mqttChannel?.let {
            RustLogger.debug("===>[Rust] Class = V2GameConnectionTask  release gameTopic = " + gameTopic)

            it.removeConnectObserver(connectListener)
            if (!TextUtils.isEmpty(gameTopicEncoded)) {
                it.removeTopicListener(gameTopicEncoded!!, messageListener)
            }
        }
    }


    /**
     * The timer and callbacks are detached and the channel is closed before the result reaches the
     * listener.
     */
    private fun notifyFailure(errCode: Int, title: String?, content: String, serveLog: String) {
        release()
        closeConnection()
        WanderReporter.INSTANCE.reportResult(listener, errCode, title, content, serveLog)
    }

    /**
     * Repeated calls unsubscribe the same subscription again, because the field is never cleared.
     */
    @Synchronized
    fun stopOverTimeProtect() {
        if (overTimeSubscription != null) {
            overTimeSubscription!!.unsubscribe()
        }
    }

    private fun closeConnection() {
        closeChannel()
    }

    /**
     * Any exception from close is printed and swallowed, so the error report that follows still
     * runs.
     */
    private fun closeChannel() {
        try {
            mqttChannel?.let {
                RustLogger.debug("===>[Rust] Class = V2GameConnectionTask  closeConnection gameTopic = " + gameTopic)
                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the target host and port for diagnostics, then connects.
     */
    private fun startMqttConnection() {
        mqttConf?.let {
            val host = it.host
            val port = it.port
            RustLogger.logConnEnv(host, port, "V2GameConnectionTask")
        }
        connectAndSubscribe()
    }

    /**
     * Does anything only when AppEnvironment has a non-empty mqttCerName; otherwise no channel is
     * created and the step ends only through the timeout. It gets a channel for the host, port and
     * keepAlive, with a missing port or keepAlive becoming 0, and registers the message callback
     * on the encoded topic. It then either waits for a connect through connectListener or, when
     * the channel is already connected, subscribes at once.
     */
    private fun connectAndSubscribe() {
        if (!TextUtils.isEmpty(AppEnvironment.INSTANCE.mqttCerName)) {
            val host = mqttConf?.host

            val port = mqttConf?.port?:0
            val keepAlive = mqttConf?.keepAlive?:0
            mqttChannel = if (host != null)
                RMqttManager
                    .getInstance()
                    .getChannelNoUuid(host, port, keepAlive) else null

            val topic = mqttConf?.topic
            gameTopicEncoded = topic?.let { topic -> SingleGameProcessCmdHelper.getS2cTopic(topic) }
            mqttChannel?.addTopicCallback(gameTopicEncoded!!, messageListener)
            if (mqttChannel?.isConnected == false) {
                RustLogger.d("===>[Rust] Class = V2GameConnectionTask 建立游戏服长连接...... host: $host port: $port")
                step = STEP.STEP_START_ESTABLISH_MQTT_CONNECTION
                mqttChannel?.addConnectObserver(connectListener)
            } else {
                RustLogger.d("===>[Rust] Class = V2GameConnectionTask 订阅topic......  topic: $topic")
                step = STEP.STEP_START_SUBSCRIBE_TOPIC
                gameTopic = gameTopicEncoded
                mqttChannel?.subscribeWithObserver(gameTopicEncoded!!, subscribeListener)
            }
        }
    }

    /**
     * Returns false whenever pfConfig is absent, even when the MQTT config is incomplete. With
     * pfConfig present, nativeNotConnect 1 skips the connection. Otherwise a non-empty host with a
     * non-zero port does not skip, an empty host or port 0 does skip (for example host "a" with
     * port 0 gives true), and no mqttConf at all does not skip.
     */
    private fun shouldSkipLongConnect(): Boolean {
        if (joinResConf?.pfConfig == null) {
            return false
        }


        joinResConf?.pfConfig?.let {
            it.nativeNotConnect?.let {
                if (it == 1) {
                    GameStartLog.logError("nativeNotConnect = 1, 不需要建立长连接... V2GameConnectionTask")
                    return true;
                }
            }
        }

        mqttConf?.let {
            if (!TextUtils.isEmpty(it.host)
                    && it.port != 0) {
                return false;
            }

            val host = it.host
            val port = it.port
            GameStartLog.logError("长连接配置异常：" + " host=" + host + ", port =" + port + ", 无法建立长连接... " + "V2GameConnectionTask")
            return true
        }

        return false
    }

    /**
     * Connect observer added in connectAndSubscribe. A failure reports through onMqttException; a
     * success only records the step and notifies the listener, because the subscription itself is
     * started by the RxBus CONNECT event.
     */
    @ThreadCallOptions(isMainThread = true, isRealConnectCall = true)
    internal inner class ConnectListener : AbstractToggle() {
        override fun onConnectFailed(errCode: Int, msg:String) {
            RustLogger.d("===>[Rust] Class = V2GameConnectionTask 建立游戏服长连接...... code =  $errCode msg = $msg ，thread : ${Thread.currentThread().name}")

            onMqttException("code" + errCode + " : msg" + msg)
        }

        override fun onConnectSuccess(clientIdentifier: String) {
            RustLogger.d("===>[Rust] Class = V2GameConnectionTask 建立游戏服长连接...... clientIdentifier =  $clientIdentifier ，thread : ${Thread.currentThread().name}")
            step = STEP.STEP_ESTABLISH_MQTT_CONNECTION_SUCCESS
            listener?.onTaskStep(WBGameLauncherTaskStep.STEP_CONNECT_MQTT)
        }
    }
    /**
     * Reports every MQTT failure as STEP_CONNECT_MQTT, subscribe failures included, and uses the
     * raw exception text as the server log instead of buildDebugInfo.
     */
    fun onMqttException(exception : String) {
        val errorMsg = WBContext.getContext().resources.getString(R.string.str_network_exception)
        notifyError(WBGameLauncherTaskStep.STEP_CONNECT_MQTT,
                errorMsg, "mqtt异常： $exception")
    }

    /**
     * Same teardown order as notifyFailure, but reports a failed step instead of a result code.
     */
    private fun notifyError(step: WBGameLauncherTaskStep, s: String, s1: String) {
        release()
        closeConnection()
        WanderReporter.INSTANCE.reportTaskStep(listener, step, s, s1)
    }

    /**
     * Called from the timer's onCompleted. When a game is already running according to
     * WBRouterGameStateManager, the timeout is ignored and nothing is released or closed.
     */
    fun onRequestTimeout() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            val errorMsg = WBContext.getContext().resources.getString(R.string.str_game_request_timeout)
            notifyError(WBGameLauncherTaskStep.STEP_GET_ROOM_INFO, errorMsg,
                    buildDebugInfo("请求超时~~~"))
        }
    }
}
