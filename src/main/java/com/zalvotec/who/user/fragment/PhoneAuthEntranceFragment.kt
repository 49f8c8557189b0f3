/*
 * Runs a phone verification screen with two text sets: an SMS login check and an account rebind.
 * `initParam` picks the texts, and `refreshViews` switches the buttons based on a
 * `PhoneAuthViewModel` shared with the host activity. The next button either runs a captcha
 * through `AccountVerifyHelper` and submits its token, or submits an empty code. View model
 * results come back through LiveData observers. These start the resend countdown, finish the
 * activity, show a failure dialog or open the relaunch page. Tapping the "phone not available"
 * link sets a flag so that `onResume` reloads the user's phone number.
 */
package com.zalvotec.who.user.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.api.provider.CaptchaResult
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.PhoneAuthEntranceBean
import com.zalvotec.who.user.databinding.FragmentPhoneAuthEntranceBinding
import com.zalvotec.who.user.viewmodel.PhoneAuthViewModel
import unnamed.AccountVerifyHelper
import unnamed.AppPageUrls
import unnamed.CaptchaCallback
import unnamed.TrackEventReporter
import unnamed.ExitHandler
import unnamed.ImChatUrls
import unnamed.RouteNavigator
import unnamed.MainHandler
import unnamed.SkinManager
import unnamed.SystemDialogBuilder
import unnamed.hide
import unnamed.singleClick
import unnamed.show

class PhoneAuthEntranceFragment : BaseMvvmFragment<FragmentPhoneAuthEntranceBinding, PhoneAuthViewModel>() {
    /**
     * Set only by the "phone not available" link and cleared in onResume, so the phone number
     * reloads once per return from that page.
     */
    private var needReloadOnResume: Boolean = false

    /**
     * 用于延迟Handler,比如倒计时文案的刷新
     */
    private val timerHandler = MainHandler()

    /**
     * Each run lowers the count by one and reschedules itself a second later while the count stays
     * positive. Starting from 3, the runs give 2, 1 and 0; the run that reaches 0 is not reposted,
     * and updateResendButton(0) re-enables the button.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            viewModel.decrementResendCountdown()
            if (viewModel.resendCountdown > 0) {
                // Clears any pending post before queuing the next one, so a second start cannot
                // leave two ticks running and make the count drop twice per second.
                timerHandler.removeCallbacksAndMessages(null)
                timerHandler.postDelayed(this, 1000)
            }
            updateResendButton(viewModel.resendCountdown)
        }
    }

    /**
     * this field will be initialized in [initParam] method
     */
    private var entranceBean: PhoneAuthEntranceBean = PhoneAuthEntranceBean()
    // ========== 工具方法 ==========

    private fun startCountdown() {
        // 防重复调用
        if (binding.resendBtn.isEnabled) {
            // 倒数时时禁用按钮
            binding.resendBtn.isEnabled = false
            // The first tick runs right away rather than after a second, so the count drops once
            // as soon as the countdown starts.
            timerHandler.post(countdownRunnable)
        }
    }

    private fun refreshViews() {
        binding.phoneNumTv.text = viewModel.phoneNumber2
        // With authMode -1, all action buttons are hidden and the method returns before the title
        // and tip texts are set.
        if (viewModel.authMode == -1) {
            binding.nextBtn.hide()
            binding.phoneNotAvailableTv.hide()
            binding.resendBtn.hide()
            binding.hasReplyBtn.hide()
            return
        }
        binding.title.text = entranceBean.title
        binding.nextBtn.text = entranceBean.nextBtnText

        binding.hasReplyBtn.text = entranceBean.replyBtnText
        if (viewModel.isSmsMode) {
            binding.rebindTipsTv.setTextColor(Color.parseColor(if (SkinManager.getInstance().isNightMode()) "#999999" else "#666666"))
        } else if (viewModel.isAccountMode) {
            // -0x1 is the int 0xFFFFFFFF, opaque white, so night mode uses white text here while
            // SMS mode uses grey.
            binding.rebindTipsTv.setTextColor(if (SkinManager.getInstance().isNightMode()) -0x1 else Color.parseColor("#767676"))
        }
        // Before a code is sent, only the next button shows, with text1; after sending, the resend
        // and reply buttons replace it and text2 is shown.
        if (!viewModel.isSending) {
            binding.nextBtn.show()
            // The link shows only when viewModel.extra is non-empty, because extra is also the
            // route the link opens.
            binding.phoneNotAvailableTv.visibility = if (TextUtils.isEmpty(viewModel.extra)) View.GONE else View.VISIBLE
            binding.resendBtn.hide()
            binding.hasReplyBtn.hide()
            binding.rebindTipsTv.text = Html.fromHtml(entranceBean.text1)
        } else {
            binding.nextBtn.hide()
            binding.phoneNotAvailableTv.hide()
            binding.resendBtn.show()
            binding.hasReplyBtn.show()
            binding.rebindTipsTv.text = Html.fromHtml(entranceBean.text2)
            updateResendButton(viewModel.resendCountdown)
        }
    }

