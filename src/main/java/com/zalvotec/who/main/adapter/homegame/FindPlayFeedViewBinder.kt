/*
 * Renders one card in the home "find fun" list: the author's profile, a friend or message button,
 * a follow-room status, and the author's feed (title, images or video, background, tag, likes and
 * comments). bindData is the entry point: it fills every section from a FindSomeonePlayV2 and then
 * attaches click and exposure handlers, so the handlers always see the item from the latest bind.
 * The feedType field, the shared image adapter and the current image touch listener persist across
 * rebinds of a recycled card. Like and unlike requests change the bound FindPlayFeed in place,
 * redraw the like row and broadcast the new state. RxBus subscription follows window attachment,
 * so friend-added events only reach attached cards.
 */
package com.zalvotec.who.main.adapter.homegame

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.provider.IFeedProvider
import com.zalvotec.common.psm.provider.IUserProvider
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.widget.userNameView.NicknameEffectBean
import com.zalvotec.core.widget.userNameView.UserNameEffectBean
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean
import com.zalvotec.who.feed.bean.FeedModel
import com.zalvotec.who.main.R
import com.zalvotec.who.main.bean.AuthorInfo
import com.zalvotec.who.main.bean.FindPlayFeed
import com.zalvotec.who.main.bean.FindPlayFollowRoom
import com.zalvotec.who.main.bean.FindSomeonePlayV2
import com.zalvotec.who.main.bean.ImageItem
import com.zalvotec.who.main.bean.TagIcon
import com.zalvotec.who.main.bean.VideoInfo
import com.zalvotec.who.main.bean.FindSomeonePlayV2Kt
import com.zalvotec.who.main.databinding.LayoutFindPlayV2FeedBinding
import com.zalvotec.who.main.databinding.LayoutFindPlayV2FeedImageItemBinding
import kotlin.math.min
import unnamed.ActivityUtils
import unnamed.AddFriendSuccessEvent
import unnamed.FeedApiClient
import unnamed.AppInfoSpManager
import unnamed.ServerColorParser
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.ExposureCallback
import unnamed.GameRouter
import unnamed.HttpResultCallback
import unnamed.ImageUrlUtil
import unnamed.LikeAnimator
import unnamed.AppProcessUtils
import unnamed.PhotoBrowserBuilder
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import unnamed.SvgaAnimationLoader
import unnamed.TimeUtils
import unnamed.AppToastUtil
import unnamed.AtTextFormatter
import unnamed.debounceClick
import unnamed.gone
import unnamed.show
import unnamed.visibleIf

/**
 * One instance drives one inflated card; mContext, binding and data are used throughout but are
 * not declared in this class.
 */
