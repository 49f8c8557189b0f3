/*
 * Renders the header block of a user profile: username with nickname effect and optional remark,
 * the level, rose count and location line, gender icon, online and state tag, VIP badge animation,
 * identity nameplate and IP region. bindData drives every bind step and counts the shown tags in
 * visibleItemCount, which then decides whether the tag row shows and which region view is used. A
 * one-shot username entrance animation runs on the externally supplied effectView, guarded by
 * effectPlaying, effectToken and userNameEffectPlayed. It waits in pendingEffect until
 * setVisible(true), is cancelled by onPageVisible(false), and its played flag survives recreation
 * through onSaveState and onRestoreState.
 */
package com.zalvotec.who.user.mvp.view.profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.widget.userNameView.NicknameEffectBean
import com.zalvotec.core.widget.userNameView.UserNameEffectBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.ui.dialog.IdentityDialogFragment
import com.zalvotec.sdk.utils.PagUtils
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.BaseInfo
import com.zalvotec.who.user.bean.User
import com.zalvotec.who.user.bean.UserStateInfo
import com.zalvotec.who.user.databinding.ProfileBasicInfoLayoutBinding
import org.libpag.PAGFile
import org.libpag.PAGImageView
import unnamed.AppInfoSpManager
import unnamed.BaseProfileItem
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.RouteNavigator
import unnamed.VideoSize
import unnamed.SkinManager
import unnamed.UrlUtils
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

class UserProfileBaseInfoView : BaseProfileItem<ProfileBasicInfoLayoutBinding, BaseInfo>() {
    /**
     * Assigned from outside this class; while it is null, playEntranceEffect returns early and no
     * entrance animation is shown.
     */
    var effectView: PAGImageView? = null

    /**
     * True from the moment an entrance load starts until it fails, ends, is cancelled or the page
     * is hidden; it blocks a second overlapping start.
     */
    private var effectPlaying = false
    /**
     * Set only when an entrance file actually starts playing, and saved in the state bundle so a
     * recreated page does not replay it automatically.
     */
    private var userNameEffectPlayed = false
    /**
     * Generation counter bumped on each entrance start and on each hide; onEffectLoaded drops
     * callbacks whose captured token differs. Example: a start captures 3, hiding bumps it to 4,
     * so the file arriving for 3 is ignored.
     */
    private var effectToken = 0L
    /**
     * Effect held back while visible is false; setVisible(true) consumes it and clears it.
     */
    private var pendingEffect: UserNameEffectBean? = null
    /**
     * Starts true, so bindUsernameEffect plays at once unless setVisible(false) was called first.
     */
    private var visible = true
    /**
     * Reset at the top of bindData and incremented by bindUserState, bindVipBadge and
     * bindIdentityCard for each tag they show.
     */
    private var visibleItemCount = 0
    /**
     * One lazy instance, so the removeListener/addListener pairs always refer to the same object
     * and never stack duplicate registrations.
     */
    private val fgEffectListener by lazy { FgEffectListener(this) }

