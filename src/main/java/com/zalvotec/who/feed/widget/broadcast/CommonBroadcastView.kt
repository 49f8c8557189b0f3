/*
 * Renders one broadcast card from a BroadcastItemInfo inside an inflated ConstraintLayout, using a
 * border-option table parsed once from stored JSON. Callers chain the setters to store the item,
 * scene, position, analytics map and callbacks, then call refresh(); no setter redraws on its own.
 * refresh() runs the shared binding first, then the double- or single-author binding, then the
 * scene binding, so later steps can override the visibility set by earlier ones. Click lambdas
 * read the stored fields when tapped, not when bound.
 */
package com.zalvotec.who.feed.widget.broadcast

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.reflect.TypeToken
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.feed.bean.BroadOptionDetail
import com.zalvotec.who.feed.bean.BroadcastItemInfo
import com.zalvotec.who.feed.databinding.CommonBroadcastViewBinding

import unnamed.AppInfoSpManager
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.TrackEventReporter as EventReporter
import unnamed.GsonHolder
import unnamed.HeadDressLoader
import unnamed.ImageTransition
import unnamed.RealNameUrls
import unnamed.RouteNavigator
import unnamed.ScreenUtils
import unnamed.gone
import unnamed.debounceClick as onDebouncedClick
import unnamed.singleClick as onSafeClick
import unnamed.visible

class CommonBroadcastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Parsed on first access and cached for the process, because Kotlin lazy caches whatever
         * value it first computes. Missing JSON or a parse exception gives null, and later reads
         * also return null without parsing again. associateBy keys the options by broadId, and
         * when two entries share an id the last one wins.
         */
        private val BROADCAST_OPTIONS = lazy {
            UserInfoSPManager.getInstance().broadOptions?.let {
                try {
                    GsonHolder
                        .gson
                        .fromJson<List<BroadOptionDetail>>(it, object : TypeToken<List<BroadOptionDetail>>() {}.type)
                        .associateBy(BroadOptionDetail::broadId)
                } catch (e: Exception) {
                    null
                }
            }
        }

        private val options get() = BROADCAST_OPTIONS.value
    }


    /**
     * Must be non-null before any bind method runs, since they dereference it with !!. refresh()
     * only binds when it is set.
     */
    private var broadcastItemInfo: BroadcastItemInfo? = null
    private var analyticsMap: Map<String, String>? = null
    private var onCloseClick: (() -> Unit)? = null
    private var onMoreClick: (() -> Unit)? = null
    private var onMeClick: (() -> Unit)? = null
    private var onPositionChange: ((Int) -> Unit)? = null

    private val binding: CommonBroadcastViewBinding =
        CommonBroadcastViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var scene = SCENE.FEED_LIST
    /**
     * Starts at -1 until setPosition is called, and it is the value the detail reply button passes
     * to onPositionChange.
     */
    private var position = -1
    fun setAnalyticsMap(analyticsMap: Map<String, String>): CommonBroadcastView {
        this.analyticsMap = analyticsMap
        return this
    }

    fun setOnCloseClick(onCloseClick: (() -> Unit)?): CommonBroadcastView {
        this.onCloseClick = onCloseClick
        return this
    }

    fun setBroadcastItemInfo(broadcastItemInfo: BroadcastItemInfo?): CommonBroadcastView {
        this.broadcastItemInfo = broadcastItemInfo
        return this
    }

    fun setOnMoreClick(onMoreClick: (() -> Unit)?): CommonBroadcastView {
        this.onMoreClick = onMoreClick
        return this
    }

    fun setOnMeClick(onMeClick: (() -> Unit)?): CommonBroadcastView {
        this.onMeClick = onMeClick
        return this
    }

    fun setOnPositionChange(onPositionChange: ((Int) -> Unit)?): CommonBroadcastView {
        this.onPositionChange = onPositionChange
        return this
    }

    fun setScene(scene: SCENE): CommonBroadcastView {
        this.scene = scene
        return this
    }

    /**
     * Sets defaults that the scene bindings may change later. close and imageBgRightTop are set
     * gone here, and bindAdView or bindEntranceView set them visible again.
     */
    private fun bindCommonView() {
        binding.close.gone()
        binding.imageBgRightTop.gone()
        binding.nameText.text = "${broadcastItemInfo!!.broadcastCount}"
        binding.contentText.text = broadcastItemInfo!!.content
        // A null publishTime still keeps the dashes, giving "-  -".
        binding.footerText.text = "- ${broadcastItemInfo!!.publishTime ?: ""} -"
        binding.timeText.text = broadcastItemInfo!!.authorInfo?.username
        val userIcon = broadcastItemInfo!!.authorInfo?.userIcon
        // The outline reads the view's width and height when the outline is requested, so the 12dp
        // rounded corners follow the laid-out size and not the size at bind time.
        binding.avatarImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    binding.avatarImage.width,
                    binding.avatarImage.height,
                    DensityUtils.dpToPxFloat(12f)
                )
            }
        }
        binding.avatarImage.clipToOutline = true
        ImageLoader.loadUrl(context, userIcon, binding.avatarImage)
        ImageLoader.loadUrlCircleFallback(context, userIcon, binding.firstUserAvatar)
        binding.firstUserAvatar.onDebouncedClick {
            broadcastItemInfo!!.authorInfo?.let { openUserPage(it.uid, it.username, it.userIcon) }
        }

        // 特效
        if (scene != SCENE.ENTRANCE) {
            binding.imageBgRightTop.gone()
            // Looks up the border option by borderId. If there is no table, no matching entry, or
            // an empty svgaUrl, the SVGA animation is stopped and the view is gone, so a previous
            // item's effect does not keep playing.
            val svgaUrl = options?.get(broadcastItemInfo!!.borderId)?.svgaUrl
            if (svgaUrl.isNullOrEmpty()) {
                binding.svgaBgRightTop.stopAnimation()
                binding.svgaBgRightTop.gone()
            } else {
                binding.svgaBgRightTop.visible()
                binding.svgaBgRightTop.loadUrl(svgaUrl).start()
            }
        }
        // 圈子
        if (broadcastItemInfo?.notRelationRing() == true) {
            binding.firstUserAvatarBg.visible()
        } else {
            binding.firstUserAvatarBg.gone()
        }

        // The left headdress key pairs with "headDress_right" in bindDoubleView and
        // bindSingleView. The last flag is true only in the FEED_LIST scene.
        HeadDressLoader.load(
            context,
            broadcastItemInfo!!.authorInfo?.headDressInfoList,
            "headDress_left",
            binding.firstUserAvatar,
            broadcastItemInfo!!.relationInfo?.relationIcon,
            broadcastItemInfo!!.relationInfo?.dynamicRelationIcon,
            scene == SCENE.FEED_LIST
        )
        // 亲密空间
        if (broadcastItemInfo?.relationJumpUrl.isNullOrEmpty()) {
            binding.intimateSpace.gone()
        } else {
            binding.intimateSpace.visible()
            binding.intimateSpace.onSafeClick {
                trackButtonClick("intimate_entrance")
                RouteNavigator.navigate(context, broadcastItemInfo?.relationJumpUrl)
            }
        }

        // 蓝铊
        if (broadcastItemInfo?.status?.statusIcon.isNullOrEmpty() || broadcastItemInfo?.isAuthorMe() != true) {
            binding.publishStatusTv.gone()
        } else {
            binding.publishStatusTv.visible()
            ImageLoader.loadUrl(context, broadcastItemInfo?.status?.statusIcon, binding.publishStatusTv)
        }

    }

    /**
     * Runs after the author bindings, so setting replyContentGroup gone here overrides any reply
     * content bindDoubleView showed.
     */
    private fun bindAdView() {
        binding.moreTv.visible()
        binding.replyContentGroup.gone()
        binding.close.visible()
        binding.close.onDebouncedClick { onCloseClick?.invoke() }
        binding.moreTv.onDebouncedClick { onMoreClick?.invoke() }
    }

    private fun bindDoubleView() {
        binding.secondUserAvatar.visible()
        binding.titleText.text = "表白"
        binding.extraText.text = broadcastItemInfo!!.toUserInfo?.username
        ImageLoader.loadUrlCircleFallback(context, broadcastItemInfo!!.toUserInfo?.userIcon, binding.secondUserAvatar)
        binding.secondUserAvatar.onDebouncedClick {
            broadcastItemInfo!!.toUserInfo?.let { openUserPage(it.uid, it.username, it.userIcon) }
        }
        if (broadcastItemInfo?.notRelationRing() == true) {
            binding.secondUserAvatarBg.visible()
        } else {
            binding.secondUserAvatarBg.gone()
        }
        // 头饰
        HeadDressLoader.load(
            context,
            broadcastItemInfo!!.toUserInfo?.headDressInfoList,
            "headDress_right",
            binding.secondUserAvatar,
            broadcastItemInfo!!.relationInfo?.relationIcon,
            broadcastItemInfo!!.relationInfo?.dynamicRelationIcon,
            scene == SCENE.FEED_LIST
        )
        // 信物
        broadcastItemInfo!!.relationInfo?.keepsakeInfo?.apply {
            // 动态信物
            if (!dynamicKeepsakeIcon.isNullOrEmpty() && !AppInfoSpManager.getInstance().isDeviceLevelLow) {
                binding.svgaLinker.visible()
                binding.svgaLinker.setLoops(if (scene != SCENE.FEED_LIST) 0 else 1)
                binding.svgaLinker.loadUrl(dynamicKeepsakeIcon).start()
                // 静态信物
            } else if (!keepsakeIcon.isNullOrEmpty()) {
                binding.svgaLinker.visible()
                ImageLoader.loadUrl(context, keepsakeIcon, binding.svgaLinker)
            } else {
                binding.svgaLinker.gone()
            }
        } ?: binding.svgaLinker.gone()
        // 冠名/回复
        if (broadcastItemInfo?.respondInfo?.respondIcon.isNullOrEmpty()) {
            binding.replyContentGroup.gone()
        } else {
            binding.replyContentGroup.visible()
            binding.statusText.text = broadcastItemInfo?.toUserInfo?.username
            ImageLoader.loadUrlCircleFallback(context, broadcastItemInfo?.toUserInfo?.userIcon, binding.arrowImage)
            broadcastItemInfo?.respondInfo?.respondIcon?.let {
                // Requests the bitmap at coverImage's current size, and the one result is shared
                // by coverImage, crownImage and starImage.
                ImageLoader.getRequestManager(context)?.asBitmap()
                    ?.override(binding.coverImage.width, binding.coverImage.height)
                    ?.load(it)?.into(object : BitmapTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                            binding.coverImage.setImageBitmap(resource)
                            binding.crownImage.setImageBitmap(resource)
                            binding.starImage.setImageBitmap(resource)
                        }

                        // The images drop the bitmap when the request is cleared, so they no longer
                        // reference it after it is released.
                        override fun onLoadCleared(drawable: Drawable?) {
                            binding.coverImage.setImageDrawable(drawable)
                            binding.crownImage.setImageDrawable(drawable)
                            binding.starImage.setImageDrawable(drawable)
                        }
                    })
            }
        }
    }


    /**
     * The 110dp minimum height, two-line limit and ellipsizing are never reset by the other
     * bindings, so they persist if the same view is later refreshed in another scene.
     */
    private fun bindEntranceView() {
        val params = binding.avatarImage.layoutParams as LayoutParams
        params.matchConstraintMinHeight = DensityUtils.dpToPx(context, 110f)
        binding.avatarImage.layoutParams = params
        with(binding) {
            imageBgRightTop.visible()
            svgaBgRightTop.gone()
            moreTv.visible()
            meTv.visible()
            replyContentGroup.gone()
            contentText.maxLines = 2
            contentText.ellipsize = TextUtils.TruncateAt.END
            meTv.onDebouncedClick { onMeClick?.invoke() }
            moreTv.onDebouncedClick { onMoreClick?.invoke() }
        }
    }

    private fun bindFeedListView() {
    }

    private fun bindDetailView() {
        // The reply button appears only when the item has no respondIcon and isCanReply() is true.
        // Tapping it reports the stored position, which is -1 if setPosition was never called.
        if (broadcastItemInfo?.respondInfo?.respondIcon.isNullOrEmpty() && broadcastItemInfo?.isCanReply() == true) {
            binding.replyTv.visible()
            binding.replyTv.onSafeClick { onPositionChange?.invoke(position) }
        } else {
            binding.replyTv.gone()
        }
    }

    /**
     * Undoes the second-author, keepsake and reply state that bindDoubleView may have left when
     * the same view is refreshed with a single-mode item, and clears the right headdress.
     */
    private fun bindSingleView() {
        binding.secondUserAvatar.gone()
        binding.secondUserAvatarBg.gone()
        binding.svgaLinker.gone()
        binding.titleText.text = "大喊"
        binding.extraText.text = "自己"
        binding.replyContentGroup.gone()
        binding.replyTv.gone()
        HeadDressLoader.clear(context, "headDress_right", binding.secondUserAvatar)
    }

    /**
     * Returns null in ENTRANCE. In other scenes broadcastItemInfo must already be set, and the
     * result is null when the option table or the matching borderId entry is missing.
     */
    fun getCardBackgroundUrl(): String? {
        return if (scene != SCENE.ENTRANCE)
            options?.get(broadcastItemInfo!!.borderId)?.androidBackgroudUrl
        else null
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Does nothing while broadcastItemInfo is null. The order is fixed: shared binding, then
     * author mode, then scene, and the later steps rely on overriding the earlier ones.
     */
    fun refresh() {
        broadcastItemInfo?.let {
            bindCommonView()
            if (it.isDoubleMode()) {
                bindDoubleView()
            } else {
                bindSingleView()
            }
            when (scene) {
                SCENE.FEED_LIST -> bindFeedListView()
                SCENE.FEED_DETAIL -> bindDetailView()
                SCENE.FEED_AD -> bindAdView()
                SCENE.ENTRANCE -> bindEntranceView()
                else -> { }
            }
        }

    }

    /**
     * Copies analyticsMap first, then adds to_uid when toUid is given, then button_name. A
     * same-named key from analyticsMap is therefore overwritten. For example, {"page": "feed"}
     * with ("head", "42") reports page, to_uid=42 and button_name=head.
     */
    private fun trackButtonClick(buttonName: String, toUid: String? = null) {
        val map = HashMap<String, Any>()
        analyticsMap?.let { map.putAll(it) }
        toUid?.let { map["to_uid"] = it }
        map["button_name"] = buttonName
        EventReporter.reportRawClick(map)
    }

    /**
     * Builds the profile route from USER_PROFILE. For uid "42" outside FEED_DETAIL it appends
     * "?uid=42&firendContext=post&entry=broadcast", and in FEED_DETAIL the entry is
     * "broadcastDetail". A null uid is appended by StringBuffer as the text "null". The UserInfo
     * object only supplies the uid to the link.
     */
    private fun openUserPage(uid: String?, username: String?, imageUrl: String?) {
        val userInfo = com.zalvotec.common.psm.user.bean.UserInfo()
        userInfo.uid = uid
        userInfo.username = username
        userInfo.imgUrlSmall = imageUrl
        trackButtonClick("head", uid)
        val link = StringBuffer(RealNameUrls.USER_PROFILE)
        link.append("?uid=").append(userInfo.uid)
        link.append("&firendContext=").append("post")
        link.append("&entry=")
        if (scene != SCENE.FEED_DETAIL)
            link.append("broadcast")
        else
            link.append("broadcastDetail")
        RouteNavigator.navigate(context, link.toString())
    }

    /**
     * A null or empty headImage returns at once and leaves the reply group as it was. Otherwise
     * this shows the reply group and loads the image the same way bindDoubleView does.
     */
    fun showReplyContent(headImage: String?) {
        if (headImage.isNullOrEmpty()) return
        binding.replyContentGroup.visible()
        binding.statusText.text = broadcastItemInfo?.toUserInfo?.username
        ImageLoader.loadUrlCircleFallback(context, broadcastItemInfo?.toUserInfo?.userIcon, binding.arrowImage)
        ImageLoader.getRequestManager(context)?.asBitmap()
            ?.override(binding.coverImage.width, binding.coverImage.height)
            ?.load(headImage)?.into(object : BitmapTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                    binding.coverImage.setImageBitmap(resource)
                    binding.crownImage.setImageBitmap(resource)
                    binding.starImage.setImageBitmap(resource)
                }

                // Swaps in the given drawable so the three views stop referring to the cleared
                // bitmap.
                override fun onLoadCleared(drawable: Drawable?) {
                    binding.coverImage.setImageDrawable(drawable)
                    binding.crownImage.setImageDrawable(drawable)
                    binding.starImage.setImageDrawable(drawable)
                }
            })
    }

}
