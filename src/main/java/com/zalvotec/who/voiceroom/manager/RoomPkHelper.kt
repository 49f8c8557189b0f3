/*
 * Drives the audio relay between two voice rooms during a cross-room PK, using MQTT messages from
 * the server and callbacks from the RTC manager. handleMqttMessage records the stage, voice and
 * mic-user state that the server pushes, and it starts or stops the relay from that state. A relay
 * start goes through pickPkUsers, then fetchRtcTokensAndRelay (which reuses cached tokens or
 * requests new ones), then startChannelRelay. The RTC callbacks then move relayState between
 * STARTING, RUNNING, IDLE and ERROR. All of this state lives in one process-wide singleton, and
 * reset() clears it, including the listener.
 */
package com.zalvotec.who.voiceroom.manager

import android.text.TextUtils
import com.google.gson.JsonElement
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.media.zego.engine.ZegoRtcEngine
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBalanceBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBybBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyStageBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkUsersBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkVoiceBean
import rx.Observable
import unnamed.AudioCampHolder
import unnamed.RtcAudioManager
import unnamed.AudioVolumeListener
import unnamed.AppConfig
import unnamed.ChannelInfo
import unnamed.EnvChecker
import unnamed.HttpResultCallback
import unnamed.RoomTokenApi
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.AppToastUtil
import unnamed.UserSession
import unnamed.VideoLiveManager
import unnamed.MediaRelayConfig

class RoomPkHelper private constructor() : RtcAudioManager.EventListener, AudioVolumeListener() {
    interface PkStateListener {
        fun onStage(pkStageBean: PkSyStageBean)
        fun onVoiceChanged(pkVoiceBean: PkVoiceBean)
        fun onBalance(balanceBean: PkSyBalanceBean)
        fun onByb(bybBean: PkSyBybBean)
    }

    /**
     * Holds one of the RELAY_STATE_* constants. startChannelRelay sets STARTING, and
     * onChannelMediaRelayStateChanged moves it on from there.
     */
    var relayState = RELAY_STATE_IDLE
    var stageBean: PkSyStageBean? = null
    var voiceBean: PkVoiceBean? = null
    var micUserIds: List<String>? = null
    /**
     * Cached relay tokens: index 0 is for the source room and index 1 for the destination room.
     * They are reused only while destRoomId matches.
     */
    var rtcTokens: MutableList<String> = ArrayList()
    var destRoomId: String? = null
    var listener: PkStateListener? = null
    /**
     * Set on every stage-2 or stage-4 message, whether or not a relay was started.
     * onJoinChannelSuccess then retries the relay through restartRelay.
     */
    var restartPending = false
    var pkStarted = false
    /**
     * Guards against overlapping token requests. It is cleared on the cache path, on request
     * success and failure, and by resetPkState.
     */
    var tokenFetching = false
    /**
     * True after stopChannelRelay. The pkVoiceChange branch then restarts the relay only through
     * restartRelay and does not start it directly.
     */
    var relayStopped = false

    var myVoiceStatus = 1

    var otherVoiceStatus = 1

    var userVoiceFlags: HashMap<String, Boolean> = HashMap()

    /**
     * Only the camp id value -1000 counts as not ready, unless the current RTC supplier is "ZEGO".
     */
    fun isRtcReady(): Boolean {
        return AudioCampHolder.getCampId() != -1000 || RtcAudioManager.getInstance()
            .getCurrentRtcSupplier() == "ZEGO"
    }

    /**
     * The local side may speak either when the voice bean shows myVoiceStatus 1 and closeMeFlag 0,
     * or when the RTC manager reports isSpeakAllowed on its own.
     */
    fun canSpeakInPk(): Boolean {
        return (voiceBean != null && voiceBean!!.myVoiceStatus == 1 && voiceBean != null && voiceBean!!.closeMeFlag == 0)
                || RtcAudioManager.getInstance().isSpeakAllowed
    }

