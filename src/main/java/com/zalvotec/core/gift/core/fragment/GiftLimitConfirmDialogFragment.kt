/*
 * Asks the user to confirm gift-sending limits chosen elsewhere and submits them through
 * GiftLimitViewModel. show() packs the single, daily and reminder settings into arguments, and
 * onCreate reads them back. onCreateView builds a summary with the values highlighted, and the
 * confirm button calls requestSendPermission. The ViewModel's Boolean result, observed from
 * onViewCreated, calls onConfirm and closes the dialog on success. Every other way out (backdrop
 * tap, cancel button, system cancel or any dismissal without success) reaches notifyCancelled,
 * whose flags allow one onCancel at most and none after a confirm.
 */
package com.zalvotec.core.gift.core.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.core.gift.R
import com.zalvotec.core.gift.core.viewmodel.GiftLimitViewModel
import com.zalvotec.core.gift.databinding.DialogGiftLimitConfirmBinding
import unnamed.SkinUtils

class GiftLimitConfirmDialogFragment : DialogFragment() {

    private lateinit var viewModel: GiftLimitViewModel

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Held only in memory and set by show() through setListener.
     */
    private var listener: ConfirmListener? = null
    private var singleEnabled: Boolean = false
    private var singleValue: Int = 0
    private var dailyEnabled: Boolean = false
    private var dailyValue: Int = 0
    private var reminderEnabled: Boolean = false

    private var binding: DialogGiftLimitConfirmBinding? = null

