package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.psm.game.bean.ChatMessage
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.core.base.polaris.Process
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.share.WBShareModel
import com.zalvotec.core.storage.file.WBStorageDirectoryManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.activity.CocosGameActivity
import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityEventListener
import unnamed.ActivityListener
import unnamed.ActivityUtils
import unnamed.AppConfig2
import unnamed.AppInfoSpManager
import unnamed.AudioManager2
import unnamed.BaseGameActivityController
import unnamed.BuyEvent
import unnamed.ChatActionCallback
import unnamed.CocosGameCallback
import unnamed.DensityUtils
import unnamed.EngineCallback
import unnamed.EventReporter2
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameStartReporter
import unnamed.GameStateListener
import unnamed.GsonHolder
import unnamed.InputPanelEvent
import unnamed.KeyboardInputDialog
import unnamed.LifecycleCallback
import unnamed.ListenerRegistry
import unnamed.MusicController
import unnamed.OPRTCChannelManagerNew
import unnamed.ProcessUtil
import unnamed.RateLimiter
import unnamed.RegistryListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ShareReportUtil
import unnamed.Subscription
import rx.subscriptions.CompositeSubscription
import unnamed.SystemBarUtil
import unnamed.ToastUtil2
import unnamed.UserSession
import unnamed.ValueHolder

