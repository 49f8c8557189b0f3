package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Changes a view's shape background in place (colour, stroke, ...); a background that is not a
 * GradientDrawable is left as it is.
 */
object DrawableUtils {
    fun update(drawable: Drawable?, block: GradientDrawable.() -> Unit) {
        (drawable as? GradientDrawable)?.block()
    }
}