    fun handleMqttMessage(mqttRevMessage: MqttRevMessage) {
        val cmd = mqttRevMessage.cmd
        // This command returns before the log line, so it is neither logged nor handled.
        if (cmd == "crossRoomPkBalance") return
        WBLogger.Logcat.tag("RoomPkHelper").d("mqttRevMessage====== $mqttRevMessage")
        when (cmd) {
            "crossRoomPkStage" -> {
                // Registration happens on every stage message, so the relay callbacks are active
                // before any relay is started.
                RtcAudioManager.getInstance().addEventHandler(this)
                RtcAudioManager.getInstance().registerEventListener(this)
                val pkSyStageBean = mqttRevMessage.getBody(PkSyStageBean::class.java)
                if (pkSyStageBean == null) return
                if (pkSyStageBean.status == 1) {
                    stageBean = pkSyStageBean
                    pkStarted = true
                    when (pkSyStageBean.stage) {
                        1 -> {}
                        // A relay starts only in stages 2 and 4, and only if the user can speak,
                        // no relay is STARTING or RUNNING, and RTC is ready.
                        2, 4 -> {
                            if (canSpeakInPk() && !isRelayActive && isRtcReady()) {
                                startStageRelay(pkSyStageBean)
                            }
                            restartPending = true
                        }
                    }
                }
                // The listener is notified of every parsed stage message, including ones whose
                // status is not 1, which leave stageBean unchanged.
                if (listener == null) return
                listener!!.onStage(pkSyStageBean)
            }

            "pkVoiceChange" -> {
                val pkVoiceBean = mqttRevMessage.getBody(PkVoiceBean::class.java)
                if (pkVoiceBean == null) return
                // The comparison is made before voiceBean is replaced, so it compares the new
                // otherVoiceStatus against the previous one.
                val statusSame = voiceBean != null && voiceBean!!.otherVoiceStatus == pkVoiceBean.otherVoiceStatus
                voiceBean = pkVoiceBean
                myVoiceStatus = pkVoiceBean.myVoiceStatus
                otherVoiceStatus = pkVoiceBean.otherVoiceStatus
                if (listener != null) listener!!.onVoiceChanged(pkVoiceBean)
                if (isRtcReady()) {
                    // Relay decision. If no relay is active and it was not stopped, one is started
                    // when speaking is allowed and a stage is known. Otherwise a stopped relay is
                    // restarted when speaking becomes allowed, or a running relay is stopped when
                    // speaking is no longer allowed. Both of these need the RTC manager to be in a
                    // room.
                    if (!isRelayActive && !relayStopped) {
                        if (canSpeakInPk() && stageBean != null) startStageRelay(stageBean!!)
                    } else {
                        if (canSpeakInPk()) {
                            if (relayStopped && RtcAudioManager.getInstance().isInRoom) restartRelay()
                        } else {
                            if (!relayStopped && RtcAudioManager.getInstance().isInRoom) stopChannelRelay()
                        }
                    }
                }
                // Remote mutes are re-applied only when otherVoiceStatus changed. For example,
                // going from 1 to 0 mutes every mic user, and going from 0 back to 1 unmutes them.
                if (statusSame) return
                if (otherVoiceStatus != 1) {
                    if (micUserIds != null) {
                        for (id in micUserIds!!) RtcAudioManager.getInstance().muteRemoteAudio(id.toInt(), true)
                    }
                } else {
                    if (micUserIds != null) {
                        for (id in micUserIds!!) RtcAudioManager.getInstance().muteRemoteAudio(id.toInt(), false)
                    }
                }
            }

            "micUsers" -> {
                val pkUsersBean = mqttRevMessage.getBody(PkUsersBean::class.java)
                if (pkUsersBean == null) return
                micUserIds = pkUsersBean.micUsers
                if (micUserIds != null) {
                    for (id in micUserIds!!) {
                        // The expression parses as (otherVoiceStatus ?: 1) != 1. With no voice
                        // bean yet, the status counts as 1 and the users stay unmuted. Each id is
                        // parsed as an Int.
                        RtcAudioManager.getInstance().muteRemoteAudio(id.toInt(), voiceBean?.otherVoiceStatus ?: 1 != 1)
                    }
                }
            }

            "crossRoomPkBalanceInVoice" -> {
                // micUserIds is cleared before the body is parsed, so it ends up null even when
                // the body fails to parse.
                micUserIds = null
                val pkSyBalanceBean = mqttRevMessage.getBody(PkSyBalanceBean::class.java)
                if (pkSyBalanceBean == null) return
                rtcTokens.clear()
                stageBean = null
                voiceBean = null
                // Leaves any active relay channel. Only the event handler is removed here, while
                // reset() also unregisters the event listener.
                resetPkState()
                if (listener != null) listener!!.onBalance(pkSyBalanceBean)
                RtcAudioManager.getInstance().removeEventHandler(this)
            }

            "crossRoomPkByb" -> {
                val pkSyBybBean = mqttRevMessage.getBody(PkSyBybBean::class.java)
                if (pkSyBybBean == null) return
                if (listener == null) return
                listener!!.onByb(pkSyBybBean)
            }

            else -> {}
        }
    }

