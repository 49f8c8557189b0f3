/*
 * Plays a 300 ms bounce in which the view scales to 1.3 times on both axes and back.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 点赞按钮的弹跳动画：先放大再回到原大小
 */
object LikeAnimator {
    @JvmStatic
    fun play(view: View) {
        // The explicit start value 1 makes each run begin unscaled.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f)
        AnimatorSet().apply {
            duration = 300
            playTogether(scaleX, scaleY)
            start()
        }
    }
}
