package com.zalvotec.who.game.base.container.controller

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.reflect.TypeToken
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gift.GiftView
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.R
import com.zalvotec.who.game.widget.CocosChangeDirectionLoading
import com.zalvotec.who.game.widget.CocosLoadingLayout
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.GameControllerCallback
import rx.Subscription
import unnamed.GameTypeReset
import unnamed.KeyboardHeightListener
import unnamed.GameEventListener2
import unnamed.ChatActionCallback
import unnamed.RtcManager
import unnamed.LifecycleCallback
import unnamed.EngineCallback
import unnamed.GameStateListener
import unnamed.GameLifecycleListener
import unnamed.GameEventHub
import unnamed.SubscriptionHolder
import unnamed.ViewSizeUtils
import unnamed.ActivityEventListener
import unnamed.ToastUtils
import unnamed.GsonProvider
import unnamed.CocosGameCallback

class OldCocosGameController : BaseGameActivityController(),
    CocosGameCallback,
    GameControllerCallback,
    ChatActionCallback,
    ActivityEventListener,
    ActivityListener,
    CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener,
    GameStateListener,
    GameLifecycleListener,
    GameEventListener2,
    DialogFragmentCallback,
    GameEventHub.Listener,
    EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener,
    EventInterfaceContract.IH5DialogOpenMemberListener,
    LifecycleCallback,
    EngineCallback {

    // ==================== 业务视图持有（chatContainer / redPackageLayout 等）====================

    @JvmField
    var giftPanel: GiftPanelManager? = null
    var giftView: GiftView? = null
    var dragView: DragView? = null
    var loadingLayout: CocosLoadingLayout? = null
    var chatBubble: CocosChatBubble? = null
    var inputVisible = false
    var changeDirectionLoading: CocosChangeDirectionLoading? = null
    var retryCount = 0
    var gameConfig: V2GameConfig? = null
    var gameHelper: Subscription? = null
    var channelId = 0L
    var connectionState = 0
    var channelId2 = 0
    var lastMessage: String? = null
    var filterEnabled = false
    var localPushManager: LocalPushManager? = null
    var chatContainer: FrameLayout? = null
    var bottomLayout: LinearLayout? = null
    var hasPendingInputSetup = false
    var sendPanel: SendPanel? = null
    var roomId: String? = null
    var isPaused2 = false
    var redPackageLayout: RedPackageLayout? = null
    var countMap: MutableMap<Int, Int>? = null
    var danmakuLayout: RelativeLayout? = null
    var gameConfigJson: String? = null
    var isPlaying2 = false
    var containerView2: ViewGroup? = null
    var bridgeClient: SubscriptionHolder = SubscriptionHolder()

    /**
     * Applies gameConfig only when it carries gameConf. Otherwise it skips everything below, posts
     * the init error string and schedules a refresh with null.
     */
    private fun applyGameConfig() {
        val config = gameConfig
        if (config?.gameConf != null) {
            gameName = config.gameConf?.gameName
            // A missing isHorizontalScreen counts as 0, so the game is treated as portrait unless
            // the flag is exactly 1.
            horizontalScreen = config.gameConf?.isHorizontalScreen ?: 0
            val currentOrientation = activity?.resources?.configuration?.orientation
            if (gameConfig?.gameConf?.isHorizontalScreen == 1) {
                // The orientation is requested only when it differs from the current one, so an
                // activity already in the right orientation is not asked to change again.
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity?.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
            } else {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                }
            }
            if (config.roomInfo != null) {
                WBLogger.Logcat.tag(logTag).d("TEST---mGameConfig.getRoomInfo():" + gameConfig?.roomInfo)
                // The stored room id and the current game room are cleared before the new id is
                // read. A failed or null roomInfo.roomId therefore leaves no stale room behind.
                roomId = null
                UserInfoSPManager.getInstance().setRoomId(roomId)
                setCurrentGameRoom(roomId, null)
                roomId = gameConfig?.roomInfo?.roomId
                WBLogger.Logcat.tag(logTag).d("TEST---mGameConfig.roomId:$roomId")
                UserInfoSPManager.getInstance().setRoomId(roomId)
                UserInfoSPManager.getInstance().setGameType("${gameConfig?.roomInfo?.gameType}")
                UserInfoSPManager.getInstance().setSubType("${gameConfig?.roomInfo?.subType}")
                UserInfoSPManager.getInstance().setLastGameType("${gameConfig?.roomInfo?.gameType}")
                // Only this id is kept out of the current game room and the last, cocos room
                // fields. The type and subtype above are stored for every room.
                if (!TextUtils.equals(roomId, "999999999")) {
                    setCurrentGameRoom(roomId, "cocos")
                    UserInfoSPManager.getInstance().setLastRoomId(roomId)
                    UserInfoSPManager.getInstance().setLastRoomPlatform("cocos")
                    UserInfoSPManager.getInstance().setCocosRoomId(roomId)
                }
            } else if (config.matchInfo != null) {
                // The match path sets matchId as the room id but does not write it to
                // UserInfoSPManager, unlike the roomInfo path.
                roomId = config.matchInfo?.matchId
                setCurrentGameRoom(roomId, "cocos")
                UserInfoSPManager.getInstance().setGameType(gameConfig?.gameConf?.gameTypeId)
                UserInfoSPManager.getInstance().setSubType(gameConfig?.gameConf?.subType)
                UserInfoSPManager.getInstance().setLastGameType(gameConfig?.gameConf?.gameTypeId)
            }
            // Room info is loaded only for a non-empty id, which makes the !! below hold.
            if (!TextUtils.isEmpty(roomId)) {
                loadRoomInfo(roomId!!)
            }
            inputVisible = UserInfoSPManager.getInstance().isSoundOn()
            WBLogger.Logcat.tag(logTag).d("TEST---data-mSoundOn:$inputVisible")
            if (gameConfig != null) {
                // roomInfo takes precedence over gameConf. Its numeric fields are used directly,
                // with a missing value read as 0.
                if (gameConfig!!.roomInfo != null) {
                    channelId2 = gameConfig!!.roomInfo?.subType ?: 0
                    connectionState = gameConfig!!.roomInfo?.gameType ?: 0
                } else if (gameConfig!!.gameConf != null) {
                    try {
                        // gameConf stores the ids as strings. If gameTypeId parses but subType
                        // throws, connectionState is already updated while channelId2 keeps its
                        // previous value.
                        connectionState = gameConfig?.gameConf?.gameTypeId?.let { it.toInt() } ?: 0
                        if (!TextUtils.isEmpty(gameConfig?.gameConf?.subType)) {
                            channelId2 = gameConfig?.gameConf?.subType?.let { it.toInt() } ?: 0
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            // 缓存的游戏类型列表包含当前游戏类型时开启过滤
            var str = UserInfoSPManager.getInstance().getGameTypeFilterJson()
            // Filtering is switched on only if the cached JSON list of ints contains
            // connectionState. If the JSON is unparsable, or the list lacks the type,
            // filterEnabled keeps whatever value it had before. Only an empty cache resets it to
            // false.
            if (!TextUtils.isEmpty(str)) {
                try {
                    val list = GsonProvider.getGson().fromJson<List<Int>>(str, object : TypeToken<List<Int>>() {}.type)
                    if (list != null && list.contains(connectionState)) {
                        filterEnabled = true
                    }
                } catch (e: Exception) {
                }
            } else {
                filterEnabled = false
            }
            // Marks input setup as pending for later work. The global game type is then set from
            // the values resolved above, so it falls back to 0/0 if parsing failed.
            hasPendingInputSetup = true
            GameTypeReset.setGameType(connectionState, channelId2)
            return
        }
        val resources = activity?.resources
        val errorMessage = resources?.getString(R.string.cocos_game_init_error)
        errorMessage?.let { postDeferred(it) }
        scheduleGameRefresh(null)
    }

    /**
     * 初始化游戏内的聊天、送礼、红包等业务view
     */
    private fun initGameViews() {
        // Views are built once. A second call returns as soon as both the chat container and the
        // red packet layout exist.
        if ((chatContainer != null) && (redPackageLayout != null)) {
            return
        }
        chatContainer = activity?.layoutInflater?.inflate(R.layout.old_cocos_business_view, null) as FrameLayout
        val redPackageContainer: FrameLayout =
            activity?.layoutInflater?.inflate(R.layout.cocos_red_package_layout, null, false) as FrameLayout
        redPackageLayout = redPackageContainer.findViewById<RedPackageLayout>(R.id.red_package_view) // 红包
        // The business container is emptied before adding. The red packet layer is added first, so
        // it sits beneath the chat layer.
        getBusinessContainer()?.removeAllViews()
        // 加入聊天view
        getBusinessContainer()?.addView(redPackageContainer)
        getBusinessContainer()?.addView(chatContainer)

        bottomLayout = chatContainer?.findViewById<View>(R.id.send_panel_layout) as LinearLayout

        // 初始化发送面板
        sendPanel = chatContainer?.findViewById<View>(R.id.send_panel) as SendPanel
        // The send panel gets no session object, only the fixed id 9999.
        sendPanel?.setSession(null, 9999)
        sendPanel?.initExtraFragments(null)
        chatBubble = chatContainer?.findViewById<CocosChatBubble>(R.id.cocos_bubble_btn)
        chatBubble?.setup(true)
        // loading
        loadingLayout = chatContainer?.findViewById<View>(R.id.loading_layout) as CocosLoadingLayout
        // 自定义弹幕区域
        danmakuLayout = chatContainer?.findViewById<View>(R.id.danmaku_layout) as RelativeLayout
        // 切换画面方向的 loading
        changeDirectionLoading = chatContainer?.findViewById<View>(
            R.id.cocos_change_dir_loading_layout
        ) as CocosChangeDirectionLoading
        // Reaching the GL surface view can throw, so the error is logged and view setup carries on
        // without the touch hook.
        try {
            // Every touch on the game surface hides the keyboard. Touches that
            // shouldInterceptTouch flags are consumed before anything else. Other touches close
            // the send panel's extra area and the gift select popup. The return value isPlaying2
            // then decides whether the touch is consumed or reaches the surface.
            activity?.glSurfaceView?.setOnTouchListener { view, motionEvent ->
                activity?.let { KeyboardUtils.hideKeyboard(it) }
                if (ViewSizeUtils.shouldInterceptTouch(motionEvent)) return@setOnTouchListener true
                if (sendPanel?.hasExtra() == true) {
                    sendPanel?.hideExtra()
                }
                giftPanel?.dismissSelectPopup()
                isPlaying2
            }
        } catch (e: Exception) {
            WBLogger.logError("gLSurfaceView", "getGLSurfaceView exception = $e")
        }

        // The input box is offset from keyboard visibility and the height difference reported by
        // the listener.
        KeyboardHeightListener(activity).setListener { keyboardVisible, heightDiff ->
            applyInputBoxOffset(keyboardVisible, heightDiff)
        }
        dragView = chatContainer?.findViewById<DragView>(R.id.play_music_but)
        // A click on the drag view calls refreshIfActive. Dragging alone does not trigger it.
        dragView?.setOnDragClickListener { refreshIfActive() }
        containerView2 = chatContainer?.findViewById<ViewGroup>(R.id.avatar_container)
        giftView = chatContainer?.findViewById<GiftView>(R.id.gift_container)
        // The callback runs only after every child view reference above has been looked up.
        onGameViewsCreated()
    }

    private fun routeAudioToSpeaker() {
        // If the audio service is missing or not an AudioManager, the headset check is skipped and
        // the speaker is still turned on.
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Output stays on the wired headset when one is plugged in.
        if (audioManager != null && audioManager.isWiredHeadsetOn) return
        RtcManager.getInstance().setSpeakerOn(true)
    }

    companion object {
        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName
        /**
         * horizontalScreen and gameName are companion fields shared by all instances. Each
         * applyGameConfig call overwrites them for the whole process.
         */
        @JvmField
        var horizontalScreen = 0
        @JvmField
        var gameName: String? = null

        private fun showToast(message: String) {
            ToastUtils.show(message)
        }

        private fun notifySoundSwitch(isOn: String) {
            notifyJs("COCOS_ROOM_SOUND_SWITCH_TO_JS", isOn)
        }
    }
}