    /**
     * Clears every field back to its initial value, including the listener, so a caller must set
     * the listener again afterwards.
     */
    fun reset() {
        WBLogger.Logcat.tag("RoomPkHelper").d("reset")
        RtcAudioManager.getInstance().removeEventHandler(this)
        RtcAudioManager.getInstance().unregisterEventListener(this)
        stageBean = null
        voiceBean = null
        micUserIds = null
        rtcTokens.clear()
        destRoomId = null
        relayState = RELAY_STATE_IDLE
        myVoiceStatus = 1
        otherVoiceStatus = 1
        restartPending = false
        pkStarted = false
        tokenFetching = false
        relayStopped = false
        listener = null
    }

    /**
     * ERROR and IDLE both count as inactive, so a later start attempt is allowed after a failed
     * relay.
     */
    val isRelayActive: Boolean
        get() = relayState == RELAY_STATE_STARTING || relayState == RELAY_STATE_RUNNING

    fun restartRelay() {
        relayStopped = false
        // A restart needs both cached tokens and a known stage. The call below then reaches the
        // token cache if destRoomId is unchanged.
        if (rtcTokens.size == 2 && stageBean != null) startStageRelay(stageBean!!)
        WBLogger.Logcat.tag("RoomPkHelper").d("restartChannelMediaRelay")
    }

    private fun startStageRelay(bean: PkSyStageBean) {
        // The relay goes from this room (the owner's entry) to the other room. It is skipped when
        // either user or either roomId is missing.
        val users = pickPkUsers(bean.pkInfo) ?: return
        val selfUser = users.first
        val otherUser = users.second
        if (TextUtils.isEmpty(selfUser.roomId) || TextUtils.isEmpty(otherUser.roomId)) return
        val localUid = UserSession.getUserId().toString()
        // "0" is passed as the third argument of the source-room token request, and the local user
        // id is passed for the destination room.
        fetchRtcTokensAndRelay("0", selfUser.roomId, localUid, otherUser.roomId)
    }

    /**
     * The current room owner's id picks the self entry. Any other key becomes the other user, and
     * when there are several, the last one iterated wins. Both entries get their uid written from
     * the map key, which mutates the beans in the map. The method returns null unless both entries
     * are found.
     */
    fun pickPkUsers(pkInfo: Map<String, PkSyStageBean.PkUserInfo>?): Pair<PkSyStageBean.PkUserInfo, PkSyStageBean.PkUserInfo>? {
        if (pkInfo == null) return null
        val roomBasic = AppConfig.getRoomBasic()
        val selfUser = pkInfo[roomBasic?.owner]
        if (selfUser != null) {
            selfUser.uid = roomBasic?.owner
        }
        var otherUser: PkSyStageBean.PkUserInfo? = null
        for (entry in pkInfo.entries) {
            if (!TextUtils.equals(entry.key, roomBasic?.owner)) {
                otherUser = pkInfo[entry.key]!!
                otherUser.uid = entry.key
            }
        }
        if (selfUser != null && otherUser != null) return Pair(selfUser, otherUser)
        return null
    }

