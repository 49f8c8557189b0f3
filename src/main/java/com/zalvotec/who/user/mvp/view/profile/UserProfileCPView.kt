/*
 * Shows the close-relation card on a user profile: either a no-relation prompt with the user's
 * avatar and a guide link, or the partner's avatars, head dresses, title and keepsake token.
 * bindBaseInfo is the entry point. It hides the card when there is no user, otherwise it calls
 * showNoCp or bindCpInfo plus bindCpToken depending on cpInfo. The two head dresses loaded while
 * binding are kept in fields so clearHeadDress can strip them later. setAnimationsActive lets the
 * host pause or resume child animations, and toUid, set by the host, goes into each click event.
 */
package com.zalvotec.who.user.mvp.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.BaseInfo
import com.zalvotec.who.user.bean.CpInfo
import com.zalvotec.who.user.bean.NoCp
import com.zalvotec.who.user.bean.User
import com.zalvotec.who.user.databinding.UserProfileCpLayoutBinding
import java.util.HashMap
import java.util.concurrent.TimeUnit
import unnamed.DefaultJumpNavigator
import unnamed.AppInfoSpManager
import unnamed.TrackEventReporter
import unnamed.RealNameUrls
import unnamed.RouteNavigator
import unnamed.UrlBuilder
import unnamed.ViewClickBinder
import com.jakewharton.rxbinding.view.RxView
import unnamed.ViewVisibility

/**
 * 亲密关系
 */
