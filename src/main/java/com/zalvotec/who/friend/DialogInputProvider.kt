/*
 * Shows the comment input panel inside a bottom-aligned, undimmed dialog with a transparent
 * background, and scrolls a list to keep an anchor view above it. attachInputPanel stores the
 * activity as context plus the list, anchor and send callback, and opens only when that context is
 * a non-finishing Activity and a list is present. Opening builds a fresh panel and dialog, shows
 * the dialog, requests focus, wires listeners, forces the keyboard up and schedules a delayed
 * scroll. Hiding and the enabled check both go through the stored dialog.
 */
package com.zalvotec.who.friend

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.business.base.R
import com.zalvotec.who.friend.widget.CommonInputLayout
import com.zalvotec.who.friend.widget.EditTextPreIme
import unnamed.DensityUtils
import unnamed.AppToastUtil

open class DialogInputProvider : InputProvider {

    private var context: Context? = null
    private var anchorView: View? = null
    private var scrollView: View? = null
    private var inputLayout: CommonInputLayout? = null
    private var dialog: Dialog? = null
    private var sendCallback: ((String) -> Unit)? = null

    /**
     * 是否含有滚动列表
     *
     * @return true, 有，false, 无
     */
    private fun hasScrollView(): Boolean {
        return scrollView != null
    }

    private fun createLayout(context: Context) {
        val inputContainerLayout = CommonInputLayout(context, false)
        inputContainerLayout.isFocusable = true
        inputContainerLayout.isFocusableInTouchMode = true

        // Stored before the dialog is built; each open replaces both the panel and the dialog, so
        // hideInput and isInputEnabled act on the newest pair.
        this.inputLayout = inputContainerLayout

        val dialog = Dialog(context)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            setContentView(inputContainerLayout)
            setGravity(Gravity.BOTTOM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setContentView(
            inputContainerLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dialog.setCanceledOnTouchOutside(true)
        this.dialog = dialog
    }

    /**
     * The is-check fails for a context that is not an Activity, such as an application context
     * passed to init, so nothing opens or scrolls for it.
     */
    private fun isActivityAlive(): Boolean =
        (context != null && context is Activity && !(context as Activity).isFinishing)

    /**
     * 等待输入面板出现后再弹起列表
     */
    private fun scheduleScroll() {
        inputLayout?.postDelayed({
            scrollListAboveKeyboard()
        }, 300)
    }

    private fun showCommentLayout(context: Context) {
        createLayout(context)

        dialog?.show()
        // Applied after show(); ADJUST_RESIZE makes the dialog window resize when the keyboard
        // appears.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        inputLayout?.requestInputFocus()

        // A tap on the empty area dismisses the dialog directly, with the same effect as
        // hideInput.
        inputLayout?.emptyView?.setOnClickListener { dialog?.dismiss() }
        inputLayout?.setOnClickSendListener(CommentSender(context))
        inputLayout?.setOnHightChangeListener { scheduleScroll() }
        inputLayout?.setOnBackPressedListener(object : EditTextPreIme.OnBackPressedListener {
            override fun onBackPressed() {
                hideInput()
            }
        })

        toggleKeyboard(context)
        scheduleScroll()
    }

    private fun toggleKeyboard(context: Context) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
    }

    override fun isInputEnabled() = dialog != null && dialog!!.isShowing

    override fun hideInput() {
        dialog?.dismiss()
    }

    override fun init(context: Context?) {
        // attachInputPanel overwrites this with its activity argument, so a context set here only
        // lasts until the next attach.
        this.context = context
    }

    override fun attachInputPanel(
        activity: Activity?,
        scrollView: View?,
        anchorView: View?,
        sendCallback: ((String) -> Unit)?
    ) {
        this.anchorView = anchorView
        this.scrollView = scrollView
        this.sendCallback = sendCallback
        this.context = activity
        if (isActivityAlive() && hasScrollView()) {
            // isActivityAlive has just confirmed that context is a non-null Activity, so the !!
            // cannot fail here.
            showCommentLayout(context!!)
        }
    }

    /**
     * 让列表滚动到正确的位置
     */
    private fun scrollListAboveKeyboard() {
        if (inputLayout != null && isActivityAlive() && anchorView != null && hasScrollView()) {
            val location = IntArray(2)
            anchorView!!.getLocationOnScreen(location)
            // Scroll distance is anchor top minus input top plus 260 dp in pixels, e.g. anchor at
            // y=900, input at y=1000 and density 2 give -100 + 520 = 420 px.
            val me = DensityUtils.dp2px(context!!, 260F)
            val location1 = IntArray(2)
            inputLayout!!.feedInput.getLocationOnScreen(location1)
            (scrollView as? RecyclerView)?.let {
                it.smoothScrollBy(0, (location[1] - location1[1]) + me)
            }
        }
    }

    inner class CommentSender(private val context: Context) :
        CommonInputLayout.OnClickSendListener {
        override fun onSend(content: String) {
            // Only the blank check uses the trimmed text; the callback gets the original content,
            // and the dialog is dismissed afterwards.
            val tempContent = content.trim { it <= ' ' }

            if (TextUtils.isEmpty(tempContent)) {
                AppToastUtil.show(context.resources.getString(R.string.m_feed_empty_comment_tip))
                return
            }

            sendCallback?.invoke(content)

            hideInput()
        }
    }
}
