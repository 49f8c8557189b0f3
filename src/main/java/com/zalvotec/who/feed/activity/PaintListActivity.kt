/*
 * Shows one user's paintings: a header with their painting count and likes, above a two-tab pager
 * of PaintPostFragment pages, index 0 for unpublished and 1 for published. ARouter injection
 * supplies userId before initData asks the view model for the counts, and the counts' LiveData
 * fills the header, the title and the tab tips. The pager is built only once the storage
 * permission path reaches onStorageAllowed. Publish progress and failure callbacks, and local
 * paint refresh events, reach the activity through hubs it joins in onCreate and leaves in
 * onDestroy. The paused flag, set in onPause and cleared in onResume, mutes most publish updates
 * while the screen is in the background.
 */
package com.zalvotec.who.feed.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.psm.common.bean.PaintTagModel
import com.zalvotec.common.util.LocationPermissionHelper
import com.zalvotec.sdk.permission.PermissionGuard
import com.zalvotec.sdk.permission.R
import com.zalvotec.sdk.permission.bean.PermissionGroup
import com.zalvotec.who.feed.bean.PaintRelevantCountModel
import com.zalvotec.who.feed.databinding.ActivityPaintListBinding
import com.zalvotec.who.feed.fragment.PaintPostFragment
import com.zalvotec.who.feed.viewmodel.PaintListViewModel
import unnamed.AppInfoSpManager
import unnamed.ColorUtil
import unnamed.ConfirmCallback
import unnamed.CountFormatter
import unnamed.CustomAlertDialog
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.LoadingPlaceholderHolder
import unnamed.LoaderBinder
import unnamed.LoadingCallbacks
import unnamed.LoadingStateManager
import unnamed.LocationCache
import unnamed.NetworkUtils
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import unnamed.PaintRefreshEventBase
import unnamed.PaintListPermissions
import permissions.dispatcher.PermissionUtils
import unnamed.PublishListenerHub
import unnamed.PublishStateListener
import com.alibaba.android.arouter.launcher.ARouter
import permissions.dispatcher.RuntimePermissions
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil
import unnamed.UserSession

/**
 * The READ_EXTERNAL_STORAGE handlers at the end of the class are reached through
 * PaintListPermissions, both from checkStoragePermission and from onRequestPermissionsResult.
 */
@RuntimePermissions
@Route(path = "/feed/paintList")
class PaintListActivity : BaseMvvmActivity<ActivityPaintListBinding, PaintListViewModel>(), PublishStateListener, EventInterfaceContract.IPaintLocalRefreshEventListener {

    /**
     * Stays null when the "uid" extra is missing; it is passed as is to the view model and the
     * fragments, and is compared with UserSession.getUid() to pick the title.
     */
    @JvmField
    @Autowired(name = "uid")
    var userId: String? = null

    /**
     * Set when the user is sent to the permission settings screen, so onResume can check the
     * storage permission again on return.
     */
    private var storagePermissionPending = false
    /**
     * Tip texts for the published and unpublished tabs, taken from the count response and shown in
     * tvTips by the tab listener.
     */
    private var publishTips: String? = null
    private var unPublishTips: String? = null
    /**
     * Both fragments stay null until setupFragments runs, so every use of them first checks for
     * null.
     */
    private var publishedFragment: PaintPostFragment? = null
    private var unpublishedFragment: PaintPostFragment? = null

    private var paused = false
    /**
     * Holds the last count from the server and is raised by one on each local refresh event.
     */
    private var paintCount = 0

    /**
     * Order matches tabTitles and the type passed to newInstance: 0 is unpublished, 1 is
     * published.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    private val tabTitles = arrayOf("未发布", "已发布")

    /**
     * Failures are shown while the screen is in the foreground, and also while it is paused if the
     * network is unavailable.
     */
    override fun onPublishFailed(id: String?, tags: List<String>?, publishTips: String?, state: Int) {
        if (binding != null && !isFinishing) {
            if (!paused || !NetworkUtils.isNetworkAvailable(this)) {
                // Posted with runOnUiThread so the view change runs on the main thread, whatever
                // thread the hub calls from.
                runOnUiThread { updateTagView(tags, publishTips, state) }
            }
        }
    }

    private fun updateTagView(tags: List<String>?, publishTips: String?, status: Int) {
        binding.progressBar.showErrorView(tags, publishTips, status)
    }

    override fun onPublishProgress(executeId: String?, totalCount: Int, progress: Int, error: Boolean, status: Int, errorMessage: String?) {
        // A totalCount of 0 would divide by zero in updateUploadProgress, and a progress of 0 has
        // nothing to show, so both are dropped here, as are calls made while paused.
        if (binding == null || isFinishing || paused || totalCount == 0 || progress == 0) {
            return
        }
        if (isFinishing) return;
        runOnUiThread { updateUploadProgress(progress, totalCount, error, errorMessage, status) }
    }

