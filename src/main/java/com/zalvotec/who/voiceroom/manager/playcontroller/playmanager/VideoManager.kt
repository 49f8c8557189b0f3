/*
 * Routes video-link events from MQTT and from the room's play callbacks to a VideoComponentImpl,
 * and sends video-live requests to the live service. Nothing reaches the component until
 * setListener gets an AudioRoomActivity, which builds the component and registers a sid listener
 * with RoomStatus. Before that and after release, forwarding calls do nothing and getters that
 * read the component return null or false. Activity and service are held weakly, and each request
 * joins the activity's mCompositeSubscription and is observed on the main thread. The
 * VideoLiveManager and RoomStatus singletons hold the shared state that decides whether to
 * refresh, reset or open the preview.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import android.app.Service
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonElement
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.media.rtc.agora.AgoraVideoEncoderConfiguration
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.AudioCamp
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean
import com.zalvotec.who.voiceroom.bean.PkEndBean
import com.zalvotec.who.voiceroom.bean.PkVoteBean
import com.zalvotec.who.voiceroom.bean.StartVideoLiveBean
import com.zalvotec.who.voiceroom.fragment.PreviewVideoFragmentDialog
import com.zalvotec.who.voiceroom.fragment.VideoCutDownFragment
import com.zalvotec.who.voiceroom.fragment.VideoPermissionSetDialogFragment
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager
import com.zalvotec.who.voiceroom.fragment.component.video.VideoComponentImpl
import com.zalvotec.who.voiceroom.service.AudioMessageService
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView
import java.lang.ref.WeakReference
import unnamed.AppInfoSpManager
import unnamed.AudioCampHolder
import unnamed.AppConfig
import unnamed.JsonArrayUtil
import unnamed.HttpResultCallback
import unnamed.MainHandler
import unnamed.PkEventSender
import unnamed.PkManager
import unnamed.LiveServiceLocator as RoomApiService
import unnamed.RoomStatus
import unnamed.RtcAudioManager
import unnamed.SchedulerProvider
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.VideoEncoderConfig
import unnamed.VideoLiveManager
import unnamed.DanmakuGuideHost
import unnamed.VoiceRoomPlayListener

/**
 * 视频连线管理类
 *
 * 把 MQTT 的视频相关事件和房间内的视频操作转给视频组件处理。
 */
class VideoManager : VoiceRoomPlayListener {

    /**
     * Takes the manager as an argument so that the delayed task reads the activity through the
     * manager's weak reference when it runs.
     */
    companion object {
        private const val TAG = "AudioRoomVideoComponentImpl"

        @JvmStatic
        private fun delayedRefresh(manager: VideoManager) {
            // Checked again when the task runs, five seconds after refreshGuessBoardDelayed posted
            // it, so a flag that turned off in between cancels the refresh.
            if (!AppInfoSpManager.getInstance().isVideoGuild()) {
                return
            }
            val fragment = manager.activityRef?.get()?.audioRoomFragment ?: return
            fragment.roomController?.refreshGuessBoard()
        }
    }

    /**
     * Created on first use; release detaches its callback.
     */
    private val weakHandler: MainHandler by lazy {
        MainHandler()
    }
    /**
     * Set once by bindService and cleared by destroy.
     */
    private var serviceRef: WeakReference<AudioMessageService>? = null
    private var activityRef: WeakReference<AudioRoomActivity>? = null
    /**
     * Null until initVideoComponent runs and again after release, which makes every forwarding
     * call below a no-op.
     */
    private var videoComponent: VideoComponentImpl? = null

    /**
     * Lazy so that register in initVideoComponent and unregister in release see the same listener
     * object.
     */
    private val sidListCallbackHolder: RoomStatus.SidListListener by lazy {
        RoomStatus.SidListListener { sidList ->
            val businessCallback = videoComponent
            businessCallback?.setUserList(convertSidsToUids(sidList))
        }
    }

