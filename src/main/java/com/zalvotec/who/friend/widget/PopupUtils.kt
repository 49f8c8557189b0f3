/*
 * Shows a delete-only popup above or below a message and calls the given click callback when
 * delete is tapped. The layout is skinned, then the background and y offset are chosen from skin
 * mode and the anchor's window position. A PopupWindowBuilder supplies the values for a plain
 * PopupWindow. showAtLocationIfActive shows a PopupWindow only when its context is a live Activity
 * and the anchor is attached to a window.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.zalvotec.sdk.dp.R as DpR
import com.zalvotec.who.friend.R
import unnamed.PopupWindowBuilder
import unnamed.SkinManager
import unnamed.onClick

@SuppressLint("InflateParams")
fun showGameMessagePopupWindow(
    context: Context,
    parent: View,
    click: (View) -> Unit
) {
    val inflater = LayoutInflater.from(context)
    val popupView = inflater.inflate(R.layout.pupop_window_message, null, false)
    SkinManager.getInstance().applySkin(popupView)

    val location = IntArray(2)
    parent.getLocationInWindow(location)

    // 删除按钮
    val deletePopupView = popupView.findViewById<TextView>(R.id.delete)
    // By default the popup sits above the anchor: 55dp up in light mode and 45dp up in dark mode,
    // to match the two backgrounds.
    var y = location[1] - context.resources.getDimensionPixelSize(DpR.dimen.wb_dp_55)
    if (SkinManager.getInstance().isLightMode()) {
        popupView.setBackgroundResource(R.drawable.icon_message_del_light)
    } else {
        popupView.setBackgroundResource(R.drawable.icon_message_del_dark)
        y = location[1] - context.resources.getDimensionPixelSize(DpR.dimen.wb_dp_45)
    }

    // Within 130dp of the window top there is no room above, so the "up" backgrounds are used and
    // y moves to the anchor's bottom, 3dp higher in light mode.
    if (location[1] < context.resources.getDimensionPixelSize(DpR.dimen.wb_dp_130)) {
        if (SkinManager.getInstance().isLightMode()) {
            popupView.setBackgroundResource(R.drawable.icon_message_del_up_light)
            y = location[1] + parent.height - context.resources.getDimensionPixelSize(DpR.dimen.wb_dp_3)
        } else {
            popupView.setBackgroundResource(R.drawable.icon_message_del_up_dark)
            y = location[1] + parent.height
        }
    }

    val popupWindow = PopupWindowBuilder().apply {
        this.context = context
        anchor = parent
        contentView = popupView
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        this.y = y
        if (anchor == null) {
            anchor = (this.context as? Activity)?.findViewById(android.R.id.content)
        }
    }.let {
        val context = it.context
        val anchor = it.anchor
        // Yields null when context, anchor or content is missing, which is why the dismiss below
        // uses a safe call.
        if (context == null || anchor == null || it.contentView == null) {
            null
        } else {
            PopupWindow(it.contentView, it.width, it.height, it.focusable).apply {
                isOutsideTouchable = true
                isTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                showAtLocationIfActive(
                    context,
                    anchor,
                    it.gravity,
                    it.x,
                    it.y
                )
            }
        }
    }


    // Runs the caller's callback first and then closes the popup.
    deletePopupView?.onClick {
        click(it)
        popupWindow?.dismiss()
    }
}

fun PopupWindow.showAtLocationIfActive(
    context: Context?,
    anchor: View?,
    gravity: Int,
    x: Int,
    y: Int
) {
    // Skips showing when the context is not an Activity, the Activity is finishing or destroyed,
    // or the anchor has no window token, cases in which showAtLocation would fail with a window
    // token error.
    if (context == null || context !is Activity || context.isFinishing || context.isDestroyed || anchor?.windowToken == null) {
        return
    }
    showAtLocation(anchor, gravity, x, y)
}