    private fun updateUploadProgress(progress: Int, totalCount: Int, error: Boolean, errorMessage: String?, status: Int) {
        // Progress is shown as a percentage of the total
        val percent = if (progress != totalCount) (progress.toFloat() / totalCount * 100).toInt() else 100
        binding.progressBar.showProgress(percent, error, errorMessage, status)
        binding.progressBar.setType(status)
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns null before setupFragments has filled the list, or if the pager index is out of
        // range.
        return if (fragments.size > 0 && binding.contentViewpager.currentItem < fragments.size) {
            fragments.get(binding.contentViewpager.currentItem)
        } else {
            null
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // Must run before initData, which sends userId to loadRelevantCount.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {

        return com.zalvotec.who.feed.R.layout.activity_paint_list
    }

    override fun initVariableId(): Int {

        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.relevantCountLiveData.observe(this, Observer { paint ->

            updateRelevantCount(paint)
        })
        viewModel.paintTagLiveData.observe(this, Observer<PaintTagModel> { tagModel ->
            applyPaintTag(tagModel)
        })

    }


    /**
     * Shows the placeholder as soon as it is attached; the count LiveData later replaces it.
     */
    override fun initLoading(): LoadingStateManager? {
        loaderManager = LoadingStateManager.attach(binding.coorRootView)
                .setPlaceholder(LoadingPlaceholderHolder(com.zalvotec.who.feed.R.layout.layout_loading_placeholder_feed_topic_detail))
                .setOnLoaderCreatedListener { holder ->
                    val p = holder.rootView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // The 50dp top margin keeps the placeholder from covering the top of the
                    // screen.
                    p.topMargin = DensityUtils.dip2px(this@PaintListActivity, 50.0f)
                    holder.rootView.requestLayout()

                    // The same listener is bound to both of the binder's retry slots, so either
                    // one reloads the counts for the same userId.
                    val retryListener = LoadingCallbacks.RetryListener { viewModel.loadRelevantCount(userId) }
                    LoaderBinder.bind(holder, retryListener, retryListener)
                }
        loaderManager?.showCallback(LoadingPlaceholderHolder::class.java)
        return loaderManager
    }

    override fun initData() {
        super.initData()
        viewModel.loadRelevantCount(userId)

    }

    override fun initUI() {
        super.initUI()

        // This height is used three times: as the height of statusBg, as the top margin of the
        // loading back button, and, plus 44dp, as the top margin of topLayout.
        val navBarHeight = SystemBarUtil.getNavBarHeightIfVisible(this)
        val p1 = binding.statusBg.getLayoutParams() as ViewGroup.MarginLayoutParams
        p1.height = navBarHeight
        binding.statusBg.setLayoutParams(p1)

        val p2 = binding.loadingWbToolbarBack.getLayoutParams() as ViewGroup.MarginLayoutParams
        p2.topMargin = navBarHeight
        binding.loadingWbToolbarBack.setLayoutParams(p2)

        val p3 = binding.topLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        p3.topMargin = navBarHeight + DensityUtils.dip2px(this, 44.0f)
        binding.topLayout.setLayoutParams(p3)

        setSupportActionBar(binding.toolbar)
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        }

        binding.loadingWbToolbarBack.setOnClickListener { onBackPressed() }
        binding.wbToolbarBack.setOnClickListener { onBackPressed() }

        // On API 30 and above no runtime storage request is made and the pager is built at once;
        // below that, PaintListPermissions chooses one of the storage handlers at the end of the
        // class.
        if (Build.VERSION.SDK_INT >= 30) {
            onStorageAllowed()
        } else {
            PaintListPermissions.checkStoragePermission(this)
        }


        if (AppInfoSpManager.getInstance().isPermissionLbs) {
            showGpsSettingsDialog()
        }
        binding.progressBar.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("text_t4_color"));
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, i ->
            if (binding == null) {
                return@BaseOnOffsetChangedListener
            }
            if (i == 0) {
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // The toolbar becomes more opaque the further the app bar is scrolled
                val percent = Math.abs(i * 1.0f) / appBarLayout.totalScrollRange
                val toBlend: Int = Color.parseColor(if (SkinManager.getInstance().isNightMode()) "#E5D82D" else "#FFF133")
                binding.toolbar.setBackgroundColor(ColorUtil.blend(toBlend, percent))
            }
        })

        configTheme()
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this)
    }

    override fun configTheme() {
        SystemBarUtil.disableFitsSystemWindows(this)
        SystemBarUtil.setStatusBarTransparent(this)
        StatusBarHelper.applyTheme(this, true)
    }

    override fun initSkin() {}

    /**
     * A null model is ignored, so the loading back button stays visible.
     */
    private fun updateRelevantCount(paint: PaintRelevantCountModel?) {
        if (paint != null) {
            // Once data arrives the loading back button is hidden and wbToolbarBack is the one the
            // user sees.
            binding.loadingWbToolbarBack.setVisibility(View.GONE)
            binding.tvPaintNum1.setText(paint.paintCount.toString())
            binding.tvPaintNum2.setText(paint.paintCount.toString())
            binding.tvPaintNum3.setText(paint.paintCount.toString())
            binding.tvPaintNum4.setText(paint.paintCount.toString())
            // Kept so local refresh events can increase the count without a reload.
            paintCount = paint.paintCount
            binding.tvPaintPraise.setText("共获得" + CountFormatter.formatIntCount(paint.paintUpvoteCount) + "个赞")
            publishTips = paint.publishTips
            unPublishTips = paint.unPublishTips
            // The tip bubble is shown only when both tips are present; it starts with the
            // unpublished text because tab 0 is the first tab.
            if (TextUtils.isEmpty(unPublishTips) || TextUtils.isEmpty(publishTips)) {
                binding.tvTips.setVisibility(View.GONE)
                binding.arrowUp.setVisibility(View.GONE)
            } else {
                binding.tvTips.setVisibility(View.VISIBLE)
                binding.arrowUp.setVisibility(View.VISIBLE)
                binding.tvTips.setText(unPublishTips)
            }
            if (TextUtils.equals(userId, UserSession.getUid())) {
                //我的作品
                binding.wbToolbarTitle.setText("我的画作")
            } else {
                binding.wbToolbarTitle.setText(paint.userName + "的画作")

            }
            // If counts arrive before the storage permission is granted there is no fragment yet,
            // and the user name and icon are not passed on.
            if (unpublishedFragment != null) {
                unpublishedFragment!!.updateFeedInfo(paint.userName, paint.iconImg)
            }

        }
    }

    /**
     * Tags go only to the unpublished tab; a null model, or a fragment that does not exist yet, is
     * ignored.
     */
    private fun applyPaintTag(paintTag: PaintTagModel?) {
        if (paintTag != null) {
            if (unpublishedFragment != null) {
                unpublishedFragment!!.bindTag(paintTag)
            }
        }
    }

    private fun requestStoragePermission() {
        val groups: MutableList<PermissionGroup> = mutableListOf()
        groups.add(PermissionGroup(R.drawable.icon_permission_storage, resources.getString(R.string.str_permission_storage), resources.getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)))
        // The first callback marks the request as pending so onResume checks again; the second
        // closes the screen.
        PermissionGuard.requestPermissionsOpenSettings(this, groups,
                {
                    storagePermissionPending = true
                }, { finish() })
    }

    private fun checkLocationPermission() {

        // Location is requested only when CountFormatter.isIntervalPassedB(7) allows it.
        val needLocation = CountFormatter.isIntervalPassedB(7)
        if (needLocation) {
            // The callbacks are crossed over: onDenied is reported as never-ask-again, and
            // onUnavailable as a plain denial.
            LocationPermissionHelper.requestLocationPermissionFromActivity(this, object : LocationPermissionHelper.LocationPermissionCallback {
                override fun onGranted() {
                    showLocation()
                }

                override fun onDenied() {
                    onLocationNeverAskAgain()

                }

                override fun onUnavailable() {
                    onLocationDenied()

                }

                override fun onShowRationale() {
                    showRationaleForLocation()
                }
            })
        }
    }

    private fun onLocationDenied() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "")

    }

    private fun onLocationNeverAskAgain() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "yes")

    }


    /**
     * Opens the system location settings when location is off, then records the grant before
     * reporting it and maybe showing the GPS prompt.
     */
    private fun showLocation() {
        if (!LocationCache.isLocationEnabled()) {
            LocationCache.openLocationSettings(this)
        }

        AppInfoSpManager.getInstance().markPermissionLbsGranted()
        if (AppInfoSpManager.getInstance().isPermissionLbs) {
            TrackEventReporter.reportPermission(this, "location", "normal", "allow", "")
            showGpsSettingsDialog()
        }
    }


    private fun showRationaleForLocation() {
    }

    fun showGpsSettingsDialog() {
        // The prompt only appears when no latitude is cached, GPS is off and
        // CountFormatter.isIntervalPassedA(3) allows it.
        if (LocationCache.latitude <= 0.0 && CountFormatter.isIntervalPassedA(3) && !LocationCache.isLocationEnabled()) {

            // The accept button opens the general system settings screen, not the location page.
            val alertDialog = CustomAlertDialog(this, getString(com.zalvotec.who.feed.R.string.m_feed_gps_tip_title),
                    getString(com.zalvotec.who.feed.R.string.m_feed_gps_tip_content), "去设置", "取消")
            alertDialog.setAcceptClickListener { view ->

                val alertIntent = Intent(Settings.ACTION_SETTINGS)
                startActivity(alertIntent)
            }
            alertDialog.show()
        }
    }

    /**
     * Ignored until both fragments exist, so events that arrive before the storage permission do
     * not change the count.
     */
    override fun notifyPaintLocalRefreshEventListener(paintLocalRefreshEvent: PaintRefreshEventBase) {
        if (unpublishedFragment == null || publishedFragment == null) {
            return
        }
        // The count is raised once here and the same value is written to all four count views.
        binding.tvPaintNum1.setText((++paintCount).toString())
        binding.tvPaintNum2.setText(paintCount.toString())

        binding.tvPaintNum3.setText(paintCount.toString())

        binding.tvPaintNum4.setText(paintCount.toString())
        // The same local bean is removed from both tabs, because the pages do not say which one
        // holds it.
        unpublishedFragment!!.deleteLocalPaint(paintLocalRefreshEvent.paintLocalBean)
        publishedFragment!!.deleteLocalPaint(paintLocalRefreshEvent.paintLocalBean)
    }

    fun setupFragments() {

        // Clears the list first so that building the pager again leaves exactly two pages.
        fragments.clear()
        unpublishedFragment = PaintPostFragment.newInstance(0, userId)
        publishedFragment = PaintPostFragment.newInstance(1, userId)
        fragments.add(unpublishedFragment!!)
        fragments.add(publishedFragment!!)

        // With this behaviour only the visible page reaches the resumed state.
        binding.contentViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {

                return fragments.size
            }

            override fun getItem(position: Int): Fragment {

                return fragments.get(position)
            }

            override fun getPageTitle(position: Int): CharSequence {

                return tabTitles[position]
            }
        }
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        binding.contentViewpager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.contentViewpager)
        binding.tabLayout.setOnTabSelectedListener { i ->
            val p = binding.arrowUp.getLayoutParams() as LinearLayout.LayoutParams
            val trackName: String
            val params: MutableMap<String, Any?> = HashMap()

            // Tab 0 moves the tip arrow to 38dp and tab 1 to 102dp, each matching its tab; an
            // empty tip keeps the earlier text and arrow position.
            if (i == 0) {
                trackName = "unpublished"
                if (!TextUtils.isEmpty(unPublishTips)) {
                    binding.tvTips.text = unPublishTips
                    p.leftMargin = DensityUtils.dip2px(this@PaintListActivity, 38.0f)
                    binding.arrowUp.setLayoutParams(p)
                }
            } else {
                trackName = "published"
                if (!TextUtils.isEmpty(publishTips)) {
                    binding.tvTips.text = publishTips
                    p.leftMargin = DensityUtils.dip2px(this@PaintListActivity, 102.0f)
                    binding.arrowUp.setLayoutParams(p)
                }
            }
            // Each tab click is reported with the same page name, and the tab name is sent as both
            // button and module.
            params["event_type"] = "click"
            params["page_name"] = "my_paintings"
            params["button_name"] = trackName
            params["module_name"] = trackName
            TrackEventReporter.reportRawClick(params)
        }

        // Loaded only after the fragments exist, so applyPaintTag can reach unpublishedFragment.
        viewModel.loadPaintTag(userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both registrations are undone in onDestroy.
        PublishListenerHub.instance().register(this)
        com.zalvotec.common.core.base.manager.AppEventObserveManager.getInstance().registerIPaintLocalRefreshEventListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PublishListenerHub.instance().unregister(this)
        com.zalvotec.common.core.base.manager.AppEventObserveManager.getInstance().unregisterIPaintLocalRefreshEventListener(this)
        SkinManager.getInstance().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false


        // After a return from settings, a missing READ_EXTERNAL_STORAGE closes the screen;
        // otherwise the flag is cleared and the check runs again, which can lead to
        // onStorageAllowed.
        if (storagePermissionPending) {
            if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                finish()
            } else {
                storagePermissionPending = false
                PaintListPermissions.checkStoragePermission(this)
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PaintListPermissions, which calls the matching storage handler.
        PaintListPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    @SuppressLint("NoCorrespondingNeedsPermission")
    fun showRationaleForStorage(request: ConfirmCallback?) {
        // The request argument is ignored; the rationale is replaced by the settings guide in
        // requestStoragePermission.
        requestStoragePermission()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStorageDenied() {
        // Storage is required here, so a denial closes the screen before it is reported.
        finish()
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "")

    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStorageNeverAskAgain() {
        // A permanent denial sends the user to the settings guide rather than closing the screen
        // at once.
        requestStoragePermission()
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "yes")

    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStorageAllowed() {
        // The only path that builds the pager and its two fragments.
        setupFragments()
        TrackEventReporter.reportPermission(this, "storage", "critical", "allow", "")

    }
}
