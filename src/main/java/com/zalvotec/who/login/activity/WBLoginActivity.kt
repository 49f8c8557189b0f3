/*
 * Runs the login screen: it reads whether the one-click scene was asked for, loads the login
 * methods through the view model into a horizontal list, and wires the privacy checkbox and the
 * entry buttons. A tap stores the chosen method in selectedLoginType. The choice then passes
 * through the privacy check, an optional hint delay, an optional captcha and a device check before
 * it is dispatched to a dialog or to loginPresenter. Results come back through onLoginSuccess,
 * onLoginFail and onLoginCallback, which move loginFlowController to a state and send tracking
 * reports. requestCode records which captcha request is pending, so onTokenReceived can route the
 * token it gets back.
 */
package com.zalvotec.who.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.login.LoginType
import com.zalvotec.common.psm.provider.IWBMainProvider
import com.zalvotec.core.base.api.provider.CaptchaResult
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.ActivityLoginWbNewBinding
import com.zalvotec.who.login.fragment.WBLoginAccountDialogFragment
import com.zalvotec.who.login.fragment.WBLoginBaseDialogFragment
import com.zalvotec.who.login.fragment.WBLoginPhoneDialogFragment
import com.zalvotec.who.login.oneclicklogin.BaseFragmentOneKeyLogin
import com.zalvotec.who.login.oneclicklogin.FragmentVerificationCode
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean
import com.zalvotec.who.login.rvitem.WBLoginTypeRvItem
import com.zalvotec.who.login.viewmodel.WBLoginViewModel

import java.lang.ref.WeakReference
import java.util.Calendar

import kotlin.math.abs

import unnamed.AccountVerifyHelper
import unnamed.AppEnvConfig
import unnamed.AppInfoSpManager
import unnamed.AppInstalledUtils
import unnamed.BoldCharacterStyle
import unnamed.CaptchaCallback
import unnamed.DensityUtils
import unnamed.DialogBuilder
import unnamed.TrackEventReporter
import unnamed.FontScaleUtils
import unnamed.ImChatUrls
import unnamed.ItemViewFactory
import unnamed.LoginFlowController
import unnamed.LoginManager
import unnamed.LoginFlowResult
import unnamed.LoginTrackReporter
import unnamed.NetworkUtils3
import unnamed.PhoneUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.ServerTimeManager
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.UserSession
import unnamed.ViewClickBinder

/**
 * Registers with AppEventObserveManager as both a dialog-dismiss listener and a third-party-login
 * listener. Taps on login methods raised elsewhere arrive in clickLoginThird, and dismissed
 * dialogs arrive in onDismiss.
 */
