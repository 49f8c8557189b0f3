package unnamed

import android.view.View

fun <T : View> T.clickWithTrigger(
    clickIntervalMillis: Long = 600,
    block: (T) -> Unit,
) {
    clickInterval = clickIntervalMillis
    setOnClickListener { view ->
        if (canTrigger()) {
            @Suppress("UNCHECKED_CAST")
            block.invoke(view as T)
        }
    }
}

var <T : View> T.lastClickTime: Long
    get() {
        // The default of -601 sits more than the 600 ms default interval in the past, so the first
        // click always passes.
        return if (getTag(R.id.tag_last_click_time) != null) getTag(R.id.tag_last_click_time) as Long else -601L
    }
    set(value) {
        setTag(R.id.tag_last_click_time, value)
    }

var <T : View> T.clickInterval: Long
    get() {
        return if (getTag(R.id.tag_click_interval) != null) getTag(R.id.tag_click_interval) as Long else 600L
    }
    set(value) {
        setTag(R.id.tag_click_interval, value)
    }

// Accepts a click only once the configured interval has passed since the last accepted one
fun <T : View> T.canTrigger(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    // The difference uses wall-clock time. If the clock moves backwards, the difference can be
    // negative and clicks are blocked until the interval passes again.
    if (currentTimeMillis - lastClickTime < clickInterval) {
        return false
    }
    // The time is recorded only for accepted clicks, so rejected taps do not extend the wait.
    lastClickTime = currentTimeMillis
    return true
}

fun View.gone() {
    // The visibility is compared first, so a value that is already set is not written again.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.invisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// Shows or hides the view and runs the block only when it becomes visible
fun <T : View> T.visibleThen(visible: Boolean, visibleBlock: (T) -> Unit) {
    // A hidden view becomes GONE rather than INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) {
        visibleBlock.invoke(this)
    }
}

// Click listener that lets repeated taps through only once the default interval has passed
fun <T : View> T.click(block: (T) -> Unit) {
    clickWithTrigger(block = block)
}

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { view -> block.invoke(view) }
}

// Click listener that ignores taps within intervalMillis of the last accepted one
fun <T : View> T.setOnDebouncedClick(intervalMillis: Long = 600, block: (T) -> Unit) {
    clickWithTrigger(intervalMillis, block)
}

fun <T : View> T.debounceClick(block: (T) -> Unit) {
    clickWithTrigger(block = block)
}
