/*
 * A full-width bottom dialog for editing a PK title and its red and blue option texts, prefilled
 * from a FeedPkTheme passed through the fragment arguments. newInstance stores the theme in a
 * Bundle, initParams reads it back into pkTheme, and initView copies its fields into the three
 * inputs, so the prefill depends on initParams having run first. Every text change calls
 * updateDoneState, which restyles the done button. The done click validates the three fields in
 * order, passes a trimmed FeedPkTheme to the listener resolved in onAttach, then hides the
 * keyboard and dismisses.
 */
package com.zalvotec.who.feed.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.FeedPkVote.FeedPkTheme
import com.zalvotec.who.feed.databinding.LayoutFeedDialogPkEditBinding

import kotlin.jvm.JvmStatic
import unnamed.ActivityUtils
import unnamed.DensityUtils
import unnamed.SkinManager
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.click

/**
 * PK标题编辑页
 */
class FeedPkEditDialogFragment : BaseMVVMBottomDialogFragment<LayoutFeedDialogPkEditBinding>() {
    /**
     * Null when newInstance received no theme; the fields then start empty and the keyboard is
     * opened automatically after the view is created.
     */
    private var pkTheme: FeedPkTheme? = null
    /**
     * Taken from the host activity or parent fragment in onAttach; if neither implements the
     * interface it stays null, and done only closes the dialog.
     */
    private var listener: OnDataPassListener? = null

