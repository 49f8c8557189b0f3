/*
 * Runs the bottom input bar of a voice room: the horizontal button list, the mic toggle, the
 * position-queue button, the plus-menu entry and a gift-update hint bubble. Command handlers store
 * room, role and queue state in fields, and most of them end in refreshBottomButtons, which picks
 * a button set from the room mode and the user's role. initBottomData must run before the list can
 * show anything, because it creates the adapter and the mood module. initView separately wires the
 * throttled clicks and the red-dot observer. Other modules are looked up by name in
 * AudioRoomModulePool.
 */
package com.zalvotec.who.voiceroom.refactor.module.bottom

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.adapter.BottomButtonAdapter
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean
import com.zalvotec.who.voiceroom.bean.BottomItemBean
import com.zalvotec.who.voiceroom.bean.GMBean
import com.zalvotec.who.voiceroom.bean.GiftUpdateModel
import com.zalvotec.who.voiceroom.bean.PositionQueueBean
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding
import com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBinding
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodBatterLayout
import com.zalvotec.who.voiceroom.fragment.VoiceRoomChatPlusFragment
import com.zalvotec.who.voiceroom.fragment.VoiceRoomChatPlusFragmentNew
import com.zalvotec.who.voiceroom.manager.bottom.BottomButton
import java.util.concurrent.TimeUnit
import unnamed.ActivityHolder
import unnamed.AppInfoSpManager
import unnamed.IAudioRoomBottomModule
import com.zalvotec.who.voiceroom.refactor.module.chat.AudioRoomChatModule
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomQueueModule
import unnamed.BaseRoomModule
import unnamed.BottomButtonListUtils
import unnamed.ChatStatusHolder
import unnamed.ChatView
import unnamed.CommandSubscribe
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.AppConfig
import unnamed.AudioRoomMoodModule
import unnamed.GiftPanelProvider
import unnamed.HttpResultCallback
import unnamed.PaiPaiManager
import unnamed.PermissionChecks
import unnamed.PkManager
import unnamed.LiveServiceLocator
import unnamed.RoomSettings
import unnamed.RoomUriRouter
import com.jakewharton.rxbinding.view.RxView
import unnamed.SchedulerProvider2
import unnamed.StatTracker
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil
import unnamed.TopicCardManager
import unnamed.UserSession
import unnamed.RoomRoleManager
import unnamed.VoicePlusRedDotModule

/**
 * All view changes go through the two bindings. The context is cast to FragmentActivity or checked
 * against AudioRoomActivity in several methods.
 */
class AudioRoomBottomModule(val context: Context, val audioRoomFragmentLayoutBinding: AudioRoomFragmentLayoutBinding, val audioRoomInputLayoutBinding: AudioRoomInputLayoutBinding) : BaseRoomModule(), IAudioRoomBottomModule {

    /**
     * Created fresh by each initBottomData. Every refresh writes into this same adapter until the
     * next initBottomData replaces it.
     */
    private var buttonAdapter: BottomButtonAdapter? = null
    /**
     * Button config from initBottomData. onBottomFunctionChange edits its lists in place, and
     * refreshBottomButtons rebuilds the bar from it each time.
     */
    private var bottomButtonBean: AudioRoomBottomButtonBean? = null
    private var roomBasic: VoiceRoomBasic? = null
    /**
     * 1 means a position queue is running. onPositionQueueNotice copies it from each notice and
     * resetQueueState sets it to 0. isPositionQueueing treats only 1 as queueing, while the
     * divider click treats only 0 as "no queue".
     */
    var queueStatus = 0
    /**
     * Read only when a button option is clicked, to choose the game type id for the red-dot
     * request.
     */
    var gameConfig: V2GameConfig? = null
    /**
     * Last red-dot response. It is cleared when the "ownerGift" button is clicked while the hint
     * is showing.
     */
    private var giftUpdate: GiftUpdateModel? = null
    /**
     * The red-dot request is made and added here only while this is set. When it is null, option
     * clicks send no request.
     */
    var roomCallback: CompositeSubscription? = null
    /**
     * The view of the last option click. The hint bubble is positioned against it.
     */
    private var giftHintAnchor: View? = null
    /**
     * Kept so a repeated initBottomData can remove the old listener first; otherwise each scroll
     * would shift the hint once per registered listener.
     */
    private var hintScrollListener: RecyclerView.OnScrollListener? = null
    var micListener: MicStateListener? = null
    /**
     * Created lazily by whichever of initView, reportRoomEvent or refreshRedDotVisibility runs
     * first, so all three share one instance until destroy clears it.
     */
    private var viewModel: VoicePlusRedDotModule? = null
    /**
     * Built only if giftPanelProvider is set before initBottomData, and built once; later
     * initBottomData calls reuse it.
     */
    private var giftPanel: AudioRoomMoodModule? = null
    var giftPanelProvider: GiftPanelProvider? = null
    private var bottomButton: BottomButton? = null
    /**
     * Whether the mic shows as off. It comes from the stored preference plus the audio permission,
     * and mic taps flip it.
     */
    var micOff = false
    /**
     * Set by onMicStateChanged. While it is true, a mic tap only shows a toast and changes
     * nothing.
     */
    var forcedMute = false

