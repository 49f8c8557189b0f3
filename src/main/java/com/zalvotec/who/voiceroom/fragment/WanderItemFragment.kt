/*
 * Shows one room as a page in a vertical feed and lets the user listen before joining. On each
 * show it asks the view model for the room's feed data and an RTC token; once both have arrived it
 * joins the room's channel with local audio off and sets the volume from the stored mute choice. A
 * countdown owned by the shared parent view model then drives each tick: one queued message is
 * revealed, the progress bar starts, and at zero the room is entered automatically if this page is
 * still the current one. Hiding the page removes every observer and leaves the channel unless the
 * room was entered. Most decisions read flags shared across these callbacks, such as
 * isVisibleToUser, isRoomEntered, feedRoomInfo and rtcConfig, and the persisted mute flags in
 * AppInfoSpManager.
 */
package com.zalvotec.who.voiceroom.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.psm.provider.IFeedProvider
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.FeedRoomInfo
import com.zalvotec.who.voiceroom.bean.Msg
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean
import com.zalvotec.who.voiceroom.bean.Room
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel
import com.zalvotec.who.voiceroom.databinding.FragmentWanderItemBinding
import com.zalvotec.who.voiceroom.viewmodel.PartyFragmentViewModel
import com.zalvotec.who.voiceroom.viewmodel.WanderFragmentViewModel
import com.zalvotec.who.voiceroom.viewmodel.WanderItemViewModel
import kotlin.math.roundToInt
import unnamed.AppInfoSpManager
import unnamed.RtcAudioManager
import unnamed.AudioRoomManager
import unnamed.AudioVolumeInfo
import unnamed.AudioVolumeListener
import unnamed.CropCircleTransformation
import unnamed.BitmapTarget
import unnamed.ChatRoomFlags
import unnamed.ComposeSettings
import unnamed.EngineConfig
import unnamed.WanderEnterListenerRegistry
import unnamed.VoiceRoomConfig
import unnamed.ImageTransition
import unnamed.LogUtil
import unnamed.NetworkUtils3
import unnamed.RoomModeManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppToastUtil
import unnamed.ToggleFlags
import unnamed.ViewVisibility
import unnamed.WanderEnterRoomListener

/**
 * Wander 流列表中的单条流页面
 */
class WanderItemFragment : BaseMvvmFragment<FragmentWanderItemBinding, WanderItemViewModel>() {

    // 倒计时进度动画
    private var countdownAnimator: ValueAnimator = ValueAnimator.ofInt(0, 1)

    // 房间状态
    private var isRoomEntered: Boolean = false  // 是否已进入房间
    /**
     * Set by an error reply; while true, clicks are ignored and countdown ticks do nothing until
     * progress drops to VoiceRoomConfig.getVisibleCount(), which clears it.
     */
    private var isAutoEnterPending: Boolean = false // 请求出错后等待倒计时结束
    /**
     * True only between onFragmentShown and onFragmentHidden; it gates root clicks and joining the
     * channel in updateCountdownAndVoice.
     */
    private var isVisibleToUser: Boolean = false // fragment 是否可见
    /**
     * Tracks whether this page's playback is silenced; while true, no ripple is shown and
     * onMicStateChanged changes no volume.
     */
    private var isMicMuted: Boolean = false // 是否静音

    // 时间戳
    private var lastVolumeTime: Long = 0 // 最后一次检测到音量时间
    /**
     * Set when the guidance animation starts; onCountdownTick stops the guidance once 3000 ms have
     * passed since this time.
     */
    private var guidanceStartTime: Long = 0 // 引导页开始时间
    /**
     * Zero or -1 means no start time, so slide events are not reported and durations come out as
     * 0; resetStartTime sets the real time.
     */
    private var pageStartTime: Long = 0 // 页面开始时间

    // 房间数据
    private var feedRoomInfo: FeedRoomInfo? = null
    /**
     * Once the guidance runs, this stays true, and bindFeedRoomInfo then leaves statusGroup alone.
     */
    private var isGuidanceShown: Boolean = false
    /**
     * Set by the join-success callback and cleared by leaveRtcPreview; record playback waits for
     * it.
     */
    private var isJoinSucceeded: Boolean = false
    /**
     * Parent hide/show changes are acted on only while this is true; onResume handles the state
     * that arrived before it.
     */
    private var isResumed: Boolean = false
    /**
     * Last value from the parent's playing-state LiveData; applyVoiceOn reads it when unmuting.
     */
    private var isSpeakerOn: Boolean = false
    /**
     * Set just before onVoiceStateChanged clicks the switch programmatically, so clickVoiceSwitch
     * passes true to applyVoiceOn; every click resets it.
     */
    private var isVoiceOn: Boolean = false
    /**
     * Last page index from the parent; -1 means none seen yet. Auto-enter fires only when it
     * equals itemIndex.
     */
    private var lastPosition: Int = -1
    private var itemIndex: Int = 0 // 当前 item 位置
    /**
     * Last hidden flag from the parent; onPause and onResume act only while it is false.
     */
    private var isHidden: Boolean = false
    /**
     * Cleared whenever new room data arrives; while non-null, a tick without recent volume does
     * not stop the ripple.
     */
    private var selectedRecordFile: SelectedRecordFileModel? = null
    /**
     * Remembers the loaded background URL, so the same image is not loaded again.
     */
    private var feedBgUrl: String = ""
    /**
     * Queue of messages not yet shown; each countdown tick moves its head into the adapter.
     */
    private var messages: MutableList<Msg> = ArrayList()
    /**
     * Makes the first onResume call onFragmentShown(true), which always fetches fresh room data.
     */
    private var isFirstResume: Boolean = true
    /**
     * Needed together with feedRoomInfo before onRtcTokenReady connects.
     */
    private var rtcConfig: RtcTokenConfig? = null
    /**
     * Read from the "room" argument in onCreate; null leaves requestRoomInfo doing nothing.
     */
    private var owner: Room? = null

