/*
 * Asks for a day count in a bottom dialog. After 200 ms it focuses the input and opens the
 * keyboard. Confirm is enabled only while the trimmed text parses to a positive Int. On confirm,
 * that number goes to the listener passed to show, and the dialog closes. Dismissal clears focus
 * and hides the keyboard before the base class handles it.
 */
package com.zalvotec.who.voiceroom.fragment.auction

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.DialogAuctionValidityInputBinding
import unnamed.debounceClick

/**
 * 拍卖有效期(天数)输入弹窗: the image tag list's count picker opens it and gets the typed number back.
 * The number is passed on as typed (no upper bound here; the list clamps nothing either).
 */
class AuctionValidityInputDialogFragment : BaseMVVMBottomDialogFragment<DialogAuctionValidityInputBinding>() {

    interface OnCountInputListener {
        fun onCountInput(count: Int)
    }

    private var listener: OnCountInputListener? = null

    /**
     * The listener is set only through this overload; the plain show(fm, tag) leaves it null, so
     * confirm would just close the dialog.
     */
    fun show(fm: FragmentManager, tag: String, callBack: OnCountInputListener) {
        listener = callBack
        show(fm, tag)
    }

    override fun getContentViewId(): Int = R.layout.dialog_auction_validity_input

    override fun initView() {
        binding.etContent.postDelayed({
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftInput(binding.etContent, context)
        }, 200)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Confirm stays disabled for empty, zero or unparseable input.
                binding.tvConfirm.isEnabled = parseInputValue(s) > 0
            }
        })
    }

    /**
     * For example, " 12 " gives 12, while "", "abc" or a number beyond Int range gives 0 through
     * toIntOrNull. "-3" stays -3, which callers reject as not positive.
     */
    private fun parseInputValue(s: CharSequence?): Int = s?.toString()?.trim()?.toIntOrNull() ?: 0

    override fun initClickListener() {
        binding.tvConfirm.debounceClick {
            val count = parseInputValue(binding.etContent.text)
            // The watcher runs only after an edit, so this check also covers a field that was
            // never typed in.
            if (count <= 0) {
                return@debounceClick
            }
            listener?.onCountInput(count)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding?.etContent?.clearFocus()
        KeyboardUtils.hideSoftInput(binding?.etContent, context as FragmentActivity)
        super.onDismiss(dialog)
    }

    companion object FACTORY {
        @JvmStatic
        fun newInstance() = AuctionValidityInputDialogFragment()
    }
}
