/*
 * Shows a bottom-sheet dialog for entering an auction's starting amount. It opens the keyboard
 * shortly after the view is set up. While the user types, it clamps the value down to maxAmount
 * and enables confirm only for positive values. On confirm it rejects amounts below minAmount with
 * a toast; otherwise it passes the amount to the PriceCallback and dismisses. The callback is set
 * only through showWithCallback, so a dialog shown with plain show reports nothing.
 */
package com.zalvotec.who.voiceroom.fragment.auction

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.DialogAuctionSetPriceBinding
import unnamed.AppToastUtil
import unnamed.debounceClick
import kotlin.jvm.JvmStatic

/**
 * 拍卖设定起始金额弹窗
 */
class AuctionSetPriceDialogFragment : BaseMVVMBottomDialogFragment<DialogAuctionSetPriceBinding>() {

    interface PriceCallback {

        fun onPriceSet(amount: Int)

    }

    /**
     * Both bounds are replaced in initParams; if arguments exist but lack a key, the bound becomes
     * 0.
     */
    private var minAmount = 1

    private var maxAmount = 2000

    private var callback: PriceCallback? = null

    override fun getContentViewId(): Int = R.layout.dialog_auction_set_price

    override fun initParams() {
        super.initParams()
        arguments?.apply {
            minAmount = getInt(KEY_MIN, 0)
            maxAmount = getInt(KEY_MAX, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Focusing and showing the keyboard are deferred by 200 ms instead of running inside
        // initView.
        binding.etContent.postDelayed({
            focusInputAndShowKeyboard()
        }, 200)
        binding.etContent.hint = "起始数量 最大${maxAmount}"
        binding.etContent.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry, since setText inside afterTextChanged fires this watcher
            // again.
            var isUpdating = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) {
                    return
                }
                isUpdating = true
                var amount = s?.let { parseInputValue(it) } ?: 0
                // With a max of 2000, typing 25000 replaces the text with 2000 and moves the
                // cursor to the end.
                if (amount > maxAmount) {
                    amount = maxAmount
                    binding.etContent.setText(amount.toString())
                    binding.etContent.setSelection(binding.etContent.text.length)
                }
                binding.tvConfirm.setEnabled(amount > 0)
                isUpdating = false
            }

        })
        
    }

    /**
     * Trims the text and returns 0 for any parse failure, including empty input and numbers beyond
     * the Int range.
     */
    private fun parseInputValue(s: CharSequence): Int {
        val inputText = s.toString().trim()
        val amount = try {
            inputText.toInt()
        } catch (e: Exception) {
            0
        }
        return amount
    }

    override fun initClickListener() {
        binding.tvConfirm.debounceClick {
            val etAmount = binding.etContent.text?.let { parseInputValue(it) } ?: 0
            // Zero or unparsable input is ignored silently. The minimum is checked only here, so
            // with a minimum of 10 an entry of 5 shows a toast and the dialog stays open.
            if (etAmount <= 0) {
                return@debounceClick
            }
            if (etAmount < minAmount) {
                AppToastUtil.show("起始价不能小于$minAmount")
                return@debounceClick
            }
            callback?.onPriceSet(etAmount)
            dismissAllowingStateLoss()
        }
    }

    fun showWithCallback(fm: FragmentManager, tag: String, callBack: PriceCallback) {
        // Stored before show so the confirm handler can reach it.
        this.callback = callBack
        show(fm, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears focus and hides the keyboard before the base dismissal runs.
        binding?.etContent?.clearFocus()
        KeyboardUtils.hideSoftInput(binding?.etContent, context as FragmentActivity)
        super.onDismiss(dialog)
    }

    private fun focusInputAndShowKeyboard() {
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent, context)
    }

    companion object {
        const val KEY_MIN = "min"
        const val KEY_MAX = "max"
        @JvmStatic
        fun newInstance(min: Int = 1, max: Int = 2000): AuctionSetPriceDialogFragment {
            val args = Bundle().apply {
                putInt(KEY_MIN, min)
                putInt(KEY_MAX, max)
            }
            return AuctionSetPriceDialogFragment().apply {
                arguments = args
            }
        }
    }
}
