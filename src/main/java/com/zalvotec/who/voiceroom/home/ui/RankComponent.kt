/*
 * Drives a vertically scrolling rank banner on the voice room home screen. bindRanks hides the
 * banner when there are no ranks; otherwise it shows it, hands the list to BannerAdapter and
 * restarts autoplay. BannerAdapter reports a practically endless item count and maps each position
 * back onto its stored list with a modulo, so the banner can keep advancing without reaching an
 * end. Each BannerHolder fills one page with the rank's images, name, VIP badge, description and
 * sort label, and opens the rank's jumpUrl when tapped. onPause and onResume stop and restart
 * autoplay to follow the host's lifecycle.
 */
package com.zalvotec.who.voiceroom.home.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.RankBean
import com.zalvotec.who.voiceroom.bean.RankList
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2Binding
import com.zalvotec.who.voiceroom.databinding.LayoutHomeRankItemBinding
import unnamed.PauseResumeListener
import unnamed.RouteNavigator
import unnamed.hide
import unnamed.singleClick as setThrottledClick
import unnamed.show

class RankComponent(private val binding: FragmentLiveRoomHomeContainerV2Binding) : PauseResumeListener {
    private val bannerAdapter = BannerAdapter()
    var hallTabs: HallParentTabsBean? = null

    init {
        // Swiping is turned off so pages change only through autoplay, moving vertically.
        binding.bannerRanking.configViewPager { vp2 ->
            vp2.setUserInputEnabled(false)
            vp2.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        }
        binding.bannerRanking.setTransformerTime(1000L)
        binding.bannerRanking.setPlayTime(4000L)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindRanks(list: RankList?) {
        // 清除一下之前的样式

        binding.bannerRanking.tag = null
        // Tag and background are reset on every bind, before the empty check, so a hidden banner
        // keeps no earlier styling.
        binding.bannerRanking.setBackgroundColor(Color.TRANSPARENT)
        // A null list and an empty or null inner list are handled alike: autoplay stops and the
        // banner is hidden.
        if (list == null || list.list.isNullOrEmpty()) {
            binding.bannerRanking.stopPlay()
            binding.bannerRanking.hide()
            return
        }
        binding.bannerRanking.show()
        binding.bannerRanking.setAdapter(bannerAdapter, list.list.size)
        bannerAdapter.setRankList(list)
        // Stopping before starting restarts autoplay for the new list even if it was already
        // running.
        binding.bannerRanking.stopPlay()
        binding.bannerRanking.startPlay()
    }

    override fun onPause() {
        binding.bannerRanking.stopPlay()
    }

    override fun onResume() {
        binding.bannerRanking.startPlay()
    }

    class BannerHolder(private val binding: LayoutHomeRankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in bindData so the click listener, attached once in init, always opens the rank this
         * holder currently shows.
         */
        private var rankBean: RankBean? = null
        init {
            binding.root.setThrottledClick {
                rankBean?.let {
                    RouteNavigator.navigate(binding.root.context, it.jumpUrl)
                }
            }
        }

        fun bindData(data: RankBean) {
            this.rankBean = data
            binding.apply {
                val context = root.context
                ImageLoader.loadUrlWithError(context, data.backImg, R.drawable.live_room_home_action_holder_light, ivBg)
                ImageLoader.loadUrlWithFallback(context, data.iconImg, ivAvatar)
                ImageLoader.loadUrlWithPlaceholderRes(context, data.topUrl, R.drawable.rank_head_dress, ivAvatarDress)
                tvNick.text = data.userName ?: ""
                // The badge appears only for a positive level with a non-empty image URL; every
                // other case sets it GONE, which matters because holders are reused.
                if (data.memberLevel > 0) {
                    val vipUrl = VipMemberManager.getInstance().getPngShort(data.memberLevel)
                    if (!TextUtils.isEmpty(vipUrl)) {
                        ivVip.visibility = View.VISIBLE
                        ImageLoader.loadUrl(context, vipUrl, ivVip)
                    } else {
                        ivVip.visibility = View.GONE
                    }
                } else {
                    ivVip.visibility = View.GONE
                }

                tvDesc.text = data.desc ?: ""
                tvSort.text = data.sort ?: ""
                val color = parseColorOrDefault(data.sortColor, Color.parseColor("#FFAC00"))
                tvSort.setTextColor(color)
            }
        }
        /**
         * Null or empty input returns the default without parsing; a string that Color.parseColor
         * rejects, such as "abc", throws inside runCatching and also yields the default.
         */
        private fun parseColorOrDefault(str: String?, default: Int): Int {
            return if (TextUtils.isEmpty(str))
                default
            else {
                kotlin.runCatching { Color.parseColor(str) }.getOrDefault(default)
            }
        }
    }

    class BannerAdapter : RecyclerView.Adapter<BannerHolder>() {
        private val rankItems = mutableListOf<RankBean>()

        override fun getItemCount(): Int {
            // Reports Int.MAX_VALUE pages so the banner can keep scrolling forward;
            // onBindViewHolder folds each position back into the real list.
            return Int.MAX_VALUE
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setRankList(list: RankList?) {
            rankItems.clear()
            rankItems.addAll(list?.list ?: emptyList())
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: BannerHolder, position: Int) {
            // Guards the modulo below against division by zero when no list has been set.
            if (rankItems.isEmpty()) return
            // With three ranks, position 7 maps to 7 % 3 = 1, the second rank.
            val bean = rankItems[position % rankItems.size]
            holder.bindData(bean)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            return BannerHolder(
                LayoutHomeRankItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
