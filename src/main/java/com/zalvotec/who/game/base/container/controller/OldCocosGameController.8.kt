package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.openplatform.view.PlatformInputDialogFragment
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import com.zalvotec.who.game.R
import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean
import com.zalvotec.who.game.cocos.bean.CocosShowNewKeyboardBean
import com.zalvotec.who.game.widget.CocosLoadingLayout
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.AppVersionInfo
import unnamed.BaseGameActivityController
import unnamed.BasePlaceholder
import unnamed.ChannelIdConverter
import unnamed.ChannelProvider
import unnamed.ChatActionCallback
import unnamed.ChatInputController
import unnamed.CocosGameCallback
import unnamed.DebugFlags
import unnamed.DeviceUtils
import unnamed.DialogManager
import unnamed.EngineCallback
import unnamed.FontScaleUtils
import unnamed.G
import unnamed.GC0
import unnamed.GameAnalytics
import unnamed.GameEventListener
import unnamed.GameEventsCallback
import unnamed.GameFileUtils
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameManager
import unnamed.GameStateListener
import unnamed.GameSubscription
import unnamed.GsonProvider2
import unnamed.IC0
import unnamed.IpcEventListener
import unnamed.RouteNavigator
import unnamed.LifecycleCallback
import unnamed.MusicController
import unnamed.NameCountPair
import unnamed.NotchUtils
import unnamed.ServerTimeManager
import unnamed.SystemBarUtil
import unnamed.Throttle
import unnamed.VolumeController
import unnamed.sZ0

