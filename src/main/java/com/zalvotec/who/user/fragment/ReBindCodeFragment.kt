/*
 * Collects a four-digit SMS code in a row of one-character boxes and binds the phone with it,
 * while the resend button shows a countdown between sends. setupView wires the boxes, fills the
 * tips text and starts the first countdown. Each box's watcher moves focus forward, and a change
 * in the last box calls submitCode, which reads every box and calls bindPhone only when the code
 * is complete. The view model is shared with the activity, so bindCountdown, defaultCountryCode
 * and smsCode carry over from earlier screens. countdownTask reposts itself every second while
 * bindCountdown is positive, and onDestroy clears any pending post.
 */
package com.zalvotec.who.user.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.util.forEach
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.user.R
import com.zalvotec.who.user.databinding.FragmentRebindCodeBinding
import com.zalvotec.who.user.viewmodel.PhoneAuthViewModel
import unnamed.MainHandler
import unnamed.SkinManager
import unnamed.ViewClickBinder

class ReBindCodeFragment : BaseMvvmFragment<FragmentRebindCodeBinding, PhoneAuthViewModel>() {


    companion object Factory {
        const val TAG = "ReBindEntranceFragment"
        const val CODE_LENGTH = 4

        fun create(): ReBindCodeFragment {
            return ReBindCodeFragment()
        }
    }

    /**
     * Boxes are keyed by position 0 to 3; readCode and the watchers rely on this order, and size()
     * - 1 is the key of the last box.
     */
    val codeInputs = SparseArray<EditText>(CODE_LENGTH)

    val countdownTimer = MainHandler()
    /**
     * startCountdown runs this once at once, then it repeats every 1000 ms while the count stays
     * positive. Pending posts are cleared before each repost so only one tick is queued. When the
     * count is no longer positive, nothing is reposted and updateResendButton restores the enabled
     * look.
     */
    val countdownTask = object : Runnable {
        override fun run() {
            viewModel.decrementBindCountdown()
            if (viewModel.bindCountdown > 0) {
                countdownTimer.removeCallbacksAndMessages(null)
                countdownTimer.postDelayed(this, 1000)
            }
            updateResendButton(viewModel.bindCountdown)
        }
    }

    /**
     * Joins the trimmed text of each box in key order. An empty box adds nothing, so the result
     * stays shorter than CODE_LENGTH until every box is filled.
     */
    private fun readCode(): String {
        val buffer = StringBuilder()
        codeInputs.forEach { _, input ->
            buffer.append(input.text.toString().trim())
        }
        return buffer.toString()
    }

