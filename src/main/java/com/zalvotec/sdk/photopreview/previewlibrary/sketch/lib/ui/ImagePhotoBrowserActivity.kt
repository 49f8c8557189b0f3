/*
 * Shows a full-screen pager of images described by a JSON ActivityConfig, which onCreate reads
 * from the multi-process MMKV store "ImageData" (key "ActivityConfig") and parses with Gson.
 * onCreate then sets up the system bars and an optional custom view, and calls setupPager only
 * when the config lists image beans. Callers change behaviour through the mutable companion
 * fields, which must be set before launch and which releaseAndFinish nulls. currentPosition is an
 * index into config.imageBeans, not a pager page, because beans without any URL get no page. The
 * back key, long press and the more button are passed on to the current fragment or to
 * sShareCallback.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zalvotec.sdk.photopreview.R
import com.zalvotec.sdk.photopreview.databinding.ActivityImageBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zalvotec.sdk.photopreview.previewlibrary.callback.AbsPhotoShareCallback
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ActivityConfig
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.FragmentConfig
import unnamed.PageIndicatorView
import unnamed.FragmentHost
import unnamed.GlideImageLoader
import unnamed.LoadingPlaceholder
import unnamed.SketchImageLoader
import java.util.HashMap

/**
 * 图片浏览页面
 */
class ImagePhotoBrowserActivity : AppCompatActivity(), unnamed.PageContextProvider {

    /**
     * Companion fields are static, so every instance in the process shares them; once nulled by
     * releaseAndFinish, even the defaulted ones stay null until reassigned.
     */
    companion object {

        var sNeedsRefresh: Boolean = false

        //  图片上的操作回调
        var sShareCallback: AbsPhotoShareCallback? = null

        var sDownloadHandler: com.liulishuo.filedownloader.FileDownloadListener? = null

        var sLoaderFactory: unnamed.PhotoBrowserSupplier<unnamed.TransitionHost>? = null

        // 图片加载
        var sImageLoader: unnamed.IndexedLookup? = null

        /**
         * The default factory builds a new LoadingPlaceholder on every get call.
         */
        var sPhotoBrowserFactory: unnamed.PhotoBrowserSupplier<unnamed.PhotoPageLoadingView>? = object : unnamed.PhotoBrowserSupplier<unnamed.PhotoPageLoadingView> {
            override fun get(): unnamed.PhotoPageLoadingView = LoadingPlaceholder()
        }

        // 自定义indicator的factory
        var sIndicatorAdapter: unnamed.PageChangeListener? = PageIndicatorView()

        // 自定义的view容器的跟布局和factory
        var sCustomViewProvider: unnamed.PhotoLoader? = null

        /**
         * 更多按钮点击事件
         */
        private fun onShareClick(activity: ImagePhotoBrowserActivity, view: View) {

            // Nothing happens while finishing; the cast holds because the adapter from setupPager
            // only produces ImageBrowserFragment pages.
            if (!activity.isFinishing) {
                val pageFragment = activity.imageViewPagerAdapter.getItem(activity.binding.viewPager.currentItem) as ImageBrowserFragment
                if (pageFragment.canShowMore()) {
                    // currentPosition indexes imageBeans directly, because setupPager stores each
                    // bean's own index in FragmentConfig.position.
                    val mImageBeans = activity.config!!.imageBeans
                    if (mImageBeans != null && mImageBeans.isNotEmpty()) {
                        sShareCallback?.onClickMore(mImageBeans[activity.currentPosition], activity.currentPosition, activity, activity.config)
                    }
                }

            }
        }
    }


    /**
     * Null until onCreate parses it; the many !! uses mean those methods must only run after a
     * successful parse.
     */
    private var config: ActivityConfig? = null
    private lateinit var binding: ActivityImageBinding

    /**
     * Assigned only in setupPager when at least one page exists, so callers check fragmentConfigs
     * first, as onKeyDown does.
     */
    private lateinit var imageViewPagerAdapter: FragmentPagerAdapter

