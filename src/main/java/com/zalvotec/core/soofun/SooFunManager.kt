/*
 * One process-wide object holds the state of a single open game: its launch info, scene, expanded
 * flag, synced player uids and a container view attached to the top activity's content area.
 * onStartLaunch parses the launch args, either re-expands the same game or closes the previous
 * one, then attaches the view, expands it and loads the game. closeGame destroys the view and
 * resets all of this state. MQTT messages from connectMqtt are parsed on the callback thread and
 * posted to the main thread, where they update players, close the game or call into the game page.
 * View work and page callbacks are posted through mainHandler.
 */
package com.zalvotec.core.soofun

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.hwangjr.rxbus.RxBus
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.soofun.bean.BaseInfoBean
import com.zalvotec.core.soofun.bean.SooFunGameBottomConfig
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanPlayers
import com.zalvotec.core.soofun.bean.SooFunMessageBean
import com.zalvotec.core.soofun.bean.SooFunMessageGameInfo
import com.zalvotec.core.soofun.bean.ThirdGameInfoBean
import com.zalvotec.core.soofun.service.ApiServiceProvider
import com.zalvotec.core.soofun.view.SooFunView
import com.zalvotec.core.storage.sp.UserInfoSPManager
import unnamed.AbstractToggle
import unnamed.ActivityUtils
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.SooFunLogger
import unnamed.ThreadCallOptions
import unnamed.SooFunPlayersEvent
import unnamed.UserSession

/**
 * 嗖饭（SooFun）游戏管理：启动参数、游戏容器的展开/收起、sooFunGame 通道消息、
 * 房间参数、已同步的玩家、音量，以及发给服务端的事件。
 */
object SooFunManager {

    private const val TAG = "SooFunManager"

    /** 关闭游戏上报给服务端的事件码 */
    private const val CODE_CLOSE = "SF006"

    /**
     * Lets callers on any thread, including MQTT callbacks, run view and WebView work on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 当前游戏的基础信息（启动参数 baseInfo），未打开游戏时为 null */
    var baseInfo: BaseInfoBean? = null
        private set

    /** 当前游戏的三方信息（启动参数 thirdGameInfo），未打开游戏时为 null */
    var thirdGameInfo: ThirdGameInfoBean? = null
        private set

    private var scene: SceneType = SceneType.Unknown
    private var opened = false
    private var expanded = false
    /**
     * Replaced as a whole on each sync and emptied on close. isExpandedAndSynced looks up the
     * current uid here.
     */
    private var syncedPlayers: List<String> = emptyList()

    /** 挂在当前页面上的游戏容器 */
    private var sooFunView: SooFunView? = null

    /** 游戏已展开，且当前用户在已同步的玩家里 */
    val isExpandedAndSynced: Boolean
        get() = opened && expanded && syncedPlayers.contains(UserSession.getUid())

    fun isOpened(): Boolean = opened

    fun isExpanded(): Boolean = expanded

    fun getAppKey(): String? = baseInfo?.appKey

    fun getCurrentScene(): SceneType = scene

    fun getSyncedPlayers(): List<String> = syncedPlayers

    /** layoutStyle 为 0 时全屏，与 H5 游戏容器的显示模式相同 */
    fun isFullScreen(): Boolean = thirdGameInfo?.layoutStyle == 0

    /**
     * Falls back to 1.0 when no game is open or the ratio is unset.
     */
    fun getScreenWRatio(): Float = thirdGameInfo?.screenWratio ?: 1.0f

    /**
     * Prefers whRatioV1, then whRatio, and gives 0f when neither is available.
     */
    fun getWhRatio(): Float = thirdGameInfo?.whRatioV1 ?: thirdGameInfo?.whRatio ?: 0f

    fun setBottomConfig(config: SooFunGameBottomConfig?) {
        // Passes index 0 and ignores the completion callback. It does nothing while no container
        // view exists.
        sooFunView?.applyBottomConfig(config, 0) { _, _ -> }
    }

    /**
     * 请求服务端时带上的房间参数（与 sooFunGame 消息里的 gameInfo 字段相同），未打开游戏时为 null。
     */
    fun buildRoomParamsJson(): String? {
        val base = baseInfo ?: return null
        val info = thirdGameInfo ?: return null
        val params = SooFunMessageGameInfo(
            base.gameType?.toInt(), info.gameRoomId, info.roomId, base.appKey, info.sceneCode
        )
        return GsonHolder.getGson().toJson(params)
    }