class WBLoginActivity : BaseLoginActivity(),
    EventInterfaceContract.IDialogDismiss,
    EventInterfaceContract.ILoginThirdPartListener {

    /**
     * Inflated on first access. onCreate passes its root to setContentView, so views should only
     * be touched after that call.
     */
    val binding: ActivityLoginWbNewBinding by lazy {
        ActivityLoginWbNewBinding.inflateView(LayoutInflater.from(this))
    }

    private val viewModel: WBLoginViewModel by lazy {
        ViewModelProvider(this).get(WBLoginViewModel::class.java)
    }

    /**
     * Shared by setupLoginTypeList, which installs the item factory and click handler, and
     * observeLoginTypes, which feeds it data.
     */
    val loginTypeAdapter: MVVMAdapter<LoginTypeBean> by lazy {
        MVVMAdapter(this)
    }

    /**
     * The method picked by the last tap. showHintThenLogin, startLoginByType and startLogin read
     * it later, and each returns quietly when it is null.
     */
    var selectedLoginType: LoginTypeBean? = null

    /**
     * Chooses the scene name for tracking, the type and label of the bottom button, and which
     * protocol wording is used.
     */
    private var oneClickLogin: Boolean = false

    /**
     * Assigned in setupPrivacyAgreement. Reading isPrivacyChecked before initUI has run would
     * throw.
     */
    private lateinit var privacyCheckBox: AppCompatCheckBox

    /**
     * Code of the pending captcha request, written by requestCaptcha and read by onTokenReceived.
     * A newer request overwrites it.
     */
    private var requestCode: Int = 0

    companion object {
        /**
         * Only REQUEST_CODE_CAPTCHA_LOGIN resumes a login in this class; onTokenReceived forwards
         * the other four codes to the attached dialog fragments.
         */
        const val REQUEST_CODE_CAPTCHA_LOGIN = 1001
        const val REQUEST_CODE_CAPTCHA_ACCOUNT = 1002
        const val REQUEST_CODE_CAPTCHA_DIALOG = 1003
        const val REQUEST_CODE_CAPTCHA_PHONE = 1004
        const val REQUEST_CODE_CAPTCHA_OTHER = 1005

        /**
         * ONE_CLICK_SCENE doubles as the intent extra key; the other two are the page names sent
         * with tracking events.
         */
        const val ONE_CLICK_SCENE = "one_click_login"
        const val LOGIN_DE_SCENE = "login_de"
        const val CELLN_DIRECT_SCENE = "celln_direct_login"

        fun start(context: Context, oneClickLogin: Boolean) {
            val intent = Intent(context, WBLoginActivity::class.java)
            intent.putExtra(ONE_CLICK_SCENE, oneClickLogin)
            context.startActivity(intent)
        }
    }

    /**
     * Privacy setup runs before the list is configured, so privacyCheckBox is assigned before any
     * item tap can read isPrivacyChecked.
     */
    override fun initUI() {
        setupOneKeyLoginEntry()
        setupPrivacyAgreement()
        setupLoginTypeList()
        updateBackgroundImages()
    }

    private fun handleIntent() {
        // A null intent or a missing extra both give false, which selects the ordinary
        // phone-number scene.
        oneClickLogin = intent?.getBooleanExtra(ONE_CLICK_SCENE, false) ?: false
    }

    private fun initData() {
        viewModel.loadLoginTypes()
    }

    private fun bindClickListeners() {
        ViewClickBinder.bind(binding.assistantIv) {
            RouteNavigator.navigate(this, ImChatUrls.getChatUrl())
            trackClick("assisstant")
        }

        // 底部主登录按钮
        ViewClickBinder.bind(binding.loginPhoneView) {
            // A new bean is built here instead of taking one from the list. In the one-click scene
            // the main button means one-key login, otherwise it means phone-number login.
            selectedLoginType = LoginTypeBean(
                0, "",
                if (oneClickLogin) LoginType.ONE_KEY_LOGIN else LoginType.PHONE_NUM
            )
            trackClick(selectedLoginType!!.loginType.toString())
            // isPrivacyChecked opens the privacy dialog when it fails, and that dialog's agree
            // button resumes through showHintThenLogin. The selection must therefore be stored
            // before this check.
            if (isPrivacyChecked) {
                showHintThenLogin()
            }
        }

        // 手机号登录（oneClickLogin 场景下的文字入口）
        ViewClickBinder.bind(binding.titleText) {
            // titleText is only visible in the one-click scene (setupLoginTypeList hides it
            // otherwise), so this tap always offers phone-number login as the alternative.
            selectedLoginType = LoginTypeBean(0, "", LoginType.PHONE_NUM)
            trackClick(selectedLoginType!!.loginType.toString())
            if (isPrivacyChecked) {
                showHintThenLogin()
            }
        }
    }

    fun observeLoginTypes() {
        // Each emission is prepended to the adapter and then used to place the last-login tip. The
        // !! makes a null list throw.
        viewModel.loginTypesLiveData.observe(this) { loginTypes ->
            loginTypeAdapter.addFirstDataSet(loginTypes)
            showLoginTypeTips(loginTypes!!)
        }
    }

    /**
     * 初始化页面背景图和提示图，大图模式下使用 big 版本
     */
    fun updateBackgroundImages() {
        val bigFont = FontScaleUtils.isBigFont()
        binding.loginBg.setImageResource(
            if (bigFont) R.drawable.wb_login_bg_big else R.drawable.wb_login_bg
        )
        binding.loginTipIv.setImageResource(
            if (bigFont) R.drawable.wb_login_tips_big else R.drawable.wb_login_tips
        )
    }

    /**
     * 检查协议是否已勾选
     */
    private val isPrivacyChecked: Boolean
        get() {
            // Only a visible, unchecked box blocks login; a hidden box lets it through. Blocking
            // also opens the privacy dialog, so this getter has a side effect.
            if (privacyCheckBox.visibility == View.VISIBLE) {
                if (!privacyCheckBox.isChecked) {
                    showPrivacyDialog()
                    return false
                }
            }
            return true
        }

    override fun configTheme() {
        super.configTheme()
        SystemBarUtil.setStatusBarTransparent(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 禁止截屏和录屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // FLAG_SECURE is added before super.onCreate and setContentView, so the window is
        // protected from its first frame.
        super.onCreate(savedInstanceState)
        configTheme()
        setContentView(binding.root)

        // Both listeners registered here are removed in onDestroy.
        AppEventObserveManager.getInstance().registerILoginThirdPartListener(this)
        AppEventObserveManager.getInstance().registerIDialogDismiss(this)

        // Must run before initUI and before the exposure report, because the setup methods and
        // getSceneName both branch on oneClickLogin.
        handleIntent()
        initData()
        initUI()
        bindClickListeners()
        observeLoginTypes()
        TrackEventReporter.reportPageExposure(getSceneName())
    }

    /**
     * Clears flagShown, works out whether the finished login matches the stored clicked type, then
     * picks a flow state. The persistence, apm log and device report at the end run after every
     * branch.
     */
    override fun onLoginSuccess(result: LoginFlowResult) {
        LoginFlowController.flagShown = false
        dismissLoadingDialog()
        dismissLoading()

        var loginTypeMatched = 0
        val loginSpType = AppInfoSpManager.getInstance().loginTypeClick
        // Example: if the stored index is 2 and LoginType.values()[2] has the same name as the
        // presenter's type, the flag becomes 1. A stored -1 leaves it at 0.
        if (loginSpType != -1) {
            loginTypeMatched = if (TextUtils.equals(
                    LoginType.values()[loginSpType].toString(),
                    loginPresenter.loginType.toString()
                )
            ) 1 else 0
        }

        // Any non-zero complete value sends the flow to state 1 and skips all success tracking in
        // this method. The flag is also saved to AppInfoSpManager.
        val needRestoreCompletePage = result.userInfo.completeInfo.complete != 0
        AppInfoSpManager.getInstance().isNeedRestoreCompletePage = needRestoreCompletePage

        if (needRestoreCompletePage) {
            loginFlowController.loginState.setState(1)
            loginFlowController.dispatchLoginState(result)
        } else if (loginPresenter.loginType != LoginType.QQ
            && loginPresenter.loginType != LoginType.WE_CHAT
            || result.userInfo.bindPhone != 0
        ) {
            // 非 QQ/微信登录，或已绑定手机号，直接登录成功
            loginFlowController.loginState.setState(2)
            loginFlowController.dispatchLoginState(result)

            // 上报登录结果
            LoginTrackReporter.trackLoginReport(this, "success", UserSession.getUserId(), "login")

            // One-key login always counts as inland, and phone login depends on isChinaMainland.
            // Every other type reports an empty string.
            val countryType = if (loginPresenter.loginType == LoginType.ONE_KEY_LOGIN) "inland"
                else if (loginPresenter.loginType == LoginType.PHONE_NUM)
                    if (isChinaMainland) "inland" else "oversea"
                else ""

            // The !! throws if the result carries no login type.
            val loginType = result.loginType!!.toString()
            var bindStatus = ""
            var phoneAuth = ""
            // Bind details are reported only for third-party types; phone and one-key logins leave
            // both fields empty. Example: no bound phone, binding enabled and secondary binding
            // enabled gives "no_bound" and "can_skip_user".
            if (loginPresenter.loginType != LoginType.PHONE_NUM
                && loginPresenter.loginType != LoginType.ONE_KEY_LOGIN
            ) {
                bindStatus = if (result.userInfo.bindPhone == 0) "no_bound" else "bound"
                phoneAuth = if (result.userInfo.bindPhone == 0 && LoginManager.getInstance().isBindEnabled) {
                    if (LoginManager.getInstance().isBindSecondaryEnabled) "can_skip_user" else "force_bound_user"
                } else {
                    "without_bound_user"
                }
            }

            LoginTrackReporter.trackLoginSuccess(
                this,
                1,
                countryType,
                loginType,
                "$loginTypeMatched",
                bindStatus,
                phoneAuth
            )
        } else {
            // QQ/微信登录且未绑定手机号
            if (LoginManager.getInstance().isBindEnabled) {
                // When no bind prompt may be shown, the login goes on as normal; the shared
                // success bookkeeping below (SP flags, apm log, device report) runs for every case.
                if (LoginManager.getInstance().checkLoginFrequency()) {
                    // A true frequency check moves straight to state 2. None of the three branches
                    // under isBindEnabled calls trackLoginSuccess.
                    loginFlowController.loginState.setState(2)
                    loginFlowController.dispatchLoginState(result)
                } else if (LoginManager.getInstance().isFbEnabled) {
                    loginFlowController.loginState.setState(3)
                    loginFlowController.dispatchLoginState(result)
                } else {
                    // This is the only branch that dispatches no login state; the phone-bind
                    // screen is shown instead.
                    loginFlowController.showPhoneBind()
                }
            } else {
                loginFlowController.loginState.setState(2)
                loginFlowController.dispatchLoginState(result)

                val loginType = result.loginType!!.toString()
                // The bind fields are fixed, since this branch is only reached for an unbound QQ
                // or WeChat login with binding turned off.
                LoginTrackReporter.trackLoginSuccess(this, 1, "", loginType, "$loginTypeMatched", "no_bound", "without_bound_user")
            }
        }

        val userInfoSPManager = UserInfoSPManager.getInstance()
        userInfoSPManager.setLoginState(1)
        userInfoSPManager.setLastLoginTypeMatched(loginTypeMatched)
        userInfoSPManager.setLoginCountryCode(countryCode)
        AppInfoSpManager.getInstance().setMisc(0)

        WBLogger.logCustom(
            2, "apm", "login",
            "{\"status\":\"success\",\"info\":\"${result.loginType}\"}"
        )

        if (ServerTimeManager.getInstance().isSupported) {
            val d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // Only the day of the month is compared. A report on the 31st followed by a login on
            // the 1st gives a difference of 30 and reports again. Day 4 followed by day 5 gives 1,
            // which is not greater than 1, so nothing is sent.
            if (abs(UserInfoSPManager.getInstance().lastReportDay - d) > 1) {
                TrackEventReporter.reportDeviceInfo(AppInfoSpManager.getInstance().deviceLevel)
                UserInfoSPManager.getInstance().setLastReportDay(d)
            }
        }
    }

    override fun onLoginFail(result: LoginFlowResult) {
        LoginFlowController.flagShown = false
        WBLogger.logCustom(
            2, "apm", "login",
            "{\"status\":\"fail\",\"info\":\"${result.loginType}\",\"code\":${result.resultCode},\"msg\":\"${result.message}\"}"
        )
        dismissLoading()

        // Codes outside these groups open no dialog; they still get the toast below when the
        // message is not empty.
        when (result.resultCode) {
            -51, -11 -> showCountdownErrorDialog(result)
            -50, -10 -> showNetworkErrorDialog(result)
            2026 -> showLoginErrorDialog(result.errorInfo)
        }

        // 上报登录失败
        LoginTrackReporter.trackLoginReport(
            this, "fail", UserSession.getUserId(), "login"
        )

        if (!TextUtils.isEmpty(result.message)) {
            AppToastUtil.show(result.message)
        }
        dismissLoadingDialog()

        val countryType = if (loginPresenter.loginType == LoginType.ONE_KEY_LOGIN) "inland"
            else if (loginPresenter.loginType == LoginType.PHONE_NUM)
                if (isChinaMainland) "inland" else "oversea"
            else ""

        var loginTypeMatched = 0
        // The stored index read here differs from the one onLoginSuccess reads, but it is compared
        // with the presenter's type in the same way.
        val loginSpType = AppInfoSpManager.getInstance().loginLastLastType
        if (loginSpType != -1) {
            loginTypeMatched = if (TextUtils.equals(
                    LoginType.values()[loginSpType].toString(),
                    loginPresenter.loginType.toString()
                )
            ) 1 else 0
        }

        when (result.loginType) {
            LoginType.QQ, LoginType.WE_CHAT -> {
                // The grouping is by result type, but each code maps to a fixed label. For
                // example, -21 always reports "wx", whether the result came from QQ or from
                // WeChat. Unlisted codes report the presenter's type name.
                when (result.resultCode) {
                    -21 -> {
                        LoginTrackReporter.trackImpowerRefuse(this, 1, "wx")
                    }
                    -22 -> {
                        LoginTrackReporter.trackLoginFail(this, 1, countryType, "wx", loginTypeMatched)
                    }
                    -31 -> {
                        LoginTrackReporter.trackImpowerRefuse(this, 1, "tx")
                    }
                    -30 -> {
                        LoginTrackReporter.trackLoginFail(this, 1, countryType, "tx", loginTypeMatched)
                    }
                    else -> {
                        LoginTrackReporter.trackLoginFail(this, 1, countryType, loginPresenter.loginType.toString(), loginTypeMatched)
                    }
                }
            }
            else -> {
                var sAccount = ""
                // One-key and phone logins map to their account labels; every other type reports
                // an empty string.
                when (loginPresenter.loginType) {
                    LoginType.ONE_KEY_LOGIN -> sAccount = "celln_direct"
                    LoginType.PHONE_NUM -> sAccount = "celln"
                    else -> {}
                }
                LoginTrackReporter.trackLoginFail(this, 1, countryType, sAccount, loginTypeMatched)
            }
        }

        // QQ/微信登录失败日志
        when (result.loginType) {
            LoginType.QQ, LoginType.WE_CHAT -> {
                WBLogger.logError("OneClickLoginActivity", "code:" + result.resultCode + ";message" + result.message)
            }
            else -> {}
        }

        // 验证码错误回调
        if (loginPresenter.loginType == LoginType.PHONE_NUM
            && result.resultCode == 20005
        ) {
            // Resets only the first attached verification-code fragment it finds, so the user can
            // enter the code again after the error.
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is FragmentVerificationCode && fragment.isAdded) {
                    fragment.resetCodeBoxes()
                    break
                }
            }
        }
    }

    /**
     * A null result only clears flagShown. QQ and WeChat results report that authorisation was
     * granted, labelled "tx" and "wx".
     */
    override fun onLoginCallback(q: LoginFlowResult?) {
        super.onLoginCallback(q)
        LoginFlowController.flagShown = false
        if (q != null) {
            when (q.loginType) {
                LoginType.QQ -> {
                    LoginTrackReporter.trackImpowerAgree(this, 1, "tx")
                }
                LoginType.WE_CHAT -> {
                    LoginTrackReporter.trackImpowerAgree(this, 1, "wx")
                }
                else -> {}
            }
        }
    }

    /**
     * The page name comes from getSceneName, so every click event carries the scene that was fixed
     * at onCreate.
     */
    fun trackClick(loginType: String) {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName(getSceneName())
            .buttonName(loginType)
            .send()
    }

    override fun clickLoginThird(o: Any?) {
        // The unchecked cast throws ClassCastException for any other type. The bean goes straight
        // to dispatchLoginType, without the privacy check, hint delay, captcha and device check
        // that list taps pass through.
        val loginFlow = o as LoginTypeBean
        selectedLoginType = loginFlow
        dispatchLoginType(loginFlow)
    }

    override fun clickOtherMobileLogin() {
        // 无需处理
    }

    private fun getSceneName(): String {
        return if (oneClickLogin) CELLN_DIRECT_SCENE else LOGIN_DE_SCENE
    }

    private fun dispatchLoginType(loginTypeBean: LoginTypeBean) {
        val loginType = loginTypeBean.loginType
        // loginStep is set before any branch, so every method starts at step 1. The phone dialog's
        // tag is the one onActivityResult looks up.
        loginPresenter.loginStep = 1
        when (loginType) {
            LoginType.ONE_KEY_LOGIN -> startOneKeyLogin(loginTypeBean, loginType)
            LoginType.PHONE_NUM -> {
                WBLoginPhoneDialogFragment.newInstance()
                    .show(supportFragmentManager, "WBLoginPhoneDialog")
            }
            LoginType.WE_CHAT -> startWeChatLogin()
            LoginType.ACCOUNT -> WBLoginAccountDialogFragment.companion.newInstance()
                .show(supportFragmentManager, "WBLoginAccountDialogFra")
            LoginType.QQ -> startQqLogin()
            else -> loginPresenter.login(loginType)
        }
    }

    fun startOneKeyLogin(loginFlow: LoginTypeBean, loginType: LoginType) {
        // Each call returns early when isLoginBlocked is set. setLoginType is applied only after
        // the token request has been started.
        if (isLoginBlocked) return
        showLoading()
        loginPresenter.loginByMobToken(loginFlow.token, "mob", loginFlow.mobOpToken, loginFlow.mobOperator)
        loginPresenter.setLoginType(loginType)
    }

    private fun startWeChatLogin() {
        if (isLoginBlocked) return
        // Checks run in a fixed order: blocked, then network, then app installed. Only the first
        // failure shows a toast.
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error))
            return
        }
        if (!AppInstalledUtils.isWeChatInstalled(this)) {
            showToast(getString(R.string.login_install_weixin_tips))
            return
        }
        // WeChat uses the overload taking Int.MAX_VALUE and true, while QQ below uses the
        // message-only overload.
        showLoadingDialog(Int.MAX_VALUE, resources.getString(R.string.login_logining), true)
        loginPresenter.login(LoginType.WE_CHAT)
        LoginTrackReporter.trackThirdLoginClick(this)
    }

    private fun startQqLogin() {
        if (isLoginBlocked) return
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            showToast(getString(com.zalvotec.business.base.R.string.tips_network_error))
            return
        }
        if (!AppInstalledUtils.isQQInstalled(this)) {
            showToast(getString(R.string.login_install_qq_tips))
            return
        }
        showLoadingDialog(resources.getString(R.string.login_logining))
        loginPresenter.login(LoginType.QQ)
        LoginTrackReporter.trackThirdLoginClick(this)
    }

    fun showLoginTypeTips(loginTypes: List<LoginTypeBean>) {
        val loginSpType = AppInfoSpManager.getInstance().loginLastType
        // Returns when nothing was stored (-1) or when the stored index is past the end of the
        // enum.
        if (loginSpType >= LoginType.values().size || loginSpType == -1) return

        // The children exist only after the list has been laid out, so the work waits for one
        // layout pass. The listener removes itself first so it runs once.
        binding.loginTypeRv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.loginTypeRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val size = loginTypes.size
                for (i in 0 until size) {
                    // Child i is taken to show item i, which holds because the layout manager
                    // disables scrolling. The first child whose type equals the stored one gets
                    // the tip.
                    val currentChild = binding.loginTypeRv.visibility == View.VISIBLE &&
                        binding.loginTypeRv.childCount > i
                    if (currentChild && LoginType.values()[loginSpType] == loginTypes[i].loginType) {
                        positionTipView(binding.loginTypeRv.getChildAt(i))
                        break
                    }
                }
            }
        })
    }

    private fun positionTipView(targetView: View?) {
        try {
            if (targetView != null && targetView.visibility == View.VISIBLE) {
                val location = IntArray(2)
                val params = binding.lastLoginPop.layoutParams as ViewGroup.MarginLayoutParams
                targetView.getLocationInWindow(location)
                // Window coordinates are written straight into margins. Example: a target at x=100
                // with width 60 gives leftMargin 100 + 39 = 139 (60 × 0.66 = 39.6, truncated), and
                // the tip sits 6dp above the target's top.
                params.leftMargin = location[0] + (targetView.width * 0.66f).toInt()
                params.topMargin = location[1] - DensityUtils.dipToPx(this, 6f)
                binding.lastLoginPop.layoutParams = params
                binding.lastLoginPop.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // A failure such as layout params that are not MarginLayoutParams is only printed, and
            // the tip stays hidden.
            e.printStackTrace()
        }
    }

    fun showPrivacyDialog() {
        LoginTrackReporter.trackPrivacyPopup(this, getSceneName())
        var finalText = getString(R.string.one_key_login_agree_privacy)
        var clickText = SpannableString(finalText)
        val serviceClickSpan = ForegroundColorSpan(Color.parseColor("#21DB9E"))
        val privacyClickSpan = ForegroundColorSpan(Color.parseColor("#21DB9E"))

        // The span ranges are fixed offsets into the resource text. Characters 4 to 8 open
        // protocol 0, and the range from length-9 to length-5 opens protocol 1. For a 30-character
        // string that second range is 21 to 25.
        clickText.setSpan(
            BaseFragmentOneKeyLogin.ProtocolSpan(0, WeakReference(this)),
            4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        clickText.setSpan(
            BaseFragmentOneKeyLogin.ProtocolSpan(1, WeakReference(this)),
            clickText.length - 9, clickText.length - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        clickText.setSpan(serviceClickSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        clickText.setSpan(privacyClickSpan, clickText.length - 9, clickText.length - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        DialogBuilder.create(this, supportFragmentManager)
            .setMessage(clickText)
            .setPositiveText(com.zalvotec.business.base.R.string.str_agree)
            .setButtonListeners(
                { _, _ -> trackClick("cancel") },
                { _, _ ->
                    trackClick("agree")
                    // Checking the box fires its change listener, which swaps the drawable and
                    // sends a second "agree_privacy_agreement" click event before login resumes.
                    privacyCheckBox.isChecked = true
                    showHintThenLogin()
                }
            )
            .show()
    }

    private fun showHintThenLogin() {
        val loginFlow = selectedLoginType ?: return
        if (!TextUtils.isEmpty(loginFlow.hintMsg)) {
            AppToastUtil.show(loginFlow.hintMsg)
            // selectedLoginType is read again when the delayed call runs, so another tap within
            // the 2000 ms changes which method starts.
            binding.loginTypeRv.postDelayed({ startLoginByType() }, 2000)
        } else {
            startLoginByType()
        }
    }

    fun startLoginByType() {
        val loginFlow = selectedLoginType ?: return
        val loginType = loginFlow.loginType ?: return
        // Account and phone logins never take this captcha step. Other types need one only when
        // AccountVerifyHelper supports them, and a successful captcha resumes through
        // onTokenReceived into startLogin.
        if (loginType != LoginType.ACCOUNT && loginType != LoginType.PHONE_NUM) {
            if (AccountVerifyHelper.INSTANCE.supportsLogin(loginType.toString())) {
                requestCaptcha(loginType.toString(), REQUEST_CODE_CAPTCHA_LOGIN)
                return
            }
        }
        startLogin()
    }

    private fun startLogin() {
        val loginFlow = selectedLoginType ?: return
        val deviceStatus = PhoneUtils.checkDeviceStatus(this)
        // Any positive device status logs the code, shows a fixed message decoded from Base64 as
        // UTF-8, and stops before any login starts.
        if (deviceStatus > 0) {
            WBLogger.logCustom(
                2, "apm", "login",
                "{\"status\":\"fail\",\"info\":\"${loginFlow.loginType}\",\"code\":$deviceStatus,\"msg\":\"xpos,dug,sig\"}"
            )
            AppToastUtil.show(String(Base64.decode("5oKo5b2T5YmN6K6+5aSH5byC5bi477yM6K+35pu05o2i6K6+5aSH5bCd6K+V", Base64.DEFAULT), Charsets.UTF_8))
            return
        }
        // One-key login goes through loginFlowController instead of dispatchLoginType.
        if (loginFlow.loginType == LoginType.ONE_KEY_LOGIN) {
            loginFlowController.startLogin()
        } else {
            dispatchLoginType(loginFlow)
        }
    }

    fun onTokenReceived(result: CaptchaResult?) {
        val captcha = AccountVerifyHelper.INSTANCE.captchaResultToJson(result)
        // The stored request code routes the token. The login code resumes startLogin, and the
        // dialog codes are forwarded to every attached WBLoginBaseDialogFragment. A cancel of a
        // dialog-code request arrives here as a null result; a cancelled login request does not.
        when (requestCode) {
            REQUEST_CODE_CAPTCHA_LOGIN -> {
                // The token is stored on the presenter before startLogin is retried. The retry
                // repeats the device check but not the captcha.
                loginPresenter.setCaptchaToken(captcha)
                startLogin()
            }
            REQUEST_CODE_CAPTCHA_ACCOUNT, REQUEST_CODE_CAPTCHA_DIALOG,
            REQUEST_CODE_CAPTCHA_PHONE, REQUEST_CODE_CAPTCHA_OTHER -> {
                // Every attached dialog fragment of the base type receives the token, not just the
                // first one found.
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is WBLoginBaseDialogFragment<*> && fragment.isAdded) {
                        fragment.onTokenReceived(requestCode, captcha)
                    }
                }
            }
        }
    }

    /**
     * 配置页面支持的登录方式列表（RecyclerView，横排）
     */
    fun setupLoginTypeList() {
        if (oneClickLogin) {
            binding.titleText.visibility = View.VISIBLE
            val oneKeyLoginInfo = LoginManager.getInstance().customConfig
            // A null customConfig leaves the title text null.
            binding.titleText.text = oneKeyLoginInfo?.securityPhone
            binding.loginPhoneTv.setText(R.string.one_key_login_button)
        } else {
            binding.titleText.visibility = View.GONE
            binding.loginPhoneTv.setText(R.string.login_str_phone_login)
        }

        loginTypeAdapter.setItemFactory(object : ItemViewFactory<LoginTypeBean> {
            // There is a single view type, so every item is built as a WBLoginTypeRvItem.
            override fun getItemViewType(position: Int, item: LoginTypeBean): Int = 0
            override fun createViewModel(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BaseItemViewModel<LoginTypeBean> = WBLoginTypeRvItem(this@WBLoginActivity)
        })
        // List taps follow the same path as the bottom buttons: store the selection, track, check
        // privacy, then showHintThenLogin.
        loginTypeAdapter.setItemClickListener { itemViewModel, loginTypeBean, position ->
            selectedLoginType = loginTypeBean
            trackClick(loginTypeBean.loginType.toString())
            if (isPrivacyChecked) {
                showHintThenLogin()
            }
        }
        binding.loginTypeRv.addItemDecoration(
            LinearSpaceItemDecoration(
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(20),
                0
            )
        )
        // Scrolling is disabled in both directions, so all children stay laid out in item order,
        // which showLoginTypeTips relies on.
        binding.loginTypeRv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.loginTypeRv.adapter = loginTypeAdapter
    }

    /**
     * 配置底部协议复选框和协议文字
     */
    fun setupPrivacyAgreement() {
        binding.privacyLayout.let {
            // The !! throws if the privacy layout has no checkbox with this id.
            privacyCheckBox = it.root.findViewById<AppCompatCheckBox>(R.id.cyrabex_user_protocol_checkbox)!!
            val cb = privacyCheckBox
            val layoutTop = cb.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutTop != null) {
                layoutTop.topMargin = DensityUtils.dp2px(1)
                cb.layoutParams = layoutTop
            }
            cb.setBackgroundResource(0)
            val p = DensityUtils.dp2px(4)
            cb.setPadding(p, p, p, p)
            // Unchecking only swaps the drawable. The click event is sent only on checking,
            // including the programmatic check made by showPrivacyDialog.
            cb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    cb.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.one_key_login_checkbox_uncheck_light, 0, 0, 0
                    )
                    return@setOnCheckedChangeListener
                }
                cb.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.one_key_login_checkbox, 0, 0, 0
                )
                trackClick("agree_privacy_agreement")
            }
            val tvProtocol = it.root.findViewById<TextView>(R.id.tv_user_protocol)
            tvProtocol?.let { tvUserProtocol ->
                val oneKeyLoginInfo = LoginManager.getInstance().customConfig
                // A null config or name becomes an empty string, so the span ranges below still
                // work.
                val protocolText = oneKeyLoginInfo?.privacyName?.let { text ->
                    text.trim().toString()
                } ?: ""
                var clickText: SpannableString? = null
                val finalText = getString(R.string.one_key_login_user_protocol)
                clickText = SpannableString(finalText)
                if (oneClickLogin) {
                    val protocolFinalText =
                        getString(R.string.one_key_login_user_protocol2, protocolText)
                    clickText = SpannableString(protocolFinalText)
                    // The name span covers characters 2 up to name length + 2. For example, a
                    // 6-character name gives 2 to 8.
                    clickText.setSpan(
                        BaseFragmentOneKeyLogin.ProtocolSpan(3, WeakReference(this)),
                        2, protocolText.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    clickText.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        2, protocolText.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    clickText.setSpan(
                        BoldCharacterStyle(),
                        2, protocolText.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                // Three tail ranges get a click span, black colour and bold. For a 40-character
                // text, protocol 0 covers 29 to 33 and protocol 1 covers the last four characters,
                // 36 to 40.
                clickText.setSpan(
                    BaseFragmentOneKeyLogin.ProtocolSpan(0, WeakReference(this)),
                    clickText.length - 11, clickText.length - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                clickText.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    clickText.length - 11, clickText.length - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                clickText.setSpan(
                    BoldCharacterStyle(),
                    clickText.length - 11, clickText.length - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                clickText.setSpan(
                    BaseFragmentOneKeyLogin.ProtocolSpan(1, WeakReference(this)),
                    clickText.length - 4, clickText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                clickText.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    clickText.length - 4, clickText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                clickText.setSpan(
                    BoldCharacterStyle(),
                    clickText.length - 4, clickText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvUserProtocol.text = clickText
                // Without LinkMovementMethod the ProtocolSpan click spans would not receive taps.
                tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
            }
            // Because the box is made visible here, isPrivacyChecked enforces the check on every
            // tap handled by this class.
            it.root.visibility = View.VISIBLE
            privacyCheckBox.visibility = View.VISIBLE
        }
    }

    fun setupOneKeyLoginEntry() {
        // The button is shown only in debug builds. It looks up the main provider through ARouter
        // and calls exitMain, and does nothing if the lookup gives no IWBMainProvider.
        if (AppEnvConfig.isDebugEnabled) {
            binding.testDomainBtn.visibility = View.VISIBLE
            binding.testDomainBtn.setOnClickListener {
                val autoWbmainService = ARouter.getInstance()
                    .build("/wbmain/provider")
                    .navigation() as? IWBMainProvider
                autoWbmainService?.exitMain(this)
            }
        } else {
            binding.testDomainBtn.visibility = View.GONE
        }
    }

    fun requestCaptcha(captcha: String?, requestCode: Int) {
        // The field is written before verification starts. The cancel callback tests the parameter
        // captured at call time, while onTokenReceived reads the field, which a later request may
        // have replaced.
        this.requestCode = requestCode
        AccountVerifyHelper.INSTANCE.verifyCaptcha(captcha, object : CaptchaCallback {
            override fun onSuccess(result: CaptchaResult?) {
                onTokenReceived(result)
            }

            override fun onCancel() {
                if (requestCode != REQUEST_CODE_CAPTCHA_LOGIN) onTokenReceived(null)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the phone dialog, found by the tag used in
        // dispatchLoginType.
        val fragment = supportFragmentManager.findFragmentByTag("WBLoginPhoneDialog")
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppEventObserveManager.getInstance().unRegisterILoginThirdPartListener(this)
        AppEventObserveManager.getInstance().unRegisterIDialogDismisses()
    }

    override fun onDismiss(fragment: DialogFragment?) {
        // The activity finishes only when a dialog with this simple class name is dismissed and
        // the back stack is empty. A null fragment throws on the !!.
        if (TextUtils.equals(
                fragment!!.javaClass.simpleName,
                "ForbiddenDeviceDialogFragment"
            )
            && supportFragmentManager.backStackEntryCount == 0
        ) {
            finish()
        }
    }
}