    // ViewModel: 与父 Fragment 及其父 Fragment 共享
    private val fragmentViewModel: WanderFragmentViewModel by lazy {
        // Resolved on first use, so the parent fragment must be attached by then; every item under
        // the same parent gets the same instance.
        requireParentFragment().run {
            ViewModelProvider(this).get(WanderFragmentViewModel::class.java)
        }
    }
    private val activityViewModel: PartyFragmentViewModel by lazy {
        // Scoped to the grandparent fragment, so it is shared above the feed level.
        requireParentFragment().requireParentFragment().run {
            ViewModelProvider(this).get(PartyFragmentViewModel::class.java)
        }
    }

    /**
     * Registered only while the page is shown; any room-enter event clears this page's entered
     * state and reloads its data.
     */
    private val roomEnterListener: WanderEnterRoomListener = object : WanderEnterRoomListener {
        override fun onEnterRoom(currentRoomId: WanderEnterRoomReason?) {
            resetRoomEntered()
            clearFeedList()
        }
    }

    /**
     * Starts empty; messages are added to it one per countdown tick, and clearFeedList empties it.
     */
    private val adapter: Adapter = Adapter(ArrayList())

    private val rtcEventListener: AudioVolumeListener = object : AudioVolumeListener() {
        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            // On this exact state and error-code pair, the room mode is reset to the same values
            // stopRecordPlayback writes.
            if (state == 713 && errorCode == 723) {
                RoomModeManager.setMode(-1)
                RoomModeManager.setSubMode(0)
            }
        }

        override fun onAudioVolumeIndication(mVolumeInfos: Array<AudioVolumeInfo>, mTotalVolume: Int) {
            // Only the time is kept; onCountdownTick shows the ripple if it is within the last
            // 1000 ms.
            super.onAudioVolumeIndication(mVolumeInfos, mTotalVolume)
            // 记录最后一次检测到声音的时间
            lastVolumeTime = System.currentTimeMillis()
        }