class UserProfileCPView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val binding = UserProfileCpLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both head-dress fields stay null until a relation is bound; clearHeadDress skips a null one.
     */
    private var cpHeadDress: HeaderDressView? = null
    private var profileHeadDress: HeaderDressView? = null
    var toUid: String? = null

    init {
        binding.svgaView.setClearsAfterStop(false)
    }

    @MainThread
    fun bindBaseInfo(baseInfo: BaseInfo?) {
        // A context that ImageLoader reports as not alive stops the bind and leaves the card as it
        // was.
        if (!ImageLoader.isContextAlive(context)) {
            return
        }

        // Without a user the card is reset and hidden; a later bind with a user makes it visible
        // again.
        val user = baseInfo?.user ?: run {
            clearHeadDress()
            stopCpAnimation()
            ViewVisibility.gone(this@UserProfileCPView)
            return
        }
        ViewVisibility.visible(this@UserProfileCPView)

        val cpInfo = baseInfo.cpInfo
        if (cpInfo == null) {
            showNoCp(user, baseInfo.noCp)
        } else {
            bindCpInfo(cpInfo)
            bindCpToken(cpInfo)
            // Taps within 500 ms of an accepted tap are dropped. An accepted tap tracks
            // user_avatar and opens the partner's profile.
            RxView.clicks(binding.avatarThird).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                trackCpClick("user_avatar", cpInfo.relationUid)
                openProfileUrl(cpInfo.relationUid)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showNoCp(user: User, noCp: NoCp?) {
        // Relation views are reset and hidden first, so nothing from an earlier relation bind
        // stays visible.
        clearHeadDress()
        stopCpAnimation()
        ViewVisibility.gone(binding.svgaView)
        ViewVisibility.gone(binding.cpGroup)
        ViewVisibility.visible(binding.heartGroup)
        ImageLoader.loadUrlWithBorder(context, user.iconImg, binding.heartImage, 0.5f, Color.WHITE)
        val content = noCp?.noCpText ?: ""
        binding.heartText.text = content
        if (TextUtils.isEmpty(content)) {
            ViewVisibility.invisible(binding.heartText)
        } else {
            ViewVisibility.visible(binding.heartText)
        }
        // A null noCp gives empty text and a null URL, so the label is made invisible and the
        // group's click listeners are cleared.
        val url = noCp?.relationGuideJumpUrl

        if (!TextUtils.isEmpty(url)) {
            // Each view referenced by the group gets the same jump. With an empty URL, listeners
            // from an earlier bind are removed.
            binding.heartGroup.referencedIds.forEach { id ->
                val view: View? = findViewById(id)
                view?.let {
                    RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        RouteNavigator.navigate(context, url)
                    }
                }
            }
        } else {
            binding.heartGroup.referencedIds.forEach { id -> findViewById<View>(id)?.setOnClickListener(null) }
        }
    }

    fun bindCpToken(cpInfo: CpInfo) {
        // The token view is shown and any running animation is stopped without clearContent before
        // the keepsake decides what fills it.
        ViewVisibility.visible(binding.svgaView)
        stopCpAnimation(false)
        val cpKeepsake = cpInfo.keepsake
        if (cpKeepsake == null) {
            showDefaultCpToken(cpInfo)
            return
        }
        ViewClickBinder.bindClick(binding.svgaView) { view ->
            RouteNavigator.navigate(context, cpKeepsake.jumpUrl)
            trackCpClick("keepsakes", "keepsake_${cpKeepsake.id}")
        }
        // The keepsake SVGA is tried only on a device not marked low level. A load error, a
        // low-level device or an empty svga all go to loadCpIcon, which falls back to the default
        // token when the icon is empty too.
        if (!TextUtils.isEmpty(cpKeepsake.svga) && !AppInfoSpManager.getInstance().isDeviceLevelLow) {
            binding.svgaView.load(cpKeepsake.svga)
                .playFromUrl(object : SvgaCallbackAdapter() {
                    override fun onError() {
                        loadCpIcon(cpKeepsake.icon, cpInfo)
                    }
                })
        } else {
            loadCpIcon(cpKeepsake.icon, cpInfo)
        }
    }

    fun showDefaultCpToken(cpInfo: CpInfo) {
        // Used when there is no keepsake or no keepsake icon; the click then goes to
        // intimacySpaceJumpUrl.
        binding.svgaView.setImageResource(R.drawable.icon_cp_connect)
        ViewClickBinder.bindClick(binding.svgaView) { view ->
            RouteNavigator.navigate(context, cpInfo.intimacySpaceJumpUrl)
        }
    }

    private fun loadCpIcon(icon: String?, cpInfo: CpInfo) {
        if (TextUtils.isEmpty(icon)) {
            showDefaultCpToken(cpInfo)
        } else {
            ImageLoader.loadUrlWithPlaceholderRes(context, icon, R.drawable.icon_cp_connect, binding.svgaView)
        }
    }

    fun stopCpAnimation(clearsAfterStop: Boolean = true) {
        // Nothing is stopped or cleared when no animation is running. clearsAfterStop defaults to
        // true, while bindCpToken passes false to skip clearContent.
        if (binding.svgaView.isAnimating()) {
            binding.svgaView.stopAnimation()
            if (clearsAfterStop) {
                binding.svgaView.clearContent()
            }
        }
    }

    /**
     * Both directions return early while the card is gone, and only direct children are visited.
     * Activating resumes a paused SVGAImageView and starts each HeaderDressView's SVGA loops.
     */
    fun setAnimationsActive(active: Boolean) {
        if (active) {
            if (isGone) {
                return
            }
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is SVGAImageView) {
                    val svgaImageView = child as SVGAImageView
                    if (svgaImageView.isPaused()) {
                        svgaImageView.resumeAnimation()
                    }
                }
                if (child is HeaderDressView) {
                    child.startSvgaLoops()
                }
            }
        } else {
            if (isGone) {
                return
            }
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is SVGAImageView) {
                    val svgaImageView = child as SVGAImageView
                    if (svgaImageView.isPaused()) {
                    } else {
                        svgaImageView.pauseAnimation()
                    }
                }
                if (child is HeaderDressView) {
                    child.resumeSvga()
                }
            }
        }
    }

    private fun shouldShowDynamicIcon(icon: String?): Boolean {
        // The same test decides below whether the static relationIcon is loaded, so the dynamic
        // layer and the static icon never load together.
        return !TextUtils.isEmpty(icon) && !AppInfoSpManager.getInstance().isDeviceLevelLow
    }

    /**
     * Mirrors bindCpHeadDress for the profile owner's side: avatarLeft is the target,
     * proFileHeadDressList is the source and avatarRight gets the static relation icon.
     */
    fun bindProfileHeadDress(cpInfo: CpInfo) {
        val list: MutableList<HeadDressBean> = ArrayList()
        if (cpInfo.proFileHeadDressList != null) {
            list.addAll(cpInfo.proFileHeadDressList)
        }
        if (shouldShowDynamicIcon(cpInfo.dynamicRelationIcon)) {
            val bean = HeadDressBean().apply {
                dressSort = -10000
                urlType = 1
                dressUrl = cpInfo.dynamicRelationIcon
            }
            list.add(bean)
        }
        val bridge = HeaderDressView.builder(context)
            .setTargetAt(binding.avatarLeft, 1)
            .setTag("userSelfAvatar")
        profileHeadDress = HeaderDressManager.loadFromListNoView(bridge, list)
        ImageLoader.loadImage(context, cpInfo.profileIconImg, binding.avatarLeft)
        if (!TextUtils.isEmpty(cpInfo.relationIcon) && !shouldShowDynamicIcon(cpInfo.dynamicRelationIcon)) {
            ImageLoader.loadImage(context, cpInfo.relationIcon, binding.avatarRight)
        }
    }


    /**
     * Shows the relation group and hides the heart group, the reverse of showNoCp, then loads both
     * head dresses.
     */
    fun bindCpInfo(cpInfo: CpInfo) {
        ViewVisibility.visible(binding.cpGroup)
        ViewVisibility.gone(binding.heartGroup)
        binding.cpTitle.text = cpInfo.relationDesc
        bindCpHeadDress(cpInfo)
        bindProfileHeadDress(cpInfo)
    }

    fun bindCpHeadDress(cpInfo: CpInfo) {
        //头像框和挂件
        val list: MutableList<HeadDressBean> = ArrayList()
        if (cpInfo.headDressList != null) {
            list.addAll(cpInfo.headDressList)
        }
        if (shouldShowDynamicIcon(cpInfo.dynamicRelationIcon)) {
            val bean = HeadDressBean().apply {
                dressSort = -10000
                urlType = 1
                dressUrl = cpInfo.dynamicRelationIcon
            }
            list.add(bean)
        }
        val bridge = HeaderDressView.builder(context)
            .setTargetAt(binding.avatarThird, 1)
            .setTag("userCpAvatar")
        cpHeadDress = HeaderDressManager.loadFromListNoView(bridge, list)

        ImageLoader.loadImage(context, cpInfo.iconImg, binding.avatarThird)
        if (!TextUtils.isEmpty(cpInfo.relationIcon) && !shouldShowDynamicIcon(cpInfo.dynamicRelationIcon)) {
            ImageLoader.loadImage(context, cpInfo.relationIcon, binding.avatarFourth)
        }

    }

    private fun openProfileUrl(relationUid: String) {
        // The partner uid is appended as the uid parameter before navigating with the default
        // route extras.
        val urlParams: MutableMap<String, String> = HashMap()
        urlParams["uid"] = relationUid
        val profileUrl = UrlBuilder.appendParams(RealNameUrls.USER_PROFILE_URL, urlParams)
        RouteNavigator.navigateBasic(context, profileUrl, DefaultJumpNavigator.getRouteExtras())
    }

    private fun trackCpClick(clickItem: String?, clickPara: String? = "") {
        // Same event as the list item's click tracking, but under the cp_relation module and with
        // no position. toUid is whatever the host last set, possibly null.
        TrackEventReporter.EventBuilder()
            .clickType()
            .setEventName("onUserClick")
            .pageName("user_profile_detail")
            .moduleName("cp_relation")
            .buttonName(clickItem)
            .putStringParam("to_uid", toUid)
            .putParam("button_detail", clickPara)
            .send()
    }

    /**
     * Passing null to decorate is the reset used whenever the card hides or switches to the
     * no-relation view.
     */
    fun clearHeadDress() {
        cpHeadDress?.decorate(null)
        profileHeadDress?.decorate(null)
    }

    /**
     * Empty callbacks, so bindCpToken overrides only onError.
     */
    internal open class SvgaCallbackAdapter : SVGAPlayerImageView.LoadCallback {
        override fun onLoaded(videoEntity: SVGAVideoEntity?) = Unit

        override fun onError() = Unit
    }
}
