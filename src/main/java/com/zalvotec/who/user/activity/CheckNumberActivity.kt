/*
 * Drives the screen where the user types a four-digit SMS code to bind, change or unbind a phone
 * number, with the route extras injected into the annotated fields before super.onCreate. Sending
 * a code goes through sendSmsCode, which first asks AccountVerifyHelper for a captcha when the
 * bind type needs one, and then calls the view model's send method chosen by type. The view
 * model's phoneBindState result starts or clears a one-second countdown, which a WeakHandler
 * reposts and which sets the retry label's text, style and enabled state. Four EditText boxes move
 * focus forward as digits arrive and back on delete, and any change to the last box calls
 * submitCode, which sends only a full-length code.
 */
package com.zalvotec.who.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.business.base.R as UserBusinessBaseR
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.core.base.api.provider.CaptchaResult
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.user.R
import com.zalvotec.who.user.databinding.ActivityCheckBinding
import com.zalvotec.who.user.viewmodel.CheckNumberModel
import unnamed.AccountVerifyHelper
import unnamed.CaptchaCallback
import unnamed.ExitHandler
import unnamed.FieldAnnotation
import unnamed.LoadingStateManager
import com.zalvotec.common.util.WeakHandler
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.AppToastUtil
import unnamed.ViewClickBinder

@Route(path = "/personal/checkNumber")
class CheckNumberActivity : BaseMvvmActivity<ActivityCheckBinding, CheckNumberModel>() {
    companion object {
        /**
         * Number of digit boxes taken from rootLayout and the exact code length submitCode
         * accepts; initCodeInputs casts the first codeLength children to EditText, so the layout
         * must start with at least this many EditText children.
         */
        const val codeLength = 4
    }

    /**
     * 通道类型
     */
    @FieldAnnotation
    @Autowired(name = "channelType")
    @JvmField
    var channelType = 0

    /**
     * 绑定方式
     * 未绑定：0
     * 已绑定：1
     * 解绑：2
     */
    @FieldAnnotation
    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * 业务场景标识
     */
    @FieldAnnotation
    @Autowired(name = "biz")
    @JvmField
    var biz = 0
    /**
     * Bare number without the country code; when it is empty, initUI shows the number stored in
     * UserInfoSPManager instead, but sendCode and submitCode still pass this field as it is.
     */
    @FieldAnnotation
    @Autowired(name = "phoneNumber")
    @JvmField
    var phoneNumber = ""
    @FieldAnnotation
    @Autowired(name = "country")
    @JvmField
    var country = ""
    @FieldAnnotation
    @Autowired(name = "countryCode")
    @JvmField
    var countryCode = ""
    /**
     * When true, initData requests a code as soon as the screen opens; when false, it only calls
     * stopCountdown.
     */
    @FieldAnnotation
    @Autowired(name = "autoSendCode")
    @JvmField
    var autoSendCode = true

    /**
     * 极验验证结果字符串
     */
    @FieldAnnotation
    @Autowired(name = "geeTest")
    @JvmField
    var geeTest = ""
    /**
     * Target of the firstIcon tap, filled from cancelBindConf; until that config arrives with a
     * jumpUrl it stays empty and the tap does nothing.
     */
    private var assistantUrl: String = ""

    /**
     * Code boxes keyed by position 0 to codeLength-1; SparseArray keeps its keys sorted, so
     * iterating by column visits the boxes left to right.
     */
    private val codeInputs = SparseArray<EditText>(codeLength)

    private val countdownTimer = WeakHandler()
    /**
     * Seconds left before a retry is allowed; stopCountdown resets it to 60, and a failed send
     * sets it to 0 so that the next run ends the countdown at once.
     */
    private var countdownSeconds = 60
    /**
     * Each run decrements first, reposts itself one second later only while the count stays
     * positive, then refreshes the label, so from 60 the first run shows 59 and the retry state
     * appears on reaching 0. Removing callbacks before reposting keeps at most one pending run,
     * even if the runnable was posted twice.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            countdownSeconds--
            if (countdownSeconds > 0) {
                countdownTimer.removeCallbacksAndMessages(null)
                countdownTimer.postDelayed(this, 1000)
            }
            updateRetryButton(countdownSeconds)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the route extras are already in the fields
        // before anything in the base class setup can read them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initViewModel(): CheckNumberModel {
        return ViewModelProviders.of(this).get(CheckNumberModel::class.java)
    }

    override fun initUI() {
        initCodeInputs()
        bindClickListeners()
        // Starts the first countdown: stopCountdown disables the retry label and posts the
        // runnable, unless the label is already disabled.
        stopCountdown()
        // With phoneNumber empty the stored user number is shown; otherwise the country code and
        // number are joined by a space, e.g. countryCode 44 and phoneNumber 7000 give "44 7000".
        val usedDisplayNumber =
            if (!TextUtils.isEmpty(phoneNumber)) "$countryCode $phoneNumber" else UserInfoSPManager.getInstance()
                .phoneNumber
        binding.thirdLabel.text =
            this.getString(R.string.m_user_str_input_code_tips, "", usedDisplayNumber)
        // The logout icon shows only for biz 1.
        binding.thirdIcon.visibility = if (isAssistantEnabled()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        viewModel.errorMessage = getString(UserBusinessBaseR.string.request_failed)
        viewModel.successMessage = getString(R.string.str_unbind_success)
        viewModel.bindSuccessMessage = getString(R.string.str_bind_success)
        // Runs only after the message strings have been set on the view model.
        autoSendCodeIfNeeded()
        viewModel.loadCancelBindConf()
    }

    /**
     * Maps type to the AccountVerifyHelper check for that action: 2 unbind, 0 bind, 1 change bind;
     * any other type skips the captcha.
     */
    private fun needsCaptcha(): Boolean {
        return when (type) {
            2 -> AccountVerifyHelper.INSTANCE.hasUnBind()
            0 -> AccountVerifyHelper.INSTANCE.hasBind()
            1 -> AccountVerifyHelper.INSTANCE.hasChangeBind()
            else -> false
        }
    }

