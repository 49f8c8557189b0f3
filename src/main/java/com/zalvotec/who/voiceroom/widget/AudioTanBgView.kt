/*
 * Fills the view with one solid color as a rectangle whose two corners on one side are rounded by
 * 10dp. The color and the side come from XML attributes read once in the constructor, and onDraw
 * refills a reused Path from the chosen radii array on every pass.
 */
package com.zalvotec.who.voiceroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalvotec.who.voiceroom.R
import unnamed.DensityUtils

class AudioTanBgView : View {

    companion object {
        val DEFAULT_SOLID_COLOR = Color.parseColor("#FFBA00C0")
    }

    constructor(
        context: Context?
    ) : this(context, null)

    constructor(
        context: Context?,
        attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        // Kotlin runs the property initializers before this body, so the defaults are set first
        // and the attribute values then overwrite them.
        readStyledAttributes(context, attributeSet, defStyle)
    }

    private fun readStyledAttributes(context: Context?, attributeSet: AttributeSet?, defStyle: Int) {
        context?.obtainStyledAttributes(attributeSet, R.styleable.AudioTanBgView)?.let { array ->
            tanSolidColor = array.getColor(
                R.styleable.AudioTanBgView_tan_solid_color, DEFAULT_SOLID_COLOR
            )
            // Any value other than 1, including the default 0, draws with radiiLeft.
            tanRight = array.getInt(R.styleable.AudioTanBgView_tan_right, 0)

            array.recycle()
        }
    }

    /**
     * 纯色
     */
    val paint: Paint by lazy {
        // Created on first use, so it takes tanSolidColor as it is at that moment; changing the
        // color afterwards doesn't reach this Paint.
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = tanSolidColor
        }
    }

    /**
     * Radii go in x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so this
     * array rounds the top-right and bottom-right corners.
     */
    val radiiLeft = floatArrayOf(
        0f, 0f,
        DensityUtils.dp2px(context, 10f).toFloat(), DensityUtils.dp2px(context, 10f).toFloat(),
        DensityUtils.dp2px(context, 10f).toFloat(), DensityUtils.dp2px(context, 10f).toFloat(),
        0f, 0f
    )

    /**
     * By the same pair order, this array rounds the top-left and bottom-left corners.
     */
    val radiiRight = floatArrayOf(
        DensityUtils.dp2px(context, 10f).toFloat(), DensityUtils.dp2px(context, 10f).toFloat(),
        0f, 0f,
        0f, 0f,
        DensityUtils.dp2px(context, 10f).toFloat(), DensityUtils.dp2px(context, 10f).toFloat()
    )

    /**
     * view纯色颜色
     */
    var tanSolidColor = DEFAULT_SOLID_COLOR

    /**
     * 0 左 1 右
     */
    var tanRight = 0

    val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Cleared first because addRoundRect appends to the Path, which is kept across draws.
        path.reset()
        if (tanRight == 1) {
            path.addRoundRect(
                0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), radiiRight, Path.Direction.CCW
            )
        } else {
            path.addRoundRect(
                0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), radiiLeft, Path.Direction.CCW
            )
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
