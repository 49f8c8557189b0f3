/*
 * A profile badge that shows what the user is currently playing: text, colours, and a dynamic or
 * static icon taken from a FollowRoomBean, with a light "cover" view swept across it in a loop.
 * setData() fills the views and queues a sweep; show() only acts once data is set. The sweep
 * animator is built lazily from measured widths on the first run and restarts itself from its end
 * listener, so stopAnimation() and pauseAnimation() must remove listeners before cancelling.
 */
package com.zalvotec.core.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.business.base.databinding.LayoutProfilePlayingGameBinding
import com.zalvotec.common.bean.FollowRoomBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import unnamed.AnimatorEndAdapter
import unnamed.ColorParseUtils
import unnamed.DensityUtils

class UserProfilePlayingGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var roomBean: FollowRoomBean? = null
    private val binding = LayoutProfilePlayingGameBinding.inflate(LayoutInflater.from(context), this, true)

    private var hasDynamicIcon = false
    private var animator: ObjectAnimator? = null

    fun postSweep() {
        // Posted on the cover view so its width has been measured before the animator reads it.
        binding.playingGameCoverView.post {
            runSweep(this)
        }
    }

    fun initSweepAnimator() {
        var containerWidth = measuredWidth
        var coverWidth = binding.playingGameCoverView.measuredWidth
        // An unmeasured cover, or a container no wider than it, would make an empty or reversed
        // sweep, so fallback values of 43 dp and the screen width are used.
        if (coverWidth <= 0 || containerWidth <= coverWidth) {
            WBLogger.Local.tag(TAG).e("initSaoGuangAnimator: coverWidth = $coverWidth, containerWidth = $containerWidth")
            coverWidth = DensityUtils.dp(43)
            containerWidth = DensityUtils.screenWidth(context)
            WBLogger.Local.tag(TAG).e("initSaoGuangAnimator: user default value: coverWidth = $coverWidth, containerWidth = $containerWidth")
        }

        // Moves the cover from fully off the left edge (-coverWidth) to the container's right
        // edge, for example from -43 dp to the screen width with the fallback values.
        animator = ObjectAnimator.ofFloat(binding.playingGameCoverView, View.TRANSLATION_X, -coverWidth.toFloat(), containerWidth.toFloat()).apply {
            duration = 2000
            addListener(object : AnimatorEndAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Resets to the start position and replays after a 2 s delay, so each cycle is
                    // a 2 s sweep followed by a 2 s pause.
                    binding.playingGameCoverView.translationX = - coverWidth.toFloat()
                    animation.startDelay = 2000
                    animation.start()
                }
            })
        }
    }

    fun show() {
        // Does nothing until setData() has stored a bean, so a null or never-set bean keeps the
        // view as it is.
        roomBean?.let {
            visibility = VISIBLE
            if (hasDynamicIcon) {
                binding.playingGameIv.start()
                postSweep()
            }
        }
    }

    fun setData(bean: FollowRoomBean?) {
        this.roomBean = bean
        // A null bean or type 4 hides the badge; the bean is still stored, so show() will make it
        // visible again for type 4.
        if (bean == null || bean.type == 4) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        binding.playingGameDescTv.text = bean?.text
        binding.playingGameDescTv.setTextColor(ColorParseUtils.parseColorOrDefault(bean?.textColor, Color.WHITE))

        if (!TextUtils.isEmpty(bean?.bgColor)) {
            val drawable = binding.root.background
            if (drawable is GradientDrawable) {
                // Only applied when the root background is a GradientDrawable; an unparseable
                // colour falls back to the fixed default.
                val color = ColorParseUtils.parseColorOrDefault(bean?.bgColor, Color.parseColor("#CDFDFF"))
                drawable.setColor(color)
            }
        }

        // Types 1 and 5 get 3 dp of padding around the icon; every other type gets none.
        val padding = when(bean?.type) {
            1, 5 -> {
                DensityUtils.dpToPx(context, 3f)
            }
            else -> {
                0
            }
        }
        // hasDynamicIcon decides whether show() and pauseAnimation() act on the icon and sweep.
        binding.playingGameIv.setPaddingRelative(padding, padding, padding, padding)
        if (!TextUtils.isEmpty(bean?.dynamicIcon)) {
            // 有动态图标, 加载动态图标
            hasDynamicIcon = true
            binding.playingGameIv.load(bean?.dynamicIcon).play(false, null)
        } else {
            // 加载静态图标
            hasDynamicIcon = false
            binding.playingGameIv.setPlaying(true)
            if (!TextUtils.isEmpty(bean?.icon)) {
                ImageLoader.loadUrlWithFallback(context, bean?.icon, binding.playingGameIv)
            }
        }

        postSweep()
    }

    fun stopAnimation() {
        // Listeners are removed before cancel for the same reason as in pauseAnimation(); clearing
        // the field makes the next sweep rebuild the animator.
        binding.playingGameIv.setPlaying(true)
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    fun pauseAnimation() {
        // Static icons have nothing to pause, so the sweep keeps running for them.
        if (hasDynamicIcon) {
            binding.playingGameIv.setPlaying(false)
            // Listeners are removed first so cancel cannot restart the sweep; runSweep builds a
            // new animator when it starts again.
            animator?.removeAllListeners()
            animator?.cancel()
            animator = null
        }
    }

    fun setSize() {
        // Changes the layout params in place to a 24 dp height for the badge, icon and cover, and
        // a 24 dp width for the icon.
        binding.root.layoutParams.height = DensityUtils.dp(24)
        binding.playingGameIv.layoutParams.width = DensityUtils.dp(24)
        binding.playingGameIv.layoutParams.height = DensityUtils.dp(24)
        binding.playingGameCoverView.layoutParams.height = DensityUtils.dp(24)
    }

    companion object {
        const val TAG = "UserProfilePlayingGameV"

        private fun runSweep(playingGameView: UserProfilePlayingGameView) {
            playingGameView.apply {
                if (animator == null) {
                    initSweepAnimator()
                }
                // Clears the 2 s delay the end listener may have set, so a fresh start sweeps at
                // once.
                animator?.startDelay = 0
                animator?.start()
            }
        }
    }
}
