/*
 * Wraps an androidx SpringAnimation on a View property so it can be given a spring, an optional
 * start value and a start delay. Set the spring with withSpring or setSpring before configure,
 * because configure reads it once to build the animation. The constructor value becomes the
 * spring's final position. Listener, start, cancel and skip calls act on the built animation and
 * do nothing before configure. A delayed start is posted to a main-looper Handler, and cancel
 * removes those posts.
 */
package com.zalvotec.core.widget.springanimation

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IntRange
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.jvm.JvmStatic
import kotlin.math.sqrt

/**
 * 封装 [SpringAnimation]，支持延迟启动，以及动态设置 [SpringForce]。
 */
class WBSpringAnimation(private val startValue: Float) {
    private var spring: SpringForce? = null
    private var animation: SpringAnimation? = null
    private var startDelay: Long = 0
    /**
     * Float.MAX_VALUE marks that no start value was set, so startWithValue leaves the library's
     * own start value in place.
     */
    private var pendingStartValue: Float = UNSET_VALUE

    /**
     * This Handler belongs to this instance alone, so clearing all of its messages in cancel
     * affects only this animation's delayed starts.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        private const val UNSET_VALUE: Float = Float.MAX_VALUE

        /**
         * 按质量为 1 把阻尼系数换算成阻尼比
         */
        @JvmStatic
        fun createSpring(stiffness: Float, dampingRatio: Float): SpringForce = SpringForce().also {
            it.stiffness = stiffness
            // Treats the second argument as a damping coefficient with mass 1 and turns it into a
            // ratio; for example, stiffness 400 and coefficient 20 give 20 / (2 * 20) = 0.5.
            it.dampingRatio = (dampingRatio / (2 * sqrt(1 * stiffness.toDouble()))).toFloat()
        }
    }

    /**
     * 利用 [View] 的 [DynamicAnimation.ViewProperty] 属性配置动画
     *
     * @param target [View]
     * @param property [DynamicAnimation.ViewProperty]
     * @param function 其他属性
     */
    fun configure(
        target: View,
        property: DynamicAnimation.ViewProperty,
        function: (SpringAnimation.() -> Unit)? = null,
    ): WBSpringAnimation = spring.let { spr ->
        if (spr == null) {
            // With no spring set, this constructor makes startValue the final position of a
            // default spring.
            SpringAnimation(target, property, startValue).apply {
                function?.invoke(this)
                animation = this
            }
        }
        else {
            SpringAnimation(target, property).apply {
                spr.finalPosition = startValue
                setSpring(spr)
                function?.invoke(this)
                animation = this
            }
        }
        return@configure this
    }

    fun addEndListener(endListener: DynamicAnimation.OnAnimationEndListener) {
        animation?.addEndListener(endListener)
    }

    fun removeEndListener(endListener: DynamicAnimation.OnAnimationEndListener) {
        animation?.removeEndListener(endListener)
    }

    /**
     * cancel while running
     */
    fun cancel() {
        // 移除 Handler.post
        mainHandler.removeCallbacksAndMessages(null)
        animation?.apply {
            if (isRunning()) {
                cancel()
            }
        }
    }

    /**
     * 是否正在执行中
     */
    fun isRunning(): Boolean = animation?.isRunning() == true

    /**
     * 立即到达动画末尾
     */
    fun skipToEnd() {
        animation?.run {
            // Skipping is done only when canSkipToEnd allows it, because the library rejects
            // skipping an undamped spring.
            if (canSkipToEnd()) {
                skipToEnd()
            }
        }
    }

    fun withSpring(stiffness: Float, dampingRatio: Float): WBSpringAnimation {
        spring = createSpring(stiffness, dampingRatio)
        return this
    }

    fun setSpring(spring: SpringForce): WBSpringAnimation {
        this.spring = spring
        return this
    }

    fun start() {
        // If setPendingStartValue was never called, the sentinel is passed and the animation
        // starts from the property's current value.
        startWithValue(startValue = pendingStartValue)
    }

    fun startWithValue(startValue: Float) {
        if (startValue != UNSET_VALUE) {
            // The start value is applied at once, even when the start itself is delayed.
            animation?.setStartValue(startValue)
        }
        // Zero or a negative delay starts at once, since the annotation only guides lint.
        if (startDelay <= 0) {
            startNow()
        }
        else {
            mainHandler.postDelayed({
                startNow()
            }, startDelay)
        }
    }

    fun setStartDelay(@IntRange(from = 0) delay: Long): WBSpringAnimation {
        startDelay = delay
        return this
    }

    /**
     * Starts with no delay and without applying the pending start value.
     */
    fun startNow() {
        animation?.start()
    }

    fun setPendingStartValue(value: Float): WBSpringAnimation {
        this.pendingStartValue = value
        return this
    }
}
