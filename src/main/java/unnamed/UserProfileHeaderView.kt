/*
 * Fills a profile header card with a swipeable icon pager, a text signature over an optional
 * animated background, a guardian block with avatar, dresses and a rose counter, an SVGA or PAG
 * avatar dress, and a voice signature player. bindData fans one CardData out to per-section
 * binders, each of which shows or hides its own views. Fields remember state for later calls:
 * profileShow for setAvatarType, iconImgInfos for change detection, voicePath for playback, and
 * dressType for pausing and resuming. The icon adapter exists only after loadIconList, and
 * onDestroyView releases the loader task, the animations and the player.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import unnamed.ImageTransition
import com.zalvotec.common.psm.provider.IFeedProvider
import com.zalvotec.common.psm.user.bean.Protect
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.common.psm.user.bean.VoiceSignature
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk
import com.zalvotec.sdk.utils.PagUtils
import com.zalvotec.who.user.R
import com.zalvotec.who.user.activity.UserDetailActivity
import com.zalvotec.who.user.adapter.HeadImageItemAdapter
import com.zalvotec.who.user.bean.CardData
import com.zalvotec.who.user.bean.Signature
import com.zalvotec.who.user.bean.UserProfileShow
import com.zalvotec.who.user.databinding.ProfileHeaderLayoutBinding
import org.libpag.PAGFile
import unnamed.ViewVisibility.hide
import unnamed.ViewVisibility.invisible
import unnamed.ViewVisibility.show

/**
 * Header item whose content arrives as CardData through bindData; loadData hides the guardian and
 * voice sections until that data is bound.
 */
class UserProfileHeaderView : BaseProfileItem<ProfileHeaderLayoutBinding, CardData>() {

    /**
     * Icon-loading task started by loadIconList; onDestroyView cancels and drops it.
     */
    private var loadTask: AsyncTask<*, *, *>? = null
    /**
     * Created by loadIconList; until then it is null, and bindIconList's safe calls leave the
     * pager without an adapter.
     */
    private var iconAdapter: HeadImageItemAdapter? = null
    /**
     * Kept so setAvatarType can re-apply the show data without the entry animation after bindData
     * has run.
     */
    private var profileShow: UserProfileShow? = null
    /**
     * Last list handed to the adapter; bindIconList compares against it to skip unchanged rebinds,
     * and the adapter is given this same list object.
     */
    private val iconImgInfos = ArrayList<UserInfo.IconImgInfos>()

    /**
     * Playback source for the voice signature; set in bindVoice and read by the click, play and
     * stop paths.
     */
    private var voicePath: String? = null
    private var voiceDuration = 0

    // 1 = SVGA dress, 2 = PAG dress
    private var dressType = 0

    /**
     * Returns early when the context is no longer alive, so nothing is bound into a finishing
     * screen.
     */
    @MainThread
    override fun bindData(data: CardData?) {
        if (!ImageLoader.isContextAlive(context)) return

        // Null data switches the card to its empty look: every section is hidden, the placeholder
        // is shown and the indicator is anchored back to the icon layout.
        if (data == null) {
            hide(binding.iconLayout)
            hide(binding.iconBoxDress)
            hide(binding.protectLayout)
            hide(binding.iconCirclePagerIndicator)
            hide(binding.voicePlayView)
            hide(binding.signatureContainer)
            show(binding.placeholder)
            binding.userShowView.showPagView()
            hide(binding.userShowView)
            updateIndicatorLayout(false)
            return
        }

        hide(binding.placeholder)
        profileShow = data.userProfileShow
        // Passes true so the first bind of the show data plays its entry animation.
        setShowData(data.userProfileShow, true)
        bindIconList(data.iconImgInfos)
        // Signature is bound before the guardian and voice sections because both read
        // signatureContainer's visibility to choose their bottom margins; binding it later would
        // give them margins from the previous bind.
        bindSignature(data.signature)
        bindProtect(data.protect)
        loadIconBoxDress(data.iconBoxDress)
        bindVoice(data.voiceSignature)
    }

    /**
     * Stops this header's voice only if it is the source being played, by way of stopVoice.
     */
    fun releaseVoice() {
        stopVoice()
    }

