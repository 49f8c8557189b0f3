/*
 * Keeps one H5 game session as process-wide state. openFromStartConfig parses the start config
 * into baseInfo and gameInfo, builds the game URL, and shows one H5GameContainer dialog fragment
 * over the top FragmentActivity. The container then reports back through resumeContainer,
 * onContainerCollapsing and onContainerRemoved. Collapsing hides the container's view and adds a
 * floating button to the activity content, and tapping that button expands the game again. Channel
 * messages, page bridge calls and volume changes reach the page through callPage. sf events go to
 * the server through sendAction, using the current room params. release clears every session
 * field, so page calls and server actions do nothing until the next open.
 */
package com.zalvotec.core.soofun.h5game

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.business.base.R
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig
import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformLogin
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import com.zalvotec.core.soofun.bean.BaseInfoBean
import com.zalvotec.core.soofun.bean.SooFunMessageBean
import com.zalvotec.core.soofun.bean.SooFunMessageGameInfo
import com.zalvotec.core.soofun.bean.ThirdGameInfoBean
import com.zalvotec.core.soofun.service.ApiServiceProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import unnamed.AbstractToggle
import unnamed.ActivityUtils
import unnamed.GameIdentity
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.OverlayPlugin
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.SooFunLogger
import unnamed.ThreadCallOptions

/**
 * H5 游戏（engineType 5）管理：按启动配置打开 [H5GameContainer]，容器的收起/展开/关闭/重载/分享，
 * sooFunGame 通道消息，页面桥接回调（[H5GameNativeBridge]）、音量，以及发给服务端的 sf 事件。
 */
object H5GameManager {

    /**
     * Used both as the log tag and as the fragment tag when the container is shown.
     */
    private const val TAG = "H5GameManager"

    /** 启动参数里 H5 游戏的 engineType */
    private const val ENGINE_TYPE_H5 = 5

    /**
     * Each code is sent as the code field of sendAction by exactly one method below.
     */
    private const val CODE_SHARE = "SF003"
    private const val CODE_CLOSE = "SF006"
    private const val CODE_RECHARGE = "SF023"
    private const val CODE_LOADED = "SF024"
    private const val CODE_ACTION = "SF026"

    /**
     * MQTT callbacks, page bridge calls and network results may arrive off the main thread, so all
     * container and WebView work is posted here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * These three are set together in openFromStartConfig and cleared together in release. The
     * pair baseInfo.appKey plus gameInfo.gameRoomId identifies the open game.
     */
    private var baseInfo: BaseInfoBean? = null
    private var gameInfo: ThirdGameInfoBean? = null
    private var gameUrl: String? = null

    /** 当前由本管理器展示的容器及其宿主 */
    private var container: H5GameContainer? = null
    /**
     * Created on the activity at open, refreshed on expand, and detached in release.
     */
    private var containerHost: OverlayPlugin? = null
    /**
     * Incremented before every create, so each container created in this process gets a distinct
     * token.
     */
    private var presentationToken: Long = H5GameContainer.NO_PRESENTATION_TOKEN

    /** 收起时显示的悬浮按钮 */
    private var floatView: H5GameFloatView? = null

    /**
     * 连上 configName 对应的通道后订阅 topic，收到的消息交给 [onMqttMessage]。
     */
    @JvmStatic
    fun subscribeMqttTopics(configName: String, topic: String?) {
        // With a null or empty topic nothing is subscribed.
        if (topic.isNullOrEmpty()) return
        // If no channel exists for configName, the method returns without registering anything.
        val client = RMqttManager.getInstance().getChannelByConfig(configName) ?: return
        // MqttChannel takes only observers whose class carries ThreadCallOptions
        @ThreadCallOptions(isMainThread = true, isOnceCall = true, isRealConnectCall = true)
        class TopicObserver : AbstractToggle() {
            /**
             * Topic callback registration and subscription wait until the channel reports a
             * successful connect.
             */
            override fun onConnectSuccess(clientIdentifier: String?) {
                client.addTopicCallback(topic) { message ->
                    try {
                        // Kotlin's String(ByteArray) decodes the payload as UTF-8. Only
                        // JsonSyntaxException is caught, and parsed messages are posted because
                        // onMqttMessage touches the container.
                        val rev = GsonHolder.getGson().fromJson(String(message.payload), MqttRevMessage::class.java)
                        if (rev != null) mainHandler.post { onMqttMessage(rev) }
                    } catch (e: JsonSyntaxException) {
                        SooFunLogger.logDebugRemote("H5Game msg parse error: ${e.message}", TAG)
                    }
                }
                client.subscribe(topic)
            }

            override fun onConnectFailed(status: Int, desc: String?) {
                SooFunLogger.logDebugRemote("H5Game subscribe failed: $status, $desc", TAG)
            }
        }
        client.addConnectObserver(TopicObserver())
    }

