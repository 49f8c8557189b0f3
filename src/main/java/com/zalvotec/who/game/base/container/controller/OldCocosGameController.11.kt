package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.event.game.CommonTksGameStartEvent
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.gift.core.bean.GiftBean
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.R
import com.zalvotec.who.game.activity.CocosGameActivity
import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ContainerRegistry
import unnamed.CocosGameCallback
import unnamed.EngineCallback
import unnamed.GameEventListener2
import unnamed.GameHelper
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameStateListener
import unnamed.GsonHolder
import unnamed.InputPanel
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.LogUtils
import unnamed.MqttEventListener
import unnamed.MusicController
import permissions.dispatcher.PermissionUtils
import unnamed.RustLogger
import unnamed.RustRoomBridge
import unnamed.SelectableItem
import rx.subscriptions.CompositeSubscription
import unnamed.ToggleState
import unnamed.TouchEventResult
import unnamed.UserSession

/**
 * Controller for the legacy Cocos game container ([CocosGameActivity]).
 */
class OldCocosGameController : BaseGameActivityController(), CocosGameCallback,
    ChatActionCallback, IpcEventListener, ActivityListener, MqttEventListener,
    CompoundButton.OnCheckedChangeListener, EventInterfaceContract.ISelfAddFriendEventListener,
    GameStateListener, GameLifecycleListener, GameEventListener2,
    DialogFragmentCallback, InputPanel.InputCallback,
    EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {


    var bridgeClient: CompositeSubscription = CompositeSubscription()

    val gson: Gson = GsonHolder.getGson()

    var handler: Handler? = null

    var giftPanel: GiftPanelManager? = null
    var containerView: ViewGroup? = null
    var gameConfig: V2GameConfig? = null
    var roomInfo: RoomInfo? = null
    var mqttTopic: String? = null
    var dragView: DragView? = null
    var musicAnimator: ObjectAnimator? = null
    var chatBubble: CocosChatBubble? = null
    var cocosView: MusicController? = null
    var chatContainer: FrameLayout? = null
    var danmuConfig: DanmuConfig? = null
    var gameHelper: GameHelper? = null
    var extraParams: MutableMap<String, String>? = null
    var matchPlayers: MutableMap<String, String>? = null
    var enterTime: Long = 0
    var initialized = false
    var channelId: Long = 0
    var retryCount2 = 0
    var playerCount = 0
    var lastMessage: String? = null
    var filterEnabled = false
    var paused = false
    var released = false
    var roomId: String? = null
    var isDanmuLoading = false
    var isReconnect = false
    var matchId: String? = null
    var avatarUrl: String? = null
    var extraInfo: String? = null
    var state = -1

    /** Lazily resolves the container the room UI is added to. */
    val businessContainer: ViewGroup?
        get() {
            // The view is looked up once and cached. A null activity or a missing view leaves it
            // null, so the lookup is retried on the next access.
            if (containerView == null) {
                containerView = activity?.findViewById(R.id.old_cocos_business_container)
            }
            return containerView
        }

    override fun acceptCallback(amount: String, tag: String, bundle: Bundle) {
        val uid = bundle.getString("uid")
        if (!TextUtils.isEmpty(amount)) {
            sendFlower(uid, amount)
            // The keyboard is hidden 200 ms after sending, on a new Handler bound to the calling
            // thread's looper.
            Handler().postDelayed({ hideKeyboard(this) }, 200)
        }
    }

    override fun addFriend(fromUid: String?, fromPage: String?) {
        if (gameConfig != null) {
            if (UserInfoSPManager.getInstance().getFriendMode() == 1) {
                var roomSubType = 0
                gameConfig?.roomInfo?.let {
                    roomSubType = it.subType
                }
                // A subType received through joinRoom takes precedence. Zero means none has been
                // received, and the value from roomInfo is used instead.
                if (retryCount2 != 0) {
                    roomSubType = retryCount2
                }
                //点击用户头像，用户个人页面时调用
                if (TextUtils.equals(fromPage, "profile")) {
                    // Without a roomId the biztype is forced to 0 and the game type id to an empty
                    // string. With a roomId, a null mqttConf biztype makes the let skip the add
                    // entirely.
                    val biztype = if (TextUtils.isEmpty(roomId)) 0 else gameConfig?.mqttConf?.biztype
                    biztype?.let { it4 ->
                        FriendService.getInstance().addFriend(
                            fromUid,
                            if (isMiniGame) "miniGame" else "game",
                            fromPage,
                            roomId,
                            if (TextUtils.isEmpty(roomId)) "" else gameConfig?.gameConf?.gameTypeId,
                            roomSubType,
                            channelId,
                            it4,
                            AddFriendWithBlackNameUtils.createFailCallback(activity, fromUid)
                        )
                    }
                    // The profile path uses the dialog variant and must return, so the dialog-free
                    // add below does not run as well.
                    return
                }
                val biztype = if (TextUtils.isEmpty(roomId)) 0 else gameConfig?.mqttConf?.biztype
                biztype?.let { it4 ->
                    FriendService.getInstance().addFriendWithoutDialog(
                        fromUid,
                        if (isMiniGame) "miniGame" else "game",
                        fromPage,
                        roomId,
                        if (TextUtils.isEmpty(roomId)) "" else gameConfig?.gameConf?.gameTypeId,
                        roomSubType,
                        channelId,
                        it4,
                        AddFriendWithBlackNameUtils.createFailCallback(activity, fromUid)
                    )
                }
            } else {
                //使用游戏内社交：向游戏服发送加好友消息
                var gameName: String? = null
                gameConfig?.gameConf?.let {
                    gameName = it.gameName
                }
                val data = RoomUtils.addFriend(fromUid, gameName)
                publishGameMessage("addfriend", data, gameConfig)
            }
        }
    }

    override fun onInviteResult(uids: String?, rets: String?) {
        try {
            val uid = uids?.toInt()
            val ret = rets?.toInt()
            if (uid != null && ret != null) {
                // A negative uid or a non-positive count is ignored. A non-numeric string throws
                // NumberFormatException, which is caught below.
                if (uid < 0 || ret <= 0) {
                    return
                }
                FriendService.getInstance().getFriends(uid, ret, GetFriendsCallback())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRMqttActionEvent(event: REventAction) {
        if (event.result != REventAction.RESULT.SUCCESS) {
            val message = WBContext.getContext().resources
                .getString(com.zalvotec.core.gamestart.R.string.str_network_exception)
            showToast(message)
            // During a reconnect the failure is only toasted. The connect-failure handling runs
            // only for a first connection.
            if (!isReconnect) {
                handleConnectFailure(null)
            }
        } else {
            when (event.action) {
                REventAction.Action.CONNECT -> {
                    RustLogger.d("===>[Rust] Class = onRMqttActionEvent \u6e38\u620f\u670d\u957f\u8fde\u63a5\u5efa\u7acb\u6210\u529f.")
                    RustRoomBridge.getInstance()?.onConnected()
                    // On a reconnect the state is reset to 0 and the game is told with "reConnect"
                    // before room data is reloaded. A first connect only loads the data.
                    if (isReconnect) {
                        updateConnectState(0)
                        publishGameMessage("reConnect", null, gameConfig)
                    }
                    loadRoomData()
                }
                // State 2 marks the connection as lost. A later CONNECT with isReconnect set
                // restores it to 0.
                REventAction.Action.DISCONNECT -> updateConnectState(2)
                REventAction.Action.SUBSCRIBE -> {
                    // A successful subscribe cancels the pending countdown. The danmu config is
                    // requested only once: it is skipped when already loaded or while a request is
                    // in flight.
                    countDownTimer?.cancel()
                    onSubscribed(event)
                    if (danmuConfig == null && !isDanmuLoading) {
                        requestDanmuConfig()
                    }
                }
                else -> {}
            }
        }
    }

    override fun postGameCode(eventCode: Int) {
        runOnGLThread { notifyScreenDirectionResult(eventCode) }
    }

    override fun onChangeMqttPort(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        type: Int,
        extend: CocosChangeMqttPortBean.Extend?
    ) {
        // Arguments are passed on out of declared order: third and fifth swap places, so
        // changeMqttPort receives first, second, fifth, fourth, third. Keep this mapping if either
        // signature changes.
        changeMqttPort(first, second, fifth, fourth, third, type, extend)
    }

    private var countDownTimer: CountDownTimer? = null
    private var lastRoomCode: String? = null

    override fun onMqttMessageReceiver(msg: MqttRevParcelMessage) {
        WBLogger.Logcat.tag(logTag).d("onMqttMessageReceiver:$msg")
        // Every message is forwarded before any local handling, so forwarding happens even when
        // the parsing below throws.
        forwardMqttMessage(msg)
        if (TextUtils.equals(msg.cmd, "roomChannelId") && TextUtils.equals(
                msg.cd,
                "0"
            )
        ) {
            try {
                val json = JSONObject(msg.body)
                channelId = json.getLong("chId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "gChat") && TextUtils.equals(msg.cd, "0")) {
            appendChatMessage(msg)
        }
        if (TextUtils.equals(msg.cmd, "flower") && TextUtils.equals(msg.cd, "0")) {
            val body = msg.body
            if (!TextUtils.isEmpty(body)) {
                try {
                    val json = JSONObject(body)
                    val fileName = json.getString("fileName")
                    val birthrate = json.getString("birthrate")
                    // parseInt throws NumberFormatException, which is not a JSONException, so a
                    // non-numeric birthrate escapes this catch.
                    val rate = Integer.parseInt(birthrate)
                    cocosView?.showFlowerByType(
                        activity,
                        chatContainer,
                        fileName,
                        rate
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        if (TextUtils.equals(msg.cmd, "addfriend")) {

        }
        if (TextUtils.equals(msg.cmd, "kick") && TextUtils.equals(msg.cd, "0")) {
            try {
                val jsonObject = JSONObject(msg.body)
                if (jsonObject.has("desc")) {
                    showToast(jsonObject.getString("desc"))
                }
                // Only mini games broadcast the leave and toggle state, both locally over RxBus
                // and across IPC. A regular game only shows the optional toast.
                if (this.isMiniGame) {
                    WBLogger.Logcat.tag(logTag).d("==========leave channel====  cocos kick====")
                    RxBus.get().post(ToggleState(true))
                    GameIpcClient.getInstance().sendObjectData<Any>(ToggleState(true))
                    val leaveEvent = SelectableItem(null, false, false)
                    RxBus.get().post(leaveEvent)
                    GameIpcClient.getInstance()
                        .sendRoomState<Any>(null, false, false, true)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "tip") && TextUtils.equals(msg.cd, "0")) {
            try {
                val jsonObject = JSONObject(msg.body)
                if (jsonObject.has("text")) {
                    showToast(jsonObject.getString("text"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "song") && TextUtils.equals(msg.cd, "0")) {
            try {
                val jsonObject = JSONObject(msg.body)
                val songUrl = jsonObject.getString("songUrl")
                cocosView?.playMusic(activity, songUrl, true, object : MusicController.ProgressCallback {
                    override fun onStart() {
                        setActive(this@OldCocosGameController, false)
                        if (musicAnimator != null) {
                            musicAnimator?.end()
                        }
                        dragView?.visibility = View.VISIBLE
                        dragView?.setImageResource(com.zalvotec.business.base.R.drawable.music_stop)
                        dragView?.tag = com.zalvotec.business.base.R.drawable.music_stop
                    }

                    override fun onProgress(progress: Int) {
                        dragView?.setProgress(progress)
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "roominfo")) {
            try {
                val json = JSONObject(msg.body)
                if (extraParams == null) {
                    extraParams = ConcurrentHashMap()
                }
                // The map is cleared and the start event is posted before "positions" is read. A
                // malformed body therefore still publishes an empty map and resets playerCount and
                // lastMessage.
                extraParams?.clear()
                playerCount = 0
                lastMessage = ""
                RxBus.get().post(CommonTksGameStartEvent(extraParams))
                val positionsList = json.getJSONArray("positions")
                val arrayId = ArrayList<String>()
                for (i in 0 until positionsList.length()) {
                    val jso = positionsList.getJSONObject(i)
                    if (jso.has("user")) {
                        val sid = jso.optString("sid")
                        val uid = jso.getJSONObject("user").optString("uid")
                        // Keys are seat ids (sid) and values are uids. Only seats holding a "user"
                        // object are stored, so empty seats never appear and arrayId follows seat
                        // order.
                        extraParams?.put(sid, uid)
                        arrayId.add(uid)
                    }
                }
                // Uids are collected on every roominfo, but they are handed to the chat bubble
                // only when filterEnabled is set.
                if (filterEnabled) {
                    chatBubble?.setFilterUids(arrayId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "matchInfo")) {
            try {
                val json = JSONObject(msg.body)
                if (matchPlayers == null) {
                    matchPlayers = ConcurrentHashMap()
                }
                matchPlayers?.clear()
                playerCount = 0
                lastMessage = ""
                val positionsList = json.getJSONArray("players")
                for (i in 0 until positionsList.length()) {
                    // Players are stored under their array index as a string. For example,
                    // ["a","b"] becomes {"0":"a","1":"b"}.
                    matchPlayers?.put(i.toString(), positionsList.getString(i))
                }
                if (json.has("config")) {
                    val config = json.getJSONObject("config")
                    // optString yields an empty string when "voiceStatus" is absent. lastRoomCode
                    // stays unchanged only when "config" itself is missing.
                    lastRoomCode = config.optString("voiceStatus")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        if (TextUtils.equals(msg.cmd, "sendGift")) {
            val giftBean = GsonHolder.getGson().fromJson(msg.body, GiftBean::class.java)
            // Gifts the current user sent are skipped unless they are box gifts. The early return
            // also skips the joinRoom parsing and the barrage post below.
            if (giftBean.fromUid == UserSession.getUid() && !giftBean.isBoxGift) {
                return
            }
            giftPanel?.receiveMessage(giftBean)
        }
        if (TextUtils.equals(msg.cmd, "joinRoom")) {
            try {
                val json = JSONObject(msg.body)
                // A non-zero subType from joinRoom overrides the room's own subType in addFriend.
                // A failed parse leaves the previous value.
                retryCount2 = json.getInt("subType")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This runs after every cmd branch above, for every message, including "addfriend" and
        // unmatched commands. The only exception is a "sendGift" from the current user that is not
        // a box gift, which returns early and never reaches the barrage handler.
        handler?.post { handleBarrageMessage(msg, this) }
    }

    override fun cancelCallback() {

    }

    override fun closeGiftPanel() {
        runOnMainThread { dismissGiftPanel(this) }
    }

    override fun confirmPasteText(text: String) {
    }

    override fun onHideKeyboard() {
        runOnGLThread { sendHideKeyboard() }
    }

    fun postSystemEvent(eventCode: Int) {
        runOnGLThread { sendGameEvent(eventCode) }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): TouchEventResult {
        val result = TouchEventResult()
        result.consumed = false
        if (event != null) {
            if (giftPanel?.isShowing() == true) {
                // A touch below the panel's top edge (a larger y) closes the panel. The event is
                // never reported as consumed, so it still reaches the views.
                if (event.y > (giftPanel?.getPanelTop() ?: 0)) {
                    hideGiftPanel()
                }
            }
        }
        return result
    }

    override fun onCocosMessage(cmd: String, content: String) {
        runOnMainThread { dispatchGameCallback(this, cmd, content) }
    }

    override fun gameEnd() {

    }

    /**
     * Reports to the game whether the record-audio permission is granted.
     */
    override fun hideKeyboard3() {
        // Sends 1 when RECORD_AUDIO is granted and 0 otherwise, under the key "AUDIOAUTHORITY".
        val authority = if (PermissionUtils.hasSelfPermissions(activity, "android.permission.RECORD_AUDIO")) 1 else 0
        val obj = JSONObject()
        try {
            obj.put("AUDIOAUTHORITY", authority)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendToCocos("COCOS_CHECK_MIC_AUTHORITY_RESPONSE", obj.toString())
    }

    fun postGameAction() {
        runOnGLThread { notifyGameExchange() }
    }

    override fun openRouter(routerPath: String) {
        WBLogger.Logcat.tag(logTag).d("CallNative: $routerPath")
        ContainerRegistry.getInstance().sendCocosMessageLegacy(
            routerPath,
            if (activity != null) CocosGameActivity::class.java.getSimpleName() else null,
            if (activity != null) CocosGameActivity::class.java.getSimpleName() else null,
            (activity as CocosGameActivity?).hashCode().toString()
        )
        val params = buildRequestParams(routerPath)
        if (!TextUtils.isEmpty(params)) {
            LogUtils.e(params, logTag)
        }
    }

    companion object {
        @JvmField
        val logTag: String = CocosGameActivity::class.java.simpleName
        const val DEFAULT_SEND_LIMIT = 100
        const val REQUEST_CODE_B = 1008
    }


}
