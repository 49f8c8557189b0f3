package unnamed

import android.content.res.Resources

// dp to px with the system display density
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dp(): Float = this * Resources.getSystem().displayMetrics.density
