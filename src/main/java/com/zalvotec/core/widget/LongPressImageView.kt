/*
 * Image view that runs a repeating action while held and reports the press start and end to a
 * callback. A touch down schedules startLongPress after 500 ms; once started, the action reruns
 * every longPressDelay ms on the WeakHandler. Releasing before that counts as a click, and any
 * release or cancel clears every pending handler message.
 */
package com.zalvotec.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.zalvotec.common.util.WeakHandler

class LongPressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val handler = WeakHandler()
    private var longPressRunnable: Runnable? = null
    private var longPressAction: (() -> Unit)? = null
    private var callback: LongPressCallback? = null
    var longPressDelay: Long = 50L
    /**
     * True between startLongPress and stopLongPress; it decides whether a release is a click.
     */
    private var longPressTriggered = false

    // Repeats the long-press action every longPressDelay ms while held
    private fun getLongPressRunnable(): Runnable = longPressRunnable ?: Runnable {
        longPressAction?.invoke()
        handler.postDelayed(getLongPressRunnable(), longPressDelay)
    }.also { longPressRunnable = it }

    fun isOutsideView(event: MotionEvent): Boolean = event.x < 0 ||
        event.x > width ||
        event.y < 0 ||
        event.y > height

    private fun startLongPress() {
        callback?.onLongPressStart()
        longPressTriggered = true
        handler.post(getLongPressRunnable())
    }

    fun scheduleLongPress(delay: Long = 500L) {
        handler.postDelayed({ startLongPress() }, delay)
    }

    private fun stopLongPress() {
        if (longPressTriggered) callback?.onLongPressEnd()
        longPressTriggered = false
        // Clearing all messages removes both the pending start and the repeating runnable.
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> scheduleLongPress()
            // Leaving the view's bounds after the start only notifies the callback; the action
            // keeps repeating until release or cancel.
            MotionEvent.ACTION_MOVE -> if (longPressTriggered && event != null && isOutsideView(event)) {
                callback?.onLongPressEnd()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!longPressTriggered && event?.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
                stopLongPress()
            }
            else -> Unit
        }
        // Consuming every event keeps the later events of the gesture coming to this view.
        return true
    }

    fun setLongPressAction(action: () -> Unit, longPressDelay: Long = 50L) {
        this.longPressAction = action
        this.longPressDelay = longPressDelay
    }

    fun setLongPressCallback(callBack: LongPressCallback) {
        callback = callBack
    }

    interface LongPressCallback {
        fun onLongPressStart()
        fun onLongPressEnd()
    }
}
