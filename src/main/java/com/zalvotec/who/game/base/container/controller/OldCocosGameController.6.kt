package com.zalvotec.who.game.base.container.controller

import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.tencent.bugly.crashreport.CrashReport
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.common.event.game.CommonBackRoomEvent
import com.zalvotec.common.psm.game.bean.SendRoseInfo
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ChatInputPanel
import unnamed.ChatSaveEvent
import unnamed.CocosBridge
import unnamed.CocosGameCallback
import unnamed.EngineCallback
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameStateListener
import unnamed.GsonProvider
import unnamed.JsonCallback
import unnamed.LifecycleCallback
import unnamed.MusicController
import unnamed.MusicEvent
import unnamed.QuitRoomEvent
import unnamed.RoomMessageListener
import unnamed.RtcManager
import unnamed.RtcTokenRequester
import unnamed.SchedulerProvider
import unnamed.ToastUtils
import rx.Subscription
import unnamed.SubscriptionHolder
import unnamed.UserSession
import unnamed.AppConfig
import unnamed.ApiClient
import unnamed.ActivityEventListener

class OldCocosGameController : BaseGameActivityController(), CocosGameCallback, RoomMessageListener,
    ChatActionCallback, ActivityEventListener,
    ActivityListener,
    CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener, GameLifecycleListener, GameEventListener2, DialogFragmentCallback, ChatInputPanel.Listener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback, EngineCallback {
    private var cocosView: MusicController? = null

    private var channelName: String? = null
    private var channelId2: Int = 0

    var gameConfig: V2GameConfig? = null
    private var personalCgyTypeId = 0
    private var hasInput: Boolean = false
    private var hasAttached : Boolean = false
    internal var forceReconnect: Boolean = false

    internal var isPaused: Boolean = false
    private var deviceId: String? = null
    internal var retryCount: Int = 0

    private var gameHelper: Subscription? = null

    private var isOutMic: Boolean = false

    private var countMap: Map<Int, Int>? = null

    private var isPlayStarted: Boolean = false

    private var bizType: Int = -1

    private var mGiftPosition: Int = 0

    private var isReceiveGuard: Boolean = false

    private var isRoseGift: Boolean = false

    private var chatController: ChatInputPanel? = null

    private var cocosLayout: ViewGroup? = null

    private var bridgeClient = SubscriptionHolder()
    private val gson: Gson = GsonProvider.gson()

    private var isJoining: Boolean = false
    private var roomId: String? = null
    private var gameType2: String? = null
    private var channelId: Long = 0
    private var handler: Handler? = null

    private var roomMode = 0
    private var localPushManager: LocalPushManager? = null
    private var chatContainer: FrameLayout? = null
    private var inputLayout: LinearLayout? = null
    private var currentRoomId: String? = null
    private var inputEditText: EditText? = null

    private fun setCrashReportUser() {
        if (UserSession.isLoggedIn()) {
            CrashReport.putUserData(activity?.applicationContext, "userId", UserSession.userId())
            CrashReport.setUserId(UserSession.userId())
        }
    }

    // ═══════════════════════════════════════════════════
    // 常量
    // ═══════════════════════════════════════════════════

    companion object {
        @Volatile var autoJoinEnabled = false
        /** 设置输入框文字 */
        fun setInputBoxText(controller: OldCocosGameController, text: String?) {
            val gameConfig = controller.gameConfig

            if (gameConfig != null) {
                val orientedConf = gameConfig.gameConf
                // Style 2 writes into the controller's own inputEditText; style 3 goes through
                // chatController. A config matches at most one of the two blocks, since each needs
                // a different inputBoxStyle value.
                if (orientedConf != null && 2 == orientedConf.inputBoxStyle) {
                    // An empty or null text never clears the box, so whatever text is already
                    // there stays.
                    if (controller.inputEditText != null && !TextUtils.isEmpty(text)) {
                        controller.inputEditText?.setText(text)
                        // This puts the cursor after the last character. For "hello" the selection
                        // is 5.
                        text?.let { controller.inputEditText?.setSelection(it.length) }
                    }
                }
            }

            if (gameConfig != null) {
                val style3Conf = gameConfig.gameConf
                if (style3Conf != null && 3 == style3Conf.inputBoxStyle) {
                    // For style 3 the panel is put in mode 0 and attached to chatContainer every
                    // time this runs, even when the text is empty and nothing is written.
                    controller.chatController?.setMode(0)
                    controller.chatController?.attachTo(controller.chatContainer)
                    if (!TextUtils.isEmpty(text)) {
                        controller.chatController?.inputBox?.setText(text)
                        text?.let { controller.chatController?.inputBox?.setSelection(it.length) }
                    }
                }
            }
        }
        /** 日志标签 */
        private val logTag: String = OldCocosGameController::class.java.simpleName

        var giftPanelMode = 0

        /**
         * getCurrentRoomType returns this field, and nothing shown here assigns it, so it stays
         * null unless something else sets it.
         */
        private var cachedGameConfig: String? = null
        /** 获取当前房间类型 */
        fun getCurrentRoomType(): String? {
            return cachedGameConfig
        }
        /**
         * This returns autoJoinEnabled, not a separate music flag. Both names read the same
         * volatile field.
         */
        fun isMusicEnabled(): Boolean {
            return autoJoinEnabled
        }
        /** 获取重试次数 */
        fun getRetryCount(controller: OldCocosGameController): Int {
            return controller.retryCount
        }
        /** 派发游戏回调 */
        fun dispatchGameCallback(controller: OldCocosGameController, type: String?, value: String?) {
            val act = controller.activity ?: return
            CocosBridge.notificationNative(controller, act, type, value)
        }
        /** 通知游戏有语音用户离开 */
        fun notifyVoiceUserLeave(uid: String?) {
            // A JSONException from put is only printed, so the event is still sent, with whatever
            // fields were added before the failure.
            val obj = JSONObject()
            try {
                obj.put("uid", uid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_LIVE_VOICE_USER_LEAVE", obj.toString())
        }
        fun notifyScreenDirectionResult(code: Int) {
            WBLogger.Logcat.tag(logTag).d("cocosGameChangeDirectionResult:")
            val obj = JSONObject()
            try {
                obj.put("code", code)
                // A code of 0 reports portrait. Any other code reports landscape.
                obj.put("msg", if (code == 0) "调用成功，屏幕已修改为竖屏" else "调用成功，屏幕已修改为横屏")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_SCREEN_DIRECTION_CHANGED", obj.toString())
        }
        fun notifyGameExchange() {
            notifyJs("COCOS_GAME_EXCHANGE", "{}")
        }
        fun getCurrentRoomId(controller: OldCocosGameController): String? {
            return controller.currentRoomId
        }
        fun getGameToken(controller: OldCocosGameController): String? {
            return controller.deviceId
        }
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
        fun getScreenDirection(): Int {
            return giftPanelMode
        }
        fun notifyRechargeSuccess() {
            notifyJs("COCOS_GAME_RECHARGE_SUCCESS", "{}")
        }
        fun getLocalPushManager(controller: OldCocosGameController): LocalPushManager? {
            return controller.localPushManager
        }
        fun getGameConfig(controller: OldCocosGameController): V2GameConfig? {
            return controller.gameConfig
        }
        fun getUserSeat(controller: OldCocosGameController): Int {
            return controller.channelId2
        }
        fun notifyChatMessage(message: String?) {
            WBLogger.Logcat.tag(logTag).d("cocosGameChatMessageReceived:" + message)
            val obj = JSONObject()
            try {
                // If message is null or not a JSON object, the exception is printed and the event
                // is sent as "{}", with no message field.
                obj.put("message", JSONObject(message))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_ROOM_CHAT", obj.toString())
        }
        fun quitRoom(controller: OldCocosGameController, roomId: String?) {
            // The game is marked inactive first. Then music is stopped, and only when cocosView
            // exists. After that the quit is broadcast and the task moves to the back.
            setGameActive(false)
            controller.cocosView?.let {
                it.stopMusicService(controller.activity)
                GameIpcClient.getInstance().sendObjectExtra(MusicEvent(0))
            }
            // When roomId is null, a null extra is sent over IPC.
            GameIpcClient.getInstance().sendObjectExtra(roomId?.let { QuitRoomEvent(it) })
            // This cast needs QuitRoomEvent to be a CommonBackRoomEvent. A null roomId makes the
            // cast to the non-null type throw.
            AppEventObserveManager.getInstance().notifyIQuitRoomEventListener(roomId?.let { QuitRoomEvent(it) } as CommonBackRoomEvent)
            // Clearing intimacy when leaving means the next room doesn't start with the old value.
            UserInfoSPManager.getInstance().setVmeetIntimacy(null)
            controller.activity?.moveTaskToBack(true)
        }
    }

    /** 查询能否送玫瑰，可送时直接发送，需确认时弹窗，否则提示原因 */
    private fun checkCanSendRose(extra: String?, toUid: String?) {
        // Adding the request to bridgeClient ties it to the holder, so it can be disposed with the
        // other requests.
        bridgeClient.add(
            ApiClient.getInstance().checkSendRose(UserSession.userId(), toUid)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : JsonCallback<SendRoseInfo>() {
                    override fun onSuccess(data: SendRoseInfo?, msg: String?) {
                        if (data != null) {
                            // canSend 0 means the user must confirm in a dialog, 1 means the rose
                            // is sent at once, and any other value shows data.msg as a toast.
                            when (data.canSend) {
                                0 -> showSendRoseDialog(data.msg, extra, toUid)
                                1 -> sendRose(extra, toUid)
                                else -> ToastUtils.show(data.msg)
                            }
                        }
                    }

                    // Failures and exceptions are ignored, so the user gets no feedback when the
                    // check itself fails.
                    override fun onFail(code: Int, msg: String?, data: SendRoseInfo?) {}

                    override fun onException(e: Throwable) {}
                })
        )
    }

    private fun saveChatMessage(content: String?) {
        if (gameConfig != null && gameConfig?.gameConf != null && shouldSaveChat()) {
            // Both switches must equal 1, saveChatMsg and activityPath. The event is posted on the
            // local RxBus and also sent over IPC to the other process.
            if (gameConfig?.gameConf?.saveChatMsg == 1 && gameConfig?.activityPath == 1) {
                val activityEvent = ChatSaveEvent()
                activityEvent.content = content
                RxBus.get().post(activityEvent)
                GameIpcClient.getInstance().sendObjectData(activityEvent)
            }
        }
    }

    private fun notifyMusicStateChanged() {
        // Mode 4 rooms send MusicEvent type 2 and all others send type 1. In both cases state is
        // 1, and the event goes both over IPC and to the local listeners.
        if (roomMode == 4) {
            val event = MusicEvent(2)
            event.state = 1
            GameIpcClient.getInstance().sendObjectExtra(event)
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event)
        } else {
            val event = MusicEvent(1)
            event.state = 1
            GameIpcClient.getInstance().sendObjectExtra(event)
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event)
        }
    }


    private fun initBizType() {
        // New configs take biztype only from mqttConf, without the greater-than-2 filter used for
        // old configs. With no mqttConf they fall back to -1.
        if (gameConfig?.isNew == true) {
            val mqttConf = gameConfig?.mqttConf
            if (mqttConf != null) {
                bizType = mqttConf.biztype
                return
            }
        } else {
            val s = AppConfig.getInstance().getGameTypeToBizTypeMap()
            // The map from game type id to biz type is parsed fresh from AppConfig on every call
            // and kept in countMap.
            val gameTypeToBizTypeMap = gson.fromJson<Map<Int, Int>>(s, object : TypeToken<Map<Int, Int>>() {}.type)
            countMap = gameTypeToBizTypeMap
            if (gameTypeToBizTypeMap != null) {
                val gameTypeId = gameConfig?.gameConf?.gameTypeId
                if (gameTypeId != null) {
                    // The lookup only wins when the game type id has an entry. Otherwise it falls
                    // through to mqttConf.
                    val number = gameTypeToBizTypeMap[gameTypeId.toInt()]
                    if (number != null) {
                        bizType = number.toInt()
                        return
                    }
                }
            }
            val mqttConf = gameConfig?.mqttConf
            if (mqttConf != null) {
                // 业务类型不大于 2 时保持原值
                if (mqttConf.biztype > 2) {
                    bizType = mqttConf.biztype
                }
                return
            }
        }
        // This is reached only when no source gives a value.
        bizType = -1
    }

    private val messageDisplayStyle: Int
        get() {
            if (gameConfig == null) {
                return 0
            }
            val inputBoxStyle = gameConfig!!.gameConf?.inputBoxStyle
            val messageStyle = gameConfig!!.gameConf?.messageStyle

        // A non-zero messageStyle wins. A messageStyle of 0 falls back to inputBoxStyle. A null
        // messageStyle gives 0 even when inputBoxStyle is set.
        if (messageStyle != null) {
            if (0 != messageStyle) {
                return messageStyle
            } else if (inputBoxStyle != null) {
                return inputBoxStyle
            } else {
                return 0
            }
        } else {
            return 0
        }

    }
    private fun setCurrentGameRoom(roomId: String?, gameType: String?) {
        WBLogger.Logcat.tag(logTag).d("==setCurrentGameRoom=roomId:" + roomId + "  gameType:" + gameType)
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, gameType)
        // The room is saved to shared prefs first so that the state-manager values sent to the
        // other process match it.
        GameIpcClient.getInstance().sendObjectKey(WBRouterGameStateManager.getInstance(), "currentGameRoom")
        GameIpcClient.getInstance().sendObjectKey(WBRouterGameStateManager.getInstance(), "currentGameRoomType")
    }
    /** 充值成功回调 */
    private fun postRechargeSuccessToGl() {
        // The notification is queued on the GL thread, since it goes into the game engine.
        runOnGLThread { notifyRechargeSuccess() }
    }

    private fun loadRedPackageList() {
        bridgeClient.add(
            ApiClient.getInstance().getRedPackageList(UserSession.userId(), channelName)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : JsonCallback<RedPackageBean>() {
                    override fun onSuccess(data: RedPackageBean?, msg: String?) {
                        // The red packet layout is updated only when the list is non-null. Request
                        // failures are ignored without a message.
                        if (data?.notRobList != null) {
                            getRedPackageLayout(this@OldCocosGameController)?.updateRedPackages(data.notRobList)
                        }
                    }

                    override fun onFail(code: Int, msg: String?, data: RedPackageBean?) {}

                    override fun onException(e: Throwable) {}
                })
        )
    }

    /** 加载直播间信息 */
    private fun loadRoomInfo(roomId: String?) {
        // This request isn't added to bridgeClient, so it isn't disposed along with the others.
        ApiClient.getInstance().getRoomInfoV2(roomId)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : JsonCallback<RoomInfo>() {
                override fun onSuccess(data: RoomInfo?, msg: String?) {
                    setRoomInfo(this@OldCocosGameController, data)
                    if (getRoomInfo(this@OldCocosGameController) != null) {
                        // 官方场菜单设置
                        if (data != null && data.showOfficialRoomMenu != null) {
                            // A fresh menu object replaces any earlier one before its fields are
                            // copied over.
                            var menu = RoomInfo.OfficialRoomMenu();
                            setOfficialRoomMenu(this@OldCocosGameController, menu)
                            getOfficialRoomMenu(this@OldCocosGameController)?.show = data.showOfficialRoomMenu.show
                            getOfficialRoomMenu(this@OldCocosGameController)?.title = data.showOfficialRoomMenu.title
                            getOfficialRoomMenu(this@OldCocosGameController)?.url = data.showOfficialRoomMenu.url
                        }
                        updateRoomFlags(this@OldCocosGameController)
                        // The literal "false" is treated as off. Any other non-empty value goes to
                        // parseInt, which throws on text that isn't a number.
                        if (!TextUtils.isEmpty(getRoomInfo(this@OldCocosGameController)?.sendMsgFrequence) && "false" != getRoomInfo(this@OldCocosGameController)?.sendMsgFrequence) {
                            var msgFre = Integer.parseInt(getRoomInfo(this@OldCocosGameController)!!.sendMsgFrequence)
                            getSendPanel(this@OldCocosGameController)?.setMsgFrequence(msgFre)
                        }
                        if (!TextUtils.isEmpty(getRoomInfo(this@OldCocosGameController)?.roomFuncSwitch) && "false" != getRoomInfo(this@OldCocosGameController)?.roomFuncSwitch) {
                            var zlySwitch =
                                Integer.parseInt(getRoomInfo(this@OldCocosGameController)!!.roomFuncSwitch)
                            getSendPanel(this@OldCocosGameController)?.setRoomFuncSwitch(zlySwitch)
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, data: RoomInfo?) {
                    if (msg != null) {
                        ToastUtils.show(msg)
                    }
                }

                override fun onException(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
    private fun requestRtcToken(gameType: String?, isChannel: Boolean) {
        gameType2 = gameType
        // If the gameType argument is null or empty, the config's subType is used instead. The
        // returned handle is kept in gameHelper.
        gameHelper = RtcTokenRequester.requestToken(
            bridgeClient,
            "ROOM_GAME",
            roomId,
            channelName,
            gameConfig?.gameConf?.gameTypeId,
            if (gameType.isNullOrEmpty()) gameConfig?.gameConf?.subType else gameType,
            UserSession.userId(), 1,
            object : RtcTokenRequester.Callback<RtcTokenConfig>() {
                override fun onSuccess(config: RtcTokenConfig?, msg: String?) {
                    setRtcConfig(this@OldCocosGameController, config)
                    // A success resets the retry budget, so a later failure gets three more tries.
                    setRetryCount(this@OldCocosGameController, 0)
                    // For a channel join only the uid token is updated. Otherwise the RTC engine
                    // is reloaded.
                    if (isChannel) {
                        if (config != null) {
                            RtcManager.getInstance().setUidToken(config.rtcUidToken)
                        }
                     } else {
                        reloadRtcEngine(this@OldCocosGameController)
                    }
                }

                override fun onFail(code: Int, msg: String?, data: RtcTokenConfig?) {
                    // Failures and exceptions share the same budget. After three retries, which is
                    // four attempts in all, the join flag is cleared and no more retries happen.
                    if (getRetryCount(this@OldCocosGameController) < 3) {
                        setRetryCount(this@OldCocosGameController, getRetryCount(this@OldCocosGameController) + 1)
                        retryRtcToken(this@OldCocosGameController, gameType, isChannel)
                    } else {
                        setJoining(this@OldCocosGameController, false)
                    }
                }

                override fun onException(e: Throwable) {
                    if (getRetryCount(this@OldCocosGameController) < 3) {
                        setRetryCount(this@OldCocosGameController, getRetryCount(this@OldCocosGameController) + 1)
                        retryRtcToken(this@OldCocosGameController, gameType, isChannel)
                    } else {
                        setJoining(this@OldCocosGameController, false)
                    }
                }
            })
    }
    private fun scheduleRoomCheck() {
        // The channel id is sent after 5 seconds only if it's still 0 and the config has a room
        // id. If handler is null, nothing is scheduled.
        if (channelId == 0.toLong() && gameConfig?.roomInfo?.roomId != null) {
            handler?.postDelayed(Runnable {
                sendRoomChannelId(this)
            }, 5000L)
        }
    }


}
