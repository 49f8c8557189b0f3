package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonElement
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.helper.model.ProcCtx
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel
import com.zalvotec.proto.FfiMessage
import com.zalvotec.proto.gateway.GatewayMessage
import com.zalvotec.sdk.core.storage.db.dao.Group
import com.zalvotec.sdk.log.Policy
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.activity.CocosGameActivity
import com.zalvotec.who.game.widget.CocosChangeDirectionLoading
import com.zalvotec.who.game.widget.CocosLoadingLayout
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.ApmReporter
import unnamed.BaseEvent2
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.CocosGameCallback
import unnamed.EngineCallback
import unnamed.ErrorCode2
import unnamed.FollowEvent
import unnamed.GameEventListener2
import unnamed.GameInviteEvent
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameMessageDispatcher
import unnamed.GameMessageListener
import unnamed.GameStartState
import unnamed.GameStateListener
import unnamed.GameViewHelper
import unnamed.InviteEventBase
import unnamed.InviteHelper
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.MusicController
import unnamed.MusicEvent
import unnamed.NativeBridge2
import unnamed.OpauthBridge
import unnamed.ResponseCallback2
import unnamed.Router
import unnamed.ShareParams2
import unnamed.SoundSwitchEvent
import unnamed.Subscription
import unnamed.SubscriptionHolder
import unnamed.VolumeController
import unnamed.WorldServerManager

