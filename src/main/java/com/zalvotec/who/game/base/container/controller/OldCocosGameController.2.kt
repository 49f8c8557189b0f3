package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.psm.game.bean.ChatMessage
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftView
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.gift.core.bean.GiftPanelArgs
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.core.widget.DragView
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.adapter.GroupChatAdapter
import com.zalvotec.who.game.widget.CocosChangeDirectionLoading
import com.zalvotec.who.game.widget.CocosLoadingLayout
import java.io.StringReader
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

import unnamed.AudioVolumeInfo
import unnamed.AudioVolumeListener
import unnamed.AudioManager2
import unnamed.ActivityListener
import unnamed.ActionDispatcher
import unnamed.BaseGameActivityController
import unnamed.BubbleQueue
import unnamed.CocosGameCallback
import unnamed.ChatActionCallback
import unnamed.GameViewCallback
import unnamed.GameEventListener2
import unnamed.GameStateListener
import unnamed.GameLifecycleListener
import unnamed.GsonHolder
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.EngineCallback
import unnamed.MusicController
import unnamed.RateLimiter
import rx.subscriptions.CompositeSubscription

class OldCocosGameController : BaseGameActivityController(),
    CocosGameCallback, GameViewCallback,
    ChatActionCallback, IpcEventListener,
    ActivityListener, CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener,
    GameLifecycleListener, GameEventListener2,
    DialogFragmentCallback, ActionDispatcher.Listener,
    EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IH5DialogOpenMemberListener,
    LifecycleCallback, EngineCallback {

    // ---------- static fields ----------
    companion object {
        val logTag: String = OldCocosGameController::class.java.simpleName

        /**
         * Volatile, since this flag may be read and written from different threads.
         */
        @Volatile
        private var autoJoinEnabled: Boolean = false

        private var cachedGameConfig: String? = null

        /**
         * Shared across all instances; 0 selects the 4-per-page gift panel layout.
         */
        var screenMode: Int = 0

        const val AVALON_GAME_TYPE = "avalon"

        const val ACTION_SEND_AT_TA = "action_send_at_ta"
        const val ACTION_SEND_ROSE = "action_send_rose"

        const val DEFAULT_SEND_LIMIT = 100

        const val DEFAULT_VALUE = 0

        const val GAME_CODE_WOLF = "wolf"

        const val GAME_CONFIG_KEY = "com.zalvotec.who.gameConfigStr"

        const val GAME_MODE_MELEE = "melee"
        const val GAME_MODE_TEXAS = "texas"
        const val MAX_PLAYERS = 3

        const val MODE_LANDSCAPE = 1
        const val REQUEST_CODE_B = 1008

        /** sendGameStop: static, sends COCOS_GAME_STOP */
        @JvmStatic
        fun sendGameStop() {
            notifyJs("COCOS_GAME_STOP", "{}")
        }

        /** sendMemoryWarning: static, sends COCOS_MEMEORY_WARNING */
        @JvmStatic
        fun sendMemoryWarning() {
            notifyJs("COCOS_MEMEORY_WARNING", "{}")
        }

        /**
         * Opens the gift panel; [data] is either a json with "clickUserInfo" and "allPlayers"
         * or a single receiver json.
         */
        @JvmStatic
        fun showGiftPanel(controller: OldCocosGameController, data: String?) {
            val args = GiftPanelArgs()
            val bizType = controller.bizType
            // A negative bizType means none was set (the field starts at -1), so 0 is sent
            // instead.
            if (bizType >= 0) {
                args.setBizType(bizType)
            } else {
                args.setBizType(0)
            }
            // A channel id of 0 means it has not been resolved yet; it is initialised on demand
            // before use.
            if (0L == controller.channelId) {
                controller.initChannelId()
            }
            args.setChannelId(controller.channelId)
            args.setSceneType(3)
            args.setSkinType(controller.gameConfig?.gameConf?.inputSkinStyle ?: 0)
            args.setPkId(0L)
            // Official rooms always use sub type 0, whatever the room info says.
            if (controller.isOfficialRoom()) {
                args.setSubType(0)
            } else {
                args.setSubType(controller.gameConfig?.roomInfo?.subType ?: 0)
            }
            if (!TextUtils.isEmpty(data)) {
                try {
                    // Only a JSONException is caught, so malformed input in either branch leaves
                    // the args without a receiver but still opens the panel; Gson parse errors are
                    // not covered by this catch.
                    val json = if (data != null) JSONObject(data) else null
                    if (json != null && json.has("clickUserInfo")) {
                        val clickUserInfo = json.getString("clickUserInfo")
                        // getString throws JSONException when "allPlayers" is absent, so a payload
                        // with "clickUserInfo" but no player list sets no receiver at all.
                        val allPlayers = json.getString("allPlayers")
                        val info = GsonHolder.getGson().fromJson(clickUserInfo, GiftReceiverInfo::class.java)
                        val receivers: List<GiftReceiverInfo> = GsonHolder.getGson().fromJson(
                            allPlayers,
                            object : TypeToken<List<GiftReceiverInfo>>() {}.type
                        )
                        args.setGiftReceiverInfo(info)
                        args.setMultiReceiverList(receivers)
                    } else {
                        // Receivers without a "clickUserInfo" key are parsed as one receiver,
                        // trimmed of leading and trailing whitespace and control characters
                        // (anything at or below a space) first, so padding around the payload does
                        // not break the parse.
                        val trimmed = data?.trim { it <= ' ' }
                        val reader = JsonReader(StringReader(trimmed))
                        // the receiver json may not be strictly formatted
                        reader.setLenient(true)
                        args.setGiftReceiverInfo(
                            GsonHolder.getGson().fromJson<GiftReceiverInfo>(reader, GiftReceiverInfo::class.java)
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            args.setRoomId(controller.roomId)
            args.setPlatform(2)
            // Mode 0 shows 4 gifts per page, any other screen mode shows 8.
            if (screenMode == 0) {
                args.setGiftPanelPageSize(4)
            } else {
                args.setGiftPanelPageSize(8)
            }
            // The panel only opens once initGiftPanel has created the manager; before that this
            // call does nothing.
            controller.giftPanelManager?.show(args)
        }

        @JvmStatic
        fun onActionClick(controller: OldCocosGameController, first: String?, second: String?, view: View?) {
            controller.performAction(first, second)
        }

        /** Reports the chat selector result: type 1 is a user, type 2 is a group. */
        @JvmStatic
        fun sendChatSelectorResult(type: Int, id: String?) {
            val result = JSONObject()
            try {
                // Type 1 sends a uid, type 2 a groupId; any other type still notifies the game,
                // with an empty object.
                if (type != 1) {
                    if (type == 2) {
                        result.put("groupId", id)
                    }
                } else {
                    result.put("uid", id)
                }
                notifyJs("COCOS_CHAT_SELECTOR_RESULT", result.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onRouterRequest(controller: OldCocosGameController, routerPath: String) {
            controller.openRouter(routerPath)
        }
    }

    private var giftPanelManager: GiftPanelManager? = null
    private var giftView: GiftView? = null
    private var actionDispatcher: ActionDispatcher? = null
    private var chatLayoutManager: LinearLayoutManager? = null
    private var gameStartTime: Long = 0
    private var dragView: DragView? = null
    private var isKeyboardShown: Boolean = false
    private var lastSendTime: Long = 0
    private var isGameStarted: Boolean = false
    private var keyboardHeight: Int = 0
    private var gameId: String? = null
    private var musicAnimator: ObjectAnimator? = null
    private var loadStartTime: Long = 0
    private var loadingLayout: CocosLoadingLayout? = null
    private var isChatListInitialized: Boolean = false
    private var chatBubble: CocosChatBubble? = null
    private var isPaused: Boolean = false
    private var bubbleQueue: BubbleQueue? = null
    private var enterRoomTime: Long = 0
    private var changeDirectionLoading: CocosChangeDirectionLoading? = null
    private var isReconnecting: Boolean = false
    private var isLiveVoiceEnabled: Boolean = false
    private var isLoaded: Boolean = false
    private var isDestroyed: Boolean = false
    private var isMicOn: Boolean = false
    private var roomInfo: RoomInfo? = null
    private var officialRoomMenu: RoomInfo.OfficialRoomMenu? = null
    private var isSpeakerOn: Boolean = false
    private var gameType: String? = null
    private var gameCode: String? = null
    private var gameVersion: String? = null
    private var gameUrl: String? = null
    private var gameName: String? = null
    private var sceneId: String? = null
    private var rtcTokenConfig: RtcTokenConfig? = null
    private var reconnectCount: Int = 0
    private var isFullScreen: Boolean = false
    private var inviteUid: String? = null
    private var groupId: String? = null
    private var pendingMessage: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var gameConfig: V2GameConfig? = null
    private var danmuConfig: DanmuConfig? = null
    private var musicController: MusicController? = null
    private var reportParams: MutableMap<String, String>? = null
    private var extraParams: MutableMap<String, String>? = null
    private var rootView: ViewGroup? = null
    private var chatMessages: MutableList<ChatMessage>? = null
    private var isLandscape: Boolean = false
    private var chatAdapter: GroupChatAdapter? = null
    private var channelId: Long = 0
    private var isExiting: Boolean = false
    private var gameWidth: Int = 0
    private var cacheMap: HashMap<String, HashMap<String, Any>>? = null
    private var lastRouterPath: String? = null
    private var gameHeight: Int = 0
    private var unreadMessageCount: Int = 0
    private var loadProgress: Int = 0
    private var launchOptions: String? = null
    private var isDanmuOpen: Boolean = false
    private var isFirstResume: Boolean = false
    private var workerThread: HandlerThread? = null
    private var gameConfigStr: String? = null
    private var workerHandler: Handler? = null
    private var localPushManager: LocalPushManager? = null
    private var settingListener: PlayGameSettingDialog.SettingListener? = null
    private var isMqttConnected: Boolean = false
    private var chatContainer: FrameLayout? = null
    private var isSubscribed: Boolean = false
    private var inputLayout: LinearLayout? = null
    private var isGameReady: Boolean = false
    private var sendPanel: SendPanel? = null
    private var isJoinedRoom: Boolean = false
    private var chatRecyclerView: RecyclerView? = null
    private var roomId: String? = null
    private var danmakuView: WBDanmakuView? = null
    private var isChatOpen: Boolean = false
    private var redPackageLayout: RedPackageLayout? = null
    private var seatMap: MutableMap<Int, Int>? = null
    private var bottomBar: RelativeLayout? = null
    private var sceneType: Int = 0
    private var danmuCheckBox: CheckBox? = null
    private var isVoiceRoomJoined: Boolean = false
    private var ownerUid: String? = null
    private var maskView: View? = null
    private var teamId: String? = null
    private var inputEditText: EditText? = null
    private var source: String? = null
    private var giftContainer: FrameLayout? = null
    private var isGiftPanelShowing: Boolean = false
    private var bubbleContainer: ViewGroup? = null
    private var subscriptions: CompositeSubscription = CompositeSubscription()
    private val gson: Gson = GsonHolder.getGson()
    private var bizType: Int = -1
    /**
     * Repeated clicks with the same key within 500 ms are throttled.
     */
    private var clickLimiter: RateLimiter<String> = RateLimiter(500, TimeUnit.MILLISECONDS)
    private val wbMessages: MutableList<WBMessage> = ArrayList()
    private var canSendMessage: Boolean = true
    private var isFirstLoad: Boolean = true
    private var isMusicOn: Boolean = true

    private val rtcEventListener: AudioVolumeListener = object : AudioVolumeListener() {

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) {
            val controller = this@OldCocosGameController
            // The volume callback arrives off the game thread; the work is moved onto the GL
            // thread before notifying the game.
            controller.runOnGLThread {
                if (speakers.isNotEmpty()) {
                    // the own uid is always reported, others only while speaking
                    val volumes = HashMap<String, Int>()
                    for (speaker in speakers) {
                        val uid = speaker.uid.toString()
                        // The local user is kept even at volume 0 so the game always gets its own
                        // level; other speakers are dropped while silent. For example, speakers
                        // self=0, A=0, B=40 give {self:0, B:40}.
                        if (TextUtils.equals(controller.selfUid, uid) || speaker.volume > 0) {
                            volumes[uid] = speaker.volume
                        }
                    }
                    // Nothing is sent when every entry was filtered out, so an empty "volumes" map
                    // never reaches the game.
                    if (volumes.isNotEmpty()) {
                        val result = HashMap<String, Any>()
                        result["volumes"] = volumes
                        // Volumes are gathered either way but only forwarded while live voice is
                        // enabled.
                        if (controller.isLiveVoiceEnabled) {
                            notifyJs("COCOS_LIVE_VOICE_VOLUME", GsonHolder.getGson().toJson(result))
                        }
                    }
                }
            }
        }

        override fun onJoinChannelSuccess() {
            WBLogger.Local.tag("CocosBridge").d("notificationNative| ========== onJoinChannelSuccess")
            AudioManager2.getInstance().setVoiceJoined(true)
            // The joining flag is cleared before the game is told of the result, so a join request
            // made in response sees no join in progress.
            this@OldCocosGameController.isRtcJoining = false
            val result = HashMap<String, Any>()
            this@OldCocosGameController.onLiveVoiceJoined()
            // The join result carries an empty object; success is implied by the message itself.
            notifyJs("COCOS_LIVE_VOICE_JOIN_ROOM_RESULT", GsonHolder.getGson().toJson(result))
        }

        override fun onJoinRoomError(engineMode: String, errorType: Int, errorCode: Long) {
            super.onJoinRoomError(engineMode, errorType, errorCode)
            WBLogger.Remote.logImmediately(
                2, "wb_rtc", "wb_rtc",
                "oldCocosGameController, join rtc fail, errorCode:$errorCode"
            )
            // Error type 18 is still logged locally above but is kept out of the remote error
            // report.
            if (errorType != 18) {
                val gameTypeId = this@OldCocosGameController.gameConfig?.gameConf?.gameTypeId
                WBLogger.Remote.logError(
                    "JoinRoomError",
                    "Cocos --- gameType: $gameTypeId, errorType: $errorType, errorCode: $errorCode"
                )
            }
        }

        override fun onLeaveChannel(reason: Int) {
            val result = HashMap<String, Any?>()
            result["roomId"] = this@OldCocosGameController.liveVoiceRoomId
            notifyJs("COCOS_LIVE_VOICE_QUIT_ROOM_RESULT", GsonHolder.getGson().toJson(result))
        }

        override fun onTokenPrivilegeWillExpire(roomId: String) {
            val controller = this@OldCocosGameController
            // The token is refreshed for the current RTC channel before it expires; the true flag
            // marks this fetch as a renewal.
            controller.fetchRtcToken(controller.rtcChannelId, true)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            this@OldCocosGameController.onRtcUserOffline(uid.toString())
        }
    }

    private fun initGiftPanel() {
        val view = giftView
        if (view != null) {
            val activity = this.activity
            if (activity != null) {
                // The manager needs both the gift view and an activity; if either is missing it
                // stays null and the gift panel cannot open.
                giftPanelManager = GiftPanelManager(activity, view, screenMode)
            }
        }
    }

    private fun initChatList() {
        this.chatMessages = ArrayList()
        val activity = this.activity
        chatAdapter = if (activity != null) {
            // The adapter gets the same list instance as chatMessages, so items added to that list
            // are what the adapter shows.
            GroupChatAdapter(activity, this.chatMessages as ArrayList<ChatMessage>, 0)
        } else {
            null
        }
        chatLayoutManager = LinearLayoutManager(this.activity).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        chatRecyclerView?.layoutManager = chatLayoutManager
        chatRecyclerView?.adapter = chatAdapter
        // Marked initialised even when there was no activity and the adapter is null.
        isChatListInitialized = true
    }

    private fun postMessage(message: String?) {
        // Messages are always processed on the main thread, whatever thread posts them.
        runOnMainThread { processMessage(message) }
    }
}