    /**
     * Syncs the set of video uids with the live list in the message. A null bean or an empty list
     * clears the set; otherwise the list is stored, and each uid is either added or, if already
     * present, passed to onUserLeft. Example: live list ["12","34"] with 12 already stored calls
     * onUserLeft("12") and adds 34. A uid that is not a decimal number makes toInt throw.
     */
    fun onStartLiveVideo(bean: StartVideoLiveBean?) {
        if (bean == null) {
            VideoLiveManager.INSTANCE.getVideoUidList().clear()
            return
        }
        val liveUidList = bean.liveUidList
        WBLogger.Local.tag(TAG).d("当前正在开视频列表: $liveUidList")
        if (!liveUidList.isNullOrEmpty()) {
            VideoLiveManager.setLiveUids(liveUidList)
            for (uid in liveUidList) {
                val intUid = uid.toInt()
                if (VideoLiveManager.INSTANCE.containsVideoUid(intUid)) {
                    WBLogger.Local.tag(TAG).d("onStartLiveVideo0 [进入判断]$uid")
                    onUserLeft(uid)
                } else {
                    VideoLiveManager.INSTANCE.addVideoUid(intUid)
                    WBLogger.Local.tag(TAG).d("onStartLiveVideo0 [没有进入判断]$uid")
                }
            }
        }else{
            VideoLiveManager.INSTANCE.getVideoUidList().clear()
        }
    }

    /**
     * Removes the stopping uid from a copy of the live uids and stores the copy back, then
     * switches the stream. A null bean does nothing, and an empty liveUid skips the list update
     * but is still passed to switchStream.
     */
    fun onStopLiveVideo(bean: StartVideoLiveBean?) {
        if (bean != null) {
            val list = java.util.ArrayList(VideoLiveManager.liveUidsCopy())
            if (!TextUtils.isEmpty(bean.liveUid)) {
                list.remove(bean.liveUid)
                VideoLiveManager.setLiveUids(list)
            }
            videoComponent?.switchStream(bean.liveUid)
        }
    }

    /**
     * 设置视频权限
     */
    private fun updatePermissions(list: List<Int>, z: Boolean) {
        // Asks the server to open video access for the given sids in the current room;
        // getRoomBasic must be non-null or the call throws. The flag only silences the success
        // toast, and a failure message is still shown. Does nothing once the activity is gone.
        activityRef?.get()?.let { activity ->
            activity.mCompositeSubscription.add(RoomApiService.getLiveService().openLiveVideoAccess(AppConfig.getRoomBasic()!!.owner, AppConfig.getRoomBasic()!!.roomId, JsonArrayUtil.toJsonArray(list))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(SilentableToastCallback(z)))
        }
    }

    /**
     * 服务器把视频位置权限返回之后的调用
     */
    override fun updateVideoPermission(bean: LiveVideoPermissionBean?) {
        // The controller gets the bean, null included, before any refresh decision.
        activityRef?.get()?.let { activity ->
            activity.audioRoomFragment?.roomController?.setVideoPermission(bean)
        }
        // While video is enabled, the refresh is skipped if the session has started, if there is
        // no component, or if the component is living; while video is disabled, onRefresh always
        // runs. Example: enabled, not started and a component that is not living leads to
        // onRefresh.
        if (VideoLiveManager.INSTANCE.isVideoEnabled()) {
            // VideoLiveManager already reports the active video session.
            if (VideoLiveManager.INSTANCE.isVideoStarted()) {
                return
            }
            val state = videoComponent?.getLiveState() ?: return
            // 正处于直播中时不刷新
            if (state.isLiving) {
                return
            }
        }
        onRefresh()
    }

    /**
     * 5 秒后刷新一次
     */
    fun refreshGuessBoardDelayed() {
        // Nothing is posted when the flag is off at call time.
        if (AppInfoSpManager.getInstance().isVideoGuild()) {
            weakHandler.postDelayed({ delayedRefresh(this) }, 5000L)
        }
    }

    /** PK 投票 */
    override fun onPkVote(pkVoteBean: PkVoteBean) {
        videoComponent?.showPkVote(pkVoteBean)
    }