    override fun onPageVisible(visible: Boolean) {
        // The presenter passes whether the page is visible (ViewPresenter.setUserVisibleHint).
        val hidden = !visible
        binding.cpLayout.setAnimationsActive(visible)
        // Only a background that was successfully loaded is paused or resumed; with no composition
        // both branches are skipped.
        if (binding.usernameBgPag.getComposition() != null) {
            if (hidden) {
                binding.usernameBgPag.pause()
            } else {
                PagUtils.playPag(binding.usernameBgPag)
            }
        }
        // Hiding cancels the entrance effect: the token bump invalidates any load still in flight,
        // and removing the listener keeps onAnimationEnd from firing. userNameEffectPlayed is left
        // as it was, so an effect that already played does not restart on return.
        if (hidden) {
            effectToken++
            effectPlaying = false
            val ev: PAGImageView? = effectView
            if (ev != null) {
                ev.removeListener(fgEffectListener)
                PagUtils.pauseImageView(ev, true)
                ev.setComposition(null)
                ViewVisibility.hide(ev)
            }
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // playEntranceEffect(null) returns at its URL check, and pendingEffect is cleared even
        // when the play is rejected by one of its guards.
        if (visible && !userNameEffectPlayed) {
            playEntranceEffect(pendingEffect)
            pendingEffect = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_basic_info_layout
    }

    override fun initViews() {}
    override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        // The current value is the default, so a bundle without the key leaves the flag unchanged.
        userNameEffectPlayed = savedInstanceState.getBoolean(
            USER_NAME_EFFECT_PLAYED_KEY, userNameEffectPlayed
        )
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putBoolean(
            USER_NAME_EFFECT_PLAYED_KEY, userNameEffectPlayed
        )
    }

    /**
     * Stops only the username background animation and the name view; effectView is not touched
     * here.
     */
    override fun onDestroyView() {
        effectPlaying = false
        PagUtils.pauseImageView(binding.usernameBgPag, true)
        binding.userNameView.reset()
        super.onDestroyView()
    }

    override fun onShow() {
        binding.userNameView.pausePlayback()
    }

    /**
     * Hides the stats line before any data arrives; bindUsername later shows each item again when
     * its value is present.
     */
    override fun loadData() {
        binding.levelTv.visibility = View.GONE
        binding.roseCountTv.visibility = View.GONE
        binding.locationTv.visibility = View.GONE
        binding.viewPoint1.visibility = View.GONE
    }

    /**
     * For null data only the placeholder is swapped in, and the previously bound views keep their
     * contents.
     */
    override fun bindData(data: BaseInfo?) {
        if (data == null) {
            ViewVisibility.hide(binding.normalViewGroup)
            ViewVisibility.hide(binding.cpLayout)
            ViewVisibility.show(binding.placeholder.getRoot())
            return
        }
        // The counter must be reset before the three bind calls that increment it, and both the
        // tag row visibility and bindIpRegion read it only after them. Without a user,
        // bindVipBadge adds nothing.
        visibleItemCount = 0
        ViewVisibility.show(binding.normalViewGroup)
        ViewVisibility.hide(binding.placeholder.getRoot())
        data.user?.let{
            bindUsername(it)
            bindVipBadge(it)
        }
        bindUserState(data.userStateInfo)
        bindIdentityCard(data.identityCardInfo)
        binding.cpLayout.bindBaseInfo(data)
        binding.cpLayout.toUid = uid
        // With no state tag, VIP badge or identity card shown, the tag row is hidden and the IP
        // region goes to the alternate view ipRegionTv2 instead of ipRegionTv.
        binding.userFlagLayout.setVisibility(if (visibleItemCount == 0) View.GONE else View.VISIBLE)
        bindIpRegion(data.user?.ipRegion, visibleItemCount == 0)
    }

    /**
     * online == 1 shows the small status view; the state tag shows when either its icon or its
     * name is non-empty.
     */
    private fun bindUserState(userStateInfo: UserStateInfo?) {
        if (userStateInfo == null) {
            binding.simpleUserStatusLayout.visibility = View.GONE
            binding.userStatusLayout.visibility = View.GONE
            return
        }
        binding.simpleUserStatusLayout.visibility = if (userStateInfo.online == 1) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(userStateInfo.stateTagIcon) && TextUtils.isEmpty(userStateInfo.stateTagName)) {
            binding.userStatusLayout.setVisibility(View.GONE)
            return
        }
        visibleItemCount++
        binding.userStatusLayout.setVisibility(View.VISIBLE)
        ImageLoader.loadUrl(context, userStateInfo.stateTagIcon, binding.statusIv)
        binding.statusTv.text = userStateInfo.stateTagName
        binding.statusTv.setTextColor(
            SkinManager.getInstance().getResourceManager().getColor("text_t4_color")
        )
        // A tap opens the tag's jump URL and reports the click with the tag name.
        ViewClickBinder.bindClick(binding.userStatusLayout) { _: Void? ->
            onStateTagClick(
                userStateInfo
            )
        }
    }

