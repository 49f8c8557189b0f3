/*
 * Renders a recommended user's card with avatar, name, gender, level, VIP badge and optional rows
 * for games, partner wishes and recent images. setData is the entry point: it picks the CP or
 * normal theme, fills the basic info, then decides which optional rows appear. The card keeps the
 * last user and page name so click handlers and tracking can report them later. Avatar and image
 * clicks open the user's profile and send a click event, and the VIP badge opens a link whose
 * source parameter is set by VipLinkNavCallback.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalvotec.common.core.storage.db.model.DaziUserInfoCard
import com.zalvotec.common.core.storage.db.model.Game
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.DaziSpecialPicItemBinding
import com.zalvotec.who.friend.databinding.DaziSpecialSmallGameItemBinding
import com.zalvotec.who.friend.databinding.LayoutTempChatUserCardBinding
import unnamed.AppInfoSpManager
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.GameRouter
import unnamed.RouteNavigator
import unnamed.UrlUtils
import unnamed.hide
import unnamed.invisible
import unnamed.click
import unnamed.show
import unnamed.dpToPx

@SuppressLint("SetTextI18n")
class TempChatGuideUserCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this FrameLayout on first access, which only happens inside setData, so the
     * card has no children until setData is first called.
     */
    private val binding by lazy {
        LayoutTempChatUserCardBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
    /**
     * The last non-null card passed to setData; image click handlers and trackEvent read it at
     * click time.
     */
    private var userInfoCard: DaziUserInfoCard? = null
    /**
     * Page name sent with every click event; stays empty until a non-null source arrives.
     */
    private var source = ""

    fun setData(data: DaziUserInfoCard?, source: String?) {
        // A null card only hides the view, so the previous userInfoCard and source remain in
        // place.
        if (data == null) {
            binding.root.hide()
            return
        }
        // A null source keeps the previously set page name
        this.source = source ?: this.source
        this.userInfoCard = data
        binding.root.show()
        // Both branches set the same five views, so rebinding a reused card from one type to the
        // other overwrites the whole theme.
        if (data.isCPType()) {
            binding.root.setBackgroundResource(R.drawable.bg_temp_chat_user_card_cp)
            binding.iconIv.setImageResource(R.drawable.dazi_recommend_cp_label)
            binding.secondBadgeIv.setImageResource(R.drawable.dazi_recommend_left_cp_quote)
            binding.firstBadgeIv.setImageResource((R.drawable.dazi_recommend_right_cp_quote))
            binding.fifthTv.setTextColor(Color.parseColor("#FF66B0"))
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_temp_chat_user_card)
            binding.iconIv.setImageResource(R.drawable.dazi_recommend_normal_label)
            binding.secondBadgeIv.setImageResource(R.drawable.dazi_recommend_left_normal_quote)
            binding.firstBadgeIv.setImageResource((R.drawable.dazi_recommend_right_normal_quote))
            binding.fifthTv.setTextColor(Color.parseColor("#FF6C02"))
        }
        showBasicInfo(data)
        updateSectionVisibility(data)
        binding.fifthTv.text = data.recommendDesc
    }

    private fun updateSectionVisibility(data: DaziUserInfoCard) {
        // True when at least one of the three optional lists has an item.
        val hasSpecialInfo = !data.games.isNullOrEmpty() ||
                !data.partnerState.isNullOrEmpty() ||
                !data.recentImages.isNullOrEmpty()

        // With no optional data the old game and image rows are not cleared, only hidden;
        // fifthInfoLayout goes INVISIBLE rather than GONE, so it still takes its space.
        if (!hasSpecialInfo) {
            binding.firstInfoLayout.hide()
            binding.thirdTv.hide()
            binding.thirdInfoLayout.hide()
            binding.fifthInfoLayout.invisible()
            return
        }

        binding.fifthInfoLayout.show()

        // Each call hides its own row when its list is empty; for example, games alone leave the
        // partner text and the image row hidden.
        showGames(data.games)
        showPartnerState(data.partnerState)
        showRecentImages(data.recentImages)
    }

    private fun showBasicInfo(data: DaziUserInfoCard) {
        ImageLoader.loadUrlWithFallback(context, data.iconImg, binding.avatarIv)
        // This handler captures data directly, so it opens the profile of the card bound when it
        // was set.
        binding.avatarIv.click {
            GameRouter.openUserProfileForUid(context, data.uid)
            trackEvent("avatar")
        }
        binding.sixthTv.text = data.username
        // 设置性别
        if (TextUtils.isEmpty(data.gender)) {
            binding.thirdBadgeIv.hide()
        } else {
            // Any non-empty gender that isFemale rejects gets the man icon; the woman drawable is
            // loaded in both cases.
            val drawableWoman = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_profile_woman, null)
            val drawable: Drawable? = if (data.isFemale()) {
                drawableWoman
            } else {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_profile_man, null)
            }
            binding.thirdBadgeIv.show()
            binding.thirdBadgeIv.setImageDrawable(drawable)
        }
        // 设置等级
        if (!TextUtils.isEmpty(data.level)) {
            // A level of "5" shows as "5级"; an empty level removes the view with GONE.
            binding.secondTv.text = "${data.level}级"
            binding.secondTv.visibility = View.VISIBLE
        } else {
            binding.secondTv.visibility = View.GONE
        }
        setVip(data)
    }

    private fun showGames(
        gameList: List<Game>?
    ) {
        // Old game rows are removed before the empty check, so a card rebound with no games keeps
        // no stale rows.
        binding.fourthInfoLayout.removeAllViews()
        if (gameList.isNullOrEmpty()) {
            binding.firstInfoLayout.hide()
            return
        }
        binding.firstInfoLayout.show()

        val context = this.context
        val inflater = LayoutInflater.from(context)
        // Shows at most three games; a list of five shows only the first three.
        val gameCount = minOf(gameList.size, 3)
        for (index in 0 until gameCount) {
            val game = gameList[index]
            val small = DaziSpecialSmallGameItemBinding.inflate(
                inflater,
                binding.fourthInfoLayout,
                true
            )
            small.gameNameTv.text = game.gameName
            ImageLoader.loadUrlWithFallback(context, game.icon, small.gameIconIv)
        }
    }

    private fun showPartnerState(partnerState: List<String>?) {
        if (partnerState.isNullOrEmpty()) {
            binding.thirdTv.hide()
            return
        }
        binding.thirdTv.show()
        // Items are joined with no separator, so ["A", "B"] becomes "想找AB搭子".
        binding.thirdTv.text = "想找${partnerState.joinToString("")}搭子"
    }

    private fun showRecentImages(recentImages: List<String>?) {
        binding.secondInfoLayout.removeAllViews()
        if (recentImages.isNullOrEmpty()) {
            binding.thirdInfoLayout.hide()
            return
        }
        binding.thirdInfoLayout.show()

        val context = this.context
        val inflater = LayoutInflater.from(context)
        // At most three images are shown, each with corners rounded to 13dp.
        val imageCount = minOf(recentImages.size, 3)
        for (index in 0 until imageCount) {
            val mediaUrl = recentImages[index]

            val item = DaziSpecialPicItemBinding.inflate(
                inflater,
                binding.secondInfoLayout,
                true
            )
            ImageLoader.loadUrlRoundedWithError(
                context,
                mediaUrl,
                item.root,
                13.dpToPx(),
                0
            )
            // Reads userInfoCard when tapped rather than capturing it, and reports the button name
            // "event".
            item.root.click {
                userInfoCard?.let {
                    GameRouter.openUserProfileForUid(context, it.uid)
                    trackEvent("event")
                }
            }
        }
    }

    /**
     * Sends a click event with the current page name, the given button name and the current card's
     * uid, or an empty to_uid if none is set.
     */
    private fun trackEvent(button: String) {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName(source)
            .buttonName(button)
            .putParam("to_uid", userInfoCard?.uid ?: "")
            .send()
    }

    // 设置VIP信息
    private fun setVip(data: DaziUserInfoCard) {
        // Any positive member level shows the badge; levels below 50 use the short asset and
        // higher ones the full asset.
        if (data.memberLevel > 0) {
            val svg = if (data.memberLevel < 50) {
                VipMemberManager.getInstance().getSvgaShort(data.memberLevel)
            } else {
                VipMemberManager.getInstance().getSvga(data.memberLevel)
            }
            binding.svgVipImg.show()
            // Once the animation plays, the height is fixed at 18dp and the width follows the
            // video's aspect ratio with integer division; a 100x36 video gives 18*100/36 = 50dp.
            // The cast requires the badge's parent to be a LinearLayout.
            binding.svgVipImg.load(svg).play(true) {
                val layoutParams: ViewGroup.LayoutParams = binding.svgVipImg.layoutParams
                val videoSize = it.videoSize
                (layoutParams as LinearLayout.LayoutParams).height =
                    DensityUtils.dpToPx(context, 18f)
                layoutParams.width = DensityUtils.dpToPx(
                    context,
                    (18 * videoSize.width.toInt() / videoSize.height.toInt()).toFloat()
                )
                binding.svgVipImg.layoutParams = layoutParams
            }
            // The VIP link is read from AppInfoSpManager on each tap, so changes made after
            // binding take effect.
            binding.svgVipImg.setOnClickListener {
                val url: String = AppInfoSpManager.getInstance().getViplink()
                RouteNavigator.navigateAsync(context, url, VipLinkNavCallback())
            }
        } else {
            // A level of zero or below stops the animation before hiding, so a reused card does
            // not keep playing the previous user's badge.
            binding.svgVipImg.stopAnimation(true)
            binding.svgVipImg.hide()
        }
    }

    /**
     * Adjusts the VIP route before navigation; onArrival does nothing.
     */
    class VipLinkNavCallback : NavCallback() {
        override fun onArrival(postcard: Postcard) {
            // 导航成功
        }

        /**
         * When the route carries a "url" extra, its source parameter is added or replaced with
         * profile_vip_logo; without that extra the postcard is left unchanged.
         */
        override fun onFound(postcard: Postcard) {
            val url = postcard.extras.getString("url")
            if (url != null) {
                val nUrl = UrlUtils.appendOrReplaceParam(url, "source", "profile_vip_logo")
                postcard.withString("url", nUrl)
            }
        }
    }
}
