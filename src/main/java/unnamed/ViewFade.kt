package unnamed

import android.view.View

/**
 * Cross-fade: this view fades out and is then GONE, [target] becomes VISIBLE and fades in;
 * [onEnd] runs when the fade-in is over.
 */
fun View.fadeSwitch(target: View, duration: Long = 200, onEnd: (() -> Unit)? = null) {
    animate().cancel()
    target.animate().cancel()
    target.alpha = 0f
    target.visibility = View.VISIBLE
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
    target.animate().alpha(1f).setDuration(duration).withEndAction { onEnd?.invoke() }.start()
}
