package com.zalvotec.who.game.base.container.controller

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.qiniu.android.http.ResponseInfo
import com.zalvotec.common.activity.SwitchGameActivity
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog
import com.zalvotec.common.widget.CocosChatBubble
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.hybrid.WebViewArgumentsManager
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.openplatform.view.PlatformInputDialogFragment
import com.zalvotec.proto.gateway.GatewayMessage
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import com.zalvotec.who.game.widget.CocosChangeDirectionLoading
import org.cocos2dx.lib.Cocos2dxActivity
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityListener
import unnamed.ActivityStackManager
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.CocosGameCallback
import unnamed.CustomAlertDialog
import unnamed.EngineCallback
import unnamed.EventReporter2
import unnamed.GameEventCenter
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameLogger
import unnamed.GameMessageDispatcher
import unnamed.GameMessageHandler
import unnamed.GameQuitReporter
import unnamed.GameRoomPanel
import unnamed.GameStateListener
import unnamed.GsonHolder2
import unnamed.ImageUrlUtil
import unnamed.IpcEventListener
import unnamed.IpcEventSender2
import unnamed.LifecycleCallback
import unnamed.LoadingDialogManager
import unnamed.MqttMessage
import unnamed.RC4EncryptImpl
import unnamed.ResponseCallback2
import unnamed.Router
import unnamed.RouterInterceptor
import unnamed.RustRoomBridge
import unnamed.SelectableItem
import unnamed.Subscription
import unnamed.SubscriptionHolder
import unnamed.UserSession

