/*
 * Makes a ConstraintLayout draggable by the finger, then on release animates it toward the left or
 * right screen edge. Horizontally the drag keeps the view offset pixels inside screenWidth, and
 * vertically between 0 and screenHeight minus height. dispatchTouchEvent sees every event first:
 * DOWN records the start point and cancels any running snap, MOVE turns on dragging past touchSlop
 * and moves x and y, and UP starts animateToEdge. Once dragging is set, onInterceptTouchEvent
 * takes the gesture from children, and onTouchEvent consumes everything so later events keep
 * arriving. restoreLocation and resetTranslation undo a drag, guarded by the draged flag.
 */
package com.zalvotec.core.widget.drag

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import unnamed.DensityUtils

class DragConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    /**
     * Set once the gesture passes touchSlop and cleared on each ACTION_DOWN.
     */
    private var dragging = false
    var locationX = 0f
    var locationY = 0f
    /**
     * Stays true after the gesture ends, until restoreLocation or resetTranslation clears it.
     */
    var draged = false
    var dragCallback: Runnable? = null
    var animator: ValueAnimator? = null
    /**
     * Twice the system touch slop, so small taps still reach children as clicks.
     */
    var touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 2
    val screenWidth: Int
    val screenHeight: Int
    var dragEnable = false
    /**
     * Gap in pixels kept between the view and the left and right bounds while dragging and
     * snapping.
     */
    var offset = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once a drag is under way, returning true takes the rest of the gesture away from
        // children.
        return dragging || super.onInterceptTouchEvent(ev)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun maxDistance(horizontal: Int, vertical: Int): Int {
        return max(horizontal, vertical)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!dragEnable) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX.toInt()
                lastRawX = ev.rawX.toInt() //注意这儿需要记录首次点击屏幕时rawX和rawY，否则会出现跳动bug（离首次有一点距离）
                downRawY = ev.rawY.toInt()
                lastRawY = ev.rawY.toInt()
                dragging = false
                animator?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = ev.rawX.toInt()
                val rawY = ev.rawY.toInt()
                val offsetX = rawX - lastRawX
                val offsetY = rawY - lastRawY

                //位移超过最小移动距离，可以移动时才处理，否则父容器或children会处理点击事件
                val horizontalOffset = rawX - downRawX
                val verticalOffset = rawY - downRawY
                // Compares the larger axis distance from the down point, so moves of 3 and 20
                // pixels count as 20.
                val maxOffset = maxDistance(abs(horizontalOffset), abs(verticalOffset))
                if (maxOffset >= touchSlop) {
                    dragging = true
                    draged = true
                    if (dragCallback != null) {
                        dragCallback!!.run()
                    }
                }

                //修改本View的位置
                val dstX = offsetX + x
                val dstY = offsetY + y
                var realX = dstX
                var realY = dstY
                if (dstX < offset) realX = offset
                if (realX > screenWidth - width - offset) realX = screenWidth - width - offset
                if (dstY < 0) realY = 0f
                if (realY > screenHeight - height) realY = (screenHeight - height).toFloat()
                // lastRaw values are not advanced before dragging starts, so the first drag step
                // applies the whole distance from the down point and the view catches up to the
                // finger.
                if (dragging) {
                    x = realX
                    y = realY
                    lastRawY = rawY
                    lastRawX = rawX
                }
            }
            MotionEvent.ACTION_UP -> {
                if (x > offset || x < screenWidth - width - offset) {
                    // Chooses the side by the view's centre: a centre past half the screen width
                    // snaps right, otherwise left.
                    if (x + width / 2 > screenWidth / 2) {
                        animateToEdge(x, false)
                    } else {
                        animateToEdge(x, true)
                    }
                }
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 恢复View的位置
     */
    fun restoreLocation() {
        // Returns the view to the margins captured in init, and only after a drag.
        if (draged) {
            draged = false
            if (animator != null) {
                animator!!.cancel()
            }
            x = locationX
            y = locationY
        }
    }

    fun resetTranslation() {
        if (draged) {
            draged = false
            if (animator != null) {
                animator!!.cancel()
            }
            // Setting x and y during a drag changes translation, so zeroing it puts the view back
            // at its laid-out position.
            translationX = 0f
            translationY = 0f
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every event, so the view keeps getting MOVE and UP even when no child handles
        // DOWN.
        return true
    }

    /**
     * 以动画将View移动到屏幕左侧或右侧边缘
     */
    fun animateToEdge(startX: Float, moveLeft: Boolean) {
        // Animates a percentage from 0 to 100. For example, moving left from startX 400, 50
        // percent gives x 200, never below offset.
        animator = ValueAnimator.ofFloat(0f, 100f)
        val finalStartX = startX
        val finalMoveLeft = moveLeft
        animator?.addUpdateListener { animation ->
            val percent = animation.animatedValue as Float
            if (finalMoveLeft) {
                x = max(finalStartX * (100 - percent) / 100, offset)
            } else {
                val dstX =
                    finalStartX + (screenWidth - finalStartX - width) * percent / 100
                x = min(dstX, (screenWidth - width - offset))
            }

        }
        try {
            if (moveLeft) {
                // Duration scales with distance: startX 540 on a width of 1080 gives 250 ms.
                animator?.setDuration((finalStartX / screenWidth * 500).toLong())
            } else {
                animator?.setDuration(
                    ((screenWidth - finalStartX - width) / screenWidth * 500).toLong()
                )
            }
        } catch (e: Exception) {
            // setDuration throws on a negative value, and the snap then runs with zero duration.
            animator?.setDuration(0)
        }
        animator?.interpolator = AccelerateInterpolator()
        animator?.start()
    }

    init {
        screenWidth = DensityUtils.h(getContext())
        screenHeight = DensityUtils.f(getContext())
        dragEnable = true
        // Layout params are read after a post, once the view has them, and their margins become
        // the restore point.
        post {
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                locationX = params.leftMargin.toFloat()
                locationY = params.topMargin.toFloat()
            }
        }
        offset = DensityUtils.a(getContext(), 10f)
    }
}
