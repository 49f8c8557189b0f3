/*
 * Draws its text itself in onDraw instead of using TextView's drawing. When the text is wider than
 * the view, it scrolls the text left until the text's right end meets the view's right edge, then
 * calls onFinish on marqueeListener. startScroll arms the scroll, and each frame moves the text
 * and posts another redraw 20 ms later.
 */
package com.zalvotec.who.voiceroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * 文字跑马灯
 */
class HourRankMarqueeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attributeSet, defStyle) {

    private var scrollOffset = 0

    private var scrollSpeed = 2

    private var scrolling = false

    private var textWidth = 0

    var marqueeListener: MarqueeListener? = null

    /**
     * Computed once on first use from the height at that time to center the glyph box vertically,
     * so later size changes don't move it.
     */
    private val fontBaseline: Float by lazy {
        val fontMetrics = paint.fontMetrics
        (height / 2) + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom
    }

    init {
        paint.color = Color.WHITE
    }

    fun setText(text: String?) {
        super.setText(text)
        paint.run {
            val str = getText().toString()
            if (TextUtils.isEmpty(str)) {
                textWidth = 0
            }
            // Empty text measures 0, which keeps onDraw on its static branch.
            textWidth = measureText(str).toInt()
        }
    }

    fun startScrollDelayed(delay: Int) {
        postDelayed({ startScroll() }, delay.toLong())
    }

    fun startScroll() {
        // The offset is reset even when already scrolling, so a call mid-scroll restarts the text
        // from the left edge.
        scrollOffset = 0
        if (!scrolling && visibility == View.VISIBLE) {
            scrolling = true
            invalidate()
        }
    }

    fun stopScroll() {
        // The next frame then takes the static branch, which draws at x = 0 without calling
        // onFinish.
        scrolling = false
    }

    override fun onDraw(canvas: Canvas) {
        // Scrolls only when the text is wider than the view. Otherwise the text is drawn still at
        // x = 0 and the pass ends at once.
        if (scrolling && textWidth != 0 && textWidth > width) {
            if (textWidth + scrollOffset <= width) {
                scrolling = false
                canvas.drawText(
                    getText().toString(),
                    (width - textWidth).toFloat(),
                    fontBaseline,
                    paint
                )
                marqueeListener?.onFinish()
                return
            }
            // Moves 2 px per 20 ms frame; for width 300 and textWidth 500 the stop test is met at
            // offset -200, after 100 frames, about 2 s.
            scrollOffset -= scrollSpeed
            canvas.drawText(getText().toString(), scrollOffset.toFloat(), fontBaseline, paint)
            postInvalidateDelayed(20)
        } else {
            canvas.drawText(getText().toString(), 0f, fontBaseline, paint)
            if (scrolling) {
                scrolling = false
                marqueeListener?.onFinish()
            }
        }
    }

    interface MarqueeListener {
        fun onStart()

        fun onFinish()
    }
}
