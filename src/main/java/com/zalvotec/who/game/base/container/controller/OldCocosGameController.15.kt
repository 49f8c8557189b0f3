package com.zalvotec.who.game.base.container.controller

import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.activity.KTVActivity
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent
import com.zalvotec.common.psm.game.util.GameUtils
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.dialog.BaseDialogFragment
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.proto.FfiMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.uniffi.river.RiverOsFfi
import com.zalvotec.who.game.cocos.bean.CocosShowNewKeyboardBean
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.cocos2dx.lib.Cocos2dxActivity
import org.json.JSONObject
import unnamed.AppConfig2
import unnamed.ActivityListener
import unnamed.ActivityResourceHelper
import unnamed.ApiClient
import unnamed.AudioManager2
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ChatPanelController
import unnamed.ClickAgentHelper
import unnamed.CocosAuthInfoHelper
import unnamed.CocosGameCallback
import unnamed.DiceApi
import unnamed.EngineCallback
import unnamed.EventResult
import unnamed.GameEventListener2
import unnamed.GameHelper
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameLogger
import unnamed.GameStartState
import unnamed.GameStateListener
import unnamed.GameStatusHelper
import unnamed.GameTypeReset
import unnamed.GsonHolder
import unnamed.HttpResultCallback2
import unnamed.IpcEventListener
import unnamed.IpcEventSender2
import unnamed.LifecycleCallback
import unnamed.MqttMessageDispatcher2
import unnamed.NativeBridge2
import unnamed.OpauthBridge
import unnamed.RateLimiter
import unnamed.RiverEventListener
import unnamed.RustRoomBridge
import unnamed.SchedulerProvider2
import unnamed.SingleGameProcessCmdHelper
import unnamed.SoundPlayer
import unnamed.StringUtils6
import rx.subscriptions.CompositeSubscription
import unnamed.TksChatMessageEvent
import unnamed.ToastUtil2
import unnamed.UserSession
import unnamed.VolumeController

