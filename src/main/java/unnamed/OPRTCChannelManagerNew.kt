/*
 * Coordinates joining, leaving, muting, subscribing and mic publishing on RTC channels from a
 * single shared object, turning each request into a PendingCallback stored in pendingCallbacks
 * under a prefix-plus-channel key. A join first fetches a token and detail config over HTTP,
 * installs the audio engine once on an executor thread, then joins through joinChannelInternal.
 * Each operation reports its immediate engine return code through setPendingResult, while
 * ChannelEventHandler reports engine events through setCallbackResult, and whichever settles an
 * entry first removes it. Mic publishing without permission is parked in micWaitList until
 * retryPendingMicSwitches or failPendingMicSwitches is called. releaseVoiceEngine tears the engine
 * down so the next join installs it again.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.zalvotec.core.media.wbrtc.bean.RtcConfig
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.openplatform.manager.RTCChannelArgsNew
import com.zalvotec.proto.gateway.GatewayMessage
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.google.gson.JsonElement
import java.lang.ref.WeakReference
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * RTC 频道管理器
 */
object OPRTCChannelManagerNew {

    /**
     * Seconds a delayed PendingCallback waits for an engine event before run() decides; 5 becomes
     * a 5000 ms post on the main looper.
     */
    const val DEFAULT_DELAY_SECONDS = 5
    /**
     * Extra config requests allowed after failures, checked against the shared retryCount, so at
     * most three retries across all joins unless setRetryCount lowers the counter.
     */
    const val RETRY_LIMIT = 3

    // RTC 业务 key 前缀
    const val JOIN_KEY_PREFIX = "joinChannel_"
    const val LEAVE_KEY_PREFIX = "leaveChannel_"
    const val SWITCH_MIC_KEY_PREFIX = "switchMic_"
    const val SWITCH_VOICE_KEY_PREFIX = "switchVoice_"
    /**
     * Mute keys append a dash and the uid to the channel, e.g. channel c1 and uid 7 give
     * muteUid_c1-7, so each remote user has its own pending entry.
     */
    const val MUTE_KEY_PREFIX = "muteUid_"

    // RTC 场景
    const val SCENE_VOICE_LIVE = "VOICE_LIVE"

    /**
     * Open requests keyed by prefix plus converted channel id; a second request with the same key
     * replaces the first entry, and entries leave the map only in succeed or failWith.
     */
    private val pendingCallbacks = ArrayMap<String, PendingCallback>()

    /**
     * Channel ids whose publish request is waiting on mic permission; the same id may appear more
     * than once.
     */
    private val micWaitList = ArrayList<String>()

    /**
     * Token configs for joins that arrived before the engine finished installing, drained by
     * onEngineInstalled.
     */
    private val pendingChannelInfos = ArrayMap<String, RtcTokenConfig>()

    /**
     * Remote uid to name lookups from the native bridge, filled lazily by onAudioVolumeIndication;
     * empty names are stored but looked up again next time.
     */
    private val uidNameCache = HashMap<String, String>()

    /**
     * Created lazily in joinChannelInternal and nulled only by releaseVoiceEngine or
     * setChannelWrapper; operations fall back to -1 when it is null.
     */
    private var channelWrapper: RtcChannelWrapper? = null

    private var useZego = false

    private var autoSubscribe = true

    /**
     * Set by joinChannel; setAutoSubscribe only touches the engine while this is true.
     */
    private var channelActive = false

    /**
     * True once onEngineInstalled has run; together with configRequested it decides whether a join
     * is queued or joined directly, and both are reset by releaseVoiceEngine.
     */
    private var engineReady = false

    private var configRequested = false

    private var micPermissionPending = false

    /**
     * Last room id and game type from joinChannel, attached to every statistics event.
     */
    private var roomId: String? = ""

    private var gameType: String? = ""

    // region 外观接口