    /**
     * The badge needs the global switch getVipIconShow() == 1 and memberLevel > 0. The count is
     * raised before the animation path is checked, so an empty path still counts as a shown tag.
     */
    private fun bindVipBadge(user: User) {
        val vipShow = AppInfoSpManager.getInstance().getVipIconShow() == 1
        if (!vipShow || user.memberLevel <= 0) {
            binding.svgVipImg.setVisibility(View.GONE)
        } else {
            visibleItemCount++
            val level: Int = user.memberLevel
            // Levels below 50 take the short animation. For example, level 12 uses
            // getSvgaShort(12) and level 60 uses getSvga(60).
            val animPath: String? = if (level < 50) {
                VipMemberManager.getInstance().getSvgaShort(level)
            } else {
                VipMemberManager.getInstance().getSvga(level)
            }
            if (!TextUtils.isEmpty(animPath)) {
                binding.svgVipImg.setVisibility(View.VISIBLE)
                // Once the animation is decoded, scaleVipBadge resizes the view to its aspect
                // ratio.
                binding.svgVipImg.load(animPath).playFromUrl { videoEntity ->
                    scaleVipBadge(
                        videoEntity
                    )
                }
                binding.svgVipImg.setOnClickListener { v: View? ->
                    onVipBadgeClick(
                        level, v
                    )
                }
            }
        }
    }

    /**
     * Shown only when the card has a non-empty icon, and a display event is reported on every bind
     * that shows it.
     */
    private fun bindIdentityCard(identityCardInfo: UserInfo.IdentityCardInfo?) {
        if (identityCardInfo == null || TextUtils.isEmpty(identityCardInfo.icon)) {
            binding.identityIv.visibility = View.GONE
            return
        }
        visibleItemCount++
        ImageLoader.loadUrl(context, identityCardInfo.icon, binding.identityIv)
        binding.identityIv.visibility = View.VISIBLE
        TrackEventReporter.reportContentDisplay(
            "identity_nameplate",
            identityCardInfo.title, identityCardInfo.id, null, null,
            "profile", uid
        )
        ViewClickBinder.bindClick(
            binding.identityIv
        ) { v: Void? -> showIdentityDialog(identityCardInfo) }
    }

    /**
     * allTags is true when no tag was counted. Both region views are hidden first, so at most one
     * ends up visible, and an empty region leaves both hidden.
     */
    private fun bindIpRegion(ipRegion: String?, allTags: Boolean) {
        ViewVisibility.hide(binding.ipRegionTv)
        ViewVisibility.hide(binding.ipRegionTv2)
        val regionView: TextView = if (allTags) binding.ipRegionTv2 else binding.ipRegionTv
        if (!TextUtils.isEmpty(ipRegion)) {
            regionView.setText(ipRegion)
            regionView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The raw username and its nickname effect are applied first. The asynchronous remark lookup
     * may replace both later through onRemarkLoaded.
     */
    private fun bindUsername(user: User) {
        binding.usernameTv.text = user.username
        binding.usernameTv.requestLayout()
        val effectBean: UserNameEffectBean? = UserNameEffectBean.fromJson(user.usernameEffect)
        applyNicknameEffect(effectBean?.nicknameEffect, user.username)
        // The remark lookup runs only when isSpecial is false and getMineDetailHide() returns 0.
        if (!isSpecial && AppInfoSpManager.getInstance().getMineDetailHide() == 0) {
            RemarkDWManager.getInstance().get(user.uid, user.username) { manager: RemarkDWDataResult? ->
                onRemarkLoaded(
                    effectBean, manager
                )
            }
        }
        bindUsernameEffect(effectBean)
        ViewClickBinder.bindClick(
            binding.usernameContainer
        ) { v: Void? -> onUsernameClick(effectBean, user) }
        val level: String? = user.level
        val roseCount: String? = user.roseCount
        val location: String? = user.location
        if (!TextUtils.isEmpty(level)) {
            // A level string "15" is shown as "15级".
            binding.levelTv.text = "${level}级"
            binding.levelTv.visibility = View.VISIBLE
        } else {
            binding.levelTv.visibility = View.GONE
        }
        // A rose count of "0" is treated as absent.
        if (!TextUtils.isEmpty(roseCount)
            && !TextUtils.equals(roseCount, "0")
        ) {
            // A rose count "8" is shown as "8花".
            binding.roseCountTv.text = "${roseCount}花"
            binding.roseCountTv.visibility = View.VISIBLE
        } else {
            binding.roseCountTv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(location)) {
            binding.locationTv.visibility = View.VISIBLE
            binding.locationTv.text = location
            // The separator viewPoint1 is shown only when both location and a nonzero rose count are
            // present.
            if (!TextUtils.isEmpty(user.roseCount)
                && !TextUtils.equals(user.roseCount, "0")
            ) {
                binding.viewPoint1.visibility = View.VISIBLE
            } else {
                binding.viewPoint1.visibility = View.GONE
            }
        } else {
            binding.locationTv.visibility = View.GONE
            binding.viewPoint1.visibility = View.GONE
        }
        val gender: String? = user.gender
        if (!TextUtils.isEmpty(gender)) {
            // Any non-empty gender other than exactly "m" gets the woman icon. An empty gender
            // leaves whatever drawable was set before.
            var mGenerdDrawable: Drawable? = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_profile_woman, null
            )
            if ("m" == gender) {
                mGenerdDrawable = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_profile_man, null
                )
            }
            binding.genderIv.setImageDrawable(mGenerdDrawable)
        }
    }