    var helper: unnamed.ImageLoader? = null
        private set
    /**
     * Index of the shown image in config.imageBeans, updated on each page change.
     */
    private var currentPosition: Int = 0
    var presenter: unnamed.BrowserPresenter? = null
        private set
    /**
     * One entry per bean that has a usable URL, kept in bean order; its size is the pager count.
     */
    val fragmentConfigs = mutableListOf<FragmentConfig>()
    /**
     * Maps pager page to fragment so getItem returns the same instance the ViewPager holds.
     */
    val fragmentCache = HashMap<Int, ImageBrowserFragment>()


    /**
     * Goes through getItem, which reads fragmentCache, so it returns the live fragment of the
     * visible page.
     */
    override fun getNavigator(): FragmentHost {
        return imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as FragmentHost
    }


    /**
     * 释放static变量 && 释放本界面
     */
    fun releaseAndFinish() {

        sPhotoBrowserFactory = null
        sLoaderFactory = null
        sImageLoader = null
        sIndicatorAdapter = null
        sCustomViewProvider = null
        sDownloadHandler = null
        sShareCallback = null

        // Cancels work on the presenter created in onCreate before the activity closes.
        presenter?.cancelAll()
        finish()
        // Zero resource ids turn off the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * 清除当前缓存的配置信息
     */
    fun clearCachedConfig() {
        // Empties the "ImageData" SharedPreferences file.
        val editor = getSharedPreferences("ImageData", Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
        editor.commit()
    }

    /**
     * 长按事件
     */
    fun handleLongClick() {

        // The callback gets the current bean and its index in imageBeans; an empty bean list or a
        // null callback does nothing.
        if (!isFinishing) {
            val mImageBeans = config?.imageBeans
            if (mImageBeans != null && mImageBeans.isNotEmpty())
                sShareCallback?.onLongClick(mImageBeans[currentPosition], currentPosition, this, config)
        }
    }

    override fun getContext(): Context = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to sShareCallback along with this activity.
        sShareCallback?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * 初始化图片适配器
     *
     * @param cureentPosition
     */
    fun setupPager(cureentPosition: Int) {
        // Both !! fail if called before onCreate sets a config with a bean list.
        val mImageBeans = config!!.imageBeans!!

        mImageBeans.run {
            val size = this.size
            for (i in 0 until size) {
                // A bean with no originImageUrl borrows its targetImageUrl; a bean with neither
                // gets no page. Example: beans [A with origin, B with none, C with target only]
                // give pages 0→bean 0 and 1→bean 2.
                if (this[i] != null) {
                    if (this[i].originImageUrl.isNullOrEmpty()) {
                        if (!this[i].targetImageUrl.isNullOrEmpty()) {
                            this[i].originImageUrl = this[i].targetImageUrl
                            // The flag passed after autoLoadTarget is true for every bean except
                            // the one at the requested start index.
                            fragmentConfigs.add(FragmentConfig(this[i].originImageUrl, this[i].targetImageUrl, this[i].viewParams, i, config!!.autoLoadTarget, cureentPosition != i, this[i]))
                        }
                    } else {
                        fragmentConfigs.add(FragmentConfig(this[i].originImageUrl, this[i].targetImageUrl, this[i].viewParams, i, config!!.autoLoadTarget, cureentPosition != i, this[i]))
                    }
                }
            }
        }

        if (!fragmentConfigs.isNullOrEmpty()) {
            // With this behaviour only the visible page's fragment reaches the resumed state.
            imageViewPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    var fragment = fragmentCache[position]
                    if (fragment == null) {
                        fragment = ImageBrowserFragment.newInstance(fragmentConfigs[position])
                        fragmentCache[position] = fragment
                    }
                    return fragment
                }

                override fun getCount(): Int = fragmentConfigs.size

                // The pager may hand back a fragment the FragmentManager restored instead of one
                // from getItem, so the cache is overwritten to keep getItem and the pager in step.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val fragment = super.instantiateItem(container, position) as ImageBrowserFragment
                    fragmentCache[position] = fragment
                    return fragment
                }
            }

            binding.viewPager.adapter = imageViewPagerAdapter
            // Picks the first page whose bean index is at least the requested one, else the last
            // page. Example: pages [bean 0, bean 2] with request 1 gives page 1 (bean 2); request
            // 5 finds nothing, so lastIndex 1.
            val startPage = fragmentConfigs.indexOfFirst { it.position >= cureentPosition }.let { if (it < 0) fragmentConfigs.lastIndex else it }
            this.currentPosition = fragmentConfigs[startPage].position
            binding.viewPager.setCurrentItem(startPage, false)

            // The initial page is reported here because the listener below is only added after
            // setCurrentItem.
            sCustomViewProvider?.onItemMoved(imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as FragmentHost, fragmentConfigs.size, startPage)

            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    sCustomViewProvider?.onItemMoved(imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as FragmentHost, fragmentConfigs.size, position)
                    // Turns the pager page back into the bean index.
                    currentPosition = fragmentConfigs[position].position
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // 是否需要指示器
            if (!config!!.imageBeans.isNullOrEmpty()) {
                if (config!!.showIndicator) {
                    binding.indicatorLayout.visibility = View.VISIBLE
                    // The indicator is attached to the layout first and then bound to the pager.
                    sIndicatorAdapter?.attachTo(binding.indicatorLayout)
                    sIndicatorAdapter?.bindViewPager(binding.viewPager)
                } else {
                    binding.indicatorLayout.visibility = View.GONE
                }
            }

        } else {
            // No bean had any URL, so there is nothing to show.
            finish()
        }

    }

    /**
     * 配置分享按钮
     */
    fun setupShareButton() {
        // The == true check also covers a null config or a null showShare.
        if (this.config?.showShare == true) {
            binding.moreBtn.visibility = View.VISIBLE
            binding.moreBtn.setOnClickListener { view -> onShareClick(this@ImagePhotoBrowserActivity, view) }
        } else {
            binding.moreBtn.visibility = View.GONE
        }
    }

    fun setShareVisible(visible: Boolean) {
        binding.moreBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPagingLocked(isLocked: Boolean) {
        binding.viewPager.setLocked(isLocked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Multi-process mode lets this activity read a config written by another process.
        val mmkvObj = MMKV.mmkvWithID("ImageData", MMKV.MULTI_PROCESS_MODE)
        val configStr = mmkvObj.decodeString("ActivityConfig", "")
        configStr?.run {
            val gson = Gson()
            try {
                config = gson.fromJson<ActivityConfig>(configStr, object : TypeToken<ActivityConfig>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A parse exception or a null result ends here; return leaves onCreate before any
            // layout is set.
            if (config == null) {
                finish()
                return
            }
        }

        // Bars stay visible in full-screen mode unless hideBar is set or the device check passes;
        // otherwise they are hidden.
        if (!config!!.hideBar && !unnamed.DeviceScreenUtils.isHuaweiVce()) {
            ImmersionBar.with(this)
                    .fullScreen(true)
                    .init()
        } else {
            ImmersionBar.with(this)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init()
        }

        unnamed.ProcessHolder.processName = config?.currentProcessName

        // binding only exists from here on, so every method that touches it must run after this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image)

        binding.userCustomLayout.removeAllViews()
        // 添加自定义视图
        sCustomViewProvider?.run {
            // The provider gets the activity before its contentView is added to the container.
            onItemSelected(this@ImagePhotoBrowserActivity)
            binding.userCustomLayout.addView(contentView)
        }

        // A missing position starts at bean 0.
        val currPosition: Int = config!!.position ?: 0

        // 没有图片就结束
        if (!config!!.imageBeans.isNullOrEmpty()) {
            setupShareButton()
            presenter = GlideImageLoader.FACTORY.create(this)
            helper = SketchImageLoader()
            setupPager(currPosition)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The preferences file is cleared on every destroy.
        clearCachedConfig()
    }


    /**
     * 物理按键的监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Without pages the adapter was never assigned, so the key falls through to
                // default handling; otherwise back is consumed and passed to the current
                // fragment's onBackPressed.
                if (!fragmentConfigs.isNullOrEmpty()) {
                    val currFragment = imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as ImageBrowserFragment
                    currFragment.onBackPressed()
                    return true
                }

            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
