/*
 * Shows a shopping help screen whose tips come as a JSON string in the routed extra "helpStr".
 * onCreate sets the layout, lets ARouter fill helpStr, looks up views in initView and registers
 * with SkinManager. Then, only when helpStr was set, it parses the tips and binds them, and
 * finally applies status bar theming. initView must run before bindTips and configTheme, because
 * both read the lateinit views it assigns. onDestroy unregisters from SkinManager.
 */
package com.zalvotec.who.user.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseActivity
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.ShopHomeModel.ShopTips

import unnamed.GsonProvider
import unnamed.ImageUrlUtil
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil

/**
 * description:购物救助弹窗
 * **/
@StabilityInferred(parameters = 0)
@Route(path = "/shophelp/enter")
class ShoppingHelpActivity : BaseActivity() {
    /**
     * Filled by the generated injector from the extra of the same name, and left uninitialized
     * when that extra is absent.
     */
    @Autowired
    lateinit var helpStr: String
    lateinit var rootContainer: FrameLayout
    lateinit var titleTv: TextView

    /**
     * Needs rootContainer, so it only works after initView; the status bar call is passed whether
     * night mode is off.
     */
    override fun configTheme() {
        SystemBarUtil.addStatusBarPadding(rootContainer)
        SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isNightMode)
        SystemBarUtil.disableFitsSystemWindows(this)
        StatusBarHelper.applyTheme(this, false)

    }

    fun initView() {
        // The !! makes a layout without one of these ids fail here with a NullPointerException.
        rootContainer = findViewById<FrameLayout>(R.id.content_container)!!
        titleTv = findViewById<TextView>(R.id.title_tv)!!

        // The left action closes the screen.
        findViewById<View>(R.id.action_left)!!.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_shopping_help)

        //自己完成参数注入
        ARouter.getInstance().inject(this)

        // When the extra "helpStr" is missing or null, the injector leaves this lateinit unset,
        // so it is only read after checking that it has been initialized.
        if (::helpStr.isInitialized) Log.d("--999--", helpStr)
        initView()
        SkinManager.getInstance().register(this)


        if (::helpStr.isInitialized) {
            // Parses the JSON tips payload. It is skipped when the extra was not supplied.
            var helpTip = GsonProvider.getGson().fromJson(helpStr, ShopTips().javaClass)
            bindTips(helpTip)
        }

        // Runs last because the status bar padding needs rootContainer from initView.
        configTheme()
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
    }

    /**
     * Expects a layout that has tips_layout, tips_desc, cyrabex_assistant and assistant_name, and
     * needs initView to have run first because titleTv is read here.
     */
    fun bindTips(shopTips: ShopTips) {
        val layout = findViewById<FrameLayout>(R.id.tips_layout)
        val desc = findViewById<View>(R.id.tips_desc) as TextView
        val cyrabexIv = findViewById<View>(R.id.cyrabex_assistant) as ImageView
        val assistantName = findViewById<TextView>(R.id.assistant_name)

        SkinManager.getInstance().applySkin(layout)

        // The icon is requested at 180 by 180 only when a URL is present, and the name is set only
        // when both the name and its view exist.
        shopTips.footerHelpIcon?.let {
            ImageLoader.loadUrl(this, ImageUrlUtil.buildUrl(it, 180, 180), cyrabexIv)
        }
        shopTips.footerHelpName?.let {
            assistantName?.let {
                it.text = shopTips.footerHelpName
            }
        }
        desc.setText(shopTips.tipsDesc)
        titleTv.setText(shopTips.footerHelpTitle)
        // Tapping the assistant image opens footerHelpLink, whether or not an icon was loaded.
        cyrabexIv.setOnClickListener {
            RouteNavigator.navigate(this, shopTips.footerHelpLink)
        }
    }
}
