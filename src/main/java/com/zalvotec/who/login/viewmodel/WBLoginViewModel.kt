/*
 * Drives the login screen: it loads the selectable login types from the server, sends an SMS code
 * through Passport and publishes the outcome, and runs a one-second resend countdown. Each state
 * is held in a private MutableLiveData and exposed read-only, so only this class writes it.
 * sendCodeWithFragment either hands the code request to the fragment or falls back to sendSmsCode,
 * whose callback sets loginResult, shows a toast, records statistics and closes the dialog opened
 * before the request. The countdown reschedules itself on a main-thread Handler until it passes
 * zero, and cancelCountDown clears every pending tick.
 */
package com.zalvotec.who.login.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.passport.Passport
import com.zalvotec.passport.Callback
import com.zalvotec.who.login.bean.LoginPageConf
import com.zalvotec.who.login.fragment.WBLoginBaseDialogFragment
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean
import unnamed.LoginApiClient
import unnamed.HttpResultCallback
import unnamed.PassportAlarmReporter
import unnamed.LoginTrackReporter
import unnamed.LoginTypeUtils
import unnamed.PhoneUtils
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil
import unnamed.AccountVerifyHelper

/**
 * 登录页面的ViewModel，负责发送短信验证码、记录登录结果的State/LiveData
 */
class WBLoginViewModel : BaseMvvmViewModel<BaseRepository>() {
    /**
     * Starts with the built-in default types, so observers have a list before, or without, a
     * server response.
     */
    private val loginTypes : MutableLiveData<List<LoginTypeBean>> = MutableLiveData(LoginTypeUtils.getDefaultLoginTypes())
    val loginTypesLiveData: LiveData<List<LoginTypeBean>> = loginTypes

    /**
     * First is true when Passport returned status 0; second is the returned message, or empty when
     * it was null.
     */
    private val loginResult : MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    val loginResultLiveData: LiveData<Pair<Boolean, String>> = loginResult

    private val countDown: MutableLiveData<Int> = MutableLiveData()
    val countDownLiveData: LiveData<Int> = countDown

    /**
     * Bound to the main looper, so ticks run on the main thread, where setting LiveData.value is
     * allowed.
     */
    private val timeCountDownHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun loadLoginTypes() {
        val subscribe = LoginApiClient.getLoginApi()
            .getLoginPageConf()
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(object : HttpResultCallback<LoginPageConf>() {
                // A null body or an empty type list keeps the current list; onFail and onException
                // leave it unchanged too.
                override fun onSuccess(data: LoginPageConf?, msg: String?) {
                    data?.let {conf ->
                        if (conf.loginTypes.size > 0) {
                            // The server list is passed through withAccountLoginType before it
                            // replaces the current value.
                            val types = LoginTypeUtils.fromServerLoginTypes(conf.loginTypes)
                            loginTypes.value = LoginTypeUtils.withAccountLoginType(types)
                        }
                    }
                }

                override fun onException(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun onFail(resultCode: Int, msg: String?, data: LoginPageConf?) {

                }
            })
        mCompositeSubscription.add(subscribe)
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(countryCode: String, mobile: String, extraString: String = "") {
        // Only the mobile number is checked here; an empty country code is still sent on.
        if(TextUtils.isEmpty(mobile)) {
            AppToastUtil.showRes(com.zalvotec.who.login.R.string.login_please_input_phone)
            return
        }
        showDialog()

        // Runs for both outcomes, so the dismissDialog at its end balances the showDialog above.
        var callback = Callback<Void> { status, data, message ->
            loginResult.value = Pair(status == 0, message ?: "")
            if (status == 0) {
                AppToastUtil.show(message ?: "")
            } else {
                if (TextUtils.isEmpty(message)) {
                    AppToastUtil.showRes(R.string.request_failed)
                } else {
                    AppToastUtil.show(message!!)
                }
                // Reported only for a non-zero status, while the statistics below count every
                // attempt, successful or not.
                PassportAlarmReporter.reportFailure("sms", status, "register")
            }
            // 统计发送次数
            if (PhoneUtils.isMainlandAreaCode(countryCode)) {
                LoginTrackReporter.trackCellnLoginGetCode(WBContext.getContext(), 1, "inland")
            } else {
                LoginTrackReporter.trackCellnLoginGetCode(WBContext.getContext(), 1, "oversea")
            }

            dismissDialog()
        }

        // The number is plain concatenation, e.g. "86" and "123" give "86123"; the default empty
        // extraString selects unbindPlatform, any other value rebindPlatform.
        if (TextUtils.isEmpty(extraString)) {
            Passport.unbindPlatform(countryCode + mobile, callback)
        } else {
            Passport.rebindPlatform(countryCode + mobile, extraString, callback)
        }
    }

    /**
     * Unlike sendSmsCode, this also rejects an empty country code.
     */
    internal fun sendCodeWithFragment(fragment: WBLoginBaseDialogFragment<*>, countryCode: String, mobile: String, position: Int) {
        if(TextUtils.isEmpty(mobile) || TextUtils.isEmpty(countryCode)) {
            AppToastUtil.showRes(com.zalvotec.who.login.R.string.login_please_input_phone)
            return
        }
        // When the helper supports this country code, no request is made here; the fragment
        // receives the helper's key and the caller's position.
        if (AccountVerifyHelper.INSTANCE.supportsSendVcode(countryCode)) {
            val smsType = AccountVerifyHelper.INSTANCE.getSendVcodeKey(countryCode)
            fragment.notifyLoginActivity(smsType, position)
        } else {
            // Uses the default extraString, so this path always goes through unbindPlatform.
            sendSmsCode(countryCode, mobile)
        }
    }

    /**
     * Overwrites the last result with (false, "") rather than clearing it, so observers receive it
     * like a failure with no message.
     */
    fun resetLoginResult() {
        loginResult.value = Pair(false, "")
    }

    /**
     * Publishes start, then one value per second down to 0; e.g. start 3 emits 3, 2, 1, 0, and the
     * follow-up call with -1 ends the chain. A negative start does nothing.
     */
    fun startCountDown(start: Int) {
        if (start < 0) return
        countDown.value = start
        timeCountDownHandler.postDelayed(
            Runnable { tickCountDown(start) }, 1000
        )
    }

    /**
     * Each tick re-enters startCountDown, which posts the next tick, so the chain exists only in
     * the Handler queue.
     */
    private fun tickCountDown(start: Int) {
        startCountDown(start - 1)
    }

    /**
     * Removes every pending callback on this Handler, stopping the chain; countDownLiveData keeps
     * its last value.
     */
    fun cancelCountDown() {
        timeCountDownHandler.removeCallbacksAndMessages(null)
    }

}