    /**
     * 以 RtcConfig 初始化引擎并入房（异步方式创建 Engine）
     */
    private fun installAndJoin(config: RtcConfig, channelInfo: RtcTokenConfig, channelId: String) {
        // Wraps the fetched detail config with the supplier string picked by useZego; this token
        // config seeds RtcAudioManager on both paths below.
        RtcLog.debug("-------CyraBexRtcEngine install--------")
        val supplier = if (useZego) {
            "ZEGO"
        } else {
            "AGORA"
        }

        val tokenConfig = RtcTokenConfig().apply {
            detailConfig = config
            rtcSupplier = supplier
        }

        // Engine already installed: re-init with the new config and join at once, without a second
        // install.
        if (engineReady) {
            RtcAudioManager.getInstance().init(EngineConfig(tokenConfig))
            joinChannelInternal(channelId, channelInfo)
        } else {
            // Joins that arrive while the engine is still installing are queued by channel id.
            // Only the first of them starts the install, and all are joined in onEngineInstalled.
            // A queued channel keeps only its latest RtcTokenConfig.
            pendingChannelInfos.put(channelId, channelInfo)
            // configRequested is set back to false only by releaseVoiceEngine, so later joins in
            // this engine's lifetime never start another install, even while this one is still
            // running.
            if (!configRequested) {
                configRequested = true
                ChatRoomFlags.getExecutor().execute {
                    startEngineInstall(tokenConfig, config)
                }
            }
        }
    }

    private fun startEngineInstall(tokenConfig: RtcTokenConfig, config: RtcConfig) {
        // The install blocks the executor thread; onEngineInstalled is then posted to the main
        // looper rather than run on that thread.
        RtcAudioManager.getInstance().init(EngineConfig(tokenConfig)).install()
        Handler(Looper.getMainLooper()).post {
            onEngineInstalled(config)
        }
    }

    private fun onEngineInstalled(config: RtcConfig) {
        // Marking ready before draining means any join arriving from now on goes straight to
        // joinChannelInternal instead of into the queue that is about to be cleared.
        engineReady = true
        RtcAudioManager.getInstance().setDetailConfig(config)
        for ((channelId, channelInfo) in pendingChannelInfos) {
            joinChannelInternal(channelId, channelInfo)
        }
        // Clearing after the loop rather than inside it avoids modifying the ArrayMap while
        // iterating it.
        pendingChannelInfos.clear()
    }

    fun joinChannel(rtcChannelArgs: RTCChannelArgsNew, bridgeCallback: ResponseCallback2) {
        // Marks the manager active before the config arrives, so setAutoSubscribe acts even if
        // this join later fails.
        channelActive = true
        val channelId = rtcChannelArgs.getChannelId()
        roomId = rtcChannelArgs.getRoomId()
        gameType = rtcChannelArgs.getGameType()
        // The key uses the converted channel id, the same id RtcConfigCallback carries as
        // channelId, so joinChannelInternal and the join events find this entry.
        val key = concatKey(JOIN_KEY_PREFIX, EnvChecker.roomId2ChannelId(channelId))

        // Delayed by default: after the engine accepts the join, success needs
        // onJoinChannelSuccess within 5 seconds, otherwise run() leaves the channel and fails with
        // 123.
        pendingCallbacks.put(
            key,
            PendingCallback(
                callbackId = key,
                callback = bridgeCallback,
                failCodeMsg = Pair(123, "加入channel" + channelId + "失败"),
            )
        )
        requestRtcConfig(channelId)
    }

    fun leaveChannel(originChannelId: String, bridgeCallback: ResponseCallback2) {
        val wrapperId = EnvChecker.roomId2ChannelId(originChannelId)
        RtcLog.debug("exitChannel: $wrapperId")
        val key = concatKey(LEAVE_KEY_PREFIX, wrapperId)
        val callback = PendingCallback(
            callbackId = key,
            callback = bridgeCallback,
            failCodeMsg = Pair(124, "leave team channel failed")
        )
        pendingCallbacks.put(key, callback)
        // Leave is delayed, so its return code only starts the 5 second wait; with no wrapper the
        // -1 still waits, then fails with 124 unless onLeaveChannel fired first.
        callback.setPendingResult(channelWrapper?.leaveChannel(wrapperId) ?: -1)
    }

    fun muteRemoteUid(
        originChannelId: String,
        uid: Int,
        mute: Boolean,
        bridgeCallback: ResponseCallback2
    ) {
        val wrapperId = EnvChecker.roomId2ChannelId(originChannelId)
        val muteKey = "$wrapperId-$uid"
        val key = concatKey(MUTE_KEY_PREFIX, muteKey)
        // Not delayed: the engine return code settles it at once, 0 giving success and anything
        // else error 125, so a later onRemoteAudioStateChanged finds no entry.
        val callback = PendingCallback(
            callbackId = key,
            callback = bridgeCallback,
            delayed = false,
            failCodeMsg = Pair(125, "mute uid fail")
        )
        pendingCallbacks.put(key, callback)
        callback.setPendingResult(
            channelWrapper?.muteRemoteAudioStream(wrapperId, uid, mute) ?: -1
        )
    }

