/*
 * Lays out up to three tab entry images on the voice room home screen and decides which one plays
 * its SVGA animation. bindTabs picks a layout by tab count, sets each entry's ConstraintLayout
 * weight and aspect ratio, then calls bindEntry with an autoStart flag from pickIndex. The flagged
 * entry animates from dynamicUrl while the others show the static backImg. selectedIndex keeps the
 * chosen entry across ordinary rebinds, while onResume rebinds with fromOnResume set so a fresh
 * random entry is picked; onPause pauses all three.
 */
package com.zalvotec.who.voiceroom.home.ui

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2Binding
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.PauseResumeListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.hide
import unnamed.invisible as makeInvisible
import unnamed.singleClick as setThrottledClick
import unnamed.show

class TabComponent(private val binding: FragmentLiveRoomHomeContainerV2Binding) : PauseResumeListener {
    /**
     * -1 means nothing chosen yet, so the first pickIndex call always picks randomly.
     */
    private var selectedIndex: Int = -1
    var hallTabs: HallParentTabsBean? = null

    fun bindTabs(
        list: List<HallParentTabsBean.Tab>?,
        fromOnResume: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            binding.entryImage1.hide()
            binding.entryImage2.hide()
            binding.entryImage3.hide()
        } else if (list.size == 1) {
            binding.entryImage1.show()
            // The second slot is made invisible rather than hidden so it keeps its half of the row
            // and the single entry stays half width.
            binding.entryImage2.makeInvisible()
            binding.entryImage3.hide()

            binding.entryImage1.setHorizontalWeight(0.5f)
            binding.entryImage1.setDimensionRatio("172.5:52")
            binding.entryImage2.setHorizontalWeight(0.5f)
            binding.entryImage2.setDimensionRatio("172.5:52", leftMargin = DensityUtils.dp2px(2))
            // With one tab there is no choice to make, so it always animates and selectedIndex is
            // left unchanged.
            bindEntry(binding.entryImage1, list[0], true)
        } else if (list.size == 2) {
            binding.entryImage1.show()
            binding.entryImage2.show()
            binding.entryImage3.hide()

            binding.entryImage1.setHorizontalWeight(0.5f)
            binding.entryImage1.setDimensionRatio("172.5:52")
            binding.entryImage2.setHorizontalWeight(0.5f)
            binding.entryImage2.setDimensionRatio("172.5:52", leftMargin = DensityUtils.dp2px(2))
            val index = pickIndex(fromOnResume, list.size)
            bindEntry(binding.entryImage1, list[0], index == 0)
            bindEntry(binding.entryImage2, list[1], index == 1)
        } else {
            binding.entryImage1.show()
            binding.entryImage2.show()
            binding.entryImage3.show()

            // The three weights add up to 1.0 (0.414 + 0.289 + 0.297), matching the 142, 99 and
            // 102 widths of the ratios out of 343 at a common height of 52.
            binding.entryImage1.setHorizontalWeight(0.414f)
            binding.entryImage1.setDimensionRatio("142:52")
            binding.entryImage2.setHorizontalWeight(0.289f)
            binding.entryImage2.setDimensionRatio("99:52", leftMargin = DensityUtils.dp2px(2))
            binding.entryImage3.setHorizontalWeight(0.297f)
            binding.entryImage3.setDimensionRatio("102:52")
            // Only the first three tabs are shown, so the pick is limited to indices 0 to 2
            // however long the list is.
            val index = pickIndex(fromOnResume, minOf(list.size, 3))
            bindEntry(binding.entryImage1, list[0], index == 0)
            bindEntry(binding.entryImage2, list[1], index == 1)
            bindEntry(binding.entryImage3, list[2], index == 2)
        }
    }

    private fun pickIndex(fromOnResume: Boolean, size: Int): Int {
        // An earlier pick is reused only on non-resume binds and only while it still fits; if
        // selectedIndex is 2 and the list shrinks to two tabs, a new one is drawn.
        if (!fromOnResume) {
            if (selectedIndex >= 0 && selectedIndex < size) {
                return selectedIndex
            }
        }
        // 随机
        val random: Double = Math.random() * size
        // Math.random() is in [0, 1), so truncation gives 0 to size - 1; for size 3, 0.7 becomes
        // 2.1 and then index 2.
        selectedIndex = random.toInt()
        return selectedIndex
    }

    private fun View.setDimensionRatio(dimensionRatio: String, leftMargin: Int = -1) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.dimensionRatio = dimensionRatio
            // The default -1 leaves the current left margin as it is.
            if (leftMargin != -1) {
                this.leftMargin = leftMargin
            }
        }?.let {
            // Runs only when the params were ConstraintLayout params; the weight set just before
            // by setHorizontalWeight, which requests no layout itself, is applied by this same
            // pass.
            requestLayout()
        }
    }

    private fun View.setHorizontalWeight(horizontalWeight: Float) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.horizontalWeight = horizontalWeight
        }
    }

    private fun bindEntry(
        svga: SVGAPlayerImageView,
        tab: HallParentTabsBean.Tab,
        autoStart: Boolean
    ) {
        val drawable = SkinManager.getInstance().skinResources.getDrawable("live_room_home_action_holder")
        val svgaUrl = tab.dynamicUrl
        // Without a dynamicUrl even the chosen entry falls back to the static image.
        if (autoStart && !TextUtils.isEmpty(svgaUrl)) {
            // A new URL stops the running animation before loading. With the same URL and no
            // video item, for example after a static image, the animation is
            // loaded again.
            if (!svga.isSameSource(svgaUrl)) {
                if (svga.isAnimating()) {
                    svga.stopAnimation(true)
                }
                svga.load(svgaUrl).start()
            } else if (!svga.isAnimating()) {
                if (svga.videoItem != null) {
                    svga.startAnimation()
                } else {
                    // 重新设置动画
                    svga.load(svgaUrl).start()
                }
            }
        } else {
            // 设置静态图
            if (svga.isAnimating()) {
                svga.stopAnimation(true)
            }
            ImageLoader.loadUrlWithPlaceholder(svga.context, tab.backImg, drawable, svga)
        }
        // The listener is set again on every bind so it captures the current tab; showCreateRoom
        // and showSearch default to 0 when hallTabs is null.
        svga.setThrottledClick {
            reportTabClick(tab)
            ARouter.getInstance()
                .build("/voiceRoom/voiceRoomList")
                .withSerializable("params", tab)
                .withInt("showCreateRoom", hallTabs?.showCreateRoom ?: 0)
                .withInt("showSearch", hallTabs?.showSearch ?: 0)
                .navigation(svga.context)
        }
    }

    override fun onPause() {
        stopAllEntries()
    }

    override fun onResume() {
        // 会去播放
        hallTabs?.let {
            // Nothing is rebound until hallTabs is set; when it is, a new random entry starts
            // playing.
            bindTabs(it.tabs, true)
        }
    }

    private fun stopAllEntries() {
        binding.entryImage1.pauseAnimation()
        binding.entryImage2.pauseAnimation()
        binding.entryImage3.pauseAnimation()
    }

    private fun reportTabClick(tab: HallParentTabsBean.Tab) {
        TrackEventReporter.reportGameButtonClick(
            "click",
            tab.tabName,
            "2000",
            "room_list_page"
        )
    }
}
