/*
 * Runs the nickname step of the profile-completion flow. A text watcher keeps Next disabled and
 * grey while the input is empty, and yellow with black text once it has any text. A focus listener
 * swaps the side icon between a clear icon and a random icon, so the same tap either clears the
 * text or asks for a random name. Next stores the typed text as the shared view model's nickname
 * and submits, skip submits an empty nickname, and back pops to the hidden gender step. A random
 * name comes from Passport when its flag is on, or otherwise from an Rx request; both paths use
 * one callback.
 */
package com.zalvotec.who.login.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.passport.Passport
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.FragmentCompleteUsernameBinding
import com.zalvotec.who.login.viewmodel.CompleteUserInfoViewModel
import unnamed.LoginApiClient
import unnamed.TrackEventReporter
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import unnamed.ToastUtil
import unnamed.ViewClickBinder

/**
 * Nickname step; the typed name is written into the view model's nickname field and submitted from
 * here.
 */
class CompleteUserNameFragment : BaseMvvmFragment<FragmentCompleteUsernameBinding, CompleteUserInfoViewModel>() {

    companion object Factory {

        const val EVENT_NICKNAME_SET = "nickname_set"
        fun newInstance(): CompleteUserNameFragment {
            val args = Bundle()
            val fragment = CompleteUserNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the skin drawable is first looked up when the input first becomes empty.
     */
    private val disabledBackground: Drawable by lazy {
        SkinManager.getInstance().getSkinResources().getDrawable("bg_login_other_type")
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached. It is first read in
     * setupNameInput, after the view exists. It holds a resolved colour value, using the white
     * resource in night mode and the black one otherwise.
     */
    private val disabledTextColor: Int by lazy {
        if (SkinManager.getInstance().isNightMode())
            requireContext().getColor(com.zalvotec.business.base.R.color.white_30bg) else requireContext().getColor(com.zalvotec.business.base.R.color.black_30bg)
    }

    /**
     * Unlike disabledTextColor, this holds a resource id and not a colour. setupNameInput turns it
     * into a colour with resources.getColor.
     */
    private val hintColor: Int by lazy {
        if (SkinManager.getInstance().isNightMode()) com.zalvotec.business.base.R.color.color_404040 else com.zalvotec.business.base.R.color.color_BFBFBF
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_complete_username
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewModel(): CompleteUserInfoViewModel {
        return ViewModelProvider(
            requireActivity()
        ).get(CompleteUserInfoViewModel::class.java)
    }

    override fun initViewObservable() {
    }

    override fun loadData(reload: Boolean) {
    }

    override fun initLoading() {
    }

    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(view)

        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.backIv.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            binding.skipTv.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        setupNameInput()
        // A tap on empty space hides the keyboard and clears focus, which also turns the side icon
        // back into the random icon.
        ViewClickBinder.setOnClick(binding.root) { v -> onRootClick(v) }
        ViewClickBinder.setOnClick(binding.randomOneIcon) { v -> onRandomClick(v) }
        ViewClickBinder.setOnClick(binding.backIv) { v -> onBackClick(v) }
        ViewClickBinder.setOnClick(binding.skipTv) { v -> onSkipClick(v) }
        ViewClickBinder.setOnClick(binding.nextBtn) { v -> onNextClick(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackEventReporter.reportPageExposure(EVENT_NICKNAME_SET)
    }

    private fun onRootClick(v: Void?) {
        hideKeyboard()
    }

    /**
     * Clearing the text leaves focus in place, so the clear icon stays. The empty text then
     * disables Next through the watcher.
     */
    private fun onRandomClick(v: Void?) {
        // While the input has focus the icon acts as a clear button
        if (binding.usernameEt.hasFocus()){
            binding.usernameEt.setText("")
            return
        }
        TrackEventReporter.reportPageClick(EVENT_NICKNAME_SET, "refresh")
        requestRandomName()
    }

    private fun onBackClick(v: Void?) {
        // Pops the transaction that added this step, which shows the hidden gender fragment; its
        // onHiddenChanged then reports its exposure again.
        parentFragmentManager.popBackStack()
    }

    /**
     * Submits an empty nickname, whatever is in the input.
     */
    private fun onSkipClick(v: Void?) {
        TrackEventReporter.reportPageClick(EVENT_NICKNAME_SET, "skip")
        viewModel.nickname = ""
        viewModel.submitUserInfo()
    }

    /**
     * The typed text is stored before submitUserInfo runs, and the click event carries
     * viewModel.nickname as its detail parameter.
     */
    private fun onNextClick(v: Void?) {
        viewModel.nickname = binding.usernameEt.text.toString()
        viewModel.submitUserInfo()
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName(EVENT_NICKNAME_SET)
            .buttonName("start_play")
            .putParam("detail", viewModel.nickname)
            .send()
    }

    /**
     * Only the text colour is set here. The enabled state and the background follow the text from
     * the first edit onward. For example, typing "a" turns the button yellow and enabled, and
     * deleting back to empty brings back disabledBackground and disables it.
     */
    fun setupNameInput() {
        binding.nextBtn.setTextColor(disabledTextColor)
        binding.usernameEt.setHintTextColor(resources.getColor(hintColor))
        binding.usernameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.nextBtn.isEnabled = false
                    binding.nextBtn.background = disabledBackground
                    binding.nextBtn.setTextColor(disabledTextColor)
                } else {
                    binding.nextBtn.isEnabled = true
                    binding.nextBtn.setBackgroundResource(R.drawable.bg_one_key_login_btn_yellow)
                    binding.nextBtn.setTextColor(Color.BLACK)
                }
            }
        })

        // Looked up once and captured by the focus listener, so every loss of focus puts back the
        // same drawable.
        val randomNormalIcon = SkinManager.getInstance().getSkinResources().getDrawable("ic_user_name_random")

        binding.usernameEt.setOnFocusChangeListener { v, hasFocus ->
            onNameFocusChanged(randomNormalIcon, v, hasFocus)
        }

        binding.usernameEt.setOnEditorActionListener { v, actionId, event ->
            onNameEditorAction(v, actionId, event)
        }
    }

    /**
     * Every case other than the input gaining focus, including loss of focus, shows the random
     * icon.
     */
    private fun onNameFocusChanged(randomNormalIcon: Drawable?, v: View, hasFocus: Boolean) {
        if (v == binding.usernameEt && hasFocus) {
            binding.randomOneIcon.setImageResource(R.drawable.ic_user_name_clear)
        } else {
            binding.randomOneIcon.setImageDrawable(randomNormalIcon)
        }
    }

    /**
     * Consumes only the Done action. Any other action returns false, so the default handling still
     * runs.
     */
    private fun onNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Clearing focus as well as hiding the keyboard makes the focus listener switch the icon back
     * to random.
     */
    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.usernameEt, WBContext.getContext())
        binding.usernameEt.clearFocus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            TrackEventReporter.reportPageExposure(EVENT_NICKNAME_SET)
        }
    }

    /**
     * Both callbacks return early once the fragment is no longer added, because they use binding.
     * A null or empty name leaves the input as it is. Otherwise the text is replaced and the
     * cursor moved to the end, and the watcher then enables Next. On failure a toast shows desc
     * only if it is non-empty, and exceptions are ignored.
     */
    fun requestRandomName() {
        val callback = object : HttpResultCallback<String>() {
            override fun onSuccess(data: String?, msg: String?) {
                if (!isAdded) return
                if (!TextUtils.isEmpty(data)) {
                    binding.usernameEt.setText(data)
                    binding.usernameEt.setSelection(binding.usernameEt.text.length)
                }
            }

            override fun onFail(statusCode: Int, desc: String?, msg: String?) {
                if (!isAdded) return
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.show(desc!!)
                }
            }

            override fun onException(t: Throwable) {}
        }

        // Whichever path runs, the result reaches the same callback. The Rx subscription is kept
        // in mCompositeSubscription.
        if (Passport.isRustEnabled()) {
            Passport.getApiData(callback)
        } else {
            mCompositeSubscription.add(
                LoginApiClient.getService().getRandomNickname().compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback)
            )
        }
    }
}