    fun switchVoice(originChannelId: String, subscribe: Boolean, bridgeCallback: ResponseCallback2) {
        val wrapperId = EnvChecker.roomId2ChannelId(originChannelId)
        val key = concatKey(SWITCH_VOICE_KEY_PREFIX, wrapperId)
        val callback = PendingCallback(
            callbackId = key,
            callback = bridgeCallback,
            delayed = false,
            failCodeMsg = Pair(126, "$wrapperId switch failed")
        )
        pendingCallbacks.put(key, callback)
        // Stays -1 when there is no wrapper, which fails the request with 126 immediately.
        var result = -1
        if (subscribe) {
            channelWrapper?.let {
                result = it.startSubscribeChannel(wrapperId)
            }
        } else {
            channelWrapper?.let {
                result = it.stopSubscribeChannel(wrapperId)
            }
        }
        callback.setPendingResult(result)
    }

    fun startSwitchMic(activity: Context?, originChannelId: String, publish: Boolean, bridgeCallback: ResponseCallback2) {
        val wrapperId = EnvChecker.roomId2ChannelId(originChannelId)
        // Rejects at once with 127, without storing a pending entry, when the context is not a
        // ProfileView, because switchMic reads permission state through that view.
        if (activity !is ProfileView) {
            bridgeCallback.onError(
                127,
                "current activity <$activity> must implements WbRtcPermissionCall "
            )
            return
        }
        // Held weakly so the manager does not keep the activity alive; later reads see null once
        // it is collected.
        activityRef = WeakReference(activity)
        switchMic(wrapperId, publish, bridgeCallback)
    }

    private fun reGetToken(channelId: String) {
        // Asks the token service again for one channel and hands the reply to RenewTokenCallback,
        // which renews the token on the live wrapper.
        val uid = UserSession.getUid()
        val payload = buildRequestJson(channelId, uid)
        RoomTokenApi.getService()
            .batchGetRtcToken(uid, payload)
            .subscribeOn(SchedulerProvider2.io())
            .subscribe(RenewTokenCallback(channelId))
    }

    fun isChannelActive(): Boolean = channelActive

    fun isUseZego(): Boolean = useZego

    fun isAutoSubscribe(): Boolean = autoSubscribe

    fun isMicPermissionPending(): Boolean = micPermissionPending

    fun getChannelWrapper(): MultiChannelEngine? = channelWrapper

    fun getConnectionState(channelId: String): Int {
        channelWrapper?.let {
            val wrapperId = EnvChecker.roomId2ChannelId(channelId)
            return it.getConnectionState(wrapperId)
        }
        // Returns 1 when no wrapper exists; otherwise the engine's state for the converted id.
        return 1
    }

    fun setUseZego(use: Boolean) {
        useZego = use
    }

    fun setAutoSubscribe(subscribe: Boolean) {
        autoSubscribe = subscribe
        // Outside an active channel only the flag changes; onAudioVolumeIndication reads it later.
        if (channelActive) {
            // Turning on resumes the audio manager and re-enables auto publish; turning off stops
            // publishing on every channel of the wrapper.
            if (subscribe) {
                RtcAudioManager.getInstance().resume()
                RtcAudioManager.getInstance().setAutoPublish(true)
            } else {
                channelWrapper?.let { wrapper ->
                    if (wrapper is RtcChannelWrapper) {
                        wrapper.stopPublishAll()
                    }
                }
            }
        }
    }

    fun setMicPermissionPending(pending: Boolean) {
        micPermissionPending = pending
    }

    fun setChannelActive(active: Boolean) {
        channelActive = active
    }

    fun setChannelWrapper(wrapper: RtcChannelWrapper?) {
        channelWrapper = wrapper
    }

    fun setActivityRef(ref: WeakReference<ProfileView>?) {
        activityRef = ref
    }

    fun getRetryCount(): Int = retryCount

    fun setRetryCount(count: Int) {
        retryCount = count
    }

    // endregion

    // region 内部引擎调度方法

    private var retryCount = 0
    /**
     * Weak reference to the view that answers mic permission and receives volume and permission UI
     * calls; set by startSwitchMic or setActivityRef.
     */
    private var activityRef: WeakReference<ProfileView>? = null