// Controller that drives a Cocos game room: it holds the room and game state,
// and handles callbacks for gifts, direction changes, MQTT, dialogs and page
// navigation.
class OldCocosGameController : BaseGameActivityController(),
        CocosGameCallback,
        GameMessageHandler,
        ChatActionCallback,
        IpcEventListener,
        ActivityListener,
        CompoundButton.OnCheckedChangeListener,
        EventInterfaceContract.ISelfAddFriendEventListener,
        GameStateListener,
        GameLifecycleListener,
        GameEventListener2,
        DialogFragmentCallback,
        GameRoomPanel.Listener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IH5DialogOpenMemberListener,
        LifecycleCallback,
        EngineCallback {

    var giftPanel: GiftPanelManager? = null
    var chatVisible: Boolean = false
    var chatBubble: CocosChatBubble? = null
    var lastPingTime: Long = 0
    var changeDirectionLoading: CocosChangeDirectionLoading? = null
    var isFollower: Boolean = false
    var isOwner: Boolean = false
    var roomInfo: RoomInfo? = null
    var gameConfigJson: String? = null
    var groupId: String? = null
    var gameConfig: V2GameConfig? = null
    var gameHelper: Subscription? = null
    var containerView: ViewGroup? = null
    var filterEnabled: Boolean = false
    var channelId: Long = 0

    var channelId2: Int = 0

    var connectionState: Int = 0

    var gameMode: Int = 0

    var isRoomDestroyed: Boolean = false
    var handlerThread: HandlerThread? = null
    var channelName: String? = null
    var handler: Handler? = null
    var settingDialog: PlayGameSettingDialog.SettingDialog? = null
    var isLoading: Boolean = false
    var noMusicPermission: Boolean = false
    var isQuitting: Boolean = false
    var roomId: String? = null
    var isPortraitEntry: Boolean = false
    var positionMap: Map<Int, Int>? = null

    var retryCount2: Int = 0

    var gameOpStatus: String? = null
    var deviceId: String? = null
    var avatarUrl: String? = null
    var bridgeClient = SubscriptionHolder()
    val gson: Gson = GsonHolder2.getGson()
    var bizType = -1
    var isFirstOpen = true

    // Sends the typed content and the mentioned open ids to the engine when the input dialog closes
    fun onInputDialogDismiss(fragment: BaseDialogFragment?) {
        val content = (fragment as PlatformInputDialogFragment).getInputText()
        val result = JSONObject()
        try {
            val openIds: Map<String, String> = fragment.getOpenIds()
            result.put("code", 0)
            result.put("msg", "")
            val data = JSONObject()
            data.put("content", content)
            if (!openIds.isEmpty()) {
                data.put("uids", JSONObject(openIds.toMap()))
            } else {
                data.put("uids", JSONObject())
            }
            result.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        notifyJs("COCOS_NEW_KEYBOARD_HIDE", result.toString())
    }

    fun showAlertDialog(message: String?, action: String?, payload: String?) {
        val dialog = CustomAlertDialog(activity, "", message)
        dialog.setOnConfirmListener { view -> onRoomClick(this, action, payload, view) }
        dialog.show()
    }

    fun dispatchToGl(json: String?, channel: Int) {
        if (channel == -1) {
            return
        }
        val finalChannel = channel
        val finalJson = json
        runOnGLThread(Runnable { sendChatSelectorResult(finalChannel, finalJson) })
    }

    fun registerListeners() {
        ActivityStackManager.getInstance().push(activity)
        RouterInterceptor.setListener { routerPath -> navigateTo(this, routerPath) }
        GameMessageDispatcher.getInstance().register(this)
        GameEventCenter.getInstance().register(this)
    }

    fun readIntentData(intent: Intent) {
        deviceId = UserSession.getDeviceId()
        avatarUrl = UserInfoSPManager.getInstance().getAvatarUrl()
        gameConfig = null
        cachedGameConfig = null
        try {
            val stringExtra = intent.getStringExtra(GAME_CONFIG_KEY)

            WBLogger.Logcat.tag(logTag).d("TEST---strdata:" + stringExtra)

            if (!TextUtils.isEmpty(stringExtra)) {
                gameConfig = gson.fromJson(stringExtra, V2GameConfig::class.java)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        roomInfo = null
        if (!TextUtils.isEmpty(intent.getStringExtra("key_room_info"))) {
            roomInfo = GsonHolder2.getGson().fromJson(intent.getStringExtra("key_room_info"), RoomInfo::class.java)
            refreshRoomFlags()
        } else if (!TextUtils.isEmpty(roomId)) {
            if (IpcEventSender2.isConnected()) {
                loadRoomInfo(roomId)
            }
        }

        applyIntentData()

    }

    override fun getRoomInfo() {
        runOnUiThread(Runnable { sendRoomInfo(this) })
    }

    fun sendToGl(json: String?) {
        runOnGLThread(Runnable { dispatchRoomData(json) })
    }

    // Reads the "topic" field of a JSON object, or returns an empty string
    fun parseTopic(element: JsonElement?): String {
        if (element != null && element.isJsonObject) {
            val jsonObject = element.asJsonObject
            if (jsonObject.has("topic")) {
                return jsonObject.get("topic").asString
            }
        }
        return ""
    }

    override fun onPayResult(map: Map<String, String>) {
        WBLogger.Logcat.tag(logTag).d("======liveVoiceQuitRoom=========")
        val roomId = map["roomId"]
        val liveVoiceOpened = map["liveVoiceOpened"]
        if (!TextUtils.isEmpty(liveVoiceOpened) && TextUtils.equals(liveVoiceOpened, "1")) {
            WBLogger.Logcat.tag(logTag).d("======liveVoice1=========")
            if (isMiniGame()) {
                groupId = "1"
                RxBus.get().post(SelectableItem(true, roomId))
                GameIpcClient.getInstance().sendRoomState(roomId, true, false, true)

            }
        } else {
            WBLogger.Logcat.tag(logTag).d("======liveVoice2=========")
            if (isMiniGame()) {
                RxBus.get().post(SelectableItem(roomId, false, false))
                GameIpcClient.getInstance().sendRoomState(roomId, false, false, true)

            }
            releaseRoomResources()
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        runOnUiThread(Runnable { setLiveVoiceEnabled(fullScreen) })
    }

    override fun setOrientation2(orientation: Int) {
        if (null != chatBubble) {
            chatBubble!!.dismissDialog()
        }
        closeGiftPanel()
        val originCfg = activity?.resources?.configuration?.orientation
        var afterStr = ""
        if (orientation == 0 && originCfg != null && originCfg == 2) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            afterStr = "竖屏"
        } else if (orientation == 1 && originCfg != null && originCfg == 1) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            afterStr = "横屏"
        }

        val eventMap = HashMap<String, Any>()
        eventMap["after_context"] = afterStr
        eventMap["result"] = "成功"
        EventReporter2.trackEvent("change_direction", eventMap)

        postGameCode(orientation)

    }

    override fun showLoading2() {
        activity?.setRtcFlag(true)
        autoJoinEnabled = true
        requestRiverAuth()
    }

    override fun onShareData(result: Map<String, String>?) {
        WBLogger.Logcat.tag(logTag).d("=========quit==========v1")
        if (System.currentTimeMillis() >= UserInfoSPManager.getInstance().getNoRemindDlTime()
                && System.currentTimeMillis() >= UserInfoSPManager.getInstance().getNoRemindVideoTime()) {
            UserInfoSPManager.getInstance().setNeedRemind(true)
        }
        runOnUiThread(Runnable { handleQuit(result, this) })
        Cocos2dxActivity.cleanEngineScripts()
        GameQuitReporter.report(isFirstOpen, connectionState.toString(), gameMode.toString())
    }

    /**
     * Starts the background thread and handler used for MQTT work.
     */
    fun initMqttThread() {
        handlerThread = HandlerThread("mqtt")
        handlerThread!!.start()
        val looper = handlerThread?.looper
        handler = if (looper != null) {
            Handler(looper)
        } else {
            null
        }
    }

    override fun onBridgeAction(
            actionName: String,
            message: com.google.protobuf.AbstractMessageLite?,
            info: GatewayMessage.OPPageInfo?,
            bridgeCallback: ResponseCallback2
    ) {
    }

    override fun onConnectResult(notified: Boolean, conf: V2GameConfig.MqttConf?, mqtt_conf_info: String?) {
        if (!notified) {
            clearSessionInfo()
            postGameEvent(1)
            return
        }
        if (gameConfig == null || gameConfig!!.gameConf == null || gameConfig!!.gameConf.noNativeRoom != 0) {
            val bridge = RustRoomBridge.getInstance()
            bridge?.closeNativeRoom()
        }
        if (!TextUtils.isEmpty(mqtt_conf_info) && Integer.parseInt(mqtt_conf_info) > 0) {
            bizType = Integer.parseInt(mqtt_conf_info)
        }
        if (conf != null) {
            gameConfig?.mqttConf = conf
        }
        postGameEvent(0)
        val intent = activity?.intent
        intent?.putExtra(GAME_CONFIG_KEY, gson.toJson(gameConfig))
        clearSessionInfo()
    }

    fun markGameLoaded() {
        isLoading = true
    }

    override fun onGameTitle(content: String?) {
        val wbMessage = WBMessage.createMessage(content)
        if (!isNativeNotConnect()) {
            GameIpcClient.getInstance().sendWbMessage(null, wbMessage)
        }
    }

    override fun onGameNotice(content: String?) {
        if (UserInfoSPManager.getInstance().getGiftSwitch() == 0 || giftPanel == null) {
            return
        }
        runOnUiThread(Runnable { showGiftPanel(this, content) })
    }

    // Whether the game type id is one of the specially handled ones
    fun isSpecialGameType(gameTypeId: String?): Boolean {
        return TextUtils.equals(gameTypeId, "1800") || TextUtils.equals(gameTypeId, "1161")
                || TextUtils.equals(gameTypeId, "1407")
    }

    override fun onGameTag(tagName: String?) {
        WBLogger.Logcat.tag(logTag).d("=========quit==========v2")
        runOnUiThread(Runnable { quitRoom(this, tagName) })
    }

    fun uploadFileToCdn(cdnPath: String?, type: String?) {
        ImageUrlUtil.upload(cdnPath, object : ImageUrlUtil.UploadCallback {
            override fun fail(info: ResponseInfo) {
                LoadingDialogManager.getInstance().dismiss()
            }

            override fun success(hash: String) {
                val realPath = ImageUrlUtil.getCdnUrl(hash)
                LoadingDialogManager.getInstance().dismiss()
                val finalPath = realPath
                val finalType = type
                runOnGLThread(Runnable { sendCdnResult(finalPath, finalType) })
            }

            private fun sendCdnResult(cdnPath: String?, type: String?) {
                val info = JSONObject()
                try {
                    info.put("filePath", "")
                    info.put("cdnPath", cdnPath)
                    info.put("result", "0")
                    info.put("type", type)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                notifyJs("COCOS_SAVE_FILE_TO_CDN_RESULT", info.toString())
            }
        })
    }

    override fun setVolume(show: Int) {
        if (null != changeDirectionLoading) {
            if (show == 1) {
                changeDirectionLoading!!.show()
            } else {
                changeDirectionLoading!!.hide()
            }
        }
    }

    override fun retryRiverAuth() {
        requestRiverAuth()
    }

    fun emitEventToCocosEngine(event: String?) {
        try {
            if (autoJoinEnabled) {
                WBLogger.Logcat.tag(logTag).d("emitEventToCocosEngine: " + event)
                Cocos2dxActivity.notificationJsRiver(event)
                return
            }
            GameLogger.log("cocosJsIsLoaded is " + autoJoinEnabled + " ,so lose " + event, logTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun OnDialogViewClick(view: View, bundle: Bundle?) {
        val viewId = view.id
        if (viewId == com.zalvotec.business.base.R.id.rl_rule) {
            if (!TextUtils.isEmpty(roomId)) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId)
                GameIpcClient.getInstance().putArgument("roomId", roomId)
            }
            val intent = Intent(activity, BrowserNSPActivity::class.java)
            intent.putExtra("jmpUrl", gameConfig?.gameConf?.gameHelpUrl)
            if (!TextUtils.isEmpty(gameConfig?.gameConf?.gameHelpTitle)) {
                intent.putExtra("title", gameConfig?.gameConf?.gameHelpTitle)
            }
            activity?.startActivity(intent)
        } else if (viewId == com.zalvotec.business.base.R.id.vip_room_info) {
            Router.getInstance().build("/vipRoom/enter")
                    .withString("roomId", UserInfoSPManager.getInstance().getVipRoomId())
                    .withBoolean("follower", isFollower)
                    .navigation(activity)
            settingDialog?.dismiss()
        }
    }

    override fun onUserTip(router: String?) {
        WBLogger.Local.tag(logTag).d("gotoAnother--> router: " + router)
        if (!TextUtils.isEmpty(router)) {
            SwitchGameActivity.launch(activity, router)
            appendGameStatusToMain(true)
        }
    }

    /**
     * 发送到客户端 发送房间内消息 --》
     *
     * @param topic
     * @param type  消息类型
     * @param data  消息内容
     */
    override fun openProfile(topic: String?, type: String?, data: String?, roomId: String?, bizType: String?) {
        WBLogger.Logcat.tag(logTag).d(
                """
    sendMqttPtMessage:topic:$topic
    message:$data
    roomId:$roomId
    """.trimIndent()
        )

        var output: String? = null

        if (data != null) {
            output = RC4EncryptImpl.getInstance()
                    .encrypt(type, data)
        }

        val message = MqttMessage(topic, type, output, this.roomId, bizType)

        if (!isNativeNotConnect()) {
            val controllerConf: V2GameConfig? = gameConfig
            var isPublishPrefix = false
            if (controllerConf != null) {
                isPublishPrefix = controllerConf.isFixGameProcConnect == true
            }

            if (isPublishPrefix) {
                val bridge = RustRoomBridge.getInstance()
                if (bridge != null) {
                    val connection = bridge.getConnection()
                    connection?.sendWithCallback(MqttUtils.getTopicPtPrefix() + topic, message)
                }
            } else {
                GameIpcClient.getInstance().sendRoomMessage(topic, type, output, this.roomId, bizType)
            }
        }

        // 添加好友埋点
        try {
            val messageType = message.getType()
            if (!TextUtils.isEmpty(messageType) && TextUtils.equals(messageType, "addfriend")) {
                val jsonObject = JSONObject(message.getContent())
                val userId = jsonObject.optString("uid")
                if (gameConfig?.gameConf != null) {
                    val gameId = gameConfig?.gameConf?.gameTypeId
                    if (!TextUtils.isEmpty(gameId)) {
                        val gameTypeId = gameConfig?.gameConf?.gameTypeId
                        EventReporter2.reportAddFriend(activity, "room", userId, gameTypeId, "", "")
                    }
                }
            }
            val jsonObject = JSONObject(message.getContent())
            if (jsonObject.has("soundState")) {
                gameOpStatus = jsonObject.optString("soundState")
                WBLogger.Logcat.tag(logTag).d("=========soundState=======$gameOpStatus")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