    private fun fetchRtcTokensAndRelay(cdn: String, selfRoomId: String, uid: String, destRoomId: String) {
        if (tokenFetching) return
        tokenFetching = true
        // Cache hit path: no network call is made, and the flag is cleared at once because nothing
        // is pending.
        if (rtcTokens.size == 2 && this.destRoomId == destRoomId) {
            WBLogger.Logcat.tag("RoomPkHelper").d("getRtcTokenCache  ${rtcTokens[0]} === ${rtcTokens[1]}")
            val config = MediaRelayConfig()
            val srcRoom = ChannelInfo(EnvChecker.roomId2ChannelId(selfRoomId), rtcTokens[0], 0)
            config.setSrcInfo(srcRoom)
            // VideoLiveManager.roomId is later used by leaveRelayChannel to leave this same
            // destination channel.
            VideoLiveManager.roomId = destRoomId
            val destInfo = ChannelInfo(EnvChecker.roomId2ChannelId(destRoomId), rtcTokens[1], uid.toInt())
            config.destInfos[EnvChecker.roomId2ChannelId(destRoomId)] = destInfo
            startChannelRelay(config)
            tokenFetching = false
            return
        }
        val tokens = ArrayList<String>()
        val token1 = RoomTokenApi.getService().getRtcToken("VOICE_LIVE", selfRoomId, cdn)
        val token2 = RoomTokenApi.getService().getRtcToken("VOICE_LIVE", destRoomId, uid)
        // Collects both tokens in order: source room first, destination room second
        token1.flatMap { t1 ->
            if (t1?.data?.rtcUidToken != null) {
                tokens.add(t1.data.rtcUidToken)
            }
            token2.flatMap { t2 ->
                if (t2?.data?.rtcUidToken != null) {
                    tokens.add(t2.data.rtcUidToken)
                }
                Observable.from(tokens).toList()
            }
        }.compose(SchedulerProvider2.ioToMain()).subscribe({ strings ->
            if (strings.size == 2 && stageBean != null) {
                this.destRoomId = destRoomId
                rtcTokens.clear()
                rtcTokens.addAll(tokens)
                WBLogger.Logcat.tag("RoomPkHelper")
                    .d("getRtcToken  ${strings[0]} === ${strings[1]}")
                val config = MediaRelayConfig()
                val srcRoom = ChannelInfo(EnvChecker.roomId2ChannelId(selfRoomId), strings[0], 0)
                config.setSrcInfo(srcRoom)
                VideoLiveManager.roomId = destRoomId
                val destInfo = ChannelInfo(EnvChecker.roomId2ChannelId(destRoomId), strings[1], uid.toInt())
                config.destInfos[EnvChecker.roomId2ChannelId(destRoomId)] = destInfo
                startChannelRelay(config)
            }
            // tokenFetching is cleared on both success and failure so a later start can fetch
            // again.
            tokenFetching = false
        }, { tokenFetching = false })
    }

    private fun startChannelRelay(config: MediaRelayConfig) {
        // The relay is not re-joined while it is STARTING or RUNNING, so repeated triggers from
        // MQTT and callbacks result in at most one join.
        if (relayState == RELAY_STATE_RUNNING || relayState == RELAY_STATE_STARTING) return
        relayState = RELAY_STATE_STARTING
        RtcAudioManager.getInstance().joinChannel(config)
        WBLogger.Logcat.tag("RoomPkHelper").d("startChannelMediaRelay")
    }

    /**
     * Leaves the relay channel if one is active, and clears the stop and fetch flags so the next
     * stage or voice message can start a relay again.
     */
    fun resetPkState() {
        tokenFetching = false
        relayStopped = false
        if (isRelayActive) leaveRelayChannel(VideoLiveManager.roomId)
    }

    fun stopChannelRelay() {
        relayStopped = true
        if (isRelayActive) {
            leaveRelayChannel(VideoLiveManager.roomId)
        }
        WBLogger.Logcat.tag("RoomPkHelper").d("stopChannelMediaRelay")
    }

    /**
     * Sets IDLE immediately, before any callback arrives, so isRelayActive is false as soon as
     * this returns.
     */
    private fun leaveRelayChannel(roomId: String) {
        relayState = RELAY_STATE_IDLE
        RtcAudioManager.getInstance().leaveChannel(EnvChecker.roomId2ChannelId(roomId))
        WBLogger.Logcat.tag("RoomPkHelper").d("stopChannelMediaRelay")
    }

