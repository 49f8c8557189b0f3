/*
 * Runs a legacy Cocos game in CocosGameActivity. It parses the V2GameConfig in the launch intent,
 * applies orientation and room ids, and builds the chat, barrage, gift and red-packet views. It
 * then connects the room either from the game process through RustRoomBridge
 * (isFixGameProcConnect) or through GameIpcClient in the main process. Game callbacks become MQTT,
 * IPC, HTTP or dialog calls. Answers go back through notifyJs, usually on the GL thread, and are
 * dropped while autoJoinEnabled is false. Companion fields are process-wide. Lifecycle order is
 * onCreate/onRestartGame, showLoading2 (opens the JS gate), then showToast2 (sends game start);
 * onStop tears down unless the game is over.
 */
package com.zalvotec.who.game.base.container.controller

import android.os.CountDownTimer
import com.google.gson.reflect.TypeToken
import com.zalvotec.core.base.WBContext
import com.zalvotec.who.game.R
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo
import kotlin.jvm.internal.Ref
import unnamed.DialogBuilder
import unnamed.ResultSubscriber
import unnamed.RustRoomBridge
import android.animation.ObjectAnimator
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
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.gift.GiftView
import com.zalvotec.core.gift.GiftPanelManager
import com.zalvotec.core.gift.core.bean.GiftPanelArgs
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
import unnamed.RtcAudioManager
import unnamed.ActivityListener
import unnamed.ActionDispatcher
import unnamed.BaseGameActivityController
import unnamed.BubbleQueue
import unnamed.CocosGameCallback
import unnamed.ChatActionCallback
import unnamed.GameViewCallback
import unnamed.DialogViewClickListener
import unnamed.GameStateListener
import unnamed.GameLifecycleListener
import unnamed.GsonHolder
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.EngineCallback
import unnamed.MusicController
import unnamed.RateLimiter
import rx.subscriptions.CompositeSubscription
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.media.AudioManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import unnamed.GameTypeReset
import unnamed.KeyboardHeightListener
import unnamed.RtcManager
import unnamed.ViewSizeUtils
import unnamed.ToastUtil
import unnamed.GsonProvider
import android.content.pm.ActivityInfo
import android.util.ArrayMap
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig
import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean
import org.cocos2dx.lib.Cocos2dxActivity
import unnamed.ActivityHelper
import unnamed.AppEnvConfig
import unnamed.CocosResourceChecker
import unnamed.EngineConfig
import unnamed.GameIpcClient
import unnamed.GameStatusHelper
import unnamed.PolarisIpcApi
import unnamed.GameMqttMessageDispatcher
import unnamed.OPRTCChannelManagerNew
import unnamed.AppStringUtils
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.UserSession
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.common.bean.LocalPushDataBean
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog
import com.zalvotec.core.mqtt.wrapper.event.REventAction
import java.util.HashMap
import unnamed.GameApiService
import unnamed.RouteNavigator
import unnamed.JobStore
import unnamed.ServiceAccess2
import unnamed.RustLogger
import unnamed.SchedulerProvider
import android.content.DialogInterface
import com.tencent.bugly.crashreport.CrashReport
import com.zalvotec.common.psm.game.bean.SendRoseInfo
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.sdk.router.WBRouterGameStateManager
import unnamed.ChatSaveEvent
import unnamed.CocosBridge
import unnamed.MusicEvent
import unnamed.QuitRoomEvent
import unnamed.RoomTokenApi
import unnamed.ApiClient
import unnamed.GameShareApiProvider
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo
import com.zalvotec.core.danmu.DanmuDebugLog
import com.zalvotec.core.gift.core.bean.GiftBean
import com.zalvotec.core.push.PushContent
import com.zalvotec.sdk.log.Policy
import unnamed.ClickAgentHelper
import unnamed.MqttConfigManager
import unnamed.GameStatsTracker
import unnamed.PushContentParser
import unnamed.PushDispatcher
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.openplatform.view.PlatformInputDialogFragment
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean
import com.zalvotec.who.game.cocos.bean.CocosShowNewKeyboardBean
import unnamed.AppBuildInfo
import unnamed.BasePlaceholder
import unnamed.EnvChecker
import unnamed.ChannelProvider
import unnamed.DebugFlags
import unnamed.DeviceUtils
import unnamed.DialogManager
import unnamed.FontScaleUtils
import master.flame.danmaku.controller.IDanmakuView
import unnamed.GameManager
import master.flame.danmaku.danmaku.model.IDanmakus
import unnamed.NameCountPair
import unnamed.DisplayUtil
import unnamed.ServerTimeManager
import unnamed.Throttle
import unnamed.VolumeController
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.qiniu.android.http.ResponseInfo
import com.zalvotec.common.activity.SwitchGameActivity
import com.zalvotec.core.hybrid.WebViewArgumentsManager
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity
import com.zalvotec.proto.gateway.GatewayMessage
import unnamed.CustomAlertDialog
import unnamed.TrackEventReporter
import unnamed.GameMessageDispatcher
import unnamed.ImageUrlUtil
import unnamed.LoadingDialogManager
import unnamed.MqttMessage
import unnamed.RC4EncryptImpl
import unnamed.ResponseCallback2
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SelectableItem
import rx.Subscription
import android.view.Gravity
import com.zalvotec.common.activity.KTVActivity
import com.zalvotec.common.psm.common.event.game.CommonTksGameStartEvent
import com.zalvotec.who.game.cocos.bean.CocosGameUidBean
import java.util.concurrent.ConcurrentHashMap
import unnamed.ChatMessageSender
import unnamed.DensityUtils
import unnamed.GameChatLayer
import unnamed.MusicChooser
import unnamed.SoundSwitchEvent
import android.view.MotionEvent
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.who.game.activity.CocosGameActivity
import java.util.ArrayList
import unnamed.ContainerRegistry
import permissions.dispatcher.PermissionUtils
import unnamed.ToggleState
import unnamed.MotionEventType
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.base.polaris.Process
import com.zalvotec.core.share.WBShareModel
import com.zalvotec.core.storage.file.WBStorageDirectoryManager
import unnamed.ActivityUtils
import unnamed.AppInfoSpManager
import unnamed.BuyEvent
import com.zalvotec.who.event.InputPanelEvent
import unnamed.KeyboardInputDialog
import unnamed.ShareReportUtil
import unnamed.ValueHolder
import androidx.appcompat.app.AlertDialog
import com.zalvotec.common.helper.model.ProcCtx
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel
import com.zalvotec.proto.FfiMessage
import com.zalvotec.sdk.core.storage.db.dao.Group
import unnamed.GameStatLogger
import unnamed.ErrorCode2
import unnamed.FollowEvent
import com.zalvotec.who.event.GameInviteEvent
import unnamed.GameStartState
import unnamed.InviteEventBase
import unnamed.InviteHelper
import unnamed.AlpcNativeBridge
import unnamed.OpauthBridge
import unnamed.ShareTargetParams
import unnamed.WorldMqttManager
import com.zalvotec.common.psm.globaldialog.data.RedPackageResultBean
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.passport.Passport
import com.zalvotec.polaris.event.IPCEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import unnamed.PushDialogManager
import unnamed.JsonValueWrapper
import unnamed.ResponseHelper
import unnamed.SharedConstants
import unnamed.WebPageUrls
import android.content.ComponentCallbacks2
import android.view.KeyEvent
import com.google.gson.JsonObject
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent
import com.zalvotec.common.psm.game.util.GameUtils
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter
import com.zalvotec.sdk.uniffi.river.RiverOsFfi
import unnamed.ActivityResourceHelper
import unnamed.CocosAuthInfoHelper
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.SingleGameProcessCmdHelper
import unnamed.SoundPlayer
import unnamed.TksChatMessageEvent
import com.zalvotec.common.core.base.fragment.dialog.EditDialogFragment
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils
import com.zalvotec.dcs.DcsScene
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import java.io.Serializable
import unnamed.CocosVersionUtils
import unnamed.DcsLogHelper
import unnamed.NetworkUtils3

/**
 * Controller for the legacy Cocos game container ([CocosGameActivity]).
 */
