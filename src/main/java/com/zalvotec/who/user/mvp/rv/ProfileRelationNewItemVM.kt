/*
 * Helpers for a profile relation list item: one decides whether a view counts as visible, one
 * builds a head-dress list with an extra dynamic or static layer and loads it into a view holder,
 * one shows an SVGA or a static image, and one sends a click event. The top-level svgaEnabled flag
 * is read by the SVGA loader's callback, and the tag constants mark views that scroll listeners
 * look up.
 */
package com.zalvotec.who.user.mvp.rv

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import unnamed.AppInfoSpManager
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.RelationSvgaLoader

// 供 SVGA 加载回调读取 (RelationSvgaScrollListener sets it)
var svgaEnabled: Boolean = false

@Suppress("KotlinConstantConditions")
fun isViewVisible(targetView: View, vertical: Boolean): Boolean {
    // The parent must be a View, or the cast throws. Fully inside the parent counts as visible,
    // and a view cut at either edge counts when at least half its height shows. For example, a
    // view of height 200 in an 800-high parent with top -80 has bottom 120, and 120 >= 100 gives
    // true.
    if (vertical) {
        val parent = targetView.parent as View
        val parentHeight = parent.height
        val viewHeight = targetView.height
        return if (targetView.top >= 0 && targetView.bottom <= parentHeight) {
            // 完全可见
            true
        } else if (targetView.top < 0) {
            // 部分可见
            targetView.bottom >= viewHeight / 2
        } else {
            // 部分可见
            targetView.bottom > parentHeight && parentHeight - targetView.top >= viewHeight / 2
        }
    } else {
        // 垂直方向
        val globalVisibleRect = Rect()
        // 获取View的可见矩阵
        val getLocalVisibleRect = targetView.getGlobalVisibleRect(globalVisibleRect)
        // getGlobalVisibleRect returns false when no part is on screen, which ends in false below.
        // Otherwise both bounds must hold strictly: top above dpToPx(50), bottom below the screen
        // height.
        if (getLocalVisibleRect) {
            // 1. 获取屏幕尺寸
            val screenHeight = DensityUtils.getScreenHeight(WBContext.getContext())

            // 2. 判断view全部显示 || 部分显示
            val viewTop = globalVisibleRect.top
            val viewBottom = globalVisibleRect.bottom

            return if (viewTop > DensityUtils.dpToPx(50) && viewBottom < screenHeight) {
                // 说明view全部显示
                true
            } else {
                // 说明view部分显示
                false
            }
        }
        return false
    }
}

fun buildHeaderDress(
    context: Context,
    headDressBeans: List<HeadDressBean>?,
    tag: String?,
    target: ImageView,
    holder: MvvmViewHolder<*>,
    bgOrUrl: String? = "",
    dynamicUrl: String? = ""
): HeaderDressView? {
    // The input is copied, so the extra bean never changes the caller's list. A null list yields
    // only the extra bean, or nothing.
    val list: MutableList<HeadDressBean> = ArrayList()
    if (headDressBeans != null) {
        list.addAll(headDressBeans)
    }
    // The dynamic URL (urlType 1) is used only on a device not marked low level. On a low-level
    // device a non-empty bgOrUrl is added as a static layer (urlType 0) instead. With both empty,
    // nothing is added.
    if (!TextUtils.isEmpty(dynamicUrl) && !AppInfoSpManager.getInstance().isDeviceLevelLow) {
        list.add(
            HeadDressBean().apply {
                dressSort = -10000
                urlType = 1
                dressUrl = dynamicUrl
            }
        )
    } else if (!TextUtils.isEmpty(bgOrUrl)) {
        list.add(
            HeadDressBean().apply {
                dressSort = -10000
                urlType = 0
                dressUrl = bgOrUrl
            }
        )
    }
    // Autoplay is off, so playback waits for an explicit resume from the host.
    // The dress goes right after the target and unclips only the item's direct parent, as the
    // other list items' dresses do.
    val builder = HeaderDressView.builder(context)
        .setTargetAt(target, 0)
        .setClipCount(1)
        .setTag(tag)
        .setAutoPlay(false)
    return HeaderDressManager.loadFromListInHolder(builder, list, holder)
}

@JvmOverloads
fun showSvgaOrPngImage(
    context: Context,
    svgaUrl: String?,
    icon: String?,
    cpView: SVGAPlayerImageView,
    avatarThird: ImageView,
    svgaTag: String? = relationSvgaTag,
    assetImageTag: String? = staticViewBgTag
) {
    // The icon is loaded into avatarThird and the tags are set before the loader gets both views,
    // and the SVGA plays once. The lambda reads svgaEnabled each time the loader calls it, not
    // when this call is made.
    if (!AppInfoSpManager.getInstance().isDeviceLevelLow && !TextUtils.isEmpty(svgaUrl)) {
        ImageLoader.loadImage(context, icon, avatarThird)
        avatarThird.tag = assetImageTag
        cpView.tag = svgaTag
        cpView.loops = 1
        cpView.setClearsAfterStop(false)
        RelationSvgaLoader.showSvgaOrPng(svgaUrl, cpView, avatarThird) {
            svgaEnabled
        }
    } else {
        // The fallback clears the SVGA view's tag, so it no longer carries svgaTag, and stops its
        // animation.
        cpView.tag = ""
        cpView.stopAnimation(false)
        cpView.scaleType = ImageView.ScaleType.MATRIX
        ImageLoader.loadImage(context, icon, avatarThird)
    }

}

/**
 * position and clickPara are sent as the position and button_detail params; clickPara defaults to
 * an empty string.
 */
fun trackUserClick(position: Int, toUid: String?, clickItem: String?, clickPara: String? = "") {
    TrackEventReporter.EventBuilder()
        .clickType()
        .setEventName("onUserClick")
        .pageName("user_profile_detail")
        .moduleName("close_relation")
        .buttonName(clickItem)
        .putStringParam("to_uid", toUid)
        .putParam("position", position)
        .putParam("button_detail", clickPara)
        .send()
}


private const val headerDressTag = "HeaderDressView"
private const val headDressLeftTag = "headDress_left"
private const val headDressRightTag = "headDress_right"
private const val relationSvgaTag = "relation_svga"
private const val relationSvga2Tag = "relation_svga_2"
private const val staticViewBgTag = "static_view_bg"
private const val staticViewKeepsakeTag = "static_view_keepsake"


/**
 * getHeaderDressTags hands out this array itself, not a copy.
 */
private val headerDressTags = arrayOf(headerDressTag, headDressLeftTag, headDressRightTag)

/** The header dress tags, for the scroll listeners that start and stop those layers. */
fun getHeaderDressTags(): Array<String> = headerDressTags
