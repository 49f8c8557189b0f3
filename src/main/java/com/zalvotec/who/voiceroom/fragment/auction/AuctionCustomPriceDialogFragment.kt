/*
 * Shows a bottom dialog where the user types a custom quantity and sees the resulting price total
 * update live. `create` packs the unit price, a base count and an optional input config into the
 * arguments, and `initParams` reads them back. `initView` fills the currency icon, total and hint,
 * then a text watcher caps the typed number at the config's maximum and recomputes the total. The
 * total is price × (baseCount + input). `showWithListener` must be used to receive the result:
 * Confirm hands the parsed count to that listener and dismisses. `reservePrice` is lateinit, so
 * the arguments must carry it before `initView` or `updateTotal` run.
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
import com.zalvotec.who.voiceroom.bean.auction.AuctionSubBtnInfo
import com.zalvotec.who.voiceroom.bean.auction.ReservePrice
import com.zalvotec.who.voiceroom.databinding.DialogAuctionCustomPriceBinding
import unnamed.AuctionView
import unnamed.debounceClick

/**
 * 自定义出价弹窗
 */
class AuctionCustomPriceDialogFragment :
    BaseMVVMBottomDialogFragment<DialogAuctionCustomPriceBinding>() {

    /**
     * Set only by `showWithListener`; if the dialog is shown through plain `show`, Confirm still
     * dismisses but nobody is told the count.
     */
    private var listener: OnCountConfirmListener? = null

    /**
     * 基础数量
     */
    private var baseCount = 0

    /**
     * Read from the arguments in `initParams`; every total calculation multiplies by its `price`.
     */
    private lateinit var reservePrice: ReservePrice

    /**
     * 自定义礼物配置信息
     */
    private var customInfo: AuctionSubBtnInfo? = null

    interface OnCountConfirmListener {
        fun onCountConfirmed(count: Int)
    }

    fun showWithListener(fm: FragmentManager, tag: String, callBack: OnCountConfirmListener) {
        listener = callBack
        show(fm, tag)
    }

    /**
     * Trims, then parses as Int, turning any failure into 0: " 12 " gives 12, while "", "abc" or a
     * number beyond Int range give 0.
     */
    private fun parseCount(text: CharSequence): Int {
        return try {
            text.trim().toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Replaces the base count and recomputes the total with whatever is typed now; e.g. price 10,
     * count 3 and input "5" show 80. It reads binding and `reservePrice`, so it only works once
     * the view is initialised.
     */
    fun updateTotal(count: Int) {
        baseCount = count
        val inputCount = binding.etContent.text?.let { parseCount(it) } ?: 0
        binding.tvCurrencyNum.text = (reservePrice.price * (baseCount + inputCount)).toString()
    }

    override fun getContentViewId(): Int = R.layout.dialog_auction_custom_price

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Focus and the soft keyboard are requested 200 ms later through the view's message queue
        // rather than at once.
        binding.etContent.postDelayed({
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftKeyboard(binding.etContent, context)
        }, 200)

        // 货币类型
        val iconRes = AuctionView.getCurrencyIcon(reservePrice.currencyType)
        binding.icCurrency.setImageResource(iconRes)
        // 礼物金额
        binding.tvCurrencyNum.text = "${reservePrice.price * baseCount}"
        // 自定义礼物项 显示自定义配置 && 交互限制
        customInfo?.let {
            // The maximum hint appears only when a config was passed; without one the field keeps
            // its layout hint.
            binding.etContent.hint = "输入自定义礼物数量 最大值${it.inputMaxValue}"
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            // `setText` inside `afterTextChanged` fires this watcher again; the flag makes that
            // nested call return immediately instead of recursing.
            private var updating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (updating) return
                updating = true

                val stepValue = s?.let { parseCount(it) } ?: 0
                // With no config there is no practical upper bound.
                val max = customInfo?.inputMaxValue ?: Int.MAX_VALUE

                val finalCount = when {
                    // E.g. max 99 and typed "150": the text becomes "99", the cursor moves to its
                    // end, and 99 is used for the total.
                    stepValue > max -> {
                        val maxStr = max.toString()
                        binding.etContent.setText(maxStr)
                        binding.etContent.setSelection(binding.etContent.text.length)
                        max
                    }

                    else -> stepValue
                }
                // Empty or non-numeric input parses to 0, so Confirm is disabled until a positive
                // count is typed.
                binding.tvConfirm.isEnabled = finalCount > 0
                binding.tvCurrencyNum.text = (reservePrice.price * (baseCount + finalCount)).toString()
                updating = false
            }
        })
    }

    override fun initClickListener() {
        binding.tvCancel.debounceClick {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.debounceClick {
            // The text is parsed again here rather than trusting the button state, and zero or
            // unparsable input does nothing.
            val count = binding.etContent.text?.let { parseCount(it) } ?: 0
            if (count <= 0) return@debounceClick

            listener?.onCountConfirmed(count)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Clears focus and hides the keyboard before the base dismissal; `context` is cast to
     * `FragmentActivity`, so the host must be one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding?.etContent?.clearFocus()
        KeyboardUtils.hideSoftKeyboard(binding?.etContent, context as FragmentActivity)
        super.onDismiss(dialog)
    }

    override fun initParams() {
        super.initParams()
        arguments?.let {
            baseCount = it.getInt(BASE_COUNT_KEY, 0)
            // The price is cast as non-null and so must be present, while the custom config may be
            // absent and stays null.
            reservePrice = it.getSerializable(PRICE_DATA_KEY) as ReservePrice
            customInfo = it.getSerializable(CUSTOM_DATA_KEY) as AuctionSubBtnInfo?
        }
    }

    companion object {
        const val PRICE_DATA_KEY = "priceData"
        const val BASE_COUNT_KEY = "baseCount"
        const val CUSTOM_DATA_KEY = "customData"

        /**
         * Values travel in the arguments Bundle, which the fragment framework keeps when it
         * recreates the fragment, rather than in constructor parameters.
         */
        @JvmStatic
        fun create(
            reservePrice: ReservePrice,
            baseCount: Int,
            customData: AuctionSubBtnInfo?
        ): AuctionCustomPriceDialogFragment =
            AuctionCustomPriceDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(BASE_COUNT_KEY, baseCount)
                    putSerializable(PRICE_DATA_KEY, reservePrice)// 单份金额基数
                    putSerializable(CUSTOM_DATA_KEY, customData)
                }
            }
    }

}
