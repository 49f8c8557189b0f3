/*
 * A draggable debug label that shows a team's text and can sit in its own window above other apps.
 * The constructor builds window parameters anchored to the right edge and vertically centred. It
 * starts from the last drag position kept in the companion object. setFloatType chooses between an
 * overlay window and a panel window. While floating, touch moves are turned into window offsets
 * and pushed to the WindowManager. Drags stay off the click path.
 */
package com.zalvotec.core.gameinvite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.zalvotec.core.gameinvite.bean.team.Team
import unnamed.DensityUtils
import unnamed.RomUtils

class PlayTeamDebugFloatView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Raw screen coordinates of the previous event; each move is measured from here so the window
     * follows the finger step by step.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Raw coordinates at ACTION_DOWN, used on ACTION_UP to tell a drag from a tap.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Offset from the right edge used when not floating; set to 14 dp in init.
     */
    var defaultX = 0
    var windowManager: WindowManager? = null
    var layoutParams: WindowManager.LayoutParams? = null
    var isFloat = false

    /**
     * Last dragged offset, shared by every instance so a newly created view reopens where the
     * previous one was left.
     */
    companion object {
        var staticX = 0
        var staticY = 0
    }

    init {
        defaultX = DensityUtils.dip2px(context, 14f)
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams().apply {
            format = 1
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            x = staticX
            y = staticY
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // Overlay type needs the draw-over-apps permission; without it the view falls back to
            // a panel window.
            type = if (RomUtils.canDrawOverlays(context)) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            }
        }
    }

    /**
     * When not floating, touches pass straight to the normal TextView handling.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!isFloat) {
            return super.dispatchTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                // With Gravity.RIGHT, x counts leftward from the right edge, so moving the finger
                // right by 10 px lowers x by 10; y counts down from the vertical centre, so it
                // adds dy directly.
                layoutParams?.x = (layoutParams?.x ?: 0) - dx.toInt()
                layoutParams?.y = (layoutParams?.y ?: 0) + dy.toInt()
                if (isFloat) {
                    staticX = layoutParams?.x ?: 0
                    staticY = layoutParams?.y ?: 0
                }
                windowManager?.updateViewLayout(this, layoutParams)
                lastRawX = event.rawX
                lastRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Returning false after a move larger than touch slop keeps the release from
                // reaching TextView, so a drag does not also count as a click.
                if (isBeyondTouchSlop(event.rawX - downRawX, event.rawY - downRawY)) {
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun removeFloat() {
        windowManager?.removeView(this)
    }

    /**
     * Compares each axis against the device's scaled touch slop; with a slop of 16 px, a move of
     * (10, 20) is beyond slop because 20 > 16.
     */
    fun isBeyondTouchSlop(deltaX: Float, deltaY: Float): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        return Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop
    }

    /**
     * Changes only the parameter object; the window uses it when the view is next added or
     * updated. Without permission or when not floating, the position resets to defaultX at
     * vertical centre.
     */
    fun setFloatType(isFloat: Boolean) {
        this.isFloat = isFloat
        if (RomUtils.canDrawOverlays(context) && isFloat) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.x = defaultX
            layoutParams?.y = 0
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        }
    }

    /**
     * A null team shows the literal text "null".
     */
    fun setTeamInfo(team: Team?) {
        if (team == null) {
            text = "null"
        } else {
            text = team.toString()
        }
    }
}
