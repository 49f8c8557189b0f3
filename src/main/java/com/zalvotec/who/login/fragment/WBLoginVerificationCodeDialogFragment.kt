/*
 * A dialog collects a four-digit SMS code in a row of one-character EditTexts and signs in by
 * phone once every box is filled. Factory.create packs the country code, mobile and captcha token
 * into arguments, initParams reads them back, and initView starts a 60-second resend countdown and
 * wires up the boxes. Each box's filter admits only digits and spreads a pasted full code across
 * all boxes. Its DigitWatcher moves focus forward and calls submitCode from the last box, while
 * the delete key moves focus back. submitCode either asks the activity for a captcha (id 1004) or
 * logs in directly, and onTokenReceived resumes a resend (1003) or the login (1004) with the
 * returned token.
 */
package com.zalvotec.who.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.forEach
import com.zalvotec.common.psm.login.LoginType
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.login.R
import com.zalvotec.who.login.activity.WBLoginActivity
import com.zalvotec.who.login.databinding.FragmentLoginVerificationCodeBinding
import unnamed.AccountVerifyHelper
import unnamed.LoginTrackReporter
import unnamed.PhoneUtils
import unnamed.ToastUtil
import unnamed.setOnDebouncedClick

internal class WBLoginVerificationCodeDialogFragment :
    WBLoginBaseDialogFragment<FragmentLoginVerificationCodeBinding>() {

    companion object Factory {

        const val TAG = "WBLoginVerificationCode"

        const val COUNTRY_CODE_KEY = "KEY_COUNTRY_CODE"

        const val MOBILE_KEY = "KEY_MOBILE"

        const val GEETEST_KEY = "KEY_GEETEST"

        const val CODE_LENGTH = 4//验证码长度

        /**
         * The argument keys match the ones initParams reads back; a null geetest is stored as null
         * in the bundle.
         */
        fun create(countryCode: String, mobile: String, geetest: String?): WBLoginVerificationCodeDialogFragment {
            val bundle = Bundle()
            bundle.putString(COUNTRY_CODE_KEY, countryCode)
            bundle.putString(MOBILE_KEY, mobile)
            bundle.putString(GEETEST_KEY, geetest)
            val fragment = WBLoginVerificationCodeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Keyed by box index 0 until CODE_LENGTH and filled in setupCodeInputs. The paste check
     * compares against its size(), so it must be filled before any typing.
     */
    private val codeInputs = SparseArray<EditText>(CODE_LENGTH)

    private lateinit var countryCode: String

    private lateinit var mobile: String

    private var geetest: String? = null

    /**
     * Joins the trimmed text of every box in index order. For example, boxes "1","2","","4" give
     * "124", whose length of 3 makes submitCode and submitLogin refuse it.
     */
    private val code: String
        get() {
            val codeBuilder = StringBuilder()
            codeInputs.forEach { _, editText -> codeBuilder.append(editText.text.toString().trim()) }
            return codeBuilder.toString()
        }

    override fun getContentViewId() = R.layout.fragment_login_verification_code

    override fun fromBottomOnShow() = false

    override fun initParams() {
        super.initParams()

        countryCode = arguments?.getString(COUNTRY_CODE_KEY) ?: ""
        mobile = arguments?.getString(MOBILE_KEY) ?: ""
        // A missing or null token becomes "" here rather than null.
        geetest = arguments?.getString(GEETEST_KEY) ?: ""
        // Shares the chosen country code with the login page, as FragmentVerificationCode does: the login
        // (submitLogin) and the page's success record read it there.
        (activity as? WBLoginActivity)?.countryCode = countryCode
    }

    override fun initClickListener() {
        //取消
        binding.closeIv.setOnDebouncedClick { dismissAllowingStateLoss() }

        //重新发送验证码
        binding.retrySendSmsCodeTv.setOnDebouncedClick(1000L) {
            // Request id 1003 matches the onTokenReceived branch that calls sendSmsCode with the
            // captcha token.
            viewModel.sendCodeWithFragment(this, countryCode, mobile, 1003)
            LoginTrackReporter.trackCellnLoginGetCode(context, 1, if (PhoneUtils.isInland(countryCode)) "inland" else "oversea")
        }
        // Tapping anywhere on the dialog's root dismisses the keyboard.
        binding.root.setOnDebouncedClick { hideKeyboard() }
    }

    override fun initView() {
        // Cancelling first keeps an earlier countdown from running alongside the new 60-second
        // one.
        viewModel.cancelCountDown()
        viewModel.startCountDown(60)
        binding.verificationCodeTipsTv.text =
            getString(R.string.one_key_login_verification_code_sended2, countryCode, PhoneUtils.formatMobile(mobile))

        setupCodeInputs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anchors the window to the end edge and lets it slide in from right to left.
        dialog?.window?.let {
            it.attributes?.run {
                windowAnimations = com.zalvotec.business.base.R.style.RightToLeftAnim
                gravity = Gravity.END
            }
        }
        windowAnimation = com.zalvotec.business.base.R.style.RightToLeftAnim
    }


    override fun initViewModelObserver() {
        super.initViewModelObserver()

        ///////////////////////////////////////////////////////////////////////////////////////////
        //已知手机号，发送验证码倒计时的回调通知
        ///////////////////////////////////////////////////////////////////////////////////////////
        viewModel.countDownLiveData.observe(this) {
            // A positive value shows the seconds left and keeps the button disabled. At 0 it shows
            // the retry text and enables the button.
            binding.retrySendSmsCodeTv.text = if (it > 0) {
                getString(R.string.one_key_login_login_count_down, it)
            } else {
                getString(R.string.login_retry_send)
            }
            updateRetryButton(it <= 0)
        }

        ///////////////////////////////////////////////////////////////////////////////////////////
        //登录结果回调
        ///////////////////////////////////////////////////////////////////////////////////////////
        viewModel.loginResultLiveData.observe(this) { result ->
            if (result.first) {
                // A result whose first flag is true restarts the 60-second countdown.
                viewModel.cancelCountDown()
                viewModel.startCountDown(60)
            }
        }
    }

    /**
     * 验证码输入框的处理
     */
    fun setupCodeInputs() {
        //第一个输入框设置监听器
        binding.verificationLayout.run {
            // Assumes the first CODE_LENGTH children of verificationLayout are EditTexts, since
            // the cast throws otherwise. Only box 0 starts focusable, so a touch cannot jump
            // ahead, and the keyboard opens 100 ms later unless the fragment has detached.
            for (index in 0 until CODE_LENGTH) {
                getChildAt(index).let {
                    with(it as EditText) {
                        isFocusable = index == 0
                        isFocusableInTouchMode = index == 0
                        if (index == 0) {
                            requestFocus()
                            this.postDelayed({
                                if (this@WBLoginVerificationCodeDialogFragment.context != null) {
                                    KeyboardUtils.showKeyboard(this, this@WBLoginVerificationCodeDialogFragment.context)
                                }
                            }, 100)
                        }
                        codeInputs.put(index, this)
                    }
                }
            }
        }
        //验证码输入框的通用设置
        codeInputs.forEach { index, editText ->
            //数字输入限制
            editText.filters = arrayOf(object : InputFilter {
                // Returning null keeps the edit as typed (deletions), while returning "" drops the
                // incoming text.
                override fun filter(
                    source: CharSequence?, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int,
                ): CharSequence? {
                    //当删除的时候返回null，保持原来的内容
                    if (source.isNullOrEmpty()) return null
                    //如果不是数字直接不加入
                    if (!TextUtils.isDigitsOnly(source)) {
                        ToastUtil.showToast("验证码格式错误")
                        return ""
                    }
                    //如果是粘贴进来的验证码，自动填入对应的edittext中
                    if (source!!.length == codeInputs.size()) {
                        for (i in source.indices) {
                            codeInputs[i].setText(source[i].toString())
                        }
                        codeInputs[codeInputs.size() - 1].setSelection(1)
                        //设置完需要删除当前EditText中的数字
                        return ""
                    }

                    //多于一个字符时清空当前输入框
                    if (source.length > 1) {
                        ToastUtil.showToast("验证码格式错误")
                        editText.setText("")
                        return ""
                    }
                    return source
                }
            })
            //验证码输入监听
            editText.addTextChangedListener(DigitWatcher(index, this, editText))
            // On delete-down, an empty box other than the first clears and refocuses the previous
            // box and disables itself; otherwise the current box is cleared. Returning false lets
            // the key event continue to default handling.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.action == KeyEvent.ACTION_DOWN
                ) {
                    //当前为空且不是第一个时，回退到上一个输入框
                    if (TextUtils.isEmpty(editText.text.toString()) && index != 0) {
                        if (index > 0) {
                            codeInputs[index - 1].apply {
                                setText("")
                                isFocusableInTouchMode = true
                                isFocusable = true
                                requestFocus()
                            }
                            editText.isEnabled = false
                        }
                    } else {
                        editText.setText("")
                    }
                }
                false
            }
        }
    }

    //处理验证回调返回的token
    override fun onTokenReceived(geeId: Int, token: String?) {
        // The token is stored before the visibility check, so a later submitLogin still sends it
        // even if the dialog was hidden.
        when (geeId) {
            1003 -> {
                token ?: return
                geetest = token
                if (!isVisible) return
                if (token.isEmpty()) return
                if (mobile.isEmpty()) return
                if (countryCode.isEmpty()) return
                viewModel.sendSmsCode(countryCode, mobile, token)
            }
            1004 -> {
                token ?: return
                geetest = token
                if (!isVisible) return
                if (token.isEmpty()) return
                submitLogin()
            }
        }

    }

    /**
     * Reads code once and gives up unless it has four characters. It sends the country code joined
     * to the mobile as the account, along with the code and country code, and uses login source 1.
     * If the activity is not a WBLoginActivity, nothing is submitted.
     */
    private fun submitLogin() {
        val code = code
        if (code.length != CODE_LENGTH) return
        hideKeyboard()
        (activity as? WBLoginActivity)?.run {
            showLoadingDialog(this@WBLoginVerificationCodeDialogFragment.resources.getString(R.string.login_logining))
            loginPresenter?.run {
                this.setPhoneLoginInfo("$countryCode$mobile", code, countryCode)
                this.setCaptchaToken(geetest)
                this.setLoginSource(1)
                this.login(LoginType.PHONE_NUM)
            }
        }
    }

    /**
     * 初次开启，没有通过封禁验证的话，交给loginactivity做处理
     * 已经验证通过，或者无需验证时，直接自己处理逻辑
     */
    private fun submitCode() {
        // When AccountVerifyHelper reports support for phone login, the activity is asked for a
        // captcha with id 1004, whose token comes back through onTokenReceived to submitLogin.
        if (code.length != CODE_LENGTH) return
        if (AccountVerifyHelper.INSTANCE.supportsLogin(LoginType.PHONE_NUM.toString())) {
            notifyLoginActivity(LoginType.PHONE_NUM.toString(), 1004)
        } else {
            submitLogin()
        }
    }

    /**
     * Only the first focused box hides the keyboard. The return inside the inline forEach exits
     * hideKeyboard itself.
     */
    private fun hideKeyboard() {
        codeInputs.forEach { _, editText ->
            if (editText.hasFocus()) {
                KeyboardUtils.hideKeyboard(editText, context)
                return
            }
        }
    }

    /**
     * One watcher per box, holding that box's index and the fragment so it can reach codeInputs
     * and submitCode.
     */
    private class DigitWatcher(
        private val index: Int,
        private val outerThis: WBLoginVerificationCodeDialogFragment,
        private val editText: EditText,
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            //如果不是最后一个
            if (editable?.length == 1 && index < (outerThis.codeInputs.size() - 1)) {
                editText.apply {
                    //请求焦点之前，先去除当前输入框焦点
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                outerThis.codeInputs[index + 1].apply {
                    isEnabled = true
                    isFocusableInTouchMode = true
                    isFocusable = true
                    requestFocus()
                }
            }
            // Any change in the last box calls submitCode, deletions included; submitCode returns
            // early unless all four boxes hold a digit.
            if (index == outerThis.codeInputs.size() - 1) {
                outerThis.submitCode()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * 修改下次获取验证码
     * @param enabled
     */
    private fun updateRetryButton(enabled: Boolean = true) {
        with(binding.retrySendSmsCodeTv) {
            run {
                isClickable = enabled
                val paint = paint
                paint.isFakeBoldText = enabled
                if (enabled) {
                    setBackgroundResource(R.drawable.bg_one_key_login_btn_yellow)
                    setTextColor(Color.parseColor("#000000"))
                } else {
                    setBackgroundResource(R.drawable.bg_login_other_type_light)
                    setTextColor(ResourcesCompat.getColor(resources, com.zalvotec.business.base.R.color.text_t8_color_light, null))
                }
            }
        }
    }
}
