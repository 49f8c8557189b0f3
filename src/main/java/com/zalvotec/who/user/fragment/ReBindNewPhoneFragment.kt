/*
 * Lets the user enter a new phone number and country code, and enables the next button only when
 * the number passes a check. Each input change goes through updatePhoneState, which shows or hides
 * the clear icon, sets the button state and switches the field's size and typeface. The country
 * code comes back from a routed picker in onActivityResult, which stores it in the view model,
 * shows it in titleTv and checks the current number again. A click on the next button stores the
 * number in viewModel.smsCode before sendBindSms, and a true bindResult posts status 3 to the view
 * model.
 */
package com.zalvotec.who.user.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.who.user.R
import com.zalvotec.who.user.databinding.FragmentRebindNewPhoneBinding
import com.zalvotec.who.user.viewmodel.PhoneAuthViewModel
import java.util.regex.Pattern
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.ViewClickBinder

class ReBindNewPhoneFragment : BaseMvvmFragment<FragmentRebindNewPhoneBinding, PhoneAuthViewModel>() {

    companion object Factory {
        const val REQUEST_COUNTRY_CODE = 100
        const val TAG = "ReBindNewPhoneFragment"

        fun create(): ReBindNewPhoneFragment {
            return ReBindNewPhoneFragment()
        }
    }

    /**
     * The rule depends on the country code shown in titleTv. For the code equal to
     * m_user_str_china_code, only 11 characters that pass isValidPhone enable the button, and a
     * failing 11-character value also shows an error toast. For any other code, six or more digits
     * are enough: 12345 stays disabled and 123456 enables it. Text size is 15 sp when the field is
     * empty and 20 sp otherwise.
     */
    private fun updatePhoneState(phoneNum: String) {
        val tf = binding.editNumber.paint.typeface
        val tf1 = Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Black.ttf");
        val len = phoneNum.length
        if (len > 0) {
            binding.deleteImage.visibility = View.VISIBLE
            if (isChinaCode(binding.titleTv.text.toString())) {
                if (len != 11) {
                    setNextButtonEnabled(false)
                } else {
                    if (isValidPhone(phoneNum)) {
                        setNextButtonEnabled(true)
                    } else {
                        setNextButtonEnabled(false)
                        val phone_error = resources.getString(R.string.m_user_str_phone_error)
                        showToast(phone_error)
                    }
                }
            } else {
                if (len < 6) {
                    setNextButtonEnabled(false)
                } else {
                    if (isAllDigits(phoneNum)) {
                        setNextButtonEnabled(true)
                    } else {
                        setNextButtonEnabled(false)
                    }
                }
            }
        } else {
            binding.deleteImage.visibility = View.GONE
            setNextButtonEnabled(false)
        }
        binding.editNumber.textSize = if (len == 0) 15.0f else 20.0f
        binding.editNumber.setTypeface(if (len == 0) tf else tf1)
    }

    private fun isChinaCode(code: String?): Boolean {
        val china_code = resources.getString(R.string.m_user_str_china_code)
        return TextUtils.equals(code, china_code)
    }

    /**
     * The star also matches an empty string, but this is only reached with six or more characters.
     */
    private fun isAllDigits(text: String?): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(text)
        return matcher.matches()
    }

    /**
     * Needs exactly 11 digits beginning with 1; the pattern is compiled again on each call.
     */
    private fun isValidPhone(text: String?): Boolean {
        val pattern = Pattern.compile("^1[0-9]{10}$")
        val matcher = pattern.matcher(text)
        return matcher.matches()
    }

    /**
     * Enabled uses the bg_fdf106_25dp drawable and black text. Disabled takes the skin's muted
     * drawable and sets a skin tag, so applySkin picks the text colour for the current skin.
     */
    private fun setNextButtonEnabled(enabled: Boolean) {
        if (enabled) {
            val drawable = R.drawable.bg_fdf106_25dp
            binding.smsCodeTv.setBackgroundResource(drawable)
            binding.smsCodeTv.setTextColor(Color.BLACK)
            binding.smsCodeTv.isEnabled = true
        } else {
            val drawable = SkinManager.getInstance().getResourceManager().getDrawable("bg_f6f8fa_25dp")
            binding.smsCodeTv.background = drawable
            binding.smsCodeTv.setTag(
                com.cyrabex.wbskin.R.id.skin_tag_id,
                resources.getString(com.zalvotec.business.base.R.string.base_skin_user_bind_next_text_color)
            )
            SkinManager.getInstance().applySkin(binding.smsCodeTv)
            binding.smsCodeTv.isEnabled = false
        }
    }


    override fun initViewModel(): PhoneAuthViewModel {
        return ViewModelProvider(requireActivity()).get(PhoneAuthViewModel::class.java)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_rebind_new_phone
    }

    override fun initLoading() {

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        // A null contentIfNotHandled is ignored, and only a true result posts status 3.
        viewModel.bindResult.observe(this, Observer {
            it.contentIfNotHandled?.let {
                if (it) {
                    viewModel.postStatus(3)
                }
            }
        })
    }

    override fun loadData(refresh: Boolean) {
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            viewModel.defaultCountryCode = data.getStringExtra("code") ?: viewModel.defaultCountryCode
            if (requestCode == REQUEST_COUNTRY_CODE) {
                if (!TextUtils.isEmpty(viewModel.defaultCountryCode)) {
                    binding.titleTv.text = viewModel.defaultCountryCode
                    val phoneNum = binding.editNumber.phoneNum
                    updatePhoneState(phoneNum)
                }
            }
        }
    }

    /**
     * The next button starts disabled until the input listener reports a number that passes
     * updatePhoneState. Only the trimmed number is checked; the listener's other two arguments are
     * not used.
     */
    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(binding.root)
        ViewClickBinder.onClick(binding.codeLayout) {
            ARouter
                    .getInstance()
                    .build("/personal/countryCode")
                    .navigation(requireActivity(), REQUEST_COUNTRY_CODE)
        }
        ViewClickBinder.onClick(binding.deleteImage) {
            binding.editNumber.setText("")
        }
        // smsCode holds the entered phone number here. ReBindCodeFragment reads it from the same
        // activity-scoped view model for its tips text and for bindPhone.
        ViewClickBinder.onClick(binding.smsCodeTv) {
            val phoneNum = binding.editNumber.phoneNum
            viewModel.smsCode = phoneNum
            viewModel.sendBindSms(viewModel.defaultCountryCode, viewModel.smsCode)
        }
        setNextButtonEnabled(false)
        binding.editNumber.setOnPhoneInputListener { isLegal, phoneAfter, phoneNumTrim ->
            updatePhoneState(phoneNumTrim)
        }
    }

}