    /**
     * 连上 configName 对应的通道后订阅 topic，收到的消息交给 [onMqttMessage]。
     */
    fun connectMqtt(configName: String, topic: String?) {
        // A null or empty topic is logged and nothing is subscribed. An unknown configName makes
        // getChannelByConfig return null, and the call returns silently.
        if (topic.isNullOrEmpty()) {
            SooFunLogger.logError("connectMqtt: empty topic for $configName", TAG)
            return
        }
        val client = RMqttManager.getInstance().getChannelByConfig(configName) ?: return
        // MqttChannel takes only observers whose class carries ThreadCallOptions
        @ThreadCallOptions(isMainThread = true, isOnceCall = true, isRealConnectCall = true)
        class TopicObserver : AbstractToggle() {
            override fun onConnectSuccess(clientIdentifier: String?) {
                // The message callback is registered before subscribe, so it is already in place
                // when the subscription becomes active.
                client.addTopicCallback(topic) { message ->
                    try {
                        // The payload is decoded as UTF-8 and parsed on the callback thread. Only
                        // JsonSyntaxException is caught, and only the parsed message is posted to
                        // the main thread.
                        val rev = GsonHolder.getGson().fromJson(String(message.payload), MqttRevMessage::class.java)
                        if (rev != null) mainHandler.post { onMqttMessage(rev) }
                    } catch (e: JsonSyntaxException) {
                        SooFunLogger.logError("sooFunGame msg parse error: ${e.message}", TAG)
                    }
                }
                client.subscribe(topic)
            }

            override fun onConnectFailed(status: Int, desc: String?) {
                SooFunLogger.logError("connectMqtt failed: $status, $desc", TAG)
            }
        }
        client.addConnectObserver(TopicObserver())
    }

    /**
     * 互动消息交给 [SooFunInteractionManager]；其余只处理发给当前游戏的。
     */
    private fun onMqttMessage(message: MqttRevMessage) {
        // The interaction manager sees each message first. When it reports the message as handled,
        // game handling stops here.
        if (SooFunInteractionManager.handleMqttMessage(message)) return
        if (!opened) return
        val bean = message.getBodySafe(SooFunMessageBean::class.java) ?: return
        // Messages for another game are dropped. For example, a gameInfo appKey of "a" while "b"
        // is open is ignored.
        if (bean.gameInfo?.appKey != getAppKey()) return
        SooFunLogger.logDebug("sooFunGame msg: ${message.cmd}")
        when (message.cmd) {
            SooFunLogger.EVENT_SYNC_PLAYERS -> {
                // bizInfo is parsed as a player list. A null list syncs an empty player set.
                val players = GsonHolder.getGson().fromJson(bean.bizInfo, SooFunInteractionBeanPlayers::class.java)
                updateSyncedPlayers(players?.players?.map { it.userId } ?: emptyList())
            }
            SooFunLogger.EVENT_CLOSE_GAME -> closeGame()
            // 游戏动作与钱包更新直接交给游戏页面的同名回调
            SooFunLogger.EVENT_GAME_ACTION_UPDATE, SooFunLogger.EVENT_WALLET_UPDATE ->
                evaluateGameCallback(message.cmd, bean.bizInfo)
        }
    }

    private fun updateSyncedPlayers(uids: List<String>) {
        syncedPlayers = uids
        // Every update is broadcast on RxBus, including the empty list posted when the game
        // closes.
        RxBus.get().post(SooFunPlayersEvent(uids))
    }

    /**
     * 打开嗖饭游戏（engineType 4）。baseInfo、thirdGameInfo 是启动参数里的 JSON。
     * 同一游戏已打开时只展开容器。webViewType（WebView 内核类型）不用：容器按 [isFullScreen] 选择。
     */
    fun onStartLaunch(baseInfoJson: String?, thirdGameInfoJson: String?, webViewType: Int) {
        val base = parse(baseInfoJson, BaseInfoBean::class.java)
        val info = parse(thirdGameInfoJson, ThirdGameInfoBean::class.java)
        if (base == null || info == null) {
            SooFunLogger.logError("onStartLaunch: bad launch args", TAG)
            return
        }
        // The same appKey and gameRoomId only re-expand the container and do not reload the page.
        // A different room of the same game goes through a full close and relaunch.
        if (opened && base.appKey == getAppKey() && info.gameRoomId == thirdGameInfo?.gameRoomId) {
            expand()
            return
        }
        // The previous game is closed first, which destroys its view and resets the interaction
        // manager before the new state is stored.
        if (opened) closeGame()
        baseInfo = base
        thirdGameInfo = info
        scene = SceneType.fromCode(info.sceneCode)
        opened = true
        SooFunLogger.logInfo("${SooFunLogger.EVENT_ENTER_GAME} appKey=${base.appKey}", TAG)
        // The state is already recorded at this point. With no top activity or content view, the
        // method stops here and no view is shown.
        val view = attachView() ?: return
        view.loadIcon(base.logo)
        // The size is set before the game area is shown and the default URL loads.
        view.setWebContainerSize(getScreenWRatio(), getWhRatio())
        view.showGameArea()
        expand()
        view.loadDefaultUrl()
    }

    /** 重试：重新加载当前游戏 */
    fun resumeLaunchArgs() {
        if (!opened) return
        sooFunView?.loadDefaultUrl()
    }

