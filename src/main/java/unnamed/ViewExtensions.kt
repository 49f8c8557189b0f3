/*
 * View helpers: dp-to-px through DensityUtils, show-or-GONE with a block run only when shown (Java
 * callers see the plain form as visibleOrNotOf), and click listener wrappers.
 */
package unnamed

import android.view.View

/** dp 转 px（取整） */
fun Int.dpToPxInt(): Int = DensityUtils.dp2px(this)

/** 可见时执行 block（以 View 为接收者），否则 GONE */
fun <T : View> T.visibleOrNot(visible: Boolean, block: T.() -> Unit = {}) {
    if (visible) {
        visibility = View.VISIBLE
        block()
    } else {
        visibility = View.GONE
    }
}

@JvmName("visibleOrNotOf")
fun <T : View> visibleOrNot(view: T, visible: Boolean, block: T.() -> Unit = {}) = view.visibleOrNot(visible, block)

fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** 防连点：距上次点击不足 500ms 的点击被忽略 */
fun View.singleClick(block: (View) -> Unit) {
    // Held by this one listener, so each singleClick call times its own clicks; starting at 0 lets
    // the first click through.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            block(it)
        }
    }
}
