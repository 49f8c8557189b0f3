package unnamed

import android.view.View

// Shows the view
fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

// Hides the view; it gives up its layout space (GONE)
fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}
