/*
 * Shows a bottom dialog for typing a free-text tag and returns it through a listener registered by
 * `showWithListener`. After a short delay the field takes focus and opens the keyboard. A text
 * watcher then enables Confirm and shows the clear icon only while the trimmed text is non-empty.
 * Confirm passes the text to the listener and dismisses, and the clear icon empties the field,
 * which makes the watcher disable Confirm again.
 */
package com.zalvotec.who.voiceroom.fragment.auction

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.DialogAuctionCustomTagBinding
import unnamed.debounceClick
import unnamed.visibleIf

/**
 * 语音房 - 竞拍自定义标签输入弹窗
 */
class AuctionCustomTagDialogFragment : BaseMVVMBottomDialogFragment<DialogAuctionCustomTagBinding>() {

    private var listener: OnTagConfirmListener? = null

    interface OnTagConfirmListener {
        fun onTagConfirmed(tag: String)
    }

    fun showWithListener(fm: FragmentManager, tag: String, callBack: OnTagConfirmListener) {
        listener = callBack
        show(fm, tag)
    }

    override fun getContentViewId(): Int = R.layout.dialog_auction_custom_tag

    override fun initView() {
        
        binding.root.postDelayed({
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftKeyboard(binding.etContent, context)
        }, 200)

        // 内容输入框
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only trimmed content counts: "   " disables Confirm and hides the clear icon, while
            // " a " enables both.
            override fun afterTextChanged(s: Editable?) {
                val finalTag = s?.trim() ?: ""
                val enabled = !TextUtils.isEmpty(finalTag)
                binding.tvConfirm.isEnabled = enabled
                binding.ivClear.visibleIf(enabled)
            }
        })
    }

    override fun initClickListener() {
        binding.tvCancel.debounceClick {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.debounceClick {
            // The untrimmed text is sent, so leading or trailing spaces reach the listener exactly
            // as typed.
            listener?.onTagConfirmed(binding.etContent.text?.toString() ?: "")
            dismissAllowingStateLoss()
        }

        // Emptying the text fires `afterTextChanged`, which disables Confirm and hides this icon.
        binding.ivClear.debounceClick {
            binding.etContent.setText("")
        }
    }

    /**
     * Hides the keyboard before clearing focus, and the context is cast to `FragmentActivity`.
     */
    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideSoftKeyboard(binding?.etContent, context as FragmentActivity)
        binding?.etContent?.clearFocus()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Takes no arguments; the only state, the listener, is supplied later through
         * `showWithListener`.
         */
        @JvmStatic
        fun create() = AuctionCustomTagDialogFragment()
    }
}