        override fun onJoinChannelSuccess() {
            // A record that arrived before the join was skipped by playSelectedRecord, so it is
            // retried here.
            isJoinSucceeded = true
            RtcAudioManager.getInstance().setAutoPublish(true)
            playSelectedRecord(selectedRecordFile)
        }
    }

    /**
     * These observers are kept as fields so the very same instances can be removed in
     * onFragmentHidden.
     */
    private val voiceStateObserver: Observer<Boolean> = Observer { enabled -> onMicStateChanged(enabled) }

    private val playingStateObserver: Observer<Boolean> = Observer { state -> onVoiceStateChanged(state) }

    // Timer
    private val countdownObserver: Observer<Int> = Observer { value -> onCountdownTick(value) }
    // Slide position
    private val positionObserver: Observer<Int> = Observer { value -> onSlidePositionChanged(value) }

    /** 声音开关点击，绑定到 distanceText 和 voiceSwitchImage */
    private val clickVoiceSwitch: (View) -> Unit = { view ->
        if (view == binding.tagText) {
            // Clicking the tag text marks the switch as introduced for good and collapses the text
            // into the icon.
            AppInfoSpManager.getInstance().setWanderMuteInit(true)
            (view as? TextView)?.let { animateSwitchButton(it) }
        }
        val isMuted = AppInfoSpManager.getInstance().isWanderMute()
        AppInfoSpManager.getInstance().setWanderMute(!isMuted)
        if (isMuted) {
            // The stored flag was muted and is now flipped: unmute, passing isVoiceOn so a
            // programmatic click can skip releasing the feed.
            applyVoiceOn(isVoiceOn)
        } else {
            // The stored flag was unmuted and is now muted.
            muteVoice()
        }
        isVoiceOn = false
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_wander_item
    }

    override fun initLoading() {
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        viewModel.getRtcTokenLiveData().observe(this) { data ->
            rtcConfig = data
            // The token may arrive before or after the room data; the connect step runs only when
            // the second one lands.
            onRtcTokenReady()
        }
        viewModel.getErrorLiveData().observe(this) { info ->
            if (info.getErrorCode() == 20023) {
                // For this error code, only a toast is shown and the shared position is cleared;
                // none of the other error handling runs.
                info.getMessage()?.let { AppToastUtil.showToast(it) }
                activityViewModel.clearPosition()
                return@observe
            }
            // Any other error drops the room data, waits for the countdown to pass the visible
            // count, shows the message, restarts the countdown and leaves the channel.
            feedRoomInfo = null
            isAutoEnterPending = true
            showHintText(info.getMessage())
            resetStartTime()
            leaveRtcPreview()
        }
        viewModel.getFeedRoomLiveData().observe(this) { data ->
            feedRoomInfo = data
            // Room data may be the second of the pair to arrive.
            onRtcTokenReady()
            val bgUrl = feedRoomInfo?.backGroundImg
            // A missing URL, or the one already shown, does not start a new load.
            if (!bgUrl.isNullOrEmpty() && !TextUtils.equals(feedBgUrl, bgUrl)) {
                loadBackground(bgUrl)
            }
            // update item view
            bindFeedRoomInfo(data)
            resetStartTime()
            // Cleared before deciding, so a playback reply for this room data starts from a clean
            // state.
            selectedRecordFile = null
            // Only a play status of 1 with a known room fetches the record file; any other value
            // stops playback.
            if (data.playStatus == 1 && owner != null) {
                val roomId = owner!!.roomId
                viewModel.fetchRecordFile(roomId, owner!!.roomUid)
            } else {
                stopRecordPlayback()
            }
        }
        viewModel.getSelectedRecordLiveData().observe(this) { model ->
            selectedRecordFile = model
            // Plays nothing until the channel join succeeds; the join callback then retries with
            // selectedRecordFile.
            playSelectedRecord(model)
        }
        // 父页面显示/隐藏变化
        fragmentViewModel.getPlayingData().observe(this) { hidden ->
            isHidden = hidden
            // While paused, only isHidden is stored; onResume acts on it.
            if (!isResumed) {
                return@observe
            }
            if (hidden) {
                onFragmentHidden()
            } else {
                onFragmentShown(false)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        owner = arguments?.getParcelable("room")
        itemIndex = arguments?.getInt("index") ?: 0
    }

    /**
     * Pausing a visible page is handled like hiding it; a page already hidden by the parent was
     * torn down when it was hidden.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        if (!isHidden) {
            onFragmentHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (!isHidden) {
            // Only the first resume passes true, which forces a fresh fetch in onFragmentShown.
            onFragmentShown(isFirstResume)
        }
        isFirstResume = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(view: View) {
        binding.root.setOnClickListener { onRootClick(it) }
        // Posted so that root and bottom bar heights are measured before the background is
        // resized.
        binding.root.post { adjustBottomSpace() }
        if (!TextUtils.isEmpty(owner?.backGroundUrl)) {
            // Shows the background passed in the arguments at once; loadBackground skips it later
            // if the room data reports the same URL.
            loadBackground(owner!!.backGroundUrl)
        }
        binding.nicknameText.typeface = Typeface.createFromAsset(WBContext.getContext().assets, "fonts/BebasNeue.ttf")
        binding.wanderRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.wanderRecyclerView.adapter = adapter
        val animator = DefaultItemAnimator()
        // Newly added messages slide in over 300 ms.
        animator.addDuration = 300
        binding.wanderRecyclerView.itemAnimator = animator
        showGuidance()
    }

    private fun onRootClick(v: View) {
        // While an error is pending, or when the page is not shown, the tap is ignored.
        if (isAutoEnterPending || !isVisibleToUser) return
        // click to enter
        enterRoom(false)
        // Stops the shared countdown so it cannot also auto-enter.
        stopCountdown()
    }

    private fun onRtcTokenReady() {
        // Called from both LiveData observers and from onFragmentShown; it connects only once both
        // the room data and the token are present.
        if (feedRoomInfo != null && rtcConfig != null) {
            connectRtc(rtcConfig!!)
        }
    }

    private fun showGuidance() {
        // Runs once per install: the stored flag is set before decoding, so a failed decode is not
        // retried later.
        if (!AppInfoSpManager.getInstance().isWanderGuidance()) {
            // animate guidance
            isGuidanceShown = true
            binding.statusGroup.visibility = View.GONE
            AppInfoSpManager.getInstance().setWanderGuidance(true)
            SVGAParser.shared().decode(
                SVGARequestBuilder()
                    .setAssetName("wander_guidance.svga")
                    .callback(object : SVGAParser.ParseCompletion {
                        @MainThread
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Shows the guidance group and records its start, so a tick can stop
                            // it after 3 seconds.
                            binding.infoGroup.visibility = View.VISIBLE
                            binding.svgaEffect.setVideoItem(videoItem)
                            binding.svgaEffect.startAnimation()
                            guidanceStartTime = System.currentTimeMillis()
                        }

                        override fun onError() {
                            // On failure, the status group comes back only if room data is already
                            // bound.
                            if (feedRoomInfo != null) {
                                binding.statusGroup.visibility = View.VISIBLE
                            }
                        }
                    })
                    .target(binding.svgaEffect)
                    .build()
            )
        } else {
            stopGuidance()
        }
    }

    private fun connectRtc(config: RtcTokenConfig) {
        // With the same RTC supplier, the engine is re-initialised on this thread; otherwise init
        // and install run on the dispatcher thread.
        if (TextUtils.equals(config.rtcSupplier, RtcAudioManager.getInstance().getCurrentRtcSupplier())) {
            RtcAudioManager.getInstance().init(EngineConfig(config))
            updateCountdownAndVoice()
        } else {
            ChatRoomFlags.dispatcher.get().post { joinRtcChannel(config) }
        }
    }

    private fun joinRtcChannel(config: RtcTokenConfig) {
        RtcAudioManager.getInstance().init(EngineConfig(config)).install()
        // Back on the main thread, because the next step touches shared flags and the RTC join
        // state.
        Handler(Looper.getMainLooper()).post { registerRtcHandler() }
    }

    private fun registerRtcHandler() {
        RtcAudioManager.getInstance().addEventHandler(rtcEventListener)
        updateCountdownAndVoice()
    }

    // 可见时加入预览频道，并按静音状态设置音量
    private fun updateCountdownAndVoice() {
        // Only a visible page that is not at level 5 joins the channel; the channel is rejoined
        // only if it differs from the current one.
        if (isVisibleToUser && !isLevelFive()) {
            val channelId = owner?.roomId.orEmpty()
            if (!TextUtils.equals(channelId, RtcAudioManager.getInstance().getCurrentChannel())) {
                RtcAudioManager.getInstance().joinChannel(channelId)
            }
            // Local audio is turned off, so the preview only listens.
            RtcAudioManager.getInstance().enableLocalAudio(false)
            if (AppInfoSpManager.getInstance().isWanderMute()) {
                isMicMuted = true
                RtcAudioManager.getInstance().setVoiceVolume(0)
                return
            }
            isMicMuted = false
            RtcAudioManager.getInstance().setVoiceVolume(100)
        }
    }

    /**
     * Text width shrinks to the icon's measured width over 300 ms while its alpha fades from 1 to
     * 0 over 500 ms; when the width ends, switchToVoiceOn swaps the text for the icon.
     */
    private fun animateSwitchButton(targetView: TextView) {
        val widthAnimator = ValueAnimator.ofInt(targetView.getWidth(), binding.iconImage.getMeasuredWidth())
        widthAnimator.interpolator = LinearInterpolator()
        widthAnimator.duration = 300
        widthAnimator.addUpdateListener { animation -> animateTextWidth(targetView, animation) }
        widthAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                switchToVoiceOn()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        val alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        alphaAnimator.duration = 500
        alphaAnimator.addUpdateListener { animation -> animateTextAlpha(targetView, animation) }
        widthAnimator.start()
        alphaAnimator.start()
    }

    private fun animateTextWidth(targetView: TextView, animation: ValueAnimator) {
        val lp = targetView.getLayoutParams()
        lp.width = (animation.animatedValue as Int)
        targetView.setLayoutParams(lp)
    }

    private fun animateTextAlpha(targetView: TextView, animation: ValueAnimator) {
        targetView.setAlpha((animation.animatedValue as Float))
    }

    private fun updateVoiceSwitcher() {
        // Before the switch has ever been used, the tag text is shown and the icon hidden;
        // afterwards the icon shows and the stored mute choice is applied.
        if (!AppInfoSpManager.getInstance().isWanderMuteInit()) {
            // show distance text
            if (feedRoomInfo != null) {
                binding.tagText.visibility = View.VISIBLE
            }
            binding.iconImage.visibility = View.INVISIBLE
            // ViewVisibility.fade receives the view, 600 and clickVoiceSwitch.
            ViewVisibility.fade(binding.tagText, 600, clickVoiceSwitch)
        } else {
            switchToVoiceOn()
            if (AppInfoSpManager.getInstance().isWanderMute()) {
                muteVoice()
            } else {
                // With the default false, a speaker that is on causes openFeedPage before
                // unmuting.
                applyVoiceOn()
            }
        }
        ViewVisibility.fade(binding.iconImage, 600, clickVoiceSwitch)
    }

    private fun hideHintText() {
        binding.ageText.visibility = View.GONE
    }

    private fun stopGuidance() {
        // The guidance group is hidden, and the status group shown again only if room data exists.
        binding.svgaEffect.stopAnimation(true)
        binding.infoGroup.visibility = View.GONE
        if (feedRoomInfo != null) {
            binding.statusGroup.visibility = View.VISIBLE
        }
    }

    private fun switchToVoiceOn() {
        // let distance text hidden
        if (binding.tagText.visibility != View.GONE) {
            binding.tagText.visibility = View.GONE
            if (feedRoomInfo != null) {
                binding.iconImage.visibility = View.VISIBLE
            }
        }
    }

    // bind feed room info to item view
    private fun bindFeedRoomInfo(data: FeedRoomInfo?) {
        // Null data leaves the page unchanged.
        if (data == null) return
        binding.arrowImage.visibility = View.VISIBLE
        binding.nicknameText.visibility = View.VISIBLE
        // The mute-init flag picks which switch control becomes visible.
        if (AppInfoSpManager.getInstance().isWanderMuteInit()) {
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.tagText.visibility = View.VISIBLE
        }
        if (!isGuidanceShown) {
            binding.statusGroup.visibility = View.VISIBLE
        }
        binding.positionsView.bindPositions(data.ownerPosition, data.playerPosition, data.anchorCertInfo)
        val coverImg = data.coverImg
        if (coverImg != null) {
            // The cover is cropped to a circle, with the default avatar shown while it loads.
            Glide.with(this)
                .asBitmap()
                .transform(CropCircleTransformation())
                .load(coverImg)
                .placeholder(com.zalvotec.business.base.R.drawable.default_user_icon)
                .into(binding.arrowImage)
        }
        binding.genderText.setText(if (data.title != null) data.title else "")
        // A null user count shows as "0".
        binding.nicknameText.setText((data.userCount?.toInt() ?: 0).toString())
        if (TextUtils.isEmpty(data.playIcon)) {
            binding.cornerImage.visibility = View.INVISIBLE
        } else {
            binding.cornerImage.visibility = View.VISIBLE
            ImageLoader.loadFragmentUrl(this, data.playIcon, binding.cornerImage)
        }
        val msgList = data.msgList
        // Copies the list, so removing shown messages leaves data.msgList untouched.
        messages = if (msgList != null && msgList.isNotEmpty()) {
            msgList.toMutableList()
        } else {
            ArrayList()
        }
        if (messages.isEmpty()) {
            binding.wanderRecyclerView.visibility = View.GONE
        } else {
            binding.wanderRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun isLevelFive(): Boolean {
        // At level 5, joining the preview channel, the voice switcher and volume changes are all
        // skipped.
        return ComposeSettings.level == 5
    }

    // 加载直播间背景图片
    private fun loadBackground(backGroundUrl: String?) {
        if (TextUtils.isEmpty(backGroundUrl)) return
        // The URL is recorded before the load finishes, so a failed load is not retried for the
        // same URL.
        feedBgUrl = backGroundUrl!!
        Glide.with(this).load(backGroundUrl).into(object : BitmapTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                if (binding != null) {
                    binding.avatarImage.setImageDrawable(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (binding != null) {
                    // On failure, the local audio_room_bg drawable is shown instead.
                    binding.avatarImage.setImageResource(R.drawable.audio_room_bg)
                }
            }
        })
    }

    // 清空数据
    @SuppressLint("NotifyDataSetChanged")
    private fun clearFeedList() {
        // Both halves are dropped, so onRtcTokenReady waits for a fresh pair from the refetch.
        feedRoomInfo = null
        rtcConfig = null
        binding.wanderRecyclerView.visibility = View.GONE
        messages.clear()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        requestRoomInfo()
    }

    private fun resetStartTime() {
        pageStartTime = System.currentTimeMillis()
        // Also restarts the parent's shared countdown, so every item sees ticks from the beginning
        // again.
        fragmentViewModel.startCountdown()
    }

    // 请求房间信息
    private fun requestRoomInfo() {
        // Room data and token are requested together; replies arrive through the LiveData
        // observers in any order.
        hideHintText()
        owner?.let {
            viewModel.fetchFeedRoom(it.roomId)
            viewModel.fetchRtcToken(it.roomId)
        }
    }

    private fun reportModuleExposure() {
        val pathMap = HashMap<String, Any>()
        pathMap["gameTypeId"] = "2000"
        pathMap["page_name"] = "feed_list_page"
        pathMap["room_id"] = owner?.roomId ?: ""
        WBDataStatisticsManager.trackEvent("moduleExposure", pathMap)
    }

    private fun observeFeedPosition() {
        // The countdown is initialised before observing, so the first tick seen belongs to the new
        // run.
        fragmentViewModel.initCountdown()
        fragmentViewModel.getCountdownLiveData().observe(this, countdownObserver)
    }

    private fun observeMicState() {
        fragmentViewModel.getPlayingStateLiveData().observe(this, voiceStateObserver)
    }

    private fun observePageIndex() {
        fragmentViewModel.getStateLiveData().observe(this, positionObserver)
    }

    private fun observeVoiceState() {
        activityViewModel.getTriggerEventLiveData().observe(this, playingStateObserver)
    }

    private fun muteVoice() {
        isMicMuted = true
        binding.iconImage.setImageResource(R.drawable.wander_voice_off)
        muteRtcAudio()
    }

    // fragment hidden
    private fun onFragmentHidden() {
        // Runs from onPause or a parent hide; the observers added in onFragmentShown are removed
        // here so hidden pages get no ticks.
        isVisibleToUser = false
        WanderEnterListenerRegistry.INSTANCE.removeListener(roomEnterListener)
        if (isRoomEntered) {
            // The enter event is reported on hide, using pageStartTime for its duration.
            reportEnterClick()
        }
        removeCountdownObserver()
        stopCountdown()
        removeVoiceStateObserver()
        removeMicStateObserver()
        removePageIndexObserver()
        // An entered room keeps its channel and playback; otherwise both are left.
        if (!isRoomEntered && !isLevelFive()) {
            stopRecordPlayback()
            leaveRtcPreview()
        }
        RtcAudioManager.getInstance().removeEventHandler(rtcEventListener)
        // Resets the progress bar, badge, ripple and any running guidance.
        countdownAnimator.cancel()
        binding.loadingProgress.progress = 0
        binding.svgaBadge.stopAnimation(false)
        binding.rippleView.stop()
        if (binding.infoGroup.visibility == View.VISIBLE) {
            stopGuidance()
        }
        binding.wanderRecyclerView.visibility = View.GONE
    }

    // fragment show
    private fun onFragmentShown(isFirstShown: Boolean) {
        // Stays true unless cached room data is reused; newly fetched data resets the start time
        // in its own observer instead.
        var skipRoomInfoMessage = true
        isVisibleToUser = true
        // -1 keeps durations at 0 until data arrives or is reused.
        pageStartTime = -1L
        reportModuleExposure()
        // Returning from an entered room: leave the channel unless its name contains this room id;
        // with no room id, always leave.
        if (isRoomEntered && !isLevelFive()) {
            val roomId = owner?.roomId
            if (roomId != null) {
                val currentChannel = RtcAudioManager.getInstance().getCurrentChannel()
                if (currentChannel == null || !currentChannel.contains(roomId)) {
                    RtcAudioManager.getInstance().leaveChannel()
                }
            } else {
                RtcAudioManager.getInstance().leaveChannel()
            }
        }
        WanderEnterListenerRegistry.INSTANCE.addListener(roomEnterListener)
        // Later shows reuse cached data when it is valid and not entered, or at level 5 (the ||
        // binds last); otherwise it is cleared and refetched.
        if (!isFirstShown) {
            if (feedRoomInfo != null) {
                if (feedRoomInfo!!.isDataValidate() && !isRoomEntered || isLevelFive()) {
                    binding.wanderRecyclerView.visibility = View.VISIBLE
                    skipRoomInfoMessage = false
                } else {
                    clearFeedList()
                }
            } else {
                requestRoomInfo()
            }
        } else {
            requestRoomInfo()
        }
        // Placed after the checks above, which still need the old isRoomEntered.
        resetRoomEntered()
        observeFeedPosition()
        if (!skipRoomInfoMessage) {
            resetStartTime()
        }
        observeVoiceState()
        observeMicState()
        observePageIndex()
        // The handler is added only when no room is active.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            RtcAudioManager.getInstance().addEventHandler(rtcEventListener)
        }
        // Keeps badge frames across detach, so the cached entity can replay.
        binding.svgaBadge.setClearsAfterDetached(false)
        // Reuses the SVGA already decoded and cached in the shared view model.
        val cachedSvga = activityViewModel.getSvgaEntity()
        if (cachedSvga != null) {
            binding.svgaBadge.setVideoItem(cachedSvga)
            binding.svgaBadge.startAnimation()
        }
        binding.countText.text = "点击进入房间"
        if (!isLevelFive()) {
            onRtcTokenReady()
            updateVoiceSwitcher()
        }
        // Announces this item as selected, after resetRoomEntered wrote -1.
        activityViewModel.setSelectedPosition(itemIndex)
    }

    private fun muteRtcAudio() {
        // Silences voice, recording and audio together; unmuteRtcAudio restores 100, 100 and
        // 100.0.
        RtcAudioManager.getInstance().setVoiceVolume(0)
        RtcAudioManager.getInstance().setRecordVolume(0)
        RtcAudioManager.getInstance().setAudioVolume(0.0)
    }

    private fun playRecording(record: RecordingInfoBean, startPosition: Int) {
        if (!isMicMuted) {
            binding.rippleView.startRipple()
        }
        val playingUrl = RtcAudioManager.getInstance().getPlayingUrl()
        // Playback restarts only for a different URL, so showing the page again keeps the current
        // record going.
        if (playingUrl == null || playingUrl.isEmpty() || !TextUtils.equals(playingUrl, record.getUrl())) {
            RtcAudioManager.getInstance().playRecordFile(record.getUrl(), true, false, startPosition, true)
        }
        // Record volume follows the stored mute choice even when playback was not restarted.
        if (AppInfoSpManager.getInstance().isWanderMute()) {
            RtcAudioManager.getInstance().setRecordVolume(0)
        } else {
            RtcAudioManager.getInstance().setRecordVolume(100)
        }
    }

    private fun playSelectedRecord(record: SelectedRecordFileModel?) {
        // Both checks must pass; an empty or null record list plays nothing.
        if (!isJoinSucceeded) return
        if (!RtcAudioManager.getInstance().isRecordPlaying()) return
        val list = record?.recordList
        if (!list.isNullOrEmpty()) {
            RoomModeManager.setMode(1)
            RoomModeManager.setSubMode(1)
            // Resumes at the record's stored index and position.
            playRecording(list[record!!.playIndex], record.playPosition)
        }
    }

    private fun removeCountdownObserver() {
        fragmentViewModel.getCountdownLiveData().removeObserver(countdownObserver)
    }

    private fun removeMicStateObserver() {
        fragmentViewModel.getPlayingStateLiveData().removeObserver(voiceStateObserver)
    }

    private fun removePageIndexObserver() {
        fragmentViewModel.getStateLiveData().removeObserver(positionObserver)
    }

    private fun unmuteRtcAudio() {
        RtcAudioManager.getInstance().setVoiceVolume(100)
        RtcAudioManager.getInstance().setRecordVolume(100)
        RtcAudioManager.getInstance().setAudioVolume(100.0)
    }

    private fun removeVoiceStateObserver() {
        activityViewModel.getTriggerEventLiveData().removeObserver(playingStateObserver)
    }

    private fun resetRoomEntered() {
        // Clears the shared selection along with the local flag.
        activityViewModel.setSelectedPosition(-1)
        isRoomEntered = false
    }

    private fun enterPartyRoom() {
        // Marks the room as entered before joining, so hiding then reports the enter click and
        // keeps the channel.
        activityViewModel.setPosition(itemIndex)
        isRoomEntered = true
    }

    private fun stopRecordPlayback() {
        RoomModeManager.setMode(-1)
        RoomModeManager.setSubMode(0)
        RtcAudioManager.getInstance().stopRecordPlayback()
    }

    private fun leaveRtcPreview() {
        stopRecordPlayback()
        RtcAudioManager.getInstance().leaveChannel()
        isJoinSucceeded = false
    }

    // isAutoEnter: true 为倒计时结束自动进入，false 为点击进入
    private fun enterRoom(isAutoEnter: Boolean) {
        // Without a network, only a toast is shown and nothing is marked entered.
        if (!NetworkUtils3.isNetworkAvailable(context)) {
            AppToastUtil.showToast(context?.getString(com.zalvotec.core.base.R.string.network_error) ?: "没有网络啦~")
            return
        }
        ToggleFlags.INSTANCE.setDebugEnabled(true)
        enterPartyRoom()
        AudioRoomManager.getInstance().joinRoom(activity, GameConfVoiceRoom().apply {
            roomId = owner?.roomId
            roomUid = owner?.roomUid
            setFromWander(true)
            // The entrance tells auto-entry at countdown zero apart from a tap.
            roomEntrance = if (isAutoEnter) "feed_list_page_auto" else "feed_list_page_click"
        })
    }

    private fun reportSlideEvent(isDown: Boolean, roomId: String?) {
        val eventMap = HashMap<String, Any>()
        eventMap["event_type"] = if (isDown) "up" else "down"
        eventMap["button_name"] = "slide"
        eventMap["gameTypeId"] = "2000"
        eventMap["page_name"] = "feed_list_page"
        eventMap["room_id"] = roomId ?: ""
        // Truncates: 2900 ms gives 2 here, where reportEnterClick gives 3.
        eventMap["duration"] = if (pageStartTime <= 0) 0 else ((System.currentTimeMillis() - pageStartTime).toFloat() / 1000).toInt()
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap)
        LogUtil.debug("slide  ----> :  $eventMap")
    }

    private fun reportEnterClick() {
        val eventMap = HashMap<String, Any>()
        eventMap["gameTypeId"] = "2000"
        eventMap["page_name"] = "feed_list_page"
        eventMap["room_id"] = owner?.roomId ?: ""
        eventMap["button_name"] = "enter"
        // Unlike the slide event, this rounds; a missing start time (0 or -1) reports 0.
        eventMap["duration"] = if (pageStartTime <= 0) 0 else ((System.currentTimeMillis() - pageStartTime).toFloat() / 1000).roundToInt()
        WBDataStatisticsManager.trackEvent("onUserClick", eventMap)
    }

    private fun onMicStateChanged(hasSpeaker: Boolean) {
        isSpeakerOn = hasSpeaker
        // Skipped while muted or at level 5; otherwise a speaker being on silences this preview,
        // and none restores full volume.
        if (isMicMuted || isLevelFive()) return
        if (hasSpeaker) {
            muteRtcAudio()
        } else {
            unmuteRtcAudio()
        }
    }

    private fun applyVoiceOn(isFeedScene: Boolean = false) {
        isMicMuted = false
        binding.iconImage.setImageResource(R.drawable.wander_voice_on)
        if (isSpeakerOn) {
            // A programmatic click (isFeedScene true) with a speaker on returns before unmuting or
            // releasing the feed.
            if (isFeedScene) {
                return
            }
            openFeedPage()
        }
        unmuteRtcAudio()
    }

    // 静音状态下收到触发时，自动点击声音开关
    private fun onVoiceStateChanged(state: Boolean) {
        // Only a true trigger while muted clicks whichever switch control is current, so the full
        // toggle path runs with isVoiceOn set.
        if (state && AppInfoSpManager.getInstance().isWanderMute()) {
            isVoiceOn = true
            if (!AppInfoSpManager.getInstance().isWanderMuteInit()) {
                binding.tagText.performClick()
            } else {
                binding.iconImage.performClick()
            }
        }
    }

    // countdown callback
    private fun onCountdownTick(progress: Int) {
        // After an error, ticks only wait for progress to reach the visible count, then hand the
        // position back through setProgress.
        if (isAutoEnterPending) {
            if (progress <= VoiceRoomConfig.getVisibleCount()) {
                stopCountdown()
                hideHintText()
                fragmentViewModel.setProgress(itemIndex)
                isAutoEnterPending = false
            }
            return
        }
        // Zero enters the room only if this item is the current page, so off-screen items never
        // auto-enter.
        if (progress == 0 && lastPosition == itemIndex) {
            enterRoom(true)
            stopCountdown()
            return
        }
        // On the tick whose value equals the seat count, the label changes and the progress
        // animation starts.
        if (progress == VoiceRoomConfig.getSeatCount()) {
            binding.countText.text = "即将自动进入房间"
            startCountdown()
        }
        // 每次回调展示一条消息
        if (messages.isNotEmpty()) {
            adapter.addMessage(messages.removeAt(0))
            binding.wanderRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1)
        }
        // Guidance is stopped 3000 ms after it started, checked once per tick.
        if (binding.svgaEffect.visibility == View.VISIBLE && binding.svgaEffect.isAnimating() && System.currentTimeMillis() - guidanceStartTime >= 3000) {
            stopGuidance()
        }
        // 1 秒内检测到过声音时显示波纹
        if (System.currentTimeMillis() - lastVolumeTime < 1000 && !isMicMuted) {
            binding.rippleView.startRipple()
        } else if (selectedRecordFile == null) {
            binding.rippleView.stop()
        }
    }

    private fun startCountdown() {
        // Duration is seat count times 1000 ms: with 5 seats the bar fills 0 to 5 over 5000 ms.
        binding.loadingProgress.max = VoiceRoomConfig.getSeatCount()
        if (countdownAnimator.isRunning) {
            countdownAnimator.cancel()
        }
        countdownAnimator.duration = VoiceRoomConfig.getSeatCount() * 1000L
        countdownAnimator.addUpdateListener { animation -> updateCountdownProgress(animation) }
        countdownAnimator.start()
    }

    private fun updateCountdownProgress(animation: ValueAnimator) {
        // Uses the fraction, not the animated int: fraction 0.5 with 5 seats gives 2.
        binding.loadingProgress.progress = (animation.getAnimatedFraction() * VoiceRoomConfig.getSeatCount()).toInt()
    }

    private fun stopCountdown() {
        fragmentViewModel.stopCountdown()
    }

    private fun onSlidePositionChanged(position: Int) {
        val prev = lastPosition
        // Reported only when the page changes and a start time is set; moving from 2 to 3 passes
        // isDown true.
        if (prev != position && pageStartTime > 0) {
            val isDown = position > prev
            reportSlideEvent(isDown, owner?.roomId)
        }
        lastPosition = position
    }

    private fun adjustBottomSpace() {
        val lp = binding.avatarImage.layoutParams
        val bottomBg = requireActivity().findViewById<View>(R.id.bottom_bg)
        // Uses the activity's bottom_bg height, or a 50dp dimension when that view is absent.
        val bottomHeight = if (bottomBg != null) bottomBg.measuredHeight else resources.getDimension(com.zalvotec.sdk.base.R.dimen.basic_base_width_50dp).toInt()
        // The background becomes taller than the page by that bottom height.
        lp.height = binding.root.measuredHeight + bottomHeight
        binding.avatarImage.layoutParams = lp
    }

    private fun showHintText(text: String?) {
        binding.ageText.visibility = View.VISIBLE
        binding.ageText.text = if (text == null || text.isEmpty()) "" else text
        // Hides the status group while the hint shows; hideHintText does not bring it back.
        binding.statusGroup.visibility = View.GONE
    }

    private fun openFeedPage() {
        (ARouter.getInstance().build("/feed/provider").navigation() as IFeedProvider).releaseFeed()
    }

    companion object {
        /**
         * The arguments set here are read back in onCreate as owner and itemIndex.
         */
        fun newInstance(room: Room, index: Int): WanderItemFragment {
            val bundle = Bundle()
            bundle.putParcelable("room", room)
            bundle.putInt("index", index)
            val fragment = WanderItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
