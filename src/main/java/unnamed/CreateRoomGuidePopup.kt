package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.PopupWindow
import com.zalvotec.who.voiceroom.R

/**
 * One-time guide over the hall page pointing at the create-room button: the guide icon of
 * fragment_live_room_home_guide is moved down to the button's y (less 6 dp), like
 * LiveRoomHomeGuideDialogFragment does. Any finger lift closes it and runs the close listener.
 */
class CreateRoomGuidePopup(context: Context, private val anchorY: Int) : PopupWindow(context) {
    private var closeListener: (() -> Unit)? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_live_room_home_guide, null, false)
        root.findViewById<android.view.View>(R.id.icon_guide)?.setPadding(0, anchorY - DensityUtils.dpToPx(6), 0, 0)
        contentView = root
        setBackgroundDrawable(null)
        @SuppressLint("ClickableViewAccessibility")
        root.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            dismiss()
            true
        }
    }

    // PopupHelper installs its own dismiss listener on the window, so closing is reported here.
    override fun dismiss() {
        super.dismiss()
        closeListener?.invoke()
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeListener = listener
    }
}
