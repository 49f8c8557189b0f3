/*
 * Shows the room PK overlay of a voice room, driven by PK events from RoomPkHelper. Stage,
 * balance, bye and voice updates arrive through PkStateListener, and each handler first inflates
 * the timer and bar view stubs through bindViews before it updates them. Stage 1 shows a pre-start
 * countdown, and stages 2 and 4 show the score bar with its own countdown. A non-1 status or the
 * end of a stage-4 countdown resets everything. One shared CountDownTimer means a new countdown
 * starts only after the previous one is cancelled or finished. RTC volume callbacks feed a
 * main-looper handler that pulses the bar's ripple while a mic user speaks.
 */
package com.zalvotec.who.voiceroom.feature.roompk

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic
import com.zalvotec.who.voiceroom.databinding.VrRoomPkBarBinding
import com.zalvotec.who.voiceroom.databinding.VrRoomPkTimerBinding
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBalanceBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBybBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyStageBean
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkVoiceBean
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment
import com.zalvotec.who.voiceroom.manager.RoomPkHelper
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import unnamed.RtcAudioManager
import unnamed.AudioVolumeInfo
import unnamed.AudioVolumeListener
import unnamed.DensityUtils
import unnamed.AppConfig
import com.jakewharton.rxbinding.view.RxView
import unnamed.SystemDialogBuilder
import unnamed.TimeFormatUtil
import unnamed.UserSession
import unnamed.RoomRoleManager

/**
 * Room PK Component
 *
 * This component manages the room PK gameplay features including:
 * - PK timer display and countdown
 * - PK bar with both users' scores
 * - PK result display
 * - Voice controls for PK participants
 */
