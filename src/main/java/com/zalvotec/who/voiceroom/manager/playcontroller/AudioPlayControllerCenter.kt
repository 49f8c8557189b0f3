/*
 * Keeps one process-wide registry of voice-room play managers keyed by their class, and routes
 * page lifecycle calls, UI requests and MQTT commands to them. Managers are created lazily: the
 * ensure methods and the MQTT dispatcher add them to the ArrayMap, and each forwarding method
 * looks its target up there and does nothing, or returns a default, when it is absent. The current
 * page, room basics and message service are shared state handed to managers as listener, room info
 * or bound service, so a page should be set before the start and init calls, which skip all work
 * without one. resetAll releases, destroys and unregisters every manager, clears the shared state
 * and returns the play mode to MODE_DEFAULT. The class also sends the blind-mode toggle request,
 * asking for confirmation before closing.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair

import com.google.gson.JsonElement
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.AudioCamp
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo
import com.zalvotec.who.voiceroom.bean.BlindContributionBean
import com.zalvotec.who.voiceroom.bean.PkEndBean
import com.zalvotec.who.voiceroom.bean.PkVoteBean
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.MeetingManager
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.VideoManager
import com.zalvotec.who.voiceroom.service.AudioMessageService
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView

import java.util.ArrayList
import java.util.HashMap

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

import unnamed.AudioRoomModulePool
import unnamed.AppConfig
import unnamed.BaseRoomModule
import unnamed.BlindManager
import unnamed.CustomAlertDialog
import unnamed.DanmakuGuideHost
import unnamed.HttpResultCallback
import unnamed.MqttCmds
import unnamed.SchedulerProvider
import unnamed.LiveServiceLocator
import unnamed.TeamWarModule
import unnamed.ToastUtil
import unnamed.TopicCardPresenter
import unnamed.VoiceRoomPlayListener as VoiceRoomListener

/**
 * 播放器中心调度器
 *
 * 这是单例类，管控着各种各样的播放器，控制各个播放器之间的跳转
 */
class AudioPlayControllerCenter private constructor() {

