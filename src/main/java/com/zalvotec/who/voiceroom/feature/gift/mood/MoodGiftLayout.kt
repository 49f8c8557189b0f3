/*
 * Animates gift icons flying from the bottom center of this frame to its top, bending at one of
 * four waypoints, and shows an "×count" label at the bottom. enqueueEffect queues effects.
 * playQueue takes one effect at a time and posts six icon spawns 100 ms apart on the main thread.
 * It then calls itself again after 600 ms until the queue is empty, which clears the playing flag.
 * A play event from the module for this functionId restarts an idle queue, and finished icons are
 * detached and pooled for later spawns.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvotec.sdk.imageloader.ImageLoader
import kotlin.random.Random
import unnamed.DensityUtils
import unnamed.MoodGiftModule

class MoodGiftLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : FrameLayout(context, attrs) {

    private var layoutWidth: Int = 0
    private var layoutHeight: Int = 0
    /**
     * Counts spawned icons. Its value modulo 4 picks each new icon's waypoint, cycling through
     * right edge, left edge, center and three-quarter width.
     */
    private var ax: Int = 0
    private var offset = 0

    /**
     * Set true by the first playQueue that finds work and cleared only when a playQueue call finds
     * the queue empty, so a second playback chain is not started.
     */
    private var playing = false
    var functionId = 0
    /**
     * The setter observes the module's play event with the host as lifecycle owner, so the context
     * must be an AppCompatActivity. Playback then starts only when idle, with effects queued, and
     * when the event id equals functionId.
     */
    var moodGiftModule: MoodGiftModule? = null
        set(value) {
            field = value
            if (field != null) {
                field?.getPlayEvent()?.observe(context as AppCompatActivity) { id ->
                    if (playing || pendingEffects.isEmpty()) return@observe
                    if (id == functionId) {
                        playQueue()
                    }
                }
            }
        }

    private val startPoint = PointF()
    private val endPoint = PointF()
    private val fx = ArrayList<PointF>()

    private val itemSize = DensityUtils.dp2px(40)

    /**
     * Each entry stands for one batch of batchSize icons; only the number of entries is used here.
     */
    private var pendingEffects = mutableListOf<Effect>()
    private val handler = Handler(Looper.getMainLooper())
    private val batchSize = 6
    private val recycledViews: ArrayList<ImageView> = ArrayList()
    private val itemLayoutParams = LayoutParams(itemSize, itemSize)
    /**
     * Built during construction and added at bottom center with a bold italic font from assets;
     * showCount and hideCount toggle it.
     */
    private val countView: TextView = TextView(getContext()).apply {
        setLines(1)
        setTextColor(Color.WHITE)
        textSize = 20f
        val ctf = Typeface.createFromAsset(context.assets, "fonts/DINNextW1G-BoldItalic.ttf")
        setTypeface(ctf)

        addView(this, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        })
    }

    /**
     * Returns a random icon URL listed by the module for functionId, or an empty string when the
     * module is absent or lists none.
     */
    private fun getIconUrl(): String {
        val icons = moodGiftModule?.getIconUrls(functionId) ?: return ""
        val size = icons.size
        if (size == 0) return ""

        val x = Random.nextInt(size)
        return icons.elementAt(x)
    }

    /**
     * 飞一个礼物
     */
    fun spawnIcon() {
        // Reuses the oldest pooled icon when one exists; RecycleAnimatorListener refills the pool
        // as animations end.
        val view = if (recycledViews.size > 0) recycledViews.removeAt(0) else ImageView(context)

        getIconUrl().takeIf { it.isNotEmpty() }?.let {
            ImageLoader.loadUrl(context, it, view)
        }

        addView(view, itemLayoutParams)
        // Positions are computed on the first spawn, so the layout must already be measured by
        // then.
        initPositions(view)

        val animator = createIconAnimator(view)

        animator.addListener(RecycleAnimatorListener(view))
        animator.start()
        ax++
        offset++
        if (offset >= Int.MAX_VALUE) {
            offset = 0
        }
    }

    fun createIconAnimator(view: View): Animator {
        return AnimatorSet().apply {
            playTogether(
                createScaleAnimator(view),
                createMoveAnimator(view)
            )
        }
    }

    /**
     * With three values the animator moves in two straight legs, start to waypoint over the first
     * half and waypoint to end over the second, each interpolated by PointFEvaluator.
     */
    fun createMoveAnimator(view: View): ValueAnimator {
        return ValueAnimator.ofObject(
            PointFEvaluator(),
            startPoint,
            fx[ax % 4],
            endPoint
        ).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                applyAnimatedPosition(view, animator)
            }

            duration = 1200L
        }
    }

    private fun applyAnimatedPosition(view: View, animation: ValueAnimator) {
        val point = animation.animatedValue as PointF
        view.x = point.x
        view.y = point.y
    }

    /// <summary>
    /// 缩放动画
    /// </summary>
    fun createScaleAnimator(view: View): AnimatorSet {
        // The four steps last 200+400+400+200 = 1200 ms, matching the move duration. An icon grows
        // from 0 to full size in the first 600 ms and shrinks back to 0 as it reaches the end
        // point.
        val amplifyAnimator = createScalePulse(view, 200, 0f, 0.5f)
        val amplifyAnimator2 = createScalePulse(view, 400, 0.5f, 1f)

        val shrinkAnimator = createScalePulse(view, 400, 1f, 0.5f)
        val shrinkAnimator2 = createScalePulse(view, 200, 0.5f, 0f)

        return AnimatorSet().apply {
            playSequentially(amplifyAnimator, amplifyAnimator2, shrinkAnimator, shrinkAnimator2)
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Runs both scale axes together through the given values over the given duration.
     */
    fun createScalePulse(view: View, duration: Long, vararg values: Float): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, *values),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, *values)
            )
            interpolator = LinearInterpolator()
            setDuration(duration)
        }
    }

    fun hideCount() {
        countView.animate().scaleY(1f).scaleX(1f).setDuration(300L).start()
        countView.visibility = View.GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutWidth = measuredWidth
        layoutHeight = measuredHeight
    }

    /**
     * The body runs only while startPoint has a zero coordinate. For example, a 400 px wide layout
     * with a 40 px item and no padding gives start and end x of 180, and waypoints at x 360, 0,
     * 180 and 280, all at half height minus the item size.
     */
    fun initPositions(view: View) {
        if (startPoint.x == 0f || startPoint.y == 0f) {
            val w = itemSize

            // 起点
            startPoint.x = (((layoutWidth + paddingLeft - paddingRight) - w) / 2).toFloat()
            // With no padding the start is half an item above the bottom edge, and the end is half
            // an item above the top padding line.
            startPoint.y = (layoutHeight + paddingTop - paddingBottom - w / 2).toFloat()

            // 终点
            endPoint.x = startPoint.x
            endPoint.y = paddingTop.toFloat() - w / 2


            val fy = (layoutHeight / 2 - w).toFloat()
            val px = layoutWidth / 2
            fx.add(PointF((layoutWidth - w).toFloat(), fy))
            fx.add(PointF(0f, fy))
            fx.add(PointF((px - w / 2).toFloat(), fy))
            fx.add(PointF(layoutWidth / 4f * 3f - w / 2, fy))
        }
    }

    /**
     * Each call consumes one effect and schedules its six spawns at 0, 100, … 500 ms, then the
     * next call at 600 ms, so batches follow each other back to back.
     */
    fun playQueue() {
        if (pendingEffects.isEmpty()) {
            playing = false
            return
        }
        playing = true
        pendingEffects.removeAt(0)

        for (i in 0 until batchSize) {
            handler.postDelayed({ spawnIcon() }, i * 100L)
        }
        handler.postDelayed({ playQueue() }, batchSize * 100L)
    }

    /**
     * 个数
     */
    fun showCount(count: Int) {
        // A count of 0 hides the label. Otherwise the text is updated, any running pulse is
        // cancelled, and the label scales to 1.5 over 150 ms before restoreCountScale returns it
        // to 1 over another 150 ms.
        if (count == 0) {
            countView.visibility = View.GONE
        } else {
            countView.text = "×$count"
            countView.visibility = View.VISIBLE
            countView.animate()?.cancel()
            countView.animate().scaleY(1.5f).scaleX(1.5f).setDuration(150L).withEndAction { restoreCountScale(countView) }.start()
        }
    }

    private fun restoreCountScale(view: TextView) {
        view.animate().scaleY(1f).scaleX(1f).setDuration(150L).start()
    }

    /**
     * Does nothing without a module or when the module refuses the effect for functionId. A queued
     * effect plays at once only if the module allows playback and nothing is playing; otherwise it
     * waits for the running chain or a play event.
     */
    fun enqueueEffect() {
        val module: MoodGiftModule? = moodGiftModule ?: return
        if (!module!!.canAddEffect(functionId)) return
        val effect = Effect()
        pendingEffects.add(effect)
        if (module.canPlay(functionId) && !playing) {
            playQueue()
        }
    }

    /**
     * Interpolates linearly between two points, returning a new PointF each frame so the start and
     * end values stay unchanged.
     */
    class PointFEvaluator : TypeEvaluator<PointF> {
        override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
            return PointF(
                startValue.x + fraction * (endValue.x - startValue.x),
                startValue.y + fraction * (endValue.y - startValue.y)
            )
        }
    }

    /**
     * Detaches the icon when its animation set ends and pools it for the next spawnIcon.
     */
    inner class RecycleAnimatorListener(private val target: ImageView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            removeView(target)
            recycledViews.add(target)
        }
    }

}