    private fun joinChannelInternal(channelId: String, channelInfo: RtcTokenConfig) {
        // Auto publish is switched on before every join, regardless of autoSubscribe.
        RtcAudioManager.getInstance().setAutoPublish(true)
        if (channelWrapper == null) {
            channelWrapper = RtcAudioManager.getInstance().createChannelWrapper()
        }
        // If the audio manager cannot produce a wrapper, the join fails with 123 immediately
        // instead of waiting for the timeout.
        val wrapper = channelWrapper ?: run {
            MultiChannelRtcLog.debug("init channelWrapper failed")
            val key = concatKey(JOIN_KEY_PREFIX, channelId)
            failPendingCallback(key, 123, "创建频道失败")
            return
        }

        // A fresh event adapter per channel routes that channel's engine events into
        // ChannelEventHandler, which resolves entries by the same channel id.
        wrapper.setChannelEventHandlerAdapter(channelId, createEventHandler())
        val token = channelInfo.rtcUidToken
        val result = wrapper.joinChannel(channelId, token)

        // A non-zero return fails now; a zero return only arms the 5 second wait for
        // onJoinChannelSuccess.
        if (result != 0) {
            MultiChannelRtcLog.debug("join channel failed")
            val key = concatKey(JOIN_KEY_PREFIX, channelId)
            failPendingCallback(key, 123, "加入频道失败")
        } else {
            val pending = pendingCallbacks[concatKey(JOIN_KEY_PREFIX, channelId)]
            pending?.setPendingResult(result)
        }
    }

    private fun failPendingCallback(key: String, code: Int, message: String) {
        val pending = pendingCallbacks[key]
        pending?.failWith(code, message)
    }

    fun releaseVoiceEngine() {
        RtcLog.debug("-------releaseVoiceEngine --------")
        // Runs before the wrapper is destroyed so that, while a channel is active, stopPublishAll
        // still has a wrapper to act on.
        setAutoSubscribe(false)
        activityRef?.let { ref ->
            ref.clear()
            activityRef = null
        }
        // Channels are destroyed before the wrapper is released and dropped.
        channelWrapper?.destroyChannels()
        channelWrapper?.release()
        channelWrapper = null
        // Resetting both flags sends the next join through the queued install path again.
        configRequested = false
        engineReady = false
        RtcAudioManager.getInstance().destroy()
    }

    private fun leaveChannelRaw(channelId: String) {
        channelWrapper?.leaveChannel(channelId)
    }

    // endregion

    // region 麦克风权限管理

    fun hasMicPermission(): Boolean {
        // Permission counts as granted only when the view is still alive and its hasNewItems
        // returns true; a collected or unset view reads as no permission.
        if (activityRef?.get() != null) {
            activityRef?.get()?.let {
                if (it.hasNewItems()) {
                    RtcLog.debug("有权限")
                    return true
                }
            }
        }
        RtcLog.debug("没权限")
        return false
    }

    fun retryPendingMicSwitches() {
        micPermissionPending = false
        // The list is copied and cleared before looping because switchMic may add the same id back
        // when permission is still missing, and changing the list under the loop would throw.
        val waiting = ArrayList(micWaitList)
        micWaitList.clear()
        for (channelId in waiting) {
            val key = concatKey(SWITCH_MIC_KEY_PREFIX, channelId)
            val pending = pendingCallbacks[key]
            // Reuses the callback of the parked entry; if that entry was already removed the
            // callback is null and switchMic returns without doing anything.
            switchMic(channelId, true, pending?.getCallback())
        }
    }

    fun failPendingMicSwitches() {
        micPermissionPending = false
        // Each waiting channel fails with 127; channels whose entry is gone are skipped by the
        // safe call.
        for (channelId in micWaitList) {
            val pending = pendingCallbacks[concatKey(SWITCH_MIC_KEY_PREFIX, channelId)]
            pending?.failWith(127, "麦克风权限被拒绝")
        }
        micWaitList.clear()
    }

    // endregion

    // region 工具方法

    private fun concatKey(prefix: String, key: String): String {
        // e.g. joinChannel_ plus c1 gives joinChannel_c1; PendingCallback.run relies on this plain
        // concatenation to strip the 12-character join prefix back off.
        return prefix + key
    }