    private fun initClickListener() {
        binding.switchAccountIv.singleClick {
            if (viewModel.isSmsMode) {
                showLoading()
                ExitHandler.logoutNow()
            }
        }
        binding.nextBtn.singleClick {
            // A captcha is required only in account mode when a binding already exists; its result
            // reaches submitSmsCode through CaptchaListener, and every other case submits an empty
            // code directly.
            if (viewModel.isAccountMode && AccountVerifyHelper.INSTANCE.hasBind()) {
                AccountVerifyHelper.INSTANCE.verifyCaptcha("changeBind", CaptchaListener(this))
            } else {
                viewModel.submitSmsCode("")
            }
        }
        binding.phoneNotAvailableTv.singleClick {
            needReloadOnResume = true
            RouteNavigator.navigate(context, viewModel.extra)

            TrackEventReporter.EventBuilder()
                    .clickType()
                    .pageName("phone_verification")
                    .buttonName("no_phone")
                    .send()
        }

        // Resending repeats the next-button path, so a resend also goes through the captcha when
        // one is required.
        binding.resendBtn.singleClick { binding.nextBtn.performClick() }

        binding.hasReplyBtn.singleClick { viewModel.getSMSVerificationCode() }
        binding.helpLl.singleClick { RouteNavigator.navigate(context, ImChatUrls.getChatUrl()) }
    }

    /**
     * Builds HTML for Html.fromHtml; for example, ("#333333", "X") gives <b><font
     * color="#333333">X</font></b>. The text is inserted as is.
     */
    fun formatHighlight(color: String, text: String): String {
        return "<b><font color=\"$color\">$text</font></b>"
    }

    fun showVerifyFailDialog(msg: String) {
        SystemDialogBuilder.create(context, parentFragmentManager)
                .setTitle("验证失败")
                .setMessage(msg)
                .setGravity(Gravity.START)
                .setRightTextRes(R.string.str_welfare_iknow)
                .setNegativeText("")
                .show()
    }

    /**
     * A positive count shows the count in the button text on a muted, skin-supplied background;
     * zero or less restores the bold send style and re-enables the button that startCountdown
     * disabled.
     */
    fun updateResendButton(countdown: Int) {
        if (countdown > 0) {
            binding.resendBtn.text = resources.getString(R.string.m_user_str_retry_send_num, viewModel.resendCountdown)
            val drawable = SkinManager.getInstance().getSkinResources().getDrawable("bg_f6f8fa_25dp")
            binding.resendBtn.background = drawable
            binding.resendBtn.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            val textColor = Color.parseColor(if (SkinManager.getInstance().isNightMode()) "#404040" else "#4D000000")
            binding.resendBtn.setTextColor(textColor)
        } else {
            binding.resendBtn.text = getString(R.string.m_user_str_retry_send)
            binding.resendBtn.setBackgroundResource(R.drawable.bg_fdf106_25dp)
            binding.resendBtn.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding.resendBtn.setTextColor(Color.BLACK)
            if (!binding.resendBtn.isEnabled) {
                binding.resendBtn.isEnabled = true
            }
        }
    }

    /* ================== MVVM ================== */
    override fun getContentViewId(): Int {
        return R.layout.fragment_phone_auth_entrance
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewModel(): PhoneAuthViewModel {
        // Scoped to the activity, so this fragment sees the same view model instance as anything
        // else the activity hosts.
        return ViewModelProvider(requireActivity()).get(PhoneAuthViewModel::class.java)
    }

    override fun initLoading() {

    }

    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(binding.root)
        ImageLoader.loadUrl(context, "https://cdn.example/skin/IssueResource/lightxiaozhuli0828_1598601744952.png",
                binding.helpIv)
        // The switch-account icon is only shown in SMS mode, matching its click handler, which
        // acts only in that mode.
        binding.switchAccountIv.visibility = if (viewModel.isSmsMode) View.VISIBLE else View.GONE
        initClickListener()
        // Listeners are attached before the first refresh, and refreshViews needs entranceBean and
        // the phone number already set.
        refreshViews()
    }