class OldCocosGameController : BaseGameActivityController(),
    CocosGameCallback,
    GameMessageListener,
    ChatActionCallback,
    IpcEventListener,
    ActivityListener,
    CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener,
    GameStateListener,
    GameLifecycleListener,
    GameEventListener2,
    DialogFragmentCallback,
    GameViewHelper.Listener,
    EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener,
    LifecycleCallback,
    EngineCallback {

    private var isActive = true
    var bridgeClient: SubscriptionHolder = SubscriptionHolder()

    private var contentView: View? = null
    private var inputEditText: EditText? = null
    private var channelName: String? = null
    private var channelId: Long = 0
    private var channelId2: Int = 0
    private var handled = false
    private var connectionState: Int = 0
    private var filterEnabled: Boolean = false
    private var inputVisible: Boolean = false
    private var isFirstOpen: Boolean = true

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null
    private var containerView: ViewGroup? = null

    private var createTime: Long = 0
    private var cocosView: MusicController? = null
    private var loadingLayout: CocosLoadingLayout? = null
    private var changeDirectionLoading: CocosChangeDirectionLoading? = null
    var dragView: DragView? = null
    private var countMap: Map<Int, Int>? = null
    var musicAnimator: ObjectAnimator? = null


    private var danmakuView: WBDanmakuView? = null
    private var giftPanel: GiftPanelManager? = null
    private var redPackageLayout: RedPackageLayout? = null
    private var localPushManager: LocalPushManager? = null
    private var gameHelper: Subscription? = null

    private var initialized = false

    private var roomInfo: RoomInfo? = null

    private var isFollower: Boolean = false

    private var isPaused = false

    private var isReady = false

    private var roomId: String? = null
    private var gameName: String? = null
    private var gameMode: Int = 0
    private var isPaused2 = false
    private var currentPage: Int = 0
    private var gameConfig: V2GameConfig? = null
    private var isLoading = false

    private var chatContainer: FrameLayout? = null

    override fun markHandled() {
        handled = true
    }

    override fun setSeatState(seat: Int, mute: Boolean) {
        postToMain { sendSeatState(seat, mute) }
    }

    override fun onBridgeAction(
        s: String,
        message: com.google.protobuf.AbstractMessageLite?,
        oPPageInfo: GatewayMessage.OPPageInfo?,
        responseCallback2: ResponseCallback2
    ) {

    }

    override fun onCustomEvent(type: String?, element: JsonElement?) {
        // A null type is ignored, and unknown types fall through the when with no reply to the
        // game.
        if (type == null) {
            return
        }
        when (type) {
            "subscribeWorldTopic" -> {
                val topic = getTopic(element)
                // An empty or missing topic is answered with PARAM_MISSING and never reaches
                // WorldServerManager, so subscribe is only called with a non-empty topic.
                if (TextUtils.isEmpty(topic)) {
                    sendResult(type, ErrorCode2.PARAM_MISSING, "未获取到必要参数: topic 或 topic 为空")
                    return
                }
                val procCtx = ProcCtx("opMessage", "subscribeWorldTopic")
                val model = WorldServerSubOrUnSubTopicToNativeModel()
                model.procCtx = procCtx
                model.topic = topic
                WorldServerManager.getInstance().subscribe(model)
                sendSuccessResult(type)
            }
            "unsubscribeWorldTopic" -> {
                val topic = getTopic(element)
                if (TextUtils.isEmpty(topic)) {
                    sendResult(type, ErrorCode2.PARAM_MISSING, "未获取到必要参数: topic 或 topic 为空")
                    return
                }
                val procCtx = ProcCtx("opMessage", "unsubscribeWorldTopic")
                val model = WorldServerSubOrUnSubTopicToNativeModel()
                model.procCtx = procCtx
                model.topic = topic
                WorldServerManager.getInstance().unsubscribe(model)
                sendSuccessResult(type)
            }
            "connectWorldServer" -> {
                WorldServerManager.getInstance().connect()
                // Success is reported as soon as connect() is called; it does not wait for the
                // connection to be established.
                sendSuccessResult(type)
            }
            "ApmGameMemory" -> {
                // Memory reports need a JSON object with both "et" (int) and "gt" (string).
                // Anything else is dropped without a reply. "gst" and "gsn" default to empty
                // strings when absent.
                if (element == null || !element.isJsonObject) {
                    return
                }
                val jsonObj = element.asJsonObject
                if (jsonObj.has("et") && jsonObj.has("gt")) {
                    val et = jsonObj["et"].asInt
                    val gt = jsonObj["gt"].asString
                    val gst = if (jsonObj.has("gst")) jsonObj["gst"].asString else ""
                    val gsn = if (jsonObj.has("gsn")) jsonObj["gsn"].asString else ""
                    ApmReporter.report(true, isFirstOpen, true, gt, gst, gsn, et)
                }
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // The base handling runs first. giftPanelMode is then set from the new orientation (1
        // landscape, 0 portrait) before the chat bubble and danmaku margin read it. Other
        // orientation values keep the previous mode.
        onConfigurationChanged2(configuration)
        // 获取当前屏幕方向
        val orientation = configuration.orientation
        // 判断是横屏还是竖屏
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                giftPanelMode = 1
            } // 横屏
            Configuration.ORIENTATION_PORTRAIT -> {
                giftPanelMode = 0
            } // 竖屏
        }
        updateChatBubble(needAnimation = true)
        updateDanmakuMargin(giftPanelMode)
        refreshState()

        // cocosView is released after the layout refresh on every configuration change.
        cocosView?.release()
    }

    override fun hideGiftPanel() {
        WBLogger.logCustom(
            2,
            "apm",
            "cocosHideLoading",
            "CocosGameActivity -- gameType: " + if (gameConfig?.roomInfo == null) "unknown" else gameConfig?.roomInfo?.gameType,
            Policy.POLICY_FULL
        )
        hideLoading()
        // initialized is set only after the loading view is hidden, so it marks that the game
        // became visible, not that it was created.
        initialized = true
        // The pending share info is consumed in one of two ways. A group share (groupId and chId)
        // wins over invite_uid, and only the keys that were used are removed, so an invite_uid
        // stored next to a group survives for a later call.
        UserInfoSPManager.getInstance().getPendingShareInfo()?.let { s ->
            if (!TextUtils.isEmpty(s)) {
                try {
                    val json = JSONObject(s)
                    if (json.has("groupId") && json.has("chId")) {
                        val group: Group = Group()
                        group.setId(json.getLong("groupId"))
                        group.setChId(json.getLong("chId"))
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(
                            ShareParams2(3, group, gameConfig?.roomInfo?.roomId, gameConfig?.roomInfo?.gameType.toString(), "${gameConfig?.roomInfo?.subType}")
                        )
                        json.remove("groupId")
                        json.remove("chId")
                        // The stored JSON is written back without the used keys rather than
                        // cleared, so other fields in it are kept and the same share is not sent
                        // twice.
                        UserInfoSPManager.getInstance().setPendingShareInfo(json.toString())
                    } else {
                        if (json.has("invite_uid")) {
                            val inviteUid = json.getString("invite_uid")
                            AppEventObserveManager.getInstance().notifyISelectUserEventListener(
                                ShareParams2(1, inviteUid, gameConfig?.roomInfo?.roomId, gameConfig?.roomInfo?.gameType.toString(), "${gameConfig?.roomInfo?.subType}")
                            )
                            json.remove("invite_uid")
                            UserInfoSPManager.getInstance().setPendingShareInfo(json.toString())
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun notifyFollowEventListener(baseEvent: BaseEvent2) {
        isFollower = (baseEvent as FollowEvent).isFollow()
        // The follow state is always stored in isFollower, even with no room yet, so a room set
        // later can still be checked against it. The room object is updated only if it exists.
        roomInfo?:return
        roomInfo?.isFollower = isFollower
    }

    override fun notifyGameInviteEventListener(inviteEventBase: InviteEventBase) {
        val gameInviteEvent = inviteEventBase as GameInviteEvent
        // Only invite type 2 is handled. Non-followers get an explanatory dialog instead of the
        // invite screen, and the dialog needs a live activity.
        if (gameInviteEvent.type == 2) {
            if (isFollower) {
                InviteHelper.inviteFriends(activity, roomId)
            } else {
                activity?.let { activity ->
                    AlertDialog.Builder(activity)
                        .setTitle("只有粉丝才能邀请同房好友")
                        .setMessage("你可以点击右上角设置-关注房间")
                        .setPositiveButton("确定") { dialog, i ->
                            dismissDialog(dialog, i)
                        }
                        .show()
                }
            }
        }
    }

    fun delCity() {
        runOnGLThread { sendChangeHostPortResult(6) }
    }


    override fun onAudioImgSend() {}

    override fun onBackPressed() {
        // Back does not finish the activity. The last game config is cleared and the task is moved
        // to the back, so the game keeps running.
        UserInfoSPManager.getInstance().setLastGameConfig(null)
        appendGameStatus(false)
        activity?.moveTaskToBack(true)
    }

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        gameConfig?.gameConf?.apply {
            // The toggle only swaps views when inputBoxStyle is 2. Checked shows contentView and
            // hides the input box and danmaku; unchecked does the reverse.
            if (2 == inputBoxStyle) {
                contentView?.visibility = if (isChecked) View.VISIBLE else View.GONE
                inputEditText?.visibility = if (!isChecked) View.VISIBLE else View.GONE
                if (isChecked) {
                    danmakuView?.hide()
                } else {
                    danmakuView?.show()
                }
            }
        }
    }

    override fun onRestartGame(activity: CocosGameActivity) {
        WBLogger.Local.tag(logTag).d( " onRestartGame--------")
        val intent = activity.intent
        WBLogger.Logcat.tag(logTag).d("onNewIntent 1")
        createTime = System.currentTimeMillis()
        // A non-null intent that fails checkIntent restarts the whole game and skips the view and
        // listener setup below. A null intent falls through and is treated as a plain resume.
        if (intent != null && !checkIntent(intent)) {
            restartGame()
            return
        }
        setViewVisibility(View.VISIBLE)
        // Intent data is read again only when a game config string is present under
        // GAME_CONFIG_KEY, so a resume without one keeps the config already held.
        if (intent?.getStringExtra(GAME_CONFIG_KEY) != null) {
            WBLogger.Logcat.tag(logTag).d("onNewIntent 2")
            readIntentData(intent)
        }
        isFirstOpen =activity.getFirstLaunch()
        // The last argument marks the step: 2 is reported before views and listeners are set up,
        // and 3 after, so the two reports bracket the restart work.
        ApmReporter.report(true, activity.getFirstLaunch(), true, connectionState.toString(), channelId2.toString(), "", 2)
        (Router.getInstance().build("/friend/provider").navigation() as IFriendProvider).getFriendStatusManager().refresh()
        GameInviteTeamManager.joinGameAndNotify(true)
        // Both checks pass only when handler or handlerThread is null, so the
        // removeCallbacksAndMessages call runs only when the thread is missing but a handler was
        // kept; its queued work is cleared before initMqttThread sets up new ones.
        if (handler == null || handlerThread == null) {
            handler?.removeCallbacksAndMessages(null)
            initMqttThread()
        }
        initGameViews()
        registerEventListeners()
        registerListeners()
        updateChatBubble(needAnimation = false)
        initGiftPanel()
        ApmReporter.report(true, activity.getFirstLaunch(), true, connectionState.toString(), channelId2.toString(), "", 3)
    }

    fun setViewVisibility(visibility: Int) {
        val container = businessContainer ?: return
        container.visibility = visibility
    }

    /**
     * 发送游戏事件到游戏引擎
     *
     * @param messageType 消息类型
     */
    fun postGameEvent(messageType: Int) {
        runOnGLThread { sendChangeHostPortResult(messageType) }
    }

    @Subscribe
    fun notifySoundOnEventListener(soundOnEvent: SoundSwitchEvent) {
        inputVisible = soundOnEvent.isSoundOn()
        // The sound state is saved in inputVisible. The game is notified on the GL side and also
        // sent a volume message, 1 for on and 0 for off.
        if (inputVisible) {
            notifyGameOnGL()
            sendToGl(VolumeController.buildMessage(1))
        } else {
            notifyGameOffGL()
            sendToGl(VolumeController.buildMessage(0))
        }
    }

    override fun musicEventListener(musicEvent: MusicEvent) {
        // currentPage takes every state, including ones the when below ignores. State 10 resets
        // the drag view progress to 0 and sets isActive.
        currentPage = musicEvent.getState()
        when (musicEvent.getState()) {
            4 -> {
                dragView?.setImageResource(R.drawable.music_player)
                dragView?.visibility = View.VISIBLE
                musicAnimator?.apply {
                    if (!isRunning) {
                        start()
                    }
                }
            }
            6 -> {
                dragView?.setImageResource(R.drawable.music_stop)
                musicAnimator?.run {
                    // end() is called before pause() so the animation is stopped rather than left
                    // frozen part of the way through.
                    end()
                    pause()
                }
            }
            7,
            9 -> {
                dragView?.visibility = View.GONE
                musicAnimator?.run {
                    end()
                    pause()
                }
            }
            10 -> {
                isActive = true
                dragView?.setProgress(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val tag = logTag
        WBLogger.Local.tag(tag).d( "onDestroy")
        // Shared state is reset here: the IPC client, pending share info, cached config and
        // autoJoinEnabled. A later launch in the same process then starts clean.
        GameIpcClient.getInstance().sendInit()
        isReady = false
        isPaused = false
        loadingLayout?.destroy()
        changeDirectionLoading?.releaseContext()
        cachedGameConfig=null
        UserInfoSPManager.getInstance().setPendingShareInfo(null)
        appendGameStatus(false)
        activity?.setRtcFlag(false)
        autoJoinEnabled = false
        // activity is cleared after its last use (setRtcFlag) and before releasing views, so
        // nothing after this line may use it.
        activity = null
        giftPanel?.release()
        redPackageLayout?.releaseResources()
        GameMessageDispatcher.getInstance().unregister(this)
        OpauthBridge.clean(FfiMessage.ALPCLXType.COCOS.number)
        NativeBridge2.sendJavaString("game", "clean", "")
        GameStartState.reset()
        WBLogger.Local.tag(tag).d("onDestroy done.")
    }

    companion object {
        const val GAME_CONFIG_KEY = "com.zalvotec.who.gameConfigStr"
        const val GAME_CODE_WOLF = "wolf"
        const val DEFAULT_VALUE = 100
        /**
         * autoJoinEnabled is volatile because it is read and written outside this instance and
         * cleared in onDestroy.
         */
        @Volatile
        @JvmField
        var autoJoinEnabled = false

        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName
        /**
         * giftPanelMode is shared across instances: 1 means landscape and 0 portrait, as set in
         * onConfigurationChanged.
         */
        @JvmField
        var giftPanelMode = 0
        @JvmField
        var cachedGameConfig: String? = null
    }
}
