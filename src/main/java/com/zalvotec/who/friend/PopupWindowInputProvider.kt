/*
 * Shows a full-screen, focusable popup holding a comment input layout over a scrolling list, and
 * hands the typed text to a caller-supplied callback. attachInputPanel stores the anchor view,
 * parent view and callback, then builds and shows a new popup, but only when the activity is not
 * finishing and a parent view exists. Once shown, the keyboard is toggled and, 300 ms later and
 * again on each height change of the layout, the parent list is scrolled so the anchor sits above
 * the input. Sending blank text shows a toast and keeps the popup open. Non-blank text goes to the
 * callback, then the popup is dismissed.
 */
package com.zalvotec.who.friend

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.who.friend.widget.CommonInputLayout
import com.zalvotec.who.friend.widget.EditTextPreIme
import unnamed.DensityUtils
import unnamed.AppToastUtil

/**
 * Description:This is a class for 输入框支持 Provider
 * <br/>
 */
open class PopupWindowInputProvider : InputProvider {
    private var context: Context? = null
    private var popupWindow: PopupWindow? = null
    private var inputLayout: CommonInputLayout? = null
    private var anchorView: View? = null
    private var parentView: View? = null
    /**
     * Receives only text that is non-blank after trimming, and is called before the popup is
     * dismissed.
     */
    private var sendCallback: ((content: String) -> Unit)? = null

    /**
     * False until attachInputPanel has shown a popup, and false again after any dismissal.
     */
    override fun isInputEnabled(): Boolean {
        return popupWindow?.isShowing == true
    }

    override fun hideInput() {
        popupWindow?.dismiss()
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun attachInputPanel(activity: Activity?,
                                  parentView: View?,
                                  anchorView: View?,
                                  callback: ((content: String) -> Unit)?) {
        this.anchorView = anchorView
        this.parentView = parentView
        this.sendCallback = callback
        // Overwrites whatever init stored, so later liveness checks and dp conversions use this
        // activity.
        this.context = activity

        if (isActivityAlive()) {
            if (hasParentView()) {
                showCommentLayout(activity!!)
            }
        }
    }

    private fun hasParentView(): Boolean {
        return !(parentView == null)
    }

    /**
     * Each call builds a fresh layout and window and drops the references to the previous ones.
     * The constructor's true argument makes the window focusable so it can take keyboard input.
     */
    private fun initPopup(context: Context) {
        inputLayout = CommonInputLayout(context, false)
        inputLayout?.isFocusable = true
        inputLayout?.isFocusableInTouchMode = true

        popupWindow = PopupWindow(inputLayout, LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT, true)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isTouchable = true
        // A colour of 0x00 has zero alpha, so the window draws nothing behind the input layout.
        popupWindow?.setBackgroundDrawable(ColorDrawable(0x00))
        popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // With ADJUST_RESIZE the window is resized rather than panned when the keyboard shows.
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    private fun isActivityAlive() = (context != null && context is Activity
            && !(context as Activity).isFinishing)

    private fun scheduleScroll() {
        // Positions are measured 300 ms after the request rather than immediately.
        inputLayout?.postDelayed({ scrollToInput() }, 300)
    }

    // 滚动列表，使锚点视图位于输入框上方
    private fun scrollToInput() {
        if (inputLayout != null && isActivityAlive()) {
            if (anchorView != null && parentView != null) {
                val anchorLocation = IntArray(2)
                anchorView!!.getLocationOnScreen(anchorLocation)
                val inputLocation = IntArray(2)
                // Worked example: anchor at y=1500, input at y=1200, 260dp at density 3 = 780px,
                // so the list scrolls by 1500-1200+780 = 1080px. A parent that is not a
                // RecyclerView is not scrolled at all.
                val offset = DensityUtils.dip2px(context!!, 260f)
                inputLayout!!.feedInput.getLocationOnScreen(inputLocation)
                (parentView as? RecyclerView)?.smoothScrollBy(0, anchorLocation[1] - inputLocation[1] + offset)
            }
        }
    }

    private fun showCommentLayout(context: Context) {
        initPopup(context)
        popupWindow?.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        inputLayout?.requestInputFocus()
        inputLayout?.emptyView?.setOnClickListener { popupWindow?.dismiss() }
        // 发送按钮点击事件监听
        inputLayout?.setOnClickSendListener(object : CommonInputLayout.OnClickSendListener {
            override fun onSend(content: String) {
                // Trimming characters <= ' ' also strips control characters, so whitespace-only
                // text is treated as empty.
                if (TextUtils.isEmpty(content.trim { it <= ' ' })) {
                    AppToastUtil.show(context.resources.getString(com.zalvotec.business.base.R.string.m_feed_empty_comment_tip))
                    return
                }
                sendCallback?.invoke(content)
                hideInput()
            }
        })
        inputLayout?.setOnHightChangeListener { scheduleScroll() }
        inputLayout?.setOnBackPressedListener(object : EditTextPreIme.OnBackPressedListener {
            override fun onBackPressed() {
                hideInput()
            }
        })
        // toggleSoftInput flips the keyboard's current visibility instead of forcing it open.
        toggleSoftInput2(context)
        scheduleScroll()
    }

    private fun toggleSoftInput2(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