    fun startVoicePlayback() {
        // The class simple name is the key given to the player here and in bindVoice's
        // setCurrentData, and handleVoiceClick compares it with the audio manager's current entry.
        binding.voicePlayView.playVoice(UserProfileHeaderView::class.java.simpleName, voicePath)
    }

    /**
     * Toggles voice playback. If the player already holds voicePath and the manager's current
     * entry is this header's key, the click only stops it; otherwise it stops whatever plays and
     * starts this voice. When the feed voice service is running, the feed is hidden through the
     * router-provided provider before playback starts.
     */
    fun handleVoiceClick() {
        reportClick("voice_signature")
        val isPlaying = ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName)
        if (binding.voicePlayView.isCurrentSource(voicePath)) {
            if (UserProfileHeaderView::class.java.simpleName != AudioPlayerManager.getInstance().getAudioUrl()) {
                if (isPlaying) {
                    val fp = ARouter.getInstance().build("/feed/provider").navigation() as IFeedProvider
                    fp.hideFeed()
                }
                AudioPlayerManager.getInstance().stop()
                startVoicePlayback()
            } else {
                AudioPlayerManager.getInstance().stop()
            }
        } else {
            if (isPlaying) {
                val fp = ARouter.getInstance().build("/feed/provider").navigation() as IFeedProvider
                fp.hideFeed()
            }
            startVoicePlayback()
        }
    }

    /**
     * Moves the pager indicator: with a signature it sits above signature_container; without one
     * it aligns to the bottom of icon_layout. An anchor of 0 clears the other rule, so the two
     * rules never apply at once.
     */
    private fun updateIndicatorLayout(isShow: Boolean) {
        val lp = binding.iconCirclePagerIndicator.layoutParams as? RelativeLayout.LayoutParams ?: return
        if (isShow) {
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, 0)
            lp.addRule(RelativeLayout.ABOVE, R.id.signature_container)
        } else {
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.icon_layout)
            lp.addRule(RelativeLayout.ABOVE, 0)
        }
        // Reassigning the params makes the view lay out again with the changed rules.
        binding.iconCirclePagerIndicator.layoutParams = lp
    }

    /**
     * Type 1 shows the animated show view and keeps the avatar's space with invisible; any other
     * value shows the plain avatar and pauses the show view before hiding it.
     */
    fun setAvatarType(avatarType: Int) {
        WBLogger.Logcat.tag("ProfileUserShowView").d("setAvatarType: $avatarType")
        if (avatarType == 1) {
            show(binding.userShowView)
            invisible(binding.userAvatarLayout)
            // Re-applies the data saved by bindData without the entry animation; before the first
            // bind profileShow is null and nothing is set.
            setShowData(profileShow, false)
        } else {
            show(binding.userAvatarLayout)
            binding.userShowView.pausePlayback()
            invisible(binding.userShowView)
        }
    }

    /**
     * Loads the rose counter background as a bitmap and turns it into a nine-patch; nothing is
     * requested for an empty URL or a dead context.
     */
    private fun loadBackground(url: String) {
        if (AppStringUtils.isNotEmpty(url) && ImageLoader.isContextAlive(context)) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : BitmapTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: ImageTransition<in Bitmap>?
                    ) {
                        // A null result means the bitmap could not be turned into a nine-patch,
                        // and the current background is kept.
                        val nine = NinePatchChunk.create9PatchDrawable(
                            context, bitmap, null
                        )
                        if (nine != null) {
                            setBackgroundSafely(nine, binding.flowerCount)
                        }
                    }

                    // Glide clears the target when the request is released, so the background that
                    // drew from its bitmap is removed.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.flowerCount.background = null
                    }

                    // A failed download falls back to the bundled default rose background.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.flowerCount.background = ResourcesCompat.getDrawable(
                            context.resources,
                            com.zalvotec.who.user.R.drawable.ic_flower_defalut_bg, null
                        )
                    }
                })
        }
    }

    /**
     * Each null or dead-context check returns without changing the view. The view gets a new
     * drawable built from the nine-patch's constant state, not the instance passed in.
     */
    fun setBackgroundSafely(drawable: NinePatchDrawable?, view: View?) {
        if (drawable == null) {
            return
        }
        if (drawable.constantState == null) {
            return
        }
        if (view == null) {
            return
        }
        if (!ImageLoader.isContextAlive(context)) {
            return
        }
        view.background = drawable.constantState!!.newDrawable()
    }

    /**
     * Does nothing when there is no show detail, so the show view keeps its last data.
     */
    private fun setShowData(profileShow: UserProfileShow?, showAnim: Boolean = false) {
        val userShow = profileShow?.showDetail
        if (userShow != null) {
            binding.userShowView.setData(userShow, showAnim)
        }
    }

    /**
     * Without a FragmentManager no adapter is created, and bindIconList later has no adapter to
     * fill. Each call replaces the adapter with a new one.
     */
    fun loadIconList(iconList: String?, fm: FragmentManager?) {
        if (fm == null) {
            return
        }
        show(binding.iconLayout)
        iconAdapter = HeadImageItemAdapter(fm)
        if (!ViewUtils.isNetworkConnected(context) && AppStringUtils.isNotEmpty(iconList)) {
            loadTask = HeadImageLoadTask(
                context, iconAdapter, binding.iconViewPager
            ).execute(iconList)
        }
    }

    private fun loadIconBoxDress(dressUrl: String?) {
        // The dress format is chosen by file suffix: a URL ending in .pag goes to the PAG view,
        // and anything else, null included, goes to the SVGA path, which hides the dress for empty
        // values.
        if (dressUrl != null && dressUrl.endsWith(".pag")) {
            hide(binding.iconBoxDress)
            binding.iconBoxDress.setClearsAfterStop(true)
            loadPagDress(dressUrl)
        } else {
            // Hides the PAG view and stops it if it is running, so a previous PAG dress does not
            // keep playing behind the SVGA one.
            hide(binding.iconBoxDressPag)
            if (binding.iconBoxDressPag.isPlaying) {
                PagUtils.stopView(binding.iconBoxDressPag, false)
            }
            loadSvgaDress(dressUrl)
        }
    }

    private fun loadPagDress(dressUrl: String) {
        show(binding.iconBoxDressPag)
        // dressType is set inside the callback, so it stays at its old value until the file
        // arrives, and becomes 2 even when loading fails.
        PagUtils.loadPagFile(dressUrl) { pagFile: PAGFile? ->
            dressType = 2
            if (pagFile == null) {
                hide(binding.iconBoxDressPag)
                return@loadPagFile
            }

            binding.iconBoxDressPag.setComposition(pagFile)
            // Passes 0 as the repeat count to the PAG view before playback starts.
            binding.iconBoxDressPag.setRepeatCount(0)
            PagUtils.playView(binding.iconBoxDressPag)
        }
    }

    private fun bindProtect(protect: Protect?) {
        if (protect == null) {
            hide(binding.protectLayout)
            return
        }

        show(binding.protectLayout)
        // The guardian background image is loaded at 194 by 194 only when there is no dynamic
        // relation; with one, protectBg is made invisible further down.
        if (!TextUtils.isEmpty(protect.bgImg) && !protect.shouldShowDynamicRelation()) {
            show(binding.protectBg)
            ImageLoader.loadUrl(
                context,
                ImageUrlUtil.resizeUrl(protect.bgImg, 194, 194),
                binding.protectBg
            )
        }
        // An empty rose background URL selects the local background: 3 by 1 dp padding on the
        // bundled shape, tinted with textBgColor when one is given. Otherwise loadBackground
        // fetches a remote nine-patch.
        var shouldFlat = TextUtils.isEmpty(protect.roseBgImg)
        if (shouldFlat) {
            binding.flowerCount.text = protect.roseText
            binding.flowerCount.setPadding(
                DensityUtils.dp(3),
                DensityUtils.dp(1),
                DensityUtils.dp(3),
                DensityUtils.dp(1)
            )
            binding.flowerCount.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_user_detail_gift_item, null)
            if (!TextUtils.isEmpty(protect.textBgColor)) {
                // A value such as "#FF8800" tints the shape. An unparsable color, or a background
                // that is not a GradientDrawable, throws here and is only logged, leaving the
                // default tint.
                try {
                    (binding.flowerCount.background as GradientDrawable).setColor(
                        Color.parseColor(
                            protect.textBgColor
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.flowerCount.text = protect.roseText
            loadBackground(protect.roseBgImg)
        }

        ImageLoader.loadUrlWithFallback(
            context,
            ImageUrlUtil.resizeUrl(protect.iconImg, 144, 144),
            binding.protectAvatar
        )

        // Copies the guardian's head dresses into a new list so the dynamic relation icon can be
        // appended without changing the list held by protect.
        val dresses = mutableListOf<HeadDressBean>()
        protect.headDressList?.let { dresses.addAll(it) }
        if (protect.shouldShowDynamicRelation()) {
            invisible(binding.protectBg)
            // The relation icon is added as one more dress with urlType 1 and dressSort -10000,
            // after the guardian's own dresses.
            dresses.add(
                HeadDressBean().apply {
                    dressUrl = protect.dynamicRelationIcon
                    urlType = 1
                    dressSort = -10000
                }
            )
        }
        // Hands the collected dresses, possibly none, to the dress manager, targeted at the
        // guardian avatar.
        HeaderDressManager.loadFromListNoView(
            HeaderDressView.builder(context).setTargetAt(binding.protectAvatar, 1),
            dresses
        )

        // Avatar taps are reported with the guardian uid before opening that user's detail screen;
        // taps on the rose counter open the same screen without a report.
        binding.protectAvatar.setOnClickListener {
            reportClick("guardian_user_avatar", protect.uid)
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("uid", protect.uid)
            context.startActivity(intent)
        }
        binding.flowerCount.tag = protect.uid
        binding.flowerCount.setOnClickListener {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("uid", protect.uid)
            context.startActivity(intent)
        }

        val lp = binding.protectLayout.layoutParams as? RelativeLayout.LayoutParams ?: return
        // Example: with a signature showing, the guardian block sits 50 dp above the bottom;
        // without one, 20 dp.
        if (binding.signatureContainer.visibility == View.VISIBLE) {
            lp.bottomMargin = DensityUtils.dpToPx(context, 50f)
        } else {
            lp.bottomMargin = DensityUtils.dpToPx(context, 20f)
        }
        binding.protectLayout.layoutParams = lp
    }

    private fun bindSignature(signature: Signature?) {
        // A null signature and an empty text both hide the container and move the indicator back
        // onto the icon layout.
        if (signature == null || TextUtils.isEmpty(signature.text)) {
            hide(binding.signatureContainer)
            updateIndicatorLayout(false)
            return
        }

        show(binding.signatureContainer)
        binding.signature.text = signature.text

        if (!TextUtils.isEmpty(signature.signatureFontColor)) {
            // The server color is parsed with white as the fallback; a missing color also gives
            // white.
            val color = ServerColorParser.parseColor(signature.signatureFontColor, Color.WHITE)
            binding.signature.setTextColor(color)
        } else {
            binding.signature.setTextColor(Color.WHITE)
        }

        val signatureAnim = signature.signatureAnimation
        if (!TextUtils.isEmpty(signatureAnim)) {
            // The animation is loaded only for a source the view does not already hold; otherwise
            // the previous frame is left unchanged.
            if (!binding.signatureBackground.isSameSource(signatureAnim)) {
                binding.signatureBackground
                    .load(signatureAnim)
                    .play()
            }
        } else {
            // Without an animation source the background is stopped if running and its image is
            // cleared, so a previous signature's animation does not stay visible.
            if (binding.signatureBackground.isPlaying) {
                binding.signatureBackground.stopAnimation()
            }
            binding.signatureBackground.setImageDrawable(null)
        }

        updateIndicatorLayout(true)
    }

    /**
     * An empty URL hides the SVGA dress and leaves dressType unchanged. setClearsAfterStop(true)
     * is applied on this path and the PAG path alike.
     */
    private fun loadSvgaDress(dressUrl: String?) {
        if (TextUtils.isEmpty(dressUrl)) {
            hide(binding.iconBoxDress)
            binding.iconBoxDress.setClearsAfterStop(true)
            return
        }
        dressType = 1
        show(binding.iconBoxDress)

        binding.iconBoxDress
            .load(dressUrl)
            .play()
    }

    /**
     * Skips the rebind only when the new list is non-null, has the same size and is element-wise
     * equal. Example: old [a, b] and new [a, b] return at once; new [a, c] or [a] rebinds. A null
     * list is never skipped and binds as empty.
     */
    private fun bindIconList(newIconList: List<UserInfo.IconImgInfos>?) {
        if (newIconList != null && iconImgInfos.size == newIconList.size) {
            var totallyDiff = false
            for (i in 0 until iconImgInfos.size) {
                if (iconImgInfos[i] != newIconList[i]) {
                    totallyDiff = true
                    break
                }
            }
            if (!totallyDiff) {
                return
            }
        }

        iconImgInfos.clear()
        show(binding.iconLayout)
        if (newIconList != null) {
            // The dot indicator is visible only for two or more icons; an empty, single or null
            // list keeps its space with invisible.
            if (newIconList.isEmpty()) {
                invisible(binding.iconCirclePagerIndicator)
            } else if (newIconList.size == 1) {
                invisible(binding.iconCirclePagerIndicator)
                iconImgInfos.addAll(newIconList)
            } else {
                show(binding.iconCirclePagerIndicator)
                iconImgInfos.addAll(newIconList)
            }
        } else {
            invisible(binding.iconCirclePagerIndicator)
        }

        iconAdapter?.setIconImgInfos(iconImgInfos)
        // The adapter is attached on the first bind; later binds only notify it, so the pager
        // keeps its adapter.
        if (binding.iconViewPager.adapter == null) {
            binding.iconViewPager.adapter = iconAdapter
        } else {
            iconAdapter?.notifyDataSetChanged()
        }
        // Sets the pager's offscreen limit to the icon count before the indicator is attached to
        // the pager and synced to its current page.
        binding.iconViewPager.offscreenPageLimit = iconImgInfos.size
        binding.iconCirclePagerIndicator.setViewPager(binding.iconViewPager)
        binding.iconCirclePagerIndicator.currentIndex = binding.iconViewPager.currentItem
    }

    private fun bindVoice(voiceSignature: VoiceSignature?) {
        // A null voice signature leaves voicePath and voiceDuration at their previous values; only
        // the view is hidden.
        if (voiceSignature == null) {
            hide(binding.voicePlayView)
            return
        }

        voicePath = voiceSignature.voiceSignPath
        voiceDuration = voiceSignature.voiceSignDuration
        if (TextUtils.isEmpty(voicePath)) {
            hide(binding.voicePlayView)
            return
        }

        show(binding.voicePlayView)
        // Auto play is turned on and the duration is set under this header's key before any click
        // starts playback.
        binding.voicePlayView.setAutoPlay(true)
        binding.voicePlayView.setCurrentData(UserProfileHeaderView::class.java.simpleName, voiceDuration)

        val lp =
            binding.voicePlayView.layoutParams as? RelativeLayout.LayoutParams ?: return
        // Example: the voice button sits 52 dp above the bottom when a signature shows and 22 dp
        // when it does not, keeping it 2 dp above the guardian block's 50 and 20 dp.
        if (binding.signatureContainer.visibility == View.VISIBLE) {
            lp.bottomMargin = DensityUtils.dpToPx(context, 52f)
        } else {
            lp.bottomMargin = DensityUtils.dpToPx(context, 22f)
        }
        binding.voicePlayView.layoutParams = lp
    }

    private fun stopVoice() {
        // Passes voicePath to the player's stopIfOtherPlaying; releaseVoice and onDestroyView both
        // use this stop.
        binding.voicePlayView.stopIfOtherPlaying(voicePath)
    }

    /**
     * Sends a click event for this profile's top module, naming the button and the viewed uid;
     * target defaults to an empty string when the click has no other user.
     */
    fun reportClick(buttonName: String, target: String = "") {
        TrackEventReporter.newEventBuilder()
            .clickType()
            .setEventName("onUserClick")
            .pageName("user_profile_detail")
            .moduleName("profile_top")
            .buttonName(buttonName)
            .putStringParam("to_uid", uid)
            .putParam("button_detail", target)
            .send()
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_header_layout
    }

    /**
     * Applies the skin to the placeholder, ties the binding to the hosting lifecycle owner when
     * the context is one, and makes the placeholder a square as wide as the screen.
     */
    override fun initViews() {
        SkinManager.getInstance().applySkin(binding.placeholder)

        binding.lifecycleOwner = context as? androidx.lifecycle.LifecycleOwner

        val lp = binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = DensityUtils.getScreenWidth(binding.placeholder.context)
        lp.height = DensityUtils.getScreenWidth(binding.placeholder.context)
        binding.placeholder.requestLayout()
    }

    /**
     * When the page becomes visible, paused SVGA animations are resumed: the SVGA avatar dress,
     * the signature background when it holds an SVGA drawable, and any SVGA views directly inside
     * the guardian block. Hiding the page pauses the same animations.
     */
    override fun onPageVisible(visible: Boolean) {
        if (visible) {
            if (dressType == 1) {
                if (binding.iconBoxDress.isPaused) {
                    binding.iconBoxDress.resumeAnimation()
                }
            } else if (dressType == 2) {
                if (binding.iconBoxDressPag.isPlaying) {
                    PagUtils.stopView(binding.iconBoxDressPag, false)
                }
            }
            if (binding.signatureBackground.drawable is SVGADrawable) {
                if (binding.signatureBackground.isPaused()) {
                    binding.signatureBackground.resumeAnimation()
                }
            }
            // With the guardian block gone its children are not visited; this check is the last
            // step of the branch, so nothing else is skipped.
            if (binding.protectLayout.visibility == View.GONE) return
            for (i in 0 until binding.protectLayout.childCount) {
                var imageView = binding.protectLayout.getChildAt(i)
                if (imageView is SVGAImageView) {
                    imageView = imageView as SVGAImageView
                    if (imageView.isPaused()) {
                        imageView.resumeAnimation()
                    }
                }

                imageView = binding.protectLayout.getChildAt(i)
                if (imageView is HeaderDressView) {
                    imageView = imageView as HeaderDressView
                    imageView.stopSvga()
                }
            }

        } else {
            if (dressType == 1) {
                if (!binding.iconBoxDress.isPaused) {
                    binding.iconBoxDress.pauseAnimation()
                }
            } else if (dressType == 2) {
                if (!binding.iconBoxDressPag.isPlaying) {
                    PagUtils.playView(binding.iconBoxDressPag)
                }
            }
            if (binding.signatureBackground.drawable is SVGADrawable) {
                if (!binding.signatureBackground.isPaused()) {
                    binding.signatureBackground.pauseAnimation()
                }
            }
            if (binding.protectLayout.visibility == View.GONE) return
            for (i in 0 until binding.protectLayout.childCount) {
                var imageView = binding.protectLayout.getChildAt(i)
                if (imageView is SVGAImageView) {
                    imageView = imageView as SVGAImageView
                    if (!imageView.isPaused()) {
                        imageView.pauseAnimation()
                    }
                }

                imageView = binding.protectLayout.getChildAt(i)
                if (imageView is HeaderDressView) {
                    imageView = imageView as HeaderDressView
                    imageView.startSvgaLoops()
                }
            }

        }
    }

    /**
     * Cancels the icon task and drops its reference, stops the voice if it is this header's, lets
     * the player release its resources and returns the show view to its PAG view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadTask?.cancel(true)
        loadTask = null
        if (binding.iconBoxDress.isPaused) {
            binding.iconBoxDress.stopAnimation(true)
        }
        if (binding.iconBoxDressPag.isPlaying) {
            PagUtils.stopView(binding.iconBoxDressPag, false)
        }
        stopVoice()
        binding.voicePlayView.onActivityDestroy()
        binding.userShowView.showPagView()
    }

    /**
     * Passes the current uid to the show view each time the item's data changes.
     */
    override fun onDataChanged() {
        super.onDataChanged()
        binding.userShowView.setUserId(uid)
    }

    /**
     * Keeps the guardian and voice sections hidden until bindData decides whether they have
     * content.
     */
    override fun loadData() {
        hide(binding.protectLayout)
        hide(binding.voicePlayView)
    }
}
