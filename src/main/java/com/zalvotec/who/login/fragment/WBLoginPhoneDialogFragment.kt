/*
 * Phone-number login dialog. The input listener turns the SMS button on only for a plausible
 * number. The button stores the country code and number and asks the view model for a code under
 * request 1002. A token that arrives for 1002 then triggers sendSmsCode. A true result on
 * loginResultLiveData opens the verification-code dialog once, and the country code is replaced by
 * the value returned from a routed picker through onActivityResult.
 */
package com.zalvotec.who.login.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.FragmentLoginPhoneBinding
import unnamed.AppPageUrls
import unnamed.LoginTrackReporter
import unnamed.PhoneUtils
import unnamed.RouteNavigator
import unnamed.AppToastUtil
import unnamed.UrlBuilder
import unnamed.ViewClickBinder

internal class WBLoginPhoneDialogFragment : WBLoginBaseDialogFragment<FragmentLoginPhoneBinding>() {

    companion object {
        const val dialogTag = "WBLoginPhoneDialog"
        /**
         * Passed to navigateForResult and matched again in onActivityResult.
         */
        const val requestCountryCode = 0x01

        fun newInstance(): WBLoginPhoneDialogFragment {
            val fragment = WBLoginPhoneDialogFragment()
            return fragment
        }
    }

    /**
     * Used until the picker returns a code, and overwritten from countryCodeTv on each SMS button
     * tap.
     */
    private var countryCode: String = "+86"
    private var phoneNumber: String = ""
    /**
     * Last non-null token received for 1002, handed to the verification-code dialog.
     */
    private var verifyToken: String? = null


    override fun getContentViewId(): Int = R.layout.fragment_login_phone

    override fun initView() {
        // Keeps the field's original typeface so the listener can switch back to it from the asset
        // font.
        val typeFace = binding.inputPhoneEt.paint.typeface
        val tTypeFace = Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Black.ttf")
        LoginTrackReporter.trackEnterCellnNew(context)
        binding.apply {
            // isNationalPhone is compared as an integer. With a China code the button needs
            // exactly 11 and a valid China number; otherwise it needs at least 6 and a valid
            // overseas number. For example, 10 with a China code leaves the button off.
            inputPhoneEt.setOnPhoneInputListener { state, isNationalPhone, msg ->
                if (state) {
                    phoneClearIv.visibility = View.VISIBLE
                    if (PhoneUtils.isChinaCountryCode(countryCodeTv.text.toString())) {
                        if (isNationalPhone != 11) {
                            updateSubmitButton(false)
                        } else {
                            if (PhoneUtils.isValidChinaPhone(msg)) {
                                updateSubmitButton()

                            } else {
                                // An invalid number at 11 only shows a toast, and the button keeps
                                // whatever state it already had.
                                AppToastUtil.show(resources.getString(R.string.login_str_phone_error))
                            }
                        }
                    } else {
                        if (isNationalPhone < 6) {
                            updateSubmitButton(false)
                        } else {
                            if (PhoneUtils.isValidOverseasPhone(msg)) {
                                updateSubmitButton()
                            } else {
                                updateSubmitButton(false)
                            }
                        }
                    }

                } else {
                    phoneClearIv.visibility = View.GONE
                    updateSubmitButton(false)
                }
                // Zero restores the 15f size and the original typeface; any other value uses 20f
                // and the asset font.
                binding.inputPhoneEt.textSize = if (isNationalPhone == 0) 15f else 20f
                binding.inputPhoneEt.typeface = if (isNationalPhone == 0) typeFace else tTypeFace
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initClickListener() {
        binding.apply {
            ViewClickBinder.bindClick(closeIv) {
                KeyboardUtils.hideKeyboard(binding.inputPhoneEt, context)
                dismissAllowingStateLoss()
            }
            ViewClickBinder.bindClick(countryCodeTv) {
                // Opens the country-code page as a dialog; its pick comes back through
                // onActivityResult under requestCountryCode.
                val url = UrlBuilder.build("cyrabex://${AppPageUrls.HOST}/personal/countryCode", mapOf("showAsDialog" to "true"))
                RouteNavigator.navigateForResult(context, url, requestCountryCode)
            }
            ViewClickBinder.bindClick(phoneClearIv) {
                inputPhoneEt.setText("")
            }
            ViewClickBinder.bindClick(smsCodeTv) {
                // Captured at tap time so onTokenReceived sends the SMS for the number shown when
                // the code was requested.
                countryCode = countryCodeTv.text.toString()
                phoneNumber = binding.inputPhoneEt.phoneNum
                viewModel.sendCodeWithFragment(this@WBLoginPhoneDialogFragment, countryCode, phoneNumber, 1002)
                LoginTrackReporter.trackCellnLoginGetCode(context, 1, if (PhoneUtils.isChinaCountryCode(countryCodeTv.text.toString())) "inland" else "oversea")
            }
        }
    }

    /**
     * Clickability, not isEnabled, gates the button; calling with no argument turns it on.
     */
    fun updateSubmitButton(enable: Boolean = true) {
        binding.smsCodeTv.apply {
            isClickable = enable
            paint.isFakeBoldText = enable
            if (enable) {
                setBackgroundResource(R.drawable.bg_one_key_login_btn_yellow)
                setTextColor(Color.parseColor("#000000"))
            } else {
                setBackgroundResource(R.drawable.bg_login_other_type_light)
                setTextColor(ResourcesCompat.getColor(resources, com.zalvotec.business.base.R.color.text_t8_color_light, null))
            }
        }
    }

    override fun onTokenReceived(requestCode: Int, token: String?) {
        // Only 1002 matches the SMS button's request. A null token is ignored and keeps the
        // previous verifyToken.
        if (requestCode == 1002) {
            if (token != null) {
                this.verifyToken = token
                // A hidden dialog or an empty token, number or country code stores the token but
                // sends nothing.
                if (isVisible && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(
                        countryCode
                    )
                ) {
                    viewModel.sendSmsCode(countryCode, phoneNumber, token)
                }
            }
        }
    }

    override fun initViewModelObserver() {
        super.initViewModelObserver()
        viewModel.loginResultLiveData.observe(this) {
            // Only the Boolean part is read; true means success.
            it as Pair<Boolean, String>
            if (it.first) {
                KeyboardUtils.hideKeyboard(binding.inputPhoneEt, context)
                // The tag check stops a repeated success value from stacking a second
                // verification-code dialog.
                if (parentFragmentManager.findFragmentByTag("WBLoginVerificationCode") == null) {
                    WBLoginVerificationCodeDialogFragment.create(
                        binding.countryCodeTv.text.toString(),
                        binding.inputPhoneEt.phoneNum,
                        verifyToken
                    ).show(parentFragmentManager, "WBLoginVerificationCode")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCountryCode && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("code")
            // A missing or empty code leaves the current country code in place.
            if (isVisible && !TextUtils.isEmpty(code)) {
                binding.countryCodeTv.text = code
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model belongs to the activity and outlives this dialog, so its countdown and
        // login result are reset here for the next dialog that uses it.
        viewModel.cancelCountDown()
        viewModel.resetLoginResult()
    }


    // Redmi K30 only: transparent dialog window background while resumed, white while paused
    override fun onResume() {
        super.onResume()
        if (TextUtils.equals(Build.MODEL, "Redmi K30"))
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onPause() {
        super.onPause()
        if (TextUtils.equals(Build.MODEL, "Redmi K30"))
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
