package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * What a popup window is built from: the caller fills the fields, then makes the PopupWindow from
 * contentView, width, height and focusable and shows it at anchor with gravity, x and y
 * (see friend.widget.showGameMessagePopupWindow).
 */
class PopupWindowBuilder {
    var context: Context? = null
    var anchor: View? = null
    var contentView: View? = null
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var focusable: Boolean = true
    var gravity: Int = Gravity.NO_GRAVITY
    var x: Int = 0
    var y: Int = 0
}
