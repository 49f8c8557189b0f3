/*
 * Draws single-line text filled with a horizontal linear gradient that scrolls continuously,
 * optionally under a solid outline. Each setGradientText variant passes its arguments to
 * setGradientTextWithColors, which sets the text, pixel size, typeface and outline colour, then
 * calls setGradientColors to store the colours and turn animation on. The shader is built only
 * once the view has a width, so updateGradient runs again from onSizeChanged. Each onDraw shifts
 * the shader by elapsed time, draws the outline and then the fill with the shared text paint,
 * restores that paint and schedules the next frame.
 */
package com.zalvotec.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class GradientColorTextView(context: Context) : AppCompatTextView(context) {

    private var gradient: LinearGradient? = null
    private val gradientMatrix = Matrix()
    /**
     * False until setGradientColors runs and again after clearGradient; while it is false, no
     * shader is built or animated.
     */
    private var hasGradient = false
    private var animationRunning = true
    private var gradientColors = intArrayOf(Color.WHITE, Color.WHITE)
    private var strokeColor = 0
    /**
     * Origin for the scroll offset; it is reset when text is set or animation restarts, so the
     * shift begins at zero.
     */
    private var animationStartTime = SystemClock.uptimeMillis()

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        includeFontPadding = false
        isSingleLine = true
    }

    fun setGradientText(text: CharSequence?, textSize: Float) {
        setGradientTextWithColors(text, textSize)
    }

    fun setGradientTextWithTypeface(
        text: CharSequence?,
        textSize: Float,
        typeface: Typeface?,
    ) {
        setGradientTextWithColors(text, textSize, typeface)
    }

    fun setGradientTextWithColor(
        text: CharSequence?,
        textSize: Float,
        typeface: Typeface?,
        textColor: Int,
    ) {
        setGradientTextWithColors(text, textSize, typeface, textColor)
    }

    fun setGradientTextWithColors(
        text: CharSequence?,
        textSize: Float,
        typeface: Typeface? = Typeface.DEFAULT_BOLD,
        strokeColor: Int = Color.parseColor("#CCCCCC"),
        gradientColors: IntArray = DEFAULT_COLORS,
    ) {
        this.text = text ?: ""
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeface(typeface)
        this.strokeColor = strokeColor
        // The base text colour is the outline colour, or white when the outline is fully
        // transparent; it shows when no shader is set.
        setTextColor(if (Color.alpha(strokeColor) > 0) strokeColor else Color.WHITE)
        animationStartTime = SystemClock.uptimeMillis()
        setGradientColors(gradientColors)
    }

    fun setAnimationRunning(running: Boolean = true) {
        // Without gradient colours there is nothing to animate, so the flag is forced off.
        if (!hasGradient) {
            animationRunning = false
            return
        }
        if (animationRunning == running) {
            return
        }
        animationRunning = running
        if (animationRunning) {
            animationStartTime = SystemClock.uptimeMillis()
            postInvalidateOnAnimation()
        }
    }

    fun clearGradient() {
        hasGradient = false
        animationRunning = false
        gradient = null
        gradientMatrix.reset()
        paint.shader = null
        invalidate()
    }

    fun setGradientColors(gradientColors: IntArray = DEFAULT_COLORS) {
        hasGradient = true
        animationRunning = true
        // LinearGradient needs at least two colours, so a single colour is doubled and an empty
        // array becomes white to white; the copy keeps later edits to the caller's array out.
        this.gradientColors = if (gradientColors.size >= 2) {
            gradientColors.copyOf()
        } else {
            intArrayOf(
                gradientColors.firstOrNull() ?: Color.WHITE,
                gradientColors.firstOrNull() ?: Color.WHITE,
            )
        }
        updateGradient()
        invalidate()
    }

    private fun updateGradient() {
        // Before layout the width is 0, so building the shader is deferred to onSizeChanged.
        if (!hasGradient || width <= 0) {
            return
        }
        gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            gradientColors,
            null,
            Shader.TileMode.REPEAT,
        )
        paint.shader = gradient
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    override fun onDraw(canvas: Canvas) {
        val activeGradient = gradient
        if (activeGradient != null && hasGradient && animationRunning) {
            // Shift the gradient horizontally by one view width per animation cycle
            val elapsed = SystemClock.uptimeMillis() - animationStartTime
            // Example: an elapsed time of 2700 ms gives 900/1800 = 0.5, shifting the gradient by
            // half the width; REPEAT tiling wraps the colours around.
            val progress = (elapsed % ANIMATION_DURATION).toFloat() / ANIMATION_DURATION
            gradientMatrix.setTranslate(width * progress, 0f)
            activeGradient.setLocalMatrix(gradientMatrix)
        }

        val originalColor = paint.color
        val originalShader = paint.shader
        val originalStyle = paint.style
        val originalStrokeWidth = paint.strokeWidth
        val originalStrokeJoin = paint.strokeJoin

        // The outline pass draws the text as a stroke of width textSize × 0.015, e.g. 0.6 px at 40
        // px, with no shader.
        if (Color.alpha(strokeColor) > 0) {
            paint.shader = null
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = textSize * STROKE_RATIO
            paint.strokeJoin = Paint.Join.ROUND
            super.onDraw(canvas)
        }

        paint.color = originalColor
        paint.shader = activeGradient
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)

        // Restoring the shared paint keeps the stroke settings from leaking into other drawing of
        // this TextView.
        paint.color = originalColor
        paint.shader = originalShader
        paint.style = originalStyle
        paint.strokeWidth = originalStrokeWidth
        paint.strokeJoin = originalStrokeJoin

        // The frame loop continues only while the view is attached, so a detached view stops
        // requesting redraws.
        if (activeGradient != null && hasGradient && animationRunning && isAttachedToWindow) {
            postInvalidateOnAnimation()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 1_800L
        private const val STROKE_RATIO = 0.015f

        private val DEFAULT_COLORS = intArrayOf(
            Color.rgb(255, 81, 107),
            Color.rgb(174, 109, 255),
            Color.rgb(87, 210, 255),
            Color.rgb(255, 81, 107),
        )
    }
}
