/*
 * Shows a voice room list inside an AudioRoomListActivityFragment, opened through ARouter at the
 * path on the class. initParam reads the tab bean and the two display flags from the intent, and
 * ARouter injection fills tabId and topTabId. initUI then hands all of these to the fragment.
 * onCreate first follows a pending jump from JumpManager and otherwise locks it. Resume and pause
 * switch the barrage scene, and the skin hooks register with SkinManager until onDestroy.
 */
package com.zalvotec.who.voiceroom.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomSecondListBinding
import com.zalvotec.who.voiceroom.fragment.AudioRoomListActivityFragment
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomSecondListViewModel
import unnamed.BR
import unnamed.FeatureSwitch2
import unnamed.JumpManager
import unnamed.LoadingStateManager
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil
import unnamed.ViewVisibility

@Route(path = "/voiceRoom/voiceRoomList")
class AudioRoomListActivity : BaseMvvmActivity<ActivityAudioRoomSecondListBinding, LiveRoomSecondListViewModel>() {

    /**
     * Read from the "params" extra; it is null when that extra is absent or of another type, and
     * liveType then falls back to 0.
     */
    private var tab: HallParentTabsBean.Tab? = null
    private var showCreateRoom: Int = 0
    private var showSearch: Int = 0

    /**
     * -987654 is the value kept when the intent carries no "tabId" extra.
     */
    @JvmField
    @Autowired(name = "tabId")
    var tabId: Int = -987654

    @JvmField
    @Autowired(name = "topTabId")
    var topTabId = 0

    override fun initLoading(): LoadingStateManager? = null

    override fun initParam(bundle: Bundle?) {
        tab = intent.getSerializableExtra("params") as? HallParentTabsBean.Tab
        showCreateRoom  = intent.getIntExtra("showCreateRoom", 0)
        showSearch  = intent.getIntExtra("showSearch", 0)
        viewModel.liveType = tab?.liveType ?: 0
        // This line and the injector read the same "tabId" extra with the same default, so
        // injection does not change tabId; topTabId is set only by the injector.
        tabId = intent.getIntExtra("tabId", -987654)
        ARouter.getInstance().inject(this)
    }

    override fun initUI() {
        initializeToolbar()
        setNavigationClickListener(this)
        // After recreation the FragmentManager has restored the fragment, so it is reused and a
        // new one is created only when none is found; the callbacks below are set on whichever
        // instance is used.
        val fragment = (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? AudioRoomListActivityFragment
                ?: AudioRoomListActivityFragment.create(
                tabId,
                topTabId,
                tab?.liveType ?: 0,
                tab,
                showCreateRoom,
                showSearch,
                false
        )).apply {
            setOnNoTab {
                finish()
            }
            setOnHideControls {
                // this@AudioRoomListActivity ties binding to the activity's own title bar, not to
                // anything inside the fragment's apply scope.
                ViewVisibility.hide(this@AudioRoomListActivity.binding.rootTitle.root)
            }
            setOnTitleChanged {
                title = it
            }
        }
        // A restored fragment is already attached, and adding it again would add it twice;
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun initVariableId() = BR.viewModel

    override fun initContentView(bundle: Bundle?) = R.layout.activity_audio_room_second_list


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A non-empty pending target is navigated to and the method returns, so lockJumper is
        // skipped; a null or empty target falls through to locking.
        JumpManager.instance.takePendingJumper()?.also {
            if (it.isNotEmpty()) {
                RouteNavigator.navigate(this, it)
                return
            }
        }
        JumpManager.instance.lockJumper()
    }

    override fun onResume() {
        super.onResume()
        // Scene 64 holds only while the activity is resumed; onPause sets it back to 0.
        GlobalBarrageManager.getInstance().setCurrentScene(64)
    }

    override fun onPause() {
        super.onPause()
        GlobalBarrageManager.getInstance().setCurrentScene(0)
    }

    override fun initSkin() {
        SkinManager.getInstance().applySkinView(binding.root)
        // configTheme sets the status bar again with !isDarkMode right after this, so the true
        // passed here lasts only in light mode.
        SystemBarUtil.setStatusBarTransparent(this, true)
        configTheme()
    }

    override fun configTheme() {
        SystemBarUtil.setStatusBarTransparent(
            this,
            !SkinManager.getInstance().isDarkMode()
        )
        SystemBarUtil.disableFitsSystemWindows(this)
        // Padding for the system bars on the root view is applied only when the switch is on.
        if (FeatureSwitch2.isEnabled()) {
            SystemBarUtil.applyListPaddingDefault(
                this,
                binding.root
            )
        }
        // Paired with removeActivity in onDestroy; each call to configTheme registers again.
        SkinManager.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().removeActivity(this)
    }
}