    override fun getName2(): String = "AudioRoomBottomModule"

    @CommandSubscribe(
            command = "initBottomData"
    )
    /**
     * Stores the config, puts a new adapter and a horizontal layout manager on messageList, wires
     * the mood module, scroll listener and item callbacks, then fills the list through
     * refreshBottomButtons.
     */
    override fun initBottomData(data: AudioRoomBottomButtonBean) {
        bottomButtonBean = data
        buttonAdapter = BottomButtonAdapter(context)
        val mgr = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        audioRoomInputLayoutBinding.messageList.layoutManager = mgr
        audioRoomInputLayoutBinding.messageList.adapter = buttonAdapter
        if (giftPanel == null && giftPanelProvider != null) {
            // This cast requires the context to be a FragmentActivity.
            giftPanel = AudioRoomMoodModule(context as FragmentActivity, audioRoomFragmentLayoutBinding, giftPanelProvider!!.giftPanel, giftPanelProvider!!.panelArgs)
            giftPanel!!.setupMoodListeners()
        }
        if (giftPanel != null) {
            // Rebinds on every call because a new layout manager is created each time.
            giftPanel!!.bindLayoutManager(mgr)
        }
        hintScrollListener?.let { audioRoomInputLayoutBinding.messageList.removeOnScrollListener(it) }
        hintScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While the hint is visible, it moves with the list. Scrolling with dx = 30 moves
                // its start margin 30 px back, so it stays over its button. Resetting the
                // background undoes the right-edge style that showGiftHintBubble may have set.
                if (audioRoomInputLayoutBinding.inputHintTv.visibility == View.VISIBLE) {
                    val lp = audioRoomInputLayoutBinding.inputHintTv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = lp.marginStart - dx
                    audioRoomInputLayoutBinding.inputHintTv.layoutParams = lp
                    audioRoomInputLayoutBinding.inputHintTv.setBackgroundResource(R.drawable.gift_update_hint_bg)
                }
            }
        }
        audioRoomInputLayoutBinding.messageList.addOnScrollListener(hintScrollListener!!)
        // Plain item clicks go to onBottomItemClick for tracking, routing and hint clearing.
        buttonAdapter!!.setOnItemClickListener({ view: View, bottomItemBean: BottomItemBean, position: Int -> onBottomItemClick(view, bottomItemBean, position) })
        buttonAdapter!!.setListener(object : BottomButtonAdapter.ButtonListener<BottomItemBean> {
            // The batter start, batter end and gift send callbacks are forwarded to the mood
            // module, and do nothing when no module was built.
            override fun onBatterStart(batterLayout: MoodBatterLayout) {
                if (giftPanel != null) {
                    giftPanel!!.bindAdapter(buttonAdapter, batterLayout)
                }
            }

            override fun onBatterEnd(batterLayout: MoodBatterLayout) {
                if (giftPanel != null) {
                    giftPanel!!.resetMood(batterLayout)
                }
            }

            override fun onOptionClick(bottomItemBean: BottomItemBean, view: View?) {
                // Option clicks are ignored while the first-time subtitle hint is showing.
                if (audioRoomInputLayoutBinding.subtitleTv.visibility == View.VISIBLE) {
                    return
                }
                if (view != null) {
                    giftHintAnchor = view
                    // Starts at 2000. A numeric gameTypeId such as "15" gives 15. A non-numeric
                    // one such as "abc" is logged, and 2000 is kept.
                    var gameId: Int? = 2000
                    if (!TextUtils.isEmpty(gameConfig?.gameConf?.gameTypeId)) {
                        try {
                            gameId = gameConfig?.gameConf?.gameTypeId?.toInt()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    if (roomCallback != null) {
                        // On success, the response replaces giftUpdate and may show the bubble.
                        // Failures and exceptions are ignored, so the previous giftUpdate stays
                        // and no bubble is shown.
                        roomCallback!!.add(LiveServiceLocator.getLiveService().getGiftIconRedDot(gameId!!).compose(SchedulerProvider2.applySchedulers()).subscribe(object : HttpResultCallback<GiftUpdateModel?>() {
                            override fun onSuccess(giftUpdateModel: GiftUpdateModel?, msg: String?) {
                                giftUpdate = giftUpdateModel
                                showGiftHintIfNeeded()
                            }

                            override fun onFail(code: Int, msg: String?, giftUpdateModel: GiftUpdateModel?) {}
                            override fun onException(throwable: Throwable) {}
                        }))
                    }
                }
            }

            override fun onGiftSend(bean: BottomItemBean, batterLayout: MoodBatterLayout, count: Int) {
                if (giftPanel != null) {
                    giftPanel!!.sendMood(bean, batterLayout, count)
                }
            }
        })
        // Fills the new adapter straight away from the stored config.
        refreshBottomButtons()
    }

    override fun getCommandList(): List<String> {
            val names = ArrayList<String>()
            names.add("roomBasic")
            names.add("initBottomData")
            names.add("bottomFunctionChange0")
            names.add("selectPositionSortingQueueNotice")
            names.add("isManager")
            return names
        }

    /**
     * Both checks read AppConfig on every access and are never cached, so they follow role or mode
     * changes.
     */
    val isPartyRoom: Boolean
        get() = AppConfig.isPartyMode()

    val isRoomOwner: Boolean
        get() = AppConfig.isOwnerOf(UserSession.getUserId())

    @CommandSubscribe(
            command = "roomBasic"
    )
    /**
     * Stores the room info needed by the plus panels, then sets the left icon, divider and mic
     * button for the current mode and role.
     */
    fun onRoomBasicUpdate(voiceRoomBasic: VoiceRoomBasic) {
        roomBasic = voiceRoomBasic
        if (isPartyRoom) {
            audioRoomInputLayoutBinding.leftIcon.visibility = View.GONE
        } else {
            audioRoomInputLayoutBinding.leftIcon.visibility = View.VISIBLE
            // Only in non-party rooms can the one-time hint appear.
            showFirstTimeHint()
        }
        // Grouped as party OR (not owner AND not admin). An owner in a party room gets no divider,
        // and an admin in a non-party room gets one.
        if (isPartyRoom || !isRoomOwner && !RoomRoleManager.getInstance().isAdmin) {
            audioRoomInputLayoutBinding.dividerView.visibility = View.GONE
        } else {
            audioRoomInputLayoutBinding.dividerView.visibility = View.VISIBLE
        }
        if (isRoomOwner) {
            showMicButton()
        } else {
            audioRoomInputLayoutBinding.closeIcon.visibility = View.GONE
        }
    }

    @CommandSubscribe(
            command = "isManager"
    )
    /**
     * The rules run in order and the later one wins. An admin who is not a manager, with no queue
     * running, outside Diantai mode, is first hidden and then shown. In a party room, the divider
     * always ends hidden.
     */
    fun onManagerChanged(bean: GMBean?) {
        if (bean == null) {
            return
        }
        if (!RoomRoleManager.getInstance().isManager && queueStatus != 1) {
            audioRoomInputLayoutBinding.dividerView.visibility = View.GONE
        }
        if (RoomRoleManager.getInstance().isAdmin && !AppConfig.isDiantaiMode()) {
            audioRoomInputLayoutBinding.dividerView.visibility = View.VISIBLE
        }
        if (isPartyRoom) {
            audioRoomInputLayoutBinding.dividerView.visibility = View.GONE
        }
        refreshBottomButtons()
    }

    fun updateMicIcon(isForcedMuted: Boolean) {
        // micOff is reloaded from the preference on every call, replacing whatever the last tap
        // set.
        micOff = UserInfoSPManager.getInstance().isMicClosed
        // 没有录音权限时，麦克风显示为关闭态
        if (!micOff && !PermissionChecks.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            micOff = true
        }
        // The icon shows open only when the mic is not force-muted, the preference says open, and
        // the audio permission is granted.
        if (!isForcedMuted && !micOff) {
            audioRoomInputLayoutBinding.closeIcon.setImageResource(R.drawable.audio_open_mic_icon)
        } else {
            audioRoomInputLayoutBinding.closeIcon.setImageResource(R.drawable.audio_close_mic_icon)
        }
    }

    @JvmOverloads
    fun updateMicIconSafely(forcedMute: Boolean = false) {
        // Draws directly on the main thread. From any other thread, the same update is posted to
        // the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            updateMicIcon(forcedMute)
            return
        }
        Handler(Looper.getMainLooper()).post { updateMicIcon(forcedMute) }
    }

    override fun isPositionQueueing(): Boolean {
        return queueStatus == 1
    }

    fun initView() {
        // Every click stream here uses throttleFirst(1000 ms): the first tap passes, and further
        // taps within one second are dropped.
        RxView.clicks(audioRoomInputLayoutBinding.closeIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            TrackEventReporter.reportInviteGameWithMoule(context, "microphone_voice",
                "", "", "", "",
                "live_room", "bottom")
            if (forcedMute) {
                ToastUtil.show("主播/房管已关闭当前麦位声音")
                return@subscribe
            }
            // Starts as true, so the saved preference becomes closed in every path except a
            // successful unmute, including a denied permission.
            var isMicClosed = true
            if (micOff) {
                // Without permission, the listener is told, and micOff and the icon stay as they
                // were.
                if (!PermissionChecks.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    if (micListener != null) {
                        micListener!!.onMicPermissionDenied()
                    }
                } else {
                    if (micListener != null) {
                        micListener!!.onMicUnmuted()
                    }
                    micOff = false
                    isMicClosed = false
                    audioRoomInputLayoutBinding.closeIcon.setImageResource(R.drawable.audio_open_mic_icon)
                }
            } else {
                micOff = true
                if (micListener != null) {
                    micListener!!.onMicMuted()
                }
                audioRoomInputLayoutBinding.closeIcon.setImageResource(R.drawable.audio_close_mic_icon)
            }
            UserInfoSPManager.getInstance().isMicClosed = isMicClosed
        }
        // The counter and the right icon both lead to dismissChatOrSendPanel.
        RxView.clicks(audioRoomInputLayoutBinding.counterTv).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { _ -> dismissChatOrSendPanel() }
        RxView.clicks(audioRoomInputLayoutBinding.rightIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { _ -> dismissChatOrSendPanel() }
        RxView.clicks(audioRoomInputLayoutBinding.dividerView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            // While PaiPai mode is on, the queue button only shows a toast.
            if (PaiPaiManager.getInstance().isEnabled()) {
                ToastUtil.show("拍拍模式下暂不支持麦序模式")
                return@subscribe
            }
            val isOwner = isRoomOwner
            // The module is null when it is not registered under this name or is of another type;
            // the click then does nothing.
            val queueModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule") as? AudioRoomQueueModule
            // An owner or admin with no queue running opens one. Any other case asks the queue
            // module for the list.
            if (isOwner || RoomRoleManager.getInstance().isAdmin) {
                if (queueStatus == 0) {
                    TrackEventReporter.reportInviteGameWithMoule(context, "open_order_voice",
                        "", "", "", "",
                        "live_room", "bottom")
                    if (queueModule != null) {
                        queueModule.openQueue()
                    }
                } else {
                    if (queueModule != null) {
                        queueModule.requestQueue("list", "", 0, -1000)
                    }
                }
            } else {
                if (queueModule != null) {
                    queueModule.requestQueue("list", "", 0, -1000)
                }
            }
        }
        RxView.clicks(audioRoomInputLayoutBinding.leftIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            // Hides the first-time hint before opening the new plus panel.
            audioRoomInputLayoutBinding.toolIcon.visibility = View.GONE
            audioRoomInputLayoutBinding.subtitleTv.visibility = View.GONE
            StatTracker.trackGameClick(context, "more_voice", "live_room", "bottom")
            openChatPlusNew()
        }
        // Created even if the early return below skips the observer.
        if (viewModel == null) {
            viewModel = VoicePlusRedDotModule()
        }
        // The red-dot observer is attached only when the context is an AudioRoomActivity that
        // already has its fragment, which is used as the lifecycle owner.
        if (context is AudioRoomActivity) {
            val fragment = (context as AudioRoomActivity).getAudioRoomFragment()
            if (fragment == null) {
                return
            }
            viewModel!!.redDotState.observe(fragment, Observer<Boolean?> { state: Boolean? ->
                if (state!!) {
                    audioRoomInputLayoutBinding.extraIcon.visibility = View.VISIBLE
                } else {
                    audioRoomInputLayoutBinding.extraIcon.visibility = View.GONE
                }
            })
        }
    }

    @CommandSubscribe(
            command = "selectPositionSortingQueueNotice"
    )
    /**
     * Status is copied from every notice, but a status other than 1 hides nothing here. Only the
     * close branch and resetQueueState restore the divider.
     */
    fun onPositionQueueNotice(bean: PositionQueueBean?) {
        if (bean == null) {
            return
        }
        queueStatus = bean.status
        if (queueStatus == 1) {
            audioRoomInputLayoutBinding.dividerView.visibility = View.VISIBLE
            audioRoomInputLayoutBinding.dividerView.background = context.resources.getDrawable(R.drawable.position_queue_people)
            audioRoomInputLayoutBinding.titleTv.visibility = View.VISIBLE
            // The wait count is capped for display: 7 shows "7", and 100 shows "99+".
            audioRoomInputLayoutBinding.titleTv.text = if (bean.waitNum > 99) "99+" else "" + bean.waitNum
        }
        // A notice without an operation is passed to the queue module as a non-list update.
        if (bean.operate == null) {
            val queueModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule") as? AudioRoomQueueModule
            if (queueModule != null) {
                queueModule.updateQueue(bean, false)
            }
            return
        }
        when (bean.operate) {
            "close" -> {
                audioRoomInputLayoutBinding.dividerView.background = context.resources.getDrawable(R.drawable.position_queue)
                audioRoomInputLayoutBinding.titleTv.visibility = View.GONE
                if (!isRoomOwner && !RoomRoleManager.getInstance().isAdmin) {
                    audioRoomInputLayoutBinding.dividerView.visibility = View.GONE
                    refreshBottomButtons()
                }
                if (context is AudioRoomActivity) {
                    (context as AudioRoomActivity).onPositionQueueClosed()
                }
            }
            "open" -> {}
            "sync" -> {}
            "list" -> {
                // Only "list" is passed with true, and every other named operation with false.
                // "open" and "sync" do nothing beyond the count shown above.
                val queueModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule") as? AudioRoomQueueModule
                queueModule?.updateQueue(bean, true)
            }
            else -> {
                val queueModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule") as? AudioRoomQueueModule
                queueModule?.updateQueue(bean, false)
            }
        }
    }

    fun clearMicOff() {
        // Only the flag changes; the icon is not redrawn.
        micOff = false
    }

    fun clickMicButton() {
        // Runs the click listener that initView installed, the same path as a user tap and under
        // the same throttle.
        audioRoomInputLayoutBinding.closeIcon.callOnClick()
    }

    /**
     * Returns the button to the no-queue state and hides it whatever the user's role is.
     */
    fun resetQueueState() {
        queueStatus = 0
        audioRoomInputLayoutBinding.dividerView.background = context.resources.getDrawable(R.drawable.position_queue)
        audioRoomInputLayoutBinding.titleTv.visibility = View.GONE
        audioRoomInputLayoutBinding.dividerView.visibility = View.GONE
    }

    override fun showMicButton() {
        // In Diantai mode the mic button is never shown.
        if (AppConfig.isDiantaiMode()) {
            return
        }

        audioRoomInputLayoutBinding.closeIcon.visibility = View.VISIBLE
    }

    override fun hideMicButton() {
        audioRoomInputLayoutBinding.closeIcon.visibility = View.GONE
    }

    private fun onBottomItemClick(view: View, bean: BottomItemBean, position: Int) {
        // The tracking label is chosen in order Diantai, video, party, with "live_room" as the
        // fallback.
        var roomType = "live_room"
        if (AppConfig.isDiantaiMode()) {
            roomType = "diantai_live_room"
        } else if (AppConfig.isVideoMode()) {
            roomType = "video_live_room"
        } else if (AppConfig.isPartyMode()) {
            roomType = "party_live_room"
        }
        var funcName = bean.funcName
        // The renamed label is used only for tracking. Routing still gets the original funcName.
        if (TextUtils.equals("主题", bean.funcName)) {
            funcName = "背景"
        }
        StatTracker.trackGameClick(context, funcName, roomType, "bottom")
        RoomUriRouter.routeUri(context,
                bean.option,
                "",
                bean.funcName, true,
                if (TopicCardManager.INSTANCE.secondFlag) 1 else 0)
        // Clicking the button tagged "ownerGift" while the hint shows drops both the hint and the
        // stored update, so showGiftHintIfNeeded will not bring it back.
        if (view.tag is String && audioRoomInputLayoutBinding.inputHintTv.visibility == View.VISIBLE) {
            if (TextUtils.equals("ownerGift", view.tag as String?)) {
                giftUpdate = null
                audioRoomInputLayoutBinding.inputHintTv.visibility = View.GONE
            }
        }
    }

    fun showGiftHintBubble(anchor: View?, bean: GiftUpdateModel) {
        if (anchor == null) {
            return
        }
        // The text and the centered background change only for a non-empty message. Otherwise the
        // previous text is kept.
        if (!TextUtils.isEmpty(bean.redDotMsg)) {
            audioRoomInputLayoutBinding.inputHintTv.text = bean.redDotMsg
            audioRoomInputLayoutBinding.inputHintTv.setBackgroundResource(R.drawable.gift_update_hint_bg)
        }
        // Measuring with 0,0 (UNSPECIFIED) gives the hint its natural width before it is shown.
        audioRoomInputLayoutBinding.inputHintTv.measure(0, 0)
        val hintWidth = audioRoomInputLayoutBinding.inputHintTv.measuredWidth
        val posInWindow = IntArray(2)
        anchor.getLocationInWindow(posInWindow)
        // The hint is centered on a 40 dp anchor. For example, with anchor x 1000, a 40 dp width
        // of 120 px and a hint 200 px wide, the margin is 1000 + 60 - 100 = 960.
        var leftMargin = posInWindow[0] + DensityUtils.dp2px(anchor.context, 40f) / 2 - hintWidth / 2
        val screenWidth = DensityUtils.screenWidth(anchor.context)
        // In that example, 960 + 200 exceeds a 1080 px screen, so the hint is pinned to the right
        // edge at 880 and switches to the right-pointing background.
        if (leftMargin + hintWidth > screenWidth) {
            audioRoomInputLayoutBinding.inputHintTv.setBackgroundResource(R.drawable.gift_update_hint_right_bg)
            leftMargin = screenWidth - hintWidth
        }
        val lp = audioRoomInputLayoutBinding.inputHintTv.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = leftMargin
        audioRoomInputLayoutBinding.inputHintTv.layoutParams = lp
        audioRoomInputLayoutBinding.inputHintTv.visibility = View.VISIBLE
    }

    fun showGiftHintIfNeeded() {
        // Nothing happens without a response that reports an update, or before any option click
        // has set an anchor.
        if (giftUpdate == null || !giftUpdate!!.haveGiftUpdate()) {
            return
        }
        val anchor = giftHintAnchor ?: return
        // Posted to the anchor so it runs after the pending layout, and the activity is checked
        // again when it runs.
        anchor.post {
            if (context is android.app.Activity && ActivityHolder.isActivityAlive(context)) {
                showGiftHintBubble(giftHintAnchor, giftUpdate!!)
            }
        }
    }

    fun updateHintVisibility() {
        // Hides the hint but keeps giftUpdate, so a later showGiftHintIfNeeded can show it again.
        audioRoomInputLayoutBinding.inputHintTv.visibility = View.GONE
    }

    override fun openChatPlusFragment() {
        // Needs roomBasic from onRoomBasicUpdate, because its owner and id are read with !!.
        val activity = context as? FragmentActivity
        if (activity == null) {
            return
        }
        val fragment: Fragment = VoiceRoomChatPlusFragment()
        val tran = activity.supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putBoolean("is_owner", AppConfig.isOwnerMode())
        bundle.putBoolean("is_record", AppConfig.isDiantaiMode())
        bundle.putString("roomUid", roomBasic!!.owner)
        bundle.putString("roomId", roomBasic!!.roomId)
        bundle.putLong("pk_id", PkManager.INSTANCE.getPkId())
        fragment.arguments = bundle
        // Added without a container under a tag that dismissChatFragments looks up.
        // commitAllowingStateLoss lets this run even after the activity saved its state.
        tran.add(fragment, "voiceRoomChatPlusFragment")
        tran.commitAllowingStateLoss()
    }

    fun openChatPlusNew() {
        // Returns quietly until the roomBasic command has arrived.
        if (roomBasic == null) {
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null) {
            return
        }
        // Opened in non-video mode, under the second tag that dismissChatFragments checks.
        val fragment: Fragment = VoiceRoomChatPlusFragmentNew()
        val tran = activity.supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("roomUid", roomBasic!!.owner)
        bundle.putString("roomId", roomBasic!!.roomId)
        bundle.putLong("pk_id", PkManager.INSTANCE.getPkId())
        bundle.putBoolean("isVideo", false)
        fragment.arguments = bundle
        tran.add(fragment, "VoiceRoomChatPlusFragmentNew")
        tran.commitAllowingStateLoss()
    }

    override fun dismissChatFragments() {
        val activity = context as? FragmentActivity
        if (activity == null) {
            return
        }
        // Each tag is checked on its own, and only DialogFragment instances are dismissed.
        val chatDialog = activity.supportFragmentManager.findFragmentByTag("voiceRoomChatPlusFragment")
        if (chatDialog is DialogFragment) {
            chatDialog.dismissAllowingStateLoss()
        }
        val chatDialogNew = activity.supportFragmentManager.findFragmentByTag("VoiceRoomChatPlusFragmentNew")
        if (chatDialogNew is DialogFragment) {
            chatDialogNew.dismissAllowingStateLoss()
        }
    }

    fun reportRoomEvent(roomId: String?, clubId: String?, circleId: String?) {
        // All three ids must be non-empty. Otherwise no request is made and no model is created.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(clubId) || TextUtils.isEmpty(circleId)) {
            return
        }
        if (viewModel == null) {
            viewModel = VoicePlusRedDotModule()
        }
        viewModel!!.requestRoomData(roomId!!, clubId!!, circleId!!)
    }

    // 只在明确没有红点时隐藏
    fun refreshRedDotVisibility() {
        val activity = context as? FragmentActivity
        if (activity != null) {
            if (viewModel == null) {
                viewModel = VoicePlusRedDotModule()
            }
            // A null result leaves the icon alone, and so does true. Showing the icon is left to
            // the observer set up in initView.
            val hasRedDot = viewModel!!.findRedDotInPlusMenu(activity)
            if (hasRedDot != null && !hasRedDot) {
                audioRoomInputLayoutBinding.extraIcon.visibility = View.GONE
            }
        }
    }

    fun dismissChatOrSendPanel() {
        val chatModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomChatModule") as? AudioRoomChatModule
        // When the chat is closed, the user gets a toast, the chat module is told, and the send
        // panel is not touched.
        if (chatModule != null && chatModule.isChatClosed()) {
            ToastUtil.show("房主关闭了公屏消息")
            chatModule.notifyChatClosed()
            return
        }
        // GM accounts get no send box (as AudioRoomUserModule's "@").
        if (RoomRoleManager.getInstance().isGm()) {
            return
        }
        // The send panel is found by name and must be a ChatView. Otherwise the tap has no effect.
        val sendPanel = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomSendPanelModule") as? ChatView
        if (sendPanel != null) {
            sendPanel.scrollToBottom()
        }
    }

    fun showFirstTimeHint() {
        // The stored flag is cleared as soon as the hint appears, so it shows only once even if it
        // is never tapped.
        if (AppInfoSpManager.getInstance().isFirstEnterUiNew) {
            audioRoomInputLayoutBinding.toolIcon.visibility = View.VISIBLE
            audioRoomInputLayoutBinding.subtitleTv.visibility = View.VISIBLE
            AppInfoSpManager.getInstance().isFirstEnterUiNew = false
            audioRoomInputLayoutBinding.subtitleTv.setOnClickListener {
                audioRoomInputLayoutBinding.toolIcon.visibility = View.GONE
                audioRoomInputLayoutBinding.subtitleTv.visibility = View.GONE
            }
        }
    }

    override fun onMicStateChanged(forcedMute: Boolean) {
        // Stored before the redraw, so a mic tap right after already sees the forced mute even if
        // the icon update was posted.
        this.forcedMute = forcedMute
        updateMicIconSafely(forcedMute)
    }

    override fun destroy() {
        super.destroy()
        // Releases the mood module and red-dot model and nulls them. A later initBottomData or
        // initView creates fresh ones.
        if (giftPanel != null) {
            giftPanel!!.destroy()
            giftPanel = null
        }
        if (viewModel != null) {
            viewModel!!.destroy()
            viewModel = null
        }
    }

    fun refreshBottomButtons() {
        // Does nothing until initBottomData has stored a config with a result.
        if (bottomButtonBean == null || bottomButtonBean!!.result == null) {
            return
        }
        // The section is chosen in order Diantai, gang-up, party, with live as the fallback.
        var type = BottomButton.TYPE.LIVE
        if (AppConfig.isDiantaiMode()) {
            type = BottomButton.TYPE.RECORD
        } else if (ChatStatusHolder.getInstance().isGangUp) {
            type = BottomButton.TYPE.GANG_UP
        } else if (isPartyRoom) {
            type = BottomButton.TYPE.PARTY
        }
        bottomButton = BottomButton(bottomButtonBean!!.result!!, type)
        // The list is chosen in order owner, manager on mic, manager, on mic, viewer. For example,
        // a manager on mic in a party room gets the PARTY section with the merged manage list.
        if (isRoomOwner) {
            BottomButtonListUtils.refreshRoomOwnerList(buttonAdapter, bottomButton)
        } else if (RoomRoleManager.getInstance().isManager && RoomSettings.INSTANCE.isOnMic()) {
            BottomButtonListUtils.refreshMergedManageList(buttonAdapter, bottomButton)
        } else if (RoomRoleManager.getInstance().isManager) {
            BottomButtonListUtils.refreshRoomManageList(buttonAdapter, bottomButton)
        } else if (RoomSettings.INSTANCE.isOnMic()) {
            BottomButtonListUtils.refreshOnPositionList(buttonAdapter, bottomButton)
        } else {
            BottomButtonListUtils.refreshVoiceViewList(buttonAdapter, bottomButton)
        }
        if (giftPanel != null) {
            // Rebinds the mood module to the adapter after every rebuild.
            giftPanel!!.setupAdapter(buttonAdapter)
        }
    }

    @CommandSubscribe(
            command = "bottomFunctionChange0"
    )
    fun onBottomFunctionChange(bean: AudioRoomBottomButtonBean?) {
        if (bean == null) {
            return
        }
        // Nothing changes before a config is stored, or for notices with functionId 21.
        if (bottomButtonBean?.result == null || bean.functionId == 21) {
            return
        }
        val record = bottomButtonBean!!.result!!.record
        val gangUp = bottomButtonBean!!.result!!.gangUp
        val live = bottomButtonBean!!.result!!.live
        // Anything other than changeType 1 with a result is a removal. Every item with that
        // functionId is removed from all four role lists of each present section.
        if (bean.changeType != 1 || bean.result == null) {
            val buttons = listOf(record, gangUp, live)
            for (button in buttons) {
                if (button == null) {
                    continue
                }
                button.roomOwner.removeAll { it.functionId == bean.functionId }
                button.roomManage.removeAll { it.functionId == bean.functionId }
                button.onPosition.removeAll { it.functionId == bean.functionId }
                button.voiceView.removeAll { it.functionId == bean.functionId }
            }
        } else {
            // Additions are merged in the order record, gangUp, live. A null section in the notice
            // is skipped, and the later sections are still merged and refreshed.
            val record1 = bean.result!!.record
            // addAll appends without checking ids, so a notice applied twice lists the same
            // buttons twice.
            if (record != null && record1 != null) {
                record.onPosition.addAll(record1.onPosition)
                record.roomManage.addAll(record1.roomManage)
                record.roomOwner.addAll(record1.roomOwner)
                record.voiceView.addAll(record1.voiceView)
            }
            val gangUp1 = bean.result!!.gangUp
            if (gangUp != null && gangUp1 != null) {
                gangUp.onPosition.addAll(gangUp1.onPosition)
                gangUp.roomManage.addAll(gangUp1.roomManage)
                gangUp.roomOwner.addAll(gangUp1.roomOwner)
                gangUp.voiceView.addAll(gangUp1.voiceView)
            }
            val live1 = bean.result!!.live
            if (live != null && live1 != null) {
                live.onPosition.addAll(live1.onPosition)
                live.roomManage.addAll(live1.roomManage)
                live.roomOwner.addAll(live1.roomOwner)
                live.voiceView.addAll(live1.voiceView)
            }
        }
        // The bar is rebuilt from the edited config in both branches.
        refreshBottomButtons()
    }

    /**
     * Called only from the mic tap in initView. The module has already updated micOff and the icon
     * by the time onMicUnmuted or onMicMuted runs.
     */
    interface MicStateListener {
        fun onMicPermissionDenied()
        fun onMicUnmuted()
        fun onMicMuted()
    }
}