    private fun expand() {
        expanded = true
        sooFunView?.showContainer(true)
    }

    /** 收起游戏容器，游戏保持运行 */
    fun handleCollapse() {
        // Does nothing when no game is open. Otherwise it keeps opened true and only hides the
        // container.
        if (!opened) return
        expanded = false
        sooFunView?.hide(false)
    }

    /** 游戏加载完成后隐藏加载页 */
    fun refreshSooFunView() {
        mainHandler.post { sooFunView?.onGameLoadSuccess() }
    }

    /** true 时去掉加载遮罩直接显示游戏，false 时显示加载页 */
    fun setGameVisible(visible: Boolean) {
        mainHandler.post {
            // true removes the loading overlays, and false shows the game area with its loading
            // page.
            if (visible) sooFunView?.hideAllViews() else sooFunView?.showGameArea()
        }
    }

    /** 把已保存的音乐、音效音量同步给游戏页面 */
    fun syncVolumes() {
        val sp = UserInfoSPManager.getInstance()
        // Each volume is serialized by Gson and passed to the page functions setBgVolume and
        // setSoundVolume.
        evaluateGameCallback("setBgVolume", sp.getSooFunVolumeMusic())
        evaluateGameCallback("setSoundVolume", sp.getSooFunVolumeSound())
    }

    /**
     * 以 JSON 参数调用游戏页面的 callback 函数；callback 为空时不调用。
     */
    fun evaluateGameCallback(callback: String?, data: Any?) {
        if (callback.isNullOrEmpty()) return
        // Serialized before posting. For example, callback "setBgVolume" with data 50 runs
        // javascript:setBgVolume(50), and null data becomes the argument null.
        val json = GsonHolder.getGson().toJson(data)
        mainHandler.post {
            // Does nothing when the container or its WebView is gone.
            sooFunView?.getGameWebView()?.loadUrl("javascript:$callback($json)")
        }
    }

    /** 主动关闭：上报当前场景的关闭事件 */
    fun sendCloseEventToServer() {
        sendCloseEventForScene(scene)
    }

    /** 场景（如语音房）关闭时，关掉在该场景打开的游戏 */
    fun onGameSceneClose(sceneType: SceneType?) {
        sendCloseEventForScene(sceneType)
    }

    /**
     * 游戏在 sceneType 场景打开时，上报 SF006 关闭事件并关闭游戏；上报结果只记日志。
     */
    fun sendCloseEventForScene(sceneType: SceneType?) {
        // Acts only when the given scene is the one the game was opened in. For example, closing
        // VoiceRoom does nothing to a game opened with scene Unknown. A null scene never matches.
        if (!opened || sceneType != scene) return
        val appKey = getAppKey()
        // Read before closeGame, because closeGame clears baseInfo and thirdGameInfo.
        val params = buildRoomParamsJson()
        // The report needs both values, but the game closes locally either way, without waiting
        // for the server's answer.
        if (!appKey.isNullOrEmpty() && !params.isNullOrEmpty()) {
            ApiServiceProvider.apiService.sendAction(appKey, params, CODE_CLOSE, null)
                .compose(SchedulerProvider2.scheduler())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, msg: String?) {}

                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                        SooFunLogger.logError("send close fail: $code, $msg", TAG)
                    }

                    override fun onException(ex: Throwable) {
                        SooFunLogger.logError("send close exception: ${ex.message}", TAG)
                    }
                })
        }
        closeGame()
    }

    private fun closeGame() {
        // Logged before the appKey is cleared, so the log still names the game.
        SooFunLogger.logInfo("${SooFunLogger.EVENT_CLOSE_GAME} appKey=${getAppKey()}", TAG)
        opened = false
        expanded = false
        sooFunView?.let {
            // The WebView is destroyed before the container is detached. Dropping the reference
            // below makes the next attachView build a fresh view.
            it.destroyWebView()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        sooFunView = null
        SooFunInteractionManager.reset()
        baseInfo = null
        thirdGameInfo = null
        scene = SceneType.Unknown
        // Also broadcasts the empty player list, so listeners drop the old players.
        updateSyncedPlayers(emptyList())
    }

    /** 把游戏容器挂到当前页面的内容区上 */
    private fun attachView(): SooFunView? {
        // Reuses an attached container, so repeated launches never stack views.
        sooFunView?.let { return it }
        val activity = ActivityUtils.getTopActivity() ?: return null
        // Returns null when there is no top activity or content view. The caller then skips all
        // view setup.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        val view = SooFunView(activity)
        // Covers the whole content area. The container decides what is actually visible.
        content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        sooFunView = view
        return view
    }

    private fun <T> parse(json: String?, type: Class<T>): T? {
        // Null or empty JSON and malformed JSON both give null, and onStartLaunch treats either as
        // bad launch args.
        if (json.isNullOrEmpty()) return null
        return try {
            GsonHolder.getGson().fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