class RoomPkComponent(
    val fragment: Fragment?,
    val callback: RoomCallback
) : LifecycleObserver, RoomPkHelper.PkStateListener {

    /**
     * The stub proxies and the container are set only in init when the host is an
     * AudioRoomFragment. With any other host they stay null, so bindViews inflates nothing and
     * every show method returns early.
     */
    private var timerStub: ViewStubProxy? = null
    private var barStub: ViewStubProxy? = null
    private var pkContainer: View? = null

    /**
     * These stay null until bindViews inflates the stubs, and once set they are never cleared.
     */
    private var timerBinding: VrRoomPkTimerBinding? = null
    private var barBinding: VrRoomPkBarBinding? = null

    /**
     * This is the only countdown slot. startCountDown ignores new requests while it is non-null,
     * and cancelCountDown or the timer's own finish empties it again.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set at stage 1 so the following stage 2 plays the start animation. playStartAnimation clears
     * it, so the animation plays once per stage-1/stage-2 sequence.
     */
    var pkStarted: Boolean = false

    /**
     * Holds the label mode last applied by updateTimeLabel (2 for plain time, 3 for the prefixed
     * text). The starting value -1 forces the first call to measure.
     */
    var displayMode = -1

    private val pkHandler: PkHandler = PkHandler(this)

    /**
     * Reacts to RTC volume reports. If any entry belongs to a current mic user and its volume is
     * above 10, it restarts the ripple cycle once per report.
     */
    var audioVolumeListener: AudioVolumeListener = object : AudioVolumeListener() {
        override fun onAudioVolumeIndication(
            audioVolumeInfos: Array<AudioVolumeInfo>?,
            nTotalVolume: Int
        ) {
            val volumeList = audioVolumeInfos
            // An empty or null report, or a bar that is not yet inflated, means there is nothing
            // to animate.
            if (volumeList == null || volumeList.isEmpty()) {
                return
            }
            if (getBarBinding(this@RoomPkComponent) == null) {
                return
            }
            var triggered = false
            for (info in volumeList) {
                // Once one speaker matches, the remaining entries are skipped, so at most one
                // start message is sent per report.
                if (triggered) {
                    continue
                }
                val players = RoomPkHelper.getInstance().micUserIds
                if (players == null) {
                    continue
                }
                if (players.any {
                        info.volume > 10 && info.uid.toString() == it
                    }) {
                    triggered = true
                }
            }
            // Clearing all pending messages first drops the scheduled stop. While someone keeps
            // speaking, the ripple keeps running and stops only one second after the last loud
            // report.
            if (triggered) {
                getHandler(this@RoomPkComponent).removeCallbacksAndMessages(null)
                val msg = Message.obtain()
                msg.what = PkHandler.MSG_START_RIPPLE
                getHandler(this@RoomPkComponent).sendMessage(msg)
            }
        }
    }

    /**
     * Registers as the helper's only listener and as an RTC volume handler. onDestroy undoes both.
     */
    init {
        RoomPkHelper.getInstance().listener = this
        RtcAudioManager.getInstance().addEventHandler(audioVolumeListener)
        when (val f = fragment) {
            is AudioRoomFragment -> {
                val binding = f.binding
                timerStub = binding.vsRoomPkTimer
                barStub = binding.vsRoomPkBar
                pkContainer = binding.roomLayout
            }
        }
    }

    /**
     * This is idempotent. Each binding is inflated at most once, and if a stub has already been
     * inflated elsewhere, its existing binding is reused.
     */
    fun bindViews() {
        if (timerBinding == null) {
            timerBinding = timerStub?.let { stub ->
                if (stub.binding == null) {
                    // Inflating through the ViewStubProxy fills stub.binding, and the cast on the
                    // next line relies on that.
                    stub.viewStub?.inflate()
                }
                stub.binding as VrRoomPkTimerBinding
            }
        }

        if (barBinding == null) {
            val barStub = barStub
            barBinding = barStub?.let { stub ->
                if (stub.binding == null) {
                    stub.viewStub?.inflate()
                }
                val b = stub.binding as VrRoomPkBarBinding
                // A freshly inflated bar gets its time label sized for mode 2 straight away.
                updateTimeLabel(b, 2)
                b
            }
        }
    }

    /**
     * Starts the pre-start countdown only if no other countdown is running, because startCountDown
     * keeps an existing timer.
     */
    fun showTimer(data: PkSyStageBean) {
        val binding = timerBinding ?: return
        startCountDown(data.leftTime, PkTimerListener(binding, this))
    }

    /**
     * pickPkUsers returns the pair shown as left ("mine") and right ("other"). A null pair leaves
     * the bar untouched. The progress bar splits by the left score's share of the total.
     */
    fun showPkUserInfo(data: PkSyStageBean) {
        val binding = barBinding ?: return
        val userInfos = RoomPkHelper.getInstance().pickPkUsers(data.pkInfo) ?: return
        val (left, right) = userInfos
        binding.mineScoreTv.tag = right
        val leftScore = left.score

        ImageLoader.loadUrl(binding.mineUserIconIv.context, left.avatarUrl, binding.mineUserIconIv)
        binding.mineScoreTv.text = left.formatScore
        binding.mineUserNameTv.text = left.name

        val totalScore = leftScore + right.score
        ImageLoader.loadUrl(binding.otherUserIconIv.context, right.avatarUrl, binding.otherUserIconIv)
        binding.otherScoreTv.text = right.formatScore
        binding.otherUserNameTv.text = right.name

        binding.scoreProgressBar.progress = updateProgress(left.score, totalScore)

        // Tapping the left avatar records false in userVoiceFlags and reports mute=false. Tapping
        // the right avatar records true and reports mute=true.
        binding.mineUserIconIv.setOnClickListener {
            val userInfo = UserInfo().apply {
                uid = left.uid
                avatarUrl = left.avatarUrl
                name = left.name
                sex = left.sex
            }
            RoomPkHelper.getInstance().userVoiceFlags[left.uid] = false
            callback.onUserMuteChanged(userInfo, false)
        }
        binding.otherUserIconIv.setOnClickListener {
            val userInfo = UserInfo().apply {
                uid = right.uid
                avatarUrl = right.avatarUrl
                name = right.name
                sex = right.sex
            }
            RoomPkHelper.getInstance().userVoiceFlags[right.uid] = true
            callback.onUserMuteChanged(userInfo, true)
        }

        // Taps are throttled to one per 500 ms. The own icon toggles between status 1 and 2, and
        // any other current status requests 1. The last argument, 1, marks the left side.
        RxView.clicks(binding.mineVoiceIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val helper = RoomPkHelper.getInstance()
            helper.requestRoomPk(
                AppConfig.currentRoomId()!!,
                if (helper.myVoiceStatus == 1) 2 else 1,
                1
            )
        }
        // Status 3 (the disabled icon in onVoiceChanged) ignores taps. Otherwise the status
        // toggles between 1 and 2 and is sent with side 2.
        RxView.clicks(binding.otherVoiceIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val helper = RoomPkHelper.getInstance()
            if (helper.otherVoiceStatus != 3) {
                val roomId = AppConfig.currentRoomId()!!
                val undeclare = if (helper.otherVoiceStatus == 1) 2 else 1
                helper.requestRoomPk(roomId, undeclare, 2)
            }
        }

        // The icons are hidden only when the user can neither use room PK nor is logged in. This
        // matches refreshBar's check.
        if (!AppConfig.canUseRoomPk(UserSession.userId()) && !UserSession.isLoggedIn()) {
            binding.mineVoiceIcon.visibility = View.GONE
            binding.otherVoiceIcon.visibility = View.GONE
        } else {
            binding.mineVoiceIcon.visibility = View.VISIBLE
            binding.otherVoiceIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the pre-start timer, sets up end-of-PK result icons for stage 4 or the PK badge for
     * other stages, then restarts the countdown and refreshes the user info.
     */
    fun showPkBar(data: PkSyStageBean) {
        val timerBinding = timerBinding
        if (timerBinding != null) {
            timerBinding.root.visibility = View.INVISIBLE
        }

        val binding = barBinding ?: return
        if (data.stage == 4) {
            binding.mineEndIcon.visibility = View.VISIBLE
            binding.otherEndIcon.visibility = View.VISIBLE
            binding.roomPkIconIv.visibility = View.GONE
            binding.roomPkIconIvBg.visibility = View.GONE

            // If the users cannot be picked at stage 4, the method returns here, so the countdown
            // is not restarted and the user info is not refreshed.
            val userInfos = RoomPkHelper.getInstance().pickPkUsers(data.pkInfo) ?: return
            val (left, right) = userInfos
            binding.mineEndIcon.setImageResource(pickResultIcon(left.score, right.score))
            binding.otherEndIcon.setImageResource(pickResultIcon(right.score, left.score))
        } else {
            binding.mineEndIcon.visibility = View.GONE
            binding.otherEndIcon.visibility = View.GONE
            binding.roomPkIconIv.visibility = View.VISIBLE
            binding.roomPkIconIvBg.visibility = View.VISIBLE
        }

        // The countdown is cancelled first, because startCountDown would otherwise keep the
        // previous stage's timer.
        cancelCountDown()
        startCountDown(data.leftTime, PkBarListener(data, this, binding))
        showPkUserInfo(data)
    }

    /**
     * Adds the result dialog and commits it synchronously with commitNowAllowingStateLoss, so it
     * is shown even after the host's state has been saved. The result bean and the room owner
     * travel in the arguments.
     */
    fun showBalanceResult(data: PkSyBalanceBean) {
        val hostFragment = fragment ?: return
        val dialogFragment: Fragment = AudioRoomPkResultDialogFragment()
        val fm = hostFragment.requireActivity().supportFragmentManager

        val transaction = fm.beginTransaction()

        val args = Bundle().apply {
            putParcelable("ROOM_PK_RESULT", data)
            putString("ROOM_OWNER", getBasicInfo()?.owner)
        }
        dialogFragment.arguments = args
        transaction.add(dialogFragment, "audioRoomPkResultDialogFragment")
        transaction.commitNowAllowingStateLoss()
    }

    fun showNoFightDialog(data: PkSyBybBean) {
        val hostFragment = fragment ?: return
        val fm = hostFragment.requireActivity().supportFragmentManager

        SystemDialogBuilder.create(hostFragment.context, fm)
            .setTitleRes(R.string.room_pk_no_fight_title)
            .setMessage(hostFragment.resources.getString(R.string.room_pk_no_fight, data.integralChange))
            .setCancelListener(null)
            .setLeftTextRes(R.string.room_pk_cancel)
            .show()
    }

    /**
     * The listener's onStart runs before the timer starts, so setup such as margins and label
     * widths happens before the first tick.
     */
    fun startCountDown(seconds: Int, listener: TimerListener) {
        if (countDownTimer == null) {
            countDownTimer = PkCountDownTimer(listener, this, seconds * 1000L)
            listener.onStart()
            countDownTimer?.start()
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Reapplies voice-icon visibility and, if the helper already has a voice state, the icon
     * images.
     */
    fun refreshBar() {
        val binding = barBinding ?: return
        if (AppConfig.canUseRoomPk(UserSession.userId()) || UserSession.isLoggedIn()) {
            binding.mineVoiceIcon.visibility = View.VISIBLE
            binding.otherVoiceIcon.visibility = View.VISIBLE
        } else {
            binding.mineVoiceIcon.visibility = View.GONE
            binding.otherVoiceIcon.visibility = View.GONE
        }
        val voiceBean = RoomPkHelper.getInstance().voiceBean
        if (voiceBean != null) {
            onVoiceChanged(voiceBean)
        }
    }

    /**
     * Inflates the views, shows the result dialog, then clears the PK state and hides the overlay.
     */
    override fun onBalance(pkSyBalanceBean: PkSyBalanceBean) {
        bindViews()
        showBalanceResult(pkSyBalanceBean)
        resetPk()
    }

    /**
     * Statuses not listed here leave the current icon image unchanged.
     */
    override fun onVoiceChanged(voiceBean: PkVoiceBean) {
        val binding = barBinding ?: return
        when (voiceBean.myVoiceStatus) {
            1 -> binding.mineVoiceIcon.setImageResource(R.drawable.room_pk_voice_on)
            2 -> binding.mineVoiceIcon.setImageResource(R.drawable.room_pk_voice_off)
        }
        when (voiceBean.otherVoiceStatus) {
            1 -> binding.otherVoiceIcon.setImageResource(R.drawable.room_pk_voice_on)
            2 -> binding.otherVoiceIcon.setImageResource(R.drawable.room_pk_voice_off)
            3 -> binding.otherVoiceIcon.setImageResource(R.drawable.room_pk_voice_disable)
        }
    }

    /**
     * The no-fight dialog appears only when the bean carries a registration URL. Otherwise the
     * event just ensures the views are inflated.
     */
    override fun onByb(pkSyBybBean: PkSyBybBean) {
        bindViews()
        val url = pkSyBybBean.registrationUrl
        if (url != null) {
            showNoFightDialog(pkSyBybBean)
        }
    }

    override fun onStage(pkSyStageBean: PkSyStageBean) {
        bindViews()
        // With status 1, stage 1 shows the pre-start timer and stages 2 and 4 show the bar. Any
        // other stage with status 1 changes nothing, and any other status resets the PK.
        if (pkSyStageBean.status == 1) {
            when (pkSyStageBean.stage) {
                1 -> {
                    pkStarted = true
                    showTimer(pkSyStageBean)
                }
                2, 4 -> {
                    if (pkStarted && pkSyStageBean.stage == 2) {
                        playStartAnimation()
                    }
                    barBinding?.root?.visibility = View.VISIBLE
                    showPkBar(pkSyStageBean)
                }
            }
        } else {
            resetPk()
        }
    }

    /**
     * Hides the bar's content while the SVGA start animation plays over it. onFinished shows the
     * content again and hides the animation view.
     */
    private fun playStartAnimation() {
        pkStarted = false
        val barBinding = barBinding
        barBinding?.roomPkLayout?.visibility = View.INVISIBLE
        barBinding?.pkAnim?.visibility = View.VISIBLE
        barBinding?.root?.visibility = View.VISIBLE
        barBinding?.pkAnim?.let { anim ->
            anim.setPlayerCallback(object : SVGAPlayerImageView.SvgaPlayerCallback {
                override fun onRepeat() {}

                override fun onFinished() {
                    getBarBinding(this@RoomPkComponent)?.roomPkLayout?.visibility = View.VISIBLE
                    getBarBinding(this@RoomPkComponent)?.pkAnim?.visibility = View.GONE
                }

                override fun onStep(i: Int, v: Double) {}
            })
            // The start animation plays once: its end (onFinished) shows the bar again.
            anim.loops = 1
            anim.loadAsset("voice_pk_start.svga").start()
        }
    }

    /**
     * Clears the shared helper state and hides both overlays. It also stops the ripple and the
     * countdown and removes the top margin.
     */
    fun resetPk() {
        val helper = RoomPkHelper.getInstance()
        helper.resetPkState()
        helper.restartPending = false
        helper.pkStarted = false
        helper.stageBean = null
        timerBinding?.root?.visibility = View.GONE
        barBinding?.let { binding ->
            binding.root.visibility = View.GONE
            binding.otherUserRipple?.stop()
        }
        cancelCountDown()
        adjustTopMargin(false)
    }

    interface RoomCallback {
        fun getRoomInfo(): VoiceRoomBasic?
        fun onUserMuteChanged(userInfo: UserInfo, mute: Boolean)
        fun setPkLayout(layout: Boolean)
    }

    /**
     * Runs on the main looper, so ripple changes happen on the UI thread. It keeps only a weak
     * reference, so pending messages do not keep the component alive.
     */
    class PkHandler(voicePlayerView: RoomPkComponent) : Handler(Looper.getMainLooper()) {
        var componentRef: WeakReference<RoomPkComponent> = WeakReference(voicePlayerView)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_RIPPLE -> {
                    val component = componentRef.get()
                    if (component != null) {
                        val binding = getBarBinding(component)
                        // The ripple is started only if it is not already running. Either way a
                        // stop is scheduled one second later.
                        if (binding != null && binding.otherUserRipple != null && !binding.otherUserRipple.start) {
                            componentRef.get()?.let { getBarBinding(it) }?.otherUserRipple?.startRipple()
                        }
                    }
                    sendEmptyMessageDelayed(MSG_STOP_RIPPLE, RIPPLE_INTERVAL_MS.toLong())
                }
                MSG_STOP_RIPPLE -> {
                    val component = componentRef.get()
                    if (component != null) {
                        val binding = getBarBinding(component)
                        if (binding != null) {
                            binding.otherUserRipple?.stop()
                        }
                    }
                }
            }
        }

        companion object {
            const val RIPPLE_INTERVAL_MS = 1000
            const val MSG_START_RIPPLE = 1
            const val MSG_STOP_RIPPLE = 2
        }
    }

    /**
     * Bar countdown listener. Stage 2 shows plain time in mode 2, and other stages show the
     * prefixed text in mode 3. When a stage-4 countdown ends, the PK resets.
     */
    private class PkBarListener(
        data: PkSyStageBean,
        private val component: RoomPkComponent,
        private val binding: VrRoomPkBarBinding
    ) : TimerListener {
        private val bean: PkSyStageBean = data
        val stage: Int = bean.stage

        override fun onTick(seconds: Int) {
            val time = StringBuilder()
            if (bean.stage == 2) {
                applyTimeText(component, binding, 2)
                time.append(TimeFormatUtil.format(seconds.toLong()))
            } else {
                applyTimeText(component, binding, 3)
                time.append("互动 ").append(TimeFormatUtil.format(seconds.toLong()))
            }
            binding.roomPkTimeTv.text = time.toString()
        }

        override fun onStart() {
            component.adjustTopMargin(true)
        }

        override fun onFinish() {
            if (bean.stage == 4) {
                component.resetPk()
            }
        }
    }

    /**
     * Turns the remaining milliseconds into whole seconds rounded up. For example, 59,400 ms gives
     * 59 + 1 = 60, so the label never shows 0 while time remains.
     */
    private class PkCountDownTimer(
        private val listener: TimerListener,
        private val component: RoomPkComponent,
        duration: Long
    ) : CountDownTimer(duration, TICK_INTERVAL_MS) {

        override fun onTick(millisUntilFinished: Long) {
            listener.onTick((millisUntilFinished / TICK_INTERVAL_MS).toInt() + 1)
        }

        /**
         * The listener runs first, then the slot is emptied so a later startCountDown can run.
         */
        override fun onFinish() {
            listener.onFinish()
            component.cancelCountDown()
        }
    }

    /**
     * Pre-start countdown listener. It shows the timer layout on start and hides it on finish.
     */
    private class PkTimerListener(
        private val binding: VrRoomPkTimerBinding,
        private val component: RoomPkComponent
    ) : TimerListener {

        override fun onTick(seconds: Int) {
            val context = binding.pkTimeTv
            context.text = context.resources.getString(R.string.room_pk_time, TimeFormatUtil.format(seconds.toLong()))
        }

        /**
         * Sizes the label to the format string with every 0 replaced by the widest digit. A width
         * of 0 means either that 0 is widest or that measuring failed, and in both cases the text
         * is used unchanged.
         */
        override fun onStart() {
            binding.rootLayout.visibility = View.VISIBLE
            val context = binding.pkTimeTv
            val widestText = context.resources.getString(R.string.room_pk_time, "00:00")
            val paint = binding.pkTimeTv.paint
            val widestDigit = getWidestDigit(component, paint)
            var replaced = widestText
            if (widestDigit != 0 && !TextUtils.isEmpty(widestText)) {
                replaced = widestText.replace("0", widestDigit.toString())
            }
            val textWidth = binding.pkTimeTv.paint.measureText(replaced)
            val lp = binding.pkTimeTv.layoutParams
            lp.width = textWidth.toInt()
            binding.pkTimeTv.layoutParams = lp
            component.adjustTopMargin(true)
        }

        override fun onFinish() {
            binding.rootLayout.visibility = View.INVISIBLE
        }
    }

    interface TimerListener {
        fun onTick(time: Int)
        fun onStart()
        fun onFinish()
    }

    // Returns the digit that is drawn widest with the given paint.
    fun findWidestDigit(paint: Paint): Int {
        var widthMax = 0
        var width = 0f
        try {
            var i = 0
            while (i < 10) {
                val measureText = paint.measureText("$i")
                if (measureText > width) {
                    width = measureText
                    widthMax = i
                }
                i++
            }
        } catch (ignored: Throwable) {
        }
        return widthMax
    }

    /**
     * Returns the left score's percentage of num2, clamped to 20–80, or 50 when num2 is not
     * positive. For example, 30/100 gives 30, and 5/100 gives 5, which is clamped to 20. The same
     * value also becomes the center marker's horizontal bias.
     */
    fun updateProgress(num1: Int, num2: Int): Int {
        var progress: Int
        if (num2 > 0) {
            progress = Math.min(80, Math.max(20, (num1.toFloat() / num2 * 100).toInt()))
        } else {
            progress = 50
        }
        val barBinding = barBinding
        barBinding?.progressCenterView?.let { view ->
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            lp.horizontalBias = progress / 100.0f
            // Assigning the layout params back makes the view apply the changed bias.
            view.layoutParams = view.layoutParams
        }
        return progress
    }

    fun getBasicInfo(): VoiceRoomBasic? {
        return callback.getRoomInfo()
    }

    fun adjustTopMargin(adjust: Boolean) {
        // setPkLayout is called with the adjust flag, which also sets the container's top
        // margin, either 50 dp or 0.
        callback.setPkLayout(adjust)
        // The container is null for hosts other than AudioRoomFragment, and then only the callback
        // is told.
        pkContainer?.let { container ->
            val marginLp = container.layoutParams as ViewGroup.MarginLayoutParams
            if (adjust) {
                marginLp.topMargin = DensityUtils.dp2px(container.context, 50.0f)
            } else {
                marginLp.topMargin = 0
            }
            container.layoutParams = marginLp
        }
    }

    /**
     * Picks a win, lose or tie icon from one side's view. showPkBar calls it with the scores
     * swapped for the other side.
     */
    private fun pickResultIcon(own: Int, other: Int): Int {
        return when {
            own > other -> R.drawable.room_pk_win
            own < other -> R.drawable.room_pk_lose
            else -> R.drawable.room_pk_peace
        }
    }

    // Fixes the label width to its widest possible text so it does not jump while counting.
    private fun updateTimeLabel(binding: VrRoomPkBarBinding, mode: Int) {
        // The label is measured only when its mode changes, not on every tick. Modes other than 2
        // and 3 size it to empty text.
        if (displayMode == mode) {
            return
        }
        displayMode = mode
        val context = binding.roomPkTimeTv
        val basic = when (mode) {
            2 -> "00:00"
            3 -> "互动 00:00"
            else -> ""
        }

        val textPaint = context.paint
        val widestDigit = findWidestDigit(textPaint)
        val widest = if (widestDigit != 0 && !TextUtils.isEmpty(basic)) {
            basic.replace("0", widestDigit.toString())
        } else {
            basic
        }

        val textWidth = context.paint.measureText(widest)
        val layoutParams = context.layoutParams
        layoutParams.width = textWidth.toInt()
        context.layoutParams = layoutParams
    }

    /**
     * Runs only if this component has been added as an observer of a lifecycle. The helper
     * listener is cleared only while it still points here, so a newer component's registration is
     * kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val helper = RoomPkHelper.getInstance()
        if (helper.listener == this) {
            helper.listener = null
        }
        barBinding?.otherUserRipple?.stop()
        cancelCountDown()
        RtcAudioManager.getInstance().removeEventHandler(audioVolumeListener)
        pkHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * These helpers let the nested classes and the anonymous listener reach private members of
         * a given component.
         */
        private fun applyTimeText(comp: RoomPkComponent, b: VrRoomPkBarBinding, mode: Int) {
            comp.updateTimeLabel(b, mode)
        }

        private fun getBarBinding(comp: RoomPkComponent): VrRoomPkBarBinding? {
            return comp.barBinding
        }

        private fun getHandler(comp: RoomPkComponent): PkHandler {
            return comp.pkHandler
        }

        private fun getWidestDigit(comp: RoomPkComponent, paint: Paint): Int {
            return comp.findWidestDigit(paint)
        }

        /**
         * One-second ticks, which also serve as the divisor that converts milliseconds to seconds
         * in PkCountDownTimer.
         */
        const val TICK_INTERVAL_MS: Long = 1000
    }
}