class FindPlayFeedViewBinder(context: Context) :
    AbstractViewBinder<FindSomeonePlayV2, LayoutFindPlayV2FeedBinding>(context) {

    /**
     * Type of the feed bound most recently, or null when the item had no feed; getFeedTypeLabel
     * reads it when sending tracking events.
     */
    private var feedType: Int? = null
    /**
     * A single image adapter per binder, created on first use and refilled on every bind rather
     * than rebuilt.
     */
    private val feedImageRvAdapter: FeedImageRvAdapter by lazy { FeedImageRvAdapter(mContext) }
    /**
     * The touch listener currently on imageRv, kept so the next bindImages can remove it before
     * adding a new one.
     */
    private var touchListener: ImageTouchListener? = null

    override fun getLayoutId(): Int = R.layout.layout_find_play_v2_feed

    override fun onViewAttachedToWindow(v: View) {
        // Registering only while attached means onAddFriendSuccessEvent fires for visible cards,
        // and a detached card is not held by the bus.
        super.onViewAttachedToWindow(v)
        RxBus.get().register(this)
        // The animated user name plays while the card is on screen and pauses in
        // onViewDetachedFromWindow, so recycled cards do not keep animating offscreen.
        binding.userNameView.enablePlayback()
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        RxBus.get().unregister(this)
        binding.userNameView.pausePlayback()
    }

    override fun release() {}

    override fun bindData(
        holder: MvvmViewHolder<FindSomeonePlayV2>,
        v: FindSomeonePlayV2?,
        i: Int
    ) {
        super.bindData(holder, v, i)
        // Skin colours are applied on every bind because a recycled card may still carry colours
        // from an earlier skin.
        SkinManager.getInstance().applySkin(binding.root)
        binding.cardView.setCardBackgroundColor(SkinManager.getInstance().getSkinResources()
            .getColor("bg_b10_color"))
        binding.root.setTag(R.id.is_find_people_to_play_item, true)
        // With a null item the card keeps the content of its previous bind; only the skin and the
        // tag above have been refreshed.
        if (v == null) {
            return
        }

        // User info and friend state are bound before the feed because they come from the item
        // itself and appear even when feedData is null.
        bindUserInfo(v.userInfo)
        setFriendState(v.isFriend == 1)
        bindFollowRoom(v.followRoom, v.isFriend)

        val feedData = v.feedData
        if (feedData != null) {
            // Stored before anything else so tracking calls made later from this card report the
            // type of the current feed.
            feedType = feedData.feedType
            bindBackground(feedData.backgroundImgInfo)
            bindTime(feedData.createTime)
            bindTitle(feedData.feedId, feedData.title, feedData.atInfos)
            // bindImages must run before bindVideo: when a video is present bindVideo hides the
            // image grid, so the video takes precedence over any images.
            bindImages(feedData.feedId, feedData.imageList)
            bindVideo(feedData.videoInfo)
            // The uid is passed along so the recent-activity badge can open this author's feed
            // page.
            bindRecentlyFeed(feedData.recentFeedType, v.userInfo?.uid)
            setCommentCount(feedData.commendCount)
            bindLikeState(
                likeFlag = feedData.likeFlag,
                likeCount = feedData.likeCount
            )
            bindTag(feedData.likePlay, feedData.likePlayIcon)
        } else {
            feedType = null
            bindBackground(null)
            bindTitle(null, null, null)
            bindImages(null, null)
            bindVideo(null)
            bindLikeState(0, 0)
            bindTag(null, null)
        }

        bindItemActions(v)
    }

    /**
     * The lambdas below capture v, feedData and feedId from this bind, so each click acts on the
     * item that was bound last, not on one from an earlier recycle.
     */
    private fun bindItemActions(v: FindSomeonePlayV2) {
        val feedData = v.feedData
        binding.rootLayout.setExposureListener(object : ExposureCallback {
            override fun onExposure() {
                // Exposure is reported only for cards that carry a feed; the label comes from the
                // feedType stored in bindData, and a missing uid is sent as an empty string.
                if (feedData != null) {
                    val s = getFeedTypeLabel()
                    val uid = v.userInfo?.uid?:""
                    SensorsAnalyticsMainUtil.trackDisplay("feed", s, uid)
                }
            }
        })

        // The dd button is shown only to non-friends by setFriendState; it opens the author's
        // profile as a friend pop.
        binding.ddBtn.debounceClick {
            showFriendPop()
            trackClick("dd")
        }

        // Opens a chat with the author's uid and name; nothing happens when the item has no user
        // info.
        binding.sendMsgBtn.debounceClick {
            val userInfo = v.userInfo
            if (userInfo != null) {
                ARouter.getInstance().build("/chat/show")
                    .withString("user_id", userInfo.uid)
                    .withString("user_name", userInfo.username)
                    .navigation(mContext)
            }
        }

        // Null when the card has no feed; openFeedDetail then receives a null id.
        val feedId = feedData?.feedId

        binding.root.debounceClick {
            openFeedDetail(feedId)
            trackClick("card")
        }

        binding.videoLayout.debounceClick {
            openFeedDetail(feedId)
            trackClick("video")
        }

        // Both the comment icon and the count open the detail page with scrollToBottom set to
        // true, unlike the card and video clicks.
        binding.commentIconIv.debounceClick {
            openFeedDetail(feedId, true)
            trackClick("comment")
        }

        binding.commentCountTv.debounceClick {
            openFeedDetail(feedId, true)
            trackClick("comment")
        }

        // likeFlag is read from the shared FindPlayFeed at click time, so after a successful like
        // the next tap takes the unlike path without a rebind.
        binding.likeLayout.debounceClick {
            if (feedData == null) {
                return@debounceClick
            }

            if (feedData.likeFlag == 1) { // 已经点赞，执行取消赞的逻辑
                unlikeFeed(feedData)
                trackClick("unpraise")
                return@debounceClick
            }

            trackClick("praise")
            // The liked icon and animation are shown before the request returns; likeFeed's
            // failure paths put the unliked icon back.
            playLikeAnimation()
            likeFeed(feedData)
        }

        binding.tagLayout.debounceClick {

        }
    }

    /**
     * Nothing changes until the server confirms: on success the count drops by one and is clamped
     * at zero, so a count of 0 becomes -1 and is then reset to 0.
     */
    private fun unlikeFeed(b: FindPlayFeed) {
        FeedApiClient.getService().cancelUpvoteFeed(b.feedId, "position", "misc", "msg_id", "tag_id", "extraInfo").compose(SchedulerProvider2.applySchedulers<HttpResult<JsonElement>>()).subscribe(object : HttpResultCallback<JsonElement>() {
            override fun onSuccess(t: JsonElement?, message: String?) {
                // Once isAlive reports the context is gone, the result is dropped without touching
                // views.
                if (!ActivityUtils.isAlive(mContext)) {
                    return;
                }
                b.likeCount -= 1
                if (b.likeCount < 0) {
                    b.likeCount = 0
                }
                b.likeFlag = 0
                // Because b is the item's own FindPlayFeed, the new flag and count also survive a
                // later rebind of this card.
                bindLikeState(b.likeFlag, b.likeCount)
                notifyLikeEvent(b)

            }

            override fun onFail(status: Int, message: String?, data: JsonElement?) {

            }

            override fun onException(throwable: Throwable) {

            }
        })
    }

    /**
     * On success the count rises by one and the flag becomes 1; on failure or exception the count
     * is untouched and only the icon optimistically set by playLikeAnimation is restored.
     */
    private fun likeFeed(b: FindPlayFeed) {
        FeedApiClient.getService().upvoteFeed(b.feedId, "position", "misc", "op_type", "msg_id", "tag_id", "extraInfo")
            .compose(SchedulerProvider2.applySchedulers<HttpResult<JsonElement>>())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(t: JsonElement?, message: String?) {
                    if (!ActivityUtils.isAlive(mContext)) {
                        return;
                    }
                    b.likeCount += 1
                    b.likeFlag = 1
                    bindLikeState(b.likeFlag, b.likeCount)
                    notifyLikeEvent(b)

                }

                override fun onFail(status: Int, message: String?, data: JsonElement?) {
                    if (!ActivityUtils.isAlive(mContext)) {
                        return;
                    }
                    // Restores the skin's unliked icon, undoing the selected icon set by
                    // playLikeAnimation before the request.
                    binding.likeIconIv.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon"))
                    if (!TextUtils.isEmpty(message)) {
                        // A toast appears only when the server sent a non-empty message; otherwise
                        // the failure is silent apart from the icon change.
                        AppToastUtil.show(message!!)
                    }
                }

                override fun onException(throwable: Throwable) {
                    if (!ActivityUtils.isAlive(mContext)) {
                        return;
                    }
                    binding.likeIconIv.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon"))
                    // Exceptions always produce the generic request-failure toast, unlike onFail
                    // which depends on the server message.
                    AppToastUtil.show(com.zalvotec.who.feed.R.string.m_feed_request_fail)
                }
            })

    }

    /**
     * Every detail open from this card uses the source name "home_find_fun"; scrollToBottom is
     * true only for the comment entry points.
     */
    private fun openFeedDetail(feedId: String?, scrollToBottom: Boolean = false) {
        IFeedProvider.getProvider().openFeed(
            mContext,
            feedId,
            "home_find_fun",
            scrollToBottom
        )
    }

    // Reports a click on this card with the given element name
    private fun trackClick(element: String) {
        val builder = TrackEventReporter.EventBuilder().clickType().pageName("home").moduleName("find_fun").buttonName(element)
            .putParam("contentType", "feed").putParam("type", getFeedTypeLabel())
        // The "type" param reflects the feedType stored by the last bindData, and to_uid may be
        // null when the item has no author.
        builder.putStringParam("to_uid", data.userInfo?.uid).send()
    }

    /**
     * Called only after a server-confirmed like or unlike, so listeners are given the state
     * already written into feed.
     */
    private fun notifyLikeEvent(feed: FindPlayFeed) {
        AppEventObserveManager.getInstance()
            .notifyILikeFeedEventListener(FindSomeonePlayV2Kt.convertFeedLikeEvent(feed))
    }


    private fun setCommentCount(i: Int) {
        // The count is written even when zero, but the view is then hidden; for 0 comments nothing
        // is shown.
        binding.commentCountTv.visibleIf(i > 0)
        binding.commentCountTv.text = i.toString()
    }

    /**
     * The last argument is a JSON string carrying friendContext "dd_pop", shared by the dd button
     * and the status click of non-friend type 4 rooms.
     */
    private fun showFriendPop() {
        IUserProvider.getProvider().openUserProfile(
            mContext, "home_find_fun", data.userInfo?.uid,
            "home", "find_fun",
            "{\"friendContext\":\"dd_pop\"}"
        )
    }

    private fun bindTitle(feedId: String?, title: String?, atInfos: List<FeedModel.AtInfo>?) {
        // Plain text path: clearing movementMethod stops a recycled view from keeping link
        // handling from an earlier title with mentions.
        if (atInfos.isNullOrEmpty()) {
            binding.contentTv.text = title
            binding.contentTv.movementMethod = null
            return
        }

        // LinkMovementMethod is needed for the clickable spans that AtTextFormatter builds from
        // the mention list to react to taps.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTv.text =
            AtTextFormatter.format(title, atInfos, "home", feedId)
    }

    /**
     * A grid of four columns; the adapter shows at most four cells even when the list is longer,
     * and the click handler receives the full list.
     */
    private fun bindImages(feedId: String?, list: List<ImageItem>?) {
        if (list.isNullOrEmpty()) {
            binding.imageRv.gone()
            return
        }

        binding.imageRv.show()
        val rv = binding.imageRv

        // A new GridLayoutManager is assigned on every bind of a non-empty list.
        rv.layoutManager = GridLayoutManager(mContext, 4)
        rv.setAdapter(getFeedImageAdapter())
        rv.setHasFixedSize(true)

        getFeedImageAdapter().addFirstDataSet(list)
        getFeedImageAdapter().setItemClickListener(MVVMAdapter.ItemClickListener<ImageItem> { view, item, position ->
            onImageItemClick(list, rv, view, item, position)
        })

        // Removing the previous listener first keeps a recycled card from stacking one listener
        // per bind, which would open the detail page several times per tap.
        touchListener?.let { binding.imageRv.removeOnItemTouchListener(it) }
        // Taps on empty grid space, outside any image cell, open the feed detail just as a tap on
        // the card does.
        touchListener = ImageTouchListener(mContext, binding.imageRv) {
            openFeedDetail(feedId)
        }
        binding.imageRv.addOnItemTouchListener(touchListener!!)
    }

    /**
     * The browser receives every image in the list, including those beyond the four visible cells,
     * starting at the tapped position.
     */
    private fun onImageItemClick(
        list: List<ImageItem>,
        rv: RecyclerView,
        view: View,
        item: ImageItem,
        position: Int
    ) {
        trackClick("photo")
        val beans = list.map { it.toImageBean() }
        PhotoBrowserBuilder.create(mContext)
            .setRecyclerImages(
                rv,
                R.id.imageIv, beans
            )
            .position(position)
            .hideBar(false)
            .showIndicator(beans.size > 1)
            .processName(AppProcessUtils.getCurrentProcessName(rv.context))
            .show()
    }

    /**
     * The browser's target URL is the large image as is; the origin URL is the resized variant
     * returned by ImageUrlUtil.getResizedUrl for 800.
     */
    private fun ImageItem.toImageBean(): ImageBean {
        val bean = ImageBean()
        bean.targetImageUrl = iconImgLarge
        bean.originImageUrl = ImageUrlUtil.getResizedUrl(iconImgLarge, 800)
        return bean
    }

    private fun bindVideo(videoInfo: VideoInfo?) {

        if (videoInfo == null) {
            binding.videoLayout.gone()
            return
        }

        // Hides the grid that bindImages may just have shown, so a feed with both images and a
        // video shows only the video cover.
        binding.imageRv.gone()
        binding.videoLayout.show()
        // The cover is loaded with corners rounded by 8dp converted to pixels.
        ImageLoader.loadUrlRoundedPlaceholder(
            mContext, videoInfo.videoImageUrl, binding.videoCoverIv,
            DensityUtils.dp2px(8)
        )
    }

    private fun bindFollowRoom(room: FindPlayFollowRoom?, isFriend: Int) {

        // Both status layouts hide when there is no room or showFollowRoomInfo is 0; no click
        // handler is set in that case.
        if (room == null || room.showFollowRoomInfo == 0) {
            binding.simpleUserStatusLayout.gone()
            binding.userStatusLl.gone()
            return
        }
        val lightSkin = SkinManager.getInstance().isLightMode()
        // The server gives one colour per skin mode; parseColor falls back to the given default
        // when the chosen value does not parse.
        val color = if (lightSkin) room.lightColor else room.darkColor
        // Type 4 uses the simple text-only layout; types 1, 3 and 5 use the layout with an icon.
        // Any other type hides both layouts.
        if (room.type == 4) {
            binding.simpleUserStatusLayout.show()
            binding.userStatusLl.gone()
            binding.simpleUserOnlineTv.setText(room.button)
            binding.simpleUserOnlineTv.setTextColor(ServerColorParser.parseColor(color,"#21DB9E"))
        } else if (room.type == 1 || room.type == 3 || room.type == 5) {
            binding.simpleUserStatusLayout.gone()
            binding.userStatusLl.show()
            // An animated icon takes precedence over a static one; with neither, the icon and its
            // divider are hidden together.
            if (room.icon.isNullOrEmpty() && room.dynamicIcon.isNullOrEmpty()) {
                binding.statusIcon.gone()
                binding.statusDivider.gone()
            } else if (!room.dynamicIcon.isNullOrEmpty()) {
                binding.statusIcon.show()
                binding.statusDivider.show()
                binding.statusIcon.load(room.dynamicIcon).start()
            } else {
                binding.statusIcon.show()
                binding.statusDivider.show()
                binding.statusIcon.setLoadStaticImg(true)
                ImageLoader.loadImage(mContext, room.icon, binding.statusIcon)
            }
            binding.statusTextTv.setText(room.button)
            binding.statusTextTv.setTextColor(ServerColorParser.parseColor(color,"#21DB9E"))
        } else {
            binding.simpleUserStatusLayout.gone()
            binding.userStatusLl.gone()
        }
        // The handler is set for every shown room type, including types that hide both layouts.
        binding.userStatusLayout.debounceClick {
            trackClick("state")
            // A type 4 room for a non-friend opens the friend pop instead of following the room's
            // route; any other case navigates with room.opt.
            if (room.type == 4 && isFriend == 0) {
                showFriendPop()
            } else {
                RouteNavigator.navigate(mContext, room.opt)
            }
        }
    }



    private fun bindTime(createTime: Long) {
        val s = TimeUtils.formatFriendlyTime(createTime, mContext)
        // An empty result or one containing "1970", as a zero or missing timestamp formatted as a
        // date would be, leaves the time blank.
        if (TextUtils.isEmpty(s) || s!!.contains("1970")) {
            binding.createTimeTv.text = ""
            return
        }
        binding.createTimeTv.text = s
    }

    private fun bindRecentlyFeed(recentFeedType: Int, uid : String?) {
        // Only types 1 and 2 show the badge: 1 is the new-post case and 2 the new-photo case,
        // which also passes true as the last argument to openUserFeedPage.
        if (recentFeedType == 1 || recentFeedType == 2) {
            binding.recentlyLayout.show()
            binding.recentlyTv.text = if (recentFeedType == 1) "近期新动态" else "近期新照片"
            val target = recentFeedType == 2
            binding.recentlyLayout.debounceClick {
                // A missing or empty uid makes the badge a no-op instead of opening a feed page
                // without an owner.
                if (!TextUtils.isEmpty(uid)) {
                    GameRouter.openUserFeedPage(
                        mContext, uid, "home_find_fun", "home", "find_fun",
                        if (recentFeedType == 1) "new_feed" else "new_photo", 1, target
                    )
                }
            }
        } else {
            binding.recentlyLayout.gone()
        }
    }

    /**
     * Called only on the like path: it switches to the liked icon, runs the icon animation and
     * overlays the SVGA burst, which is cleared once the view detaches.
     */
    private fun playLikeAnimation() {
        binding.likeIconIv.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_like_selected)
        LikeAnimator.play(binding.likeIconIv)
        SvgaAnimationLoader.loadSvga("m_feed_like_ani.svga", binding.likeSvgaIv)
        binding.likeSvgaIv.setClearsAfterDetached(true)
    }

    private fun bindLikeState(likeFlag: Int, likeCount: Int) {
        if (likeFlag == 1) {
            binding.likeIconIv.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_like_selected)
        } else {
            binding.likeIconIv.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon"))
        }

        // A count of zero or below leaves the text empty rather than showing "0".
        if (likeCount > 0) {
            binding.likeCountTv.text = likeCount.toString()
        } else {
            binding.likeCountTv.text = ""
        }
     }

    private fun bindTag(likePlay: String?, likePlayIcon: TagIcon?) {

        // The tag is shown only when both its text and its icon object exist; the icon URL is then
        // picked by skin mode and may still be empty.
        if(likePlay.isNullOrEmpty() || likePlayIcon == null) {
            binding.tagLayout.gone()
            return
        }

        binding.tagLayout.show()
        val lightColor = SkinManager.getInstance().isLightMode()
        val url = if (lightColor) likePlayIcon.lightIcon else likePlayIcon.darkIcon
        ImageLoader.loadImage(mContext, url,  binding.tagIcon)
        binding.tagTv.setText(likePlay)
    }

    private fun bindBackground(data: FeedModel.BackgroundImgInfo?) {

        if (data == null) {
            binding.feedTopBg.gone()
            return
        }

        // The animated background is used only when its URL exists and the app setting allows
        // dynamic backgrounds; otherwise the static image is tried.
        if(!TextUtils.isEmpty(data.dynamicImgUrl) && AppInfoSpManager.getInstance().isDynamicBackgroundEnabled()) {
            binding.feedTopBg.show()
            binding.feedTopBg.setSvgaUrl(data.dynamicImgUrl).loadSvga(false)
        }else if(!TextUtils.isEmpty(data.staticImgUrl)){
            binding.feedTopBg.show()
            // Stops any SVGA left from an earlier bind before the static image is loaded into the
            // same view.
            binding.feedTopBg.stopAnimation()
            ImageLoader.loadImage(mContext, data.staticImgUrl, binding.feedTopBg)
        }else {
            binding.feedTopBg.stopAnimation()
            binding.feedTopBg.gone()
        }
    }

    /**
     * Without an author the effect name view is reset and hidden and the plain name view shown;
     * avatar, badges and handlers keep their previous values.
     */
    private fun bindUserInfo(authorInfo: AuthorInfo?) {

        if (authorInfo == null) {
            binding.userNameView.reset()
            binding.userNameView.gone()
            binding.usernameTv.show()
            return
        }

        ImageLoader.loadUrlCropped(mContext, authorInfo.iconImg, binding.avatarIv)


        // Dress type 1 decorates the avatar with the author's head dress list through the no-view
        // loader.
        val hdw = HeaderDressView.builder(mContext)
            .setTarget(binding.avatarIv)
            .setDressType(1)

        HeaderDressManager.loadFromListNoView(hdw, authorInfo.headDressList)

        binding.avatarIv.debounceClick {
            GameRouter.openUserProfileWithButton(mContext, authorInfo.uid, "home_find_fun",
                "home", "find_fun", "friend_head")
            trackClick("avatar")
        }

        if(!authorInfo.identifyCardIcon.isNullOrEmpty()){
            binding.identityIv.show()
            ImageLoader.loadImage(mContext, authorInfo.identifyCardIcon, binding.identityIv)
        }else {
            binding.identityIv.gone()
        }

        // 用户名
        binding.usernameTv.text = authorInfo.username
        // The skin's default name colour is set first so that, when no pattern exists or
        // setNameColor throws, the name keeps this colour.
        binding.usernameTv.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"))
        authorInfo.usernamePattern?.let {
            try{

                // Empty pattern colours fall back to black for light mode and white for dark mode;
                // memberLevel is passed along so VipMemberManager can apply the colour.
                VipMemberManager.getInstance().setNameColor(
                    authorInfo.memberLevel,
                    SkinManager.getInstance().isLightMode(),
                    binding.usernameTv,
                    if(it.lightColor.isEmpty()) "#000000" else it.lightColor,
                    if(it.darkColor.isEmpty()) "#FFFFFF" else it.darkColor)


            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        val effectBean = UserNameEffectBean.fromJson(authorInfo.usernameEffect)
        val effect: NicknameEffectBean? = effectBean?.nicknameEffect

        // The effect view is anchored to usernameTv and given the same text, so both views hold
        // the name; an empty name only resets the effect view.
        if (authorInfo.username.isNotEmpty()) {
            binding.usernameTv.text = authorInfo.username
            binding.userNameView.show()
            binding.userNameView.bindAnchor(binding.usernameTv)
            binding.userNameView.setTextWithEffect(authorInfo.username, effect)
        } else {
            binding.userNameView.reset()
        }

        // Only "f" selects the female icon; any other value, including empty, shows the male icon.
        binding.genderIv.setImageResource(if (authorInfo.gender == "f") com.zalvotec.business.base.R.drawable.female_icon else com.zalvotec.business.base.R.drawable.male_icon)

        // The VIP badge needs both the app setting equal to 1 and a memberLevel above zero; either
        // failing hides it.
        if (AppInfoSpManager.getInstance().getVipIconShow() == 1) {
            if (authorInfo.memberLevel > 0) {
                binding.vipIv.show()
                val pngShort = VipMemberManager.getInstance().getPngShort(authorInfo.memberLevel)
                ImageLoader.loadImage(mContext, pngShort, binding.vipIv)
            } else {
                binding.vipIv.gone()
            }
        } else {
            binding.vipIv.gone()
        }
    }

    /**
     * Friends get the send-message button with its skin icon; non-friends get the dd button
     * instead, so exactly one of the two is visible.
     */
    private fun setFriendState(isFriend: Boolean) {
        if (isFriend) {
            binding.ddBtn.gone()
            binding.sendMsgBtn.show()
            binding.sendMsgBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                SkinManager.getInstance().getSkinResources()
                    .getDrawable("ic_find_play_sendmsg"), null, null, null
            )
        } else {
            binding.ddBtn.show()
            binding.sendMsgBtn.gone()
        }
    }

    @Subscribe
    fun onAddFriendSuccessEvent(event: AddFriendSuccessEvent) {
        val uid = event.uid
        // The flag is written into the item as well as the views, so a later rebind keeps the
        // friend state without refetching.
        if (uid == data.userInfo?.uid) {
            data.isFriend = 1
            setFriendState(true)
        }
    }

    /**
     * Intercepts touches on the image grid and calls block for a single tap that lands on no child
     * view; taps on image cells return false and reach the cells.
     */
    class ImageTouchListener(context: Context, recyclerView: RecyclerView, block:() -> Unit) :
        RecyclerView.OnItemTouchListener {

        var gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // findChildViewUnder returns null in gaps, for example the empty columns beside a
                // single image in the four-column grid.
                if(recyclerView.findChildViewUnder(e.x, e.y) == null){
                    block()
                    return true
                }
                return false
            }
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {
        }

    }

    /**
     * Holds the full image list but exposes at most four cells; the fourth cell shows how many
     * images are hidden.
     */
    class FeedImageRvAdapter(val context: Context) : RecyclerView.Adapter<FeedImageRvVH>() {
        private var itemClickListener: MVVMAdapter.ItemClickListener<ImageItem>? = null
        private val items: MutableList<ImageItem> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        fun addFirstDataSet(list: List<ImageItem>?) {
            // The list is replaced, never appended; a null list empties the grid.
            this.items.clear()
            if (list != null) {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Caps the visible cells at four: seven images give 4 cells.
            return min(items.size, 4)
        }

        fun getItemSize(): Int {
            // The uncapped count, used to compute the hidden-image overlay.
            return items.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: FeedImageRvVH, i: Int) {
            val item = items[i]
            ImageLoader.loadImage(context, item.iconImg, holder.binding.imageIv)

            val size = getItemSize()
            // With seven images the fourth cell (index 3) reads "+3", the 7 minus the 4 shown.
            if (size > 4 && i == 3) {
                holder.binding.coverTv.show()
                holder.binding.coverTv.text = "+${size - 4}"
            } else {
                holder.binding.coverTv.gone()
            }

            holder.itemView.debounceClick {
                // The position i is captured at bind time and passed to the listener as the index
                // into the full image list.
                itemClickListener?.onClick(holder.itemView, item, i)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedImageRvVH {
            val viewBinding = LayoutFindPlayV2FeedImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FeedImageRvVH(viewBinding)
        }

        fun setItemClickListener(itemClickListener: MVVMAdapter.ItemClickListener<ImageItem>?) {
            this.itemClickListener = itemClickListener
        }
    }

    class FeedImageRvVH(val binding: LayoutFindPlayV2FeedImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    fun getFeedImageAdapter() : FeedImageRvAdapter {
        return feedImageRvAdapter
    }


    /**
     * Maps feedType for tracking: 0 is "text", 7 or 18 "video", 1 or 10 "photo"; a null or any
     * other type gives an empty string, so feedType 18 yields "video".
     */
    fun getFeedTypeLabel(): String {
        val k = feedType ?: return ""
        when (k) {
            0 -> {
                return "text";
            }
            7, 18 -> {
                return "video";
            }
            1, 10 -> {
                return "photo";
            }
            else -> return ""
        }
    }
}
