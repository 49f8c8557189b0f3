package com.zalvotec.who.game.base.container.controller

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import android.widget.CompoundButton
import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.activity.KTVActivity
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.common.event.game.CommonTksGameStartEvent
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.Policy
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.cocos.bean.CocosGameUidBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.AppInfo2
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ChatMessageSender
import unnamed.CocosGameCallback
import unnamed.DensityUtils
import unnamed.EngineCallback
import unnamed.GameBridgeListener
import unnamed.GameChatLayer
import unnamed.GameErrorLogger
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameProcessConnector
import unnamed.GameStateListener
import unnamed.GameStatsTracker
import unnamed.GameTopicMessage
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.MusicChooser
import unnamed.RateLimiter
import unnamed.SafeStringUtil
import unnamed.SoundSwitchEvent
import unnamed.Subscription
import rx.subscriptions.CompositeSubscription
import unnamed.UserSession
import unnamed.VolumeController

// Controller of the old Cocos game container: game start and configuration, chat and danmu
// sending, gifts, orientation and volume updates, and the game setting dialog.
class OldCocosGameController : BaseGameActivityController(),
        CocosGameCallback, GameBridgeListener, ChatActionCallback, IpcEventListener,
        ActivityListener, CompoundButton.OnCheckedChangeListener,
        EventInterfaceContract.ISelfAddFriendEventListener,
        GameStateListener, GameLifecycleListener, GameEventListener2,
        DialogFragmentCallback, GameChatLayer.Listener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IH5DialogOpenMemberListener, LifecycleCallback,
        EngineCallback {

    override fun onTksUidsReceived(bean: CocosGameUidBean?) {
        // The map is created lazily and then cleared, so every call replaces the previous uid set.
        // The toast state is also reset, even when bean is null.
        if (tksUidMap == null) {
            tksUidMap = ConcurrentHashMap()
        }
        tksUidMap?.clear()
        tksShowToast = 0
        tksToastTip = ""
        if (bean?.uids != null) {
            val uids = bean.uids
            if (uids != null) {
                // Uids are keyed with a "tks_" prefix
                for (index in 0 until uids.size) {
                    // Each uid maps from "tks_<uid>" back to itself. For uids [7, 9] the map
                    // becomes {tks_7=7, tks_9=9}.
                    tksUidMap?.put("tks_" + uids[index], uids[index])
                }
            }
            tksShowToast = bean.showToast
            tksToastTip = bean.toastTip
        }
        val uidCount = bean?.uids?.size ?: 0
        // The chat bubble is updated only when uids are present. The event below is always posted,
        // possibly with an empty map.
        if (uidCount > 0) {
            if (chatBubble != null) {
                chatBubble?.setUserMember(CommonTksGameStartEvent(tksUidMap))
                if (filterEnabled) {
                    chatBubble?.setFilterUids(bean?.uids)
                }
            }
        }
        // The live map is passed, not a copy, so a later call clears what receivers hold.
        RxBus.get().post(CommonTksGameStartEvent(tksUidMap))
    }

    override fun onGiftSend(sendType: String?, giftNum: Int, uid: String?) {
        this.gameName = sendType

        postToMain {
            tryJoinGame(this, uid)
        }
    }

    fun onConfigurationChanged2(newConfig: Configuration) {
        try {
            val resultJson = JSONObject()
            resultJson.put("code", 1)

            // Orientations other than landscape or portrait send nothing and leave gameMode
            // unchanged. Landscape sets gameMode 1 and portrait sets 0.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    gameMode = 1
                    resultJson.put("sign", 1)
                    this.runOnGLThread(Runnable { this.notifyOrientationChanged(resultJson) })
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    gameMode = 0
                    resultJson.put("sign", 0)
                    this.runOnGLThread(Runnable { this.notifyOrientationChangedFromJson(resultJson) })
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    fun getSeatIndex(): Int {
        return bizType
    }

    fun runGameScript(scriptContent: String?) {
        this.runOnGLThread(Runnable {
            this.notifyBarrageClickResult(scriptContent)
        })
    }

    override fun setMicEnabled(enabled: Boolean) {
        postToMain {
            applyLiveVoiceSpeaker(this, enabled)
        }
    }

    override fun getUserInfo() {
        this.runOnGLThread(Runnable {
            this.notifyVipThemeSources()
        })
    }

    override fun refreshGift() {
        // Clicks under the same "clickTag" key are throttled to one per 500 ms by sendThrottle.
        // The same key is shared with onSeatChange, so the two throttle each other.
        if (sendThrottle.tryAcquire("clickTag") && this.gameConfig != null) {
            val intent = Intent(this.activity, KTVActivity::class.java)
            val config = this.gameConfig
            if (config != null) {
                intent.putExtra("config", config)
                intent.putExtra("channel", channelId)
            }
            this.activity?.startActivity(intent)
        }
    }

    override fun onSeatChange(seatInfo: String?, roomType: Int) {
        if (sendThrottle.tryAcquire("clickTag")) {
            // roomType 0 keeps the previous isFullScreen value. Any other value sets it, true only
            // for 1.
            if (roomType != 0) {
                isFullScreen = roomType == 1
            }
            val fragmentActivity = this.activity
            settingBuilder = PlayGameSettingDialog.newBuilder(fragmentActivity, fragmentActivity?.supportFragmentManager)
                    .setGravity(Gravity.TOP).setWindowY((80 * DensityUtils.getDensity(this.activity)).toInt())
                    .setRoomVip(isFullScreen).setCocosNative(true).setOwner(isOwner).setFollower(isFollower)
                    .setRoomId(seatInfo).setQuit(false).setSound(inputVisible).setGameType(gameTypeValue.toString())
                    .setGameSubType(gameSubTypeValue.toString())
                    .setFullscreen(true)
            val menu = officialRoomMenu
            // The operate entry is added only when the official menu passes isValid.
            if (menu != null && RoomInfo.OfficialRoomMenu.isValid(menu)) {
                settingBuilder?.setOperateTitle(officialRoomMenu?.title)?.setOperateOptUrl(officialRoomMenu?.url)
            }
            // The click listener is set through a static setter, so the last controller to open
            // the dialog receives its clicks.
            PlayGameSettingDialog.setDialogViewClickListener(this)
            settingBuilder?.show()
        }
    }

    fun sendDanmu(context: Context?, content: String?, channelId: Int) {
        if (TextUtils.isEmpty(content) || this.danmuConfig == null) {
            return
        }

        // Manual trim: narrow start and end past characters <= ' ', the same rule as
        // String.trim(). For "  hi " start ends at 2 and end at 3, so the measured text is "hi".
        // For an all-space string start passes end and the measured text is empty.
        var start = 0
        var end = content!!.length - 1
        var foundStart = false
        while (start <= end) {
            var isSpace = content[if (!foundStart) start else end] <= ' '
            if (!foundStart) {
                if (!isSpace) {
                    foundStart = true
                } else {
                    start++
                }
            } else {
                if (isSpace) {
                    end--
                } else {
                    break
                }
            }
        }

        val wordLimit = this.danmuConfig?.wordLimit
        // Only the trimmed length is checked against wordLimit, but the untrimmed content is what
        // gets sent. A null danmuConfig was rejected above, yet a null wordLimit would still throw
        // here.
        if (content.subSequence(start, end + 1).toString().length > wordLimit!!) {
            val wordLimitTip = this.danmuConfig?.wordLimitTip
            if (wordLimitTip != null) {
                this.postDeferred(wordLimitTip)
            }
            return
        }

        var cocosGameType: String? = null
        val gameConfig = this.gameConfig
        val gameConf = gameConfig?.gameConf
        if (gameConf != null) {
            cocosGameType = gameConf.gameTypeId
        }

        val subType = gameConf?.subType

        val sendContent = buildChatMessage(
                content,
                UserSession.getUserName(),
                UserInfoSPManager.getInstance().getUserId(),
                cocosGameType,
                subType)

        // Styles 1, 2 and 3 take the same path as the default branch. Only style 4 sends a
        // barrage, and only when isAllowSend is 1. Otherwise the configured reason is shown.
        when (getMessageDisplayStyle()) {
            1, 2, 3 -> {
                // A negative bizType means no seat is known (it starts at -1), so nothing is sent.
                // The send also needs the native connection to be up.
                if (this.bizType >= 0 && !isNativeNotConnect()) {
                    // this.channelId (the Long field) and the channelId parameter are passed as
                    // two separate arguments. The parameter shadows the field inside this method.
                    GameIpcClient.getInstance().sendGameEnter(sendContent.toString(), this.channelId, UserInfoSPManager.getInstance().getUserId(), this.bizType, channelId)
                    return
                } else {
                    return
                }
            }
            4 -> {
                if (this.danmuConfig != null) {
                    if (this.danmuConfig!!.isAllowSend == 1) {
                        if (!isNativeNotConnect()) {
                            GameIpcClient.getInstance().sendCommand("barrage", sendContent.toString(), this.roomId)
                        }
                    } else {
                        val reason = this.danmuConfig?.reason
                        if (reason != null) {
                            this.postDeferred(reason)
                        }
                    }
                    return
                }
                return
            }
            else -> {
                if (this.bizType >= 0 && !isNativeNotConnect()) {
                    GameIpcClient.getInstance().sendGameEnter(sendContent.toString(), this.channelId, UserInfoSPManager.getInstance().getUserId(), this.bizType, channelId)
                    return
                } else {
                    return
                }
            }
        }
    }

    override fun updateLayout(
            roomSoundSwitch: Int,
            liveVolume: Int,
            musicSwitch: Int,
            musicVolume: Int,
            effectSwitch: Int) {

        WBLogger.Logcat.tag(logTag).i(
                SafeStringUtil.trimIndent("\n    cocosRoomSounSwitch:\n    liveSwitch:"
                        + roomSoundSwitch + "\n    liveVol:" + liveVolume
                        + "\n    musicSwitch:" + musicSwitch + "\n    musicVol:" + musicVolume + "\n    "),
                "\neffectSwitch:" + effectSwitch)

        VolumeController.setMusicVolume(this.activity, musicSwitch, musicVolume)
        VolumeController.setLiveVolume(this.activity, roomSoundSwitch, liveVolume)
        // Effect switch 0 means off and any other value means on. The state goes both to the game
        // process over IPC and to in-process RxBus listeners.
        if (effectSwitch == 0) {
            GameIpcClient.getInstance().sendEvent(SoundSwitchEvent(false))
            RxBus.get().post(SoundSwitchEvent(false))
        } else {
            GameIpcClient.getInstance().sendEvent(SoundSwitchEvent(true))
            RxBus.get().post(SoundSwitchEvent(true))
        }
    }

    val isRunning: Boolean
        get() = this.initialized

    fun reload() {
        this.postM2ToGlThread()
    }

    override fun onFollowUser(followUserId: String, followUserIcon: String) {
        val messageSender = ChatMessageSender()
        messageSender.send(this.activity, this.gameConfig, followUserId, followUserIcon, this.isOwner, 0, 0, 0, 0, null)
    }

    fun getGameLayer(): GameChatLayer? {
        return chatController
    }

    override fun showGameToast(message: String?) {
        postToMain {
            showCocosToast(this, message)
        }
    }

    fun sendResult(msgId: String?, code: Int, errorMsg: String?) {
        val jsonObject = JSONObject()
        // Code 0 is success and always reports "success". Other codes carry errorMsg. The result
        // goes to JS under "<msgId>_result".
        val success = code == 0
        try {
            jsonObject.put("code", code)
            jsonObject.put("msg", if (success) "success" else errorMsg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Companion.notifyJs("${msgId}_result", jsonObject.toString())
    }

    fun buildBaseInfoJson(success: Boolean, msg: String?, baseInfo: JsonElement?): String {
        val jsonObject = JSONObject()
        try {
            // result is 1 on success and -1 on failure, and msg is added only on failure. A null
            // baseInfo is sent as the string "{}".
            jsonObject.put("result", if (success) 1 else -1)
            val baseInfoString = baseInfo?.toString() ?: "{}"
            jsonObject.put("baseInfo", baseInfoString)
            jsonObject.put("nativeBridgeVersion", AppInfo2.NATIVE_BRIDGE_VERSION.toInt())
            if (!success) {
                jsonObject.put("msg", msg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    fun sendSuccessResult(msgId: String?) {
        sendResult(msgId, 0, "")
    }

    override fun showToast2() {
        // Runs at most once per isInGame cycle. With isFixGameProcConnect set, it also waits until
        // gameProcReady is true. A missing config passes the gate so it can report the error and
        // schedule a refresh.
        if ((this.gameConfig == null || this.gameConfig?.isFixGameProcConnect != true || this.gameProcReady) && !this.isInGame) {
            // isInGame is set before the config check, so the null-config path does not retry
            // through this method on its own. Only scheduleGameRefresh brings it back.
            this.isInGame = true
            this.isLoading = false
            if (this.gameConfig == null) {
                GameErrorLogger.report("Error: mGameConfig is null ", "OldCocosGame")
                val errorMsg = WBContext.getContext().getResources().getString(com.zalvotec.core.gamestart.R.string.str_network_exception)
                this.postDeferred(errorMsg)
                this.scheduleGameRefresh(null)
                return
            } else {
                val sharedPrefHelper = UserInfoSPManager.getInstance()
                // The flag is cleared before reporting, so the loaded-after-update event is sent
                // at most once even when roomInfo is null.
                if (sharedPrefHelper.needReportGameLoadedAfterUpdate()) {
                    UserInfoSPManager.getInstance().setNeedReportGameLoadedAfterUpdate(false)
                    if (this.gameConfig?.roomInfo != null) {
                        GameStatsTracker.reportGameLoadedAfterUpdated(activity, java.lang.String.valueOf(this.gameConfig?.roomInfo?.gameType))
                    }
                }
            }

            val matchId = if (this.gameConfig?.matchInfo != null) {
                this.gameConfig?.matchInfo?.matchId
            } else {
                null
            }
            var subType: String? = null
            var gameType: String? = null
            if (this.gameConfig?.gameConf != null) {
                gameType = this.gameConfig?.gameConf?.gameTypeId
                // An empty gameConf subType falls back to roomInfo's subType, then to "0" when
                // there is no roomInfo. Without gameConf, both gameType and subType stay null.
                if (TextUtils.isEmpty(this.gameConfig?.gameConf?.subType)) {
                    subType = if (this.gameConfig?.roomInfo != null) {
                        java.lang.String.valueOf(this.gameConfig?.roomInfo?.subType)
                    } else {
                        "0"
                    }
                } else {
                    subType = this.gameConfig?.gameConf?.subType
                }
            }

            // The game starts only when both gameConf and mqttConf exist. Otherwise the state is
            // already marked in game, but nothing starts.
            if (this.gameConfig?.gameConf != null && this.gameConfig?.mqttConf != null) {
                // The load time is measured from createTime. If createTime was never set (still
                // 0), this records the epoch milliseconds instead.
                val consumeTime = System.currentTimeMillis() - this.createTime
                WBLogger.logCustom(2, "apm", "cocosLoadingTime", "{\"consumeTime\":" + consumeTime
                        + ",\"code\":" + gameType + "}", Policy.POLICY_FULL)

                startCocosGame(this.gameConfig?.gameConf?.gameName,
                        deviceId,
                        avatarUrl,
                        UserInfoSPManager.getInstance().getUserId(),
                        inputVisible,
                        this.gameConfig?.mqttConf?.topic,
                        matchId,
                        gameType,
                        subType)
            }
        }
    }

    override fun setKeepScreenOn(show: Boolean) {
        WBLogger.Logcat.tag(logTag).d("showKeyboard : %s", show)
        postToMain {
            applyKeyboardVisible(this, show)
        }
    }

    fun sendGift(game: String?, scene: String?) {
        if (this.gameConfig != null) {
            // Gift send type 1 goes through MusicChooser, tagged "miniGame" or "game". Any other
            // type publishes a flower message on the game topic.
            if (UserInfoSPManager.getInstance().getGiftSendType() == 1) {
                var subType = 0
                // subType is parsed with toInt(), so a non-numeric value throws
                // NumberFormatException.
                subType = if (!TextUtils.isEmpty(this.gameConfig?.gameConf?.subType)) {
                    this.gameConfig?.gameConf?.subType?.toInt()!!
                } else {
                    0
                }

                // Both branches need mqttConf for biztype. Without it, no gift is sent and nothing
                // is reported.
                if (this.isMiniGame()) {
                    val mqttConf = this.gameConfig?.mqttConf
                    if (mqttConf != null) {
                        MusicChooser.sendGift(game, scene, this.roomId,
                                this.gameConfig?.gameConf?.gameTypeId, subType, this.channelId,
                                mqttConf.biztype, "miniGame")
                    }
                } else {
                    val mqttConf = this.gameConfig?.mqttConf
                    if (mqttConf != null) {
                        MusicChooser.sendGift(game, scene, this.roomId,
                                this.gameConfig?.gameConf?.gameTypeId, subType, this.channelId,
                                mqttConf.biztype, "game")
                    }
                }
            } else {
                this.publishGameMessage("flower", RoomUtils.flowerMessage(game, scene, this.gameConfig?.gameConf?.gameName), this.gameConfig)
            }
        }
    }

    fun publishGameMessage(scene: String?, action: String?, config: V2GameConfig?) {
        val topic = this.gameConfig?.mqttConf?.topic
        val gameTopic = RoomUtils.getGameTopic(topic)

        // With a fixed game-process connection, the message goes straight over the process message
        // channel, prefixed with the pt topic prefix, and is dropped while native is not
        // connected. Otherwise it goes over IPC.
        if (this.gameConfig?.isFixGameProcConnect == true) {
            if (!isNativeNotConnect()) {
                val message = GameTopicMessage(gameTopic, scene, action, config?.roomInfo?.roomId)
                GameProcessConnector.getInstance()?.getMessageChannel()
                        ?.publish(MqttUtils.getTopicPtPrefix() + gameTopic, message)
            }
        } else {
            GameIpcClient.getInstance().sendGameConfig(gameTopic, scene, action, config)
        }
    }

    fun getEventHub(): CompositeSubscription {
        return bridgeClient
    }

    @JvmField
    var isInGame = false

    @JvmField
    var tksUidMap: MutableMap<String, String>? = null

    @JvmField
    var tksShowToast = 0

    @JvmField
    var tksToastTip: String? = null

    @JvmField
    var channelId = 0L

    @JvmField
    var initialized = false

    @JvmField
    var gameHelper: Subscription? = null

    @JvmField
    var danmuConfig: DanmuConfig? = null

    @JvmField
    var gameConfig: V2GameConfig? = null

    @JvmField
    var groupId: String? = null

    @JvmField
    var gameName: String? = null

    @JvmField
    var lastMessage: String? = null

    @JvmField
    var extraParam: String? = null

    @JvmField
    var gameTypeValue = 0

    @JvmField
    var gameSubTypeValue = 0

    @JvmField
    var officialRoomMenu: RoomInfo.OfficialRoomMenu? = null

    @JvmField
    var filterEnabled = false

    @JvmField
    var isOwner = false

    @JvmField
    var isFollower = false

    @JvmField
    var createTime = 0L

    @JvmField
    var isLoading = false

    @JvmField
    var isFullScreen = false

    @JvmField
    var isPlaying2 = false

    @JvmField
    var gameProcReady = false

    @JvmField
    var inputVisible = false

    @JvmField
    var isPaused2 = false

    @JvmField
    var avatarUrl: String? = null

    @JvmField
    var roomId: String? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var gameMode = 0

    /**
     * -1 means no seat or biz type yet, which blocks danmu sends.
     */
    @JvmField
    var bizType = -1

    @JvmField
    var chatController: GameChatLayer? = null

    @JvmField
    var chatBubble: CocosChatBubble? = null

    @JvmField
    var bridgeClient = CompositeSubscription()

    /**
     * Holds each key for 500 ms between successful acquisitions.
     */
    @JvmField
    var sendThrottle = RateLimiter<String>(500, TimeUnit.MILLISECONDS)

    @JvmField
    var settingBuilder: PlayGameSettingDialog.Builder? = null

    companion object {

        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName

        const val DEFAULT_VALUE = 0

        const val DEFAULT_SEND_LIMIT = 100
    }
}
