/*
 * Shows a comment input panel as a full-size overlay in the hosting activity's content frame and
 * scrolls a list so an anchor view stays visible above it. attachInputPanel stores the activity,
 * list, anchor and send callback, then opens the panel only while the activity is not finishing
 * and a list is present. Opening builds the panel, wires its empty-area, send, height-change and
 * back-press listeners, forces the keyboard up and schedules a delayed scroll. Sending passes
 * non-blank text to the callback and hides the panel, which drops the keyboard and sets the panel
 * to GONE while leaving it attached.
 */
package com.zalvotec.who.friend

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.business.base.R
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.friend.widget.CommonInputLayout
import com.zalvotec.who.friend.widget.EditTextPreIme
import unnamed.DensityUtils
import unnamed.AppToastUtil

open class ContentLayoutInputProvider : InputProvider {

    private var activity: Activity? = null
    private var anchorView: View? = null
    private var scrollView: View? = null
    private var inputLayout: CommonInputLayout? = null
    private var sendCallback: ((content: String) -> Unit)? = null

    override fun init(context: Context?) {

    }

    /**
     * 输入面板是否已激活
     *
     * @return true 已激活，false 未激活
     */
    override fun isInputEnabled(): Boolean =
        inputLayout != null && inputLayout!!.visibility == View.VISIBLE

    /**
     * 隐藏输入面板
     */
    override fun hideInput() {
        activity?.run {
            // Runs before the null check below, so the keyboard is dismissed even when no panel
            // was ever created.
            KeyboardUtils.hideSoftInput(this)
        }
        val commentLayout = inputLayout ?: return
        // The panel is only hidden, not removed; it stays in the content frame until the next
        // createLayout detaches it.
        commentLayout.visibility = View.GONE
    }

    /**
     * 是否含有滚动列表
     *
     * @return true, 有，false, 无
     */
    fun hasScrollView(): Boolean {
        return scrollView != null
    }

    /**
     * Each call builds a new panel and adds it to the content frame; the earlier panel is removed
     * from its parent first.
     */
    fun createLayout(context: Context) {
        val inputLayoutTemp = CommonInputLayout(context, false)
        inputLayoutTemp.isFocusable = true
        inputLayoutTemp.isFocusableInTouchMode = true
        inputLayout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        inputLayout = inputLayoutTemp
        // activity is nullable, so this?. guards it; with no activity the method returns after
        // replacing inputLayout, leaving the new panel unattached.
        activity.run {
            val view = this?.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT) ?: return
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            view.addView(inputLayout!!, lp)
        }

    }

    fun isActivityAlive(): Boolean {
        return (activity != null && !activity!!.isFinishing)
    }

    /**
     * 等待输入面板出现后再弹起列表
     */
    fun scheduleScroll() {
        if (inputLayout != null) {
            // Each call posts a new 300 ms delayed scroll without cancelling earlier ones, so a
            // height change soon after opening can lead to two scrolls.
            inputLayout!!.postDelayed({
                scrollListAboveKeyboard()
            }, 300)
        }
    }

    fun showCommentLayout(context: Context) {
        createLayout(context)
        inputLayout?.visibility = View.VISIBLE
        inputLayout?.requestInputFocus()

        // The keyboard is toggled once in this method, after the listeners are set.
        inputLayout?.emptyView?.setOnClickListener { v -> hideInput() }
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

    override fun attachInputPanel(
        activity: Activity?,
        scrollView: View?,
        anchorView: View?,
        sendCallback: ((String) -> Unit)?
    ) {
        this.anchorView = anchorView
        this.scrollView = scrollView
        this.sendCallback = sendCallback
        this.activity = activity
        // Both checks read the fields just assigned, so a null or finishing activity, or a null
        // list, leaves the panel closed while the new references are still kept.
        if (isActivityAlive() && hasScrollView()) {
            showCommentLayout(activity!!)
        }
    }

    fun toggleKeyboard(context: Context) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A toggle with SHOW_FORCED shows the keyboard when it is hidden; if it is already
        // showing, the toggle hides it instead.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 让列表滚动到正确的位置
     */
        private fun scrollListAboveKeyboard() {
        if (inputLayout != null && isActivityAlive() && anchorView != null && hasScrollView()) {
            val location = IntArray(2)
            anchorView!!.getLocationOnScreen(location)
            // The fixed 260 dp is converted to pixels and added to the gap, e.g. anchor top at
            // y=1500, input top at y=1200 and density 3 give 300 + 780 = 1080 px of scroll.
            val me = DensityUtils.dp2px(activity!!, 260F)
            val location1 = IntArray(2)
            inputLayout!!.feedInput.getLocationOnScreen(location1)
            (scrollView as? RecyclerView)?.let {
                it.smoothScrollBy(0, (location[1]- location1[1]) + me)
            }
        }
    }


    inner class CommentSender(private val context: Context) :
        CommonInputLayout.OnClickSendListener {
        override fun onSend(content: String) {
            // Characters at or below the space code point are stripped only for the emptiness
            // test, so "   " shows the toast and sends nothing.
            val tempContent = content.trim { it <= ' ' }

            if (TextUtils.isEmpty(tempContent)) {
                AppToastUtil.show(context.resources.getString(R.string.m_feed_empty_comment_tip))
                return
            }

            // The callback receives the original untrimmed text, and the panel is hidden only
            // after the callback returns.
            sendCallback?.invoke(content)

            hideInput()
        }
    }
}