    /**
     * An empty name resets the name view instead of binding an effect to it.
     */
    fun applyNicknameEffect(effect: NicknameEffectBean?, sequence: CharSequence) {
        if (sequence.length > 0) {
            binding.userNameView.bindAnchor(binding.usernameTv)
            binding.userNameView
                .setTextWithEffect(sequence, effect)
        } else {
            binding.userNameView.reset()
        }
    }

    fun bindUsernameEffect(effectBean: UserNameEffectBean?) {
        // Clearing pendingEffect keeps an effect from an earlier bind from playing after a rebind
        // without one.
        if (effectBean == null) {
            pendingEffect = null
            return
        }
        // The static fallback image is shown first and stays until applyUsernameBgPag receives a
        // loaded file.
        ViewVisibility.show(binding.usernameBgIv)
        val fallbackUrl: String? = effectBean.displayBackground
            ?.miniBackground?.fallbackUrl
        ImageLoader.loadUrl(context, fallbackUrl, binding.usernameBgIv)
        // On low-level devices neither the PAG background nor the pause branch runs, and only the
        // static image is used.
        if (!AppInfoSpManager.getInstance().isDeviceLevelLow()) {
            val pagUrl: String? = effectBean.displayBackground
                ?.miniBackground?.standardUrl
            if (pagUrl != null && pagUrl.isNotEmpty()) {
                binding.usernameBgPag.setRepeatCount(0)
                binding.usernameBgPag.setScaleMode(3)
                PagUtils.loadPagFile(pagUrl, this::applyUsernameBgPag)
            } else {
                PagUtils.pauseImageView(binding.usernameBgPag, true)
            }
        }
        if (!userNameEffectPlayed) {
            if (visible) {
                playEntranceEffect(effectBean)
            } else {
                // Played later, once the page becomes visible
                pendingEffect = effectBean
            }
        }
    }

    /**
     * The guards run in order: low-level device, already playing, no effectView, no intro URL.
     * State changes happen only after all of them pass.
     */
    fun playEntranceEffect(effectBean: UserNameEffectBean?) {
        if (AppInfoSpManager.getInstance().isDeviceLevelLow()) {
            return
        }
        if (effectPlaying) {
            return
        }
        val ev: PAGImageView = effectView ?: return
        val pagUrl: String? = effectBean?.entranceEffect?.introAnimation?.standardUrl
        if (pagUrl == null || pagUrl.isEmpty()) {
            return
        }
        effectPlaying = true
        // The token is captured before the asynchronous load so that onEffectLoaded can tell
        // whether this start is still current.
        effectToken++
        val token: Long = effectToken
        ViewVisibility.show(ev)
        ev.setScaleMode(3)
        // Removing before adding keeps exactly one registration of the shared listener.
        ev.removeListener(fgEffectListener)
        ev.addListener(fgEffectListener)
        PagUtils.loadPagFile(pagUrl) { file: PAGFile? ->
            onEffectLoaded(token, ev, file)
        }
    }

