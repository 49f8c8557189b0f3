/*
 * A gift combo button: each tap, or each step of a held long-press, vibrates, grows the icon and
 * countdown ring to 1.22x, and reports a combo level to clickCallback. A main-thread handler
 * drives three things: the held-press repeat every 200 ms, the countdown timeout that shrinks the
 * view and clears the level, and the release that hides the ring. Setting clickCallback looks up
 * the child views and installs listeners according to the current doubleEnable, so doubleEnable
 * must be set before it. In combo mode (doubleEnable) taps raise a level; otherwise each tap
 * restarts the timeout.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.common.widget.voice.CircularProgressBar
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.voiceroom.R
import unnamed.DensityUtils
import unnamed.MoodBatterListener
import unnamed.AppToastUtil

class MoodBatterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var countDownBar: CircularProgressBar? = null

    private var iconView: ImageView? = null
    private var svgaIconView: SVGAPlayerImageView? = null
    /**
     * scale holds the value of the current animation frame, while animatedScale holds the last
     * target and is set as soon as an animation starts.
     */
    private var scale = 0f
    private var animatedScale = 1.0f

    /**
     * 倒计时时长，单位～ms
     */
    var duration = 1000

    /**
     * 是否放大
     */
    private var scaledUp: Boolean = false

    /**
     * 点击等级
     */
    private var batterLevel: Int = 0

    /**
     * 倒计时圈的尺寸
     */
    private var circleSize = DensityUtils.dp2px(34)

    private var iconSize = DensityUtils.dp2px(32)

    /**
     * True only while a long-press repeat chain is running; touch up or cancel and stopBatter
     * clear it.
     */
    private var pressed = false
    private val repeatDelay = 200L

    var doubleEnable = false
    var giftId: Int? = null
    var functionId: Int? = null
    var giftLayout: MoodGiftLayout? = null

    var clickEnable: Boolean = true

    var doubleBreak: Boolean = false

    var longEnable = false

    /**
     * Bound to the main looper, so every message runs on the UI thread where the view changes
     * below must happen.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_REPEAT -> {
                    // obj carries the view from the long-press, and each repeat re-sends it, so
                    // the chain continues until pressed turns false.
                    val layout = msg.obj as? MoodBatterLayout ?: return
                    if (clickEnable && longEnable) {
                        onPress(layout)
                        // Level 1 means this repeat opened a new combo, so the listener is reset
                        // before the first progress report.
                        if (batterLevel == 1) {
                            clickCallback?.onReset(layout)
                        }
                        clickCallback?.onProgress(layout, batterLevel)
                        if (pressed) {
                            sendMessageDelayed(obtainMessage(MSG_REPEAT, layout), repeatDelay)
                        }
                    }
                }
                // Fires duration ms after the last startCountDown or single-mode press and ends
                // the combo.
                MSG_TIMEOUT -> {
                    scaledUp = false
                    startScaleAnimation(1.0f)
                    countDownBar?.visibility = View.GONE
                    if (doubleEnable) {
                        clickCallback?.onHide(this@MoodBatterLayout)
                    }
                    batterLevel = 0
                    giftLayout?.hideCount()
                }
                MSG_RELEASE -> {
                    countDownBar?.visibility = View.GONE
                    // obj is the notifyHide flag from stopBatter; only an explicit true triggers
                    // onHide.
                    val fromClick = msg.obj as? Boolean
                    if (fromClick == true && doubleEnable) {
                        clickCallback?.onHide(this@MoodBatterLayout)
                    }
                }
            }
        }
    }

    var clickCallback: MoodBatterListener? = null
        @SuppressLint("ClickableViewAccessibility")
        set(value) {
            field = value
            scaledUp = false
            countDownBar = findViewById<CircularProgressBar>(R.id.count_down_bar)
            iconView = findViewById<ImageView>(R.id.iv_icon)
            svgaIconView = findViewById<SVGAPlayerImageView>(R.id.iv_svgaIcon)
            // click 回调
            setOnClickListener { view ->
                pressed = false
                // Stops any repeat chain so a tap does not keep counting in the background.
                handler.removeMessages(MSG_REPEAT)
                // A negative duration blocks the tap entirely; the listener only gets onShow.
                if (duration < 0) {
                    clickCallback?.onShow(view as MoodBatterLayout)
                    AppToastUtil.show("请稍后再试")
                    return@setOnClickListener
                }
                if (!clickEnable && !doubleEnable) {
                    AppToastUtil.show("你点的太快了")
                    return@setOnClickListener
                }

                // doubleBreak stops counting while clickEnable stays on.
                if (clickEnable && !doubleBreak) {
                    onPress(view)
                    if (!doubleEnable) {
                        clickCallback?.onReset(view as MoodBatterLayout)
                    } else if (doubleEnable && batterLevel == 1) {
                        clickCallback?.onReset(view as MoodBatterLayout)
                    }
                    clickCallback?.onProgress(view as MoodBatterLayout, batterLevel)
                }
            }
            if (doubleEnable) {
                // longClick 回调
                setOnLongClickListener { view ->
                    if (!longEnable) {
                        // 未开启长按时直接走点击逻辑
                        performClick()
                        return@setOnLongClickListener true
                    }
                    pressed = true
                    // The first repeat runs at once and the rest every 200 ms, so holding for one
                    // second gives six presses (0, 200, 400, 600, 800 and 1000 ms).
                    handler.sendMessage(handler.obtainMessage(MSG_REPEAT, view))
                    return@setOnLongClickListener true
                }
                // touch 回调
                setOnTouchListener { _, event ->
                    if ((event.action == MotionEvent.ACTION_UP
                                    || event.action == MotionEvent.ACTION_CANCEL)
                            && pressed) {
                        // Returning true consumes the up event, so the view's own touch handling,
                        // which would fire the click listener and add one more press, does not
                        // run.
                        pressed = false
                        handler.removeMessages(MSG_REPEAT)
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
            } else {
                // Cleared so a layout switched to single mode keeps no combo handlers.
                setOnLongClickListener(null)
                setOnTouchListener(null)
            }
        }

    private fun onPress(view: View) {
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)

        if (doubleEnable) {
            // 连击计数限制到999
            batterLevel++
            if (batterLevel >= 999) batterLevel = 999
        }
        // Both checks keep repeated presses from restarting the grow animation;
        // startScaleAnimation also skips an unchanged target.
        if (!scaledUp && scale != 1.22f) {
            startScaleAnimation(1.22f)
        }
        scaledUp = true
        if (!doubleEnable) {
            // Each single-mode tap pushes the timeout back: with duration 1000 and taps at 0 and
            // 600 ms, the view shrinks at 1600 ms.
            handler.removeMessages(MSG_TIMEOUT)
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, duration.toLong())
        }
    }

    fun reset() {
        scaledUp = false
        // A zero duration snaps straight back to normal size.
        startScaleAnimation(1.0f, 0L)
        countDownBar?.stopAnimation()
        countDownBar?.visibility = View.GONE
        batterLevel = 0
        clickEnable = true

        longEnable = false
        giftLayout?.hideCount()
    }

    /**
     * 缩放动画
     */
    private fun startScaleAnimation(toScale: Float, duration: Long = 300L) {
        // animatedScale is the target, not the current frame, so a second call with 1.22 during
        // the grow animation returns here.
        if (toScale == animatedScale) return
        val scaleAnimator = ValueAnimator.ofFloat(animatedScale, toScale)
        scaleAnimator.interpolator = LinearInterpolator()
        scaleAnimator.addUpdateListener { animation ->
            scale = animation.animatedValue as Float
            countDownBar?.let {
                // With circleSize 100 px and scale 1.22 the ring becomes 122 px; toInt truncates
                // any fraction.
                it.layoutParams.width = (circleSize * scale).toInt()
                it.layoutParams.height = (circleSize * scale).toInt()
                it.requestLayout()
            }
            iconView?.let {
                // Hidden icons are not resized and keep their previous size if shown later.
                if (it.visibility == View.VISIBLE) {
                    it.layoutParams.width = (iconSize * scale).toInt()
                    it.layoutParams.height = (iconSize * scale).toInt()
                    it.requestLayout()
                }
            }

            svgaIconView?.let {
                if (it.visibility == View.VISIBLE) {
                    it.layoutParams.width = (iconSize * scale).toInt()
                    it.layoutParams.height = (iconSize * scale).toInt()
                    it.requestLayout()
                }
            }
        }
        scaleAnimator.duration = duration
        scaleAnimator.start()
        // Set when the animation starts, not when it ends, so later calls compare against where it
        // is heading.
        animatedScale = toScale
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // The ring fills from 0 to 100 over duration, matching the timeout scheduled below, so it
        // completes as the combo ends.
        if (doubleEnable) {
            countDownBar?.let {
                it.visibility = View.VISIBLE
                it.setCountDownModel(true)
                it.setProgress(0f)
                it.setProgressWithAnimation(100f, duration)
            }
        }
        // Removing first keeps at most one timeout pending.
        handler.removeMessages(MSG_TIMEOUT)
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, duration.toLong())
    }

    /**
     * 结束连击
     */
    fun stopBatter(notifyHide: Boolean) {
        scaledUp = false
        startScaleAnimation(1.0f)
        // Dropping an earlier release keeps a second onHide from being sent.
        handler.removeMessages(MSG_RELEASE)
        handler.sendMessage(handler.obtainMessage(MSG_RELEASE, notifyHide))
        batterLevel = 0
        if (pressed) {
            pressed = false
            handler.removeMessages(MSG_REPEAT)
        }
        // Long-press repeat stays off until a caller enables it again for the next combo.
        longEnable = false
        giftLayout?.hideCount()
    }

    /**
     * Distinct what codes for the three handler messages.
     */
    companion object {
        const val MSG_RELEASE = 100
        const val MSG_TIMEOUT = 200
        const val MSG_REPEAT = 300
    }
}