class OldCocosGameController : BaseGameActivityController(), CocosGameCallback, RegistryListener,
    ChatActionCallback, ActivityEventListener, ActivityListener,
    CompoundButton.OnCheckedChangeListener, EventInterfaceContract.ISelfAddFriendEventListener,
    GameStateListener, GameLifecycleListener, GameEventListener2, DialogFragmentCallback,
    KeyboardInputDialog.OnSendListener, EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {

    companion object {
        lateinit var logTag: String
        var cachedGameConfig: String? = null
    }

    private var messageBridge: KeyboardInputDialog? = null
    private var createTime: Long = 0
    private var customLogSwitch: Boolean = false
    private var customLogTag: String? = null
    private var musicAnimator: ObjectAnimator? = null
    private var customLogEndTimeStamp: Long = 0
    private var cocosView: MusicController? = null
    private var isDanmuEnabled: Boolean = false
    private var isFollower: Boolean = false
    private var isOwner: Boolean = false
    private var roomInfo: RoomInfo? = null
    private var gameConfig: V2GameConfig? = null
    private var gameHelper: Subscription? = null
    private var containerView: ViewGroup? = null
    private var chatMessages: List<ChatMessage>? = null
    private var initialized: Boolean = false
    private var channelId: Long = 0L
    private var retryCount2: Int = 0
    private var connectionState: Int = 0
    private var channelId2: Int = 0
    private var filterEnabled: Boolean = false
    private var channelName: String? = null
    private var localPushManager: LocalPushManager? = null
    private var isLoading: Boolean = false
    private var isPaused: Boolean = false
    private var sendPanel: SendPanel? = null
    private var isReady: Boolean = false
    private var roomId: String? = null
    private var danmakuView: WBDanmakuView? = null
    private var isPaused2: Boolean = false
    private var redPackageLayout: RedPackageLayout? = null
    private var countMap: Map<Int, Int>? = null
    private var gameMode: Int = 0
    private var gameConfigJson: String? = null
    private var isPlaying2: Boolean = false
    private var bridgeClient: CompositeSubscription = CompositeSubscription()
    private val gson: Gson = GsonHolder.getGson()
    private var messageThrottle: RateLimiter<String> = RateLimiter(500L, TimeUnit.MILLISECONDS)
    private var isFirstOpen: Boolean = true

    /**
     * Builds the extra parameters for a named game command; unknown or null commands return null
     * rather than an empty map.
     */
    override fun getGameParams(command: String?): Map<String, Any?>? {
        val params = ArrayMap<String, Any?>()
        when (command) {
            "SubscribeMQTT", "UnsubscribeMQTT" -> {
                params["isNotConnect"] = isNativeNotConnect()
                params["isFixGameProcConnect"] = gameConfig?.isFixGameProcConnect
                return params
            }
            "PresentUserInfo" -> {
                params["gameConfig"] = this.gameConfig
                params["isOwner"] = isOwner
                return params
            }
            "ShowInviteFriend" -> {
                params["gameTypeId"] = gameConfig?.gameConf?.gameTypeId
                // toString() on a nullable value yields the text "null" rather than a null entry
                // when the config, room info or game type is missing.
                val gameTypeStr = gameConfig?.roomInfo?.gameType.toString()
                params["gameType"] = gameTypeStr
                var subType = gameConfig?.gameConf?.subType
                // A configured sub-type of "0" is replaced by retryCount2 when that is non-zero,
                // so a sub-type of "0" reaches the invite screen only when retryCount2 is also 0;
                // any other configured value passes through unchanged.
                if ("0" == subType) {
                    if (retryCount2 != 0) {
                        subType = retryCount2.toString()
                    }
                }
                params["gameSubType"] = subType
                params["isNotConnect"] = isNativeNotConnect()
                params["roomId"] = roomId
                params["isOwner"] = isOwner
                params["isFollower"] = isFollower
                return params
            }
            "NativeRouter" -> {
                params["roomId"] = roomId
                return params
            }
            "ShowShare" -> {
                params["gameTypeId"] = gameConfig?.gameConf?.gameTypeId
                params["gameType"] = roomInfo?.gameType
                return params
            }
            "ShareMiniGame" -> {
                params["gameTypeId"] = gameConfig?.gameConf?.gameTypeId
                params["gameType"] = gameConfig?.roomInfo?.gameType
                // Request code 100 matches the branch in onActivityResult that shows a returned
                // "msg" as a toast.
                params["requestCodeShare"] = 100
                return params
            }
            "CocosUploadPhoto" -> {
                // Request code 1008 matches the onActivityResult branch that uploads the returned
                // "path" under the same "CocosUploadPhoto" name.
                params["requestCode"] = 1008
                return params
            }
            "LogReport" -> {
                params["customLogSwitch"] = customLogSwitch
                params["customLogEndTimeStamp"] = customLogEndTimeStamp
                params["customLogTag"] = customLogTag
                params["moduleName"] = "cocos230"
                return params
            }
            "RemoteLog" -> {
                params["eventName"] = "cocosEvent"
                return params
            }
            else -> return null
        }
    }

    fun getMessageThrottle(): RateLimiter<String> {
        return messageThrottle
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Empty or null text is dropped before any branch runs; for types 0, 1 and 2 the keyboard is
     * hidden and dismissed afterwards, and any other type only closes the keyboard.
     */
    override fun sendMessage(message: String, type: Int) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        when (type) {
            0 -> {
                if (gameConfig != null && messageBridge != null) {
                    val deviceInfo = messageBridge?.getInputType()
                    val currentActivity = activity
                    if (currentActivity != null) {
                        // The `!!` throws if getInputType() returns null, even though gameConfig
                        // and messageBridge were checked just above.
                        sendDanmu(currentActivity, message, deviceInfo!!)
                    }
                }
            }
            1 -> {
                val telephoneBody = JSONObject()
                try {
                    telephoneBody.put("text", message)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The reply is delivered on the GL thread via runOnGLThread, not on the calling
                // thread.
                runOnGLThread { sendGetKeyboardResult(telephoneBody) }
            }
            2 -> {
                val replyJson = JSONObject()
                try {
                    // The channel value written is the message type, so it is always 2 in this
                    // branch.
                    replyJson.put("channel", type)
                    val body = JSONObject()
                    val kbBody = messageBridge?.getExtraBody()
                    // The uid is added only when the keyboard's extra body is a
                    // CocosShowKeyboardBodyBean; otherwise the body carries just the content.
                    if (kbBody is CocosShowKeyboardBodyBean) {
                        body.put("uid", kbBody.uid)
                    }
                    body.put("content", message)
                    replyJson.put("body", body)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                runOnGLThread { sendKeyboardInput(replyJson) }
            }
        }
        messageBridge?.hideKeyboard()
        messageBridge?.dismiss()
    }

    override fun openRouter(path: String) {
        emitEventToCocos(path)
    }

    override fun setSpeakerEnabled(enabled: Boolean) {
        val manager = OPRTCChannelManagerNew
        // While a mic permission request is pending, the pending mic switches are retried and the
        // requested speaker state is not applied in this call.
        if (manager.isMicPermissionPending()) {
            manager.retryPendingMicSwitches()
            return
        }
        if (activity?.hasMicPermission() == true) {
            AudioManager2.getInstance().setAudioMode(1)
            // Turning audio off and back on runs only when disabling the speaker; enabling unmutes
            // local audio instead.
            if (!enabled) {
                AudioManager2.getInstance().enableAudio(false)
                AudioManager2.getInstance().enableAudio(true)
            }
            if (enabled) {
                AudioManager2.getInstance().muteLocalAudio(false)
                WBLogger.Remote.logImmediately(
                    2,
                    "SetLiveVoiceSpeakerEnable",
                    logTag,
                    "gameType: " + UserInfoSPManager.getInstance().currentGameType +
                        " --- SetLiveVoiceSpeakerEnable ，showVoice --- false"
                )
            }
            // The microphone grant is reported once, after which the stored flag stops further
            // reports.
            if (!AppInfoSpManager.getInstance().isPermissionMicrophone) {
                EventReporter2.reportPermission(activity, "mic", "normal", "allow", "")
                AppInfoSpManager.getInstance().markPermissionMicrophoneGranted()
            }
        }
    }

    fun postChatMessage(message: String) {
        runOnGLThread { notifyChatMessage(message) }
    }

    override fun onGameReady() {
        onAdorationReceived { refreshInputPanel(this) }
    }

    // Top margin below the status bar at position 0, otherwise pinned above the bottom edge.
    fun updateDanmakuMargin(position: Int) {
        val view: View? = danmakuView
        if (view != null) {
            // Position 0 places the view under the status bar; any other position clears the top
            // margin and sets a 50dp bottom margin, e.g. 150px at density 3.
            if (position == 0) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    SystemBarUtil.getStatusBarHeight(activity)
                danmakuView?.requestLayout()
            } else {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                val currentActivity = activity
                if (currentActivity != null) {
                    params.bottomMargin = DensityUtils.dp2px(currentActivity, 50.0f)
                }
                danmakuView?.requestLayout()
            }
        }
    }

    fun refreshState() {
        initGiftPanel()
    }

    fun setMessageBridge(bridge: KeyboardInputDialog?) {
        this.messageBridge = bridge
    }

    @Subscribe
    fun handleBuyEvent(event: BuyEvent?) {
        postGameAction()
    }

    fun sendToGame(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        runOnGLThread { notifyLiveVoiceUserLeave(data) }
    }

    @Subscribe
    fun inputPanelEventListener(event: InputPanelEvent?) {
        val config = gameConfig
        if (config != null) {
            val gameConf = config.gameConf
            if (gameConf != null && 1 == gameConf.inputBoxStyle) {
                sendPanel?.setSpMetaData(gameConf.inputBoxConfig?.chatItems)
            }
        }
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo?.sendMsgFrequence) && "false" != roomInfo?.sendMsgFrequence) {
                val sendMsgFrequence = roomInfo?.sendMsgFrequence
                if (sendMsgFrequence != null) {
                    // Parsed with toInt(), so a value that is non-empty, not "false" and not an
                    // integer throws NumberFormatException here; only empty and the literal
                    // "false" are screened out.
                    val frequence = sendMsgFrequence.toInt()
                    sendPanel?.setMsgFrequence(frequence)
                }
            }
            if (!TextUtils.isEmpty(roomInfo?.roomFuncSwitch) && "false" != roomInfo?.roomFuncSwitch) {
                val roomFuncSwitch = roomInfo?.roomFuncSwitch
                if (roomFuncSwitch != null) {
                    // Same rule as the send frequency: empty or "false" leaves the panel's switch
                    // untouched, any other value must parse as an integer.
                    val funcSwitch = roomFuncSwitch.toInt()
                    sendPanel?.setRoomFuncSwitch(funcSwitch)
                }
            }
        }
    }

    override fun onCreate(activity: CocosGameActivity) {
        super.onCreate(activity)
        WBLogger.Local.tag(logTag).d(" onCreate--------")
        createTime = System.currentTimeMillis()

        // An invalid activity or intent restarts the game and stops before any listener, view or
        // push manager is created.
        if (!ActivityUtils.isValid(activity) || !isIntentValid(activity.intent)) {
            restartGame()
            return
        }
        // A bad process state is logged remotely with whether the main process is alive, then
        // handled the same way as an invalid intent.
        if (!isProcStateValid()) {
            WBLogger.Remote.logError(
                "cocosGameError",
                "------proc state error-------main process is alive = ${ProcessUtil.isProcessAlive(Process.MAIN)}"
            )
            restartGame()
            return
        }

        val friendProvider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        friendProvider.friendInfoCache.refresh()
        GameInviteTeamManager.joinGameAndNotify(true)
        setViewVisibility(0)
        OldCocosGameController.setStateFlag(false)

        // Intent data is read before the start report so connectionState and channelId2 reflect
        // the launch values.
        readIntentData(activity.intent)
        isFirstOpen = activity.isFirstLaunch
        // Reported with stage 2 here and again with stage 3 at the end of onCreate, bracketing the
        // setup steps.
        GameStartReporter.report(false, activity.isFirstLaunch, true, connectionState.toString(), channelId2.toString(), "", 2)
        ListenerRegistry.getInstance().register(this)

        isReady = false
        setCrashReportUser()
        initGameContainer()
        initMqttThread()
        updateChatBubble(false)

        cocosView = MusicController()
        messageBridge = KeyboardInputDialog(this.activity)
        messageBridge?.setListener(this)

        channelName = WBStorageDirectoryManager.getDocumentsLocalpushFile(
            OldCocosGameController::class.java.simpleName,
            UserSession.getUid()
        )
        localPushManager = LocalPushManager(this.activity)

        registerEventListeners()
        registerListeners()

        GameStartReporter.report(true, activity.isFirstLaunch, true, connectionState.toString(), channelId2.toString(), "", 3)
        ToastUtil2.showDebugToast(AppConfig2.debugEnabled, "是 OldCocos 游戏")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is the result code for a successful return from the profile screen; each flag is
        // checked in order and only the first one present is handled.
        if (1000 == requestCode && -1 == resultCode && data != null) {
            if (data.getBooleanExtra("send_rose", false)) {
                // With danmu enabled the rose is sent now; otherwise it is cached under
                // "action_send_rose" for later.
                if (isDanmuEnabled) {
                    sendRose(data.getStringExtra("uid"))
                    return
                }
                val params = HashMap<String, Any?>()
                params["uid"] = data.getStringExtra("uid")
                putCacheEntry("action_send_rose", params)
                return
            }
            if (data.getBooleanExtra("at_ta", false)) {
                // Same split as the rose: insert the mention now, or cache it under
                // "action_send_at_ta".
                if (isDanmuEnabled) {
                    insertAtMention(data.getStringExtra("username"))
                    return
                }
                val atParams = HashMap<String, Any?>()
                atParams["username"] = data.getStringExtra("username")
                putCacheEntry("action_send_at_ta", atParams)
                return
            }
            if (data.getBooleanExtra("add_friend", false)) {
                addFriend(data.getStringExtra("uid"), "profile")
                return
            }
            if (data.getBooleanExtra("kick", false)) {
                sendKickCommand(data.getStringExtra("uid"))
                return
            }
        } else if (requestCode == 100 && data != null) {
            val msg = data.getStringExtra("msg")
            if (msg != null && !TextUtils.isEmpty(msg)) {
                ToastUtil2.showToast(msg)
                return
            }
        } else if (requestCode == 11003) {
            if (data != null) {
                val selectUid = data.getStringExtra("selectUid")
                val chatType = data.getIntExtra("chatType", -1)
                // Dispatched only with a non-empty uid and a chat type other than the -1 default.
                if (!TextUtils.isEmpty(selectUid) && chatType != -1) {
                    dispatchToGl(selectUid, chatType)
                    return
                }
            }
        } else if (requestCode == 9057) {
            if (data != null) {
                // A missing "is_success" extra counts as success.
                val isSuccess = data.getBooleanExtra("is_success", true)
                ShareReportUtil.reportShareResult(
                    data.getSerializableExtra("share_model") as WBShareModel?,
                    "",
                    8,
                    isSuccess
                )
                return
            }
        } else if (requestCode == 1008) {
            if (data != null) {
                val uri = data.getStringExtra("path")
                uploadFileToCdn(
                    uri,
                    "CocosUploadPhoto"
                )
                return
            }
        }
    }

    override fun onReportEvent(eventKey: String?, eventExtra: String?, time: String?) {
        runOnGLThread { recordEvent(eventExtra, time) }
    }

    override fun onGameError(roomId: String?) {
        // Null or empty ids are ignored, so the stored room id is never cleared here.
        if (roomId.isNullOrEmpty()) {
            return
        }
        this.roomId = roomId
        gameConfig?.roomInfo?.apply {
            this.roomId = roomId
        }

        UserInfoSPManager.getInstance().setRoomId(roomId)
        // The "999999999" room id updates the current room id but is not saved as the current or
        // last game room.
        if (!TextUtils.equals(roomId, "999999999")) {
            setCurrentGameRoom(roomId, "cocos")
            UserInfoSPManager.getInstance().setLastRoomId(roomId)
            UserInfoSPManager.getInstance().setLastRoomType("cocos")
            UserInfoSPManager.getInstance().setGameRoomId(roomId)
        }

        // The new room id is posted through the IPC client wrapped in a ValueHolder.
        val errorHolder = ValueHolder()
        errorHolder.value = roomId
        GameIpcClient.getInstance().post(errorHolder)

        redPackageLayout?.setRoomInfo(
            roomId,
            gameConfig?.gameConf?.gameTypeId,
            gameConfig?.gameConf?.subType
        )

        // Rewrites the serialized config in the intent with the new room id, so a later read of
        // "com.zalvotec.who.gameConfigStr" sees the updated room.
        if (activity?.intent != null) {
            val configStr = activity?.intent?.getStringExtra("com.zalvotec.who.gameConfigStr")
            if (!TextUtils.isEmpty(configStr)) {
                val config = gson.fromJson(configStr, V2GameConfig::class.java)
                config.roomInfo?.roomId = roomId
                activity?.intent?.putExtra("com.zalvotec.who.gameConfigStr", gson.toJson(config))
            }
        }
    }
}