    private fun switchMic(channelId: String, publish: Boolean, callback: ResponseCallback2?) {
        // A null callback means nobody can be answered, so nothing is stored or switched.
        callback ?: return
        val key = concatKey(SWITCH_MIC_KEY_PREFIX, channelId)
        val pending = PendingCallback(
            callbackId = key,
            callback = callback,
            delayed = false,
            failCodeMsg = Pair(127, "$channelId 切换失败")
        )
        // Stored before the permission check so a parked request can later be found by
        // retryPendingMicSwitches or failPendingMicSwitches.
        pendingCallbacks[key] = pending

        // Null when no view is referenced; only a literal true counts as permission below.
        val hasPermission = activityRef?.get()?.hasNewItems()
        RtcLog.debug("switchMic: $channelId, hasPermission: $hasPermission, publish: $publish")

        // Only publishing needs the mic; stopping publication runs even without permission.
        if (hasPermission != true && publish) {
            micWaitList.add(channelId)
            // micPermissionPending stops several parked channels from asking the view more than
            // once; retry and fail both reset it.
            if (!micPermissionPending) {
                MultiChannelRtcLog.debug("no mic permission, request the permission")
                activityRef?.get()?.let { view ->
                    if (!view.isLoggedIn()) {
                        // The view is asked only when its isLoggedIn returns false, and only then
                        // is the request marked pending.
                        micPermissionPending = true
                        view.setRedDotVisible(true)
                        view.refreshItems()
                    }
                }
            }
        } else {
            RtcLog.debug("麦克风权限： $hasPermission,  ")
            var result = -1
            if (!publish) {
                channelWrapper?.let {
                    result = it.stopPublishChannel(channelId)
                }
            } else {
                channelWrapper?.let {
                    result = it.startPublishChannel(channelId)
                }
            }
            // Settled immediately since the entry is not delayed: 0 is success, while -1 from a
            // missing wrapper fails with 127.
            val pending2 = pendingCallbacks[concatKey(SWITCH_MIC_KEY_PREFIX, channelId)]
            pending2?.setPendingResult(result)
        }
    }

    private fun buildRequestJson(requestChannelId: String, uid: String): String {
        val jsonArray = JSONArray()
        // An empty channel id yields just []; otherwise e.g. r1 and uid 42 give
        // [{"roomId":"r1","scene":"VOICE_LIVE","uid":"42"}].
        if (!TextUtils.isEmpty(requestChannelId)) {
            val obj = JSONObject()
            obj.put("roomId", requestChannelId)
            obj.put("scene", SCENE_VOICE_LIVE)
            obj.put("uid", uid)
            jsonArray.put(obj)
        }
        val result = jsonArray.toString()
        return result
    }

