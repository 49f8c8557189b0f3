/*
 * Plays a group of WBSpringAnimation instances together and reports once when all of them have
 * ended. start resets the counter, stores the caller's listener, then attaches one shared internal
 * listener to each animation and starts it. Each end event increments completedCount. When it
 * reaches the list size, the caller is told and the internal listener is detached from every
 * animation.
 */
package com.zalvotec.core.widget.springanimation

import androidx.dynamicanimation.animation.DynamicAnimation

/**
 * 同时播放的一系列 [WBSpringAnimation] 的合集
 */
class WBSpringAnimationSet {
    interface OnSetEndListener {
        fun onAnimationEnd()
    }

    private val animations = ArrayList<WBSpringAnimation>()
    private var completedCount = 0
    private var endListener: OnSetEndListener? = null

    private val internalEndListener: AnimationEndListener by lazy {
        AnimationEndListener()
    }

    inner class AnimationEndListener : DynamicAnimation.OnAnimationEndListener {
        override fun onAnimationEnd(
            animation: DynamicAnimation<*>?,
            canceled: Boolean,
            value: Float,
            velocity: Float,
        ) {
            // Canceled ends are counted the same as finished ones, so cancel also leads to the
            // set's end callback.
            completedCount++
            if (completedCount == animations.size) {
                endListener?.onAnimationEnd()
                // 执行完成后，移除回掉
                animations.forEach {
                    it.removeEndListener(internalEndListener)
                }
            }
        }
    }

    fun add(animation: WBSpringAnimation): WBSpringAnimationSet {
        animations.add(animation)
        return this
    }

    fun cancel() {
        animations.forEach {
            it.cancel()
        }
    }

    fun start(endListener: OnSetEndListener? = null) {
        completedCount = 0
        this.endListener = endListener
        animations.forEach {
            // Each animation must already be configured, because addEndListener on an unconfigured
            // one attaches nothing and its end would never be counted.
            it.addEndListener(internalEndListener)
            it.start()
        }
    }
}
