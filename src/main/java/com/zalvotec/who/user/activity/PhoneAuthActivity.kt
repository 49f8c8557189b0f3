/*
 * Hosts the phone authentication flow. It reads the biz mode from the intent, shows an entrance
 * fragment, and swaps in the rebind fragments when the view model's statusResult reports mode 2 or
 * 3. Fragments live in contentFrame: later ones go on the back stack, and activity results are
 * forwarded to whichever fragment is there. In SMS mode the toolbar is hidden, back presses are
 * ignored and statusResult is not acted on.
 */
package com.zalvotec.who.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.who.user.R
import com.zalvotec.who.user.databinding.ActivityPhoneAuthBinding
import com.zalvotec.who.user.fragment.PhoneAuthEntranceFragment
import com.zalvotec.who.user.fragment.ReBindCodeFragment
import com.zalvotec.who.user.fragment.ReBindNewPhoneFragment
import com.zalvotec.who.user.viewmodel.PhoneAuthViewModel
import com.zalvotec.business.base.R as businessBaseR
import com.zalvotec.core.hybrid.R as hybridR
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.AppToastUtil
import unnamed.LoadingStateManager
import unnamed.gone

//手机认证
@Route(path = "/personal/phoneAuth")
class PhoneAuthActivity : BaseMvvmActivity<ActivityPhoneAuthBinding, PhoneAuthViewModel>() {

  companion object {
    const val EXTRA_BIZ = "biz"
    const val EXTRA_RECOVER_ACCOUNT_URL = "recoverAccountUrl"
    @JvmStatic
    fun launch(context: Context, biz: Int) {
      val intent = Intent(context, PhoneAuthActivity::class.java).apply {
        putExtra(EXTRA_BIZ, biz)
        putExtra(EXTRA_RECOVER_ACCOUNT_URL,biz)
      }
      context.startActivity(intent)
    }
  }

  override fun initUI() {
    initializeToolbar()
    setActionBar()
    // The entrance fragment is not added to the back stack, so backing out of it leaves the
    // activity. commitAllowingStateLoss lets the commit go through even after state has been
    // saved.
    supportFragmentManager
      .beginTransaction()
      .replace(binding.contentFrame.id, PhoneAuthEntranceFragment.create())
      .commitAllowingStateLoss()
  }

  override fun initViewModel(): PhoneAuthViewModel {
    return ViewModelProvider(this)[PhoneAuthViewModel::class.java]
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // In SMS mode the back press is swallowed, so the user cannot leave this way.
    if (!viewModel.isSmsMode()) {
      super.onBackPressed()
    }
  }

  private fun setActionBar() {
    setNavigationClickListener(this)
    setToolbarBackgroundColor(resources.getColor(businessBaseR.color.white))
    if (viewModel.isSmsMode()) {
      binding.toolbar.root.gone()
    }
  }

  private fun replaceFragmentWithBackStack(fragment: Fragment, tag: String) {
    supportFragmentManager.beginTransaction()
      .replace(binding.contentFrame.id, fragment)
      .addToBackStack(tag)
      .commitAllowingStateLoss()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the fragment currently in contentFrame receives the result.
    val fragment = supportFragmentManager.findFragmentById(binding.contentFrame.id)
    fragment?.onActivityResult(requestCode, resultCode, data)
  }

  override fun initSkin() {
    SkinManager.getInstance().applySkin(this)
    StatusBarHelper.applyTheme(this, true)
  }

  override fun initViewObservable() {
    viewModel.statusResult.observe(this)
    {
      if (viewModel.isSmsMode()) {
        return@observe
      }
      // getContentIfNotHandled yields each mode at most once, so a re-delivered value does not
      // push the fragment again. Modes other than 2 and 3 are ignored.
      it.getContentIfNotHandled()?.let { authMode ->
        when (authMode) {
          2 -> {
            this.replaceFragmentWithBackStack(ReBindNewPhoneFragment.create(), "ReBindNewPhoneFragment")
          }
          3 -> {
            this.replaceFragmentWithBackStack(ReBindCodeFragment.create(), "ReBindEntranceFragment")
          }
        }
      }
    }
  }

  override fun initVariableId(): Int {
    return 0
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_phone_auth
  }

  override fun initParam() {
    // A missing biz extra reads as -1, which shows an error toast and closes the screen. When the
    // recover URL extra is absent, the view model keeps its current extra.
    intent?.let { intent ->
      viewModel.setAuthMode(intent.getIntExtra(EXTRA_BIZ, -1))
      viewModel.setExtra(intent.getStringExtra(EXTRA_RECOVER_ACCOUNT_URL)?:viewModel.getExtra())
      if (viewModel.getAuthMode() == -1) {
        AppToastUtil.show(getString(hybridR.string.str_data_error))
        finish()
      }
    }
  }

  override fun initLoading(): LoadingStateManager? {
        return  null
  }
}
