/*
 * Hosts the profile-completion flow: on create it applies the status-bar theme and asks the view
 * model to load default avatars, and initUI puts the sex fragment in the container. Later steps
 * are added on top of it by the fragments themselves. The view model comes from this activity's
 * ViewModelProvider, so fragments that request it from requireActivity() get the same instance.
 * When completeState emits true, the restore flag is cleared, JumpNavigator routes onward and the
 * activity finishes once the route arrives.
 */
package com.zalvotec.who.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.ActivityCompleteUserinfoBinding
import com.zalvotec.who.login.fragment.CompleteSexFragment
import com.zalvotec.who.login.viewmodel.CompleteUserInfoViewModel

import unnamed.AppInfoSpManager
import unnamed.JumpNavigator
import unnamed.LoadingStateManager
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil

/**
 * 完善用户信息Activity
 */
class CompleteUserInfoActivity : BaseMvvmActivity<ActivityCompleteUserinfoBinding, CompleteUserInfoViewModel>() {
    companion object {
        /**
         * Matched against runtime simple class names in onBackPressed, so renaming a fragment
         * class breaks the match, and index 0 must stay the sex fragment's name.
         */
        @JvmField
        val fragmentNames = listOf(
            "CompleteSexFragment",
            "CompleteAvatarFragment",
            "CompleteUserNameFragment"
        )

        fun launch(context: Activity) {
            context.startActivity(Intent(context, CompleteUserInfoActivity::class.java))
        }
    }

    override fun configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, SkinManager.getInstance().isLightMode())
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_complete_userinfo
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    override fun initSkin() {
        SkinManager.getInstance().applySkin(this)
        SystemBarUtil.setStatusBarTransparent(this, true)
    }

    override fun initUI() {
        // replace rather than add, with no back-stack entry, makes the sex fragment the base page
        // that super.onBackPressed can never pop.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, CompleteSexFragment.newInstance())
            .commit()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        viewModel.completeState.observe(this) { complete ->
            if (complete) {
                // The flag is cleared before navigating, so it is already false even if the route
                // never arrives.
                AppInfoSpManager.getInstance().isNeedRestoreCompletePage = false
                val router = JumpNavigator.with(this)
                router.navigate(object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        // Finishing only on arrival keeps this activity alive when navigation does
                        // not reach a destination.
                        finish()
                    }
                })
            }
        }
    }

    override fun initViewModel(): CompleteUserInfoViewModel {
        return ViewModelProvider(this).get(CompleteUserInfoViewModel::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments

        // last scans from the end and throws if no completion fragment is present; with fragments
        // [Sex, Avatar, UserName] it picks UserName, so back is handled by the default path.
        val last = fragments.last {
            fragmentNames.contains(it::class.java.simpleName)
        }
        // 性别页的返回交给页面自己处理
        if (last::class.java.simpleName == fragmentNames[0]) {
            // The safe cast plus ?. means that if the name matches but the cast fails, the press
            // is swallowed without any action.
            val fragment = last as? CompleteSexFragment
            fragment?.onBackPressed()
            return
        }
        // The default back handling pops the back-stack entries that later steps add, such as the
        // avatar fragment's transaction to the nickname page.
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // configTheme runs again here after the base onCreate, alongside the configTheme override
        // hook.
        configTheme()
        viewModel.loadDefaultAvatars()
    }
}
