package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

// dp to px with the system display metrics, rounded to whole pixels
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// dp to px with the system display metrics, unrounded (corner radii and the like)
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

// dp to px with the system display metrics, unrounded
fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

// dp to px with this context's display metrics, rounded to whole pixels (view sizes)
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
