package unnamed

import android.text.TextPaint
import android.text.TextUtils

/**
 * A text paint that also says where a text too long for its layer is cut (the auction bid
 * animation's nickname: END).
 */
class EllipsizeTextPaint : TextPaint() {

    private var truncateAt: TextUtils.TruncateAt? = null

    fun setTruncateAt(where: TextUtils.TruncateAt?) {
        truncateAt = where
    }

    fun getTruncateAt(): TextUtils.TruncateAt? = truncateAt
}