    fun requestRoomPk(roomId: String, pkType: Int, roomType: Int) {
        LiveServiceLocator.getLiveService().switchPkVoice(UserSession.getUserId(), roomId, pkType, roomType)
            .compose(SchedulerProvider2.ioToMain())
            .subscribe(
                PkRequestCallback()
            )
    }

    override fun onRoomStreamUpdate(roomId: String?, streamId: String?, status: Int) {
        // This applies only while the other side's voice status is not 1 and the stream update has
        // status 1. Users reported by AudioCampHolder as on mic are skipped, and only ids in
        // micUserIds are muted.
        if (voiceBean?.otherVoiceStatus ?: 1 != 1 && status == 1) {
            val userId = ZegoRtcEngine.streamId2UserId(streamId)
            if (AudioCampHolder.isOnMic(userId!!)) return
            if (micUserIds != null && micUserIds!!.contains(userId)) {
                RtcAudioManager.getInstance().muteRemoteAudio(userId.toInt(), true)
            }
        }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        WBLogger.Logcat.tag("RoomPkHelper").d("onChannelMediaRelayStateChanged $state $code")
        // Only state 2 with code 0 marks the relay RUNNING, and state 0 with code 0 marks it IDLE.
        // Any state 3 marks it ERROR whatever the code, and other combinations leave relayState
        // unchanged.
        if (state == 2 && code == 0) {
            relayState = RELAY_STATE_RUNNING
        } else if (state == 0 && code == 0) {
            relayState = RELAY_STATE_IDLE
        } else if (state == 3) {
            relayState = RELAY_STATE_ERROR
        }
    }

    override fun onJoinChannelSuccess() {
        WBLogger.Logcat.tag("RoomPkHelper").d("onJoinChannelSuccess")
        if (restartPending) {
            restartRelay()
        }
    }

    /**
     * Leaving any channel clears the relay flags and leaves an active relay.
     */
    override fun onLeaveChannel(stats: Int) {
        WBLogger.Logcat.tag("RoomPkHelper").d("onLeaveChannel")
        resetPkState()
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        WBLogger.Logcat.tag("RoomPkHelper").d("onClientRoleChanged")
        // New role 2 leaves the relay. New role 1 starts it under the same stage, speak and RTC
        // checks as a stage-2 or stage-4 MQTT message.
        when (newRole) {
            2 -> resetPkState()
            1 -> if (stageBean != null && stageBean!!.status == 1) {
                if ((stageBean!!.stage == 2 || stageBean!!.stage == 4) && canSpeakInPk() && !isRelayActive && isRtcReady()) {
                    startStageRelay(stageBean!!)
                }
            }
        }
    }

    /**
     * Re-applies the mute to every known mic user while the other side's voice status is not 1. It
     * never unmutes.
     */
    override fun restoreMicUsers() {
        if (voiceBean?.otherVoiceStatus ?: 1 != 1 && micUserIds != null) {
            for (id in micUserIds!!) RtcAudioManager.getInstance().muteRemoteAudio(id.toInt(), true)
        }
    }

    /**
     * Success is ignored. A failure shows the server's exception text, or an empty toast if there
     * is none, and an exception shows a fixed toast unless isHttpCode_429 matches.
     */
    class PkRequestCallback : HttpResultCallback<JsonElement>() {
        override fun onSuccess(data: JsonElement?, msg: String?) {}
        override fun onFail(httpCode: Int, exception: String?, data: JsonElement?) {
            AppToastUtil.show(exception ?: "")
        }

        override fun onException(e: Throwable) {
            if (this.isHttpCode_429(e))
                return
            AppToastUtil.show("网络异常，重新试试吧～")
        }
    }

    companion object {
        /**
         * Synchronized lazy creation, so every caller of getInstance shares the single instance
         * built through the private constructor.
         */
        private val INSTANCE_LAZY = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomPkHelper() }

        @JvmStatic
        fun getInstance(): RoomPkHelper = INSTANCE_LAZY.value

        const val RELAY_STATE_IDLE: Int = 0
        const val RELAY_STATE_STARTING: Int = 1
        const val RELAY_STATE_RUNNING: Int = 2
        const val RELAY_STATE_ERROR: Int = 3
    }
}