    private fun autoSendCodeIfNeeded() {
        if (autoSendCode) {
            sendSmsCode()
        } else {
            // Without an automatic send, the retry label still goes through stopCountdown, which
            // acts only if the label is still enabled.
            stopCountdown()
        }
    }

    /**
     * Type 0 requests a bind code; every other type requests a change-binding code and also passes
     * channelType. Both pass the current geeTest string.
     */
    private fun sendCode() {
        if (type == 0) {
            viewModel.verifySmsBind(countryCode, phoneNumber, geeTest)
        } else {
            viewModel.changeSmsBinding(countryCode, phoneNumber, channelType, geeTest)
        }
    }

    private fun sendSmsCode() {
        if (needsCaptcha()) {
            // 需要极验验证
            AccountVerifyHelper.INSTANCE.verifyCaptcha(
                getBindTypeName(type),
                object : CaptchaCallback {
                    override fun onSuccess() {
                        // This path sends with whatever geeTest already holds, such as the value
                        // injected from the route.
                        sendCode()
                    }

                    override fun onResult(result: CaptchaResult) {
                        // The captcha result is serialized into geeTest so that sendCode passes it
                        // on; an empty result stops here with a toast, and no request is made.
                        geeTest = AccountVerifyHelper.INSTANCE.captchaResultToJson(result)
                        if (TextUtils.isEmpty(geeTest)) {
                            AppToastUtil.show("未知错误，请重试")
                            return
                        }
                        sendCode()
                    }
                })
        } else {
            // 无需验证，直接发送
            sendCode()
        }
    }

    /**
     * Same type mapping as needsCaptcha, giving the scene name passed to verifyCaptcha; unknown
     * types give an empty name.
     */
    private fun getBindTypeName(bindType: Int): String {
        return when (bindType) {
            2 -> "unBind"
            0 -> "bind"
            1 -> "changeBind"
            else -> ""
        }
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        StatusBarHelper.applyTheme(this, true)
    }

    override fun initViewObservable() {
        // true starts the countdown through stopCountdown; false sets the count to 0, so the
        // posted run takes it to -1, does not repost, and updateRetryButton restores the enabled
        // retry label at once.
        viewModel.phoneBindState.observe(this, Observer { isHasSend ->
            if (isHasSend) {
                stopCountdown()
            } else {
                countdownSeconds = 0
                countdownTimer.post(countdownRunnable)
            }
        })

        viewModel.cancelBindConf.observe(this, Observer { data ->
            assistantUrl = data.jumpUrl ?: ""
            data.text?.let { firstLabelText ->
                binding.firstLabel.text = firstLabelText
            }
            data.icon?.let { iconUrl ->
                ImageLoader.loadUrl(this, iconUrl, binding.firstIcon)
            }
        })

        // Closes the screen once the view model reports the cancel state as true.
        viewModel.cancelState.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown run so it cannot update the label after the views are gone.
        countdownTimer.removeCallbacksAndMessages(null)
        SkinManager.getInstance().unregister(this)
    }

