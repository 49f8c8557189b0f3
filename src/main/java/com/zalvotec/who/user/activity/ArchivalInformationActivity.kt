/*
 * Shows one of two app filing numbers, chosen by feature switches, and opens a filing web page in
 * a browser. initUI sets up the toolbar, picks the text and wires a throttled click on the URL
 * view. If neither switch is on, the activity closes itself. The activity declares no binding
 * variable and no loading manager.
 */
package com.zalvotec.who.user.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.business.base.R as BaseR
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.who.user.R
import com.zalvotec.who.user.databinding.ActivityArchivalInformationBinding
import com.zalvotec.who.user.viewmodel.PrivacySettingModel
import java.util.concurrent.TimeUnit
import unnamed.FeatureSwitch2
import unnamed.LoadingStateManager
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.AppToastUtil
import com.jakewharton.rxbinding.view.RxView

/**
 *  备案信息
 *  @packageName com.zalvotec.who.user.activity
 */
@Route(path = "/user/archivalInformation")
class ArchivalInformationActivity :
    BaseMvvmActivity<ActivityArchivalInformationBinding, PrivacySettingModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_archival_information

    override fun initSkin() {
        SkinManager.getInstance().applySkin(this)
        StatusBarHelper.applyTheme(this, true)
    }

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        super.initUI()
        initializeToolbar()
        setTitle("APP备案信息")
        setNavigationClickListener(this)

        // The first switch is checked first, so it wins when both switches are on.
        if (FeatureSwitch2.isFirstIcpEnabled()) {
            binding.archivalInfo.text = "京ICP备16013889号-9A"
        } else if (FeatureSwitch2.isSecondIcpEnabled()) {
            binding.archivalInfo.text = "京ICP备16013889号-10A"
        } else {
            // finish() only schedules the close, so the click setup below still runs.
            finish()
        }

        RxView.clicks(binding.archivalUrl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // startActivity throws when no installed app handles ACTION_VIEW for the URI.
                    // The catch then shows a toast asking the user to install a browser.
                    try {
                        val uri = resources.getString(BaseR.string.str_archival_url)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        AppToastUtil.show("没有检测到浏览器，请安装浏览器后再试！")
                    }
                }
    }

    override fun initVariableId(): Int = 0

    /**
     * Returning null means this screen supplies no loading-state manager.
     */
    override fun initLoading(): LoadingStateManager? = null


}