class OldCocosGameController: BaseGameActivityController(), CocosGameCallback, GameEventsCallback, ChatActionCallback,
        IpcEventListener, ActivityListener, CompoundButton.OnCheckedChangeListener ,
        EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener, GameLifecycleListener,
        GameEventListener, DialogFragmentCallback, ChatInputController.Listener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IH5DialogOpenMemberListener,LifecycleCallback,EngineCallback{

    var chatController: ChatInputController? = null
    var dragView: DragView? = null
    var enterTime: Long = 0
    var customLogSwitch: Boolean = false
    var customLogTag: String? = null
    var musicAnimator: ObjectAnimator? = null
    var customLogEndTimeStamp: Long = 0
    var loadingLayout: CocosLoadingLayout? = null
    var chatBubble: CocosChatBubble? = null
    var cocosView: MusicController? = null
    private var officialRoomMenu: RoomInfo.OfficialRoomMenu? = null
    var isGameOver: Boolean = false
    var gameId: String? = null
    private var gameConfig: V2GameConfig? = null
    var subscription: GameSubscription? = null
    var rootView: ViewGroup? = null
    var channelId: Long = 0
    var hasPendingGlRun: Boolean = false
    var screenWidth: Int = 0
    private var gameType2: String? = null
    var screenHeight: Int = 0
    var retryCount: Int = 0
    var isPaused: Boolean = false
    var gameName: String? = null
    var localPushManager: LocalPushManager? = null
    var settingDialogBuilder: PlayGameSettingDialog.SettingDialog? = null
    var isLoading: Boolean = false
    var chatContainer: FrameLayout? = null
    var isStarted: Boolean = false
    var isFinished: Boolean = false
    private var sendPanel: SendPanel? = null
    var isMuted: Boolean = false
    var roomId: String? = null
    var danmakuView: WBDanmakuView? = null
    var isResumed: Boolean = false
    var soundIdMap: Map<Int, Int>? = null
    var danmakuLayout: RelativeLayout? = null
    var onlineCount: Int = 0
    var isDanmakuOpen: Boolean = false
    var gameTypeId: String? = null
    var gameSubTypeId: String? = null
    var matchId: String? = null
    var isMqttConnected: Boolean = false
    val gson: Gson = GsonProvider2.getGson()
    var gameOrientation: Int = -1

    private fun hideLoading() {
        loadingLayout?.hide()
    }


    private fun updateLoadingLayout() {
        loadingLayout?.update(gameConfig)
    }

    /**
     * The animator is created once and reused. If dragView was null at creation time, the animator
     * keeps that null target.
     */
    private fun ensureRotateAnimator() {
        if (null == musicAnimator) {
            musicAnimator = ObjectAnimator.ofFloat(
                dragView,
                "rotation",
                0f,
                360f
            )
            // A repeat count of -1 is ObjectAnimator.INFINITE. With a linear interpolator, the
            // view turns once every 5000 ms at a steady speed.
            musicAnimator?.repeatCount = -1
            musicAnimator?.setDuration(5000)
            musicAnimator?.setInterpolator(LinearInterpolator())
        }
    }




    private fun initDanmaku() {
        if (null == danmakuView) {
            danmakuView = activity?.findViewById(
                R.id.danmaku)
            if (danmakuView != null) {

                if (gameConfig != null && gameConfig!!.gameConf != null) {
                    val isHorizontal = gameConfig!!.gameConf.isHorizontalScreen
                    // The margin is reset to 0 only for portrait games, where isHorizontalScreen
                    // is 0. Landscape games keep the layout margin.
                    if(isHorizontal == 0){
                        updateDanmakuMargin(0)
                    }
                }

                danmakuView?.setOnDanmakuClickListener(object : GC0.b{
                    override fun b(danmakus: IC0): Boolean {
                        // Clicks within 1000 ms of the last accepted click are dropped, so one tap
                        // cannot trigger a jump or report twice.
                        if (!Throttle.passIfElapsed(1 * 1000L)) {
                            return false
                        }
                        // Only the last danmaku in the hit set is handled. Its payload in f must
                        // be a Danmu, or the cast throws.
                        val danmaku = danmakus.last()
                        run {
                            if (danmaku == null || danmaku.f == null) return false
                            val danmu = danmaku.f as Danmu
                            if (gameConfig != null && gameConfig!!.gameConf != null) {
                                GameAnalytics.reportBarrageClick(
                                    activity,
                                    if (TextUtils.isEmpty(danmu.barrageId)) "" else danmu.barrageId,
                                    gameConfig!!.gameConf.gameTypeId ?: "",
                                    gameConfig!!.gameConf.subType ?: "",
                                    (getGameConfig(this@OldCocosGameController)?.roomInfo?.roomId)?:""
                                ) // 点击弹幕埋点统计
                            }
                            val isJump: Int = danmu.isJump
                            // isJump 2 runs a game script with the target uid. isJump 3 opens
                            // unityJumpUrl. Any other value leaves the click unhandled.
                            when (isJump) {
                                2 -> {
                                    runGameScript(danmu.toUid ?: "")
                                    return true
                                }
                                3 -> {
                                    if (!TextUtils.isEmpty(danmu.unityJumpUrl)) {
                                        RouteNavigator.navigate(activity, danmu.unityJumpUrl)
                                        return true
                                    } else return false
                                }
                                else -> {}
                            }
                        }
                        return false
                    }

                    // This must agree with the click handler above: a danmaku counts as clickable
                    // only when its click would actually jump.
                    override fun d(danmakus: IC0): Boolean {
                        val danmaku = danmakus.last()
                        run {
                            if (danmaku == null || danmaku.f == null) return false
                            val danmu = danmaku.f as Danmu
                            val isJump: Int = danmu.isJump
                            val canJump: Boolean = when (isJump) {
                                2 -> true
                                3 -> ! TextUtils.isEmpty(danmu.unityJumpUrl)
                                else -> false
                            }
                            return canJump
                        }
                    }
                })
                danmakuView?.show()
            }
        }
    }



    companion object {

        var giftPanelMode: Int = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_SEND_LIMIT = 100
        const val MODE_LANDSCAPE = 1
        private val logTag: String = OldCocosGameController::class.java.simpleName
        var cachedGameConfig: String? = null
        const val ACTION_SEND_ROSE = "action_send_rose"

        fun getExtraParam(controller: OldCocosGameController): String? = controller?.gameType2

        fun getLogTag(): String {
            return logTag
        }


         /**
          * The bubble is only refreshed while a pending GL run is flagged, and the flag is always
          * cleared afterwards. The bubble is enabled only when the game is over and the stored
          * chat bubble switch equals 1.
          */
         fun refreshBubble(controller: OldCocosGameController) {
             if(null != controller.chatBubble && controller.hasPendingGlRun) controller.chatBubble?.setBubbleEnable(controller.isGameOver && 1 == UserInfoSPManager.getInstance().getChatBubbleSwitch())
            controller.hasPendingGlRun = false
        }

        fun getOfficialRoomMenu(controller: OldCocosGameController): RoomInfo.OfficialRoomMenu? {
            return controller?.officialRoomMenu
        }


        /**
         * The result is sent to the game right after show() is called, without waiting for user
         * input. The typed text arrives later through COCOS_NEW_KEYBOARD_CONFIRM.
         */
        fun showNewKeyboard(controller: OldCocosGameController, cocosShowNewKeyboardBean: CocosShowNewKeyboardBean) {
                    PlatformInputDialogFragment.newBuilder(controller?.activity, controller?.activity?.supportFragmentManager)
                            .value(cocosShowNewKeyboardBean.value)
                            .defaultValue(cocosShowNewKeyboardBean.defaultValue)
                            .confirmType(cocosShowNewKeyboardBean.confirmType)
                            .maxLength(cocosShowNewKeyboardBean.maxLength)
                            .confirmHold(cocosShowNewKeyboardBean.confirmHold)
                            .uids(cocosShowNewKeyboardBean.uids)
                            .emoji(cocosShowNewKeyboardBean.emoji)
                            .setFullScreen(false)
                            .groupId(cocosShowNewKeyboardBean.groupId)
                            .onConfirm { fragment, s -> notifyKeyboardConfirm(fragment, s) }
                            .onDismiss { dialog -> sendKeyboardHide(dialog) }
                            .show()
                    val oj = JSONObject()
                    try {
                        oj.put("code", 0)
                        oj.put("msg", "")
                        oj.put("data", JSONObject().toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    notifyJs("COCOS_SHOW_NEW_KEYBOARD_RESULT",oj.toString())
        }

         fun hideNewKeyboard(controller: OldCocosGameController) {
                    // The cast assumes the activity is an AppCompatActivity. The dialog is looked
                    // up by its TAG, so only the instance shown with that tag is dismissed.
                    val fragment = (controller.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(PlatformInputDialogFragment.TAG) as PlatformInputDialogFragment?
                    if (null != fragment && fragment.isAdded()) {
                        fragment.dismiss()
                    }
                    val oj = JSONObject()
                    try {
                        oj.put("code", 0)
                        oj.put("msg", "")
                        oj.put("data", JSONObject().toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The hide result is always sent, even when no keyboard was showing.
                    notifyJs("COCOS_HIDE_NEW_KEYBOARD_RESULT",oj.toString())
        }

         fun updateForbidSpeak(controller: OldCocosGameController, isForbid: Boolean) {
                    if (controller.gameConfig != null &&
                            controller.gameConfig!!.gameConf != null && 2 == controller.gameConfig!!.gameConf.inputBoxStyle) {
                        if (controller.danmakuLayout != null) {
                            val forbidSpeakLayout: View? = controller.danmakuLayout!!.findViewById(R.id.forbid_speak_layout)
                            forbidSpeakLayout?.visibility = if (isForbid) View.GONE else View.VISIBLE
                        }
                    }
        }

         fun updateInput(controller: OldCocosGameController, canInput: Boolean, inputNeedReport: Int, cocosShowKeyboardBodyBean: CocosShowKeyboardBodyBean?) {
                    // The input is attached to the chat container before it is shown, so showInput
                    // has a parent to show in.
                    controller.chatController?.attachTo(controller.chatContainer)
                    if (canInput) controller.chatController?.showInput()
                    controller.chatController?.setReportType(inputNeedReport)
                    // The placeholder, max length and body are applied only when a non-empty
                    // placeholder is given. Otherwise the previous values stay.
                    if (cocosShowKeyboardBodyBean != null && !TextUtils.isEmpty(cocosShowKeyboardBodyBean.placeholder)) {
                        controller.chatController?.setPlaceholder(cocosShowKeyboardBodyBean.placeholder)
                        controller.chatController?.setMaxLength(cocosShowKeyboardBodyBean.maxLength)
                        controller.chatController?.setKeyboardBody(cocosShowKeyboardBodyBean)
                    }
        }

         fun setChatBubbleRtc(controller: OldCocosGameController, rtcToken: String, createRtc: Boolean) {
                    controller.requestRtcToken(rtcToken, createRtc)
        }

         fun notifyKeyboardConfirm(fragment: BaseDialogFragment, content: String) {
                    val oj = JSONObject()
                    try {
                        val dialog = fragment as PlatformInputDialogFragment
                        val openIds: Map<String, String> = dialog.getOpenIds()
                        oj.put("code", 0)
                        oj.put("msg", "")
                        val od = JSONObject();
                        od.put("content", content)
                        // uids is always present in the payload; an empty object is sent when no
                        // ids were picked.
                        if (!openIds.isEmpty()) {
                            val uids = JSONObject(openIds.toMap())
                            od.put("uids", uids)
                        } else {
                            od.put("uids", JSONObject())
                        }
                        oj.put("data", od)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    notifyJs("COCOS_NEW_KEYBOARD_CONFIRM",oj.toString())
        }


        fun notifyMqttError() {
            notifyJs("COCOS_GAME_MQTT_ERROR", "{}")
        }

         fun notifyMqttState(state: Int) {
            val map = HashMap<String, Any>()
            // The raw state integer is sent under "connected". The game must read it as a number,
            // not a boolean.
            map["connected"] = state
            val json = Gson().toJson(map)
            notifyJs("COCOS_GAME_MQTT_STATE_CHANGE", json)
        }

         fun notifyGameStart(controller: OldCocosGameController, gameTypeId: String?, uid: String?, avatar: String?, channelId: String?, soundOn: Boolean, mqttTopic: String?, matchId: String?, gameTypeId1: String?, gameSubTypeId: String?) {
                    val volumes: Map<String, String> = VolumeController.getVolumes(controller?.activity)
                    val map = HashMap<String, Any?>()
                    // The value is inverted: the test environment reports "0" and every other
                    // environment reports "1".
                    map["isTest"] = if (ChannelIdConverter.isTestEnv()) "0" else "1"
                    map["cocosResPath"] = GameFileUtils.cocosNativeDir
                    map["gameName"] = gameTypeId
                    map["uid"] = uid
                    map["avatar"] = avatar
                    // Room id and sound state are only sent together, and only when a channel id
                    // is given. Without a room, the game receives neither key.
                    if (null != channelId) {
                        map["roomId"] = channelId
                        map["soundOn"] = if (soundOn) "1" else "0"
                    }
                    map["mqttTopic"] = mqttTopic
                    map["ext"] = UserInfoSPManager.getInstance().getExtInfo()
                    if (SystemBarUtil.hasNotch(controller?.activity)) {
                        map["notch"] = "1"
                        try {
                            map["notchHeight"] = NotchUtils.getNotchHeight(controller?.activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        map["notch"] = "0"
                    }
            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getToUid())) map.put("toUid",UserInfoSPManager.getInstance().getToUid())
                    map["matchId"] = matchId
                    map["platformVersion"] = AppVersionInfo.platformVersion
                    map["gameTypeId"] = gameTypeId1
                    map["gameSubTypeId"] = gameSubTypeId
                    map["systemVersion"] = Build.VERSION.RELEASE
                    map["appId"] = DebugFlags.appId
                    map["channelId"] = ChannelProvider.getChannelId()
                    map["deviceModel"] = FontScaleUtils.getDeviceModel()
                    map["deviceCPUMaxFreqKHz"] = DeviceUtils.getCpuMaxFreqKHz()
                    map["deviceTotalMemory"] = DeviceUtils.getTotalMemory(controller?.activity)
                    if (controller.gameConfig != null) {
                        map["spds"] = controller.gameConfig!!.smDeviceId
                    }
                    // Volume entries are added after the fixed keys, so a volume key with the same
                    // name overrides the earlier value.
                    map.putAll(volumes)
                    val dependencies: String? = UserInfoSPManager.getInstance().getDependPluginList()
                    if (null != dependencies && dependencies.isNotEmpty()) {
                        // The dependency list is consumed once: it is cleared before being parsed,
                        // so the next game start sends none unless it is stored again.
                        UserInfoSPManager.getInstance().setDependPluginList("")
                        map["dependPluginList"] = sZ0.parseArray(dependencies)
                    }

                    //查看坐席是否需要打开日志输出
                    val logSwitch = ServerTimeManager.getInstance().getLogSwitchJson()
                    if(!TextUtils.isEmpty(logSwitch)){
                        try {
                            val jsonObject = JSONObject(logSwitch)
                            controller.customLogSwitch =  jsonObject.getBoolean("open")
                            if(controller.customLogSwitch){
                                controller.customLogTag = jsonObject.getString("tag")
                                // Clearing the switch on a null tag keeps "logOpen" from being
                                // reported as true with no tag to log under.
                                if(null == controller.customLogTag) controller.customLogSwitch = false
                                else controller.customLogEndTimeStamp = jsonObject.optLong("endtime")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // A malformed or partial log switch JSON turns custom logging off
                            // rather than leaving a half-set state. For example, "open" true with
                            // no "tag" throws here.
                            controller.customLogSwitch = false
                        }
                    }

                    map["logOpen"] = controller.customLogSwitch
                    if (controller.gameConfig != null && controller.gameConfig!!.gameConf != null) {
                        map["orientation"] = controller.gameConfig!!.gameConf.isHorizontalScreen.toString()
                        // The MQTT host and port are passed to the game only when nativeNotConnect
                        // is 1. In that case the game connects by itself instead of going through
                        // the native side.
                        if (controller.gameConfig != null && controller.gameConfig!!.gameConf != null && controller.gameConfig!!.gameConf.nativeNotConnect == 1 && controller.gameConfig!!.mqttConf != null) {
                            map["hostPort"] = GsonProvider2.getGson().toJson(controller.gameConfig!!.mqttConf)
                        }
                    }
                    map["ticket"] = WBContext.getInstance().getTicket()
                    val json = GsonProvider2.getGson().toJson(map)
                    notifyJs("COCOS_GAME_START", json)
                    WBLogger.Remote.logImmediately(3, "CocosBridge", "notificationJs", "cmd: COCOS_GAME_START, content: $json")
        }

         fun notifyResume(resumeType: Int) {
            val bodyMap = HashMap<String, Any>()
            bodyMap["type"] = resumeType
            notifyJs("COCOS_GAME_RESUME", Gson().toJson(bodyMap))
        }

         fun getSendPanel(controller: OldCocosGameController): SendPanel? {
            return controller?.sendPanel
        }

         fun notifyShareResult(eh: NameCountPair) {
            // The same share result is sent under two command names, so game code listening on
            // either name receives it.
            notifyJs("COCOS_NEW_SHARE_RESULT", eh.name)
            notifyJs("newShareResultCallBack", eh.name)
        }

         fun notifySoundOn() {
            notifyJs("ROOM_SOUND_SWITCH_ON", "{}")
        }

         fun notifySoundOff() {
            notifyJs("ROOM_SOUND_SWITCH_OFF", "{}")
        }

        private fun quitGame(map: Map<String, String>, controller: OldCocosGameController) {
            (G.j().d("/voiceRoom/provider").navigation() as IVoiceroomProvider).initRoom()
            GameInviteTeamManager.exitGameAndNotify(true)
            WBLogger.Logcat.tag(logTag).d("=========quit==========v333")
            DialogManager.getInstance().dismissAll()
            GameIpcClient.getInstance().sendGameQuitState(map)
            controller.settingDialogBuilder?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }

            // Cached game state and the channel id are reset before exit, so a later game in this
            // process does not pick up the stale room.
            appendGameStatus(false)
            cachedGameConfig = null
            controller?.channelId = 0L
            GameIpcClient.getInstance().sendObjectData(BasePlaceholder())
            UserInfoSPManager.getInstance().setCachedAudioRoomId(null)
            controller?.cocosView?.stopMusicService(controller?.activity)
            GameManager.getInstance().exit(map)
            // While the game is still loading, the activity is not finished. Only a pause is sent,
            // and teardown is left to the loading path.
            if (!controller.isLoading) {
                WBLogger.Logcat.tag(logTag).d("=========quit==========v444")
                WBLogger.Remote.logError("cocosGameError", "------onQuit to finish-------")
                controller.activity?.finish()
                return
            }
            GameIpcClient.getInstance().sendPause()
        }


    }
}
