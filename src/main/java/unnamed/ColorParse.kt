package unnamed

import android.graphics.Color

/**
 * Parses a "#RRGGBB" or "#AARRGGBB" colour sent by the server. A null, empty or malformed string
 * gives [default], so a bad colour from the server never throws while binding.
 */
@JvmOverloads
fun parseColorOrDefault(color: String?, default: Int = Color.BLACK): Int {
    if (color.isNullOrEmpty()) {
        return default
    }
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        default
    }
}

/**
 * The same parse as [parseColorOrDefault], as a colour state list (a background fill); [default]
 * when the string is null, empty or malformed.
 */
fun parseColorStateList(color: String?, default: android.content.res.ColorStateList?): android.content.res.ColorStateList? {
    if (color.isNullOrEmpty()) {
        return default
    }
    return try {
        android.content.res.ColorStateList.valueOf(Color.parseColor(color))
    } catch (e: IllegalArgumentException) {
        default
    }
}