class OldCocosGameController : BaseGameActivityController(),
    CocosGameCallback, GameViewCallback,
    ChatActionCallback, IpcEventListener,
    ActivityListener, CompoundButton.OnCheckedChangeListener,
    EventInterfaceContract.ISelfAddFriendEventListener, GameStateListener,
    GameLifecycleListener, DialogViewClickListener,
    DialogFragmentCallback, ActionDispatcher.Listener,
    EventInterfaceContract.IMusicEventListener, EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IH5DialogOpenMemberListener,
    LifecycleCallback, EngineCallback {
    /**
     * Gson type token for List<GiftReceiverInfo>. Subclassing TypeToken keeps the generic element
     * type at runtime, which a plain class literal loses to erasure; showGiftPanel builds the same
     * type with an anonymous subclass.
     */
    class GiftReceiverListToken : TypeToken<List<GiftReceiverInfo>>()

    /**
     * Type token for List<Int>, the shape applyGameConfig reads from the cached game-type filter
     * JSON.
     */
    class IntegerListToken : TypeToken<List<Int>>()

    /**
     * Type token for Map<Int, Int>, the shape initBizType reads from the stored game-type to
     * biz-type map.
     */
    class IntegerMapToken : TypeToken<Map<Int, Int>>()

    /**
     * Receives the friend list that onInviteResult requests from FriendService and forwards it
     * unchanged to the game as COCOS_ON_GET_BATCH_FRIEND.
     */
    class BatchFriendSubscriber : ResultSubscriber<String>() {
        override fun onNext(data: String?) {
            notifyJs("COCOS_ON_GET_BATCH_FRIEND", data)
        }

        /**
         * A failed request still sends the same event with null data, so the game gets one answer
         * per request either way.
         */
        override fun onError(e: Throwable) {
            notifyJs("COCOS_ON_GET_BATCH_FRIEND", null)
        }
    }

    /**
     * Ten-second watchdog with one-second ticks that connectGameProcMqtt starts right after the
     * direct MQTT connect. onRemoteEvent cancels it on SUBSCRIBE and cleanUpOnStop cancels it on
     * stop. counter is a Ref.IntRef created fresh for each timer, so the tick count starts at 0
     * for every watchdog.
     */
    class MqttTimeoutTimer(private val counter: Ref.IntRef,
                           private val controller: OldCocosGameController,
                           private val mqttConf: V2GameConfig.MqttConf) : CountDownTimer(10000, 1000) {
        /**
         * Reached only if no cancel came within ten seconds. The dialog can be closed neither by
         * back nor by an outside touch. Its single positive button calls onShareData(null) and so
         * quits the game, which makes it the only way out.
         */
        override fun onFinish() {
            WBLogger.Local.tag("OldCocosGame").i("GameProcMQTT Timeout Quit Game")

            val errorMessage = WBContext.getContext().resources.getString(R.string.str_network_exception)
            DialogBuilder.create(controller.activity,
                    controller.activity?.supportFragmentManager)
                    .setTitle("提示")
                    .setMessage(errorMessage)
                    .setInputHint("")
                    .setPositiveText("好的")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setListeners(null) { _, _ -> controller.onShareData(null) }.show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: ticks raise the count to 1, 2, 3 and so on. The check below passes on
            // counts 3, 6 and 9 while the bridge's connection is missing or not connected, giving
            // up to three extra connect attempts before onFinish.
            counter.element++

            // Every third tick without a connection, try to reconnect
            if (RustRoomBridge.getInstance()?.getConnection()?.isConnected() != true && counter.element % 3 == 0) {
                WBLogger.Local.tag("OldCocosGame").w("GameProcMQTT Timeout Reconnect")
                // Reconnects with the mqttConf given at construction and with the controller as
                // both listener arguments, as the first connect did.
                RustRoomBridge.instance.connect(mqttConf, logTag, controller, controller)
            }
        }
    }

    // ═══════════════════════════════════════════════════
    // 常量
    // ═══════════════════════════════════════════════════

    companion object {

        /** 日志标签 */
        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName
        @Volatile
        @JvmField
        var autoJoinEnabled = false

        /**
         * getCurrentRoomType returns this field: the game name applyGameConfig sets, null until a
         * config is applied and again once the game quits or is destroyed.
         */
        @JvmField
        var cachedGameConfig: String? = null

        /**
         * Read by showGiftPanel (0 gives 4 gifts per page, any other value 8) and handed to
         * GiftPanelManager by initGiftPanel.
         */
        var screenMode: Int = 0

        const val AVALON_GAME_TYPE = "avalon"

        /**
         * Same string as the cacheMap key that onActivityResult stores for a pending "@" insert
         * and handleDelayActions matches.
         */
        const val ACTION_SEND_AT_TA = "action_send_at_ta"

        /**
         * Same string as the cacheMap key that onActivityResult stores for a pending rose and
         * handleDelayActions matches.
         */
        const val ACTION_SEND_ROSE = "action_send_rose"

        const val DEFAULT_SEND_LIMIT = 100

        const val DEFAULT_VALUE = 0

        const val GAME_CODE_WOLF = "wolf"
        /**
         * Intent extra holding the JSON V2GameConfig. readIntentData parses it and isIntentValid
         * requires it to be non-empty. onMqttConfigResult, sync_switch_data and onGameError write
         * an updated copy back, so a restart through onRestartGame reads the latest config.
         */
        const val GAME_CONFIG_KEY = "com.zalvotec.who.gameConfigStr"

        const val GAME_MODE_MELEE = "melee"
        const val GAME_MODE_TEXAS = "texas"

        const val MAX_PLAYERS = 3

        const val MODE_LANDSCAPE = 1

        /**
         * Same value as the requestCode getGameParams returns for "CocosUploadPhoto" and as the
         * onActivityResult branch that uploads the picked file.
         */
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
            // initBizType leaves -1 when no biz type is known; the gift panel then gets 0 instead
            // of a negative value.
            val bizType = controller.bizType
            if (bizType >= 0) {
                args.setBizType(bizType)
            } else {
                args.setBizType(0)
            }
            // 0 means no "roomChannelId" reply has set channelId yet. The request below is
            // asynchronous, so this panel still opens with channel 0; a later reply in
            // onMqttMessageReceiver updates the field for the next opening.
            if (0L == controller.channelId) {
                requestRoomChannelId(controller)
            }
            args.setChannelId(controller.channelId)
            args.setSceneType(3)
            args.setSkinType(controller.gameConfig?.gameConf?.inputSkinStyle ?: 0)
            args.setPkId(0L)
            // A visible official room menu forces sub type 0. Otherwise the room's subType is
            // used, or 0 when no room info exists.
            if (RoomInfo.OfficialRoomMenu.Companion.isVisible(controller.officialRoomMenu)) {
                args.setSubType(0)
            } else {
                args.setSubType(controller.gameConfig?.roomInfo?.subType ?: 0)
            }
            // Empty or null data opens the panel with no preselected receiver.
            if (!TextUtils.isEmpty(data)) {
                try {
                    val json = if (data != null) JSONObject(data) else null
                    // Both keys are read together. A missing "allPlayers" makes getString throw,
                    // the catch below swallows it, and the panel opens with neither receiver set.
                    if (json != null && json.has("clickUserInfo")) {
                        val clickUserInfo = json.getString("clickUserInfo")
                        val allPlayers = json.getString("allPlayers")
                        val info = GsonHolder.getGson().fromJson(clickUserInfo, GiftReceiverInfo::class.java)
                        val receivers: List<GiftReceiverInfo> = GsonHolder.getGson().fromJson(
                            allPlayers,
                            object : TypeToken<List<GiftReceiverInfo>>() {}.type
                        )
                        args.setGiftReceiverInfo(info)
                        args.setMultiReceiverList(receivers)
                    } else {
                        // Characters up to ' ' (spaces and control characters) are cut from both
                        // ends before the single-receiver JSON is parsed.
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
            // Example: screenMode 0 gives 4 gifts per page; 1 gives 8.
            if (screenMode == 0) {
                args.setGiftPanelPageSize(4)
            } else {
                args.setGiftPanelPageSize(8)
            }
            // Nothing opens when initGiftPanel has not built a manager yet (no giftView or no
            // activity).
            controller.giftPanelManager?.openGiftPanel(args)
        }

        /**
         * Static bridge for the accept button of showAlertDialog's CustomAlertDialog.
         */
        @JvmStatic
        fun onActionClick(controller: OldCocosGameController, first: String?, second: String?, view: View?) {
            // The clicked view is not used; the action is passed on as a router path by
            // performAction.
            controller.performAction(first, second)
        }

        /** Reports the chat selector result: type 1 is a user, type 2 is a group. */
        @JvmStatic
        fun sendChatSelectorResult(type: Int, id: String?) {
            // Example: type 1 with id "42" sends {"uid":"42"}, type 2 sends {"groupId":"42"}, and
            // any other type sends "{}". dispatchToGl calls this with the selector activity's
            // result.
            val result = JSONObject()
            try {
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

        /**
         * Static entry point that forwards to the instance's openRouter.
         */
        @JvmStatic
        fun onRouterRequest(controller: OldCocosGameController, routerPath: String) {
            controller.openRouter(routerPath)
        }
        /**
         * horizontalScreen and the game name (cachedGameConfig) are companion fields shared by all
         * instances. Each applyGameConfig call overwrites them for the whole process.
         */
        @JvmField
        var horizontalScreen = 0

        /**
         * Shows a toast through ToastUtil; showGameToast and the MQTT kick and tip handlers use
         * it.
         */
        private fun showToast(message: String) {
            ToastUtil.show(message)
        }

        /**
         * Passes isOn through as the raw payload, so callers provide the exact text the game
         * parses.
         */
        private fun notifySoundSwitch(isOn: String) {
            notifyJs("COCOS_ROOM_SOUND_SWITCH_TO_JS", isOn)
        }
        /**
         * Same value as logTag and TAG.
         */
        @JvmField
        val LOG_TAG: String = OldCocosGameController::class.java.simpleName

        /**
         * When true, the "roomId" reply in handleGameProcMessage calls resumeGame on the activity
         * at once.
         */
        @Volatile
        @JvmField
        var isForeground = false

        /**
         * Key passed to CocosResourceChecker.verifyAndReport in registerListeners.
         */
        @JvmField
        var gameKey: String? = null

        /**
         * Static entry for a key/value event from the container; forwards to dispatchEvent.
         */
        @JvmStatic
        fun onEvent(key: String?, value: String?) {
            dispatchEvent(key, value)
        }

        // the container's forwarded key/value pair goes to the game as a JS event
        // (the companion's only way to reach the game; no current instance is held here).
        private fun dispatchEvent(key: String?, value: String?) {
            // An empty or null key sends nothing; a null value is sent as an empty string.
            if (TextUtils.isEmpty(key)) return
            notifyJs(key, value ?: "")
        }

        // setCocosState keeps the voice flag; nothing in the tree reads it yet.
        @JvmStatic
        var voiceEnabled: Boolean = false
            private set

        /**
         * Written only through setCocosState.
         */
        private fun setVoiceEnabled(enabled: Boolean) {
            voiceEnabled = enabled
        }

        // the state flag set on create is kept; nothing in the tree reads it yet.
        @JvmStatic
        var stateFlag: Boolean = false
            private set

        /**
         * onCreate calls this with false before the intent is read.
         */
        @JvmStatic
        fun setStateFlag(flag: Boolean) {
            stateFlag = flag
        }
        /** 设置输入框文字 */
        fun setInputBoxText(controller: OldCocosGameController, text: String?) {
            // Style 2 fills the barrage EditText and style 3 fills the chat layer's box. Both
            // checks read the same inputBoxStyle, so at most one branch acts per call.
            val gameConfig = controller.gameConfig

            if (gameConfig != null) {
                val orientedConf = gameConfig.gameConf
                if (orientedConf != null && 2 == orientedConf.inputBoxStyle) {
                    if (controller.inputEditText != null && !TextUtils.isEmpty(text)) {
                        controller.inputEditText?.setText(text)
                        // Puts the cursor after the last character so further typing appends.
                        text?.let { controller.inputEditText?.setSelection(it.length) }
                    }
                }
            }

            if (gameConfig != null) {
                val style3Conf = gameConfig.gameConf
                if (style3Conf != null && 3 == style3Conf.inputBoxStyle) {
                    // Mode 0 and attaching happen even for empty text, so a style-3 call with no
                    // text still attaches the chat layer to chatContainer.
                    controller.chatController?.setMode(0)
                    controller.chatController?.attachTo(controller.chatContainer)
                    if (!TextUtils.isEmpty(text)) {
                        controller.chatController?.inputBox?.setText(text)
                        text?.let { controller.chatController?.inputBox?.setSelection(it.length) }
                    }
                }
            }
        }
        /**
         * 0 in portrait and 1 in landscape, set by onConfigurationChanged. getScreenDirection
         * returns it and updateDanmakuMargin receives it.
         */
        @JvmField
        var giftPanelMode = 0
        /** 获取当前房间类型 */
        fun getCurrentRoomType(): String? {
            return cachedGameConfig
        }
        /**
         * Returns autoJoinEnabled; isCocosLoaded delegates here, so this is the gate notifyJs
         * checks.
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
            // Without an activity the command is dropped; a null type or value becomes an empty
            // string for CocosBridge. onCocosMessage calls this on the UI thread.
            val act = controller.activity ?: return
            CocosBridge.notificationNative(controller, act, type ?: "", value ?: "")
        }
        /** 通知游戏有语音用户离开 */
        fun notifyVoiceUserLeave(uid: String?) {
            // Sent when the RTC listener reports a user offline and from sendToGame; the payload
            // is {"uid": ...}.
            val obj = JSONObject()
            try {
                obj.put("uid", uid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_LIVE_VOICE_USER_LEAVE", obj.toString())
        }
        fun notifyScreenDirectionResult(code: Int) {
            // Code 0 gets the portrait success text and any other code the landscape one.
            // postGameCode passes the orientation setOrientation2 was asked for.
            WBLogger.Logcat.tag(logTag).d("cocosGameChangeDirectionResult:")
            val obj = JSONObject()
            try {
                obj.put("code", code)
                obj.put("msg", if (code == 0) "调用成功，屏幕已修改为竖屏" else "调用成功，屏幕已修改为横屏")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_SCREEN_DIRECTION_CHANGED", obj.toString())
        }
        fun notifyGameExchange() {
            // Reached through postGameAction when a BuyEvent arrives on RxBus.
            notifyJs("COCOS_GAME_EXCHANGE", "{}")
        }
        fun getCurrentRoomId(controller: OldCocosGameController): String? {
            return controller.currentRoomId
        }
        /**
         * Returns deviceId, which readIntentData fills from UserSession.getDeviceId().
         */
        fun getGameToken(controller: OldCocosGameController): String? {
            return controller.deviceId
        }
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            // Used by the positive button of the invite-restriction alert in
            // notifyGameInviteEventListener.
            dialog.dismiss()
        }
        fun getScreenDirection(): Int {
            // Returns giftPanelMode (0 portrait, 1 landscape); getGameInfoJson reports it as
            // isHorizontal.
            return giftPanelMode
        }
        fun notifyRechargeSuccess() {
            // Sent on the GL thread by postRechargeSuccessToGl.
            notifyJs("COCOS_GAME_RECHARGE_SUCCESS", "{}")
        }
        fun getLocalPushManager(controller: OldCocosGameController): LocalPushManager? {
            return controller.localPushManager
        }
        fun getGameConfig(controller: OldCocosGameController): V2GameConfig? {
            return controller.gameConfig
        }
        fun getUserSeat(controller: OldCocosGameController): Int {
            // Returns channelId2, which holds the game sub type; setRiverAuthInfo hands it to
            // CocosAuthInfoHelper.
            return controller.channelId2
        }
        fun notifyChatMessage(message: String?) {
            // message must be JSON object text. Example: '{"a":1}' becomes {"message":{"a":1}}.
            // Anything else throws JSONException; the catch leaves the wrapper empty and "{}" is
            // sent.
            WBLogger.Logcat.tag(logTag).d("cocosGameChatMessageReceived:" + message)
            val obj = JSONObject()
            try {
                obj.put("message", JSONObject(message))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            notifyJs("COCOS_ROOM_CHAT", obj.toString())
        }
        fun quitRoom(controller: OldCocosGameController, roomId: String?) {
            // Clears the game-status bit, stops room music and tells the main process, sends the
            // quit event, and clears the stored intimacy. It then moves the task to the back
            // instead of finishing, so the activity stays alive.
            appendGameStatus(false)
            controller.cocosView?.let {
                it.stopMusicService(controller.activity)
                GameIpcClient.getInstance().sendObjectExtra(MusicEvent(0))
            }
            // With a null roomId, sendObjectExtra receives null.
            GameIpcClient.getInstance().sendObjectExtra(roomId?.let { QuitRoomEvent(it) })
            // A null roomId notifies no local listener.
            roomId?.let { AppEventObserveManager.getInstance().notifyIQuitRoomEventListener(QuitRoomEvent(it)) }
            UserInfoSPManager.getInstance().setVmeetIntimacy(null)
            controller.activity?.moveTaskToBack(true)
        }

        @JvmStatic
        fun sendUserInfoPanelClose() {
            notifyJs("COCOS_USERINFO_PANEL_CLOSE", "{}")
        }

        /**
         * Asks the game for the room channel id, passing the room's game type as bizType.
         */
        @JvmStatic
        fun requestRoomChannelId(controller: OldCocosGameController) {
            // Only configs with roomInfo publish anything. The reply comes back as the
            // "roomChannelId" command with cd "0" in onMqttMessageReceiver, which sets channelId.
            // showGiftPanel calls this while channelId is 0, and scheduleRoomCheck calls it 5 s
            // after registration.
            WBLogger.Logcat.tag(logTag).d("get chid")
            val gameConfig = controller.gameConfig
            if (gameConfig != null) {
                var gameType: Int? = null
                if (gameConfig.roomInfo != null) {
                    val json = JSONObject()
                    try {
                        val config = controller.gameConfig
                        if (config != null) {
                            val roomInfo = config.roomInfo
                            if (roomInfo != null) {
                                gameType = roomInfo.gameType
                            }
                        }
                        // JSONObject.put with a null value removes the key, so a room without
                        // gameType publishes "{}".
                        json.put("bizType", gameType)
                        controller.publishGameMessage("roomChannelId", json.toString(), controller.gameConfig)
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    } catch (e: Exception) {
                        // Any other failure, including one from publishing, ends the call
                        // silently.
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun sendHideKeyboard() {
            // Sent when the new keyboard dialog closes and from dismissLoading2.
            notifyJs("NATIVE_HIDE_KEYBOARD", "{}")
        }

        @JvmStatic
        fun sendKeyboardInput(json: JSONObject) {
            // The channel-2 reply of sendMessage: {"channel":2,"body":{"uid":...,"content":...}}.
            notifyJs("COCOS_GAME_KEYBOARD_INPUT", json.toString())
        }

        @JvmStatic
        fun cocosGameConnectionChangeHostPortResult(result: Int) {
            // result values come from postGameEvent (0 on success, 1 on failure, 0 after
            // sync_switch_data) and from delCity (6).
            WBLogger.Logcat.tag(logTag).d("cocosGameConnectionChangeHostPortResult:")
            val json = JSONObject()
            try {
                json.put("result", result)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            notifyJs("COCOS_CHANGE_HOST_PORT_RESULT", json.toString())
        }

        @JvmStatic
        fun sendKeyboardResult(json: JSONObject) {
            // The channel-1 reply of sendMessage: {"text": ...}.
            notifyJs("COCOS_GET_KEYBOARD_RES", json.toString())
        }

        @JvmStatic
        fun sendKeyboardHeight(keyboardHeight: Int) {
            // Example: a 600-pixel keyboard sends {"height":600}.
            val json = JSONObject()
            try {
                json.put("height", keyboardHeight)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            notifyJs("COCOS_KEYBOARD_HEIGHT_CHANGED", json.toString())
        }

        /**
         * Forwarded unchanged from postMqttPrivateMessage on the GL thread.
         */
        @JvmStatic
        fun cocosGameMqttMessagePrivateReceived(message: String) {
            WBLogger.Logcat.tag(logTag).d("cocosGameMqttMessagePrivateReceived:$message")
            notifyJs("MQTT_PRIVATE_RECEIVED", message)
        }

        /**
         * Handles barrage and barrage config commands; other messages on the pt topic go to the game.
         */
        @JvmStatic
        fun handleBarrageMessage(message: MqttRevParcelMessage, controller: OldCocosGameController) {
            // A "barrage" message without a body falls through to the topic check below, like any
            // other command.
            if (TextUtils.equals(message.cmd, "barrage")) {
                if (message.body != null) {
                    val danmu = message.getBody(Danmu::class.java)
                    try {
                        // bizType in the raw body overrides the value the Danmu bean was parsed
                        // with; a parse failure keeps the bean's value.
                        val json = JSONObject(message.body)
                        if (json.has("bizType")) {
                            danmu.bizType = json.getInt("bizType")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // sendDanmu enqueues only while isDanmuEnabled, which is true between onResume
                    // and onPause.
                    controller.sendDanmu(danmu)
                    return
                }
            } else if (TextUtils.equals(message.cmd, "barrageClientConf")) {
                // Clears the request flag and stores the config. sendDanmu(context, ...) returns
                // early while danmuConfig is null, and the SUBSCRIBE and mqttState paths request
                // it only while it is null.
                controller.requestingDanmuConfig = false
                val config = message.getBody(DanmuConfig::class.java)
                controller.danmuConfig = config
                controller.danmakuView?.setDanmuConfig(config)
                return
            }
            // Runs on the "mqtt" handler thread (onMqttMessageReceiver posts it there);
            // postChatMessage moves the pt-topic message on to the GL thread for the game.
            val topic = message.topic
            val topicPtPrefix = MqttUtils.getTopicPtPrefix()
            if (topic.startsWith(topicPtPrefix)) {
                val cocosMessage = MqttUtils.convertToCocosMsg(message.topic, message.cocosMessage)
                controller.postChatMessage(cocosMessage)
            }
        }

        @JvmStatic
        fun hideChatInput(controller: OldCocosGameController) {
            controller.chatController?.hide()
        }

        /**
         * Returns gameType2, the first argument of the latest requestRtcToken call.
         */
        fun getExtraParam(controller: OldCocosGameController): String? = controller?.gameType2

        fun getLogTag(): String {
            return logTag
        }


         fun refreshBubble(controller: OldCocosGameController) {
             // Acts only when a GL run was marked pending. The bubble is enabled when isGameOver
             // (recvPrivateChat was 1) and the stored chat-bubble switch is 1. The pending flag is
             // cleared in every case, even without a bubble.
             if(null != controller.chatBubble && controller.hasPendingGlRun) controller.chatBubble?.setBubbleEnable(controller.isGameOver && 1 == UserInfoSPManager.getInstance().getChatBubbleSwitch())
            controller.hasPendingGlRun = false
        }

        fun getOfficialRoomMenu(controller: OldCocosGameController): RoomInfo.OfficialRoomMenu? {
            return controller?.officialRoomMenu
        }


        fun showNewKeyboard(controller: OldCocosGameController, cocosShowNewKeyboardBean: CocosShowNewKeyboardBean) {
                    // Shows the input dialog and reports success to the game without waiting for
                    // input. Confirmed text reaches the game through notifyKeyboardConfirm as
                    // COCOS_NEW_KEYBOARD_CONFIRM, and dismissal sends NATIVE_HIDE_KEYBOARD.
                    // showKeyboard2 runs this on the GL thread.
                    PlatformInputDialogFragment.newBuilder(controller?.activity, controller?.activity?.supportFragmentManager)
                            .value(cocosShowNewKeyboardBean.value)
                            .defaultValue(cocosShowNewKeyboardBean.defaultValue)
                            .confirmType(cocosShowNewKeyboardBean.confirmType)
                            .maxLength(cocosShowNewKeyboardBean.maxLength)
                            .confirmHold(cocosShowNewKeyboardBean.confirmHold)
                            .openIds(cocosShowNewKeyboardBean.uids)
                            .emoji(cocosShowNewKeyboardBean.emoji)
                            .setFullScreen(false)
                            .groupId(cocosShowNewKeyboardBean.groupId)
                            .listener { fragment, s -> notifyKeyboardConfirm(fragment, s) }
                            .setDismissListener { dialog -> sendHideKeyboard() }
                            .show()
                    val oj = JSONObject()
                    try {
                        oj.put("code", 0)
                        oj.put("msg", "")
                        // data holds the string "{}", not a nested object.
                        oj.put("data", JSONObject().toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    notifyJs("COCOS_SHOW_NEW_KEYBOARD_RESULT",oj.toString())
        }

         fun hideNewKeyboard(controller: OldCocosGameController) {
                    // The activity is cast to AppCompatActivity. The dialog is dismissed only if
                    // found and added, but the result below reports code 0 whether or not a dialog
                    // was open.
                    val fragment = (controller.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(PlatformInputDialogFragment.tag) as PlatformInputDialogFragment?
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
                    notifyJs("COCOS_HIDE_NEW_KEYBOARD_RESULT",oj.toString())
        }

         fun updateForbidSpeak(controller: OldCocosGameController, isForbid: Boolean) {
                    // Applies only to input box style 2, the barrage input. isForbid true sets the
                    // forbid-speak layout to GONE and false sets it to VISIBLE.
                    if (controller.gameConfig != null &&
                            controller.gameConfig!!.gameConf != null && 2 == controller.gameConfig!!.gameConf!!.inputBoxStyle) {
                        if (controller.danmakuLayout != null) {
                            val forbidSpeakLayout: View? = controller.danmakuLayout!!.findViewById(R.id.forbid_speak_layout)
                            forbidSpeakLayout?.visibility = if (isForbid) View.GONE else View.VISIBLE
                        }
                    }
        }

         fun updateInput(controller: OldCocosGameController, canInput: Boolean, inputNeedReport: Int, cocosShowKeyboardBodyBean: CocosShowKeyboardBodyBean?) {
                    // Attaches the chat layer first; canInput decides whether the input is shown.
                    // The placeholder, max length and body are applied together, and only when the
                    // bean carries a non-empty placeholder.
                    controller.chatController?.attachTo(controller.chatContainer)
                    if (canInput) controller.chatController?.showInput()
                    controller.chatController?.setReportType(inputNeedReport)
                    if (cocosShowKeyboardBodyBean != null && !TextUtils.isEmpty(cocosShowKeyboardBodyBean.placeholder)) {
                        controller.chatController?.setPlaceholder(cocosShowKeyboardBodyBean.placeholder)
                        controller.chatController?.setMaxLength(cocosShowKeyboardBodyBean.maxLength)
                        controller.chatController?.setKeyboardBody(cocosShowKeyboardBodyBean)
                    }
        }

         fun setChatBubbleRtc(controller: OldCocosGameController, rtcToken: String, createRtc: Boolean) {
                    // Starts a token request with rtcToken as its first argument. createRtc true
                    // renews the existing token; false installs the engine on success.
                    controller.requestRtcToken(rtcToken, createRtc)
        }

         fun notifyKeyboardConfirm(fragment: BaseDialogFragment<*>, content: String) {
                    // Example: text "hi" with no mentions sends
                    // {"code":0,"msg":"","data":{"content":"hi","uids":{}}}. Mentions become the
                    // uids object built from the dialog's openIds map.
                    val oj = JSONObject()
                    try {
                        val dialog = fragment as PlatformInputDialogFragment
                        val openIds: Map<String, String> = dialog.getOpenIds()
                        oj.put("code", 0)
                        oj.put("msg", "")
                        val od = JSONObject();
                        od.put("content", content)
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
            // Sent by handleJoinRoomResult(null) and handleConnectFailure, both on the GL thread.
            notifyJs("COCOS_GAME_MQTT_ERROR", "{}")
        }

         fun notifyMqttState(state: Int) {
            // Example: state 2 sends {"connected":2}. onRemoteEvent sends 0 after a reconnect and
            // 2 on disconnect; sendGameEvent passes the connect-status results.
            val map = HashMap<String, Any>()
            map["connected"] = state
            val json = Gson().toJson(map)
            notifyJs("COCOS_GAME_MQTT_STATE_CHANGE", json)
        }

         fun notifyGameStart(controller: OldCocosGameController, gameTypeId: String?, uid: String?, avatar: String?, channelId: String?, soundOn: Boolean, mqttTopic: String?, matchId: String?, gameTypeId1: String?, gameSubTypeId: String?) {
                    // Builds the COCOS_GAME_START payload. showToast2 reaches it through
                    // startCocosGame with these arguments in order: gameConf.gameName, deviceId,
                    // avatarUrl, the stored user id value, inputVisible, the MQTT topic, matchId,
                    // gameType and subType. The keys below receive them by position, so "uid" gets
                    // deviceId and "roomId" gets the user id value.
                    val volumes: Map<String, String> = VolumeController.buildVolumeConfig(controller?.activity)
                    val map = HashMap<String, Any?>()
                    // A test environment sends "0" and any other environment sends "1".
                    map["isTest"] = if (EnvChecker.isTestEnvironment()) "0" else "1"
                    map["cocosResPath"] = CocosVersionUtils.cocosNativeDir
                    map["gameName"] = gameTypeId
                    map["uid"] = uid
                    map["avatar"] = avatar
                    // roomId and soundOn are both left out when channelId is null.
                    if (null != channelId) {
                        map["roomId"] = channelId
                        map["soundOn"] = if (soundOn) "1" else "0"
                    }
                    map["mqttTopic"] = mqttTopic
                    map["ext"] = UserInfoSPManager.getInstance().getExtInfo()
                    if (SystemBarUtil.hasNotch(controller?.activity)) {
                        map["notch"] = "1"
                        try {
                            map["notchHeight"] = DisplayUtil.getNotchHeight(controller?.activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        map["notch"] = "0"
                    }
            // toUid is added only when the stored value is non-empty.
            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getToUid())) map.put("toUid",UserInfoSPManager.getInstance().getToUid())
                    map["matchId"] = matchId
                    map["platformVersion"] = AppBuildInfo.platformVersion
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
                    map.putAll(volumes)
                    val dependencies: String? = UserInfoSPManager.getInstance().getDependPluginList()
                    // The dependency list is consumed once: storage is cleared before the text is
                    // parsed as a JSON array, so the next start omits it.
                    if (null != dependencies && dependencies.isNotEmpty()) {
                        UserInfoSPManager.getInstance().setDependPluginList("")
                        map["dependPluginList"] = com.alibaba.fastjson.JSON.parseArray(dependencies)
                    }

                    //查看坐席是否需要打开日志输出
                    val logSwitch = ServerTimeManager.getInstance().getLogSwitchJson()
                    if(!TextUtils.isEmpty(logSwitch)){
                        try {
                            val jsonObject = JSONObject(logSwitch)
                            controller.customLogSwitch =  jsonObject.getBoolean("open")
                            if(controller.customLogSwitch){
                                controller.customLogTag = jsonObject.getString("tag")
                                if(null == controller.customLogTag) controller.customLogSwitch = false
                                else controller.customLogEndTimeStamp = jsonObject.optLong("endtime")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            controller.customLogSwitch = false
                        }
                    }

                    map["logOpen"] = controller.customLogSwitch
                    if (controller.gameConfig != null && controller.gameConfig!!.gameConf != null) {
                        // orientation is sent as the string form of isHorizontalScreen. hostPort
                        // is added only when the game connects by itself (nativeNotConnect 1) and
                        // an MQTT config exists.
                        map["orientation"] = controller.gameConfig!!.gameConf!!.isHorizontalScreen.toString()
                        if (controller.gameConfig != null && controller.gameConfig!!.gameConf != null && controller.gameConfig!!.gameConf!!.nativeNotConnect == 1 && controller.gameConfig!!.mqttConf != null) {
                            map["hostPort"] = GsonProvider.getGson().toJson(controller.gameConfig!!.mqttConf)
                        }
                    }
                    // Serialized before the ticket is added, so the remote log line below carries
                    // everything except the ticket.
                    val logJson = GsonProvider.getGson().toJson(map)
                    map["ticket"] = WBContext.getInstance().getTicket()
                    val json = GsonProvider.getGson().toJson(map)
                    notifyJs("COCOS_GAME_START", json)
                    WBLogger.Remote.logImmediately(3, "CocosBridge", "notificationJs", "cmd: COCOS_GAME_START, content: $logJson")
        }

         fun notifyResume(resumeType: Int) {
            // Type 1 comes from every onResume after the first; 0 comes from reload and
            // refreshGameState.
            val bodyMap = HashMap<String, Any>()
            bodyMap["type"] = resumeType
            notifyJs("COCOS_GAME_RESUME", Gson().toJson(bodyMap))
        }

         fun getSendPanel(controller: OldCocosGameController): SendPanel? {
            return controller?.sendPanel
        }

         fun notifyShareResult(eh: NameCountPair) {
            // The same name goes out under two event names; shareCompNewResult passes only pairs
            // whose count is 2.
            notifyJs("COCOS_NEW_SHARE_RESULT", eh.name)
            notifyJs("newShareResultCallBack", eh.name)
        }

         fun notifySoundOn() {
            notifyJs("ROOM_SOUND_SWITCH_ON", "{}")
        }

         fun notifySoundOff() {
            notifyJs("ROOM_SOUND_SWITCH_OFF", "{}")
        }

        /**
         * Quit sequence that onShareData runs on the UI thread. It resets the voice room, notifies
         * team invites, closes dialogs and tells the main process. It then clears game status,
         * cached name, channel id and cached audio room, stops music, and exits GameManager with
         * the same map. Last, it finishes the activity unless isLoading is true, in which case it
         * only sends a pause.
         */
        private fun quitGame(map: Map<String, String>, controller: OldCocosGameController) {
            (ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider).initRoom()
            GameInviteTeamManager.exitGameAndNotify(true)
            WBLogger.Logcat.tag(logTag).d("=========quit==========v333")
            DialogManager.getInstance().dismissAll()
            GameIpcClient.getInstance().sendGameQuitState(map)
            controller.settingDialogBuilder?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }

            appendGameStatus(false)
            // Clears the process-wide game name, so getCurrentRoomType and getGameInfoJson return
            // null from here on.
            cachedGameConfig = null
            controller?.channelId = 0L
            GameIpcClient.getInstance().sendObjectData(BasePlaceholder())
            UserInfoSPManager.getInstance().setCachedAudioRoomId(null)
            controller?.cocosView?.stopMusicService(controller?.activity)
            GameManager.getInstance().exit(map)
            // isLoading is set by markGameLoaded and cleared by showToast2; while it is true the
            // activity is kept and only paused.
            if (!controller.isLoading) {
                WBLogger.Logcat.tag(logTag).d("=========quit==========v444")
                WBLogger.Remote.logError("cocosGameError", "------onQuit to finish-------")
                controller.activity?.finish()
                return
            }
            GameIpcClient.getInstance().sendPause()
        }

        @JvmField
        val TAG: String = OldCocosGameController::class.java.simpleName

        /**
         * Passes 64 when enabling and -65 when disabling, the same pairing appendGameStatus uses
         * with 4 and -5.
         */
        @JvmStatic
        fun appendGameStatusToMain(enable: Boolean) {
            GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, if (enable) 64 else -65)
        }

        /**
         * Called with true at the end of registerListeners, and with false on quit, back, room
         * quit, stop and destroy.
         */
        @JvmStatic
        fun appendGameStatus(enable: Boolean) {
            GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, if (enable) 4 else -5)
        }

        @JvmStatic
        fun setCocosState(enabled: Boolean) {
            setVoiceEnabled(enabled)
        }

        @JvmStatic
        fun notifyJs(eventName: String?, data: String?) {
            try {
                if (isCocosLoaded()) {
                    Cocos2dxActivity.notificationJs(eventName, data)
                    WBLogger.Local.tag("CocosBridge").d("notificationJs|%s| %s", eventName, data)
                    return
                }
                WBLogger.Remote.logImmediately(3, "CocosBridge", "CocosJsEngineState", "cocosJsLoaded is " + isCocosLoaded() + " ,so lose " + eventName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isCocosLoaded(): Boolean {
            return isMusicEnabled()
        }

        @JvmStatic
        fun getGameInfoJson(): String? {
            // Null until applyGameConfig has stored a game name, and again after quit or destroy.
            // Example result:
            // {"cocosResPath":...,"gameName":"x","isOldCocos":1,"bEngineDownloadGame":0,"isHorizontal":0}.
            if (getCurrentRoomType() == null) {
                return null
            }
            val arrayMap = ArrayMap<String, Any?>()
            arrayMap["cocosResPath"] = CocosVersionUtils.cocosNativeDir
            arrayMap["gameName"] = getCurrentRoomType()
            arrayMap["isOldCocos"] = 1
            arrayMap["bEngineDownloadGame"] = 0
            arrayMap["isHorizontal"] = getScreenDirection()
            return try {
                GsonHolder.getGson().toJson(arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Built by initGiftPanel and used by showGiftPanel to open the panel. The separate giftPanel
     * field handles touches, gift receipt and teardown.
     */
    var giftPanelManager: GiftPanelManager? = null
    var giftView: GiftView? = null
    private var actionDispatcher: ActionDispatcher? = null
    private var chatLayoutManager: LinearLayoutManager? = null
    private var gameStartTime: Long = 0
    var dragView: DragView? = null
    private var isKeyboardShown: Boolean = false
    private var lastSendTime: Long = 0
    private var isGameStarted: Boolean = false
    private var keyboardHeight: Int = 0
    var gameId: String? = null
    var musicAnimator: ObjectAnimator? = null
    private var loadStartTime: Long = 0
    var loadingLayout: CocosLoadingLayout? = null
    private var isChatListInitialized: Boolean = false

    /**
     * Found by initGameViews; updateChatBubble configures it and refreshBubble enables it again
     * after a pause.
     */
    @JvmField
    var chatBubble: CocosChatBubble? = null
    var isPaused: Boolean = false
    private var bubbleQueue: BubbleQueue? = null
    private var enterRoomTime: Long = 0
    var changeDirectionLoading: CocosChangeDirectionLoading? = null
    private var isReconnecting: Boolean = false
    private var isLiveVoiceEnabled: Boolean = false
    private var isLoaded: Boolean = false
    private var isDestroyed: Boolean = false
    private var isMicOn: Boolean = false

    /**
     * Room details from the "key_room_info" intent extra or from loadRoomInfo. refreshRoomFlags
     * derives isFullScreen, isFollower and isOwner from it.
     */
    @JvmField
    var roomInfo: RoomInfo? = null

    /**
     * Copied from RoomInfo.showOfficialRoomMenu by loadRoomInfo. A visible menu forces gift sub
     * type 0 and adds an operate entry to the settings dialog.
     */
    @JvmField
    var officialRoomMenu: RoomInfo.OfficialRoomMenu? = null
    private var isSpeakerOn: Boolean = false
    private var gameType: String? = null
    private var gameCode: String? = null
    private var gameVersion: String? = null
    private var gameUrl: String? = null

    /**
     * Set from gameConf.gameName by applyGameConfig and overwritten by onGiftSend with its
     * sendType; initRtcEngine hands it to RtcAudioManager.
     */
    @JvmField
    var gameName: String? = null
    private var sceneId: String? = null
    private var rtcTokenConfig: RtcTokenConfig? = null
    var reconnectCount: Int = 0

    /**
     * Holds roomInfo.isVip (refreshRoomFlags) or onSeatChange's roomType == 1, and is passed to
     * the settings dialog as setRoomVip.
     */
    @JvmField
    var isFullScreen = false
    private var inviteUid: String? = null

    /**
     * "1" marks a mini game that kept live voice open (onPayResult); onStop then keeps the
     * microphone and RTC session.
     */
    @JvmField
    var groupId: String? = null
    private var pendingMessage: String? = null
    /**
     * The MqttTimeoutTimer started by connectGameProcMqtt; SUBSCRIBE and stop cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Parsed from the intent by readIntentData. Most decisions below branch on
     * gameConf.inputBoxStyle, isFixGameProcConnect and nativeNotConnect.
     */
    @JvmField
    var gameConfig: V2GameConfig? = null

    /**
     * Barrage client config from the "barrageClientConf" reply. While it is null, barrages cannot
     * be sent and a SUBSCRIBE triggers a new request.
     */
    @JvmField
    var danmuConfig: DanmuConfig? = null
    var musicController: MusicController? = null
    private var reportParams: MutableMap<String, String>? = null
    /**
     * Seat id to user id map rebuilt on each "roominfo" message.
     */
    var extraParams: MutableMap<String, String>? = null
    var rootView: ViewGroup? = null
    var chatMessages: MutableList<ChatMessage>? = null
    private var isLandscape: Boolean = false
    var chatAdapter: GroupChatAdapter? = null
    /**
     * Room channel id: 0 until a "roomChannelId" reply with cd "0" arrives, and reset to 0 on
     * quit.
     */
    var channelId: Long = 0
    var isExiting: Boolean = false
    private var gameWidth: Int = 0
    // Pending actions keyed by action name, run by handleDelayActions
    var cacheMap: HashMap<String, HashMap<String, Any?>>? = null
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
    var localPushManager: LocalPushManager? = null
    private var settingListener: DialogViewClickListener? = null
    var isMqttConnected: Boolean = false

    var chatContainer: FrameLayout? = null
    private var isSubscribed: Boolean = false
    private var inputLayout: LinearLayout? = null
    private var isGameReady: Boolean = false
    var sendPanel: SendPanel? = null
    private var isJoinedRoom: Boolean = false
    var chatRecyclerView: RecyclerView? = null

    @JvmField
    var roomId: String? = null

    var danmakuView: WBDanmakuView? = null
    private var isChatOpen: Boolean = false
    var redPackageLayout: RedPackageLayout? = null
    private var seatMap: MutableMap<Int, Int>? = null
    private var bottomBar: RelativeLayout? = null
    private var sceneType: Int = 0

    private var danmuCheckBox: CheckBox? = null
    private var isVoiceRoomJoined: Boolean = false
    private var ownerUid: String? = null
    private var maskView: View? = null
    private var teamId: String? = null
    var inputEditText: EditText? = null
    private var source: String? = null
    private var giftContainer: FrameLayout? = null
    private var isGiftPanelShowing: Boolean = false
    private var bubbleContainer: ViewGroup? = null
    /**
     * stopLiveVoice removes voiceSubscription from this set.
     */
    private var subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Gson 解析器
     */
    @JvmField
    val gson: Gson = GsonHolder.getGson()

    // region Fields

    var bizType: Int = -1
    private var clickLimiter: RateLimiter<String> = RateLimiter(500, TimeUnit.MILLISECONDS)
    private val wbMessages: MutableList<WBMessage> = ArrayList()
    private var canSendMessage: Boolean = true
    private var isFirstLoad: Boolean = true
    private var isMusicOn: Boolean = true

    /**
     * RTC callbacks for this game; initRtcEngine adds the handler and onStop removes it while the
     * game is not over.
     */
    private val rtcEventListener: AudioVolumeListener = object : AudioVolumeListener() {

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) {
            val controller = this@OldCocosGameController
            // Callbacks arrive on the RTC thread, so the volume report is built and sent on the GL
            // thread.
            controller.runOnGLThread {
                if (speakers.isNotEmpty()) {
                    // the own uid is always reported, others only while speaking
                    val volumes = HashMap<String, Int>()
                    for (speaker in speakers) {
                        val uid = speaker.uid.toString()
                        // Example: speakers (self, 0), (7, 0), (9, 40) give {"<self
                        // uid>":0,"9":40}. The own uid stays at any volume; others only above 0.
                        if (TextUtils.equals(UserSession.getUid(), uid) || speaker.volume > 0) {
                            volumes[uid] = speaker.volume
                        }
                    }
                    if (volumes.isNotEmpty()) {
                        val result = HashMap<String, Any>()
                        result["volumes"] = volumes
                        // Forwarded only after onJoinChannelSuccess has set isLiveVoiceEnabled.
                        if (controller.isLiveVoiceEnabled) {
                            notifyJs("COCOS_LIVE_VOICE_VOLUME", GsonHolder.getGson().toJson(result))
                        }
                    }
                }
            }
        }

        override fun onJoinChannelSuccess() {
            WBLogger.Local.tag("CocosBridge").d("notificationNative| ========== onJoinChannelSuccess")
            // Marks the channel joined, clears isRtcJoining and enables volume forwarding, then
            // reports an empty object as the join result.
            RtcAudioManager.getInstance().setChannelJoined(true)
            this@OldCocosGameController.isRtcJoining = false
            val result = HashMap<String, Any>()
            this@OldCocosGameController.onLiveVoiceJoined()
            notifyJs("COCOS_LIVE_VOICE_JOIN_ROOM_RESULT", GsonHolder.getGson().toJson(result))
        }

        override fun onJoinRoomError(engineMode: String, errorType: Int, errorCode: Long) {
            super.onJoinRoomError(engineMode, errorType, errorCode)
            WBLogger.Remote.logImmediately(
                2, "wb_rtc", "wb_rtc",
                "oldCocosGameController, join rtc fail, errorCode:$errorCode"
            )
            // Error type 18 only gets the remote line above; every other type is also logged as an
            // error with the game type id.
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
            // Reports channelName, as assigned in onCreate, as the room id.
            result["roomId"] = this@OldCocosGameController.channelName
            notifyJs("COCOS_LIVE_VOICE_QUIT_ROOM_RESULT", GsonHolder.getGson().toJson(result))
        }

        override fun onTokenPrivilegeWillExpire(roomId: String) {
            val controller = this@OldCocosGameController
            // Passes true, so the token reply only renews the token instead of installing the
            // engine again.
            controller.requestRtcToken(controller.channelName, true)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            notifyVoiceUserLeave(uid.toString())
        }
    }

    private fun initGiftPanel() {
        // Needs both giftView (from initGameViews) and an activity. Each call replaces the manager
        // with a new one built for the current screenMode.
        val view = giftView
        if (view != null) {
            val activity = this.activity
            if (activity != null) {
                giftPanelManager = GiftPanelManager(activity, view, screenMode)
            }
        }
    }

    private fun initChatList() {
        // The adapter shares this list, so adding to chatMessages and calling notifyDataSetChanged
        // shows the entry. initInputBox calls this only for input box style 1.
        this.chatMessages = ArrayList()
        val activity = this.activity
        chatAdapter = if (activity != null) {
            GroupChatAdapter(activity, this.chatMessages as ArrayList<ChatMessage>, 0)
        } else {
            null
        }
        chatLayoutManager = LinearLayoutManager(this.activity).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        chatRecyclerView?.layoutManager = chatLayoutManager
        chatRecyclerView?.adapter = chatAdapter
        isChatListInitialized = true
    }

    private fun postMessage(message: String?) {
        // Routes through processMessage on the UI thread, which forwards non-null text to
        // postChatMessage and so back to the GL thread.
        runOnUiThread { processMessage(message) }
    }

    // ==================== 业务视图持有（chatContainer / redPackageLayout 等）====================

    @JvmField
    var giftPanel: GiftPanelManager? = null

    /**
     * Holds the sound-on state. applyGameConfig reads it from preferences and SoundSwitchEvent
     * updates it. It becomes soundOn in the start payload and setSound in the settings dialog.
     */
    @JvmField
    var inputVisible = false
    /**
     * Example: with every token request failing, the count goes 0→1→2→3 over three retries and the
     * fourth failure stops, so at most four requests run. tryJoinGame and any success reset it to
     * 0.
     */
    var retryCount: Int = 0

    /**
     * The latest RTC token subscription, also added to bridgeClient.
     */
    @JvmField
    var gameHelper: Subscription? = null

    /**
     * The game type, from roomInfo.gameType or the parsed gameConf.gameTypeId. It is the filter
     * key, goes to GameTypeReset and appears in stats.
     */
    var connectionState: Int = 0

    /**
     * The game sub type, from roomInfo.subType or gameConf.subType, and also set by onGameMessage.
     */
    var channelId2: Int = 0

    @JvmField
    var lastMessage: String? = null
    /**
     * True when the cached filter list contains connectionState; chatBubble then receives the
     * player uids as filter uids.
     */
    var filterEnabled: Boolean = false
    var bottomLayout: LinearLayout? = null
    /**
     * Set by applyGameConfig and consumed once by registerListeners or onGameReady, whichever runs
     * first.
     */
    var hasPendingInputSetup = false

    @JvmField
    var isPaused2 = false
    /**
     * Mutable copy of the stored game type to biz type map read by initBizType.
     */
    var countMap: MutableMap<Int, Int>? = null
    var danmakuLayout: RelativeLayout? = null
    var gameConfigJson: String? = null

    @JvmField
    var isPlaying2 = false
    var containerView2: ViewGroup? = null

    /**
     * Collects the HTTP and RTC subscriptions this controller starts.
     */
    @JvmField
    var bridgeClient: CompositeSubscription = CompositeSubscription()

    private fun applyGameConfig() {
        val config = gameConfig
        // A config without gameConf skips all of this and falls through to the init-error toast
        // and a delayed quit at the end.
        if (config?.gameConf != null) {
            gameName = config.gameConf?.gameName
            // Also the process-wide name returned by getCurrentRoomType.
            cachedGameConfig = gameName
            horizontalScreen = config.gameConf?.isHorizontalScreen ?: 0
            val currentOrientation = activity?.resources?.configuration?.orientation
            // Orientation is requested only when it differs from the current one, so a screen that
            // already matches is left alone.
            if (gameConfig?.gameConf?.isHorizontalScreen == 1) {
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
                // The stored room is cleared and published first, then the new id is stored, so
                // listeners see the null room before the new one.
                roomId = null
                UserInfoSPManager.getInstance().setRoomId(roomId)
                setCurrentGameRoom(roomId, null)
                roomId = gameConfig?.roomInfo?.roomId
                WBLogger.Logcat.tag(logTag).d("TEST---mGameConfig.roomId:$roomId")
                UserInfoSPManager.getInstance().setRoomId(roomId)
                UserInfoSPManager.getInstance().setCurrentGameType("${gameConfig?.roomInfo?.gameType}")
                UserInfoSPManager.getInstance().setCurrentGameSubType("${gameConfig?.roomInfo?.subType}")
                UserInfoSPManager.getInstance().setLastGameType("${gameConfig?.roomInfo?.gameType}")
                // The fixed id "999999999" is stored as the room id but kept out of the last-room
                // records and not marked as a cocos room.
                if (!TextUtils.equals(roomId, "999999999")) {
                    setCurrentGameRoom(roomId, "cocos")
                    UserInfoSPManager.getInstance().setLastRoomId(roomId)
                    UserInfoSPManager.getInstance().setLastRoomPlatform("cocos")
                    UserInfoSPManager.getInstance().setCocosRoomId(roomId)
                }
            } else if (config.matchInfo != null) {
                // Match games use matchId as the room id and take the type and sub type strings
                // from gameConf.
                roomId = config.matchInfo?.matchId
                setCurrentGameRoom(roomId, "cocos")
                UserInfoSPManager.getInstance().setCurrentGameType(gameConfig?.gameConf?.gameTypeId)
                UserInfoSPManager.getInstance().setCurrentGameSubType(gameConfig?.gameConf?.subType)
                UserInfoSPManager.getInstance().setLastGameType(gameConfig?.gameConf?.gameTypeId)
            }
            if (!TextUtils.isEmpty(roomId)) {
                loadRoomInfo(roomId!!)
            }
            // inputVisible holds the stored sound switch, later sent as soundOn.
            inputVisible = UserInfoSPManager.getInstance().isSoundOn()
            WBLogger.Logcat.tag(logTag).d("TEST---data-mSoundOn:$inputVisible")
            if (gameConfig != null) {
                if (gameConfig!!.roomInfo != null) {
                    // Room configs give integer type and sub type directly; otherwise the gameConf
                    // strings are parsed. Example: gameTypeId "12" and subType "abc" set
                    // connectionState to 12; parsing "abc" then throws, and channelId2 keeps its
                    // previous value.
                    channelId2 = gameConfig!!.roomInfo?.subType ?: 0
                    connectionState = gameConfig!!.roomInfo?.gameType ?: 0
                } else if (gameConfig!!.gameConf != null) {
                    try {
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
            // Example: stored "[12,30]" with connectionState 12 turns filtering on. A list without
            // the type, or a parse error, leaves filterEnabled as it was; only an empty stored
            // value turns it off.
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
            hasPendingInputSetup = true
            // Hands the resolved type and sub type to GameTypeReset; onStop calls resetGameType.
            GameTypeReset.setGameType(connectionState, channelId2)
            return
        }
        val resources = activity?.resources
        val errorMessage = resources?.getString(R.string.cocos_game_init_error)
        errorMessage?.let { AppToastUtil.show(it) }
        // With no handler (initMqttThread not run, or destroyed) the quit is never scheduled.
        scheduleGameRefresh(null)
    }

    /**
     * 初始化游戏内的聊天、送礼、红包等业务view
     */
    private fun initGameViews() {
        // Runs once: when both views exist (for example on onRestartGame) nothing is rebuilt.
        if ((chatContainer != null) && (redPackageLayout != null)) {
            return
        }
        chatContainer = activity?.layoutInflater?.inflate(R.layout.old_cocos_business_view, null) as FrameLayout
        val redPackageContainer: FrameLayout =
            activity?.layoutInflater?.inflate(R.layout.cocos_red_package_layout, null, false) as FrameLayout
        redPackageLayout = redPackageContainer.findViewById<RedPackageLayout>(R.id.red_package_view) // 红包
        // The container is emptied first. The red-packet layer is added before the chat layer, and
        // a ViewGroup draws later children on top.
        businessContainer?.removeAllViews()
        // 加入聊天view
        businessContainer?.addView(redPackageContainer)
        businessContainer?.addView(chatContainer)

        bottomLayout = chatContainer?.findViewById<View>(R.id.send_panel_layout) as LinearLayout

        // 初始化发送面板
        sendPanel = chatContainer?.findViewById<View>(R.id.send_panel) as SendPanel
        sendPanel?.setSession(null, 9999)
        sendPanel?.initExtraFragments(null)
        chatBubble = chatContainer?.findViewById<CocosChatBubble>(R.id.cocos_bubble_btn)
        chatBubble?.setInGame(true)
        // loading
        loadingLayout = chatContainer?.findViewById<View>(R.id.loading_layout) as CocosLoadingLayout
        // 自定义弹幕区域
        danmakuLayout = chatContainer?.findViewById<View>(R.id.danmaku_layout) as RelativeLayout
        // 切换画面方向的 loading
        changeDirectionLoading = chatContainer?.findViewById<View>(
            R.id.cocos_change_dir_loading_layout
        ) as CocosChangeDirectionLoading
        try {
            // Every touch on the GL view hides the keyboard. It also hides open send-panel extras
            // and dismisses the gift popup. shouldInterceptTouch can consume the touch; otherwise
            // isPlaying2 is returned, so while it is false the touch still reaches the game.
            activity?.getGLSurfaceView()?.setOnTouchListener { view, motionEvent ->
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

        // applyInputBoxOffset records keyboard visibility and height.
        KeyboardHeightListener(activity).setListener { keyboardVisible, heightDiff ->
            applyInputBoxOffset(keyboardVisible, heightDiff)
        }
        dragView = chatContainer?.findViewById<DragView>(R.id.play_music_but)
        // The music button refreshes only while isActive is true, that is, while no music started
        // by a message is playing.
        dragView?.setOnDragClickListener { refreshIfActive() }
        containerView2 = chatContainer?.findViewById<ViewGroup>(R.id.avatar_container)
        giftView = chatContainer?.findViewById<GiftView>(R.id.gift_container)
        onGameViewsCreated()
    }

    private fun routeAudioToSpeaker() {
        // With a wired headset plugged in the route is left unchanged; otherwise the speakerphone
        // is switched on.
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null && audioManager.isWiredHeadsetOn) return
        RtcManager.getInstance().setEnableSpeakerphone(true)
    }

    private var isStarted = false
    /**
     * True between onResume and onPause. It gates sendDanmu(Danmu), the immediate rose and "@"
     * actions in onActivityResult, and handleDelayActions on focus.
     */
    var isDanmuEnabled = false
    /**
     * 是否已关注
     */
    var isFollower: Boolean = false

    @JvmField
    var isOwner = false

    /**
     * Together with userId, gameType, gameId and extraParam, holds a switched connection stored by
     * startGameConnection: host here, port text in userId, topic in gameType, biz type in gameId
     * and keepAlive in extraParam. sync_switch_data and the connect-status handlers read them, and
     * clearSessionInfo wipes them.
     */
    private var mqttHost: String? = null
    private var userId: String? = null

    @JvmField
    var extraParam: String? = null

    private var rtcConfig: RtcTokenConfig? = null

    private var isAudioOn = false
    var lastRoomCode: String? = null
    var mqttTopic: String? = null

    var gameMode: Int = 0

    private var isReleased = false

    var handler: Handler? = null
    var isLoading: Boolean = false

    private var barLayout: LinearLayout? = null

    private var contentLayout: RelativeLayout? = null

    /**
     * Once true, handleGameProcMessage ignores every further message.
     */
    private var roomIdReceived = false

    private var isStatusBarOffset = false

    /**
     * Cleared when music from a message starts and set again by music event 10; refreshIfActive
     * runs only while true.
     */
    private var isActive = true

    // Handles the game process's own MQTT topic until the room id has arrived
    private fun handleGameProcMessage(message: MqttRevParcelMessage) {
        if (roomIdReceived) {
            return
        }
        // Only direct game-process connections are handled here, and only messages on mqttTopic,
        // the S2C topic connectGameProcMqtt derived.
        if (gameConfig == null || true != gameConfig?.isFixGameProcConnect || !TextUtils.equals(message.topic, mqttTopic)) {
            return
        }
        val body = message.body
        when (message.cmd) {
            "kick" -> {
                try {
                    val json = JSONObject(body)
                    val desc = json.optString("desc")
                    // A kick without an "action" field shows desc and quits after 2.5 s; one with
                    // an action is not acted on here. onMqttMessageReceiver checks "kick" again
                    // afterwards when cd is "0".
                    if (!json.has("action")) {
                        AppToastUtil.show(desc)
                        scheduleGameRefresh(null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "tip" -> {
                try {
                    val text = JSONObject(body).optString("text")
                    AppToastUtil.show(text)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "roomId" -> {
                try {
                    // Set before parsing, so even a malformed body stops further handling here.
                    roomIdReceived = true
                    val json = JSONObject(body)
                    val gameRoomInfo = gameConfig?.roomInfo
                    val clientConfig = gameConfig?.joinResConf?.gameConfig?.clientConfig
                    val conf = gameConfig?.gameConf
                    gameRoomInfo?.roomId = json.getString("roomId")
                    if (json.has("subType")) {
                        val subType = json.getString("subType")
                        // A numeric subType is written to the client config, gameConf and roomInfo
                        // together. Example: "7" sets both strings to "7" and roomInfo.subType to
                        // 7. Non-numeric values are ignored.
                        if (!TextUtils.isEmpty(subType) && AppStringUtils.isNumeric(subType)) {
                            clientConfig?.subType = subType
                            conf?.subType = subType
                            gameRoomInfo?.subType = subType.toInt()
                        }
                    }
                    // Refreshes the chat bubble with the new room id and sub type.
                    onRoomInfoUpdated()
                    if (isForeground) {
                        activity?.resumeGame()
                    }
                    // Requests the channel id 5 s later if it is still 0.
                    scheduleRoomCheck()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun registerListeners() {
        // Full registration runs while the game is not over or is still loading; otherwise only
        // the game-status bit below is set.
        if (!GameStatusHelper.isGameOver() || isLoading) {
            isPlaying = false
            initBizType()
            CocosResourceChecker.getInstance().verifyAndReport(gameKey, "container", 0)
            // Starts the game-process MQTT connection (or clears the main-process one) before any
            // listener is registered.
            connectGameProcMqtt()
            AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this)
            AppEventObserveManager.getInstance().registerIMusicEventListener(this)
            AppEventObserveManager.getInstance().registerIGameInviteEventListener(this)
            AppEventObserveManager.getInstance().registerIFollowEventListener(this)
            AppEventObserveManager.getInstance().registerWebDialogOpenMember(this)
            ActivityHelper.setup(activity)
            try {
                // An IllegalArgumentException from register is printed and ignored.
                RxBus.get().register(this)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Connection-state events come from the main process only when it owns the connection,
            // so they are subscribed only without isFixGameProcConnect.
            if (null != gameConfig && !gameConfig!!.isFixGameProcConnect) {
                PolarisIpcApi.registerNamedListener("mqttState", this)
                PolarisIpcApi.registerNamedListener("connect_status", this)
                PolarisIpcApi.registerNamedListener("r_connect_status", this)
            }
            PolarisIpcApi.registerNamedListener("mqtt_chat", this)
            PolarisIpcApi.registerNamedListener("sync_switch_data", this)
            PolarisIpcApi.registerNamedListener("connection_change_result", this)
            PolarisIpcApi.registerNamedListener("select_user_event", this)
            PolarisIpcApi.registerNamedListener("music_event", this)
            PolarisIpcApi.registerNamedListener("common_follow", this)
            PolarisIpcApi.registerNamedListener("notification_js", this)
            PolarisIpcApi.registerNamedListener("redPackage_result", this)
            PolarisIpcApi.registerNamedListener("screen_share_event", this)
            PolarisIpcApi.registerNamedListener("wb_ad_notify", this)
            PolarisIpcApi.registerNamedListener("wb_ticket_change", this)
            PolarisIpcApi.registerNamedListener("kick_game", this)
            PolarisIpcApi.registerNamedListener("switch_game", this)

            // rtcFlag is set by showLoading2; the script engine starts here only after that.
            if (null != activity && activity!!.rtcFlag) {
                Cocos2dxActivity.startScriptEngine()
            }

            // The main process is told the game is ready, and this controller receives dispatched
            // MQTT messages, only while native connection is on.
            if (!isNativeNotConnect()) {
                GameIpcClient.getInstance().sendReady()
                GameMqttMessageDispatcher.getInstance().addListener(this)
            }

            scheduleRoomCheck()
            startHeartbeat()

            lastSendTime = System.currentTimeMillis()

            // The barrage view is prepared for input styles 2 and 3; any other style, or a missing
            // config, hides it.
            if (null != gameConfig) {
                if (null != gameConfig!!.gameConf && 2 == gameConfig!!.gameConf?.inputBoxStyle) {
                    initDanmaku()
                } else if (null != gameConfig!!.gameConf && 3 == gameConfig!!.gameConf?.inputBoxStyle) {
                    initDanmaku()
                } else {
                    danmakuView?.visibility = View.GONE
                }
            } else {
                danmakuView?.visibility = View.GONE
            }

            if (hasPendingInputSetup) {
                setupInputBarStyle()
                hasPendingInputSetup = false
            }

            // Red packets are bound to the room and listed only when a config exists.
            if (null != gameConfig) {
                redPackageLayout?.setRoomInfo(roomId, gameConfig?.gameConf?.gameTypeId, gameConfig?.gameConf?.subType)
                redPackageLayout?.registerPacketListener()
                redPackageLayout?.setUserClickListener(this)
                loadRedPackageList()
            }
        }

        // Runs in every case, including when the branch above is skipped.
        Companion.appendGameStatus(true)
    }

    private fun startGameConnection(uid: String?, token: String?, refUserId: String?, channel: String?, contentImage: String?, joined: Int, topicConfig: CocosChangeMqttPortBean.Extend?) {
        // Requires a logged-in user, uid, token and channel; otherwise nothing is stored or sent.
        // The arguments are stored under other names: changeMqttPort(first, second, third, fourth,
        // fifth) ends up as mqttHost = first, userId = second, gameId = third, gameType = fourth
        // and extraParam = fifth.
        if (TextUtils.isEmpty(UserSession.getUserId()) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(channel)) {
            return
        }
        mqttHost = uid
        userId = token
        gameType = channel
        gameId = contentImage
        extraParam = refUserId
        // With nativeNotConnect the values are stored for sync_switch_data, but no connection is
        // made.
        if (isNativeNotConnect()) {
            return
        }
        // Direct mode connects the bridge, and without a bridge instance nothing is sent;
        // otherwise the main process receives the config over IPC.
        if (gameConfig != null && true == gameConfig?.isFixGameProcConnect) {
            val bridge: RustRoomBridge? = RustRoomBridge.getInstance()
            if (bridge != null) {
                bridge.connect(uid!!, token!!, channel, contentImage, refUserId ?: "")
                return
            }
        } else {
            GameIpcClient.getInstance().sendMqttConfig(uid, token, refUserId, channel, contentImage)
        }
    }

    private fun applyStatusBarOffset(offset: Boolean, margin: Int) {
        // Without the offset both layouts get the margin as given. With it, the status bar height
        // is subtracted: margin 100 and a 24-pixel bar give 76.
        if (!offset) {
            isStatusBarOffset = false
            SystemBarUtil.setViewMargin(contentLayout, margin)
            SystemBarUtil.setViewMargin(barLayout, margin)
            return
        }
        isStatusBarOffset = true
        SystemBarUtil.setViewMargin(contentLayout, margin - SystemBarUtil.getStatusBarHeight())
        SystemBarUtil.setViewMargin(barLayout, margin - SystemBarUtil.getStatusBarHeight())
    }

    private fun releaseDanmu() {
        // Only styles 2 and 3 release the view, matching where registerListeners created it. The
        // field becomes null, so initDanmaku will look the view up again.
        if (null != gameConfig && null != gameConfig!!.gameConf) {
            if (2 == gameConfig!!.gameConf?.inputBoxStyle || 3 == gameConfig!!.gameConf?.inputBoxStyle) {
                danmuConfig = null
                danmakuView?.clear()
                danmakuView?.release()
                danmakuView = null
            } else {
                return
            }
        }
    }

    private fun initRtcEngine() {
        // Needs the config from a successful token request. The engine is installed before the
        // listener is added, and the detail config and game name are then applied.
        if (rtcConfig != null) {
            RtcAudioManager.getInstance().init(EngineConfig(rtcConfig!!)).install()
            RtcAudioManager.getInstance().addEventHandler(rtcEventListener)
            RtcAudioManager.getInstance().setDetailConfig(rtcConfig?.detailConfig)
            RtcAudioManager.getInstance().setGameName(gameName)
            // newLogicFlag 0 calls setSpeakerEnabled(true), which unmutes local audio when the
            // microphone permission is granted.
            if (null != rtcConfig && 0 == rtcConfig!!.newLogicFlag) {
                setSpeakerEnabled(true)
            }
        } else {
            if (AppEnvConfig.debugEnabled) {
                AppToastUtil.show("未获取到引擎配置，无法初始化！")
            }
        }
    }

    private fun buildChatMessage(message: String?, uid: String?, roomId: String?, gameType: String?, subType: String?): JSONObject {
        // sendDanmu passes UserSession.getUserName() as uid and the stored user id value as
        // roomId, so those keys carry them. An empty gameType is left out; an empty subType is
        // sent as "".
        val json = JSONObject()
        try {
            json.put("uid", uid)
            json.put("color", "#FFFFFF")
            json.put("size", 10)
            json.put("position", 0)
            json.put("message", message)
            json.put("roomId", roomId)
            if (!TextUtils.isEmpty(gameType)) {
                json.put("gameType", gameType)
            }
            if (!TextUtils.isEmpty(subType)) {
                json.put("subType", subType)
            } else {
                json.put("subType", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    private fun refreshIfActive() {
        if (isActive) {
            refreshGame()
        }
    }

    private fun buildRequestParams(param: String): String {
        // Returns "" only when serialization fails; openRouter logs non-empty results. Example
        // without a start config: {"way":"req","callerType":"unknown","protocol":...}.
        try {
            val config: GameStartConfig? = GameStartState.currentConfig
            val params: MutableMap<String, Any?> = ArrayMap<String, Any?>()
            params["way"] = "req"
            if (config != null) {
                params["callerType"] = "CocosGame"
                params["callerName"] = config.gameName
                params["callerDirection"] = config.direction
            } else {
                params["callerType"] = "unknown"
            }
            params["protocol"] = param
            return GsonHolder.getGson().toJson(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun resetSession() {
        // Clears the audio-join flag and the stored RTC config and leaves the channel; onStop
        // calls it unless groupId is "1".
        isAudioOn = false
        rtcConfig = null
        RtcAudioManager.getInstance().leaveChannel()
    }

    private fun setEngineVisible(visible: Boolean) {
        // onPause passes false and onResume true.
        OPRTCChannelManagerNew.setAutoSubscribe(visible)
    }

    private fun resolveGameMode(): Int {
        // lastRoomCode comes from matchInfo's voiceStatus. It returns 1 for code "0" when
        // gameConfigJson is empty or "0", and for code "1" when gameConfigJson is "0". Every other
        // case returns 0.
        if (!TextUtils.isEmpty(lastRoomCode)) {
            if (TextUtils.equals(lastRoomCode, "0") && (TextUtils.isEmpty(gameConfigJson) || TextUtils.equals(gameConfigJson, "0"))) {
                return 1
            } else if (TextUtils.equals(lastRoomCode, "1") && !TextUtils.isEmpty(gameConfigJson) && TextUtils.equals(gameConfigJson, "0")) {
                return 1
            }
        }
        return 0
    }

    private fun refreshRoomFlags() {
        // isFullScreen takes the room's isVip value; isOwner compares owner_id with the logged-in
        // user id.
        if (roomInfo != null) {
            isFullScreen = roomInfo!!.isVip
            isFollower = roomInfo!!.isFollower
            isOwner = TextUtils.equals(roomInfo!!.owner_id, UserSession.getUserId())
        }
    }

    private val isMiniGame: Boolean
        get() {
            if (null != gameConfig && null != gameConfig!!.gameConf) {
                // gameConf.isMiniGame 1 marks a mini game; a missing config counts as not mini.
                val miniGame: Int = gameConfig!!.gameConf!!.isMiniGame
                if (1 == miniGame) {
                    return true
                }
            }
            return false
        }

    private fun restartGame() {
        WBLogger.Local.tag(LOG_TAG).d("cocos 重启")
        // Marks paused and clears the last-game records, then runs the normal quit path.
        isPaused = true
        clearLastGameInfo()
        onShareData(null)
    }

    private fun scheduleGameRefresh(data: Map<String, String>?) {
        // Quits 2.5 s later on the "mqtt" handler thread; onShareData itself moves quitGame to the
        // UI thread. Without a handler nothing is scheduled.
        if (handler != null) handler?.postDelayed({ onShareData(data) }, 2500L)
    }

    private fun isNativeNotConnect(): Boolean {
        var isFixGame = false
        if (null != gameConfig && null != gameConfig?.gameConf) {
            // 1 means the game connects by itself; most native publishes and IPC connection calls
            // are skipped then.
            val nativeNotConnect: Int = gameConfig?.gameConf?.nativeNotConnect ?: 0
            if (1 == nativeNotConnect) {
                isFixGame = true
            }
        }
        return isFixGame
    }

    private fun isGameType1700(): Boolean {
        var isMiniGame = false
        val gameTypeId: String? = gameConfig?.gameConf?.gameTypeId
        // onStop keeps the microphone for this type id.
        if ("1700" == gameTypeId) {
            isMiniGame = true
        }
        return isMiniGame
    }

    private fun applyOrientation() {
        // Only horizontal games request portrait here; onStop calls it when the game is not over.
        if (gameConfig?.gameConf?.isHorizontalScreen == 1) {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    fun tryJoinGame(channelName: String) {
        // Starts at most one join. The flag stays set until resetSession or exhausted token
        // retries clear it.
        if (!RtcAudioManager.getInstance().isInRoom() && !isAudioOn) {
            isAudioOn = true
            retryCount = 0
            requestRtcToken(channelName, false)
        }
    }

    private fun clearSessionInfo() {
        // Called after the stored switch values have been consumed (sync_switch_data,
        // onMqttConfigResult, connection_change_result).
        userId = null
        mqttHost = null
        extraParam = null
        gameId = null
        gameType = null
    }

    private fun sendDanmu(danmu: Danmu?) {
        // A null danmu, or a call while paused, is dropped.
        if (danmu != null && isDanmuEnabled) {
            danmakuView?.enqueueDanmu(danmu)
        }
    }

    @JvmField
    var chatController: GameChatLayer? = null
    var loadingAnimator: ObjectAnimator? = null
    var isVoiceActive: Boolean = false
    var pendingRouterPath: String? = null
    var voiceSubscription: Subscription? = null

    @JvmField
    var containerView: ViewGroup? = null
    var hasSentRoomInfoCmd: Boolean = false
    var isJoined: Boolean = false
    var chatInputLayout: LinearLayout? = null
    var channelName: String? = null

    // An RTC join is in progress (cleared when the join succeeds)
    var isRtcJoining = false
    var barrageConfRequested: Boolean = false
    var seatUidMap: Map<Int, Int>? = null
    var roomRole: Int = 0
    var danmakuSwitch: CheckBox? = null
    var nativeNotJoin: Boolean = false
    var pendingRouterParam: String? = null
    var danmakuCloseLayout: View? = null
    var sendDanmakuButton: FrameLayout? = null
    private var seatIndex: Int = -1
    /**
     * True until the first onResume, which then skips the resume event.
     */
    var defaultEnabled: Boolean = true

    /**
     * 根据 inputBoxStyle 初始化聊天输入区或弹幕输入区
     */
    private fun initInputBox() {
        // Style 1 shows the chat list, styles 2 and 4 show the barrage input, and style 3 hides
        // both. No config, or another style, changes nothing.
        val config = gameConfig
        if (config != null) {
            val inputBoxStyle = config.gameConf?.inputBoxStyle
            if (inputBoxStyle == 1) {
                chatInputLayout?.visibility = View.VISIBLE
                danmakuLayout?.visibility = View.GONE
                sendPanel?.setSpMetaData(gameConfig?.gameConf?.inputBoxConfig?.chatItems)
                chatRecyclerView = chatContainer?.findViewById<View>(R.id.chat_view) as RecyclerView
                initChatList()
                return
            }
            if (inputBoxStyle == 4 || inputBoxStyle == 2) {
                chatInputLayout?.visibility = View.GONE
                danmakuLayout?.visibility = View.VISIBLE
                // The views are looked up inside danmakuLayout, so it must already be inflated;
                // the switch reports to onCheckedChanged.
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
        // A second value for the same key replaces the first, so only the latest pending rose or
        // "@" survives.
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
        // Style 1 sends through the send panel, not this button.
        if (gameConf != null && 1 == gameConf.inputBoxStyle) return
        val msg = inputEditText?.text.toString().trim()
        // Without a chat layer nothing is sent, but the input is still cleared and the keyboard
        // hidden.
        chatController?.let { ctrl ->
            sendDanmu(view.context, msg, ctrl.getBarrageType())
        }
        inputEditText?.setText("")
        activity?.let { act ->
            KeyboardUtils.hideSoftInput(act)
        }
    }

    private fun requestRoomInfo(action: REventAction) {
        try {
            // Called after the direct connection reports CONNECT. A refused sendAction shows the
            // network toast and reports the MQTT error; with no bridge instance the check is
            // skipped.
            val connectionManager = RustRoomBridge.getInstance()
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
            // nativeNotJoin 1 means the room is joined without the native command; while loading,
            // the start routine runs at once.
            if (gameConf != null && gameConf.nativeNotJoin == 1) {
                nativeNotJoin = true
                if (isLoading) {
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
            // Publishes a kick message built by RoomUtils for the uid and game name.
            publishGameMessage("kick", RoomUtils.kick(uid, config.gameConf?.gameName), gameConfig)
        }
    }

    private fun joinRoom() {
        // The class-level lock and hasSentRoomInfoCmd let the join command go out once even if
        // connect callbacks overlap; later calls do nothing while the flag stays set. Topic and
        // host must both be present.
        synchronized(OldCocosGameController::class.java) {
            val joinRoomCmd = gameConfig?.joinReqConf?.joinRoomCmd
            val joinRoomParams = gameConfig?.joinReqConf?.joinRoomParams
            RustLogger.d("===>[Rust] Class = OldCocosGameController \u53d1\u9001cmd\u83b7\u53d6roomInfo. reqRoomInfoCmd = "
                    + joinRoomCmd + " , hasSendRoomInfoCmd = " + hasSentRoomInfoCmd)
            if (!hasSentRoomInfoCmd) {
                val config = gameConfig
                if (config != null) {
                    val mqttConf = config.mqttConf
                    if (mqttConf != null) {
                        val topic = mqttConf.topic
                        val host = mqttConf.host
                        if (topic != null && host != null) {
                            SingleGameProcessCmdHelper.publishToHost(
                                topic, host, mqttConf.port, mqttConf.keepAlive,
                                null, joinRoomParams, joinRoomCmd
                            )
                            hasSentRoomInfoCmd = true
                        }
                    }
                }
            }
        }
    }

    private fun clearLastGameInfo() {
        // Clears the stored last game info, current room, last room id, type and topic.
        UserInfoSPManager.getInstance().setLastGameInfo(null)
        setCurrentGameRoom(null, null)
        UserInfoSPManager.getInstance().setLastRoomId(null)
        UserInfoSPManager.getInstance().setLastGameType(null)
        UserInfoSPManager.getInstance().setLastTopic(null)
    }

    /**
     * 启用/禁用语音
     */
    private fun setLiveVoiceEnabled(enabled: Boolean) {
        RtcManager.getInstance().setEnableSpeakerphone(enabled)
    }

    private fun setVoiceBanned(uid: Int, ban: Boolean) {
        // Mutes or unmutes one remote user's audio and logs the change remotely.
        RtcAudioManager.getInstance().muteRemoteAudio(uid, ban)
        WBLogger.Remote.logImmediately(
            2, "SetLiveVoiceSpeakerEnable", TAG,
            "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType()
                    + " --- SetLiveVoiceSpeakerEnable \uff0cliveVoiceBanByUid --- uid : " + uid + " ban: " + ban
        )
    }

    private fun sendScreenOrientationChange(data: JSONObject) {
        notifyJs("COCOS_SCREEN_ORIENTATION_CHANGE", data.toString())
    }

    private fun setLiveVoiceMicEnabled(enable: Boolean) {
        val currentActivity = activity
        // With the permission, enabling first sets client role 1, then local audio is enabled and
        // unmuted; disabling disables and mutes it.
        if (currentActivity != null && currentActivity.hasMicPermission()) {
            if (enable) {
                RtcManager.getInstance().setClientRole(1)
            }
            RtcManager.getInstance().enableLocalAudio(enable)
            if (enable) RtcManager.getInstance().unmuteLocalAudio() else RtcManager.getInstance().muteLocalAudio()
            WBLogger.Remote.logImmediately(
                2, "SetLiveVoiceSpeakerEnable", TAG,
                "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType()
                        + " --- SetLiveVoiceSpeakerEnable \uff0cliveVoiceEnableMic --- " + enable
            )
            return
        }
        val permissionActivity = activity
        // Without the permission, only an enable request starts a permission check, and
        // checkingPermission prevents a second prompt while one is open.
        if (permissionActivity != null && !permissionActivity.checkingPermission && enable) {
            activity?.checkingPermission = true
            activity?.showVoiceWithPermissionCheck()
        }
        WBLogger.Remote.logImmediately(
            2, "SetLiveVoiceSpeakerEnable", TAG,
            "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType()
                    + " --- SetLiveVoiceSpeakerEnable --- NotHasSelfPermissions\uff0cliveVoiceEnableMic --- " + enable
        )
    }

    private fun resendScreenOrientationChange(data: JSONObject) {
        // Same event as sendScreenOrientationChange; onConfigurationChanged2 uses one for each
        // orientation.
        notifyJs("COCOS_SCREEN_ORIENTATION_CHANGE", data.toString())
    }

    private fun sendBarrageClickResult(uid: String?) {
        val data = JSONObject()
        try {
            data.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        notifyJs("COCOS_CLICKBARRAGE_RESULT", data.toString())
    }

    private fun stopLiveVoice() {
        // Drops the voice subscription, clears the flag and leaves the RTC channel.
        subscriptions.remove(voiceSubscription)
        isVoiceActive = false
        RtcManager.getInstance().leaveChannel()
    }

    private fun requestBarrageConf() {
        // Skipped once the room is flagged destroyed. Direct mode sends the request, addressed to
        // the C2S topic, over the config's topic and marks barrageConfRequested; otherwise the
        // main process sends it. The answer arrives as "barrageClientConf" in
        // handleBarrageMessage.
        if (!isRoomDestroyed) {
            val config = gameConfig
            if (config != null && config.isFixGameProcConnect == true) {
                val topicGameC2S = MqttUtils.getTopicGameC2S(config.gameConf?.gameName)
                val request = MqttMessage(topicGameC2S, "barrageClientConf", null, this.roomId)
                val topic = gameConfig?.mqttConf?.topic
                if (topic != null) {
                    RustRoomBridge.getInstance()?.getConnection()?.sendWithCallback(topic, request)
                    barrageConfRequested = true
                }
            } else {
                GameIpcClient.getInstance().sendRoomMessage(gameConfig?.mqttConf?.topic, "barrageClientConf", null, this.roomId, null)
            }
        }
    }

    private fun loadLocalPushes() {
        // Runs from onStop for pet games. On success every stored job is cleared and each listed
        // push is cancelled. Pushes with status 1 are scheduled again, and the job list is written
        // to the file named by gameId. Failures and empty lists change nothing.
        JobStore.setStoragePath(gameId)
        ServiceAccess2.getService().getLocalPushList(1).compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<LocalPushDataBean>() {
                override fun onException(throwable: Throwable) {}

                override fun onFail(code: Int, message: String?, data: LocalPushDataBean?) {}

                override fun onSuccess(data: LocalPushDataBean?, message: String?) {
                    val localPushes = data?.localPushes
                    if (localPushes != null && localPushes.size > 0) {
                        JobStore.getInstance(activity).clearJobs()
                        for (push in localPushes) {
                            JobStore.getInstance(activity).cancelJob(activity, gameId, push.pushId)
                            if (push.status == 1) {
                                localPushManager?.schedulePush(activity, push)
                            }
                        }
                        JobStore.getInstance(activity).writeToFile(gameId)
                    }
                }
            })
    }

    private fun sendVipThemeSources() {
        // Sends the VIP config string unchanged; getUserInfo calls this on the GL thread.
        val config = VipMemberManager.getInstance().getConfig()
        notifyJs("SET_VIP_THEME_SOURCES", config)
    }

    override fun hideGiftPanel() {
        // Called through closeGiftPanel and dispatchTouchEvent. It hides the loading layout, marks
        // the controller initialized and consumes one pending share target.
        WBLogger.logCustom(
            2,
            "apm",
            "cocosHideLoading",
            "CocosGameActivity -- gameType: " + if (gameConfig?.roomInfo == null) "unknown" else gameConfig?.roomInfo?.gameType,
            Policy.POLICY_FULL
        )
        hideLoading()
        initialized = true
        UserInfoSPManager.getInstance().getPendingShareInfo()?.let { s ->
            if (!TextUtils.isEmpty(s)) {
                try {
                    val json = JSONObject(s)
                    // A stored groupId with chId shares to that group (type 3) and removes both
                    // keys. Otherwise an invite_uid shares to that user (type 1) and removes that
                    // key. The remaining JSON is stored back for later.
                    if (json.has("groupId") && json.has("chId")) {
                        val group: Group = Group()
                        group.setId(json.getLong("groupId"))
                        group.setChId(json.getLong("chId"))
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(
                            ShareTargetParams(3, group, gameConfig?.roomInfo?.roomId, gameConfig?.roomInfo?.gameType.toString(), "${gameConfig?.roomInfo?.subType}")
                        )
                        json.remove("groupId")
                        json.remove("chId")
                        UserInfoSPManager.getInstance().setPendingShareInfo(json.toString())
                    } else {
                        if (json.has("invite_uid")) {
                            val inviteUid = json.getString("invite_uid")
                            AppEventObserveManager.getInstance().notifyISelectUserEventListener(
                                ShareTargetParams(1, inviteUid, gameConfig?.roomInfo?.roomId, gameConfig?.roomInfo?.gameType.toString(), "${gameConfig?.roomInfo?.subType}")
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

    private fun hideKeyboard() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun openRouter(routerPath: String) {
        // Sends the path to the container registry, tagged with the activity class name and the
        // activity's hash, then logs the request JSON built by buildRequestParams.
        WBLogger.Logcat.tag(logTag).d("CallNative: $routerPath")
        ContainerRegistry.getInstance().sendCocosMessageLegacy(
            routerPath,
            if (activity != null) CocosGameActivity::class.java.getSimpleName() else null,
            if (activity != null) CocosGameActivity::class.java.getSimpleName() else null,
            (activity as CocosGameActivity?).hashCode().toString()
        )
        val params = buildRequestParams(routerPath)
        if (!TextUtils.isEmpty(params)) {
            WBLogger.Local.tag(logTag).e(params)
        }
    }

    private fun dismissWebViewDialogs() {
        // Only web-view dialogs that allow auto-dismiss are closed. dismissAllowingStateLoss skips
        // the state-loss check, which matters because this runs from onStop.
        val fragments = activity?.supportFragmentManager?.fragments
        if (fragments != null && fragments.size > 0) {
            for (fragment in fragments) {
                if (fragment is WebViewFragmentDialog) {
                    if (fragment.isAutoDismissEnabled()) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
    /**
     * Created in onCreate. It stops music on quit, plays "song" messages, shows flowers and is
     * released on configuration changes.
     */
    var cocosView: MusicController? = null
    private var personalCgyTypeId = 0
    private var hasInput: Boolean = false
    private var hasAttached : Boolean = false
    internal var forceReconnect: Boolean = false

    /**
     * Filled by readIntentData and sent as the "uid" field of the start payload.
     */
    @JvmField
    var deviceId: String? = null

    private var isOutMic: Boolean = false

    private var isPlayStarted: Boolean = false

    private var mGiftPosition: Int = 0

    private var isReceiveGuard: Boolean = false

    private var isRoseGift: Boolean = false

    private var cocosLayout: ViewGroup? = null

    private var isJoining: Boolean = false
    /**
     * The first argument of the latest requestRtcToken call.
     */
    var gameType2: String? = null

    private var roomMode = 0
    private var currentRoomId: String? = null

    private fun setCrashReportUser() {
        // Only logged-in users are tagged in crash reports.
        if (UserSession.isLoggedIn()) {
            CrashReport.putUserData(activity?.applicationContext, "userId", UserSession.userId())
            CrashReport.setUserId(UserSession.userId())
        }
    }

    /** 查询能否送玫瑰，可送时直接发送，需确认时弹窗，否则提示原因 */
    private fun checkCanSendRose(extra: String?, toUid: String?) {
        bridgeClient.add(
            // the can-send check of the native game screens (NativeGameActivity.checkSendRose(uid, toUid,
            // gameTypeId) -> GameCenterApi "/v3/user/basic/canSendRose", same SendRoseInfo and canSend 0/1/else handling).
            unnamed.ServiceHelper.getGameCenterApi().canSendRose(UserSession.userId(), toUid, gameConfig?.gameConf?.gameTypeId)
                .observeOn(SchedulerProvider.main())
                .subscribe(object : HttpResultCallback<SendRoseInfo>() {
                    override fun onSuccess(data: SendRoseInfo?, msg: String?) {
                        if (data != null) {
                            when (data.canSend) {
                                0 -> showSendRoseDialog(data.msg, extra, toUid)
                                1 -> sendRose(extra, toUid)
                                else -> ToastUtil.show(data.msg)
                            }
                        }
                    }

                    // Failures and exceptions show nothing, and no rose is sent.
                    override fun onFail(code: Int, msg: String?, data: SendRoseInfo?) {}

                    override fun onException(e: Throwable) {}
                })
        )
    }

    private fun saveChatMessage(content: String?) {
        // Both gameConf.saveChatMsg and activityPath must be 1. The event goes to this process's
        // RxBus and over IPC to the main process.
        if (gameConfig != null && gameConfig?.gameConf != null && shouldSaveChat()) {
            if (gameConfig?.gameConf?.saveChatMsg == 1 && gameConfig?.activityPath == 1) {
                val activityEvent = ChatSaveEvent()
                activityEvent.content = content
                RxBus.get().post(activityEvent)
                GameIpcClient.getInstance().sendObjectData(activityEvent)
            }
        }
    }

    private fun notifyMusicStateChanged() {
        // roomMode 4 sends MusicEvent(2) and any other mode MusicEvent(1), both with state 1, to
        // the main process and to local listeners.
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
        // Example: a new config takes mqttConf.biztype directly. An old config with stored map
        // {12:5} and gameTypeId "12" gives 5. Without a map entry, biztype 7 gives 7, while
        // biztype 2 returns with bizType unchanged. Only a missing mqttConf reaches the -1 at the
        // end.
        if (gameConfig?.isNew == true) {
            val mqttConf = gameConfig?.mqttConf
            if (mqttConf != null) {
                bizType = mqttConf.biztype
                return
            }
        } else {
            val s = AppInfoSpManager.getInstance().getGameTypeToBizTypeMap()
            val gameTypeToBizTypeMap = gson.fromJson<Map<Int, Int>>(s, object : TypeToken<Map<Int, Int>>() {}.type)
            countMap = gameTypeToBizTypeMap?.toMutableMap()
            if (gameTypeToBizTypeMap != null) {
                val gameTypeId = gameConfig?.gameConf?.gameTypeId
                if (gameTypeId != null) {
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
        bizType = -1
    }

    private val messageDisplayStyle: Int
        get() {
            // Example: messageStyle 3 gives 3; messageStyle 0 with inputBoxStyle 4 gives 4; a
            // missing messageStyle gives 0 whatever the input style.
            if (gameConfig == null) {
                return 0
            }
            val inputBoxStyle = gameConfig!!.gameConf?.inputBoxStyle
            val messageStyle = gameConfig!!.gameConf?.messageStyle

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
        // Stores the room and type, then pushes two keys of the game state manager to the main
        // process.
        WBLogger.Logcat.tag(logTag).d("==setCurrentGameRoom=roomId:" + roomId + "  gameType:" + gameType)
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, gameType)
        GameIpcClient.getInstance().sendObjectKey(WBRouterGameStateManager.getInstance(), "currentGameRoom")
        GameIpcClient.getInstance().sendObjectKey(WBRouterGameStateManager.getInstance(), "currentGameRoomType")
    }
    /** 充值成功回调 */
    private fun postRechargeSuccessToGl() {
        runOnGLThread { notifyRechargeSuccess() }
    }

    private fun loadRedPackageList() {
        // Lists the red packets not yet grabbed for channelName; other fields and failures are
        // ignored.
        bridgeClient.add(
            GameShareApiProvider.provideApiService3().getRoomRedPacketList(UserSession.userId(), channelName)
                .observeOn(SchedulerProvider.main())
                .subscribe(object : HttpResultCallback<RedPackageBean>() {
                    override fun onSuccess(data: RedPackageBean?, msg: String?) {
                        if (data?.notRobList != null) {
                            redPackageLayout?.updateRedPackages(data.notRobList)
                        }
                    }

                    override fun onFail(code: Int, msg: String?, data: RedPackageBean?) {}

                    override fun onException(e: Throwable) {}
                })
        )
    }

    /** 加载直播间信息 */
    private fun loadRoomInfo(roomId: String?) {
        GameShareApiProvider.provideApiService3().getRoomInfoV2(roomId)
            .observeOn(SchedulerProvider.main())
            .subscribe(object : HttpResultCallback<RoomInfo>() {
                override fun onSuccess(data: RoomInfo?, msg: String?) {
                    roomInfo = data
                    if (roomInfo != null) {
                        // 官方场菜单设置
                        if (data != null && data.showOfficialRoomMenu != null) {
                            // The menu is copied field by field into a new object held in
                            // officialRoomMenu.
                            var menu = RoomInfo.OfficialRoomMenu();
                            officialRoomMenu = menu
                            getOfficialRoomMenu(this@OldCocosGameController)?.show = data.showOfficialRoomMenu!!.show
                            getOfficialRoomMenu(this@OldCocosGameController)?.title = data.showOfficialRoomMenu!!.title
                            getOfficialRoomMenu(this@OldCocosGameController)?.url = data.showOfficialRoomMenu!!.url
                        }
                        refreshRoomFlags()
                        // "false" or empty text leaves the send panel's frequency and switch as
                        // they were; numeric text is passed on.
                        if (!TextUtils.isEmpty(roomInfo?.sendMsgFrequence) && "false" != roomInfo?.sendMsgFrequence) {
                            var msgFre = Integer.parseInt(roomInfo!!.sendMsgFrequence)
                            getSendPanel(this@OldCocosGameController)?.setMsgFrequence(msgFre)
                        }
                        if (!TextUtils.isEmpty(roomInfo?.roomFuncSwitch) && "false" != roomInfo?.roomFuncSwitch) {
                            var zlySwitch =
                                Integer.parseInt(roomInfo!!.roomFuncSwitch)
                            getSendPanel(this@OldCocosGameController)?.setRoomFuncSwitch(zlySwitch)
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, data: RoomInfo?) {
                    if (msg != null) {
                        ToastUtil.show(msg)
                    }
                }

                override fun onException(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
    private fun requestRtcToken(gameType: String?, isChannel: Boolean) {
        // An empty gameType falls back to gameConf.subType in the sub-type slot. On success the
        // config is stored; isChannel true renews the token, and false installs the engine through
        // initRtcEngine.
        gameType2 = gameType
        gameHelper = RoomTokenApi.getService().getRtcConfig(
            "ROOM_GAME",
            roomId,
            channelName,
            gameConfig?.gameConf?.gameTypeId,
            if (gameType.isNullOrEmpty()) gameConfig?.gameConf?.subType else gameType,
            UserSession.userId(), 1).compose(SchedulerProvider2.applySchedulers()).subscribe(
            object : HttpResultCallback<RtcTokenConfig>() {
                override fun onSuccess(config: RtcTokenConfig?, msg: String?) {
                    rtcConfig = config
                    retryCount = 0
                    if (isChannel) {
                        if (config != null) {
                            RtcManager.getInstance().renewToken(config.rtcUidToken)
                        }
                     } else {
                        initRtcEngine()
                    }
                }

                override fun onFail(code: Int, msg: String?, data: RtcTokenConfig?) {
                    // A failure or exception retries while fewer than three retries have run.
                    // After that the join flags are cleared, so tryJoinGame may try again.
                    if (getRetryCount(this@OldCocosGameController) < 3) {
                        retryCount = retryCount + 1
                        requestRtcToken(gameType, isChannel)
                    } else {
                        isJoining = false
                        isAudioOn = false
                    }
                }

                override fun onException(e: Throwable) {
                    if (getRetryCount(this@OldCocosGameController) < 3) {
                        retryCount = retryCount + 1
                        requestRtcToken(gameType, isChannel)
                    } else {
                        isJoining = false
                        isAudioOn = false
                    }
                }
            }).also { bridgeClient.add(it) }
    }
    private fun scheduleRoomCheck() {
        // Only room configs without a channel id get the 5 s delayed request. It runs on the
        // handler, so nothing happens without one.
        if (channelId == 0.toLong() && gameConfig?.roomInfo?.roomId != null) {
            handler?.postDelayed(Runnable {
                requestRoomChannelId(this)
            }, 5000L)
        }
    }

    /**
     * Gates handleChatMessage; the "gChat" list is updated only while true.
     */
    var chatVisible: Boolean = false

    // Cleared once the barrage client config has arrived
    var requestingDanmuConfig: Boolean = false

    /**
     * Set by hideGiftPanel when loading ends and by setInitialized; isRunning reads it and onStop
     * clears it.
     */
    @JvmField
    var initialized = false
    var isPlaying: Boolean = false

    // While true, delayed actions are kept in cacheMap
    var pauseDelayActions: Boolean = true

    // region MQTT

    private fun handleMqttMessage(message: MqttRevParcelMessage) {
        // Handles messages that the main process relays as "mqtt_chat".
        WBLogger.Logcat.tag(logTag).d("handleMqttMessage:%s", message.body)
        if (TextUtils.equals(message.cmd, "chat")) {
            val wbMessage = MqttUtils.createWBMessage(message.body)
            try {
                // Messages of the match game are not handled here
                if (MqttConfigManager.getInstance().getConfig("match") != null &&
                    wbMessage.bizType == MqttConfigManager.getInstance().getConfig("match").bizType
                ) {
                    return
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // msgType 1 with format 10000 carries a rose-and-sound body: cmd 1115 plays its url,
            // cmd 1107 shows each listed flower, and other cmds do nothing. A null parse returns
            // from the whole method, so the game is not forwarded this message.
            if (wbMessage.msgType == 1) {
                if (wbMessage.format == 10000) {
                    try {
                        if (!TextUtils.isEmpty(wbMessage.body)) {
                            val info = gson.fromJson(wbMessage.body, RoseAndSoundInfo::class.java) ?: return
                            val cmd = info.cmd
                            if (cmd != 1107) {
                                if (cmd == 1115) {
                                    if (!TextUtils.isEmpty(info.url)) {
                                        musicController?.playMusic(activity, info.url, true, object : MusicController.ProgressCallback {
                                            override fun onProgress(progress: Int) {
                                                dragView?.setProgress(progress)
                                            }

                                            override fun onStart() {
                                                isActive = false
                                                if (musicAnimator != null) {
                                                    musicAnimator?.end()
                                                }
                                                dragView?.visibility = View.VISIBLE
                                                dragView?.setImageResource(com.zalvotec.business.base.R.drawable.music_stop)
                                                val button = dragView ?: return
                                                button.tag = com.zalvotec.business.base.R.drawable.music_stop
                                            }
                                        })
                                        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND",
                                            "receive musicSource :" + info.url)
                                    } else {
                                        WBLogger.Remote.logImmediately(2, "PLAY_SOUND", "PLAY_SOUND",
                                            "musicSource is empty")
                                    }
                                }
                            } else {
                                val roseInfoList = info.roseInfoList
                                if (roseInfoList != null && roseInfoList.size > 0) {
                                    for (i in 0 until info.roseInfoList.size) {
                                        musicController?.showFlowerByType(activity, chatContainer, info.roseInfoList[i].fileName,
                                            info.roseInfoList[i].birthrate)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ClickAgentHelper.reportCrash(e)
                    }
                }
            } else {
                try {
                    val json = JSONObject(message.body)
                    // A body without "body" or "displayType" returns before the message is
                    // forwarded to the game below.
                    val body = json.optJSONObject("body") ?: return
                    val displayTypes = body.optJSONArray("displayType") ?: return
                    for (i in 0 until displayTypes.length()) {
                        val displayType = displayTypes.getInt(i)
                        // 1: barrage
                        if (displayType == 1) {
                            val content = body.optString("content")
                            if (!TextUtils.isEmpty(content)) {
                                val danmu = GsonHolder.getGson().fromJson(content, Danmu::class.java)
                                if (json.has("bizType")) {
                                    danmu.bizType = json.getInt("bizType")
                                }
                                val currentBizType = this.bizType
                                val danmuBizType = danmu.bizType
                                // Only a barrage whose biz type matches this controller's bizType
                                // is shown and reported; a mismatch is logged. Either way the loop
                                // stops at the first displayType 1.
                                if (currentBizType == danmuBizType) {
                                    sendDanmu(danmu)
                                    var sendToType = ""
                                    if (body.has("chatMsgSendToTypeEnum")) {
                                        sendToType = body.optString("chatMsgSendToTypeEnum")
                                    }
                                    val roomId = this.roomId
                                    if (roomId != null) {
                                        GameStatsTracker.reportBarrage(danmu.barrageId, roomId, connectionState, channelId2, danmu.styleId, sendToType)
                                    }
                                    break
                                }
                                DanmuDebugLog.INSTANCE.logBlocked(currentBizType, danmuBizType)
                            }
                            break
                        }
                        // 2: group chat
                        if (displayType == 2) {
                            // Added to the list only when the style-1 chat view exists.
                            // saveChatMessage runs either way, and the loop continues to later
                            // display types.
                            if (this.chatRecyclerView != null) {
                                val chatMessage = ChatMessage()
                                chatMessage.setMsgType("text")
                                val content = body.optJSONObject("content") ?: return
                                chatMessage.setMessage(content.getString("message"))
                                chatMessage.setUsername(content.getString("username"))
                                chatMessage.setUid(content.getString("uid"))
                                chatMessage.setNickColor(content.getString("usernameColor"))
                                chatMessage.setVipLevel(content.getInt("vipLevel"))
                                chatMessages?.add(chatMessage)
                                chatAdapter?.notifyDataSetChanged()
                                val recyclerView = this.chatRecyclerView
                                if (recyclerView != null) {
                                    val adapter = this.chatAdapter
                                    recyclerView.scrollToPosition(if (adapter != null) adapter.itemCount - 1 else 0)
                                }
                            }
                            saveChatMessage(message.body)
                        }
                        // 5: gift
                        if (displayType == 5 && UserInfoSPManager.getInstance().getGiftEffectSwitch() == 1) {
                            // Reached only with the stored gift-effect switch at 1; the loop stops
                            // after this entry.
                            val content = body.optString("content")
                            if (!TextUtils.isEmpty(content)) {
                                val bean = GsonHolder.getGson().fromJson(content, GiftBean::class.java)
                                bean.setFromUid(wbMessage.from)
                                giftPanel?.receiveMessage(bean)
                            }
                            break
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                    WBLogger.Remote.logInfo(logTag, message.body, Policy.POLICY_LOW)
                    ClickAgentHelper.reportCrash(e)
                }
            }
            val body = message.body
            // Every "chat" message not returned from above ends here: sendGameMessage records it
            // and it is passed to the game on the GL thread.
            sendGameMessage(body)
            val cocosMessage = MqttUtils.convertToCocosMsg(message.topic, message.cocosMessage)
            postChatMessage(cocosMessage)
        } else if (TextUtils.equals(message.cmd, "notify")) {
            try {
                // "notify" messages become PushContent and are dispatched. Types "2007" and "2010"
                // take the "a" object as data. Other types keep interact, then use a full parse
                // when "a" exists or the body itself otherwise.
                val json = JSONObject(message.body).getJSONObject("body")
                val type = json.optString("t")
                var content = PushContent()
                if ("2007" == type) {
                    content.setType(type)
                    content.setData(json.optJSONObject("a"))
                } else if ("2010" == type) {
                    content.setType(type)
                    content.setData(json.optJSONObject("a"))
                } else {
                    content.setType(type)
                    if (json.has("interact")) {
                        content.setInteract(json.optInt("interact"))
                    }
                    if (json.has("a")) {
                        content = PushContentParser.parse(message.body)
                    } else {
                        content.setData(json)
                    }
                }
                PushDispatcher.getInstance().dispatch(content)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                ClickAgentHelper.reportCrash(e)
                return
            }
        }
    }

    // endregion

    // region Chat

    /**
     * Puts "@username " into the input box that matches the game's input box style.
     */
    private fun insertAtUser(username: String?) {
        if (!TextUtils.isEmpty(username)) {
            // Example: username "bob" becomes "@bob " and goes to the input matching inputBoxStyle
            // 1, 2 or 3, with the cursor at the end. An empty name does nothing.
            val builder = StringBuilder()
            builder.append("@")
            builder.append(username)
            builder.append(" ")
            val config = this.gameConfig
            if (config != null) {
                val gameConf = config.gameConf
                if (gameConf != null && 1 == gameConf.inputBoxStyle) {
                    sendPanel?.setInputText(builder.toString())
                }
            }
            val config1 = this.gameConfig
            if (config1 != null) {
                val gameConf = config1.gameConf
                if (gameConf != null && 2 == gameConf.inputBoxStyle) {
                    inputEditText?.setText(builder.toString())
                    inputEditText?.setSelection(builder.toString().length)
                }
            }
            val config2 = this.gameConfig
            if (config2 != null) {
                val gameConf = config2.gameConf
                if (gameConf != null && 3 == gameConf.inputBoxStyle) {
                    chatController?.show(chatContainer)
                    chatController?.getEditText()?.setText(builder.toString())
                    chatController?.getEditText()?.setSelection(builder.toString().length)
                }
            }
        }
    }

    private fun handleChatMessage(message: MqttRevParcelMessage) {
        // The parsed message is appended and the list scrolls to the last item.
        if (chatVisible) {
            val chatMessage = Gson().fromJson(message.body, ChatMessage::class.java)
            val messages = this.chatMessages
            if (messages != null) {
                messages.add(chatMessage!!)
            }
            chatAdapter?.notifyDataSetChanged()
            val recyclerView = this.chatRecyclerView
            if (recyclerView != null) {
                val adapter = this.chatAdapter
                recyclerView.scrollToPosition(if (adapter != null) adapter.itemCount - 1 else 0)
            }
        }
    }

    private fun handleDelayActions() {
        val actions = this.cacheMap
        if (actions != null) {
            if (actions.isEmpty()) {
                return
            }
            // While pauseDelayActions is true nothing runs and the entries stay. Otherwise rose
            // entries open the rose dialog, "@" entries fill the input, and the map is emptied.
            if (!pauseDelayActions) {
                WBLogger.Logcat.tag(logTag).w("handleDelayActions")
                for ((key, value) in cacheMap!!) {
                    if (key == "action_send_rose") {
                        sendRose(value["uid"] as String?)
                        continue
                    }
                    if (key == "action_send_at_ta") {
                        insertAtUser(value["username"] as String?)
                    }
                }
                cacheMap?.clear()
            }
        }
    }
    var enterTime: Long = 0
    var customLogSwitch: Boolean = false
    var customLogTag: String? = null
    var customLogEndTimeStamp: Long = 0

    /**
     * Set by updateChatBubble to whether recvPrivateChat is 1 and cleared by onStop; refreshBubble
     * enables the bubble only while true.
     */
    @JvmField
    var isGameOver = false
    var subscription: Subscription? = null
    /**
     * When true, onResume posts the bubble refresh, which clears it.
     */
    var hasPendingGlRun: Boolean = false
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var settingDialogBuilder: PlayGameSettingDialog? = null
    var isFinished: Boolean = false
    var isMuted: Boolean = false
    var isResumed: Boolean = false
    var soundIdMap: Map<Int, Int>? = null
    var onlineCount: Int = 0
    var isDanmakuOpen: Boolean = false
    var gameTypeId: String? = null
    var gameSubTypeId: String? = null
    var matchId: String? = null
    var gameOrientation: Int = -1

    private fun hideLoading() {
        loadingLayout?.release()
    }


    private fun updateLoadingLayout() {
        loadingLayout?.show(gameConfig)
    }

    private fun ensureRotateAnimator() {
        // Built once. repeatCount -1 repeats forever, one turn every 5 s at constant speed.
        // musicEventListener starts it for state 4 and ends it for 6, 7 and 9.
        if (null == musicAnimator) {
            musicAnimator = ObjectAnimator.ofFloat(
                dragView,
                "rotation",
                0f,
                360f
            )
            musicAnimator?.repeatCount = -1
            musicAnimator?.setDuration(5000)
            musicAnimator?.setInterpolator(LinearInterpolator())
        }
    }




    private fun initDanmaku() {
        // Looked up once; a portrait game (isHorizontalScreen 0) gets a status-bar top margin.
        if (null == danmakuView) {
            danmakuView = activity?.findViewById(
                R.id.danmaku)
            if (danmakuView != null) {

                if (gameConfig != null && gameConfig!!.gameConf != null) {
                    val isHorizontal = gameConfig!!.gameConf!!.isHorizontalScreen
                    if(isHorizontal == 0){
                        updateDanmakuMargin(0)
                    }
                }

                danmakuView?.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
                    override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                        // Clicks less than 1 s apart are ignored. The click is reported; then
                        // isJump 2 sends the toUid to the game as a barrage-click result, and
                        // isJump 3 opens unityJumpUrl. Other values are not consumed.
                        if (!Throttle.passIfElapsed(1 * 1000L)) {
                            return false
                        }
                        val danmaku = danmakus.last()
                        run {
                            if (danmaku == null || danmaku.tag == null) return false
                            val danmu = danmaku.tag as Danmu
                            if (gameConfig != null && gameConfig!!.gameConf != null) {
                                GameStatsTracker.reportBarrageClick(
                                    activity,
                                    if (TextUtils.isEmpty(danmu.barrageId)) "" else danmu.barrageId,
                                    gameConfig!!.gameConf!!.gameTypeId ?: "",
                                    gameConfig!!.gameConf!!.subType ?: "",
                                    (getGameConfig(this@OldCocosGameController)?.roomInfo?.roomId)?:""
                                ) // 点击弹幕埋点统计
                            }
                            val isJump: Int = danmu.isJump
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

                    override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                        // A long press reports consumed exactly when a click would act: isJump 2,
                        // or isJump 3 with a url.
                        val danmaku = danmakus.last()
                        run {
                            if (danmaku == null || danmaku.tag == null) return false
                            val danmu = danmaku.tag as Danmu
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
    /**
     * Time of the last memory warning; onTrimMemory sends at most one every 5 s.
     */
    var lastPingTime: Long = 0

    /**
     * Once true, requestBarrageConf does nothing.
     */
    var isRoomDestroyed: Boolean = false
    var handlerThread: HandlerThread? = null
    var settingDialog: PlayGameSettingDialog? = null
    var noMusicPermission: Boolean = false
    var isQuitting: Boolean = false
    var isPortraitEntry: Boolean = false
    var positionMap: Map<Int, Int>? = null

    /**
     * Sub type from the last "joinRoom" message. When non-zero it overrides the room sub type in
     * addFriend and in the "ShowInviteFriend" params.
     */
    var retryCount2: Int = 0

    /**
     * The last soundState the game sent in a room message.
     */
    var gameOpStatus: String? = null

    @JvmField
    var avatarUrl: String? = null
    /**
     * activity.firstLaunch, passed to the load statistics.
     */
    private var isFirstOpen: Boolean = true

    // Sends the typed content and the mentioned open ids to the engine when the input dialog closes
    fun onInputDialogDismiss(fragment: BaseDialogFragment<*>?) {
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
        // Same reply shape as notifyKeyboardConfirm, sent under COCOS_NEW_KEYBOARD_HIDE.
        notifyJs("COCOS_NEW_KEYBOARD_HIDE", result.toString())
    }

    fun showAlertDialog(message: String?, action: String?, payload: String?) {
        // The accept button passes action to onActionClick, which opens it as a router path;
        // payload is not used.
        val dialog = CustomAlertDialog(activity, "", message)
        dialog.acceptClickListener = View.OnClickListener { view -> onActionClick(this, action, payload, view) }
        dialog.show()
    }

    fun dispatchToGl(json: String?, channel: Int) {
        // -1 is the missing-chatType default of the selector result; the selector result is sent
        // on the GL thread.
        if (channel == -1) {
            return
        }
        val finalChannel = channel
        val finalJson = json
        runOnGLThread(Runnable { sendChatSelectorResult(finalChannel, finalJson) })
    }

    // A launch intent is usable when it carries the game config readIntentData reads
    private fun isIntentValid(intent: Intent?): Boolean {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra(GAME_CONFIG_KEY))
    }

    // The game process runs only alongside the main process it talks to over IPC
    private fun isProcStateValid(): Boolean {
        return PolarisIpcApi.isProcessAlive(Process.MAIN)
    }

    fun readIntentData(intent: Intent) {
        // gameConfig and the shared name are cleared first. A missing or malformed extra leaves
        // both null, and applyGameConfig then shows the init error and schedules the quit.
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
        // Room info comes from the "key_room_info" extra. Without it, roomId still holds the
        // previous config's id at this point (applyGameConfig sets the new one) and is loaded only
        // when the IPC service is ready.
        if (!TextUtils.isEmpty(intent.getStringExtra("key_room_info"))) {
            roomInfo = GsonHolder.getGson().fromJson(intent.getStringExtra("key_room_info"), RoomInfo::class.java)
            refreshRoomFlags()
        } else if (!TextUtils.isEmpty(roomId)) {
            if (PolarisIpcApi.isServiceReady()) {
                loadRoomInfo(roomId)
            }
        }

        applyGameConfig()

    }

    override fun getRoomInfo() {
        // The room info JSON goes to the game from the UI thread, or "{}" when none is loaded.
        runOnUiThread(Runnable { sendRoomInfo(this) })
    }

    fun sendToGl(json: String?) {
        // Volume JSON goes out as COCOS_GAME_VOLUME_CHANGE on the GL thread.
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
        // liveVoiceOpened "1" in a mini game sets groupId "1", which makes onStop keep the
        // microphone and RTC session. Otherwise a mini game reports voice closed, and every case
        // other than "1" clears the last-game records.
        val roomId = map["roomId"]
        val liveVoiceOpened = map["liveVoiceOpened"]
        if (!TextUtils.isEmpty(liveVoiceOpened) && TextUtils.equals(liveVoiceOpened, "1")) {
            WBLogger.Logcat.tag(logTag).d("======liveVoice1=========")
            if (isMiniGame) {
                groupId = "1"
                RxBus.get().post(SelectableItem(true, roomId))
                GameIpcClient.getInstance().sendRoomState(roomId, true, false, true)

            }
        } else {
            WBLogger.Logcat.tag(logTag).d("======liveVoice2=========")
            if (isMiniGame) {
                RxBus.get().post(SelectableItem(roomId, false, false))
                GameIpcClient.getInstance().sendRoomState(roomId, false, false, true)

            }
            clearLastGameInfo()
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        // Switches the speakerphone on or off on the UI thread.
        runOnUiThread(Runnable { setLiveVoiceEnabled(fullScreen) })
    }

    override fun setOrientation2(orientation: Int) {
        // Orientation 0 requests portrait only from landscape (configuration 2), and 1 requests
        // landscape only from portrait (1). The event is tracked as a success, with an empty
        // after_context when nothing changed, and the game is told the requested code.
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
        TrackEventReporter.trackEvent("change_direction", eventMap)

        postGameCode(orientation)

    }

    override fun showLoading2() {
        // Opens the JS gate, so notifyJs delivers events from here on. Then the auth info is
        // fetched and sent to the game.
        activity?.rtcFlag = true
        autoJoinEnabled = true
        setRiverAuthInfo()
    }

    override fun onShareData(result: Map<String, String>?) {
        // Common quit entry. The remind flag is set again once both no-remind times have passed.
        // quitGame is posted to the UI thread, while the engine scripts are cleaned directly here
        // rather than inside the posted block.
        WBLogger.Logcat.tag(logTag).d("=========quit==========v1")
        if (System.currentTimeMillis() >= UserInfoSPManager.getInstance().getNoRemindDlTime()
                && System.currentTimeMillis() >= UserInfoSPManager.getInstance().getNoRemindVideoTime()) {
            UserInfoSPManager.getInstance().setNeedRemind(true)
        }
        runOnUiThread(Runnable { quitGame(result ?: HashMap(), this) })
        Cocos2dxActivity.cleanEngineScripts()
        GameStatLogger.logStatDelayed(isFirstOpen, connectionState.toString(), gameMode.toString())
    }

    /**
     * Starts the background thread and handler used for MQTT work.
     */
    fun initMqttThread() {
        // Each call starts a new "mqtt" thread; onRestartGame calls it only when the handler or
        // thread is missing. handler is null if the looper is unavailable.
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
            message: com.google.protobuf.AbstractMessageLite<*, *>?,
            info: GatewayMessage.OPPageInfo?,
            bridgeCallback: ResponseCallback2
    ) {
    }

    override fun onMqttConfigResult(notified: Boolean, conf: V2GameConfig.MqttConf?, mqtt_conf_info: String?) {
        // Without notification the stored switch values are dropped and the game gets result 1.
        if (!notified) {
            clearSessionInfo()
            postGameEvent(1)
            return
        }
        // No gameConf, or noNativeRoom other than 0, closes the native room.
        if (gameConfig == null || gameConfig!!.gameConf == null || gameConfig!!.gameConf!!.noNativeRoom != 0) {
            val bridge = RustRoomBridge.getInstance()
            bridge?.closeNativeRoom()
        }
        // A positive mqtt_conf_info becomes bizType, and a new conf replaces the stored one. The
        // game then gets result 0, and the updated config is written into the intent for later
        // restarts.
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
        // Makes quitGame pause instead of finishing the activity; showToast2 clears it.
        isLoading = true
    }

    override fun onGameTitle(content: String?) {
        // The content is wrapped as a WBMessage and sent to the main process, unless native
        // connection is off.
        val wbMessage = WBMessage.createMessage(content)
        if (!isNativeNotConnect()) {
            GameIpcClient.getInstance().sendWbMessage(null, wbMessage)
        }
    }

    override fun onGameNotice(content: String?) {
        // Gift switch 0, or no gift panel, drops the request; otherwise showGiftPanel runs on the
        // UI thread with the game's JSON.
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
        // tagName is the room id that quitRoom reports.
        runOnUiThread(Runnable { quitRoom(this, tagName) })
    }

    fun uploadFileToCdn(cdnPath: String?, type: String?) {
        // Used for the file picked under request code 1008. On failure the loading dialog closes
        // and the game gets no result. On success the CDN url goes to the game with result "0" and
        // an empty filePath.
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
        // 1 shows the direction-change loading; any other value hides it.
        if (null != changeDirectionLoading) {
            if (show == 1) {
                changeDirectionLoading!!.show()
            } else {
                changeDirectionLoading!!.hide()
            }
        }
    }

    override fun getGameConfig() {
        // Fetches the auth info and sends COCOS_AUTH_RESULT.
        setRiverAuthInfo()
    }

    fun emitEventToCocosEngine(event: String?) {
        // Same gate as notifyJs, applied to river events.
        try {
            if (autoJoinEnabled) {
                WBLogger.Logcat.tag(logTag).d("emitEventToCocosEngine: " + event)
                Cocos2dxActivity.notificationJsRiver(event)
                return
            }
            WBLogger.Local.tag(logTag).d("cocosJsIsLoaded is " + autoJoinEnabled + " ,so lose " + event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun OnDialogViewClick(view: View, bundle: Bundle?) {
        // The rule view opens the game help page, passing the room id to the web view and the main
        // process first. The VIP-room view opens the room and closes settingDialog.
        val viewId = view.id
        if (viewId == com.zalvotec.business.base.R.id.rl_rule) {
            if (!TextUtils.isEmpty(roomId)) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId)
                GameIpcClient.getInstance().sendKeyValue("roomId", roomId)
            }
            val intent = Intent(activity, BrowserNSPActivity::class.java)
            intent.putExtra("jmpUrl", gameConfig?.gameConf?.gameHelpUrl)
            if (!TextUtils.isEmpty(gameConfig?.gameConf?.gameHelpTitle)) {
                intent.putExtra("title", gameConfig?.gameConf?.gameHelpTitle)
            }
            activity?.startActivity(intent)
        } else if (viewId == com.zalvotec.business.base.R.id.vip_room_info) {
            ARouter.getInstance().build("/vipRoom/enter")
                    .withString("roomId", UserInfoSPManager.getInstance().getVipRoomId())
                    .withBoolean("follower", isFollower)
                    .navigation(activity)
            settingDialog?.dismiss()
        }
    }

    /** The game's member-renewal tip: opens its url. */
    override fun onRoomTip(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            RouteNavigator.navigate(activity, text)
        }
    }

    /** RedPackageLayout's click on a packet's sender; this container opens no user card for it. */
    override fun onKeyValue(tag: String, s: String) {
    }

    override fun onUserTip(router: String?) {
        // A non-empty router switches to another game and marks the status in the main process.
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

        // data is encrypted by RC4EncryptImpl with type before sending, and null data sends null.
        // Direct mode publishes on the pt prefix plus topic; otherwise the main process sends it.
        // With nativeNotConnect nothing is sent.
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
            // After sending, an "addfriend" message is tracked with the target uid, and a
            // soundState field is stored in gameOpStatus.
            val messageType = message.getText()
            if (!TextUtils.isEmpty(messageType) && TextUtils.equals(messageType, "addfriend")) {
                val jsonObject = JSONObject(data)
                val userId = jsonObject.optString("uid")
                if (gameConfig?.gameConf != null) {
                    val gameId = gameConfig?.gameConf?.gameTypeId
                    if (!TextUtils.isEmpty(gameId)) {
                        val gameTypeId = gameConfig?.gameConf?.gameTypeId
                        TrackEventReporter.reportAddFriend(activity, "room", userId, gameTypeId, "", "")
                    }
                }
            }
            val jsonObject = JSONObject(data)
            if (jsonObject.has("soundState")) {
                gameOpStatus = jsonObject.optString("soundState")
                WBLogger.Logcat.tag(logTag).d("=========soundState=======$gameOpStatus")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onGameUid(bean: CocosGameUidBean?) {
        // The map is reused and emptied, and the toast values reset, before the new uids are
        // stored.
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
                    // Example: uids ["5","9"] give {"tks_5":"5","tks_9":"9"}.
                    tksUidMap?.put("tks_" + uids[index], uids[index])
                }
            }
            tksShowToast = bean.showToast
            tksToastTip = bean.toastTip
        }
        val uidCount = bean?.uids?.size ?: 0
        // The bubble gets members (and filter uids if filtering is on) only for a non-empty list;
        // the RxBus event below is posted in every case.
        if (uidCount > 0) {
            if (chatBubble != null) {
                chatBubble?.setUserMember(CommonTksGameStartEvent(tksUidMap))
                if (filterEnabled) {
                    chatBubble?.setFilterUids(bean?.uids)
                }
            }
        }
        RxBus.get().post(CommonTksGameStartEvent(tksUidMap))
    }

    override fun onGiftSend(sendType: String?, giftNum: Int, uid: String?) {
        // sendType replaces gameName. The uid becomes the channel name for tryJoinGame and,
        // through requestRtcToken, the sub-type argument of the token request when non-empty.
        this.gameName = sendType

        runOnUiThread {
            tryJoinGame(uid ?: "")
        }
    }

    fun onConfigurationChanged2(newConfig: Configuration) {
        // Landscape sets gameMode 1 and sends sign 1; portrait sets gameMode 0 and sends sign 0.
        // Both send code 1 on the GL thread. An undefined orientation sends nothing.
        try {
            val resultJson = JSONObject()
            resultJson.put("code", 1)

            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    gameMode = 1
                    resultJson.put("sign", 1)
                    this.runOnGLThread(Runnable { this.sendScreenOrientationChange(resultJson) })
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    gameMode = 0
                    resultJson.put("sign", 0)
                    this.runOnGLThread(Runnable { this.resendScreenOrientationChange(resultJson) })
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    fun getSeatIndex(): Int {
        // Returns bizType; setRiverAuthInfo passes it to the auth helper.
        return bizType
    }

    fun runGameScript(scriptContent: String?) {
        // scriptContent is sent as the uid of COCOS_CLICKBARRAGE_RESULT.
        this.runOnGLThread(Runnable {
            this.sendBarrageClickResult(scriptContent)
        })
    }

    override fun setMicEnabled(enabled: Boolean) {
        runOnUiThread {
            setLiveVoiceMicEnabled(enabled)
        }
    }

    override fun getUserInfo() {
        this.runOnGLThread(Runnable {
            this.sendVipThemeSources()
        })
    }

    override fun refreshGift() {
        // sendThrottle lets "clickTag" through once per 500 ms and is shared with onSeatChange, so
        // the second of two quick taps on either is dropped.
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
            // roomType 0 keeps isFullScreen, 1 sets it and any other value clears it. seatInfo
            // becomes the dialog's room id.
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
            // A visible official menu adds its title and url as an operate entry.
            if (menu != null && RoomInfo.OfficialRoomMenu.Companion.isVisible(menu)) {
                settingBuilder?.setOperateTitle(officialRoomMenu?.title)?.setOperateOptUrl(officialRoomMenu?.url)
            }
            PlayGameSettingDialog.setDialogViewClickListener(this)
            settingBuilder?.show()
        }
    }

    fun sendDanmu(context: Context?, content: String?, channelId: Int) {
        // Nothing is sent without content or before the barrage config has arrived.
        if (TextUtils.isEmpty(content) || this.danmuConfig == null) {
            return
        }

        // Trims characters up to ' ' from both ends by index. Example: "  hi " gives start 2 and
        // end 3, so "hi". The limit is checked on the trimmed text, but the untrimmed content is
        // what gets sent.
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

        // Text longer than wordLimit shows the tip and sends nothing; example: a limit of 20
        // rejects 25 characters.
        val wordLimit = this.danmuConfig?.wordLimit
        if (content.subSequence(start, end + 1).toString().length > wordLimit!!) {
            val wordLimitTip = this.danmuConfig?.wordLimitTip
            if (wordLimitTip != null) {
                AppToastUtil.show(wordLimitTip)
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
                UserInfoSPManager.getInstance().getUserIdValue(),
                cocosGameType,
                subType)

        // Display styles other than 4 send through sendGameEnter when bizType is at least 0 and
        // native connection is on. Style 4 sends a "barrage" command if the config allows it, else
        // shows its reason. The channelId parameter shadows the field: this.channelId is the room
        // channel, the parameter the barrage or input type.
        when (messageDisplayStyle) {
            1, 2, 3 -> {
                if (this.bizType >= 0 && !isNativeNotConnect()) {
                    GameIpcClient.getInstance().sendGameEnter(sendContent.toString(), this.channelId, UserInfoSPManager.getInstance().getUserIdValue(), this.bizType, channelId)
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
                            AppToastUtil.show(reason)
                        }
                    }
                    return
                }
                return
            }
            else -> {
                if (this.bizType >= 0 && !isNativeNotConnect()) {
                    GameIpcClient.getInstance().sendGameEnter(sendContent.toString(), this.channelId, UserInfoSPManager.getInstance().getUserIdValue(), this.bizType, channelId)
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
                ("\n    cocosRoomSounSwitch:\n    liveSwitch:"
                        + roomSoundSwitch + "\n    liveVol:" + liveVolume
                        + "\n    musicSwitch:" + musicSwitch + "\n    musicVol:" + musicVolume + "\n    ").trimIndent(),
                "\neffectSwitch:" + effectSwitch)

        // Applies music and live volumes. effectSwitch 0 posts sound off and anything else sound
        // on, to the main process and to this process's RxBus, where notifySoundOnEventListener
        // forwards it to the game.
        VolumeController.setMusicVolume(this.activity, musicSwitch, musicVolume)
        VolumeController.setLiveVolume(this.activity, roomSoundSwitch, liveVolume)
        if (effectSwitch == 0) {
            GameIpcClient.getInstance().sendObjectData(SoundSwitchEvent(false))
            RxBus.get().post(SoundSwitchEvent(false))
        } else {
            GameIpcClient.getInstance().sendObjectData(SoundSwitchEvent(true))
            RxBus.get().post(SoundSwitchEvent(true))
        }
    }

    val isRunning: Boolean
        get() = this.initialized

    fun reload() {
        // Sends COCOS_GAME_RESUME with type 0 on the GL thread.
        this.postM2ToGlThread()
    }

    override fun onFollowUser(followUserId: String, followUserIcon: String) {
        // Sends a follow message through ChatMessageSender with this room config and the owner
        // flag.
        val messageSender = ChatMessageSender()
        messageSender.send(this.activity, this.gameConfig, followUserId, followUserIcon, this.isOwner, 0, 0, 0, 0, null)
    }

    fun getGameLayer(): GameChatLayer? {
        return chatController
    }

    override fun showGameToast(message: String?) {
        runOnUiThread {
            message?.let { showToast(it) }
        }
    }

    fun sendResult(msgId: String?, code: Int, errorMsg: String?) {
        // Example: msgId "subscribeWorldTopic" with code 0 sends "subscribeWorldTopic_result" with
        // {"code":0,"msg":"success"}; other codes carry errorMsg.
        val jsonObject = JSONObject()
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
        // result is 1 or -1. baseInfo is stored as a string ("{}" when null), and msg only on
        // failure.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("result", if (success) 1 else -1)
            val baseInfoString = baseInfo?.toString() ?: "{}"
            jsonObject.put("baseInfo", baseInfoString)
            jsonObject.put("nativeBridgeVersion", AppBuildInfo.NATIVE_BRIDGE_VERSION.toInt())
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
        // Starts the game once. It is allowed when there is no config, when the main process owns
        // the connection, or when the game process has reported ready, and only while isInGame is
        // false.
        if ((this.gameConfig == null || this.gameConfig?.isFixGameProcConnect != true || this.gameProcReady) && !this.isInGame) {
            this.isInGame = true
            this.isLoading = false
            // A null config shows the network error and quits after 2.5 s.
            if (this.gameConfig == null) {
                WBLogger.Remote.logError("OldCocosGame", "Error: mGameConfig is null ")
                val errorMsg = WBContext.getContext().getResources().getString(com.zalvotec.core.gamestart.R.string.str_network_exception)
                AppToastUtil.show(errorMsg)
                this.scheduleGameRefresh(null)
                return
            } else {
                val sharedPrefHelper = UserInfoSPManager.getInstance()
                // The post-update load report is sent once and its flag cleared.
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
                // Example: gameConf.subType "" with roomInfo.subType 4 gives "4"; without roomInfo
                // it gives "0"; a non-empty gameConf value wins. Without gameConf both stay null.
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

            // The start event needs both gameConf and mqttConf; the load time since onCreate or
            // onRestartGame is logged first.
            if (this.gameConfig?.gameConf != null && this.gameConfig?.mqttConf != null) {
                val consumeTime = System.currentTimeMillis() - this.createTime
                WBLogger.logCustom(2, "apm", "cocosLoadingTime", "{\"consumeTime\":" + consumeTime
                        + ",\"code\":" + gameType + "}", Policy.POLICY_FULL)

                startCocosGame(this.gameConfig?.gameConf?.gameName,
                        deviceId,
                        avatarUrl,
                        UserInfoSPManager.getInstance().getUserIdValue(),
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
        // Sets or clears FLAG_KEEP_SCREEN_ON on the activity window.
        runOnUiThread {
            applyKeyboardVisible(this, show)
        }
    }

    fun sendGift(game: String?, scene: String?) {
        // Gift send type 1 sends through MusicChooser with the numeric sub type (0 when empty) and
        // "miniGame" or "game"; without mqttConf nothing is sent. Any other type publishes a
        // "flower" room message.
        if (this.gameConfig != null) {
            if (UserInfoSPManager.getInstance().getGiftSendType() == 1) {
                var subType = 0
                subType = if (!TextUtils.isEmpty(this.gameConfig?.gameConf?.subType)) {
                    this.gameConfig?.gameConf?.subType?.toInt()!!
                } else {
                    0
                }

                if (this.isMiniGame) {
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
        // Direct mode publishes on the pt prefix plus the game topic unless native connection is
        // off. Otherwise the main process receives it, without that check. The room id comes from
        // the config argument.
        val topic = this.gameConfig?.mqttConf?.topic
        val gameTopic = RoomUtils.getGameTopic(topic)

        if (this.gameConfig?.isFixGameProcConnect == true) {
            if (!isNativeNotConnect()) {
                val message = MqttMessage(gameTopic, scene, action, config?.roomInfo?.roomId)
                RustRoomBridge.getInstance()?.getConnection()
                        ?.sendWithCallback(MqttUtils.getTopicPtPrefix() + gameTopic, message)
            }
        } else {
            GameIpcClient.getInstance().sendGameConfig(gameTopic, scene, action, config)
        }
    }

    fun getEventHub(): CompositeSubscription {
        return bridgeClient
    }

    /**
     * Set once by showToast2, so the start event is sent once.
     */
    @JvmField
    var isInGame = false

    /**
     * "tks_"-prefixed keys mapped to uids, from onGameUid.
     */
    @JvmField
    var tksUidMap: MutableMap<String, String>? = null

    @JvmField
    var tksShowToast = 0

    @JvmField
    var tksToastTip: String? = null

    /**
     * Passed with gameSubTypeValue to the settings dialog.
     */
    @JvmField
    var gameTypeValue = 0

    @JvmField
    var gameSubTypeValue = 0

    /**
     * Set in onCreate and onRestartGame for the load-time metric.
     */
    private var createTime: Long = 0

    /**
     * Gates showToast2 for direct-connection configs; runStartOnGlThread sets it.
     */
    @JvmField
    var gameProcReady = false

    @JvmField
    var sendThrottle = RateLimiter<String>(500, TimeUnit.MILLISECONDS)

    /**
     * The settings dialog that onSeatChange opens.
     */
    @JvmField
    var settingBuilder: PlayGameSettingDialog.Builder? = null
    /**
     * Index to player, from the last "matchInfo" message.
     */
    var matchPlayers: MutableMap<String, String>? = null
    var playerCount = 0
    var released = false
    var isDanmuLoading = false
    var isReconnect = false
    var extraInfo: String? = null
    var state = -1

    /** Lazily resolves the container the room UI is added to. */
    val businessContainer: ViewGroup?
        get() {
            // Found once and cached in containerView. Without an activity null is returned and the
            // lookup is retried next time.
            if (containerView == null) {
                containerView = activity?.findViewById(R.id.old_cocos_business_container)
            }
            return containerView
        }

    override fun acceptCallback(amount: String, tag: String, bundle: Bundle) {
        // From the rose dialog: amount is the number entered and goes to sendGift with the uid; an
        // empty amount does nothing. Handler() uses the current thread's looper to hide the
        // keyboard 200 ms later.
        val uid = bundle.getString("uid")
        if (!TextUtils.isEmpty(amount)) {
            sendGift(uid, amount)
            Handler().postDelayed({ hideKeyboard() }, 200)
        }
    }

    override fun addFriend(fromUid: String?, fromPage: String?) {
        if (gameConfig != null) {
            // Friend mode 1 goes through FriendService with the room sub type, or retryCount2 when
            // non-zero. "profile" uses the dialog form, other pages the silent one. biztype is 0
            // without a room id and mqttConf.biztype otherwise, so a missing mqttConf sends
            // nothing.
            if (UserInfoSPManager.getInstance().getFriendMode() == 1) {
                var roomSubType = 0
                gameConfig?.roomInfo?.let {
                    roomSubType = it.subType
                }
                if (retryCount2 != 0) {
                    roomSubType = retryCount2
                }
                //点击用户头像，用户个人页面时调用
                if (TextUtils.equals(fromPage, "profile")) {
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
        // Both values must parse as integers. A negative uid, or a ret of 0 or less, requests
        // nothing; a parse failure is printed.
        try {
            val uid = uids?.toInt()
            val ret = rets?.toInt()
            if (uid != null && ret != null) {
                if (uid < 0 || ret <= 0) {
                    return
                }
                FriendService.getInstance().getFriends(uid, ret, BatchFriendSubscriber())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRemoteEvent(event: REventAction) {
        // A failed action shows the network toast and, unless reconnecting, tells the game of the
        // MQTT error.
        if (event.result != REventAction.RESULT.SUCCESS) {
            val message = WBContext.getContext().resources
                .getString(com.zalvotec.core.gamestart.R.string.str_network_exception)
            showToast(message)
            if (!isReconnect) {
                handleConnectFailure(null)
            }
        } else {
            when (event.action) {
                REventAction.Action.CONNECT -> {
                    RustLogger.d("===>[Rust] Class = onRMqttActionEvent \u6e38\u620f\u670d\u957f\u8fde\u63a5\u5efa\u7acb\u6210\u529f.")
                    // After a reconnect the game gets state 0 and the server a "reConnect"
                    // message; every connect then asks for the room info.
                    RustRoomBridge.getInstance()?.onConnected()
                    if (isReconnect) {
                        notifyMqttState(0)
                        publishGameMessage("reConnect", null, gameConfig)
                    }
                    requestRoomInfo(event)
                }
                REventAction.Action.DISCONNECT -> notifyMqttState(2)
                REventAction.Action.SUBSCRIBE -> {
                    countDownTimer?.cancel()
                    onSubscribed(event)
                    if (danmuConfig == null && !isDanmuLoading) {
                        requestBarrageConf()
                    }
                }
                else -> {}
            }
        }
    }

    override fun postGameCode(eventCode: Int) {
        runOnGLThread { notifyScreenDirectionResult(eventCode) }
    }

    override fun changeMqttPort(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        type: Int,
        extend: CocosChangeMqttPortBean.Extend?
    ) {
        startGameConnection(first, second, fifth, fourth, third, type, extend)
    }

    override fun onMqttMessageReceiver(msg: MqttRevParcelMessage) {
        WBLogger.Logcat.tag(logTag).d("onMqttMessageReceiver:$msg")
        handleGameProcMessage(msg)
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
            handleChatMessage(msg)
        }
        if (TextUtils.equals(msg.cmd, "flower") && TextUtils.equals(msg.cd, "0")) {
            val body = msg.body
            if (!TextUtils.isEmpty(body)) {
                try {
                    val json = JSONObject(body)
                    val fileName = json.getString("fileName")
                    val birthrate = json.getString("birthrate")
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
                if (this.isMiniGame) {
                    WBLogger.Logcat.tag(logTag).d("==========leave channel====  cocos kick====")
                    RxBus.get().post(ToggleState(true))
                    GameIpcClient.getInstance().sendObjectData(ToggleState(true))
                    val leaveEvent = SelectableItem(null, false, false)
                    RxBus.get().post(leaveEvent)
                    GameIpcClient.getInstance()
                        .sendRoomState(null, false, false, true)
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
                        isActive = false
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
                        extraParams?.put(sid, uid)
                        arrayId.add(uid)
                    }
                }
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
                    matchPlayers?.put(i.toString(), positionsList.getString(i))
                }
                if (json.has("config")) {
                    val config = json.getJSONObject("config")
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
            if (giftBean.fromUid == UserSession.getUid() && !giftBean.isBoxGift) {
                return
            }
            giftPanel?.receiveMessage(giftBean)
        }
        if (TextUtils.equals(msg.cmd, "joinRoom")) {
            try {
                val json = JSONObject(msg.body)
                retryCount2 = json.getInt("subType")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        handler?.post { handleBarrageMessage(msg, this) }
    }

    override fun cancelCallback() {

    }

    override fun closeGiftPanel() {
        runOnUiThread { hideGiftPanel() }
    }

    override fun confirmPasteText(text: String) {
    }

    override fun dismissLoading2() {
        runOnGLThread { sendHideKeyboard() }
    }

    fun postSystemEvent(eventCode: Int) {
        runOnGLThread { sendGameEvent(eventCode) }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): MotionEventType {
        val result = MotionEventType()
        result.trapped = false
        if (event != null) {
            if (giftPanel?.isPanelShowing() == true) {
                if (event.y > (giftPanel?.getGiftPanelTop() ?: 0)) {
                    hideGiftPanel()
                }
            }
        }
        return result
    }

    override fun onCocosMessage(cmd: String, content: String) {
        runOnUiThread { dispatchGameCallback(this, cmd, content) }
    }

    override fun syncGameState() {

    }

    /**
     * Reports to the game whether the record-audio permission is granted.
     */
    override fun hideKeyboard3() {
        val authority = if (PermissionUtils.hasSelfPermissions(activity, "android.permission.RECORD_AUDIO")) 1 else 0
        val obj = JSONObject()
        try {
            obj.put("AUDIOAUTHORITY", authority)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        notifyJs("COCOS_CHECK_MIC_AUTHORITY_RESPONSE", obj.toString())
    }

    fun postGameAction() {
        runOnGLThread { notifyGameExchange() }
    }

    private var messageBridge: KeyboardInputDialog? = null
    var isReady = false
    private var messageThrottle: RateLimiter<String> = RateLimiter(500L, TimeUnit.MILLISECONDS)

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
                val gameTypeStr = gameConfig?.roomInfo?.gameType.toString()
                params["gameType"] = gameTypeStr
                var subType = gameConfig?.gameConf?.subType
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
                params["requestCodeShare"] = 100
                return params
            }
            "CocosUploadPhoto" -> {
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
                runOnGLThread { sendKeyboardResult(telephoneBody) }
            }
            2 -> {
                val replyJson = JSONObject()
                try {
                    replyJson.put("channel", type)
                    val body = JSONObject()
                    val kbBody = messageBridge?.getExtraBody()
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

    override fun setSpeakerEnabled(enabled: Boolean) {
        val manager = OPRTCChannelManagerNew
        if (manager.isMicPermissionPending()) {
            manager.retryPendingMicSwitches()
            return
        }
        if (activity?.hasMicPermission() == true) {
            RtcAudioManager.getInstance().setAudioMode(1)
            if (!enabled) {
                RtcAudioManager.getInstance().enableLocalAudio(false)
                RtcAudioManager.getInstance().enableLocalAudio(true)
            }
            if (enabled) {
                RtcAudioManager.getInstance().muteLocalAudio(false)
                WBLogger.Remote.logImmediately(
                    2,
                    "SetLiveVoiceSpeakerEnable",
                    logTag,
                    "gameType: " + UserInfoSPManager.getInstance().currentGameType +
                        " --- SetLiveVoiceSpeakerEnable ，showVoice --- false"
                )
            }
            if (!AppInfoSpManager.getInstance().isPermissionMicrophone) {
                TrackEventReporter.reportPermission(activity, "mic", "normal", "allow", "")
                AppInfoSpManager.getInstance().markPermissionMicrophoneGranted()
            }
        }
    }

    fun postChatMessage(message: String) {
        runOnGLThread { notifyChatMessage(message) }
    }

    // ---- private helpers the call sites name and no file held (each written from its callers) ----

    // CustomAlertDialog's accept button: the action is a router path (ActionDispatcher.Listener.openRouter).
    private fun performAction(action: String?, payload: String?) {
        if (!TextUtils.isEmpty(action)) {
            openRouter(action!!)
        }
    }

    // The join result ends the join: live voice is now on, so volumes are forwarded (nothing else set the flag).
    private fun onLiveVoiceJoined() {
        isLiveVoiceEnabled = true
    }

    // Messages posted to the main thread are chat messages for the game (postChatMessage's path).
    private fun processMessage(message: String?) {
        if (message != null) {
            postChatMessage(message)
        }
    }

    // Keyboard visibility/height from KeyboardHeightListener: kept for readers (none in the tree yet).
    private var keyboardVisible: Boolean = false
    private var keyboardHeightDiff: Int = 0
    private fun applyInputBoxOffset(visible: Boolean, heightDiff: Int) {
        keyboardVisible = visible
        keyboardHeightDiff = heightDiff
    }

    // Hook after initGameViews looked up its views: nothing in the tree shows more work.
    private fun onGameViewsCreated() {}

    // The chat bubble holds the room id and subtype: it is refreshed from the updated config.
    private fun onRoomInfoUpdated() {
        updateChatBubble(false)
    }

    // No heartbeat message exists in the tree: the start time is kept (lastSendTime is set next to it).
    private var heartbeatStartTime: Long = 0
    private fun startHeartbeat() {
        heartbeatStartTime = System.currentTimeMillis()
    }

    // Pending input setup (set from the connection-state filter): the chat bubble is refreshed with the config.
    private fun setupInputBarStyle() {
        updateChatBubble(false)
    }

    // Old's only refresh.
    private fun refreshGame() {
        refreshState()
    }

    // Join failure (null) after the network toast: the game is told of the MQTT error (notifyMqttError, uncalled so far).
    private fun handleJoinRoomResult(result: Any?) {
        if (result == null) {
            runOnGLThread { notifyMqttError() }
        }
    }

    // nativeNotJoin while loading: the room needs no join, so the start routine (showToast2, gated on isInGame) runs.
    private fun onRoomReady() {
        showToast2()
    }

    // saveChatMessage checks both switches (saveChatMsg, activityPath) itself.
    private fun shouldSaveChat(): Boolean = true

    // The chat body: the game gets it through postChatMessage right after; kept as the last body sent.
    private var lastGameMessageBody: String? = null
    private fun sendGameMessage(body: String?) {
        lastGameMessageBody = body
    }

    // The game asked for the room info: it gets the room info JSON (event name not in the tree).
    private fun sendRoomInfo(controller: OldCocosGameController) {
        val info = controller.roomInfo
        notifyJs("COCOS_ON_GET_ROOM_INFO", if (info != null) GsonHolder.getGson().toJson(info) else "{}")
    }

    // Volume JSON to the game (volume keys, sound-effect switch): event name not in the tree.
    private fun dispatchRoomData(json: String?) {
        notifyJs("COCOS_GAME_VOLUME_CHANGE", json ?: "{}")
    }

    // reload(): the game is told to resume (type 0) on the GL thread, as notifyCocosInt does.
    private fun postM2ToGlThread() {
        runOnGLThread { notifyResume(0) }
    }

    // setKeepScreenOn(show): the activity window's keep-screen-on flag.
    private fun applyKeyboardVisible(controller: OldCocosGameController, show: Boolean) {
        val window = controller.activity?.window ?: return
        if (show) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // Can-send answer 0: confirm dialog, accept sends (NativeGameActivity.showRoseDialog).
    private fun showSendRoseDialog(msg: String?, extra: String?, toUid: String?) {
        val context = activity ?: return
        val dialog = CustomAlertDialog(context, "", msg)
        dialog.acceptClickListener = View.OnClickListener { sendRose(extra, toUid) }
        dialog.show()
    }

    // Can-send answer 1: NativeGameActivity.sendRose(a, b)'s MQTT branch, positions kept as called
    // ("flower" room message); the server charges and answers.
    private fun sendRose(extra: String?, toUid: String?) {
        val config = gameConfig ?: return
        val content = RoomUtils.mqttRoomSendRose(roomId, extra, toUid)
        publishGameMessage("flower", content, config)
    }

    // First-connection failure after the network toast: the game is told of the MQTT error.
    private fun handleConnectFailure(result: Any?) {
        runOnGLThread { notifyMqttError() }
    }

    // Subscribe succeeded: the game gets the connected state (3, as connect status 12 sends).
    private fun onSubscribed(event: REventAction) {
        sendGameEvent(3)
    }

    // onGameReady: the block runs on the UI thread (no adoration source exists in the tree).
    private fun onAdorationReceived(block: () -> Unit) {
        runOnUiThread { block() }
    }

    // Pending input setup, once the game is ready.
    private fun refreshInputPanel(controller: OldCocosGameController) {
        if (controller.hasPendingInputSetup) {
            controller.setupInputBarStyle()
            controller.hasPendingInputSetup = false
        }
    }

    // onCreate's container setup: the game views (onRestart does initGameViews at the same place).
    private fun initGameContainer() {
        initGameViews()
    }

    // Every listener interface Old implements is registered by registerListeners() right after this call,
    // and the stop code unregisters only those: nothing more is shown.
    private fun registerEventListeners() {}

    // onReportEvent: the game's report goes to the remote log (no stat event in the tree).
    private fun recordEvent(eventExtra: String?, time: String?) {
        WBLogger.Remote.logImmediately(3, "CocosBridge", "onReportEvent", "extra: $eventExtra, time: $time")
    }

    // setSeatState: kept per seat (no seat view in the tree).
    private val seatMuteStates = HashMap<Int, Boolean>()
    private fun sendSeatState(seat: Int, mute: Boolean) {
        seatMuteStates[seat] = mute
    }

    // After connect status 12: the game process is ready, so the start routine gated on gameProcReady runs
    // (nothing else sets gameProcReady).
    private fun runStartOnGlThread() {
        gameProcReady = true
        showToast2()
    }

    // The GL task deferred while paused is the bubble refresh that clears hasPendingGlRun.
    private fun runPendingGlTask(controller: OldCocosGameController) {
        refreshBubble(controller)
    }

    // The delayed per-user actions (send rose / at ta) do not outlive the stop.
    private fun clearUserInfoCache() {
        cacheMap?.clear()
    }

    // The subscribe countdown does not outlive the stop.
    private fun cleanUpOnStop() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // refreshGameState (after a reconnect, on the GL thread): the game is told to resume with type 0
    // (type 1 is the activity resume, notifyCocosInt(1)); same as reload().
    private fun dispatchRefreshGameState() {
        notifyResume(0)
    }

    override fun onGameReady() {
        onAdorationReceived { refreshInputPanel(this) }
    }

    // Top margin below the status bar at position 0, otherwise pinned above the bottom edge.
    fun updateDanmakuMargin(position: Int) {
        val view: View? = danmakuView
        if (view != null) {
            if (position == 0) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    SystemBarUtil.getStatusBarHeight()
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
        runOnGLThread { notifyVoiceUserLeave(data) }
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
                    val frequence = sendMsgFrequence.toInt()
                    sendPanel?.setMsgFrequence(frequence)
                }
            }
            if (!TextUtils.isEmpty(roomInfo?.roomFuncSwitch) && "false" != roomInfo?.roomFuncSwitch) {
                val roomFuncSwitch = roomInfo?.roomFuncSwitch
                if (roomFuncSwitch != null) {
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

        if (!ActivityUtils.isActivityAlive(activity) || !isIntentValid(activity.intent)) {
            restartGame()
            return
        }
        if (!isProcStateValid()) {
            WBLogger.Remote.logError(
                "cocosGameError",
                "------proc state error-------main process is alive = ${PolarisIpcApi.isProcessAlive(Process.MAIN)}"
            )
            restartGame()
            return
        }

        val friendProvider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        friendProvider.friendInfoCache.refresh()
        GameInviteTeamManager.joinGameAndNotify(true)
        setViewVisibility(0)
        OldCocosGameController.setStateFlag(false)

        initMqttThread()
        readIntentData(activity.intent)
        isFirstOpen = activity.firstLaunch
        GameStatLogger.logStat(false, activity.firstLaunch, true, connectionState.toString(), channelId2.toString(), "", 2)
        GameMessageDispatcher.getInstance().register(this)

        isReady = false
        setCrashReportUser()
        initGameContainer()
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

        GameStatLogger.logStat(true, activity.firstLaunch, true, connectionState.toString(), channelId2.toString(), "", 3)
        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "是 OldCocos 游戏")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1000 == requestCode && -1 == resultCode && data != null) {
            if (data.getBooleanExtra("send_rose", false)) {
                if (isDanmuEnabled) {
                    sendRose(data.getStringExtra("uid"))
                    return
                }
                val params = HashMap<String, Any?>()
                params["uid"] = data.getStringExtra("uid")
                putCache("action_send_rose", params)
                return
            }
            if (data.getBooleanExtra("at_ta", false)) {
                if (isDanmuEnabled) {
                    insertAtUser(data.getStringExtra("username"))
                    return
                }
                val atParams = HashMap<String, Any?>()
                atParams["username"] = data.getStringExtra("username")
                putCache("action_send_at_ta", atParams)
                return
            }
            if (data.getBooleanExtra("add_friend", false)) {
                addFriend(data.getStringExtra("uid"), "profile")
                return
            }
            if (data.getBooleanExtra("kick", false)) {
                kickUser(data.getStringExtra("uid"))
                return
            }
        } else if (requestCode == 100 && data != null) {
            val msg = data.getStringExtra("msg")
            if (msg != null && !TextUtils.isEmpty(msg)) {
                AppToastUtil.showToast(msg)
                return
            }
        } else if (requestCode == 11003) {
            if (data != null) {
                val selectUid = data.getStringExtra("selectUid")
                val chatType = data.getIntExtra("chatType", -1)
                if (!TextUtils.isEmpty(selectUid) && chatType != -1) {
                    dispatchToGl(selectUid, chatType)
                    return
                }
            }
        } else if (requestCode == 9057) {
            if (data != null) {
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
        if (roomId.isNullOrEmpty()) {
            return
        }
        this.roomId = roomId
        gameConfig?.roomInfo?.apply {
            this.roomId = roomId
        }

        UserInfoSPManager.getInstance().setRoomId(roomId)
        if (!TextUtils.equals(roomId, "999999999")) {
            setCurrentGameRoom(roomId, "cocos")
            UserInfoSPManager.getInstance().setLastRoomId(roomId)
            UserInfoSPManager.getInstance().setLastRoomType("cocos")
            UserInfoSPManager.getInstance().setGameRoomId(roomId)
        }

        val errorHolder = ValueHolder()
        errorHolder.value = roomId
        GameIpcClient.getInstance().sendObjectData(errorHolder)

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

    private var contentView: View? = null
    private var handled = false

    private var currentPage: Int = 0

    override fun markHandled() {
        handled = true
    }

    override fun setSeatState(seat: Int, mute: Boolean) {
        runOnUiThread { sendSeatState(seat, mute) }
    }

    /** The "topic" string of a world-topic request, or null. */
    private fun getTopic(element: JsonElement?): String? {
        val topic = element?.takeIf { it.isJsonObject }?.asJsonObject?.get("topic")
        return if (topic == null || topic.isJsonNull) null else topic.asString
    }

    override fun onCustomEvent(type: String?, element: JsonElement?) {
        if (type == null) {
            return
        }
        when (type) {
            "subscribeWorldTopic" -> {
                val topic = getTopic(element)
                if (TextUtils.isEmpty(topic)) {
                    sendResult(type, ErrorCode2.NULL_ARGUMENT, "未获取到必要参数: topic 或 topic 为空")
                    return
                }
                val procCtx = ProcCtx("opMessage", "subscribeWorldTopic")
                val model = WorldServerSubOrUnSubTopicToNativeModel()
                model.procCtx = procCtx
                model.topic = topic
                WorldMqttManager.getInstance().subscribe(model)
                sendSuccessResult(type)
            }
            "unsubscribeWorldTopic" -> {
                val topic = getTopic(element)
                if (TextUtils.isEmpty(topic)) {
                    sendResult(type, ErrorCode2.NULL_ARGUMENT, "未获取到必要参数: topic 或 topic 为空")
                    return
                }
                val procCtx = ProcCtx("opMessage", "unsubscribeWorldTopic")
                val model = WorldServerSubOrUnSubTopicToNativeModel()
                model.procCtx = procCtx
                model.topic = topic
                WorldMqttManager.getInstance().unsubscribe(model)
                sendSuccessResult(type)
            }
            "connectWorldServer" -> {
                WorldMqttManager.getInstance().connect("chatRoom", ProcCtx("opMessage", "connectWorldServer"))
                sendSuccessResult(type)
            }
            "ApmGameMemory" -> {
                if (element == null || !element.isJsonObject) {
                    return
                }
                val jsonObj = element.asJsonObject
                if (jsonObj.has("et") && jsonObj.has("gt")) {
                    val et = jsonObj["et"].asInt
                    val gt = jsonObj["gt"].asString
                    val gst = if (jsonObj.has("gst")) jsonObj["gst"].asString else ""
                    val gsn = if (jsonObj.has("gsn")) jsonObj["gsn"].asString else ""
                    GameStatLogger.logStat(true, isFirstOpen, true, gt, gst, gsn, et)
                }
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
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
        updateChatBubble(flag = true)
        updateDanmakuMargin(giftPanelMode)
        refreshState()

        cocosView?.release()
    }

    override fun notifyFollowEventListener(baseEvent: FollowEvent) {
        isFollower = (baseEvent as FollowEvent).isEnabled()
        roomInfo?:return
        roomInfo?.isFollower = isFollower
    }

    override fun notifyGameInviteEventListener(inviteEventBase: InviteEventBase) {
        val gameInviteEvent = inviteEventBase as GameInviteEvent
        if (gameInviteEvent.inviteType == 2) {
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
        runOnGLThread { cocosGameConnectionChangeHostPortResult(6) }
    }


    override fun onAudioImgSend() {}

    override fun onBackPressed() {
        UserInfoSPManager.getInstance().setLastGameConfig(null)
        appendGameStatus(false)
        activity?.moveTaskToBack(true)
    }

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        gameConfig?.gameConf?.apply {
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
        if (intent != null && !isIntentValid(intent)) {
            restartGame()
            return
        }
        setViewVisibility(View.VISIBLE)
        if (intent?.getStringExtra(GAME_CONFIG_KEY) != null) {
            WBLogger.Logcat.tag(logTag).d("onNewIntent 2")
            readIntentData(intent)
        }
        isFirstOpen =activity.firstLaunch
        GameStatLogger.logStat(true, activity.firstLaunch, true, connectionState.toString(), channelId2.toString(), "", 2)
        (ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider).friendInfoCache.refresh()
        GameInviteTeamManager.joinGameAndNotify(true)
        if (handler == null || handlerThread == null) {
            handler?.removeCallbacksAndMessages(null)
            initMqttThread()
        }
        initGameViews()
        registerEventListeners()
        registerListeners()
        updateChatBubble(flag = false)
        initGiftPanel()
        GameStatLogger.logStat(true, activity.firstLaunch, true, connectionState.toString(), channelId2.toString(), "", 3)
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
        runOnGLThread { cocosGameConnectionChangeHostPortResult(messageType) }
    }

    @Subscribe
    fun notifySoundOnEventListener(soundOnEvent: SoundSwitchEvent) {
        inputVisible = soundOnEvent.isSoundOn()
        if (inputVisible) {
            notifyGameOnGL()
            sendToGl(VolumeController.saveEffectSwitch(1))
        } else {
            notifyGameOffGL()
            sendToGl(VolumeController.saveEffectSwitch(0))
        }
    }

    override fun musicEventListener(musicEvent: MusicEvent) {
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
        GameIpcClient.getInstance().sendInit()
        isReady = false
        isPaused = false
        loadingLayout?.releaseContext()
        changeDirectionLoading?.releaseContext()
        cachedGameConfig=null
        UserInfoSPManager.getInstance().setPendingShareInfo(null)
        appendGameStatus(false)
        activity?.rtcFlag = false
        autoJoinEnabled = false
        activity = null
        giftPanel?.release()
        redPackageLayout?.releaseResources()
        GameMessageDispatcher.getInstance().unregister(this)
        OpauthBridge.clean(FfiMessage.ALPCLXType.COCOS.number)
        AlpcNativeBridge.sendJavaString("game", "clean", "")
        GameStartState.reset()
        handlerThread?.quitSafely()
        handler = null
        handlerThread = null
        WBLogger.Local.tag(tag).d("onDestroy done.")
    }

    override fun onEvent(event: IPCEvent) {
        val action = event.name
        val data = event.data
        WBLogger.Local.tag(logTag).d("onEvent() name:$action")
        when (action) {
            "select_user_event" -> {
                data ?: return
                val type = data.getInt("type")
                val selectedId = data.getString("userId")
                val toUidList = data.getString("toUidList")
                val groupList = data.getString("groupList")
                val shareModelStr = data.getString("shareModelStr")
                if (type == 1) {
                    val manager = AppEventObserveManager.getInstance()
                    val roomId = gameConfig?.roomInfo?.roomId
                    val roomGameType = gameConfig?.roomInfo?.gameType.toString()
                    val subType = gameConfig?.roomInfo?.subType.toString()
                    val shareModel = GsonHolder.getGson().fromJson(shareModelStr, WBShareModel::class.java)
                    manager.notifyISelectUserEventListener(ShareTargetParams(type, selectedId, roomId, roomGameType, subType, toUidList, shareModel))
                } else if (type == 3) {
                    val group = Group()
                    if (!TextUtils.isEmpty(selectedId)) {
                        group.setId(selectedId?.toLong())
                    }
                    val manager = AppEventObserveManager.getInstance()
                    val roomId = gameConfig?.roomInfo?.roomId
                    val roomGameType = gameConfig?.roomInfo?.gameType.toString()
                    val subType = gameConfig?.roomInfo?.subType.toString()
                    val shareModel = GsonHolder.getGson().fromJson(shareModelStr, WBShareModel::class.java)
                    manager.notifyISelectUserEventListener(ShareTargetParams(type, group, roomId, roomGameType, subType, groupList, shareModel))
                }
            }
            "kick_game" -> {
                UserInfoSPManager.getInstance()
                        .cocosNewPageJumpUrl = data?.getString("newPageJumpUrl", "")
                GameManager.getInstance().kickOut()
            }
            "connection_change_result" -> {
                clearSessionInfo()
                postGameEvent(1)
            }
            "notification_js" -> {
                data ?: return
                val type = data.getString("cmd")
                val jsonData = data.getString("content")
                notifyJs(type, jsonData)
            }
            "mqtt_chat" -> {
                if (data != null) {
                    data.classLoader = (OldCocosGameController::class.java.classLoader)
                    val mqttMessage = data.getParcelable<MqttRevParcelMessage>("mqttMessage")
                    if (mqttMessage != null) {
                        handleMqttMessage(mqttMessage)
                    }
                    redPackageLayout?.receiveParcelMessage(mqttMessage)
                }
            }
            "redPackage_result" -> {
                data ?: return
                var redPackageResultBean: RedPackageResultBean.RedPackageResult?
                val redPackageResult = data.getString("redPackageResult")
                if (!redPackageResult.isNullOrEmpty()) {
                    redPackageResultBean = Gson().fromJson(redPackageResult, RedPackageResultBean.RedPackageResult::class.java)
                    if (null != redPackageResultBean) {
                        if (redPackageResultBean.robResult == 0) {
                            val stringBuilder = StringBuilder(WebPageUrls.RED_PACKAGE_DIALOG)
                            try {
                                stringBuilder.append("?dialogArgs=").append(URLEncoder.encode(redPackageResult, "UTF-8"))
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            val pushBean = PushDialogBean.Builder().ofUriDefault(stringBuilder.toString(), "n_red_package_id", 1250, SharedConstants.DIALOG_SOURCE)
                            PushDialogManager.getInstance().show(pushBean)
                        } else {
                            AppToastUtil.show(redPackageResultBean.awardDesc)
                        }
                    }
                }
            }
            "wb_ticket_change" -> {
                data ?: return
                val ticket = data.getString("ticket")
                val refreshToken = data.getString("refreshToken")
                val expiredTime = data.getLong("expiredTime")
                if (!TextUtils.isEmpty(ticket)) {
                    Passport.setUserToken(ticket)
                    WBContext.getInstance().setCheckOnlineData(ticket)
                    UserSession.setTicket(ticket)
                    WBLogger.Remote.logCustom(2,
                            "passport", "OldCocosGameController: refreshToken updated")
                    UserInfoSPManager.getInstance().setTicketRefreshToken(refreshToken)
                    UserInfoSPManager.getInstance().setTicketExpiredTime(expiredTime)
                }
            }
            "wb_ad_notify" -> {
            }
            "music_event" -> {
                data ?: return
                currentPage = data.getInt("type")
                when (currentPage) {
                    4 -> {
                        dragView?.setImageResource(com.zalvotec.business.base.R.drawable.music_player)
                        dragView?.visibility = View.VISIBLE
                        if(musicAnimator?.isRunning == false) {
                            musicAnimator?.start()

                        }
                    }
                    6 -> {
                        dragView?.setImageResource(com.zalvotec.business.base.R.drawable.music_stop)
                        musicAnimator?.end()
                        musicAnimator?.pause()
                    }
                    7, 9 -> {
                        dragView?.visibility = View.GONE
                        musicAnimator?.end()
                        musicAnimator?.pause()
                    }
                    10 -> {
                        isPlaying = true
                        dragView?.setProgress(0)
                    }
                }
                WBLogger.Remote.logImmediately(2,
                        "PLAY_SOUND", "PLAY_SOUND", "musicStatus: " + currentPage)

            }
            "screen_share_event" -> {
                data ?: return
                var contentType = data.getInt("contentType")
                var shareToType = data.getInt("shareToType")
                var urlStr = data.getString("screenUrl")
                var selectFriendList: ArrayList<String>? = data.getStringArrayList("selectFriendList")
                var selectGroupList: ArrayList<String>? = data.getStringArrayList("selectGroupList")
                AppEventObserveManager.getInstance().notifyISelectUserEventListener(ShareTargetParams(selectFriendList, selectGroupList, contentType, shareToType, urlStr))
            }
            "mqttState" -> {
                data ?: return
                val result = data.getShort("result")
                val action = data.getShort("action")
                if (result.toInt() == 6) {
                    if (action.toInt() == 3) {
                        val topics = data.getStringArray("topics")
                        if (topics != null) {
                            //如果已经配置好弹幕信息，则无需替换弹幕配置
                            for (s in topics) {
                                if (TextUtils.equals(s, MqttUtils.getTopicGameS2C(gameConfig?.mqttConf?.topic)) && danmuConfig == null) {
                                    requestBarrageConf()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            "common_follow" -> {
                data ?: return
                isFollower = data.getBoolean("isFollow")
                roomInfo?.isFollower = isFollower
            }
            "switch_game" -> {
                data ?: return
                val parameter = data.getString("sameGameProtocolMsg", "")
                val jsonStr = ResponseHelper.successJsonFromString(parameter)
                AlpcNativeBridge.sendJavaString("opGameSwitch", "gameToGame", jsonStr)
            }
            "sync_switch_data"->{
                //同步切换游戏配置
                if (!TextUtils.isEmpty(gameId) && gameId!!.toInt() > 0) {
                    bizType = gameId!!.toInt()
                }
                if (gameConfig != null) {
                    gameConfig?.mqttConf?.topic = gameType
                    gameConfig?.mqttConf?.host = mqttHost
                    gameConfig?.mqttConf?.port = userId?.toInt() ?: 0
                    if (!TextUtils.isEmpty(extraParam) && JsonValueWrapper.parseInt(extraParam) > 0) {
                        gameConfig?.mqttConf?.keepAlive = JsonValueWrapper.parseInt(extraParam)
                    }
                }
                postGameEvent(0)
                if (activity != null) {
                    val intent = activity!!.intent
                    intent?.putExtra(GAME_CONFIG_KEY, gson.toJson(gameConfig))
                }
                clearSessionInfo()
            }
            "r_connect_status" -> {
                if (data != null) {
                    val connectStatus = data.getShort("connectStatus")
                    val eventMqttClientHandleId = data.getString("clientId")
                    var gameConfigMqttClientHandleId: String? = null
                    if (gameConfig?.mqttConf != null) {
                        gameConfigMqttClientHandleId = RMqttManager.channelKey(gameConfig!!.mqttConf!!.host,
                                gameConfig!!.mqttConf!!.port)
                    }
                    RustLogger.debug(
                            "===>[Rust] Class= OldCocosGameController onEvent => Name= r_connect_status, EventClientHandleId= " +
                                    eventMqttClientHandleId + " , GameConfigClientHandleId= "
                                    + gameConfigMqttClientHandleId
                                    + " , " + "connectStatus= " + connectStatus)
                    if (TextUtils.equals(gameConfigMqttClientHandleId, eventMqttClientHandleId)) {
                        when (connectStatus.toInt()) {
                            9 -> {
                                sendGameEvent(0)
                                publishGameMessage("reConnect", null, gameConfig)
                                refreshGameState()
                            }
                            2 -> sendGameEvent(2)
                            12 -> {
                                sendGameEvent(3)
                                runStartOnGlThread()
                            }
                        }
                    } else if (!TextUtils.isEmpty(mqttHost) && !TextUtils.isEmpty(userId)) {
                        // 事件来自切换后的连接
                        val swapGameMqttKey = RMqttManager.channelKey(mqttHost,
                                userId?.toInt() ?: 0)
                        if (TextUtils.equals(swapGameMqttKey, eventMqttClientHandleId)) {
                            if (connectStatus.toInt() == 9) {
                                if (!isNativeNotConnect()) {
                                    RustLogger.debug("===>[Rust] Class= OldCocosGameController \u901a\u77e5\u4e3b\u8fdb\u7a0b changeGameConnectionToSwitchConnection")
                                    GameIpcClient.getInstance().sendRefresh()
                                }
                            } else {
                                if (!isNativeNotConnect()) {
                                    GameIpcClient.getInstance().sendStop()
                                }
                            }
                        }
                    }
                }
            }
            "connect_status" -> if (data != null) {
                val recConnectStatus = data.getShort("connectStatus")
                val socketHandleClientHandleId = data.getString("clientId")
                val host = gameConfig?.mqttConf?.host
                val port = gameConfig?.mqttConf?.port ?: 0
                val gameConfigMqttClientHandleId = RMqttManager.channelKey(host, port)
                RustLogger.debug(
                        "===>[Rust] Class= OldCocosGameController onEvent => Name= connect_status, EventClientHandleId= " +
                                socketHandleClientHandleId + " , GameConfigClientHandleId= "
                                + gameConfigMqttClientHandleId
                                + " , " + "connectStatus= " + recConnectStatus)
                if (TextUtils.equals(gameConfigMqttClientHandleId, socketHandleClientHandleId)) {
                    if (recConnectStatus.toInt() == 9) {
                        sendGameEvent(0)
                    } else if (recConnectStatus.toInt() == 10) {
                        if (!isNativeNotConnect()) {
                            GameIpcClient.getInstance().sendReset()
                        }
                        publishGameMessage("reConnect", null, gameConfig)
                        sendGameEvent(1)
                        refreshGameState()
                    } else if (recConnectStatus.toInt() == 11) {
                        sendGameEvent(2)
                    } else if (recConnectStatus.toInt() == 12) {
                        sendGameEvent(3)
                        runStartOnGlThread()
                    }
                } else if (!TextUtils.isEmpty(mqttHost) && !TextUtils.isEmpty(userId)) {
                    val swapGameMqttKey = RMqttManager.channelKey(mqttHost, userId?.toInt() ?: 0)
                    if (TextUtils.equals(swapGameMqttKey, socketHandleClientHandleId)) {
                        if (recConnectStatus.toInt() == 9 || recConnectStatus.toInt() == 10) {
                            // 游戏切换连接已成功，通知主进程
                            if (!isNativeNotConnect()) {
                                GameIpcClient.getInstance().sendRefresh()
                            }
                        } else {
                            if (!isNativeNotConnect()) {
                                GameIpcClient.getInstance().sendStop()
                            }
                        }
                    }
                }
            }

        }

    }
    var gameExtra: String? = null
    var tksMessageMap: Map<String, String>? = null
    var tksChatMode = 0
    var tksSoundUrl: String? = null
    var stateChanged = false
    var isAttached = false
    var isConnected = false
    var sceneName: String? = null
    var isInitDone = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): MotionEventType {
        val ab = MotionEventType()
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                ab.trapped = true
                ab.eventConsumed = true
            }
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val num = VolumeController.refreshVolumeState(activity)
                sendToGl(num)
            }
        }
        return ab
    }

    override fun onPause() {
        WBLogger.Local.tag(logTag).d("onPause".toString())
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, 32)
        ClickAgentHelper.trackClickStart(activity)
        isDanmuEnabled = false
        val config = gameConfig
        if (config != null) {
            val gc = config.gameConf
            val isPopup = 2 == gc?.inputBoxStyle || (config.gameConf?.inputBoxStyle == 3)
            if (isPopup) {
                if (danmakuView != null && danmakuView!!.isPrepared) {
                    danmakuView!!.pause()
                }
            }
        }
        setEngineVisible(isDanmuEnabled)
    }

    override fun onResume() {
        val active = logTag
        WBLogger.Local.tag(active).d("onResume".toString())
        ClickAgentHelper.trackClickEnd(activity)
        val config = gameConfig
        val gc = config?.gameConf
        val isPopup = 2 == gc?.inputBoxStyle || (config?.gameConf?.inputBoxStyle == 3)
        if (isPopup) {
            if (danmakuView != null && danmakuView!!.isPrepared) {
                danmakuView!!.show()
                danmakuView!!.resume()
            }
        }
        active.let { WBLogger.Local.tag(it).d("isFirstResume:$defaultEnabled".toString()) }
        if (defaultEnabled) {
            defaultEnabled = false
        } else {
            notifyCocosInt(1)
        }
        UserInfoSPManager.isGameRoom = true
        GameIpcClient.getInstance().sendClassKey(UserInfoSPManager::class.java, "isGameRoom")
        if (hasPendingGlRun) {
            runOnGLThread { runPendingGlTask(this) }
        }

        isDanmuEnabled = true
        setEngineVisible(true)
    }

    override fun onStart() {
        logTag.let { WBLogger.Local.tag(it).d("onStart".toString()) }
        if (PolarisIpcApi.isServiceReady()) {
            if (!isReady) {
                isReady = true
                initGiftPanel()
            }
        }
        CocosWebViewArgumentsManager.getInstance().setFront(false)
        GameIpcClient.getInstance().sendValue(1)
        GameIpcClient.getInstance().sendCloseMode()
        activity?.hideTitle()
    }

    override fun onStop() {
        logTag.let { WBLogger.Local.tag(it).d("onStop".toString()) }
        GameIpcClient.getInstance().sendValue(0)
        dismissWebViewDialogs()
        GameIpcClient.getInstance().sendMode()
        if (isMiniGame) {
            if (TextUtils.isEmpty(groupId) || !TextUtils.equals(groupId, "1")) {
                setMicEnabled(false)
            }
        } else if (!isGameType1700()) {
            setMicEnabled(false)
        }
        UserInfoSPManager.getInstance().setCurrentGameId("")
        if (!GameStatusHelper.isGameOver()) {
            setViewVisibility(View.GONE)
            applyOrientation()
            val layout = redPackageLayout
            if (layout != null) {
                layout.releaseResources()
            }
            handler?.removeCallbacksAndMessages(null)
            RtcAudioManager.getInstance().removeEventHandler(rtcEventListener)
            try {
                RxBus.get().unregister(this)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            initialized = false
            isGameOver = false
            PolarisIpcApi.unregisterNamedListener(this)

            AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this)
            AppEventObserveManager.getInstance().unregisterIMusicEventListener(this)
            AppEventObserveManager.getInstance().unregisterIGameInviteEventListener(this)
            AppEventObserveManager.getInstance().unregisterIFollowEventListener(this)
            AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this)
            ActivityResourceHelper.release(activity)

            dragView?.setVisibility(View.GONE)
            clearUserInfoCache()
            restartCocos()
            releaseDanmu()
            if (TextUtils.isEmpty(groupId) || !TextUtils.equals(groupId, "1")) {
                resetSession()
                groupId = null
            }
            if (!isNativeNotConnect()) {
                GameIpcClient.getInstance().sendNotify()
                GameIpcClient.getInstance().sendStart()
                GameMqttMessageDispatcher.getInstance().removeListener(this)
                if (gameConfig?.isFixGameProcConnect == true) {
                    RustRoomBridge.getInstance()?.disconnect()
                    RustRoomBridge.getInstance()?.release()
                    RustRoomBridge.clearInstance()
                } else {
                    GameIpcClient.getInstance().sendInit()
                }
            }
            cleanUpOnStop()
            chatBubble?.setBubbleEnable(false)
            val dialog = activity?.supportFragmentManager?.findFragmentByTag("CHAT_DIALOG_FRAGMENT") as BaseDialogFragment<*>?
            if (dialog != null && dialog.isVisible) {
                dialog.dismissAllowingStateLoss()
            }
            clearPendingRouter()
            setPlayingState(true)
            GameTypeReset.resetGameType()
            autoJoinEnabled = false
            OpauthBridge.clean(FfiMessage.ALPCLXType.COCOS.number)
            AlpcNativeBridge.sendJavaString("game", "clean", "")
            GameStartState.reset()
        }
        giftPanel?.closePanel()
        val config = gameConfig
        if (config != null) {
            val gc = config.gameConf
            val info = config.roomInfo
            if (gc != null && info != null && info.gameType == GameUtils.GameType.PET.value) {
                loadLocalPushes()
            }
        }
        isPaused = false
        customLogSwitch = false
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        ) {
            var gameName: String? = ""
            val config = gameConfig
            if (config != null && config.gameConf != null) {
                val gc = config.gameConf
                if (gc != null) {
                    gameName = gc.gameName
                }
            }
            val infoMap = HashMap<String, String>()
            infoMap.put("brand", Build.BRAND)
            infoMap.put("model", Build.MODEL)
            infoMap.put("info", "$gameName - 内存不足")
            WBLogger.logCocos("cocos230", GsonHolder.getGson().toJson(infoMap), false)
            if (System.currentTimeMillis() - lastPingTime > 5000L) {
                runOnGLThread { sendMemoryWarning() }
                lastPingTime = System.currentTimeMillis()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val config = VolumeController.buildVolumeConfig(activity)
        val json = Gson().toJson(config)
        sendToGl(json)
        if (hasFocus && isDanmuEnabled) {
            handleDelayActions()
        }
    }

    // --- IH5DialogOpenMemberListener ---
    override fun openMember(isMember: Boolean) {
        try {
            val obj = JSONObject()
            obj.put("isMember", if (isMember) 1 else 0)
            obj.put("code", if (isMember) 1 else 0)
            notifyJs("COCOS_SCENE_MEMBER_RENEWAL_RESULT", obj.toString())
        } catch (ignored: Exception) {}
    }

    override fun onBackPressed2() {}

    override fun onPlayerJoin(content: String?) {
        RiverOsFfi.directCall(content)
    }

    fun postMqttPrivateMessage(content: String) {
        runOnGLThread { cocosGameMqttMessagePrivateReceived(content) }
    }

    override fun playMusic() {
        val intent = Intent(activity, KTVActivity::class.java)
        val config = gameConfig
        if (config != null) {
            intent.putExtra("config", config)
            intent.putExtra("channel", channelId)
        }
        activity?.startActivity(intent)
    }

    @Subscribe
    fun playTksGameChatMessage(event: TksChatMessageEvent?) {
        if (tksChatMode == 1 && tksMessageMap != null && event != null && !tksSoundUrl.isNullOrBlank()) {
            // Play the sound once when the message matches one of the "tks_" entries
            for ((key, value) in tksMessageMap!!) {
                if (key.startsWith("tks_") && TextUtils.equals(value, event.content)) {
                    SoundPlayer().loadWhenReady(Cocos2dxActivity.getContext(), "tks", tksSoundUrl!!)
                    return
                }
            }
        }
    }

    override fun showKeyboard2(bean: CocosShowNewKeyboardBean?) {
        if (bean == null) {
            return
        }
        runOnGLThread { showNewKeyboard(this, bean) }
    }

    /** The reply shape the game reads: code 0 on success (1 otherwise), msg and data. */
    fun parseGameResponse(success: Boolean, message: String?, data: JsonElement?): String {
        val json = JsonObject()
        json.addProperty("code", if (success) 0 else 1)
        json.addProperty("msg", message ?: "")
        json.add("data", data)
        return GsonHolder.getGson().toJson(json)
    }

    fun setRiverAuthInfo() {
        bridgeClient.add(
            GameShareApiProvider.provideApiService3().getGameAuthApis(gameId?.toIntOrNull() ?: 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onFail(code: Int, message: String?, data: JsonElement?) {
                        notifyJs(
                            "COCOS_AUTH_RESULT",
                            parseGameResponse(false, message, null)
                        )
                    }

                    override fun onSuccess(data: JsonElement?, message: String?) {
                        if (data == null) {
                            notifyJs(
                                "COCOS_AUTH_RESULT",
                                parseGameResponse(false, "接口返回数据为空", null)
                            )
                            return
                        }
                        CocosAuthInfoHelper.INSTANCE.startAuthSetInfo(
                            data,
                            getSeatIndex(),
                            getUserSeat(this@OldCocosGameController)
                        ) { _, _ ->
                            notifyJs(
                                "COCOS_AUTH_RESULT",
                                parseGameResponse(true, null, data)
                            )
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        notifyJs(
                            "COCOS_AUTH_RESULT",
                            parseGameResponse(false, throwable.message, null)
                        )
                    }
                })
        )
    }

    override fun getPlayingState(): Boolean = isPlaying

    fun postStartOnGlThread() {
        runOnGLThread { runStartOnGlThread() }
    }

    override fun setPlayingState(playing: Boolean) {
        isPlaying = playing
    }

    override fun onScoreUpdate(color: Int) {
        chatController?.updateColor(color)
    }

    fun connectGameProcMqtt() {
        if (!isNativeNotConnect()) {
            if (gameConfig?.isFixGameProcConnect != true) {
                GameIpcClient.getInstance().sendClear()
            } else {
                AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "是游戏进程连接MQTT")
                WBLogger.Local.tag("OldCocosGame").i("GameProcMQTT ${GsonHolder.getGson().toJson(gameConfig?.mqttConf)}")
                if (gameConfig?.mqttConf == null) {
                    WBLogger.Local.tag("OldCocosGame").e("GameProcMQTT mqttConf Error")
                }
                val mqtt = gameConfig?.mqttConf
                if (mqtt != null) {
                    val topic = mqtt.topic
                    if (topic != null) {
                        mqttTopic = SingleGameProcessCmdHelper.getS2cTopic(topic)
                    }
                    RustRoomBridge.connect(mqtt, logTag, this, this)
                    val attempt = Ref.IntRef()
                    countDownTimer = MqttTimeoutTimer(attempt, this, mqtt).start()
                }
            }
        }
    }

    // --- ISelfAddFriendEventListener ---
    override fun selfAddFriendEventListener(event: SelfAddFriendEvent) {
        val friend = event.friend
        if (friend != null) {
            if (event.success) {
                chatBubble?.setUpdateMsg(friend)
            }
        }
    }

    override fun senMora(type: Int) {}

    override fun sendDanmuText(text: String): Boolean = true

    override fun sendDice(e: Int) {
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), channelId.toString(), "room")
            .compose(SchedulerProvider2.applySchedulers()).subscribe(object : HttpResultCallback<JsonElement>() {
            override fun onFail(code: Int, message: String?, data: JsonElement?) {
                message?.let { AppToastUtil.show(it) }
            }

            override fun onSuccess(result: JsonElement?, message: String?) {
                val obj: JsonObject? = result?.asJsonObject
                if (obj != null) {
                    val num = obj.get("num").asInt
                    var name: String? = null
                    val config = gameConfig
                    if (config != null) {
                        val gc = config.gameConf
                        if (gc != null) {
                            name = gc.gameName
                        }
                    }
                    publishGameMessage("gChat", RoomUtils.diceText(name, num.toString()), gameConfig)
                }
            }

            override fun onException(e: Throwable) {}
        }).also { bridgeClient.add(it) }
    }

    override fun sendImage(smallUrl: String, url: String, isOriginImage: Boolean) {
        val gameName = gameConfig?.gameConf?.gameName
        publishGameMessage("gChat", RoomUtils.imageText(gameName, smallUrl, url, if (isOriginImage) 1 else 0), gameConfig)
    }

    override fun sendRose(uid: String?) {
        if (!TextUtils.isEmpty(uid)) {
            val beginTransaction = activity?.getSupportFragmentManager()?.beginTransaction()
            val findFragmentByTag = activity?.getSupportFragmentManager()?.findFragmentByTag("dialog")
            if (findFragmentByTag != null && beginTransaction != null) {
                beginTransaction.remove(findFragmentByTag)
            }
            val bundle = Bundle()
            bundle.putString("uid", uid)
            val gameActivity: CocosGameActivity? = activity
            gameActivity?.let {
                val builder = EditDialogFragment.Builder(it)
                    .setTitle(R.string.str_send_rose_title)
                    .setTitleTextSize(16)
                    .setInputType(2)
                    .setInputLimitLength(7)
                builder.setInputMoreToastContent(activity?.getString(R.string.str_send_rose_too_more))
                    .setExtBundle(bundle)
                    .create()
            }
            val sendFlowerFragment = SendFlowerFragment.newInstance(bundle)
            sendFlowerFragment.callBack = this
            if (beginTransaction != null) {
                beginTransaction.add(sendFlowerFragment, "dialog").commitNowAllowingStateLoss()
            }
        }
    }

    override fun sendText(text: String, quoteMsgItem: Serializable) {
        val content: String
        var i = 0
        var length = text.length - 1
        var startFound = false
        // trim characters <= ' ' from both ends
        while (i <= length) {
            val charAt = text[if (!startFound) i else length]
            if (!startFound) {
                if (charAt.toInt() > 32) {
                    startFound = true
                } else {
                    i++
                }
            } else if (charAt.toInt() > 32) {
                break
            } else {
                length--
            }
        }
        content = text.subSequence(i, length + 1).toString()
        if (!TextUtils.isEmpty(content) && !isNativeNotConnect()) {
            val iPCClient = GameIpcClient.getInstance()
            val mqttConf = gameConfig?.mqttConf
            val topic = mqttConf?.topic
            val formatTopic = RoomUtils.getGameTopic(topic)
            val gameName = gameConfig?.gameConf?.gameName
            iPCClient.sendRoomMessage(formatTopic, "gChat", RoomUtils.chatText(gameName, content), roomId, null)
        }
    }

    override fun sendVoice(voiceUrl: String, path: String) {
        val gameName = gameConfig?.gameConf?.gameName
        publishGameMessage("gChat", RoomUtils.voiceText(gameName, voiceUrl, AMRSoundUtils.getInstance().getAudioDuration(path)), gameConfig)
    }

    @Subscribe
    fun shareCompNewResult(nameCountPair: NameCountPair) {
        if (nameCountPair.count == 2) {
            runOnGLThread {
                notifyShareResult(nameCountPair)
            }
        }
    }

    fun sendGameEvent(i: Int) {
        runOnGLThread {
            notifyMqttState(i)
        }
    }

    fun refreshGameState() {
        runOnGLThread {
            dispatchRefreshGameState()
        }
    }

    override fun showDanmu(
        uid: String?,
        username: String?,
        avatarUrl: String?,
        message: String?,
        headDressList: List<HeadDressBean>?,
        bubbleInfo: Danmu.BubbleInfo?
    ) {
        val danmu = Danmu()
        danmu.avatarUrl = avatarUrl
        danmu.userIcon = avatarUrl
        danmu.message = message
        danmu.username = username
        danmu.uid = uid
        danmu.showAvatar = "1"
        danmu.showUsername = "1"
        danmu.time = 5.0f
        danmu.position = 1
        danmu.color = "#FFFFFF"
        danmu.size = 16
        danmu.style = "0"
        danmu.headDressList = headDressList
        danmu.bubbleInfo = bubbleInfo
        sendDanmu(danmu)
    }

    override fun onRoomClosed(text: String?) {
        runOnUiThread {
            setInputBoxText(this, text)
        }
    }

    override fun uploadUserDanmuAutoOpen() {}

    fun notifyCocosInt(i: Int) {
        runOnGLThread {
            notifyResume(i)
        }
    }

    override fun showKeyboardBody(mode: Int, visible: Boolean, cocosShowKeyboardBodyBean: CocosShowKeyboardBodyBean?) {
        runOnUiThread {
            updateInput(this, visible, mode, cocosShowKeyboardBodyBean)
        }
    }

    override fun onPlayerCount(direction: Int, mode: Int) {
        gameMode = mode
        val orientation = activity?.getResources()?.getConfiguration()?.orientation
        if (direction == 0 && orientation != null && orientation == 2) {
            activity?.setRequestedOrientation(1)
        } else if (direction == 1 && orientation != null && orientation == 1) {
            activity?.setRequestedOrientation(0)
        }
    }

    fun startCocosGame(gameName: String?, gameType: String?, gameId: String?, roomId: String?, flag: Boolean, roomType: String?, mode: String?, channelId: String?, channelName: String?) {
        WBLogger.Local.tag(TAG).d("cocosGameStart: gameName : " + gameName + ", roomId : " + roomId)
        runOnGLThread {
            notifyGameStart(this, gameName, gameType, gameId, roomId, flag, roomType, mode, channelId, channelName)
        }
    }

    fun updateChatBubble(flag: Boolean) {
        val bubble = chatBubble ?: return
        bubble.setStartTimeStamp(System.currentTimeMillis())
        val config = gameConfig
        if (config != null) {
            if (config.gameConf != null) {
                bubble.setGameType(config.gameConf?.gameTypeId)
                val subType = config.gameConf?.subType
                if (TextUtils.isEmpty(subType)) {
                    bubble.setSubType(null)
                } else {
                    bubble.setSubType(subType.toString() + "")
                }
            } else {
                bubble.setGameType(null)
                bubble.setSubType(null)
            }
            if (config.roomInfo != null) {
                bubble.setRoomId(config.roomInfo?.roomId)
            } else {
                bubble.setRoomId(null)
            }
        }
        if (gameConfig?.gameConf?.recvPrivateChat == 1) {
            isGameOver = true
            bubble.setBubbleEnable(UserInfoSPManager.getInstance().getBubbleChatSwitch() == 1)
            bubble.refreshIfAttached()
            DcsLogHelper.warnScene(DcsScene.Game, "bubble_chat", "enable " + UserInfoSPManager.getInstance().getBubbleChatSwitch(), TAG, TAG)
            return
        }
        isGameOver = false
        bubble.setBubbleEnable(false)
        DcsLogHelper.warnScene(DcsScene.Game, "bubble_chat", "disable " + flag, TAG, TAG)
    }

    fun notifyGameOnGL() {
        runOnGLThread {
            notifySoundOn()
        }
    }

    // The sound-off counterpart of notifyGameOnGL (the only caller pair is the sound switch)
    fun notifyGameOffGL() {
        runOnGLThread {
            notifySoundOff()
        }
    }

    @Throws(JSONException::class)
    override fun getRoomInfo2() {
        val networkType = NetworkUtils3.getNetworkTypeName(activity)
        val json = JSONObject()
        json.put("networkType", networkType)
        notifyJs("COCOS_ON_GET_NETWORK_TYPE", json.toString())
    }

    override fun onGameMessage(subType: String?) {
        val config = gameConfig
        if (config != null && config.gameConf != null && !TextUtils.isEmpty(subType)) {
            config.gameConf?.subType = subType
        }
        if (config != null && config.roomInfo != null && !TextUtils.isEmpty(subType)) {
            try {
                val roomInfo = gameConfig?.roomInfo
                roomInfo?.subType = subType?.toInt() ?: 0
            } catch (e: Exception) {
            }
        }
        try {
            channelId2 = subType?.toInt() ?: 0
        } catch (e: Exception) {
        }
    }

    fun restartCocos() {
        runOnGLThread {
            sendGameStop()
        }
    }

    // endregion
}
