package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.common.bean.LocalPushDataBean
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.R
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityEventListener
import unnamed.ActivityListener
import unnamed.ApiResultCallback
import unnamed.BaseGameActivityController
import unnamed.ChatController
import unnamed.CocosGameCallback
import unnamed.EngineCallback
import unnamed.GameApiService
import unnamed.GameCommandListener
import unnamed.GameEventListener2
import unnamed.GameLifecycleListener
import unnamed.GameMqttRequest
import unnamed.GameStateListener
import unnamed.GameSubscription
import unnamed.GsonProvider2
import unnamed.RouteNavigator
import unnamed.LifecycleCallback
import unnamed.LocalPushScheduler
import unnamed.MqttGameClient
import unnamed.RoomConnectHelper
import unnamed.RoomStateListener
import unnamed.RtcManager
import unnamed.RustConnectionManager
import unnamed.RustLogger
import unnamed.SchedulerProvider
import rx.subscriptions.CompositeSubscription

class OldCocosGameController : BaseGameActivityController(), CocosGameCallback, GameCommandListener,
    RoomStateListener, ActivityEventListener, ActivityListener, CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener, GameLifecycleListener,
    GameEventListener2, DialogFragmentCallback, ChatController.ChatListener, EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {

    var giftPanelManager: GiftPanelManager? = null
    var chatController: ChatController? = null
    var loadingAnimator: ObjectAnimator? = null
    var isPaused: Boolean = false
    var extraParam: String? = null
    var isVoiceActive: Boolean = false
    var pendingRouterPath: String? = null
    var lastRoomCode: String? = null
    var countDownTimer: CountDownTimer? = null
    var gameConfig: V2GameConfig? = null
    var voiceSubscription: GameSubscription? = null
    var containerView: ViewGroup? = null
    var channelId: Long = 0
    var retryCount: Int = 0
    var cacheMap: HashMap<String, HashMap<String, Any?>>? = null
    var gameConfigJson: String? = null
    var reconnectCount: Int = 0
    var hasSentRoomInfoCmd: Boolean = false
    var isLoading: Boolean = false
    private var gameId: String? = null
    private var localPushManager: LocalPushManager? = null
    var isJoined: Boolean = false
    var chatContainer: FrameLayout? = null
    var isExiting: Boolean = false
    var chatInputLayout: LinearLayout? = null
    var sendPanel: SendPanel? = null
    var chatRecyclerView: RecyclerView? = null
    var channelName: String? = null
    var barrageConfRequested: Boolean = false
    var seatUidMap: Map<Int, Int>? = null
    var danmakuLayout: RelativeLayout? = null
    var roomRole: Int = 0
    var danmakuSwitch: CheckBox? = null
    var nativeNotJoin: Boolean = false
    var pendingRouterParam: String? = null
    var danmakuCloseLayout: View? = null
    var inputEditText: EditText? = null
    var sendDanmakuButton: FrameLayout? = null
    var isAudioOn: Boolean = false
    var subscriptions = CompositeSubscription()
    val gson: Gson = GsonProvider2.getGson()
    var seatIndex: Int = -1
    var defaultEnabled: Boolean = true

    /**
     * 根据 inputBoxStyle 初始化聊天输入区或弹幕输入区
     */
    private fun initInputBox() {
        val config = gameConfig
        if (config != null) {
            val inputBoxStyle = config.gameConf?.inputBoxStyle
            // inputBoxStyle 1 shows the chat input, 2 and 4 show the danmaku bar, and 3 hides
            // both. Any other value, or a null config, leaves the layouts untouched.
            if (inputBoxStyle == 1) {
                chatInputLayout?.visibility = View.VISIBLE
                danmakuLayout?.visibility = View.GONE
                sendPanel?.setSpMetaData(gameConfig?.gameConf?.inputBoxConfig?.chatItems)
                // This is an unsafe cast. If chatContainer is null or has no chat_view, it throws
                // instead of yielding null. The same applies to the danmaku_switch, danmaku_et and
                // send_danmu casts below.
                chatRecyclerView = chatContainer?.findViewById<View>(R.id.chat_view) as RecyclerView
                initChatView()
                return
            }
            if (inputBoxStyle == 4 || inputBoxStyle == 2) {
                chatInputLayout?.visibility = View.GONE
                danmakuLayout?.visibility = View.VISIBLE
                danmakuSwitch = danmakuLayout?.findViewById<View>(R.id.danmaku_switch) as CheckBox
                danmakuCloseLayout = danmakuLayout?.findViewById(R.id.layout_danmaku_close)
                inputEditText = danmakuLayout?.findViewById<View>(R.id.danmaku_et) as EditText
                val sendButton = danmakuLayout?.findViewById<View>(R.id.send_danmu) as FrameLayout
                sendDanmakuButton = sendButton
                sendButton.setOnClickListener { view -> onSendDanmakuClick(view) }
                danmakuSwitch?.setOnCheckedChangeListener(this)
                danmakuLayout?.findViewById<View>(R.id.forbid_speak_layout)?.visibility = View.GONE
            } else if (inputBoxStyle == 3) {
                chatInputLayout?.visibility = View.GONE
                danmakuLayout?.visibility = View.GONE
            }
        }
    }

    private fun clearPendingRouter() {
        pendingRouterPath = null
        pendingRouterParam = null
    }

    private fun putCache(key: String, value: HashMap<String, Any?>) {
        // The map is created lazily on first put. A later put with the same key replaces the
        // earlier value.
        if (cacheMap == null) {
            cacheMap = HashMap()
        }
        cacheMap?.put(key, value)
    }

    /**
     * 发送弹幕文字并清空输入框，同时安全收起键盘
     */
    private fun onSendDanmakuClick(view: View) {
        val config = gameConfig ?: return
        val gameConf = config.gameConf
        // Style 1 uses the chat panel, so the danmaku send button does nothing there.
        if (gameConf != null && 1 == gameConf.inputBoxStyle) return
        // If inputEditText is null, the text becomes the literal string "null" rather than an
        // empty string, because toString is called on a null receiver. An empty message is still
        // sent once trimmed; only a missing chatController skips the send.
        val msg = inputEditText?.text.toString().trim()
        chatController?.let { ctrl ->
            sendBarrage(view.context, msg, ctrl.getBarrageType())
        }
        // The input box is cleared and the keyboard hidden even when no barrage was sent.
        inputEditText?.setText("")
        activity?.let { act ->
            KeyboardUtils.hideSoftInput(act)
        }
    }

    private fun requestRoomInfo(action: REventAction) {
        try {
            val connectionManager = RustConnectionManager.getInstance()
            // A null connection manager is not treated as a failure, and control falls through to
            // the nativeNotJoin check. Only an explicit false from sendAction shows the network
            // toast and reports a null join result.
            if (connectionManager != null && !connectionManager.sendAction(action)) {
                RustLogger.d("===>[Rust] Class = OldCocos sendCmdForGetRoomInfoOfRust  fail ")
                val message = WBContext.getContext().resources
                    .getString(com.zalvotec.core.gamestart.R.string.str_network_exception)
                showToast(message)
                handleJoinRoomResult(null)
                return
            }
            RustLogger.d("===>[Rust] Class = MqttGameOwnConnectionHelper getRoomInfo check getNativeNotJoin :  "
                    + gameConfig?.gameConf?.nativeNotJoin)
            val gameConf = gameConfig?.gameConf
            // When nativeNotJoin is 1, the native side does not join the room itself. If the game
            // has already loaded, onRoomReady fires straight away; otherwise the nativeNotJoin
            // flag is left for the load path to act on.
            if (gameConf != null && gameConf.nativeNotJoin == 1) {
                nativeNotJoin = true
                if (isGameLoaded) {
                    onRoomReady()
                }
                return
            }
            joinRoom()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun kickUser(uid: String?) {
        val config = gameConfig
        if (config != null) {
            sendGameCommand("kick", RoomUtils.kick(uid, config.gameConf?.gameName), gameConfig)
        }
    }

    private fun joinRoom() {
        // Holds the class-wide lock so two callers cannot both see hasSentRoomInfoCmd as false and
        // send the join twice. The lock is on the class object, so it is shared by every instance
        // of this controller.
        synchronized(OldCocosGameController::class.java) {
            val joinRoomCmd = gameConfig?.joinReqConf?.joinRoomCmd
            val joinRoomParams = gameConfig?.joinReqConf?.joinRoomParams
            RustLogger.d("===>[Rust] Class = OldCocosGameController \u53d1\u9001cmd\u83b7\u53d6roomInfo. reqRoomInfoCmd = "
                    + joinRoomCmd + " , hasSendRoomInfoCmd = " + hasSentRoomInfoCmd)
            // The join is sent at most once per controller. Nothing shown here resets
            // hasSentRoomInfoCmd, so a rejoin relies on code elsewhere clearing it.
            if (!hasSentRoomInfoCmd) {
                val config = gameConfig
                if (config != null) {
                    val mqttConf = config.mqttConf
                    if (mqttConf != null) {
                        val topic = mqttConf.topic
                        val host = mqttConf.host
                        if (topic != null && host != null) {
                            RoomConnectHelper.connectAndJoin(
                                topic, host, mqttConf.port, mqttConf.keepAlive,
                                config.joinResConf?.roomInfoConfig?.roomId, joinRoomParams, joinRoomCmd
                            )
                            // The flag is only set once the connect-and-join call has been made.
                            // If the topic or host is null it stays false, and a later call can
                            // still send the join.
                            hasSentRoomInfoCmd = true
                        }
                    }
                }
            }
        }
    }

    /**
     * This clears every persisted trace of the last game (info, room id, type and topic) together
     * with the in-memory current game info. Together they stop the app from offering to resume a
     * finished game.
     */
    private fun clearLastGameInfo() {
        UserInfoSPManager.getInstance().setLastGameInfo(null)
        setCurrentGameInfo(null, null)
        UserInfoSPManager.getInstance().setLastRoomId(null)
        UserInfoSPManager.getInstance().setLastGameType(null)
        UserInfoSPManager.getInstance().setLastTopic(null)
    }

    /**
     * 启用/禁用语音
     */
    private fun setLiveVoiceEnabled(enabled: Boolean) {
        RtcManager.getInstance().enableSpeaker(enabled)
    }

    private fun setVoiceBanned(uid: Int, ban: Boolean) {
        RtcManager.getInstance().banUserVoice(uid, ban)
        // This is logged remotely and immediately, at level 2, so voice ban changes can be traced
        // per game type.
        WBLogger.Remote.logImmediately(
            2, "SetLiveVoiceSpeakerEnable", TAG,
            "gameType: " + UserInfoSPManager.getInstance().getGameType()
                    + " --- SetLiveVoiceSpeakerEnable \uff0cliveVoiceBanByUid --- uid : " + uid + " ban: " + ban
        )
    }

    private fun sendScreenOrientationChange(data: JSONObject) {
        sendEventToGame("COCOS_SCREEN_ORIENTATION_CHANGE", data.toString())
    }

    private fun setLiveVoiceMicEnabled(enable: Boolean) {
        val currentActivity = activity
        // The mic is only switched on when the activity already holds the record permission.
        // Turning the mic on also sets the client role to 1 first; turning it off leaves the role
        // as it is.
        if (currentActivity != null && currentActivity.hasRecordPermission()) {
            if (enable) {
                RtcManager.getInstance().setClientRole(1)
            }
            RtcManager.getInstance().enableLocalAudio(enable)
            RtcManager.getInstance().enableMic(enable)
            WBLogger.Remote.logImmediately(
                2, "SetLiveVoiceSpeakerEnable", TAG,
                "gameType: " + UserInfoSPManager.getInstance().getGameType()
                        + " --- SetLiveVoiceSpeakerEnable \uff0cliveVoiceEnableMic --- " + enable
            )
            return
        }
        val permissionActivity = activity
        // The permission is requested only once and only when enabling. setPendingEnableMic
        // records the intent so it can be applied after the grant. Disabling without the
        // permission just logs the attempt.
        if (permissionActivity != null && !permissionActivity.isPermissionRequested() && enable) {
            activity?.setPendingEnableMic(true)
            activity?.requestRecordPermission()
        }
        WBLogger.Remote.logImmediately(
            2, "SetLiveVoiceSpeakerEnable", TAG,
            "gameType: " + UserInfoSPManager.getInstance().getGameType()
                    + " --- SetLiveVoiceSpeakerEnable --- NotHasSelfPermissions\uff0cliveVoiceEnableMic --- " + enable
        )
    }

    /**
     * This sends the same event as sendScreenOrientationChange. The game receives an identical
     * payload either way.
     */
    private fun resendScreenOrientationChange(data: JSONObject) {
        sendEventToGame("COCOS_SCREEN_ORIENTATION_CHANGE", data.toString())
    }

    private fun sendBarrageClickResult(uid: String?) {
        val data = JSONObject()
        try {
            data.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEventToGame("COCOS_CLICKBARRAGE_RESULT", data.toString())
    }

    private fun stopLiveVoice() {
        // The voice subscription is dropped before leaving the channel, so late voice callbacks no
        // longer reach this controller.
        subscriptions.remove(voiceSubscription)
        isVoiceActive = false
        RtcManager.getInstance().leaveChannel()
    }

    private fun requestBarrageConf() {
        // Nothing is sent once the game is destroyed.
        if (!isGameDestroyed()) {
            val config = gameConfig
            // isFixGameProcConnect must be exactly true to use the Rust client; null or false
            // falls back to the MQTT game client. On the Rust path, barrageConfRequested is set
            // only when a topic exists to publish to.
            if (config != null && config.isFixGameProcConnect == true) {
                val topicGameC2S = MqttUtils.getTopicGameC2S(config.gameConf?.gameName)
                val request = GameMqttRequest(topicGameC2S, "barrageClientConf", null)
                val topic = gameConfig?.mqttConf?.topic
                if (topic != null) {
                    RustConnectionManager.getInstance()?.getClient()?.publish(topic, request)
                    barrageConfRequested = true
                }
            } else {
                MqttGameClient.getInstance().sendRequest("barrageClientConf", null, null)
            }
        }
    }

    private fun loadLocalPushes() {
        // Pushes stored for this game are cleared before the list is fetched. This means a failed
        // or empty response leaves the game with no scheduled local pushes.
        LocalPushScheduler.clearForGame(gameId)
        GameApiService.getApi().getLocalPushList(1).compose(SchedulerProvider.applySchedulers())
            .subscribe(object : ApiResultCallback<LocalPushDataBean>() {
                override fun onException(throwable: Throwable) {}

                override fun onFail(code: Int, message: String?, data: LocalPushDataBean?) {}

                override fun onSuccess(data: LocalPushDataBean?, message: String?) {
                    val localPushes = data?.localPushes
                    // When the list is empty, the scheduler is left as it was after clearForGame
                    // and nothing is saved.
                    if (localPushes != null && localPushes.size > 0) {
                        LocalPushScheduler.getInstance(activity).clear()
                        for (push in localPushes) {
                            LocalPushScheduler.getInstance(activity).addPush(activity, gameId, push.pushId)
                            // Every push is registered with the scheduler, but only those with
                            // status 1 are actually scheduled.
                            if (push.status == 1) {
                                localPushManager?.schedule(activity, push)
                            }
                        }
                        LocalPushScheduler.getInstance(activity).save(gameId)
                    }
                }
            })
    }

    private fun sendVipThemeSources() {
        val config = VipMemberManager.getInstance().getConfig()
        sendEventToGame("SET_VIP_THEME_SOURCES", config)
    }

    private fun hideGiftPanel() {
        if (giftPanelManager != null) {
            giftPanelManager?.hidePanel()
        }
    }

    private fun hideKeyboard() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    private fun openRouter(url: String?) {
        RouteNavigator.navigate(activity, url)
    }

    private fun dismissWebViewDialogs() {
        val fragments = activity?.supportFragmentManager?.fragments
        if (fragments != null && fragments.size > 0) {
            for (fragment in fragments) {
                if (fragment is WebViewFragmentDialog) {
                    // Only dialogs that report themselves as dismissible are closed. State loss is
                    // allowed so this also works after the activity has saved its state.
                    if (fragment.isDismissible()) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
