package com.zalvotec.who.game.base.container.controller

import android.content.pm.ActivityInfo
import android.os.Handler
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean
import org.cocos2dx.lib.Cocos2dxActivity
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityHelper
import unnamed.ActivityListener
import unnamed.AppConfig2
import unnamed.AudioManager2
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.CocosGameCallback
import unnamed.CocosResourceChecker
import unnamed.EngineCallback
import unnamed.EngineConfig
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameStartManager
import unnamed.GameStateListener
import unnamed.GameStatusHelper
import unnamed.GsonHolder
import unnamed.IpcEventListener
import unnamed.IpcEventSender2
import unnamed.LifecycleCallback
import unnamed.MqttMessageDispatcher2
import unnamed.OPRTCChannelManagerNew
import unnamed.RtcEngineListener
import unnamed.RustRoomBridge
import unnamed.StringUtils6
import unnamed.SystemBarUtil
import unnamed.ToastUtil2
import unnamed.UserSession
import unnamed.ViewHelper

/**
 * Cocos 游戏 Controller
 */
class OldCocosGameController : BaseGameActivityController(),
        CocosGameCallback, RtcEngineListener, ChatActionCallback, IpcEventListener, ActivityListener, CompoundButton.OnCheckedChangeListener, EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener, GameLifecycleListener, GameEventListener2, DialogFragmentCallback, ViewHelper.Listener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {

    companion object {
        @JvmField
        val LOG_TAG: String = OldCocosGameController::class.java.simpleName

        @Volatile
        @JvmField
        var isForeground = false

        @JvmField
        var gameKey: String? = null

        @JvmStatic
        fun onEvent(key: String?, value: String?) {
            dispatchEvent(key, value)
        }
    }

    private var lastSendTime = 0L

    private var isStarted = false

    private var isFullScreen = false

    private var isDanmuEnabled = false

    private var isFollower = false

    private var isOwner = false

    private var roomInfo: RoomInfo? = null

    private var officialRoomMenu: RoomInfo.OfficialRoomMenu? = null

    private var mqttHost: String? = null
    private var userId: String? = null
    private var gameType: String? = null
    private var extraParam: String? = null
    private var gameId: String? = null

    private var gameName: String? = null

    private var rtcConfig: RtcTokenConfig? = null

    private var retryCount = 0

    private var isAudioOn = false

    private var lastRoomCode: String? = null

    private var mqttTopic: String? = null

    private var gameConfig: V2GameConfig? = null

    private var danmuConfig: DanmuConfig? = null

    private var gameMode = 0

    private var isReleased = false

    private var handler: Handler? = null

    private var isLoading = false

    private var isPaused = false

    private var barLayout: LinearLayout? = null

    private var hasPendingInputSetup = false

    private var roomId: String? = null

    private var danmakuView: WBDanmakuView? = null

    private var isFirstResume = false

    private var redPackageLayout: RedPackageLayout? = null

    private var contentLayout: RelativeLayout? = null

    private var danmuCheckBox: CheckBox? = null

    private var roomIdReceived = false

    private var gameConfigJson: String? = null

    private var isStatusBarOffset = false

    private var isActive = true

    // Handles the game process's own MQTT topic until the room id has arrived
    private fun handleGameProcMessage(message: MqttRevParcelMessage) {
        // Once the room id has arrived these fallback commands are ignored, so a late "kick" or
        // "tip" cannot trigger a refresh.
        if (roomIdReceived) {
            return
        }
        // Only runs when the game process holds its own MQTT connection (isFixGameProcConnect) and
        // the message arrived on this game's topic; anything else is handled through the IPC path.
        if (gameConfig == null || true != gameConfig?.isFixGameProcConnect || !TextUtils.equals(message.topic, mqttTopic)) {
            return
        }
        val body = message.body
        when (message.cmd) {
            "kick" -> {
                try {
                    val json = JSONObject(body)
                    val desc = json.optString("desc")
                    // A kick body that carries an "action" key is left to other handling; without
                    // one the tip is shown and the game is reloaded after the refresh delay.
                    if (!json.has("action")) {
                        showTip(desc)
                        scheduleGameRefresh(null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "tip" -> {
                try {
                    val text = JSONObject(body).optString("text")
                    showTip(text)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "roomId" -> {
                try {
                    // Set before parsing so that even a malformed body stops this handler from
                    // reacting again.
                    roomIdReceived = true
                    val json = JSONObject(body)
                    val gameRoomInfo = gameConfig?.roomInfo
                    val clientConfig = gameConfig?.joinResConf?.gameConfig?.clientConfig
                    val conf = gameConfig?.gameConf
                    gameRoomInfo?.roomId = json.getString("roomId")
                    if (json.has("subType")) {
                        val subType = json.getString("subType")
                        // subType is copied only when it is numeric, because the room info stores
                        // it as an Int and toInt() would throw otherwise.
                        if (!TextUtils.isEmpty(subType) && StringUtils6.isNumeric(subType)) {
                            clientConfig?.subType = subType
                            conf?.subType = subType
                            gameRoomInfo?.subType = subType.toInt()
                        }
                    }
                    // Listeners see the new roomId and subType only after all three config copies
                    // are updated.
                    onRoomInfoUpdated()
                    // Resuming is skipped while in the background; the foreground path is expected
                    // to resume later.
                    if (isForeground) {
                        resumeGame()
                    }
                    scheduleRoomCheck()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun registerListeners() {
        // Setup runs while the game is not over, or while it is still loading even if the over
        // flag is set; the status is appended in both cases.
        if (!GameStatusHelper.isGameOver() || isLoading) {
            setPlaying(false)
            initBizType()
            CocosResourceChecker.getInstance().verifyAndReport(gameKey, "container", 0)
            connectGameProcMqtt()
            AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this)
            AppEventObserveManager.getInstance().registerIMusicEventListener(this)
            AppEventObserveManager.getInstance().registerIGameInviteEventListener(this)
            AppEventObserveManager.getInstance().registerIFollowEventListener(this)
            AppEventObserveManager.getInstance().registerWebDialogOpenMember(this)
            ActivityHelper.setup(activity)
            try {
                // RxBus throws IllegalArgumentException on a second registration of the same
                // object, so a repeated setup is tolerated.
                RxBus.get().register(this)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // These connection-state events only matter when the main process carries MQTT for the
            // game; with isFixGameProcConnect the game process reports its own state.
            if (null != gameConfig && !gameConfig!!.isFixGameProcConnect) {
                IpcEventSender2.addListener("mqttState", this)
                IpcEventSender2.addListener("connect_status", this)
                IpcEventSender2.addListener("r_connect_status", this)
            }
            IpcEventSender2.addListener("mqtt_chat", this)
            IpcEventSender2.addListener("sync_switch_data", this)
            IpcEventSender2.addListener("connection_change_result", this)
            IpcEventSender2.addListener("select_user_event", this)
            IpcEventSender2.addListener("music_event", this)
            IpcEventSender2.addListener("common_follow", this)
            IpcEventSender2.addListener("notification_js", this)
            IpcEventSender2.addListener("redPackage_result", this)
            IpcEventSender2.addListener("screen_share_event", this)
            IpcEventSender2.addListener("wb_ad_notify", this)
            IpcEventSender2.addListener("wb_ticket_change", this)
            IpcEventSender2.addListener("kick_game", this)
            IpcEventSender2.addListener("switch_game", this)

            if (null != activity && activity!!.rtcFlag()) {
                Cocos2dxActivity.startScriptEngine()
            }

            // When nativeNotConnect is 1 the native side neither signals ready nor listens to
            // MQTT.
            if (!isNativeNotConnect()) {
                GameIpcClient.getInstance().sendReady()
                MqttMessageDispatcher2.getInstance().addListener(this)
            }

            scheduleRoomCheck()
            startHeartbeat()

            lastSendTime = System.currentTimeMillis()

            if (null != gameConfig) {
                // Input box styles 2 and 3 both use the danmaku overlay; any other style or a
                // missing config hides it.
                if (null != gameConfig!!.gameConf && 2 == gameConfig!!.gameConf?.inputBoxStyle) {
                    initDanmu()
                } else if (null != gameConfig!!.gameConf && 3 == gameConfig!!.gameConf?.inputBoxStyle) {
                    initDanmu()
                } else {
                    danmakuView?.visibility = View.GONE
                }
            } else {
                danmakuView?.visibility = View.GONE
            }

            // Input bar setup requested before the config was available is applied here exactly
            // once.
            if (hasPendingInputSetup) {
                setupInputBarStyle()
                hasPendingInputSetup = false
            }

            if (null != gameConfig) {
                redPackageLayout?.setRoomInfo(roomId, gameConfig?.gameConf?.gameTypeId, gameConfig?.gameConf?.subType)
                redPackageLayout?.registerPacketListener()
                redPackageLayout?.setUserClickListener(this)
                loadRedPackageList()
            }
        }

        Companion.appendGameStatus(true)
    }

    private fun startGameConnection(uid: String?, token: String?, refUserId: String?, channel: String?, contentImage: String?, joined: Int, topicConfig: CocosChangeMqttPortBean.Extend?) {
        // All four of current user id, uid, token and channel are required; if any is empty
        // nothing is stored or connected.
        if (TextUtils.isEmpty(UserSession.getUserId()) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(channel)) {
            return
        }
        // The fields are stored under different names than the parameters (uid into mqttHost,
        // token into userId, channel into gameType, refUserId into extraParam).
        mqttHost = uid
        userId = token
        gameType = channel
        gameId = contentImage
        extraParam = refUserId
        if (isNativeNotConnect()) {
            return
        }
        // If the bridge instance is null in this mode, nothing is sent and the method just ends
        // without the IPC fallback.
        if (gameConfig != null && true == gameConfig?.isFixGameProcConnect) {
            val bridge: RustRoomBridge? = RustRoomBridge.getInstance()
            if (bridge != null) {
                bridge.connect(uid!!, token!!, channel, contentImage, refUserId ?: "")
                return
            }
        } else {
            GameIpcClient.getInstance().sendMqttConfig(uid, token, refUserId, channel, contentImage)
        }
    }

    private fun applyStatusBarOffset(offset: Boolean, margin: Int) {
        if (!offset) {
            isStatusBarOffset = false
            SystemBarUtil.setViewMargin(contentLayout, margin)
            SystemBarUtil.setViewMargin(barLayout, margin)
            return
        }
        isStatusBarOffset = true
        // With the offset on, the status bar height is subtracted, e.g. margin 100 and a 24 px bar
        // give 76.
        SystemBarUtil.setViewMargin(contentLayout, margin - SystemBarUtil.getStatusBarHeight())
        SystemBarUtil.setViewMargin(barLayout, margin - SystemBarUtil.getStatusBarHeight())
    }

    private fun releaseDanmu() {
        if (null != gameConfig && null != gameConfig!!.gameConf) {
            // Only styles 2 and 3 created the danmaku view, so only they tear it down; with no
            // config at all nothing is released.
            if (2 == gameConfig!!.gameConf?.inputBoxStyle || 3 == gameConfig!!.gameConf?.inputBoxStyle) {
                danmuConfig = null
                danmakuView?.clear()
                danmakuView?.o()
                danmakuView = null
            } else {
                return
            }
        }
    }

    private fun initRtcEngine() {
        if (rtcConfig != null) {
            AudioManager2.getInstance().initEngine(EngineConfig(rtcConfig!!)).create()
            AudioManager2.getInstance().addEventHandler(rtcEventListener)
            AudioManager2.getInstance().setDetailConfig(rtcConfig?.detailConfig)
            AudioManager2.getInstance().setGameName(gameName)
            // Speaker output is forced on only when newLogicFlag is 0.
            if (null != rtcConfig && 0 == rtcConfig!!.newLogicFlag) {
                setSpeakerEnabled(true)
            }
        } else {
            if (AppConfig2.debugEnabled) {
                ToastUtil2.show("未获取到引擎配置，无法初始化！")
            }
        }
    }

    private fun buildChatMessage(message: String?, uid: String?, roomId: String?, gameType: String?, subType: String?): JSONObject {
        val json = JSONObject()
        try {
            json.put("uid", uid)
            json.put("color", "#FFFFFF")
            json.put("size", 10)
            json.put("position", 0)
            json.put("message", message)
            json.put("roomId", roomId)
            if (!TextUtils.isEmpty(gameType)) {
                json.put("gameType", gameType)
            }
            if (!TextUtils.isEmpty(subType)) {
                json.put("subType", subType)
            } else {
                // subType is always present in the message, as an empty string when unknown, while
                // gameType is omitted when empty.
                json.put("subType", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    private fun refreshIfActive() {
        if (isActive) {
            refreshGame()
        }
    }

    /**
     * Returns an empty string if serialization fails, so callers must accept "".
     */
    private fun buildRequestParams(param: String): String {
        try {
            val config: GameStartConfig? = GameStartManager.gameStartConfig
            val params: MutableMap<String, Any?> = ArrayMap<String, Any?>()
            params["way"] = "req"
            if (config != null) {
                params["callerType"] = "CocosGame"
                params["callerName"] = config.gameName
                params["callerDirection"] = config.direction
            } else {
                params["callerType"] = "unknown"
            }
            params["protocol"] = param
            return GsonHolder.getGson().toJson(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun resetSession() {
        isAudioOn = false
        rtcConfig = null
        AudioManager2.getInstance().leaveChannel()
    }

    private fun setEngineVisible(visible: Boolean) {
        OPRTCChannelManagerNew.setAutoSubscribe(visible)
    }

    private fun resolveGameMode(): Int {
        if (!TextUtils.isEmpty(lastRoomCode)) {
            // Mode 1 when the room code is "0" and the config is empty or "0", or when the code is
            // "1" and the config is exactly "0"; every other combination, including an empty room
            // code, is mode 0.
            if (TextUtils.equals(lastRoomCode, "0") && (TextUtils.isEmpty(gameConfigJson) || TextUtils.equals(gameConfigJson, "0"))) {
                return 1
            } else if (TextUtils.equals(lastRoomCode, "1") && !TextUtils.isEmpty(gameConfigJson) && TextUtils.equals(gameConfigJson, "0")) {
                return 1
            }
        }
        return 0
    }

    private fun refreshRoomFlags() {
        if (roomInfo != null) {
            isFullScreen = roomInfo!!.isVip
            isFollower = roomInfo!!.isFollower
            isOwner = TextUtils.equals(roomInfo!!.owner_id, UserSession.getUserId())
        }
    }

    private val isMiniGame: Boolean
        get() {
            if (null != gameConfig && null != gameConfig!!.gameConf) {
                val miniGame: Int = gameConfig!!.gameConf!!.isMiniGame
                if (1 == miniGame) {
                    return true
                }
            }
            return false
        }

    private fun restartGame() {
        WBLogger.Local.tag(LOG_TAG).d("cocos 重启")
        // Marked paused before releasing so other callbacks see the restart in progress; a null
        // map then reloads with default data.
        isPaused = true
        releaseRoomResources()
        onShareData(null)
    }

    private fun scheduleGameRefresh(data: Map<String, String>?) {
        // The refresh is dropped silently when no handler exists; the 2500 ms delay leaves time
        // for the tip to be shown.
        if (handler != null) handler?.postDelayed({ onShareData(data) }, 2500L)
    }

    private fun isNativeNotConnect(): Boolean {
        var isFixGame = false
        if (null != gameConfig && null != gameConfig?.gameConf) {
            val nativeNotConnect: Int = gameConfig?.gameConf?.nativeNotConnect ?: 0
            if (1 == nativeNotConnect) {
                isFixGame = true
            }
        }
        return isFixGame
    }

    private fun isGameType1700(): Boolean {
        var isMiniGame = false
        val gameTypeId: String? = gameConfig?.gameConf?.gameTypeId
        if ("1700" == gameTypeId) {
            isMiniGame = true
        }
        return isMiniGame
    }

    private fun applyOrientation() {
        // A value of 1 for isHorizontalScreen leads to the portrait orientation request here.
        if (gameConfig?.gameConf?.isHorizontalScreen == 1) {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    fun tryJoinGame(channelName: String) {
        // isAudioOn guards against a second token request while the first is in flight, as the
        // engine is not yet in the channel; retryCount restarts for each new attempt.
        if (!AudioManager2.getInstance().isInChannel() && !isAudioOn) {
            isAudioOn = true
            retryCount = 0
            requestRtcToken(channelName, false)
        }
    }

    private fun clearSessionInfo() {
        userId = null
        mqttHost = null
        extraParam = null
        gameId = null
        gameType = null
    }

    private fun sendDanmu(danmu: Danmu?) {
        // Danmaku is dropped, not queued, while disabled.
        if (danmu != null && isDanmuEnabled) {
            danmakuView?.enqueueDanmu(danmu)
        }
    }
}
