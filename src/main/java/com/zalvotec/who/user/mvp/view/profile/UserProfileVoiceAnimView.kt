/*
 * Draws three rounded bars that are evenly spaced across the width and centred vertically, with
 * heights growing from 4dp toward 8.4dp as each VoiceBar's progress rises. startBars and stopBars
 * drive the bars. A redraw is requested whenever the first bar reports an update, and each draw
 * lays out every bar from its current progress.
 */
package com.zalvotec.who.user.mvp.view.profile

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import unnamed.VoiceBar
import unnamed.dp

class UserProfileVoiceAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barWidth = 2.4f.dp()
    private val maxBarHeight = 8.4f.dp()
    private val minBarHeight = 4f.dp()

    private val barCount = 3

    private var cornerRadius: Float = barWidth
    private var gap: Float = 0f
    private var viewHeight = 0f

    private val bars = ArrayList<VoiceBar>()

    init {
        repeat(barCount) { index ->
            val bare = VoiceBar(index % 2 == 1)
            bars.add(bare)
        }
        // Only the first bar requests redraws; the other bars are laid out and drawn in the same
        // pass.
        bars.getOrNull(0)?.setOnUpdateListener { invalidate() }
    }

    fun hasPlayingBar() = bars.any { it.isRunning }

    fun startBars() {
        bars.forEach { it.start() }
    }

    fun stopBars() {
        bars.forEach {
            it.stop()
            it.reset()
        }
        invalidate()
    }

    private fun layoutBar(index: Int, bar: VoiceBar) {
        val rect = bar.rect
        rect.left = (index * 2 + 1) * gap + index * barWidth

        rect.right = rect.left + barWidth
        // Example: progress 0.5 gives 4 + 0.5 × 4.4 = 6.2dp, with the leftover height split
        // equally above and below.
        val barHeight = minBarHeight + bar.progress * (maxBarHeight - minBarHeight)

        rect.top = (viewHeight - barHeight) / 2f
        rect.bottom = rect.top + barHeight
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBars()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isAttachedToWindow) return
        // Nothing is drawn at zero size or while the view or its window is not visible.
        if (width <= 0 || height <= 0 || windowVisibility != VISIBLE || visibility != VISIBLE) return
        bars.forEachIndexed { index, bar ->
            layoutBar(index, bar)
            canvas.drawRoundRect(bar.rect, cornerRadius, cornerRadius, bar.paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each bar gets one gap on either side. Example: w = 60 px and barWidth = 6 px give gap =
        // (60 − 18) / 6 = 7, so the bars start at 7, 27 and 47 and the last ends at 53, leaving 7
        // px at the right edge.
        gap = (w - barWidth * barCount) / (barCount * 2)
        viewHeight = h.toFloat()
    }
}