    /** 只处理发给当前 H5 游戏的消息 */
    private fun onMqttMessage(message: MqttRevMessage) {
        // Messages are dropped when no game is open or when their appKey differs from the open
        // game's appKey.
        if (container == null) return
        val bean = message.getBodySafe(SooFunMessageBean::class.java) ?: return
        if (bean.gameInfo?.appKey != baseInfo?.appKey) return
        // The update commands call a page function named after the cmd itself, passing bizInfo as
        // JSON. Any other cmd is ignored.
        when (message.cmd) {
            SooFunLogger.EVENT_CLOSE_GAME -> closeCurrentGame()
            SooFunLogger.EVENT_GAME_ACTION_UPDATE, SooFunLogger.EVENT_WALLET_UPDATE ->
                callPage(message.cmd, bean.bizInfo)
        }
    }

    /**
     * 打开 H5 游戏。同一游戏已打开时只展开；否则先关掉当前游戏，再在当前页面上展示新容器。
     */
    @JvmStatic
    fun openFromStartConfig(config: GameStartConfig?) {
        // A missing config, an empty field or malformed JSON gives null here and ends the open
        // after a log.
        val base = parse(config?.baseInfo, BaseInfoBean::class.java)
        val info = parse(config?.thirdGameInfo, ThirdGameInfoBean::class.java)
        if (base == null || info == null) {
            SooFunLogger.logDebugRemote("openFromStartConfig: bad start config", TAG)
            return
        }
        val current = container
        // When a container exists with the same appKey and gameRoomId, the game is only re-shown
        // and nothing is recreated.
        if (current != null && base.appKey == baseInfo?.appKey && info.gameRoomId == gameInfo?.gameRoomId) {
            expandCurrentGame()
            return
        }
        // The earlier game is closed before the activity checks. If those checks fail, the method
        // returns with no game open.
        if (current != null) closeCurrentGame()
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // Showing a DialogFragment after the host has saved its state would throw, so the open is
        // skipped instead.
        if (activity.supportFragmentManager.isStateSaved) return
        baseInfo = base
        gameInfo = info
        // 与三方网页游戏相同：资源下载后从外部游戏地址前缀加载 index.html
        gameUrl = WBContext.getContext().getString(R.string.outgame_url_prefix) + "/index.html"
        // The token is bumped before create, so the new container never shares a token with an
        // earlier one.
        presentationToken++
        val c = H5GameContainer.create(GameIdentity(base.gameType, base.appKey, info.gameRoomId), info, gameUrl, presentationToken)
        container = c
        containerHost = OverlayPlugin(activity)
        c.show(activity.supportFragmentManager, TAG)
    }

