/*
 * Base for the login bottom dialogs, sized to the window's visible display frame height with a 0.2
 * background alpha. notifyLoginActivity passes a captcha request to the host login activity only
 * while it is alive, and subclasses get the token back through onTokenReceived.
 */
package com.zalvotec.who.login.fragment

import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.who.login.activity.WBLoginActivity
import com.zalvotec.who.login.viewmodel.WBLoginViewModel
import unnamed.ActivityUtils
import unnamed.DensityUtils

internal abstract class WBLoginBaseDialogFragment<V : ViewDataBinding> : BaseMVVMBottomDialogFragment<V>() {
    open fun onTokenReceived(requestCode: Int, token: String?) {}

    fun notifyLoginActivity(token: String?, requestCode: Int) {
        val activity = activity
        if (activity is WBLoginActivity && ActivityUtils.isActivityAlive(activity)) {
            activity.requestCaptcha(token, requestCode)
        }
    }

    override fun getHeight(window: Window): Int {
        return DensityUtils.getVisibleDisplayFrame(window).height()
    }

    override fun getBackgroundAlpha(): Float {
        return 0.2f
    }

    /**
     * Scoped to the activity, so every dialog on that activity that reads this property shares one
     * instance and its LiveData.
     */
    val viewModel: WBLoginViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(WBLoginViewModel::class.java)
    }
}