    /**
     * The VIP link opens asynchronously, and VipNavCallback tags its url extra with the source
     * before navigation.
     */
    private fun onVipBadgeClick(level: Int, v: View?) {
        val callback = VipNavCallback()
        val url: String = AppInfoSpManager.getInstance().getViplink()
        RouteNavigator.navigateAsync(context, url, callback)
        trackUserClick("vip", level, uid)
    }

    private fun onUsernameClick(
        effectBean: UserNameEffectBean?,
        user: User,
    ) {
        // A tap replays the entrance effect even after it has played once, unless one is running.
        // The click is reported only when the effect has a non-empty itemId.
        playEntranceEffect(effectBean)
        if (effectBean != null
            && !TextUtils.isEmpty(effectBean.itemId)
        ) {
            TrackEventReporter.EventBuilder()
                .clickType()
                .setEventName("onUserClick")
                .pageName("user_profile_detail")
                .buttonName("nick_name")
                .putParam("to_uid", user.uid)
                .putParam("item_id", effectBean.itemId)
                .send()
        }
    }

    /**
     * Navigates to the tag's jump URL, which may be null, and reports the tag name as the button.
     */
    private fun onStateTagClick(userStateInfo: UserStateInfo) {
        val verifyClickUrl: String? = userStateInfo.stateTagJumpUrl
        RouteNavigator.navigate(context, verifyClickUrl)
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName("profile")
            .buttonName(userStateInfo.stateTagName)
            .putStringParam("to_uid", uid)
            .send()
    }

    /**
     * The height is fixed at 18dp and the width follows the animation's ratio. For example, a
     * 300×100 animation gives 18 * 300 / 100 = 54dp.
     */
    private fun scaleVipBadge(videoEntity: SVGAVideoEntity) {
        val layoutParams: LinearLayout.LayoutParams =
            binding.svgVipImg.getLayoutParams() as LinearLayout.LayoutParams
        val size: VideoSize = videoEntity.getVideoSize()
        // Fixed 18dp height, width keeps the animation's aspect ratio
        layoutParams.height = DensityUtils.dp2px(context, 18f)
        layoutParams.width = DensityUtils.dp2px(
            context, (18 * size.width / size.height).toFloat()
        )
        binding.svgVipImg.setLayoutParams(layoutParams)
    }

    private fun applyUsernameBgPag(file: PAGFile?) {
        // On failure the fallback image usernameBgIv stays visible; it is hidden only once a PAG file is
        // ready.
        if (file == null) {
            binding.usernameBgPag.setComposition(null)
            return
        }
        // The fallback image is hidden only here, after a file has loaded.
        ViewVisibility.hide(binding.usernameBgIv)
        binding.usernameBgPag.setComposition(file)
        PagUtils.playPag(binding.usernameBgPag)
    }

    private fun onEffectLoaded(token: Long, ev: PAGImageView, file: PAGFile?) {
        // Ignore results of a load that has since been superseded or cancelled
        if (token != effectToken || !effectPlaying) {
            return
        }
        // A failed load clears effectPlaying so a later click or rebind can try again;
        // userNameEffectPlayed stays false.
        if (file == null) {
            ev.setComposition(null)
            effectPlaying = false
            return
        }
        ev.setComposition(file)
        PagUtils.playPag(ev)
        // The effect counts as played only once playback has started, and this is the flag saved
        // in onSaveState.
        userNameEffectPlayed = true
    }