    private fun initCodeInputs() {
        repeat(codeLength) { index ->
            val input = binding.rootLayout.getChildAt(index) as EditText
            input.isFocusable = index == 0
            input.isFocusableInTouchMode = index ==0
            if (index == 0) {
                input.requestFocus()
                // Showing the keyboard is posted to the box's queue so it runs after the focus
                // request has been handled.
                input.post {
                    KeyboardUtils.showSoftInput(input,this)
                }
            }
            codeInputs.put(index, input)
        }

        repeat(codeInputs.size()) { column ->
            val targetIndex = codeInputs.keyAt(column)
            val targetInput = codeInputs.valueAt(column)
            targetInput.addTextChangedListener(
                CodeInputWatcher(
                    targetIndex,
                    this,
                    targetInput
                )
            )
            // On delete key down, an empty box other than the first clears the previous box, moves
            // focus there and disables itself; a box that has text only clears its own text.
            // Returning false lets the normal delete handling run as well.
            targetInput.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(targetInput.text.toString()) && targetIndex != 0) {
                        if (targetIndex > 0) {
                            val it = codeInputs.get(targetIndex - 1) as EditText
                            it.setText("")
                            it.isFocusableInTouchMode = true
                            it.isFocusable = true
                            it.requestFocus()
                            targetInput.isEnabled = false
                        }
                    } else {
                        targetInput.setText("")
                    }
                }
                return@setOnKeyListener false
            }
        }
    }

    private fun bindClickListeners() {
        // The retry label sends a new code, with a captcha first if needed; it stays disabled
        // while the countdown runs.
        ViewClickBinder.setOnClick(binding.secondLabel) { sendSmsCode() }
        ViewClickBinder.setOnClick(binding.firstIcon) {
            if (!TextUtils.isEmpty(assistantUrl)) {
                RouteNavigator.navigate(this, assistantUrl)
            }
        }

        ViewClickBinder.setOnClick(binding.secondIcon) { onBackPressed() }
        // Shows loading, then logs out right away.
        ViewClickBinder.setOnClick(binding.thirdIcon) {
            showLoading()
            ExitHandler.logoutNow()
        }
    }


    /**
     * Positive seconds show the countdown text on a grey skin background, with a darker grey in
     * night mode; zero or less restores the retry text in bold black on its own background and
     * re-enables the label so it can be tapped.
     */
    private fun updateRetryButton(seconds: Int) {
        if (seconds > 0) {
            binding.secondLabel.text =
                resources.getString(R.string.m_user_str_retry_send_num, seconds)
            val bgDrawable = SkinManager.getInstance().getResourceManager().getDrawable("bg_f6f8fa_25dp")
            binding.secondLabel.background = bgDrawable
            binding.secondLabel.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            val colorString =
                if (SkinManager.getInstance().isNightMode()) "#404040" else "#4D000000";
            val color = Color.parseColor(colorString)
            binding.secondLabel.setTextColor(color)

        } else {
            binding.secondLabel.text = getString(R.string.m_user_str_retry_send)

            binding.secondLabel.setBackgroundResource(R.drawable.bg_fdf106_25dp)
            binding.secondLabel.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            binding.secondLabel.setTextColor(Color.BLACK);
            if (!binding.secondLabel.isEnabled) {
                binding.secondLabel.isEnabled = true
            }
        }
    }

    /**
     * Guarded by the label's enabled state, so a countdown that is already running is not started
     * a second time.
     */
    private fun stopCountdown() {
        if (binding.secondLabel.isEnabled) {
            binding.secondLabel.isEnabled = false
            countdownTimer.post(countdownRunnable)
            countdownSeconds = 60
        }
    }

    /**
     * Joins the trimmed text of each box in key order; boxes holding 1, 2, 3 and 4 give "1234",
     * and any empty box makes the string shorter.
     */
    private fun getInputCode(): String {
        return StringBuilder().apply {
            repeat(codeInputs.size()) { index ->
                codeInputs.keyAt(index)
                append(codeInputs.valueAt(index).text.toString().trim())
            }
        }.toString()
    }

    private fun isAssistantEnabled(): Boolean = biz == 1

    private fun submitCode() {
        val currentInputCode = getInputCode()
        // Any input that is not exactly codeLength characters is ignored, so a change to the last
        // box while earlier boxes are empty sends nothing.
        if (currentInputCode.length != codeLength) return

        // Type 0 binds the number; any other type updates the existing binding and passes
        // channelType.
        if (type == 0) {
            viewModel.bindPhone(currentInputCode, countryCode, phoneNumber)
        } else {
            viewModel.updatePhoneBinding(currentInputCode, countryCode, phoneNumber, channelType)
        }
    }

    /**
     * Watches one code box; index is that box's key in codeInputs.
     */
    private class CodeInputWatcher(
        private val index: Int,
        private val activity: CheckNumberActivity,
        private val text: EditText
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A single character in any box but the last locks that box, then enables and focuses
            // the next one, so digits fill from left to right.
            if (s?.length == 1 && index < activity.codeInputs.size() - 1) {
                text.isFocusable = false
                text.isFocusableInTouchMode = false
                val it = (activity.codeInputs.get(index + 1) as EditText).apply {
                    isEnabled = true
                    isFocusableInTouchMode = true
                    isFocusable = true
                    requestFocus()
                }
            }
            // Every change to the last box, deletions included, calls submitCode, which sends only
            // a full-length code.
            if (index == activity.codeInputs.size() - 1) {
                activity.submitCode()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