    /**
     * 开始视频直播
     */
    override fun setSeatCount(i: Int) {
        // Asks the server to start video live for the current room's owner and roomId, with i as
        // the seat argument; the callback below runs on the main thread.
        activityRef?.get()?.let { activity ->
            activity.mCompositeSubscription.add(
                RoomApiService.getLiveService().startVideoLive(
                    AppConfig.getRoomBasic()!!.owner,
                    AppConfig.getRoomBasic()!!.roomId,
                    i
                )
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(object : HttpResultCallback<JsonElement>() {
                        // Failure and exception take the same path: the component is refreshed
                        // through onResume, the message is toasted if there is one, and play state
                        // 6 is set.
                        override fun onFail(errCode: Int, errMsg: String?, response: JsonElement?) {
                            this@VideoManager.onResume()
                            errMsg?.let { ToastUtil.show(it) }
                            VideoLiveManager.setPlayState(6)
                        }

                        override fun onSuccess(response: JsonElement?, successMsg: String?) {
                              // The success message from the server is not shown here.
                              videoComponent?.stop()
                        }

                        override fun onException(throwable: Throwable) {
                            this@VideoManager.onResume()
                            throwable.message?.let { ToastUtil.show(it) }
                            VideoLiveManager.setPlayState(6)
                        }
                    })
            )
        }
    }

    /**
     * Null when no component is bound.
     */
    override fun getCameraStatus(): Boolean? = videoComponent?.isShowing