    /**
     * 获取单例实例
     */
    companion object {
        /**
         * Play mode values stored by setPlayMode without any range check; isPlaying is true only
         * for MODE_PRIMARY, and resetAll puts the mode back to MODE_DEFAULT.
         */
        const val MODE_PRIMARY = 10
        const val MODE_SECONDARY = 11
        const val MODE_DEFAULT = 12

        @JvmStatic
        val instance:AudioPlayControllerCenter by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AudioPlayControllerCenter()
        }
    }

    /**
     * 房间的基础数据
     */
    private var roomBasic: VoiceRoomBasic? = null


    /**
     * 语音房的各个管理器
     */
    private var managers: ArrayMap<Class<*>, VoiceRoomListener> = ArrayMap()

    /**
     * 当前的活跃页面
     */
    private var page: DanmakuGuideHost? = null

    /**
     * 消息通道服务
     */
    private var messageService: AudioMessageService? = null
    
    /**
     * 当前的播放模式
     */
    private var playMode: Int = MODE_DEFAULT

    /**
     * 切换盲盒模式，关闭时需先确认
     */
    fun switchBlindMode(open: Boolean) {
        // A local copy keeps the null check valid for the rest of the method even if the page
        // field changes meanwhile.
        val currentPage = page
        if (currentPage != null) {
            // The page is expected to be an AudioRoomActivity here, since its strings, dialog
            // context and subscription holder are all used.
            val activity = currentPage as AudioRoomActivity
            // Opening needs no confirmation: the activity prepares blind mode and the toggle
            // request is sent at once.
            if (open) {
                activity.prepareBlindMode()
                requestSwitchBlindMode(activity)
                return
            }
            // Closing asks first; the toggle request is sent only from the accept listener, so
            // cancelling leaves the mode unchanged on the server.
            val dialog = CustomAlertDialog(
                activity,
                "",
                activity.getString(R.string.text_close_blind_mode),
                activity.getString(com.zalvotec.core.base.R.string.close),
                activity.getString(com.zalvotec.core.base.R.string.cancel)
            )
            dialog.setAcceptClickListener { requestSwitchBlindMode(activity) }
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    private fun requestSwitchBlindMode(activity: AudioRoomActivity) {
        // The room id is read from AppConfig rather than the roomBasic field; the !! throws if
        // AppConfig holds no room basic, and a null roomId is sent as an empty string.
        val roomId = AppConfig.getRoomBasic()!!.roomId
        // The request is added to the activity's composite subscription, so it is kept with the
        // activity's other requests, and its result is handled by JsonCallback.
        activity.mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().toggleBlindDateFunction(roomId ?: "")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(JsonCallback())
        )
    }

    /**
     * 清空管理器
     */
    fun resetAll() {
        // Page and room basics are cleared first; then each manager is released and destroyed, and
        // those that are BaseRoomModule instances (meeting and team war are registered in the
        // pool) are unregistered, before the map is emptied so the next ensure call builds fresh
        // managers.
        page = null
        roomBasic = null
        for (item in managers) {
            item.value.release()
            item.value.destroy()
            if (item.value is BaseRoomModule)
                AudioRoomModulePool.Companion().getInstance()
                    .unregister(item.value as BaseRoomModule)
        }
        managers.clear()
        //清空服务
        messageService = null
        //模式初始化
        setPlayMode(MODE_DEFAULT)
    }

    /**
     * 设置播放的URL地址
     */
    fun setPlayUrl(playUrl: String?) {
        // A null or empty URL turns video mode off, any other string turns it on, on the video
        // manager only.
        getVideoManager()?.setVideoMode(!TextUtils.isEmpty(playUrl))
    }


    fun setVideoVolume(volume: Int) {
        // The value is passed to the video manager's setSeatCount; nothing happens if no video
        // manager exists yet.
        getVideoManager()?.setSeatCount(volume)
    }

    /**
     * 设置当前的播放模式
     *
     * @param mode 播放模式
     */
    fun setPlayMode(mode: Int) {
        this.playMode = mode
    }

    /**
     * 获取当前的播放模式
     *
     * @return 播放模式
     */
    fun getPlayMode(): Int {
        return playMode
    }

    /**
     * 更新房间基础信息
     * 且广播给所有的组件
     *
     * @param voiceRoomBasic 包含语音房间的基本信息
     */
    fun setRoomBasic(voiceRoomBasic: VoiceRoomBasic) {
        // The new basics are pushed only to managers already in the map; managers created later do
        // not get them from here, though BlindManager receives the stored roomBasic through its
        // constructor when the MQTT dispatcher creates it.
        this.roomBasic = voiceRoomBasic
        for (item in managers) {
            item.value.setRoomInfo(voiceRoomBasic)
        }
    }

    /**
     * 通知所有管理器结束通话
     */
    fun notifyPaused() {
        // Every registered manager gets endCall, whatever its type.
        for (item in managers) {
            item.value.endCall()
        }
    }

    /**
     * 让播放器退到后台
     */
    fun notifyBackground() {
        for (item in managers) {
            item.value.onBackground()
        }
    }

    /**
     * 让播放器回到前台
     */
    fun notifyFront() {
        for (item in managers) {
            item.value.onFront()
        }
    }

    fun setUserInfo(info: HashMap<String, UserInfo>) {
        getVideoManager()?.updateUsers(info)
    }

    fun startPlayback() {
        // Only the topic manager is told to hide its menu; hideMarquee delegates here.
        getTopicManager()?.hideMenu()
    }

    fun resetPlayback(){
        getTopicManager()?.resetSeats()
    }

    fun stopPlayback(){
        getTopicManager()?.stopTimer()
    }

    fun startLive() {
        val module = getMeetingManager()
        module ?.onRoomReady()
    }

    fun startMeetingLive(){
        // Without a page nothing is created; otherwise the topic manager is ensured first, because
        // getTopicManager returns null until it is in the map, and its listener is set before
        // onRoomPause so that call already has the page.
        if (page != null) {
            ensureLiveManager()
            getTopicManager() ?.setListener(page)
            getTopicManager() ?.onRoomPause()
        }
    }

    fun startRoomLive() {
        // Same ensure, listener, then lifecycle order as startMeetingLive, ending with onEnterRoom
        // on the topic manager.
        if (page != null) {
            ensureLiveManager()
            getTopicManager() ?.setListener(page)
            getTopicManager() ?.onEnterRoom()
        }
    }

    fun resumeRoomLive() {
        // Same ensure, listener, then lifecycle order, ending with onResume on the topic manager.
        if (page != null) {
            ensureLiveManager()
            getTopicManager() ?.setListener(page)
            getTopicManager() ?.onResume()
        }
    }

    fun setAudioMuted(muted: Boolean) {
        getTopicManager() ?.setAudioMuted(muted)

    }

    fun setCountdown(time: Long) {
        getTopicManager() ?.setCountdown(time)
    }

    fun setVideoLoop(loop: Boolean) {
        getVideoManager() ?.setHeadsetMode(loop)
    }

    fun setVideoEnabled(enabled: Boolean) {
        getVideoManager() ?.setPlayerVisible(enabled)
    }

    fun refreshBlind() {
        getBlindManager() ?.onRefresh()

    }

    fun setVideoRect(
        paddingLeft: Int,
        paddingRight: Int,
        width: Int,
        height: Int
    ) {
        getVideoManager() ?.setLayout(paddingLeft, paddingRight, width, height)
    }

    fun stopVideo() {
        getVideoManager() ?.onShow()
    }

    fun playVideo() {
        getVideoManager() ?.hideControls()
    }

    /**
     * 设置当前页面
     */
    fun setPage(page: DanmakuGuideHost?) {
        // Managers are released only when a different page replaces a non-null one, and they stay
        // in the map: A then B releases all, A then A or null then A releases nothing.
        if (this.page != null && this.page != page) {
            for (item in managers) {
                item.value.release()
            }
        }
        this.page = page
    }

    fun onPageReleased(page: DanmakuGuideHost?) {
        // Only the page currently held can clear itself, so a late release from an old page after
        // setPage(newPage) is ignored and leaves the new page bound.
        if (this.page == page) {
            this.page = null
            for (item in managers) {
                item.value.release()
            }
        }
    }

    fun setSeatMap(userId: HashMap<String, Int>? , isMinus: Boolean) {
        // The seat map and the isMinus flag are passed to the topic manager's updateVolumes
        // unchanged, null map included.
        getTopicManager() ?.updateVolumes(userId , isMinus)
    }

    fun setSeatTime(time: Long) {
        getTopicManager() ?.setStartTime(time)
    }

    /**
     * PK投票数据接入
     *
     * @param pkVoteBean PK投票信息
     */
    fun setPkVote(pkVoteBean: PkVoteBean) {
        getVideoManager() ?.onPkVote(pkVoteBean)
    }

    /**
     * PK投票数据接入
     *
     * @param pkVoteBean PK投票信息
     */
    fun setPkVoteResult(pkVoteBean: PkVoteBean, isMvp: Boolean) {
        getVideoManager() ?.updatePkVote(pkVoteBean , isMvp)
    }

    fun setMicState(seat: Int, state: Int) {
        getTopicManager() ?.updateSeatPosition(seat, state)
    }

    fun isVideoPlaying(): Boolean {
        // Falls back to false when no video manager exists; the other video status queries below
        // use the same default.
        return getVideoManager() ?.getCameraStatus() ?:false
    }

    fun isVideoPaused(): Boolean {
        return getVideoManager() ?.getVideoStatus() ?:false
    }

    fun stopVideoPlayback(){
        getVideoManager() ?.stopPlayback()
    }

    fun setVideoMuted() {
        // This no-argument form always passes false to the topic manager; the overload taking a
        // flag goes to the video manager instead.
        getTopicManager() ?.setAudioMuted(false)
    }

    fun resumeVideoPlayback(){
        getVideoManager() ?.onResume()
    }

    fun pauseVideoPlayback(){
        getVideoManager() ?.onPause()
    }

    fun releaseVideoPlayer(){
        getVideoManager() ?.releasePlayer()
    }

    fun switchVideo(){
        getVideoManager() ?.switchCamera()
    }

    fun stopVideoPlayer(){
        getVideoManager() ?.stopPlay()
    }

    fun endVideoCall() {
        getVideoManager() ?.endCall()
    }

    fun setCreateInfo(info: AudioCreateInfo?) {
        getVideoManager() ?.onCreateRoom(info)
    }

    fun getLiveState(): StateManager.LiveState {
        // NOT_START is reported when no video manager exists.
        return getVideoManager() ?.getLiveState() ?:StateManager.LiveState.NOT_START
    }

    fun initVideoPlayback(audioCamp: AudioCamp) {
        // With a page, the video manager is ensured, given the page as listener and then handed
        // the camp; without a page the camp is dropped.
        if (page != null) {
            ensureVideoManager()
            getVideoManager() ?.setListener(page)
            getVideoManager() ?.addCamp(audioCamp)
        }
    }

    fun isVideoMuted(): Boolean {
        return getVideoManager() ?.getPkStatus() ?:false
    }

    fun getPlayerSelectorItems(): Pair<Boolean, List<PlayerSelectorView.ItemBean>>? {
        // Returns null when no video manager exists, otherwise whatever its getSelectedPlayers
        // gives.
        return getVideoManager() ?.getSelectedPlayers()
    }

    fun initVideo() {
        // Same ensure, listener, then start order as initVideoPlayback, ending with onVideoStart.
        if (page != null) {
            ensureVideoManager()
            getVideoManager() ?.setListener(page)
            getVideoManager() ?.onVideoStart()
        }
    }

    fun setBlindDetail(detail: BlindContributionBean.BlindDetail) {
        getMeetingManager() ?.showBlindDetail(detail)
    }

    fun activateCamera() {
        getMeetingManager() ?.onMicOn()
    }

    fun stopCamera() {
        getMeetingManager() ?.onCameraOff()
    }

    fun setMeetingMicEnabled(enabled: Boolean) {
        getMeetingManager() ?.setMicEnabled(enabled)
    }

    fun setMeetingSpeakerEnabled(enabled: Boolean) {
        getMeetingManager() ?.setSpeaker(enabled)
    }

    fun refreshMeeting() {
        getMeetingManager() ?.onRefresh()
    }

    fun resumeMeeting() {
        getMeetingManager() ?.onResume()
    }

    fun pauseMeeting() {
        getMeetingManager() ?.onRoomPause()
    }

    fun setCampSeats(list: ArrayList<Int>? , audioCamp: AudioCamp) {
        // The seat list may be null and is passed with the camp to the video manager as is.
        getVideoManager() ?.updateCamps(list,audioCamp)
    }

    fun releaseMicrophone() {
        getMeetingManager() ?.releaseMic()
    }

    fun releaseVideo() {
        getVideoManager() ?.onRefresh()
    }

    fun isLeft(): Boolean {
        // Returns false when there is no video manager, otherwise its isLeft result, with false if
        // that is null.
        if (getVideoManager() !== null) {
            return getVideoManager() ?.isLeft()?:false
        }
        return false
    }

    fun onPkStart() {
        getVideoManager() ?.onPkStart()
    }

    /**
     * PK流程结束
     */
    fun onPkEnd(pkEndBean: PkEndBean) {
        getVideoManager() ?.onPkEnd(pkEndBean)
    }

    fun onUserChanged(uid: String) {
        getVideoManager() ?.setUid(uid)
    }

    // ========================================================
    // ==========盲盒===========
    // ========================================================

    val isBlindInProgress: Boolean
        get() = getBlindManager() ?.isPlaying()?:false

    val isBlindReady: Boolean
        get() = getBlindManager() ?.isSetVideo()?:false

    val blindUserIds: List<String>?
        get() = getBlindManager() ?.getUserNames()

    /**
     * 释放并移除盲盒和麦位的管理器
     */
    fun releaseBlindPresenter() {
        // Each of the blind and topic managers, if present, is released and removed from the map,
        // but not destroyed or unregistered; the next blind or topic MQTT command, or an ensure
        // call, creates a new one.
        if (managers.containsKey(BlindManager::class.java)) {
            getBlindManager() ?.release()
            managers.remove(BlindManager::class.java)
        }
        if (managers.containsKey(TopicCardPresenter::class.java)) {
            getTopicManager() ?.release()
            managers.remove(TopicCardPresenter::class.java)
        }
    }

    fun getRoomFlags(): HashMap<String, Boolean> {
        // A new empty map is returned when no blind manager exists, so callers can iterate without
        // a null check, but changes to it are not kept anywhere.
        return getBlindManager() ?.getSpeakingStates()?: HashMap()
    }

    /**
     * 创建放视频的流程
     */
    fun ensureVideoManager() {
        // The lock on the singleton makes the check and the insert one step between ensure calls,
        // so two threads cannot each add a video manager.
        synchronized(this@AudioPlayControllerCenter) {
            if (!managers.containsKey(VideoManager::class.java)) {
                val videoManager: VideoManager = VideoManager()
                managers[VideoManager::class.java] = videoManager
            }
        }
    }

    /**
     * 放麦位视频的流程
     */
    fun ensureLiveManager() {
        synchronized(this@AudioPlayControllerCenter) {
            if (!managers.containsKey(TopicCardPresenter::class.java)) {
                val liveManager: TopicCardPresenter = TopicCardPresenter()
                managers[TopicCardPresenter::class.java] = liveManager
            }
        }
    }

    /**
     * 放连接视频的流程
     */
    fun ensureMeetingManager() {
        synchronized(this@AudioPlayControllerCenter) {
            if (!managers.containsKey(MeetingManager::class.java)) {
                val meetingManager: MeetingManager = MeetingManager()
                // The parent is the pool module looked up by the name AudioRoomRootModule, or null
                // when that module is not a BaseRoomModule; the new manager is registered in the
                // pool so resetAll can unregister it later.
                meetingManager.setParent(
                    AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomRootModule") as? BaseRoomModule
                )
                AudioRoomModulePool.Companion().getInstance().register(meetingManager)
                managers[MeetingManager::class.java] = meetingManager
            }
        }
    }

    /**
     * 获取放盲盒的流程
     *
     * @return 盲盒的主要播放方法
     */
    private fun getBlindManager(): VoiceRoomListener? {
        return getManager(BlindManager::class.java)
    }

    /**
     * Plain lookup by class key; it gives null for managers never created or already removed,
     * which is why every caller uses a safe call.
     */
    private fun getManager(key: Class<*>?): VoiceRoomListener? {
        return managers[key]
    }

    private fun getTopicManager(): VoiceRoomListener? {
        return getManager(TopicCardPresenter::class.java)
    }

    /**
     * 获取放视频的流程
     *
     * @return 视频的主要播放方法
     */
    private fun getVideoManager(): VoiceRoomListener? {
        return getManager(VideoManager::class.java)
    }


    /**
     * 获取放连接视频的流程
     */
    private fun getMeetingManager(): VoiceRoomListener? {
        return getManager(MeetingManager::class.java)
    }

    private fun getTeamWarManager(): VoiceRoomListener? {
        // Used only by the MQTT dispatcher, after the team war module has been created there.
        return getManager(TeamWarModule::class.java)
    }

    /**
     * 设置消息服务
     */
    fun setMessageService(service: AudioMessageService) {
        // The stored service is bound to the meeting manager on every meeting command; resetAll
        // sets it back to null.
        this.messageService = service
    }

    /**
     * 根据MQTT消息的cmd分发给对应的管理器
     */
    fun onMqttMessage(mqttRevMessage: MqttRevMessage) {
        // The command sets are checked in order (blind, team war, meeting, topic, video) and the
        // first one containing cmd wins; a cmd in none of them is dropped.
        val cmd = mqttRevMessage.cmd
        when {
            MqttCmds.cmds.blindCmd().contains(cmd) -> {
                // The blind manager is built with roomBasic as stored at that moment, possibly
                // null, and its listener is set to the current page, possibly null, on every blind
                // message.
                if (!managers.containsKey(BlindManager::class.java)) {
                    managers[BlindManager::class.java] = BlindManager(roomBasic)
                }
                getBlindManager() ?.setListener(page)
                getBlindManager() ?.onMqttMessage(mqttRevMessage)
            }
            MqttCmds.cmds.teamWarCmd().contains(cmd) -> {
                // The team war branch runs only with a page: it creates, parents and registers the
                // module once, then sets the page as listener; the message itself is not passed
                // on.
                page?.let {
                    if (!managers.containsKey(TeamWarModule::class.java)) {
                        val teamWarModule: TeamWarModule = TeamWarModule()
                        teamWarModule.setParent(
                            AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomRootModule") as? BaseRoomModule
                        )
                        AudioRoomModulePool.Companion().getInstance().register(teamWarModule)
                        managers[TeamWarModule::class.java] = teamWarModule
                    }
                    getTeamWarManager() ?.setListener(it)
                }
            }
            MqttCmds.cmds.meetingCmd().contains(cmd) -> {
                // The meeting branch ensures the manager, sets the page as listener and binds the
                // stored message service; the message itself is not passed on.
                ensureMeetingManager()
                getMeetingManager() ?.setListener(page)
                getMeetingManager() ?.bindService(messageService)
            }
            MqttCmds.cmds.topicCmd().contains(cmd) -> {
                // Topic messages are dropped while no page is set; otherwise the topic manager is
                // ensured, given the page and then handed the message.
                page?.let {
                    ensureLiveManager()
                    getTopicManager() ?.setListener(it)
                    getTopicManager() ?.onMqttMessage(mqttRevMessage)
                }
            }
            MqttCmds.cmds.videoCmd().contains(cmd) -> {
                // Unlike the topic branch, the video manager is created and handed the message
                // even when the page, and so its listener, is null.
                ensureVideoManager()
                getVideoManager() ?.setListener(page)
                getVideoManager() ?.onMqttMessage(mqttRevMessage)
            }
        }
    }

    /**
     * Result handler for the blind toggle request: success and exceptions are ignored, and a
     * failure shows a toast only when its message is not empty.
     */
    class JsonCallback : HttpResultCallback<JsonElement>() {
        override fun onSuccess(jsonObject: JsonElement?, msg: String?) {}
        override fun onFail(code: Int, msg: String?, `object`: JsonElement?) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(msg ?: "")
            }
        }

        override fun onException(e: Throwable) {}

    }

    // ========================================================
    // ==========语音房页面和消息服务调用的名字===========
    // ========================================================

    /** 背景音乐由播放中心播放中（主播放模式） */
    fun isPlaying(): Boolean = playMode == MODE_PRIMARY

    /** 隐藏麦位管理器的浮层 */
    fun hideMarquee() = startPlayback()

    /** 换皮肤后各管理器刷新 */
    fun refreshSkin() {
        // Every registered manager gets onRefresh, in map order.
        for (item in managers) {
            item.value.onRefresh()
        }
    }

    /** 阵营变化后各管理器重排麦位 */
    fun refreshPositions() {
        // Every registered manager gets refreshSeats.
        for (item in managers) {
            item.value.refreshSeats()
        }
    }

    /** 新的房间页面挂上前，各管理器回到初始状态 */
    fun reset() {
        // Every registered manager gets reset; unlike resetAll, the map, page and play mode are
        // left as they are.
        for (item in managers) {
            item.value.reset()
        }
    }

    // ========================================================
    // ==========相亲和视频倒计时弹窗调用的名字===========
    // ========================================================

    /** 视频倒计时取消：视频回到原来的位置继续播放 */
    fun resumeVideoPosition() = resumeVideoPlayback()

    /** 视频管理器的声音开关 */
    fun setVideoMuted(muted: Boolean) {
        // Goes to the video manager's setAudioMuted with the given flag, unlike the no-argument
        // form, which targets the topic manager.
        getVideoManager() ?.setAudioMuted(muted)
    }

    /** 相亲阶段动画结束：相亲管理器移除阶段动画 */
    fun hideBlindStageSvga() {
        // Calls clearPkState on the meeting manager; nothing happens while no meeting manager
        // exists.
        getMeetingManager() ?.clearPkState()
    }

    /** 心动榜关闭时传 true：相亲管理器取消心动榜打开期间的延时刷新 */
    fun setMeetingEnabled(enabled: Boolean) {
        // The flag is passed to the meeting manager's setVideoMode.
        getMeetingManager() ?.setVideoMode(enabled)
    }

    /** 点相亲选择区的标题：请求贡献详情，回来后打开心动榜 */
    fun showBlindSelectDialog() = pauseMeeting()

    // ========================================================
    // ==========角色卡和话题卡片调用的名字===========
    // ========================================================

    /** 话题卡片的关闭按钮：话题管理器弹窗确认后关闭卡片 */
    fun initMeeting() {
        (getTopicManager() as? TopicCardPresenter) ?.closeTopicCard()
    }

    /** 角色卡展开时传 true：话题区固定在父布局上下之间，收起时放回房间布局下面 */
    fun setLiveEnabled(enabled: Boolean) {
        // The flag is passed to the topic manager's setLocked.
        getTopicManager() ?.setLocked(enabled)
    }

    // ========================================================
    // ==========RTC 模块调用的名字===========
    // ========================================================

    /** 麦上视频用户的远端画面来了：视频管理器把他的画面放上麦位（同 onStartLiveVideo 的做法） */
    fun showRemoteVideo(uid: String) {
        (getVideoManager() as? VideoManager)?.onUserLeft(uid)
    }

    // ========================================================
    // ==========房间面板路由（RoomUriRouter）调用的名字===========
    // ========================================================

    /** 话题卡入口：话题管理器拉取当前话题卡并显示 */
    fun showTopicCard() {
        (getTopicManager() as? TopicCardPresenter) ?.fetchTopicCard()
    }

    /** 话题卡入口（热门优先）：话题管理器收起话题卡 */
    fun hideTopicCard() {
        (getTopicManager() as? TopicCardPresenter) ?.hideTopicCard()
    }

    /** 单人视频权限管理：视频管理器弹出视频权限设置弹窗 */
    fun showVideoPermissionManage() {
        // Calls onLeaveRoom on the video manager, if one exists.
        getVideoManager() ?.onLeaveRoom()
    }

}