    /**
     * Set while a request is pending so that a second tap cannot submit again.
     */
    private var confirming: Boolean = false
    /**
     * Marks a successful result, after which no cancel is ever reported.
     */
    private var confirmed = false
    /**
     * Ensures listener.onCancel fires at most once across cancel, dismiss and button paths.
     */
    private var cancelled: Boolean = false

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GiftLimitSettingDialogStyle)
        arguments?.let {
            singleEnabled = it.getBoolean(ARG_SINGLE_ENABLED, false)
            singleValue = it.getInt(ARG_SINGLE_VALUE, 0)
            dailyEnabled = it.getBoolean(ARG_DAILY_ENABLED, false)
            dailyValue = it.getInt(ARG_DAILY_VALUE, 0)
            reminderEnabled = it.getBoolean(ARG_REMINDER_ENABLED, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GiftLimitViewModel::class.java)
        // The observer is bound to the view lifecycle, so results that arrive after onDestroyView
        // are not delivered.
        viewModel.getLimitResult().observe(viewLifecycleOwner, Observer<Boolean> ({this@GiftLimitConfirmDialogFragment.onConfirmResult(it)}))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGiftLimitConfirmBinding.inflate(inflater, container, false)
        bindClickListeners()
        updateSummaryText()
        SkinUtils.applySkin(binding!!.getRoot())
        return binding!!.getRoot()
    }

    private fun bindClickListeners() {
        // 遮罩点击视为取消
        this.binding!!.dialogFrame.setOnClickListener(View.OnClickListener { v: View? ->
            this@GiftLimitConfirmDialogFragment.cancelAndDismiss()
        })
        // 内容区域点击拦截，阻止事件穿透到遮罩层
        this.binding!!.dialogCard.setOnClickListener(View.OnClickListener { v: View? -> })

        this.binding!!.btnCancel.setOnClickListener(View.OnClickListener { v: View? ->
            this@GiftLimitConfirmDialogFragment.cancelAndDismiss()
        })

        this.binding!!.btnConfirm.setOnClickListener(View.OnClickListener { v: View? ->
            this@GiftLimitConfirmDialogFragment.submitLimits()
        })
    }

    private fun cancelAndDismiss() {
        notifyCancelled()
        dismissAllowingStateLoss()
    }

    private fun updateSummaryText() {
        val message = SpannableStringBuilder()
        val highlightColor: Int = Color.parseColor("#21DB9E")
        // Scenarios use the same rule as submitLimits: a limit counts only when its switch is on
        // and its value is positive.
        val hasSingle = singleEnabled && singleValue > 0
        val hasDaily = dailyEnabled && dailyValue > 0

        // Example: singleEnabled true with 100 and dailyEnabled true with 0 gives hasDaily false,
        // so scenario 1 shows with only 100 highlighted.
        if (hasSingle && !hasDaily) {
            // 场景1：仅单次
            message.append("您已经选择单次送礼限额")
            appendHighlighted(message, singleValue, highlightColor)
            message.append("钻石,未选择每日送礼限额,是否确认?")
        } else if (!hasSingle && hasDaily) {
            // 场景2：仅每日
            message.append("您未选择单次送礼限额,已选择每日送礼限额")
            appendHighlighted(message, dailyValue, highlightColor)
            message.append("钻石,是否确认?")
        } else if (hasSingle && hasDaily) {
            // 场景3：两者都有
            message.append("您已经选择单次送礼限额")
            appendHighlighted(message, singleValue, highlightColor)
            message.append("钻石,每日送礼限额")
            appendHighlighted(message, dailyValue, highlightColor)
            message.append("钻石,是否确认?")
        } else {
            // 场景4：两者都无
            message.append("您未选择每日和每次送礼限额,是否确认?")
        }
        binding!!.tvConfirmMessage.setText(message)
    }


    private fun appendHighlighted(sb: SpannableStringBuilder, value: Int, color: Int) {
        // The span covers exactly the digits just appended. For example, with 10 characters
        // already present and value 500, start is 10 and the span covers 10 to 13.
        val start = sb.length
        sb.append(value.toString())
        sb.setSpan(ForegroundColorSpan(color), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onStart() {
        super.onStart()
        // 禁止点击外部或返回键关闭
        if (dialog != null) {
            // Outside taps are instead handled by the dialogFrame listener, which reports a cancel
            // through cancelAndDismiss.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
        }
        val window = if (dialog != null) dialog!!.getWindow() else null
        if (window != null) {
            // 宽度设为屏幕的 80%
            val screenWidth = getResources().getDisplayMetrics().widthPixels
            // Example: a screen 1080 px wide gives a dialog width of 864 px.
            val targetWidth = (screenWidth * 0.8f).toInt()
            val layoutParams = window.getAttributes()
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = targetWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_scale
            window.setAttributes(layoutParams)
            window.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * onCancel is followed by onDismiss, and both call notifyCancelled; the cancelled flag limits
     * the listener to one onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        notifyCancelled()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After a successful confirm, dismissAllowingStateLoss arrives here with confirmed set, so
        // no cancel is reported.
        if (!confirmed) {
            notifyCancelled()
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getBinding(): DialogGiftLimitConfirmBinding {
        return binding!!
    }

    private fun submitLimits() {
        // Repeated taps while a request is pending are ignored, and the button stays disabled
        // until handleResult runs.
        if (confirming) return
        confirming = true
        getBinding().btnConfirm.isEnabled = false
        // A limit that is switched off or not positive is sent as value 0 with flag 0. For
        // example, dailyEnabled true with dailyValue 0 sends 0 and 0. The reminder flag depends
        // only on its switch.
        val dailyVal = if (dailyEnabled && dailyValue > 0) dailyValue else 0
        val singleVal = if (singleEnabled && singleValue > 0) singleValue else 0

        viewModel.requestSendPermission(
            dailyVal,
            if (dailyVal > 0) 1 else 0,
            singleVal,
            if (singleVal > 0) 1 else 0,
            if (reminderEnabled) 1 else 0
        )
    }
    private fun onConfirmResult(success: Boolean) {
        handleResult(success)
    }

    private fun handleResult(success: Boolean) {
        // A result that arrives after the view is gone is dropped without clearing confirming.
        if (binding == null) {
            return
        }

        confirming = false
        getBinding().btnConfirm.isEnabled = true
        // On failure the dialog stays open with the button enabled again, so the user can retry or
        // cancel.
        if (success) {
            confirmed = true
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    private fun notifyCancelled() {
        // After a confirm, or once a cancel has been reported, any later call does nothing.
        if (confirmed || cancelled) {
            return
        }
        cancelled = true
        listener?.onCancel()
    }

    companion object {
        const val TAG: String = "GiftLimitConfirmDialog"

        const val ARG_SINGLE_ENABLED = "arg_single_enabled"
        const val ARG_SINGLE_VALUE = "arg_single_value"
        const val ARG_DAILY_ENABLED = "arg_daily_enabled"
        const val ARG_DAILY_VALUE = "arg_daily_value"
        const val ARG_REMINDER_ENABLED = "arg_reminder_enabled"

        /**
         * Builds the dialog with the settings as arguments, attaches the listener and shows it
         * under TAG. The returned fragment has already been handed to the fragment manager.
         */
        fun show(
            fragmentManager: FragmentManager,
            singleEnabled: Boolean,
            singleValue: Int,
            dailyEnabled: Boolean,
            dailyValue: Int,
            reminderEnabled: Boolean,
            listener: ConfirmListener
        ): GiftLimitConfirmDialogFragment {
            val fragment = GiftLimitConfirmDialogFragment()
            val args = Bundle()
            args.putBoolean(ARG_SINGLE_ENABLED, singleEnabled)
            args.putInt(ARG_SINGLE_VALUE, singleValue)
            args.putBoolean(ARG_DAILY_ENABLED, dailyEnabled)
            args.putInt(ARG_DAILY_VALUE, dailyValue)
            args.putBoolean(ARG_REMINDER_ENABLED, reminderEnabled)
            fragment.setArguments(args)
            fragment.setListener(listener)
            fragment.show(
                fragmentManager,
                TAG
            )
            return fragment
        }
    }
}
