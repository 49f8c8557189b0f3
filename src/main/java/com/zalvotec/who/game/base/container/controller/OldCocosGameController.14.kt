package com.zalvotec.who.game.base.container.controller

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.Gson
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.psm.globaldialog.data.RedPackageResultBean
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout
import com.zalvotec.common.support.localpush.LocalPushManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.RoomInfo
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.passport.Passport
import com.zalvotec.core.share.WBShareModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.DragView
import com.zalvotec.polaris.event.IPCEvent
import com.zalvotec.sdk.core.storage.db.dao.Group
import com.zalvotec.sdk.log.WBLogger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import unnamed.ActivityListener
import unnamed.BaseGameActivityController
import unnamed.ChatActionCallback
import unnamed.ChatController
import unnamed.CocosGameCallback
import unnamed.DialogManager2
import unnamed.EngineCallback
import unnamed.GameEventListener2
import unnamed.GameIpcClient
import unnamed.GameLifecycleListener
import unnamed.GameManager
import unnamed.GameRoomCallback
import unnamed.GameStateListener
import unnamed.GsonHolder
import unnamed.IpcEventListener
import unnamed.LifecycleCallback
import unnamed.MqttKeyBuilder
import unnamed.NativeBridge2
import unnamed.ParseUtils
import unnamed.ResponseHelper
import unnamed.RustLogger
import unnamed.SharedConstants
import unnamed.ShareParams2
import unnamed.Subscription
import unnamed.ToastUtil2
import unnamed.UserSession
import unnamed.WebPageUrls