    /**
     * 启动前的检查：first 为这是 H5 游戏（由本管理器接手），second 为启动参数有效。
     */
    fun handleLaunchArgs(argsStr: String?): Pair<Boolean, Boolean> {
        // Examples: {"engineType":5} gives (true, true), {} gives (false, true), and null, "[1]"
        // or unparsable text gives (false, false).
        val json = try {
            if (argsStr.isNullOrEmpty()) null else JsonParser.parseString(argsStr).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: return Pair(false, false)
        val engineType = json.get("engineType")?.takeIf { it.isJsonPrimitive }?.asInt
        return Pair(engineType == ENGINE_TYPE_H5, true)
    }

    /** 资源准备阶段：容器已在时显示加载页和游戏图标 */
    fun onReceiveShowLoadingImage(argsStr: String?) {
        SooFunLogger.logDebugRemote("H5Game loadGame: $argsStr", TAG)
        // Without a container the call only logs.
        val c = container ?: return
        c.showLoading()
        c.loadGameIcon(baseInfo?.logo)
    }

    /** 准备失败：true 关闭游戏，false 显示重试 */
    fun onReceiveRetryOrCloseGame(isClose: Boolean) {
        if (isClose) closeCurrentGame() else container?.showLoadError()
    }

    /**
     * Identity checks like this one let a container that was replaced by a later open get no host.
     * Its callbacks are ignored.
     */
    fun isContainerManaged(c: H5GameContainer): Boolean = c === container

    fun getContainerHost(c: H5GameContainer): OverlayPlugin? = if (c === container) containerHost else null

    /** 容器（重新）创建后：显示游戏图标，注入页面桥接 */
    fun resumeContainer(c: H5GameContainer) {
        if (c !== container) return
        c.loadGameIcon(baseInfo?.logo)
        // Only the two bridge WebView types get the native bridge. Any other page type gets none.
        when (val page = c.webPage) {
            is BridgeWebView -> page.addJavascriptInterface(H5GameNativeBridge(), H5GameWebviewContainer.bridgeName)
            is X5BridgeWebView -> page.addJavascriptInterface(H5GameNativeBridge(), H5GameWebviewContainer.bridgeName)
        }
    }

    /** 视图被动销毁（如离开宿主页面）按收起处理 */
    fun onContainerCollapsing(c: H5GameContainer) {
        if (c !== container) return
        showFloat()
    }

    /** 容器最终销毁：交接时保留游戏，否则清掉当前游戏 */
    fun onContainerRemoved(c: H5GameContainer, reason: H5GameContainer.RemovalReason) {
        // A COLLAPSE_HANDOFF removal keeps the session alive. Any other reason releases it.
        if (c !== container || reason == H5GameContainer.RemovalReason.COLLAPSE_HANDOFF) return
        release()
    }

    /** 收起：隐藏容器，显示悬浮按钮，游戏保持运行 */
    fun collapseCurrentGame() {
        // Setting the view to GONE keeps the fragment and its WebView alive, so the game keeps
        // running while collapsed.
        container?.view?.visibility = View.GONE
        showFloat()
    }

    private fun expandCurrentGame() {
        removeFloat()
        container?.view?.visibility = View.VISIBLE
        containerHost?.refresh()
    }

    private fun showFloat() {
        val c = container ?: return
        val activity = c.activity ?: return
        // At most one float view exists at a time, so repeated collapses add no extra buttons.
        if (floatView != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val fv = H5GameFloatView(activity)
        fv.setOnClickListener { expandCurrentGame() }
        content.addView(fv)
        floatView = fv
    }

    private fun removeFloat() {
        // The float view is removed from whatever parent holds it. Clearing the field lets
        // showFloat add a new one later.
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }

    fun reloadCurrentGame() {
        // The URL is the one stored at open, so nothing reloads without an open game.
        val url = gameUrl ?: return
        container?.loadUrl(url)
    }

    fun closeCurrentGame() {
        val c = container ?: return
        // release runs at the end of this method. A later onContainerRemoved for this container no
        // longer matches container and does nothing.
        c.setRemovalReason(H5GameContainer.RemovalReason.FINAL_RELEASE)
        c.hideAndCleanUp()
        // The isAdded check skips dismissing a fragment that is not attached. The state-loss
        // variant avoids throwing once the host has saved state.
        if (c.isAdded) c.dismissAllowingStateLoss()
        release()
    }

    /**
     * Only clears state and the float view. Dismissing the container is left to closeCurrentGame
     * or to the container's own removal.
     */
    private fun release() {
        removeFloat()
        containerHost?.detach()
        containerHost = null
        container = null
        baseInfo = null
        gameInfo = null
        gameUrl = null
    }

    /** 邀请：取游戏房间的跳转链接（SF003）并打开 */
    fun shareCurrentGame() {
        sendAction(CODE_SHARE, null, object : HttpResultCallback<JsonElement>() {
            override fun onSuccess(data: JsonElement?, msg: String?) {
                // A non-object result or a missing jumpUrl ends the share silently. Failures and
                // exceptions are dropped without a log.
                val jumpUrl = data?.takeIf { it.isJsonObject }?.asJsonObject?.get("jumpUrl")?.asString ?: return
                RouteNavigator.navigate(ActivityUtils.getTopActivity(), jumpUrl)
            }

            override fun onFail(code: Int, msg: String?, data: JsonElement?) {}

            override fun onException(ex: Throwable) {}
        })
    }

    fun sendSf006Action() {
        sendAction(CODE_CLOSE, null)
    }

    fun sendSf023Action(data: String?) {
        sendAction(CODE_RECHARGE, data)
    }

    fun sendSf026Action(data: String?) {
        sendAction(CODE_ACTION, data)
    }

    /** 页面加载完成：去掉加载页、同步音量并上报 SF024 */
    fun onNativeGameLoaded(data: String?) {
        // The saved volumes are sent right after loading, so the page starts at the levels the
        // user chose.
        mainHandler.post { container?.hideLoading() }
        val sp = UserInfoSPManager.getInstance()
        callPage("setBgVolume", sp.getH5GameVolumeMusic())
        callPage("setSoundVolume", sp.getH5GameVolumeSound())
        sendAction(CODE_LOADED, data)
    }

    /** 页面退出：上报关闭并关掉游戏 */
    fun onNativeExit(data: String?) {
        // SF006 must be sent before the close, because sendAction reads baseInfo and gameInfo,
        // which release clears. The close is posted, so the send is built first.
        sendSf006Action()
        mainHandler.post { closeCurrentGame() }
    }

    /**
     * 页面取配置：data 里的 jsCallback 收到开放平台登录码和游戏信息；取不到时不回调。
     */
    fun onNativeGetConfig(data: String?) {
        // jsCallback names the page function that will receive the config.
        val callback = parse(data, com.google.gson.JsonObject::class.java)?.get("jsCallback")?.asString
        val appKey = baseInfo?.appKey
        val info = gameInfo
        if (callback.isNullOrEmpty() || appKey.isNullOrEmpty() || info == null) return
        HttpBaseApiServiceProvider.apiService().openPlatformLogin(appKey, "code")
            .compose(SchedulerProvider2.scheduler())
            .subscribe(object : HttpResultCallback<OpenPlatformLogin>() {
                override fun onSuccess(login: OpenPlatformLogin?, msg: String?) {
                    // appId becomes a Long and falls back to 0 when it is missing or not numeric:
                    // "123" gives 123, "abc" gives 0.
                    val config = mapOf(
                        "appChannel" to info.appChannel,
                        "appId" to (info.appId?.toLongOrNull() ?: 0L),
                        "openId" to login?.openId,
                        "code" to login?.authCode,
                        "gameRoomId" to info.gameRoomId,
                        "gameMode" to info.gameMode.toString(),
                        "language" to info.language,
                        "gameConfig" to mapOf("sceneMode" to info.sceneMode, "currencyIcon" to info.currencyIcon),
                        "gsp" to info.gsp,
                        "role" to info.role
                    )
                    callPage(callback, config)
                }

                override fun onFail(code: Int, msg: String?, data: OpenPlatformLogin?) {
                    SooFunLogger.logDebugRemote("H5Game getConfig fail: $code, $msg", TAG)
                }

                override fun onException(ex: Throwable) {
                    SooFunLogger.logDebugRemote("H5Game getConfig exception: ${ex.message}", TAG)
                }
            })
    }

    /** 背景音乐音量（0..10）：保存并通知页面 */
    fun setBgVolume(volume: Int) {
        UserInfoSPManager.getInstance().setH5GameVolumeMusic(volume)
        callPage("setBgVolume", volume)
    }

    /** 音效音量（0..10）：保存并通知页面 */
    fun setSoundVolume(volume: Int) {
        UserInfoSPManager.getInstance().setH5GameVolumeSound(volume)
        callPage("setSoundVolume", volume)
    }

    /** 以 JSON 参数调用页面函数 */
    private fun callPage(function: String?, data: Any?) {
        // The function name is inserted as is, and data is serialised by Gson. For example,
        // callPage("setBgVolume", 7) loads javascript:setBgVolume(7), while a String argument
        // arrives quoted.
        if (function.isNullOrEmpty()) return
        val json = GsonHolder.getGson().toJson(data)
        // The container is read when the post runs, so a call made just before a close reaches no
        // page.
        mainHandler.post { container?.webPage?.loadUrl("javascript:$function($json)") }
    }

    /** 房间参数（与 sooFunGame 消息里的 gameInfo 字段相同），未打开游戏时为 null */
    private fun buildRoomParamsJson(): String? {
        // Null while either bean is missing. sendAction then sends nothing.
        val base = baseInfo ?: return null
        val info = gameInfo ?: return null
        return GsonHolder.getGson().toJson(
            SooFunMessageGameInfo(base.gameType?.toInt(), info.gameRoomId, info.roomId, base.appKey, info.sceneCode)
        )
    }

    /** 向服务端发 sf 事件；没有打开的游戏时不发，结果只记日志（或交给 callback） */
    private fun sendAction(code: String, data: String?, callback: HttpResultCallback<JsonElement>? = null) {
        val appKey = baseInfo?.appKey
        val params = buildRoomParamsJson()
        if (appKey.isNullOrEmpty() || params.isNullOrEmpty()) return
        ApiServiceProvider.apiService.sendAction(appKey, params, code, data)
            .compose(SchedulerProvider2.scheduler())
            .subscribe(callback ?: object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(data: JsonElement?, msg: String?) {}

                override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                    SooFunLogger.logDebugRemote("H5Game action fail: $code, $msg", TAG)
                }

                override fun onException(ex: Throwable) {
                    SooFunLogger.logDebugRemote("H5Game action exception: ${ex.message}", TAG)
                }
            })
    }

    /**
     * Returns null for null, empty or malformed JSON instead of throwing.
     */
    private fun <T> parse(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            GsonHolder.getGson().fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