    private fun buildSuccessJson(): JSONObject {
        val obj = JSONObject()
        // On a JSONException the partly filled object is still returned.
        try {
            obj.put("code", 0)
            obj.put("msg", "success")
            obj.put("data", JSONObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return obj
    }

    private fun requestRtcConfig(channelId: String) {
        // The converted id names the pending join; the raw id is what the service is asked for and
        // what the reply is keyed by.
        val wrapperId = EnvChecker.roomId2ChannelId(channelId)
        val uid = UserSession.getUid()
        RoomTokenApi.getService()
            .batchGetRtcToken(uid, buildRequestJson(channelId, uid))
            .subscribeOn(SchedulerProvider2.io())
            .subscribe(RtcConfigCallback(wrapperId, channelId))
    }

    /**
     * Tags each event with the room and game type from the latest joinChannel.
     */
    private fun reportStatistics(opType: String, detail: String?) {
        val data = HashMap<String, Any?>()
        data["op_type"] = opType
        data["detail"] = detail
        data["gameTypeId"] = gameType
        data["room_id"] = roomId
        WBDataStatisticsManager.trackEvent("RTC", data)
    }

    // endregion

    // region 事件处理

    private fun createEventHandler(): ChannelEventAdapter {
        // A new adapter per call, each with its own handler instance; all handlers share this
        // object's state.
        val adapter: ChannelEventAdapter = ChannelEventAdapterImpl()
        adapter.setListener(ChannelEventHandler())
        return adapter
    }

    // ChannelEventHandler 实现 ChannelEventListener
    private class ChannelEventHandler : ChannelEventListener() {

        override fun onAudioVolumeIndication(
            channelId: String,
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(channelId, speakers, totalVolume)
            val speakersStr = speakers?.let {
                Arrays.toString(speakers)
            } ?: "null"
            RtcLog.debug("OPRTCChannelManager----  onAudioVolumeIndication-----   channelId: $channelId, speakers: $speakersStr, totalVolume: $totalVolume")
            // Nothing is emitted for a null or empty speaker list.
            if (speakers == null || speakers.isEmpty()) {
                return
            }

            val volumeMap = HashMap<String, Int>()
            for (info in speakers) {
                val volume = info.volume
                // Speakers with volume below 1 are dropped, so an all-silent report emits nothing.
                if (volume < 1) {
                    continue
                }

                val uid = info.uid
                val key: String
                // uid 0 is keyed as "0"; other uids are keyed by the name the native bridge
                // returns, cached per uid string.
                if (uid != 0) {
                    val uidStr = uid.toString()
                    var name = uidNameCache[uidStr] ?: ""
                    if (TextUtils.isEmpty(name)) {
                        name =
                            AlpcNativeBridge.invokeSyncRust(
                                GameStartState.getAppKey(),
                                uidStr
                            ) ?: ""
                        // An empty result is cached too, but the isEmpty check above makes it look
                        // up again next time.
                        uidNameCache[uidStr] = name
                    }
                    key = name
                } else {
                    key = "0"
                }

                // Two uids that resolve to the same name share one key, and the later speaker's
                // volume wins.
                volumeMap[key] = volume
            }

            // Produces {"code":0,"msg":"success","data":{"volumes":{name:volume}}} and hands it to
            // the view only while autoSubscribe is on and the view is still alive.
            if (!volumeMap.isEmpty()) {
                val response = JSONObject()
                try {
                    response.put("code", 0)
                    response.put("msg", "success")
                    val data = JSONObject()
                    data.put("volumes", JSONObject(volumeMap as MutableMap<String, Int>))
                    response.put("data", data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (isAutoSubscribe()) {
                    activityRef?.get()?.showTag(response.toString())
                }
            }
        }

        override fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {
            RtcLog.debug("OPRTCChannelManager----  onJoinChannelSuccess-----  channelId:$channelId ")
            // Success here cancels the 5 second timeout and removes the entry; the statistics
            // event is reported even when no entry exists.
            val pending = pendingCallbacks[concatKey(JOIN_KEY_PREFIX, channelId)]
            pending?.setCallbackResult(0)
            reportStatistics("join", channelId)
        }

        override fun onLeaveChannel(channelId: String) {
            RtcLog.debug("OPRTCChannelManager----  onLeaveChannel-----   ")
            // Settles the leave before its timeout fires; it is reported as quit either way.
            val pending = pendingCallbacks[concatKey(LEAVE_KEY_PREFIX, channelId)]
            pending?.setCallbackResult(0)
            reportStatistics("quit", channelId)
        }

        override fun onUserJoined(channelId: String, uid: Int, elapsed: Int) {
            RtcLog.debug("OPRTCChannelManager----  onUserJoined-----   ")
        }

        override fun onUserOffline(channelId: String, uid: Int, reason: Int) {
            RtcLog.debug("OPRTCChannelManager----  onUserOffline-----   ")
        }

        override fun onRemoteAudioStateChanged(
            channelId: String,
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            RtcLog.debug("OPRTCChannelManager----  onRemoteAudioStateChanged-----   ")
            // Only this state and reason pair settles a mute for the matching channel-uid key.
            if (state == 0 && reason == 3) {
                val muteKey = "$channelId-$uid"
                val pending = pendingCallbacks[concatKey(MUTE_KEY_PREFIX, muteKey)]
                pending?.setCallbackResult(0)
            }
            // Either pair settles a switchVoice entry; since mute and switchVoice entries are not
            // delayed, these usually find the entry already removed and do nothing.
            if ((state == 0 && reason == 3) || (state == 2 && reason == 4)) {
                val pending = pendingCallbacks[concatKey(SWITCH_VOICE_KEY_PREFIX, channelId)]
                pending?.setCallbackResult(0)
            }
        }

        override fun onClientRoleChanged(channelId: String, oldRole: Int, newRole: Int) {
            RtcLog.debug("OPRTCChannelManager----  onClientRoleChanged-----   ")
            // Settles a mic switch on role change; the immediate return code has normally settled
            // it already.
            val pending = pendingCallbacks[concatKey(SWITCH_MIC_KEY_PREFIX, channelId)]
            pending?.setCallbackResult(0)
        }

        override fun onJoinChannelFailed(channelId: String, errorCode: Int) {
            RtcLog.debug("OPRTCChannelManager----  onJoinChannelFailed-----   ")
            val pending = pendingCallbacks[concatKey(JOIN_KEY_PREFIX, channelId)]
            // Any non-zero result makes dispatchCallbackResult fail with the join's code 123 and
            // message.
            pending?.setCallbackResult(-1)
        }

        override fun onRenewTokenRequest(channelId: String) {
            // 测试频道去掉 "audio_test_" 前缀后再续期
            if (channelId.startsWith("audio_test_")) {
                reGetToken(channelId.substring(11))
                return
            }
            reGetToken(channelId)
        }
    }

    // endregion

    // region 回调封装

    class PendingCallback(
        private val delaySeconds: Int = DEFAULT_DELAY_SECONDS,
        private val delayed: Boolean = true,
        private val callback: ResponseCallback2,
        private var successMsgJson: String = "",
        private val failCodeMsg: Pair<Int, String> = Pair(ErrorCode2.FAILURE, "operation fail"),
        private val callbackId: String
    ) : Runnable {

        /**
         * One main-looper handler shared by all pending callbacks; the safe calls turn posting and
         * cancelling into no-ops once clearCallbacks has nulled it, so delayed callbacks never
         * time out after that.
         */
        companion object CallbackCompanion {
            private var mainHandler: Handler? = Handler(Looper.getMainLooper())

            fun postDelayedCallback(delaySec: Int, runnable: Runnable) {
                // Seconds to milliseconds: 5 becomes 5000.
                getHandler()?.postDelayed(runnable, delaySec * 1000L)
            }

            fun cancelCallback(runnable: Runnable) {
                getHandler()?.removeCallbacks(runnable)
            }

            fun clearCallbacks() {
                // Removes every posted runnable and message on the handler, not only one
                // callback's.
                getHandler()?.removeCallbacksAndMessages(null)
                setHandler(null)
            }

            fun getHandler(): Handler? {
                return mainHandler
            }

            fun setHandler(handler: Handler?) {
                mainHandler = handler
            }
        }

        // Int.MIN_VALUE 表示尚未收到结果
        private var pendingResult: Int = Int.MIN_VALUE
        /**
         * callbackResult comes from engine events via setCallbackResult, pendingResult from the
         * immediate return code via setPendingResult.
         */
        private var callbackResult: Int = Int.MIN_VALUE

        init {
            // Any successMsgJson passed in is replaced here by
            // {"code":0,"msg":"success","data":{}}.
            successMsgJson = buildSuccessJson().toString()
        }

        fun dispatchCallbackResult() {
            val result = callbackResult
            // No event result yet means there is nothing to dispatch.
            if (result == Int.MIN_VALUE) {
                return
            }
            if (result == 0) {
                succeed()
            } else {
                val code = failCodeMsg.first
                val msg = failCodeMsg.second
                failWith(code, msg)
            }
        }

        fun dispatchPendingResult() {
            if (pendingResult == Int.MIN_VALUE) {
                return
            }
            // Delayed entries wait delaySeconds and then run() judges by the event result; others
            // are judged now by the return code.
            if (delayed) {
                postDelayedCallback(
                    delaySeconds,
                    this
                )
            } else {
                run()
            }
        }

        fun failWith(code: Int, msg: String) {
            // Cancelling first stops a posted timeout from firing after the entry is settled.
            cancelCallback(this)
            // This guard makes settling happen once: whichever of event, return code or timeout
            // comes first answers, and later ones return here.
            if (!pendingCallbacks.containsKey(callbackId)) {
                return
            }
            callback.onError(code, msg)
            pendingCallbacks.remove(callbackId)
        }

        fun getCallback(): ResponseCallback2 {
            return callback
        }

        fun setCallbackResult(result: Int) {
            callbackResult = result
            dispatchCallbackResult()
        }

        fun setPendingResult(result: Int) {
            pendingResult = result
            dispatchPendingResult()
        }

        fun succeed() {
            cancelCallback(this)
            if (!pendingCallbacks.containsKey(callbackId)) {
                return
            }
            val pbJson = GatewayMessage.PBJson.newBuilder()
                .setVal(successMsgJson)
                .build()
            // The success JSON is sent wrapped in a PBJson message.
            callback.onMessage(pbJson)
            pendingCallbacks.remove(callbackId)
        }

        override fun run() {
            var resultCode = pendingResult

            // For delayed entries the return code only armed the timer; the verdict comes from the
            // event result.
            if (delayed) {
                RtcLog.debug("run()  needCallback,  callbackValue: $callbackResult")
                resultCode = callbackResult
                if (resultCode == Int.MIN_VALUE) {
                    // A join that timed out is left on the engine before failing, using the id
                    // after the 12-character joinChannel_ prefix.
                    if (callbackId.startsWith(JOIN_KEY_PREFIX)) {
                        val channelId = callbackId.substring(JOIN_KEY_PREFIX.length)
                        leaveChannelRaw(channelId)
                    }
                    val code = failCodeMsg.first
                    val msg = failCodeMsg.second
                    failWith(code, msg)
                    return
                }
            }

            if (resultCode == 0) {
                succeed()
            } else {
                val code = failCodeMsg.first
                val msg = failCodeMsg.second
                failWith(code, msg)
            }
        }
    }

    private class RtcConfigCallback(
        private val channelId: String,
        private val originalRoomId: String
    ) : HttpResultCallback<JsonElement>() {

        override fun onSuccess(data: JsonElement?, errMsg: String?) {
            RtcLog.debug("-------getRtcConfig onSuccess--------  ")
            // A null payload fails the join with 121 without retrying.
            if (data == null) {
                val key = concatKey(JOIN_KEY_PREFIX, channelId)
                failPendingCallback(key, 121, "获取rtc配置失败")
                return
            }
            try {
                val gson = GsonHolder.getGson()
                val jsonObj = JSONObject(data.toString())
                // The reply carries detailConfig plus one entry, keyed by the original room id,
                // holding this channel's token config.
                val rtcConfig = gson.fromJson(jsonObj.getString("detailConfig"), RtcConfig::class.java)
                // With an empty original id no join is attempted and the pending entry is not
                // touched here.
                if (!TextUtils.isEmpty(originalRoomId)) {
                    val channelInfo =
                        gson.fromJson(jsonObj.getString(originalRoomId), RtcTokenConfig::class.java)
                    installAndJoin(rtcConfig, channelInfo, channelId)
                }
            } catch (e: Exception) {
                // Parse or install errors, including a missing key, fail the join with 121 and the
                // exception text; they are not retried.
                val key = concatKey(JOIN_KEY_PREFIX, channelId)
                failPendingCallback(key, 121, "从服务端获取rtc配置异常, $e")
            }
        }

        override fun onFail(errCode: Int, errMsg: String?, data: JsonElement?) {
            RtcLog.debug("-------getRtcConfig onFail--------  code: $errCode ,  msg:$errMsg")
            // retryCount is shared across the whole object, so failures from earlier joins count
            // toward this limit; each retry sends a fresh request with a new callback.
            if (retryCount < RETRY_LIMIT) {
                retryCount++
                requestRtcConfig(originalRoomId)
            } else {
                val key = concatKey(JOIN_KEY_PREFIX, channelId)
                failPendingCallback(key, 121, "获取rtc配置异常, serverCode: $errCode,  serverMsg: $errMsg")
            }
        }

        override fun onException(throwable: Throwable) {
            RtcLog.debug("-------getRtcConfig onException--------  ${throwable.message}")
            if (retryCount < RETRY_LIMIT) {
                retryCount++
                requestRtcConfig(originalRoomId)
            } else {
                val key = concatKey(JOIN_KEY_PREFIX, channelId)
                failPendingCallback(key, 121, "获取rtc配置异常, exception: $throwable")
            }
        }
    }

    private class RenewTokenCallback(private val requestChannelId: String) :
        HttpResultCallback<JsonElement>() {

        override fun onSuccess(data: JsonElement?, errMsg: String?) {
            RtcLog.debug("-------reGetToken onSuccess--------  msg:$errMsg")
            try {
                val gson = GsonHolder.getGson()
                val jsonObj = JSONObject(data.toString())
                // The new token is read from the entry keyed by the requested id, then applied to
                // the converted id on the live wrapper; without a wrapper it is dropped.
                val channelInfo = gson.fromJson(jsonObj.getString(requestChannelId), RtcTokenConfig::class.java)
                val token = channelInfo.rtcUidToken
                RtcLog.debug("renewToken:  channelId: $requestChannelId")
                channelWrapper?.let {
                    val channelId = EnvChecker.roomId2ChannelId(requestChannelId)
                    it.renewToken(channelId, token)
                }
            } catch (e: Exception) {
                failPendingCallback(JOIN_KEY_PREFIX, 121, "occur exception: $e")
            }
        }

        /**
         * Failed renewals are only logged; no request is retried or failed.
         */
        override fun onFail(errCode: Int, errMsg: String?, data: JsonElement?) {
            RtcLog.debug("-------reGetToken onFail--------  code: $errCode ,  msg:$errMsg")
        }

        override fun onException(throwable: Throwable) {
            RtcLog.debug("-------reGetToken onException--------  ${throwable.message}")
        }
    }

    // endregion
}