class OldCocosGameController : BaseGameActivityController(), CocosGameCallback, GameRoomCallback,
                               ChatActionCallback, IpcEventListener, ActivityListener,
                               CompoundButton.OnCheckedChangeListener,
                               EventInterfaceContract.ISelfAddFriendEventListener,
                               GameStateListener, GameLifecycleListener, GameEventListener2,
                               DialogFragmentCallback, ChatController.Listener,
                               EventInterfaceContract.IMusicEventListener,
                               EventInterfaceContract.IGameInviteEventListener,
                               EventInterfaceContract.IFollowEventListener,
                               EventInterfaceContract.IH5DialogOpenMemberListener,
                               LifecycleCallback, EngineCallback {

    companion object {
        @JvmField
        val logTag: String = OldCocosGameController::class.java.simpleName
        /**
         * This intent extra key carries the game config as JSON, and sync_switch_data overwrites
         * it after a game switch.
         */
        const val GAME_CONFIG_KEY = "com.zalvotec.who.gameConfigStr"
        const val AVALON_GAME_TYPE = "avalon"
        const val DEFAULT_SEND_LIMIT = 100
        const val REQUEST_CODE_B = 1008
    }

    /**
     * 是否已关注
     */
    protected var isFollower: Boolean = false

    private var chatController: ChatController? = null

    private var createTime: Long = 0
    private var dragView: DragView? = null

    private var currentPage: Int = 0
    private var musicAnimator: ObjectAnimator? = null

    private var roomInfo: RoomInfo? = null
    private var mqttHost: String? = null
    private var userId: String? = null
    private var gameType: String? = null
    private var extraParam: String? = null
    private var gameId: String? = null

    private var gameConfig: V2GameConfig? = null
    private var danmuConfig: DanmuConfig? = null
    /**
     * Nullable because the subscription exists only once it has been created.
     */
    private var gameHelper: Subscription? = null
    private var containerView: ViewGroup? = null

    private var retryCount2: Int = 0
    private var gameType2: String? = null

    private var channelId2: Int = 0
    private var filterEnabled: Boolean = false
    private var channelName: String? = null
    private var localPushManager: LocalPushManager? = null
    private var isLoading: Boolean = false
    private var isPaused: Boolean = false
    private var isPaused2: Boolean = false
    private var isActive: Boolean = false
    private var isPlaying:Boolean =true
    private var isPlaying2:Boolean =false
    private var redPackageLayout: RedPackageLayout? = null
    /**
     * Keys and values are ints; null means no counts have been set yet.
     */
    private var countMap: Map<Int, Int>? = null
    /**
     * Gson 解析器
     */
    private val gson = GsonHolder.getGson()

    private var bizType = -1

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
                // type 1 shares to a user id with toUidList, and type 3 shares to a Group with
                // groupList. All other types are ignored.
                if (type == 1) {
                    val manager = AppEventObserveManager.getInstance()
                    val roomId = gameConfig?.roomInfo?.roomId
                    // toString on a null value gives the text "null" rather than null, so
                    // listeners receive a string either way.
                    val roomGameType = gameConfig?.roomInfo?.gameType.toString()
                    val subType = gameConfig?.roomInfo?.subType.toString()
                    val shareModel = GsonHolder.getGson().fromJson(shareModelStr, WBShareModel::class.java)
                    manager.notifyISelectUserEventListener(ShareParams2(type, selectedId, roomId, roomGameType, subType, toUidList, shareModel))
                } else if (type == 3) {
                    val group = Group()
                    // The group id is set only for a non-empty id; a non-numeric id throws in
                    // toLong.
                    if (!TextUtils.isEmpty(selectedId)) {
                        group.setId(selectedId?.toLong())
                    }
                    val manager = AppEventObserveManager.getInstance()
                    val roomId = gameConfig?.roomInfo?.roomId
                    val roomGameType = gameConfig?.roomInfo?.gameType.toString()
                    val subType = gameConfig?.roomInfo?.subType.toString()
                    val shareModel = GsonHolder.getGson().fromJson(shareModelStr, WBShareModel::class.java)
                    manager.notifyISelectUserEventListener(ShareParams2(type, group, roomId, roomGameType, subType, groupList, shareModel))
                }
            }
            "kick_game" -> {
                UserInfoSPManager.getInstance()
                        .newPageJumpUrl = data?.getString("newPageJumpUrl", "")
                GameManager.getInstance().kickOut()
            }
            "connection_change_result" -> {
                // Session info is cleared before the game is told about the connection change, so
                // the event never carries stale data.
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
                    // The bundle needs this class's loader before getParcelable, or
                    // MqttRevParcelMessage cannot be unmarshalled across processes.
                    data.classLoader = (OldCocosGameController::class.java.classLoader)
                    val mqttMessage = data.getParcelable<MqttRevParcelMessage>("mqttMessage")
                    if (mqttMessage != null) {
                        handleMqttMessage2(mqttMessage)
                    }
                    // This line runs even when mqttMessage is null, so receiveParcelMessage must
                    // accept null.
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
                        // A robResult of 0 opens the result page with the raw JSON URL-encoded as
                        // dialogArgs. Any other value only toasts awardDesc.
                        if (redPackageResultBean.robResult == 0) {
                            val stringBuilder = StringBuilder(WebPageUrls.RED_PACKAGE_RESULT_PAGE)
                            try {
                                // If encoding fails, the page URL is still shown, just without its
                                // dialogArgs query.
                                stringBuilder.append("?dialogArgs=").append(URLEncoder.encode(redPackageResult, "UTF-8"))
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            val pushBean = PushDialogBean.Builder().ofUriDefault(stringBuilder.toString(), "n_red_package_id", 1250, SharedConstants.RED_PACKAGE_SCENE)
                            DialogManager2.getInstance().show(pushBean)
                        } else {
                            ToastUtil2.show(redPackageResultBean.awardDesc)
                        }
                    }
                }
            }
            "wb_ticket_change" -> {
                data ?: return
                val ticket = data.getString("ticket")
                val refreshToken = data.getString("refreshToken")
                val expiredTime = data.getLong("expiredTime")
                // The token, online check and session are updated only for a non-empty ticket.
                // refreshToken and expiredTime are stored from the same bundle even if they are
                // null or 0.
                if (!TextUtils.isEmpty(ticket)) {
                    Passport.setUserToken(ticket)
                    WBContext.getInstance().setCheckOnlineData(ticket)
                    UserSession.setTicket(ticket)
                    WBLogger.Remote.logCustom(2,
                            "passport", "OldCocosGameController: refreshToken updated")
                    UserInfoSPManager.getInstance().refreshToken = refreshToken
                    UserInfoSPManager.getInstance().expiredTime = expiredTime
                }
            }
            "wb_ad_notify" -> {
            }
            "music_event" -> {
                data ?: return
                currentPage = data.getInt("type")
                // Statuses 4, 6, 7, 9 and 10 are handled and all others are only logged. Status 4
                // starts the animator only when it exists and is not already running.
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
                        // The animator is ended before it is paused; pause after end leaves it
                        // stopped and does not restart it.
                        musicAnimator?.end()
                        musicAnimator?.pause()
                    }
                    7, 9 -> {
                        dragView?.visibility = View.GONE
                        musicAnimator?.end()
                        musicAnimator?.pause()
                    }
                    10 -> {
                        // Status 10 marks playback as active and resets the drag view progress to
                        // 0.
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
                AppEventObserveManager.getInstance().notifyISelectUserEventListener(ShareParams2(selectFriendList, selectGroupList, contentType, shareToType, urlStr))
            }
            "mqttState" -> {
                data ?: return
                val result = data.getShort("result")
                val action = data.getShort("action")
                // result and action are read as shorts and compared as ints; any other combination
                // is ignored.
                if (result.toInt() == 6) {
                    if (action.toInt() == 3) {
                        val topics = data.getStringArray("topics")
                        if (topics != null) {
                            //如果已经配置好弹幕信息，则无需替换弹幕配置
                            for (s in topics) {
                                // The barrage config is subscribed only once, on the first
                                // subscribe result (result 6, action 3) that includes this game's
                                // server-to-client topic. The early return ends the scan after
                                // that match.
                                if (TextUtils.equals(s, MqttUtils.getTopicGameS2C(gameConfig?.mqttConf?.topic)) && danmuConfig == null) {
                                    subscribeBarrageClientConf()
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
                // The flag is mirrored into roomInfo so later readers of the room see the same
                // follow state.
                roomInfo?.isFollower = isFollower
            }
            "switch_game" -> {
                data ?: return
                // The same-game switch message defaults to "" and is wrapped as a success JSON
                // before being passed to the engine.
                val parameter = data.getString("sameGameProtocolMsg", "")
                val jsonStr = ResponseHelper.successJsonFromString(parameter)
                NativeBridge2.sendJavaString("opGameSwitch", "gameToGame", jsonStr)
            }
            "sync_switch_data"->{
                //同步切换游戏配置
                if (!TextUtils.isEmpty(gameId) && gameId!!.toInt() > 0) {
                    bizType = gameId!!.toInt()
                }
                if (gameConfig != null) {
                    // The switch fields are copied into the MQTT config in this order: gameType
                    // becomes the topic, mqttHost the host, and userId the port. A null userId
                    // gives port 0, and a non-numeric one throws.
                    gameConfig?.mqttConf?.topic = gameType
                    gameConfig?.mqttConf?.host = mqttHost
                    gameConfig?.mqttConf?.port = userId?.toInt() ?: 0
                    // keepAlive is replaced only when extraParam parses to a positive number;
                    // empty, zero or negative values leave the existing keepAlive alone.
                    if (!TextUtils.isEmpty(extraParam) && ParseUtils.parseInt(extraParam) > 0) {
                        gameConfig?.mqttConf?.keepAlive = ParseUtils.parseInt(extraParam)
                    }
                }
                // The event is posted before clearSessionInfo runs, and the switched config is
                // written back into the intent first, so a recreated activity reads the new
                // connection rather than the old one.
                postGameEvent(0)
                if (activity != null) {
                    val intent = activity!!.intent
                    // The config is stored as JSON under GAME_CONFIG_KEY; a null gameConfig is
                    // serialized as Gson's null output.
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
                    // An event counts for this game only when its client id matches the key built
                    // from the current host and port. Any other id is checked against the switch
                    // target instead, so one connection's status never drives the other.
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
                            // On the switch connection, status 9 asks the main process to refresh
                            // and any other status asks it to stop. Both are skipped when
                            // isNativeNotConnect is set.
                            if (connectStatus.toInt() == 9) {
                                if (!isNativeNotConnect) {
                                    RustLogger.debug("===>[Rust] Class= OldCocosGameController \u901a\u77e5\u4e3b\u8fdb\u7a0b changeGameConnectionToSwitchConnection")
                                    GameIpcClient.getInstance().sendRefresh()
                                }
                            } else {
                                if (!isNativeNotConnect) {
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
                val gameConfigMqttClientHandleId = MqttKeyBuilder.buildKey(host, port)
                RustLogger.debug(
                        "===>[Rust] Class= OldCocosGameController onEvent => Name= connect_status, EventClientHandleId= " +
                                socketHandleClientHandleId + " , GameConfigClientHandleId= "
                                + gameConfigMqttClientHandleId
                                + " , " + "connectStatus= " + recConnectStatus)
                if (TextUtils.equals(gameConfigMqttClientHandleId, socketHandleClientHandleId)) {
                    if (recConnectStatus.toInt() == 9) {
                        sendGameEvent(0)
                    } else if (recConnectStatus.toInt() == 10) {
                        if (!isNativeNotConnect) {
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
                    val swapGameMqttKey = MqttKeyBuilder.buildKey(mqttHost, userId?.toInt() ?: 0)
                    if (TextUtils.equals(swapGameMqttKey, socketHandleClientHandleId)) {
                        // Here both 9 and 10 count as success for the switch connection, while
                        // every other status stops it.
                        if (recConnectStatus.toInt() == 9 || recConnectStatus.toInt() == 10) {
                            // 游戏切换连接已成功，通知主进程
                            if (!isNativeNotConnect) {
                                GameIpcClient.getInstance().sendRefresh()
                            }
                        } else {
                            if (!isNativeNotConnect) {
                                GameIpcClient.getInstance().sendStop()
                            }
                        }
                    }
                }
            }

        }

    }

}