    companion object {
        /**
         * Shared by the option length filters and the option hint text, so both always show the
         * same limit.
         */
        private const val optionMaxLength = 8

        @JvmStatic
        fun newInstance(pkTheme: FeedPkTheme?): FeedPkEditDialogFragment {
            val fragment = FeedPkEditDialogFragment()
            if (pkTheme != null) {
                val bundle = Bundle()
                bundle.putSerializable("pkThemeOption", pkTheme)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Each theme field is copied only when it is non-null, so a partial theme leaves the other
     * inputs blank.
     */
    override fun initView() {
        SkinManager.getInstance().applySkin(binding.root)
        pkTheme?.let { theme ->
            theme.pkTheme?.let { title ->
                binding.feedDialogPkEditInputEt.setText(title)
            }
            theme.redViewPoint?.let { red ->
                binding.feedDialogPkEditRedEt.setText(red)
            }
            theme.blueViewPoint?.let { blue ->
                binding.feedDialogPkEditBlueEt.setText(blue)
            }
        }
        // The leading space is a placeholder for the icon span set on index 0 to 1 below.
        val hint = " 请填写PK标题,超不过${15}个字"
        val spanString = SpannableString(hint)
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.feed_pk_edit_input_hint)
            drawable?.let {
                // The icon is a square of 16 dp, for example 48 px at density 3.
                val length = DensityUtils.dp2px(ctx, 16f)
                it.setBounds(0, 0, length, length)
                spanString.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.feedDialogPkEditInputEt.hint = spanString
        // The title is capped at 15 characters, matching the number in the hint.
        binding.feedDialogPkEditInputEt.filters = arrayOf(InputFilter.LengthFilter(15))
        binding.feedDialogPkEditInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateDoneState()
            }
        })
        val editHint = "请填写选项,不超过${optionMaxLength}个字"
        binding.feedDialogPkEditRedEt.hint = editHint
        binding.feedDialogPkEditRedEt.filters = arrayOf(InputFilter.LengthFilter(optionMaxLength))
        binding.feedDialogPkEditRedEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateDoneState()
            }
        })
        binding.feedDialogPkEditBlueEt.hint = editHint
        binding.feedDialogPkEditBlueEt.filters = arrayOf(InputFilter.LengthFilter(optionMaxLength))
        binding.feedDialogPkEditBlueEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateDoneState()
            }
        })
        // The watchers are attached after the prefill, so this call sets the initial button and
        // clear-icon state.
        updateDoneState()
    }

    /**
     * The window flags are applied on every start, once the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            SystemBarUtil.setFullscreenFlags(window, true)
            SystemBarUtil.setWindowStatusBarTransparent(window, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs 300 ms later and opens the keyboard on the title only when creating a new theme,
        // not when editing one.
        binding.root.postDelayed(
            {
                if (binding != null && pkTheme == null) {
                    KeyboardUtils.showSoftInput(binding.feedDialogPkEditInputEt, context)
                }
            },
            300L
        )
    }

    /**
     * length() counts whitespace, so a blank-only field still makes the button look enabled; the
     * done click's trim checks then reject it.
     */
    private fun updateDoneState() {
        if (binding.feedDialogPkEditInputEt.length() > 0) {
            binding.feedDialogPkEditClearImage.visibility = View.VISIBLE
        } else {
            binding.feedDialogPkEditClearImage.visibility = View.GONE
        }
        if (binding.feedDialogPkEditInputEt.length() > 0 &&
            binding.feedDialogPkEditRedEt.length() > 0 &&
            binding.feedDialogPkEditBlueEt.length() > 0
        ) {
            binding.feedDialogPkEditDone.background = ResourcesCompat.getDrawable(resources, R.drawable.feed_publish_pk_edit_done_enable, null)
            binding.feedDialogPkEditDone.setTextColor(Color.parseColor("#FF1A1A1A"))
        } else {
            setDoneDisabled()
        }
    }

    /**
     * The dark-mode check runs on each call, so the disabled style follows the current skin.
     */
    private fun setDoneDisabled() {
        var drawableId = R.drawable.feed_publish_pk_edit_done_disable_light
        var textColor = Color.parseColor("#4d000000")
        if (SkinManager.getInstance().isDarkMode()) {
            drawableId = R.drawable.feed_publish_pk_edit_done_disable_dark
            textColor = Color.parseColor("#FF404040")
        }
        binding.feedDialogPkEditDone.background = ResourcesCompat.getDrawable(resources, drawableId, null)
        binding.feedDialogPkEditDone.setTextColor(textColor)
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    /**
     * The returned value is MATCH_PARENT, so the dialog fills the window height.
     */
    override fun getHeight(window: Window): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getContentViewId(): Int {
        return R.layout.layout_feed_dialog_pk_edit
    }

    /**
     * Returning false keeps the dialog open on taps outside it, so it closes through the back or
     * done buttons.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * The activity is checked before the parent fragment, so it wins if both implement the
     * listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDataPassListener) {
            listener = context
        } else if (parentFragment is OnDataPassListener) {
            listener = parentFragment as OnDataPassListener
        } else {
            WBLogger.Local.tag("FeedPkEditDialogFragment").d("onAttach: context and parentFragment are not OnDataPassListener")
        }
    }

    override fun initParams() {
        super.initParams()
        // The safe cast yields null for a missing key or a value of another type.
        pkTheme = arguments?.getSerializable("pkThemeOption") as? FeedPkTheme
    }

    override fun initClickListener() {
        // Back closes without submitting anything.
        binding.feedDialogPkEditBack.click {
            hideKeyboard()
        }
        // The title is checked first, then red, then blue, and the first failure shows a toast and
        // stops. Empty and blank inputs get different messages, for example a title of two spaces
        // passes the empty check and fails the trim check.
        binding.feedDialogPkEditDone.click {
            val text = binding.feedDialogPkEditInputEt.text.toString()
            if (text.isEmpty()) {
                AppToastUtil.show("请填写PK标题")
                return@click
            }
            if (text.trim().isEmpty()) {
                AppToastUtil.show("编辑内容不可为空")
                return@click
            }
            val red = binding.feedDialogPkEditRedEt.text.toString()
            if (red.isEmpty()) {
                AppToastUtil.show("请填写选项")
                return@click
            }
            if (red.trim().isEmpty()) {
                AppToastUtil.show("编辑内容不可为空")
                return@click
            }
            val blue = binding.feedDialogPkEditBlueEt.text.toString()
            if (blue.isEmpty()) {
                AppToastUtil.show("请填写选项")
                return@click
            }
            if (blue.trim().isEmpty()) {
                AppToastUtil.show("编辑内容不可为空")
                return@click
            }
            // Values are trimmed before passing on, for example " A " becomes "A".
            val themeOptions = FeedPkTheme(text.trim(), red.trim(), blue.trim())
            listener?.onThemeSubmitted(themeOptions)
            hideKeyboard()
        }
        binding.feedDialogPkEditClearImage.click {
            // Clearing fires the title watcher, which hides this icon and sets the done button to
            // disabled.
            binding.feedDialogPkEditInputEt.setText("")
        }
    }

    /**
     * The keyboard is hidden from whichever input has focus, or else from the activity if it is
     * still alive. The dialog is dismissed in every case, with state loss allowed.
     */
    private fun hideKeyboard() {
        when {
            binding.feedDialogPkEditInputEt.hasFocus() -> KeyboardUtils.hideSoftInput(binding.feedDialogPkEditInputEt, context)
            binding.feedDialogPkEditRedEt.hasFocus() -> KeyboardUtils.hideSoftInput(binding.feedDialogPkEditRedEt, context)
            binding.feedDialogPkEditBlueEt.hasFocus() -> KeyboardUtils.hideSoftInput(binding.feedDialogPkEditBlueEt, context)
            activity?.let { ActivityUtils.isActivityAlive(it) } == true -> KeyboardUtils.hideSoftInput(requireActivity())
        }
        dismissAllowingStateLoss()
    }

    /**
     * Implemented by the host activity or the parent fragment to receive the submitted theme.
     */
    interface OnDataPassListener {
        /**
         * 提交主题
         */
        fun onThemeSubmitted(feedPkTheme: FeedPkTheme?)
    }
}