    /**
     * A present remark replaces the displayed name and reapplies the nickname effect to the remark
     * text. With no remark, the username binding stays.
     */
    private fun onRemarkLoaded(effectBean: UserNameEffectBean?, manager: RemarkDWDataResult?) {
        if (manager != null) {
            if (manager.isHasRemark) {
                binding.usernameTv.text = manager.remark
                binding.usernameTv.requestLayout()
                val nicknameEffectBean: NicknameEffectBean? = effectBean?.nicknameEffect
                val remark: String = manager.remark
                applyNicknameEffect(nicknameEffectBean, remark)
            }
        }
    }

    /**
     * Listener attached to effectView. End hides and pauses the view and clears effectPlaying;
     * cancel only clears the flag and leaves the view visible.
     */
    internal class FgEffectListener(private val profileView: UserProfileBaseInfoView) :
        PAGImageView.PAGImageViewListener {
        override fun onAnimationUpdate(pagImageView: PAGImageView?) {}
        override fun onAnimationStart(pagImageView: PAGImageView?) {}
        override fun onAnimationEnd(pagImageView: PAGImageView?) {
            val ev: PAGImageView? = profileView.effectView
            if (ev != null) {
                PagUtils.pauseImageView(ev, true)
                ViewVisibility.hide(ev)
            }
            profileView.effectPlaying = false
        }

        override fun onAnimationCancel(pagImageView: PAGImageView?) {
            profileView.effectPlaying = false
        }

        override fun onAnimationRepeat(pagImageView: PAGImageView?) {}
    }

    /**
     * Before navigation, the postcard's url extra gets its source parameter set to
     * profile_vip_logo; a postcard without a url extra passes unchanged.
     */
    internal class VipNavCallback : NavCallback() {
        override fun onFound(postcard: Postcard) {
            val url: String? = postcard.getExtras().getString("url")
            if (url != null) {
                postcard.withString(
                    "url",
                    UrlUtils.appendOrReplaceParam(url, "source", "profile_vip_logo")
                )
            }
        }

        override fun onArrival(postcard: Postcard) {}
    }

    /**
     * Works only when the context is a FragmentActivity; otherwise nothing happens, not even the
     * click report. An empty btnText falls back to "知道了".
     */
    private fun showIdentityDialog(info: UserInfo.IdentityCardInfo) {
        val ctx = context
        if (ctx !is FragmentActivity) {
            return
        }
        val activity: FragmentActivity = ctx
        val buttonDetail: String = info.title
        trackUserClick("identity_nameplate", buttonDetail, uid)
        val builder: IdentityDialogFragment.IdentityBuilder =
            IdentityDialogFragment.createBuilder(context, activity.supportFragmentManager)
        builder.setShowImg(true)
        builder.setTitle(info.title)
        builder.setContent(info.desc)
        builder.setImgPath(info.imageUrl)
        builder.setGoText(if (TextUtils.isEmpty(info.btnText)) "知道了" else info.btnText)
        builder.setIdentityId(info.id)
        builder.setListener { _: IdentityDialogFragment ->
            openIdentityBtnUrl(info)
        }
        builder.show()
    }

    /**
     * The dialog button navigates only when btnUrl is non-empty.
     */
    private fun openIdentityBtnUrl(info: UserInfo.IdentityCardInfo) {
        if (!TextUtils.isEmpty(info.btnUrl)) {
            RouteNavigator.navigate(context, info.btnUrl)
        }
    }

    /**
     * Shared click report for the VIP badge and the nameplate, with buttonDetail passed through as
     * given.
     */
    private fun trackUserClick(buttonName: String, buttonDetail: Any, toUid: String? = "") {
        TrackEventReporter.EventBuilder()
            .clickType()
            .setEventName("onUserClick")
            .pageName("user_profile_detail")
            .moduleName("personal_info")
            .buttonName(buttonName)
            .putParam("button_detail", buttonDetail)
            .putParam("to_uid", toUid)
            .send()
    }

    companion object {
        /**
         * Bundle key under which userNameEffectPlayed is saved and restored.
         */
        const val USER_NAME_EFFECT_PLAYED_KEY =
            "UserProfileBaseInfoView.userNameInEffectHasPlayed"
    }
}