    override fun initParam() {
        // When neither mode flag is set, entranceBean keeps its default instance.
        if (viewModel.isSmsMode) {
            // 手机号码登录验证文案
            val markColor = if (SkinManager.getInstance().isNightMode()) "#FFFFFF" else "#333333"
            val content1 = "手机号登录验证：<br/>1、系统检测到该设备近期登录账号过多，为确保你的账号安全，请点击下方按钮，进行登录验证。<br/>2、收到短信后，3分钟之内在原短信中回复“" +
                    formatHighlight(markColor, "确认登录") + "”。"

            val content2 = "系统检测到该设备近期登录账号过多，为确保你的账号安全，你将收到一条玩吧确认登录的验证短信，在短信中回复“" +
                    formatHighlight(markColor, "确认登录") + "”即可正常登录，如超时未回复或回复内容错误，则验证失败，无法正常登录。 回复短信后，点击下方“" +
                    formatHighlight(markColor, "已回复验证短信") + "”，即可进入下一步。"
            entranceBean = PhoneAuthEntranceBean("登录验证", content1, content2,
                    "发送短信", "已回复验证短信")
        } else if (viewModel.isAccountMode) {
            // 手机号码绑定文案
            val title = getString(R.string.m_user_str_bind_phone_number)
            val text1 = UserInfoSPManager.getInstance().getPhoneChangeBindTip1()
            val text2 = UserInfoSPManager.getInstance().getPhoneChangeBindTip2()
            val nextBtn = getString(R.string.m_user_str_rebind)
            val replyBtn = getString(R.string.m_user_str_has_reply)
            entranceBean = PhoneAuthEntranceBean(title, text1, text2, nextBtn, replyBtn)
        }

        // 没有手机号时使用本地保存的手机号
        if (TextUtils.isEmpty(viewModel.phoneNumber2)) {
            // Falls back to the number stored in preferences when the view model has none, so the
            // phone number text is not left empty.
            viewModel.setPhoneNumber(UserInfoSPManager.getInstance().getPhoneNumber())
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initViewObservable() {
        // Acts only when the event yields true; the countdown starts before refreshViews, so the
        // resend button is already disabled when it is shown.
        viewModel.sendCodeResult.observe(this, Observer { aBoolean ->
            if (aBoolean.getContentIfNotHandled() == true) {
                startCountdown()
                refreshViews()
            }
        })
        viewModel.pairResult.observe(this, Observer { event ->
            val pair = event.getContentIfNotHandled()
            if (pair != null) {
                // Code 0 either posts status 2 or, in SMS mode, finishes the host activity; code
                // 2028 shows a dialog using pair.second as its message; other codes are ignored.
                if (pair.first == 0) {
                    if (!viewModel.isSmsMode) {
                        viewModel.postStatus(2)
                    } else {
                        val activity = activity
                        activity?.finish()
                    }
                } else if (pair.first == 2028) {
                    showVerifyFailDialog(pair.second)
                }
            }
        })

        viewModel.phoneNumberResult.observe(this, Observer { event ->
            val phoneNumber = event.getContentIfNotHandled()
            // Opens the relaunch page only when a non-empty number arrives that differs from the
            // one shown; the same or an empty number changes nothing.
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.equals(viewModel.phoneNumber2, phoneNumber)) {
                RouteNavigator.navigateWithRequestCode(WBContext.getContext(), AppPageUrls.RELAUNCH_PAGE, 335544320)
            }
        })
    }

    /* ================== 生命周期 ================== */
    override fun onResume() {
        super.onResume()
        if (needReloadOnResume) {
            needReloadOnResume = false
            viewModel.loadUserPhone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the countdown runnable stops touching the binding and view
        // model once the fragment is destroyed.
        timerHandler.removeCallbacksAndMessages(null)
    }

    /* ================== 辅助内部类 ================== */
    class CaptchaListener(fragment: PhoneAuthEntranceFragment) : CaptchaCallback {
        private val fragment: PhoneAuthEntranceFragment = fragment

        /**
         * A captcha result that converts to an empty token submits nothing, while a cancel submits
         * an empty code. Both paths do nothing if the fragment is no longer visible.
         */
        override fun onCaptchaResult(result: CaptchaResult?) {
            val token = AccountVerifyHelper.INSTANCE.captchaResultToJson(result)
            if (fragment.isVisible && !TextUtils.isEmpty(token)) {
                fragment.viewModel.submitSmsCode(token)
            }
        }

        override fun onCaptchaCancel() {
            if (fragment.isVisible) {
                fragment.viewModel.submitSmsCode("")
            }
        }
    }

    companion object {
        const val TAG = "ReBindEntranceFragment"

        fun create(): PhoneAuthEntranceFragment {
            return PhoneAuthEntranceFragment()
        }
    }
}
