/*
 * Draws three rounded vertical bars that pulse between a minimum and a maximum height to show
 * voice activity. Each Bar owns its own infinitely reversing ValueAnimator and its own fraction.
 * Odd-index bars run in reverse, so neighbouring bars move in opposite phase. Only the first bar's
 * update triggers invalidate, and every redraw places all bars from their current fractions.
 * onSizeChanged sets the spacing and height that layout uses, and detaching from the window stops
 * and resets all bars.
 */
package com.zalvotec.core.liveroom.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import unnamed.DensityUtils

class VoiceAnimView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 小柱子的宽度
    private val barWidth: Float = DensityUtils.dpToPxFloat(2.4f)

    // 大柱子高度
    private val maxBarHeight: Float = DensityUtils.dpToPxFloat(8.4f)

    // 小柱子高度
    private val minBarHeight: Float = DensityUtils.dpToPxFloat(4.0f)
    // 小柱子间距
    private var spacing = 0f

    private val barCount: Int = 3

    // 小柱子圆角弧度
    private var cornerRadius = barWidth
    val paint: Paint

    private var viewHeight = 0f

    private var bars: MutableList<Bar> = arrayListOf()

    init {
        paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Index 1 is the only reversed bar, so bars 0 and 2 grow while bar 1 shrinks.
        repeat(barCount) {
            bars.add(Bar(it % 2 == 1))
        }
        if (bars.isNotEmpty()) {
            bars[0].updateListener = {
                invalidate()
            }
        }
    }

    /**
     * 是否处于动画播放状态，只要有一个 Bar 处于播放状态便处于动画播放中
     */
    fun isAnimating() = bars.any { it.isRunning() }

    fun startAnimation() {
        bars.forEach {
            it.startAnimator()
        }
    }

    fun stopAnimation() {
        bars.forEach {
            it.cancelAnimator()
            it.resetFraction()
        }
        invalidate()
    }

    private fun layoutBar(i: Int, bar: Bar) {
        bar.bounds.apply {
            // 两边以及每个小条之间均预留出二分之一的空间
            left = i * (spacing * 2 + barWidth) + spacing
            right = left + barWidth

            // A fraction of 0.5 gives 4.0 + 4.4 × 0.5 = 6.2 dp converted to pixels, and top
            // centres it in the view's height.
            val barHeight = minBarHeight + (maxBarHeight - minBarHeight) * bar.fraction
            top = (viewHeight - barHeight) / 2f
            bottom = top + barHeight
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout and drawing are skipped while the view is detached, empty or not visible, which
        // also skips invalidations posted by running animators.
        if (!isAttachedToWindow || width <= 0 || height <= 0 || windowVisibility != View.VISIBLE || visibility != View.VISIBLE) {
            // 不在显示中，不绘制
            return
        }

        bars.forEachIndexed { index, bar ->
            layoutBar(index, bar)
            canvas.drawRoundRect(bar.bounds, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The free width is split into six half-gaps: with w 30 and barWidth 6, spacing is (30 −
        // 18) / 6 = 2, so bars start at 2, 12 and 22. A view narrower than three bars gets a
        // negative spacing.
        spacing = (w - barWidth * barCount) / (barCount * 2)
        viewHeight = h.toFloat()
    }

    fun setLineColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    class Bar(
            private val reversed: Boolean
    ) {

        var animator: ValueAnimator? = null

        var updateListener: ((Float) -> Unit)? = null

        // 当前大柱子占用的比例
        var fraction = if (reversed) 1f else 0f
        val bounds = RectF()

        private fun createAnimator(): ValueAnimator {
            val start: Float
            val end: Float
            if (reversed) {
                start = 1f
                end = 0f
            } else {
                start = 0f
                end = 1f
            }

            return ValueAnimator.ofFloat(start, end).apply {
                // Each 500 ms pass reverses, so a full out-and-back cycle takes one second and
                // never ends on its own.
                duration = 500
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    fraction = it.animatedValue as Float
                    updateListener?.invoke(fraction)
                }
            }
        }

        /**
         * The animator is created lazily, and cancelAnimator nulls it. A restart after a stop
         * therefore builds a new one that runs from the start value.
         */
        fun startAnimator() {
            if (animator == null) {
                animator = createAnimator()
            }

            if (isRunning()) {
                return
            }

            animator!!.start()
        }

        /**
         * cancelAnimator does not restore the fraction; stopAnimation pairs it with resetFraction
         * so the bars redraw at their resting heights.
         */
        fun cancelAnimator() {
            animator?.cancel()
            animator = null
        }

        fun resetFraction() {
            fraction = if (reversed) 1f else 0f
        }

        fun isRunning(): Boolean {
            return animator?.isRunning ?: false
        }
    }
}