    /**
     * 弹出视频权限设置弹窗
     */
    override fun onLeaveRoom() {
        // Opens the video permission dialog after prepareVideoPanel; returns without doing
        // anything when the activity is gone.
        val audioRoomActivity = activityRef?.get() ?: return
        audioRoomActivity.prepareVideoPanel()
        // An existing dialog is reused; it is added under the tag only when not already added.
        var fragment = audioRoomActivity.getSupportFragmentManager().findFragmentByTag("videoPermissionSetDialogFragment") as VideoPermissionSetDialogFragment?
        if (fragment == null) {
            // The player list and the on flag are read only when a new dialog is built.
            val selectedPlayers = getSelectedPlayers()
            val selectedPlayersTurnedOn = selectedPlayers.first
            val selectedPlayersList = selectedPlayers.second
            val builder = VideoPermissionSetDialogFragment.Builder()
            builder.setTurnedOn(selectedPlayersTurnedOn)
            builder.setPlayerList(selectedPlayersList)
            builder.setListener(object : VideoPermissionSetDialogFragment.PermissionListener {
                override fun onClose(dialogFragment: DialogFragment) { // 开→关
                    // Closing sends closeLiveVideoAccess, whose success message is toasted.
                    requestLiveState()
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onOpen(dialogFragment: DialogFragment, selectedList: List<PlayerSelectorView.ItemBean>, previouslyOn: Boolean) { // 关→开
                    // An empty selection only dismisses the dialog. With previouslyOn set, the
                    // selected sids go to updatePermissions, with the on flag captured when the
                    // dialog was built as the silent flag; otherwise a string toast is shown and
                    // nothing is sent.
                    if (selectedList.isNotEmpty()) {
                        if (previouslyOn) {
                            val sidList = selectedList.map { item -> item.sid }
                            updatePermissions(sidList, selectedPlayersTurnedOn)
                        } else {
                            ToastUtil.show(audioRoomActivity.getResources().getString(R.string.video_permission_already_turned_on))
                        }
                    }
                    dialogFragment.dismissAllowingStateLoss()
                }
            })
            fragment = builder.build() as VideoPermissionSetDialogFragment
        }
        if (!fragment.isAdded) {
            audioRoomActivity.getSupportFragmentManager().beginTransaction().add(fragment, "videoPermissionSetDialogFragment").commitAllowingStateLoss()
        }
    }

    /**
     * 是否处于直播中
     */
    override fun isAudioMuted(): Boolean = videoComponent?.hasState(StateManager.LiveState.LIVING) ?: false

    /**
     * 更新阵营
     */
    override fun updateCamps(sidList: ArrayList<Int>?, audioCamp: AudioCamp) {
        // Builds a permission bean for the current room, applies it to RoomStatus with the given
        // camp and a fresh Info, then runs the same refresh decision as a server push;
        // getRoomBasic must be non-null.
        val liveVideoPermissionBean = LiveVideoPermissionBean()
        liveVideoPermissionBean.sidList = sidList
        liveVideoPermissionBean.roomId = AppConfig.getRoomBasic()!!.roomId
        RoomStatus.getInstance().updatePermission(liveVideoPermissionBean, audioCamp, true, getRoomStatus())
        updateVideoPermission(liveVideoPermissionBean)
    }

    override fun refreshSeats() {
        // Same gate as updateVideoPermission: while video is enabled, a started session, a missing
        // component or a living component stops here and nothing below runs.
        if (VideoLiveManager.INSTANCE.isVideoEnabled()) {
            if (VideoLiveManager.INSTANCE.isVideoStarted()) {
                return
            }
            val state = videoComponent?.getLiveState() ?: return
            if (state.isLiving) {
                return
            }
        }
        // Past the gate, voice is turned back on, the component state decides between reset and
        // refresh, and both the preview and the countdown dialogs are dismissed.
        activityRef?.get()?.let { activity ->
            activity.audioRoomFragment?.roomController?.setVoiceEnabled(true)
        }
        onRefresh()
        switchCamera()
        dismissVideoCutDown()
    }

    override fun getSelectedPlayers(): Pair<Boolean, List<PlayerSelectorView.ItemBean>> {
            // Marks each player whose sid is in the stored config's sidList; the first value is
            // true only when that sidList is non-empty. Example: sidList [1,3] and items with sids
            // 1, 2 and 3 flag items 1 and 3 and return true; sids missing from the items are
            // ignored.
            val buildPlayerItems = VideoPermissionSetDialogFragment.buildPlayerItems()
            var z = false
            val videoPermissionForRoom = VideoLiveManager.INSTANCE.getVideoConfig()
            if (videoPermissionForRoom?.sidList != null && !videoPermissionForRoom.sidList.isEmpty()) {
                z = true
                for (sid in videoPermissionForRoom.sidList) {
                    for (itemBean in buildPlayerItems) {
                        if (sid != null && itemBean.sid == sid) {
                            itemBean.hasPermission = true
                        }
                    }
                }
            }
            return Pair.create(z, buildPlayerItems)
        }

    /**
     * 关闭预览弹窗
     */
    override fun switchCamera() {
        (activityRef?.get()?.getSupportFragmentManager()?.findFragmentByTag("PreviewVideoFragmentDialog") as PreviewVideoFragmentDialog?)?.dismissAllowingStateLoss()
    }

    /**
     * 停止视频直播
     */
    override fun reset() {
        // Turns voice back on, resets the component, then asks the server to stop video live for
        // this user and camp; the response is ignored. The return inside let exits reset when the
        // fragment is null, so nothing happens then.
        activityRef?.get()?.let { activity ->
            val fragment = activity.audioRoomFragment ?: return
            fragment.roomController?.setVoiceEnabled(true)
            videoComponent?.reset()
            activity.mCompositeSubscription.add(RoomApiService.getLiveService()
                .stopVideoLive(AppConfig.getRoomBasic()!!.owner, AppConfig.getRoomBasic()!!.roomId, UserSession.getUid(), AudioCampHolder.getCampId())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(NoOpRequestCallback()))
        }
    }

    override fun getLiveState(): StateManager.LiveState? {
        return videoComponent?.getLiveState()
    }

    override fun setSpeaker(z: Boolean) {
        videoComponent?.setVideoEnabled(z)
    }

    /**
     * 保存 AudioMessageService 引用
     */
    override fun bindService(service: Service?) {
        // Only the first non-null service is kept; later ones are ignored until destroy clears the
        // reference. A service of another type makes the cast throw.
        if (service != null && serviceRef == null) {
            serviceRef = WeakReference(service as AudioMessageService)
        }
    }

    /**
     * 开启视频预览
     */
    override fun clearCache() {
        // Only when video is enabled and started can the preview open; otherwise a no-permission
        // toast is shown, except that a missing activity returns silently.
        if (VideoLiveManager.INSTANCE.isVideoEnabled() && VideoLiveManager.INSTANCE.isVideoStarted()) {
            val activity = activityRef?.get() ?: return
            val state = videoComponent?.getLiveState()
            // With the component not yet started, voice is turned off, the room's RTC width,
            // height, frame rate and bitrate are applied to the encoder with adaptive orientation,
            // and the component is released; the preview dialog is added afterwards in either
            // case.
            if (state != null && state.isNotStart) {
                val audioRoomFragment = activity.audioRoomFragment
                if (audioRoomFragment != null) {
                    audioRoomFragment.roomController?.setVoiceEnabled(false)

                    AppConfig.getRoomBasic()?.rtcConfig?.let { rtcConfig ->
                        val videoEncoderConfig = VideoEncoderConfig(
                            rtcConfig.videoWidth,
                            rtcConfig.videoHeight,
                            rtcConfig.videoFrameRate,
                            rtcConfig.videoBitrate,
                            0,
                            AgoraVideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                        )
                        RtcAudioManager.getInstance().setVideoEncoderConfiguration(videoEncoderConfig)
                    }

                    videoComponent?.release()
                    WBLogger.Local.tag("AudioRoomFragment").d("setupRemoteView ---- startPreview")
                }
            }

            // The preview dialog gets the room id under ROOM_ID and is added under the tag that
            // switchCamera dismisses.
            val bundle = Bundle()
            bundle.putString("ROOM_ID", activity.roomId)
            activity.getSupportFragmentManager().beginTransaction().add(PreviewVideoFragmentDialog.newInstance(bundle), "PreviewVideoFragmentDialog").commitAllowingStateLoss()
            return
        }
        ToastUtil.show("你没有开视频直播的权限")
    }

    override fun addCamp(audioCamp: AudioCamp) {
        // Passes the stored config's sidList, which may be null, with the false flag that
        // updateCamps sets to true.
        RoomStatus.getInstance().updateLayout(VideoLiveManager.INSTANCE.getVideoConfig()?.sidList, audioCamp, false, getRoomStatus())
    }

    /**
     * 释放服务引用并销毁视频组件
     */
    override fun destroy() {
        // Unlike release, this keeps the component and the activity bound, so later calls still
        // reach the component.
        serviceRef = null
        videoComponent?.release2()
    }

    override fun onResume() {
        videoComponent?.refresh()
    }

    /**
     * PK 投票
     */
    override fun setUid(uid: String) {
        // Sends a pkVote event for the component's current PK id, or 0 when there is none, naming
        // uid as the target, then notifies the component through onCdnChanged.
        PkEventSender.send("pkVote", hashMapOf(
            "pkId" to (videoComponent?.pkManager?.currentPkVote?.pkId ?: 0L),
            "toUid" to uid
        ), null)
        videoComponent?.onCdnChanged(uid)
    }

    override fun onVideoStart() {
        videoComponent?.start()
    }

    /**
     * 绑定房间 Activity
     */
    override fun setListener(am: DanmakuGuideHost?) {
        // A repeated call with the same activity returns, so the component is not built twice; a
        // value that is not an AudioRoomActivity, null included, changes nothing.
        if (activityRef != null && activityRef!!.get() == am) {
            return
        }
        if (am is AudioRoomActivity) {
            activityRef = WeakReference(am)
            initVideoComponent()
        }
    }

    fun onUserLeft(uid: String?) {
        videoComponent?.onUserLeft(uid)
    }

    /**
     * 创建房间
     */
    override fun onCreateRoom(info: AudioCreateInfo?) {
        // The preview dialog is dismissed before the room info reaches the component.
        switchCamera()
        videoComponent?.bindRoomInfo(info)
    }

    override fun updatePkVote(pkVoteBean: PkVoteBean, z: Boolean) {
        videoComponent?.onPkVote(pkVoteBean, z)
        // A false flag also turns off the room controller's voice through setHeadsetMode.
        if (!z) {
            setHeadsetMode(false)
        }
    }

    /**
     * 连麦位数
     */
    override fun getSeatCount(): Int = 3

    /**
     * Asks the component whether it has its own current live state; false when no component is
     * bound.
     */
    override fun getPkStatus(): Boolean? = videoComponent?.run { hasState(getLiveState()) } ?: false

    /**
     * 根据视频的状态处理
     */
    override fun onRefresh() {
        // A living component is stopped through reset, which does not refresh; any other state, no
        // component included, calls onResume to refresh.
        val state = videoComponent?.getLiveState()
        if (state != null && state.isLiving) {
            reset()
            return
        }
        this.onResume()
    }

    /**
     * 更新用户信息
     */
    override fun updateUsers(info: HashMap<String, UserInfo>) {
        videoComponent?.updateUserInfo(info)
    }

    override fun hideControls() {
        videoComponent?.onRoomClosed()
    }

    override fun onBackground() {
        // Visibility changes only while the activity and its room fragment exist.
        val activity = activityRef?.get() ?: return
        if (activity.audioRoomFragment != null) {
            videoComponent?.setVisibleToUser(false)
        }
    }

    override fun onFront() {
        val activity = activityRef?.get() ?: return
        if (activity.audioRoomFragment != null) {
            // The component becomes visible only when the room is active or the user is in it.
            videoComponent?.setVisibleToUser(AppConfig.isRoomActive() || AppConfig.isInRoom())
        }
    }

    /**
     * 设置视频布局
     */
    override fun setLayout(i: Int, i2: Int, i3: Int, i4: Int) {
        videoComponent?.layoutVideo(i, i2, i3, i4)
    }

    override fun endCall() {
        // Clears the component's cache; this is not this class's clearCache, which opens the
        // preview.
        videoComponent?.clearCache()
    }

    /**
     * handle MQTT messages
     */
    override fun onMqttMessage(mqttRevMessage: MqttRevMessage) {
        WBLogger.Logcat.tag(TAG).d("收到cmd: " + mqttRevMessage.cmd + ", ---- thread: " + Thread.currentThread())
        // Only three commands are handled; any other cmd is logged and dropped.
        when (mqttRevMessage.cmd) {
            "stopVideoLive" -> {
                onStopLiveVideo(mqttRevMessage.getBody(StartVideoLiveBean::class.java))
            }
            "startVideoLive0" -> {
                onStartLiveVideo(mqttRevMessage.getBody(StartVideoLiveBean::class.java))
            }
            "liveVideoPositionPermissionList" -> {
                // The permission list goes to the service first and is then applied to room state
                // here.
                val body = mqttRevMessage.getBody(LiveVideoPermissionBean::class.java)
                serviceRef?.get()?.onLiveVideoPermission(body)
                applyLivePermissions(body)
            }
        }
    }

    /**
     * 关闭直播权限 closeLiveVideoAccess
     */
    private fun requestLiveState() {
        // Asks the server to close video access for the current room; a success message is toasted
        // and failures are not shown.
        activityRef?.get()?.let { activity ->
            activity.mCompositeSubscription.add(RoomApiService.getLiveService().closeLiveVideoAccess(AppConfig.getRoomBasic()!!.owner, AppConfig.getRoomBasic()!!.roomId)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(ShowSuccessMessageCallback()))
        }
    }

    /**
     * 应用当前的视频权限
     */
    override fun startTimer() {
        // Pushes the stored sidList to RoomStatus; nothing happens when the config or its list is
        // null.
        val videoPermissionForRoom = VideoLiveManager.INSTANCE.getVideoConfig()
        if (videoPermissionForRoom != null) {
            val sidList = videoPermissionForRoom.sidList
            if (sidList != null) {
                RoomStatus.getInstance().applyPermissions(sidList)
            }
        }
    }

    override fun release() {
        // Unregisters the listener before dropping the component, then clears the activity so that
        // later calls do nothing until setListener binds again.
        RoomStatus.getInstance().unregister(sidListCallbackHolder)
        videoComponent?.release2()
        videoComponent = null
        weakHandler.setCallback(null)
        activityRef = null
    }

    /**
     * 将sid转换成uid
     * @param list 视频权限的list
     * @return
     */
    fun convertSidsToUids(list: List<Int>): List<String> {
        // Collects, in seat order, the uid of each seated user whose seat sid is in the list, and
        // appends the host uid when -1 is in the list. Example: list [2,-1] with seats 1 (uid a)
        // and 2 (uid b) gives [b, host uid]. An absent activity gives an empty list.
        val arrayList: MutableList<String> = ArrayList<String>()
        activityRef?.get()?.let { activity ->
            val list2 = activity.positions
            if (list2 != null) {
                for (position in list2) {
                    if (list.contains(position.sid)) {
                        position.user?.let { user ->
                            arrayList.add(user.uid)
                        }
                    }
                }
            }
            if (list.contains(-1)) {
                arrayList.add(AppConfig.getHostUid())
            }
        }
        return arrayList
    }

    /**
     * 显示视频倒计时弹窗
     */
    fun showVideoCutDown() {
        // Adds a new countdown fragment under the tag that dismissVideoCutDown looks up.
        activityRef?.get()?.let { activity ->
            activity.supportFragmentManager.beginTransaction()
                .add(VideoCutDownFragment(), "VideoCutDownFragment")
                .commitAllowingStateLoss()
        }
    }

    /**
     * 提供 RoomStatus 调用上下文
     */
    override fun getRoomStatus(): RoomStatus.Info {
        // Builds a fresh Info on each call with a snapshot of the live state; its callback reads
        // videoComponent when invoked, so it sees the component as it is at that moment.
        val info = RoomStatus.Info()
        info.setLiveState(videoComponent?.getLiveState())

        // 设置 Callback，让 RoomStatus 回调当前 VideoManager
        info.setCallback(object : RoomStatus.Info.Callback {
            override fun onRefresh() {
                this@VideoManager.onRefresh()
            }

            override fun isPlaying(): Boolean = videoComponent?.isPlaying ?: false
        })

        return info
    }

    fun dismissVideoCutDown() {
        // Nothing happens when no countdown fragment is under the tag.
        val fragment = activityRef?.get()?.supportFragmentManager?.findFragmentByTag("VideoCutDownFragment") as VideoCutDownFragment?
        fragment?.dismissAllowingStateLoss()
    }

    override fun setHeadsetMode(z: Boolean) {
        // True enables and false disables voice on the room controller; a missing fragment or
        // controller does nothing.
        activityRef?.get()?.let { activity ->
            activity.audioRoomFragment?.roomController?.setVoiceEnabled(z)
        }
    }

    /**
     * True only while the component is in PREVIEW; false without a component.
     */
    override fun getVideoStatus(): Boolean? = videoComponent?.isState(StateManager.LiveState.PREVIEW) ?: false

    private fun initVideoComponent() {
        // Builds the component against the current activity, gives it an AudioRoomVideoListener as
        // host, then registers the sid listener, so user lists flow in only once the component
        // exists.
        activityRef?.get()?.let { activity ->
            val videoComponentImpl = VideoComponentImpl()
            videoComponentImpl.attachContext(activity)
            videoComponent = videoComponentImpl

            videoComponent?.setCallback(AudioRoomVideoListener(activity))

            RoomStatus.getInstance().register(sidListCallbackHolder)
        }
    }

    /**
     * PK 结束
     *
     * 监听pk 事件
     */
    override fun onPkEnd(pkEndBean: PkEndBean) {
        // After the end of the PK is forwarded, if no uid remains in the video list, room state is
        // cleared and the stored config runs through updateVideoPermission, which may refresh.
        videoComponent?.onPkEnd(pkEndBean)
        if (VideoLiveManager.INSTANCE.getVideoUidList().isEmpty()) {
            RoomStatus.getInstance().clearState(null)
            updateVideoPermission(VideoLiveManager.INSTANCE.getVideoConfig())
        }
    }

    /**
     * 应用直播权限：
     * 1. 更新本地 RoomStatus 权限数据
     * 2. 应用视频权限并重新走直播状态流
     * 3. 未在直播时关闭预览弹窗
     */
    private fun applyLivePermissions(body: LiveVideoPermissionBean?) {
        // Nothing runs once the activity is gone; a null body still reaches RoomStatus but skips
        // the rest.
        activityRef?.get() ?: return
        RoomStatus.getInstance().updatePermission(body, AudioCampHolder.getAudioCamp(), false, getRoomStatus())
        body?.let {
            updateVideoPermission(it)
            // A started video session keeps the preview dialog open; otherwise the dialog is
            // dismissed.
            if (VideoLiveManager.INSTANCE.isVideoEnabled() && VideoLiveManager.INSTANCE.isVideoStarted()) {
                return
            }
            switchCamera()
        }
    }
}
