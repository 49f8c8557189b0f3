package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

/**
 * Screen mode of a page.
 */
class ScreenModeUtils {
    companion object {
        /** Whether the page runs in split-screen (multi-window) mode; there is none before Android 7. */
        fun isSplitMode(context: Context?): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (context as? Activity)?.isInMultiWindowMode == true
    }
}