    /**
     * Takes the first CODE_LENGTH children of verificationLayout, and the cast throws if one is
     * not an EditText. Only the first box starts focusable. It takes focus, and the soft keyboard
     * is shown from a posted call instead of right away.
     */
    private fun setupCodeInputs() {
        for (i in 0 until CODE_LENGTH) {
            val input = binding.verificationLayout.getChildAt(i) as EditText
            input.isFocusable = i == 0
            input.isFocusableInTouchMode = i == 0
            if (i == 0) {
                input.requestFocus()
                input.post {
                    KeyboardUtils.showSoftInput(input, context)
                }
            }
            codeInputs.put(i, input)
        }
        codeInputs.forEach { index, input ->
            input.addTextChangedListener(CodeInputWatcher(index, this, input))
            // On delete key-down in an empty box other than the first, this clears the previous
            // box, moves focus back to it and disables this box. In any other box it clears the
            // box itself. Returning false lets the EditText still handle the key.
            input.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(input.text.toString()) && index != 0) {
                        if (index > 0) {
                            val p = index - 1// 返回上一个输入框并获取焦点
                            val previous = codeInputs.get(p) as EditText
                            previous.setText("")
                            previous.isFocusableInTouchMode = true
                            previous.isFocusable = true
                            previous.requestFocus()
                            // Stays disabled until the watcher enables it again when the previous
                            // box gets a digit.
                            input.isEnabled = false
                        }
                    } else {
                        input.setText("")
                    }
                }
                false
            }
        }
    }

    // Moves focus to the next box once a digit is entered; submits when the last box changes
    class CodeInputWatcher(val index: Int, val fragment: ReBindCodeFragment, val text: EditText) : TextWatcher {
        /**
         * Length exactly one means a digit was entered; this box becomes unfocusable, so the user
         * moves forward only through the watcher. Clearing the last box also counts as a change,
         * and submitCode ignores the incomplete code.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.length == 1 && index < fragment.codeInputs.size() - 1) {
                text.isFocusable = false
                text.isFocusableInTouchMode = false
                var next = fragment.codeInputs.get(index + 1) as EditText
                next.isEnabled = true
                next.isFocusableInTouchMode = true
                next.isFocusable = true
                next.requestFocus()
            }
            if (index == fragment.codeInputs.size() - 1) {
                fragment.submitCode()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }


    /**
     * The enabled check keeps a second call during a countdown from queuing another task. The
     * button stays disabled until updateResendButton sees a count of zero or less.
     */
    private fun startCountdown() {
        if (binding.retrySendSmsCodeTv.isEnabled) {
            binding.retrySendSmsCodeTv.isEnabled = false
            countdownTimer.post(countdownTask)
        }
    }

    /**
     * A positive count shows the number in the retry text, with the skin's muted background,
     * normal weight and a grey that depends on night mode. Zero or below restores the retry label
     * in bold black and enables the button.
     */
    private fun updateResendButton(countdown: Int) {
        if (countdown > 0) {
            binding.retrySendSmsCodeTv.text = resources.getString(R.string.m_user_str_retry_send_num, countdown)
            val drawable = SkinManager.getInstance().getResourceManager().getDrawable("bg_f6f8fa_25dp")
            binding.retrySendSmsCodeTv.background = drawable
            binding.retrySendSmsCodeTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            var color = if (SkinManager.getInstance().isNightMode()) "#404040" else "#4D000000"
            binding.retrySendSmsCodeTv.setTextColor(Color.parseColor(color))
        } else {
            binding.retrySendSmsCodeTv.text = getString(R.string.m_user_str_retry_send)
            val drawable = R.drawable.bg_fdf106_25dp
            binding.retrySendSmsCodeTv.setBackgroundResource(drawable)
            binding.retrySendSmsCodeTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding.retrySendSmsCodeTv.setTextColor(Color.BLACK)
            if (!binding.retrySendSmsCodeTv.isEnabled) {
                binding.retrySendSmsCodeTv.isEnabled = true
            }
        }
    }

    /**
     * Returns without binding while any box is empty. The code is sent together with the country
     * code and smsCode held by the shared view model.
     */
    private fun submitCode() {
        val code = readCode()
        if (code.length != CODE_LENGTH) {
            return
        }
        //开始绑定手机
        viewModel.bindPhone(code, viewModel.defaultCountryCode, viewModel.smsCode)
    }


    /**
     * Scoped to the activity, so this fragment shares state with the other fragments there that
     * use PhoneAuthViewModel.
     */
    override fun initViewModel(): PhoneAuthViewModel {
        return ViewModelProvider(requireActivity()).get(PhoneAuthViewModel::class.java)
    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_rebind_code
    }

    override fun initLoading() {

    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun initViewObservable() {
        // A null contentIfNotHandled is skipped, and only a true value starts the countdown again.
        viewModel.bindResult.observe(this, Observer {
            it.contentIfNotHandled?.let {
                if (it) {
                    startCountdown()
                }
            }
        })
    }

    override fun loadData(refresh: Boolean) {
    }

    /**
     * Dropping the pending tick stops countdownTask from touching the view model and binding after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.removeCallbacksAndMessages(null)
    }


    /**
     * The resend click only calls sendBindSms. Later countdowns start from the bindResult
     * observer, not from here.
     */
    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(binding.root)
        setupCodeInputs()
        binding.verificationCodeTipsTv.text = getString(R.string.m_user_str_input_code_tips, viewModel.defaultCountryCode, viewModel.smsCode)
        ViewClickBinder.onClick(binding.retrySendSmsCodeTv) {
            viewModel.sendBindSms(viewModel.defaultCountryCode, viewModel.smsCode)
        }
        startCountdown()
    }


}