class OldCocosGameController : BaseGameActivityController(),
    GameEventListener2,
    ChatActionCallback,
    IpcEventListener,
    ActivityListener,
    CocosGameCallback,
    CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener,
    GameStateListener,
    GameLifecycleListener,
    LifecycleCallback,
    DialogFragmentCallback,
    ChatPanelController.Listener,
    EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener,
    EngineCallback,
    RiverEventListener {

    var giftPanel: GiftPanelManager? = null
    var chatController: ChatPanelController? = null
    var dragView: DragView? = null
    var customLogSwitch = false
    var chatBubble: CocosChatBubble? = null
    var lastPingTime = 0L
    var isDanmuEnabled = false
    var isPlaying = false
    var isGameOver = false
    var gameExtra: String? = null
    var groupId: String? = null
    var mqttTopic: String? = null
    var countDownTimer: CountDownTimer? = null
    var gameConfig: V2GameConfig? = null
    var gameHelper: GameHelper? = null
    var tksMessageMap: Map<String, String>? = null
    var containerView: ViewGroup? = null
    var initialized = false
    var channelId = 0L
    var hasPendingGlRun = false
    var gameId = 0
    var tksChatMode = 0
    var tksSoundUrl: String? = null
    var stateChanged = false
    var isAttached = false
    var roomId: String? = null
    var handler: Handler? = null
    var isConnected = false
    var isPaused = false
    var bottomLayout: LinearLayout? = null
    var isReady = false
    var sceneName: String? = null
    var danmakuView: WBDanmakuView? = null
    var isInitDone = false
    var redPackageLayout: RedPackageLayout? = null

    var bridgeClient = CompositeSubscription()
    val gson: Gson = GsonHolder.getGson()

    var defaultEnabled = true

    companion object {
        lateinit var logTag: String
        @Volatile var autoJoinEnabled = false

        const val GAME_MODE_MELEE = "melee"
        const val GAME_MODE_TEXAS = "texas"
        const val AVALON_GAME_TYPE = "avalon"
        const val DEFAULT_SEND_LIMIT = 100
        const val ACTION_SEND_AT_TA = "action_send_at_ta"
        var cachedGameConfig: String? = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): EventResult {
        val ab = EventResult()
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back is consumed and not propagated, so the key never closes the activity from
                // here.
                ab.consumed = true
                ab.propagate = false
            }
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // After a volume key the current level is pushed to the engine so its UI follows
                // the hardware volume.
                val num = VolumeController.getVolume(activity)
                sendToGl(num)
            }
        }
        return ab
    }

    override fun onPause() {
        WBLogger.Local.tag(logTag).d("onPause".toString())
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, 32)
        ClickAgentHelper.trackClickStart(activity)
        isDanmuEnabled = false
        val config = gameConfig
        if (config != null) {
            val gc = config.gameConf
            // Input box styles 2 and 3 are the ones shown with the danmaku view, so only then is
            // it paused here and resumed in onResume.
            val isPopup = 2 == gc?.inputBoxStyle || (config.gameConf?.inputBoxStyle == 3)
            if (isPopup) {
                if (danmakuView != null && danmakuView!!.m()) {
                    danmakuView!!.pause()
                }
            }
        }
        setEngineVisible(isDanmuEnabled)
    }

    override fun onResume() {
        val active = logTag
        WBLogger.Local.tag(active).d("onResume".toString())
        ClickAgentHelper.trackClickEnd(activity)
        val config = gameConfig
        val gc = config?.gameConf
        val isPopup = 2 == gc?.inputBoxStyle || (config?.gameConf?.inputBoxStyle == 3)
        if (isPopup) {
            if (danmakuView != null && danmakuView!!.m()) {
                danmakuView!!.o()
                danmakuView!!.resume()
            }
        }
        active.let { WBLogger.Local.tag(it).d("isFirstResume:$defaultEnabled".toString()) }
        // The first resume after creation is skipped; only later resumes send notifyCocosInt(1) to
        // the engine.
        if (defaultEnabled) {
            defaultEnabled = false
        } else {
            notifyCocosInt(1)
        }
        UserInfoSPManager.isGameRoom = true
        GameIpcClient.getInstance().sendClassKey(UserInfoSPManager::class.java, "isGameRoom")
        // A GL task deferred while paused is replayed once the engine is ready.
        if (hasPendingGlRun) {
            runWhenReady { runPendingGlTask(this) }
        }

        isDanmuEnabled = true
        setEngineVisible(true)
    }

    override fun onStart() {
        logTag.let { WBLogger.Local.tag(it).d("onStart".toString()) }
        if (IpcEventSender2.isConnected()) {
            if (!isReady) {
                isReady = true
                initGiftPanel()
            }
        }
        CocosWebViewArgumentsManager.getInstance().setFront(false)
        GameIpcClient.getInstance().sendValue(1)
        GameIpcClient.getInstance().sendCloseMode()
        activity?.hideTitle()
    }

    override fun onStop() {
        logTag.let { WBLogger.Local.tag(it).d("onStop".toString()) }
        GameIpcClient.getInstance().sendValue(0)
        dismissWebViewDialogs()
        GameIpcClient.getInstance().sendMode()
        if (isMiniGame()) {
            // A groupId of exactly "1" keeps the mic on for mini games; an empty or any other
            // groupId turns it off.
            if (TextUtils.isEmpty(groupId) || !TextUtils.equals(groupId, "1")) {
                setMicEnabled(false)
            }
        } else if (!isGameType1700()) {
            setMicEnabled(false)
        }
        UserInfoSPManager.getInstance().setCurrentGameId("")
        // Teardown below runs only while the game is not over; panel close, pet push sync and flag
        // resets after this block run on every stop.
        if (!GameStatusHelper.isGameOver()) {
            setViewVisibility(View.GONE)
            applyOrientation()
            val layout = redPackageLayout
            if (layout != null) {
                layout.releaseResources()
            }
            handler?.removeCallbacksAndMessages(null)
            AudioManager2.getInstance().removeRtcListener(rtcEventListener)
            // Unregister throws IllegalArgumentException when this object is not currently
            // registered, e.g. on a second stop; it is caught so the rest of the teardown still
            // runs.
            try {
                RxBus.get().unregister(this)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            initialized = false
            isGameOver = false
            IpcEventSender2.removeListener(this)

            AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this)
            AppEventObserveManager.getInstance().unregisterIMusicEventListener(this)
            AppEventObserveManager.getInstance().unregisterIGameInviteEventListener(this)
            AppEventObserveManager.getInstance().unregisterIFollowEventListener(this)
            AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this)
            ActivityResourceHelper.release(activity)

            dragView?.setVisibility(View.GONE)
            clearUserInfoCache()
            restartCocos()
            releaseDanmu()
            // Same groupId rule as the mic check above: only a groupId of "1" survives stop, so
            // the session and groupId are kept for it.
            if (TextUtils.isEmpty(groupId) || !TextUtils.equals(groupId, "1")) {
                resetSession()
                groupId = null
            }
            if (!isNativeNotConnect()) {
                GameIpcClient.getInstance().sendNotify()
                GameIpcClient.getInstance().sendStart()
                MqttMessageDispatcher2.getInstance().removeListener(this)
                // With isFixGameProcConnect this process owns the Rust MQTT bridge, so it is
                // disconnected, released and its instance cleared here; otherwise the connection
                // is handed back over IPC.
                if (gameConfig?.isFixGameProcConnect == true) {
                    RustRoomBridge.getInstance()?.disconnect()
                    RustRoomBridge.getInstance()?.release()
                    RustRoomBridge.clearInstance()
                } else {
                    GameIpcClient.getInstance().sendInit()
                }
            }
            cleanUpOnStop()
            chatBubble?.setBubbleEnable(false)
            // The chat dialog is dismissed allowing state loss because onStop can run after the
            // activity state is saved.
            val dialog = activity?.supportFragmentManager?.findFragmentByTag("CHAT_DIALOG_FRAGMENT") as BaseDialogFragment?
            if (dialog != null && dialog.isVisible) {
                dialog.dismissAllowingStateLoss()
            }
            clearPendingState()
            setPlayingState(true)
            GameTypeReset.resetGameType()
            autoJoinEnabled = false
            OpauthBridge.clean(FfiMessage.ALPCLXType.COCOS.number)
            NativeBridge2.sendJavaString("game", "clean", "")
            GameStartState.reset()
        }
        giftPanel?.closePanel()
        val config = gameConfig
        if (config != null) {
            val gc = config.gameConf
            val info = config.roomInfo
            // Local push sync runs only for pet games that have both gameConf and roomInfo.
            if (gc != null && info != null && info.gameType == GameUtils.GameType.PET.value) {
                syncLocalPushes()
            }
        }
        // Pause and custom logging flags are cleared on every stop.
        isPaused = false
        customLogSwitch = false
    }

    override fun onTrimMemory(level: Int) {
        // Only the three RUNNING_* levels count, i.e. memory pressure while this process is still
        // in the foreground.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        ) {
            var gameName: String? = ""
            val config = gameConfig
            if (config != null && config.gameConf != null) {
                val gc = config.gameConf
                if (gc != null) {
                    gameName = gc.gameName
                }
            }
            val infoMap = HashMap<String, String>()
            infoMap.put("brand", Build.BRAND)
            infoMap.put("model", Build.MODEL)
            infoMap.put("info", "$gameName - 内存不足")
            WBLogger.logCocos("cocos230", GsonHolder.getGson().toJson(infoMap), false)
            // Memory warnings reach the engine at most once per 5000 ms; the log line above is
            // written on every qualifying trim call.
            if (System.currentTimeMillis() - lastPingTime > 5000L) {
                runOnGLThread { sendMemoryWarning() }
                lastPingTime = System.currentTimeMillis()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val config = VolumeController.getVolumeInfo(activity)
        // Volume info is resent on every focus change, gained or lost.
        val json = Gson().toJson(config)
        sendToGl(json)
        // Delayed actions run only when focus returns while the screen is active; isDanmuEnabled
        // is true between onResume and onPause.
        if (hasFocus && isDanmuEnabled) {
            runDelayedActions()
        }
    }

    // --- IH5DialogOpenMemberListener ---
    override fun openMember(isMember: Boolean) {
        try {
            val obj = JSONObject()
            // isMember and code carry the same 0/1 value.
            obj.put("isMember", if (isMember) 1 else 0)
            obj.put("code", if (isMember) 1 else 0)
            notifyJs("COCOS_SCENE_MEMBER_RENEWAL_RESULT", obj.toString())
        } catch (ignored: Exception) {}
    }

    override fun onRiverEvent() {}

    override fun riverDirectCall(content: String?) {
        RiverOsFfi.directCall(content)
    }

    fun postMqttPrivateMessage(content: String) {
        runOnGLThread { sendMqttPrivateMessage(content) }
    }

    /**
     * At most one send per key every 500 ms.
     */
    var sendThrottle: RateLimiter<String> =
        RateLimiter(500, TimeUnit.MILLISECONDS)

    override fun playMusic() {
        val intent = Intent(activity, KTVActivity::class.java)
        val config = gameConfig
        if (config != null) {
            intent.putExtra("config", config)
            intent.putExtra("channel", channelId)
        }
        activity?.startActivity(intent)
    }

    @Subscribe
    fun playTksGameChatMessage(event: TksChatMessageEvent?) {
        // Requires mode 1, a loaded message map, an event and a non-blank sound URL.
        if (tksChatMode == 1 && tksMessageMap != null && event != null && !StringUtils6.isBlank(tksSoundUrl)) {
            // Play the sound once when the message matches one of the "tks_" entries
            for ((key, value) in tksMessageMap!!) {
                if (key.startsWith("tks_") && TextUtils.equals(value, event.content)) {
                    SoundPlayer.play(Cocos2dxActivity.getContext(), tksSoundUrl)
                    return
                }
            }
        }
    }

    override fun onShowNewKeyboard(bean: CocosShowNewKeyboardBean?) {
        if (bean == null) {
            return
        }
        // Deferred until the engine is ready, since the keyboard is shown through it; a null bean
        // is dropped.
        runWhenReady { showNewKeyboard(this, bean) }
    }

    fun setRiverAuthInfo() {
        // Added to bridgeClient so the request can be disposed with the controller's other
        // subscriptions.
        bridgeClient.add(
            ApiClient.getService().getRiverAuthInfo(gameId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback2<JsonElement>() {
                    override fun onFail(code: Int, message: String?, data: JsonElement?) {
                        notifyJs(
                            "COCOS_AUTH_RESULT",
                            parseGameResponse(this@OldCocosGameController, false, message, null)
                        )
                    }

                    override fun onSuccess(data: JsonElement?, message: String?) {
                        // A success with no body is reported to the game as a failure.
                        if (data == null) {
                            notifyJs(
                                "COCOS_AUTH_RESULT",
                                parseGameResponse(this@OldCocosGameController, false, "接口返回数据为空", null)
                            )
                            return
                        }
                        // The success result reaches the game only from the callback, after the
                        // auth info has been saved.
                        CocosAuthInfoHelper.saveAuthInfo(
                            data,
                            getSeatIndex(this@OldCocosGameController),
                            getUserSeat(this@OldCocosGameController)
                        ) {
                            notifyJs(
                                "COCOS_AUTH_RESULT",
                                parseGameResponse(this@OldCocosGameController, true, null, data)
                            )
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        notifyJs(
                            "COCOS_AUTH_RESULT",
                            parseGameResponse(this@OldCocosGameController, false, throwable.message, null)
                        )
                    }
                })
        )
    }

    override fun getPlayingState(): Boolean = isPlaying

    fun postStartOnGlThread() {
        runOnGLThread { runStartOnGlThread() }
    }

    override fun setPlayingState(playing: Boolean) {
        isPlaying = playing
    }

    override fun updateChatColor(color: Int) {
        chatController?.updateColor(color)
    }

    fun connectGameProcMqtt() {
        if (!isNativeNotConnect()) {
            // Unless isFixGameProcConnect is set, MQTT stays with the other process and only a
            // clear is sent over IPC.
            if (gameConfig?.isFixGameProcConnect != true) {
                GameIpcClient.getInstance().sendClear()
            } else {
                ToastUtil2.showDebug(AppConfig2.debugEnabled, "是游戏进程连接MQTT")
                GameLogger.info("GameProcMQTT ${GsonHolder.getGson().toJson(gameConfig?.mqttConf)}", "OldCocosGame")
                // A missing mqttConf is logged as an error and the connection is skipped.
                if (gameConfig?.mqttConf == null) {
                    GameLogger.error("GameProcMQTT mqttConf Error", "OldCocosGame")
                }
                val mqtt = gameConfig?.mqttConf
                if (mqtt != null) {
                    val topic = mqtt.topic
                    if (topic != null) {
                        // The stored topic is the server-to-client form derived from the
                        // configured one.
                        mqttTopic = SingleGameProcessCmdHelper.getS2cTopic(topic)
                    }
                    RustRoomBridge.connect(mqtt, logTag, this, this)
                    // The attempt counter is shared with the timer so it can track retries across
                    // its ticks.
                    val attempt = Ref.IntRef()
                    countDownTimer = MqttTimeoutTimer(attempt, this, mqtt).start()
                }
            }
        }
    }

    // --- ISelfAddFriendEventListener ---
    override fun selfAddFriendEventListener(event: SelfAddFriendEvent) {
        val friend = event.friend
        if (friend != null) {
            if (event.success) {
                chatBubble?.setUpdateMsg(friend)
            }
        }
    }

    override fun senMora(type: Int) {}

    override fun sendDanmuText(text: String): Boolean = true

    override fun sendDice(e: Int) {
        DiceApi.rollDice(bridgeClient, UserSession.getUid(), channelId.toString(), "room", object : DiceApi.Callback<JsonElement> {
            override fun onFail(code: Int, message: String?, data: JsonElement?) {
                message?.let { ToastUtil2.show(it) }
            }

            override fun onSuccess(result: JsonElement?, message: String?) {
                val obj: JsonObject? = result?.asJsonObject
                if (obj != null) {
                    // Reads "num" from the result; a missing field throws here.
                    val num = obj.get("num").asInt
                    var name: String? = null
                    val config = gameConfig
                    if (config != null) {
                        val gc = config.gameConf
                        if (gc != null) {
                            name = gc.gameName
                        }
                    }
                    // Publishes the rolled number as dice chat text; the game name is null when
                    // there is no config.
                    publishGameMessage("gChat", RoomUtils.diceText(name, num.toString()), gameConfig)
                }
            }

            override fun onException(e: Throwable?) {}
        })
    }

}
