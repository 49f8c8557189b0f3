/*
 * Fills a home-page party-game module and its nested horizontal list of game cards. Binding sorts
 * the model's game list by order, keeps the first five and hands them to a fresh GameItemAdapter.
 * Each card shows an icon, a name, a gradient background, an online count and avatars. A card
 * click first sends a tracking event, then either opens a quick-match dialog or routes to the
 * game's jump URL. Exposure of the whole module and clicks on its more button are reported under
 * the same party_game module name.
 */
package com.zalvotec.who.main.adapter.homegame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.widget.exposure.ExposureFrameLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.main.R
import com.zalvotec.who.main.databinding.ItemHappyPartyGameBinding
import com.zalvotec.who.main.databinding.ItemHappyPartyGameItemBinding
import com.zalvotec.who.nativegame.bean.HappyPartyGameItem
import com.zalvotec.who.nativegame.bean.HomeGameModel
import com.zalvotec.who.voiceroom.home.ui.livehallsoofun.SoofunQuickMatchDialogFragment
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.ExposureCallback
import unnamed.RouteNavigator
import unnamed.UrlBuilder
import unnamed.setOnClick
import unnamed.visibleOrNot

class HappyPartyGameViewBinder(mContext: Context) : AbstractViewBinder<HomeGameModel, ItemHappyPartyGameBinding>(mContext) {

    override fun bindData(holder: MvvmViewHolder<HomeGameModel>, model: HomeGameModel?, position: Int) {
        super.bindData(holder, model, position)

        // 模块曝光上报
        (binding.root as ExposureFrameLayout).setExposureListener(ExposureReporter())

        // The exposure listener above is attached even for a null model; a null model leaves the
        // earlier list and more-button handler untouched.
        model ?: return

        // 按 order 正序，取前5个
        val sortedGames = model.partyGameList?.sortedBy { it.order }?.take(5) ?: emptyList()

        // 设置横向可滑动列表
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // A new layout manager and adapter are created on each bind, so the list always reflects
        // sortedGames; for example orders 3,1,7,2,9,5 show as 1,2,3,5,7.
        binding.gameRecyclerView.layoutManager = layoutManager
        binding.gameRecyclerView.adapter = GameItemAdapter(mContext, sortedGames)

        // 更多按钮点击
        binding.moreLayout.setOnClick {
            // An empty or null URL only skips navigation; the click event below is still sent.
            if (!TextUtils.isEmpty(model.moreButtonJumpUrl)) {
                RouteNavigator.navigate(mContext, model.moreButtonJumpUrl)
            }
            TrackEventReporter.EventBuilder().clickType()
                    .pageName("home")
                    .moduleName("party_game")
                    .buttonName("more")
                    .send()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_happy_party_game
    }

    /**
     * 曝光回调
     */
    class ExposureReporter : ExposureCallback {
        /**
         * Reports the module as a whole, not individual game cards.
         */
        override fun onExposure() {
            SensorsAnalyticsMainUtil.trackModuleExposure("party_game")
        }
    }

    /**
     * 游戏项 Adapter
     */
    class GameItemAdapter(
            private val context: Context,
            private val gameList: List<HappyPartyGameItem>
    ) : RecyclerView.Adapter<GameItemViewHolder>() {

        /** 默认背景渐变色 #9EFFDC → #C8FCEA */
        private val defaultBgColors by lazy {
            // Built once per adapter on first use and shared by every card whose colors are
            // missing or cannot be parsed.
            intArrayOf(
                    Color.parseColor("#9EFFDC"),
                    Color.parseColor("#C8FCEA")
            )
        }

        override fun getItemCount(): Int = gameList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
            val binding = ItemHappyPartyGameItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return GameItemViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
            // The position here is the index within the sorted, five-item list, and it is captured
            // for the click event below.
            val item = gameList[position]

            // 游戏图标
            if (!TextUtils.isEmpty(item.iconUrl)) {
                ImageLoader.loadUrlRoundedWithPlaceholder(
                        context, item.iconUrl,
                        holder.binding.gameIconImage,
                        DensityUtils.dp2px(12)
                )
            } else {
                // Clearing the image keeps a recycled holder from still showing the previous
                // game's icon.
                holder.binding.gameIconImage.setImageDrawable(null)
            }

            // 游戏名称
            holder.binding.gameNameText.text = item.gameName ?: ""

            // 设置背景渐变
            applyBackground(holder.binding, item.bgColor)

            // 游玩人数
            holder.binding.onlineCountText.visibleOrNot(item.onlineCount > 0) {
                // Counts of 1000 and above show "999+",
                // and 1 to 999 show the exact number.
                text = if (item.onlineCount >= 1000) {
                    "999+人在玩"
                } else {
                    "${item.onlineCount}人在玩"
                }
            }

            // 头像列表
            holder.binding.avatarLayout.visibleOrNot(
                    item.onlineCount > 0 && !item.avatarList.isNullOrEmpty()
            ) {
                // At most the first three avatar URLs are passed, with the application-wide
                // placeholder supplied alongside them.
                holder.binding.avatarLayout.setSpWidth(DensityUtils.dpToPixelSize(10))
                holder.binding.avatarLayout.setUrls(
                        item.avatarList!!.take(3),
                        22,
                        BaseApplication.sAvatarPlaceholder
                )
            }

            // 点击跳转
            holder.binding.root.setOnClick {
                // The click is reported before any navigation, so it is counted even when the jump
                // URL is empty or the jump fails.
                TrackEventReporter.EventBuilder().clickType()
                        .pageName("home")
                        .moduleName("party_game")
                        .buttonName("game")
                        .gameTypeId(item.gameTypeId.toString())
                        .putStringParam("button_detail", item.gameName)
                        .putParam("position", position)
                        .send()

                if (!TextUtils.isEmpty(item.jumpUrl)) {
                    try {
                        // If the jump URL yields a quick-match parameter and the context is a
                        // FragmentActivity, the quick-match dialog is shown instead of routing. In
                        // every other case the raw jump URL is routed. Any exception from parsing
                        // or navigation is only printed, so a bad URL produces no visible result.
                        val url = UrlBuilder.getQuickMatchParam(Uri.parse(item.jumpUrl))
                        if (!TextUtils.isEmpty(url)) {
                            if (context is FragmentActivity) {
                                SoofunQuickMatchDialogFragment.createFragment(
                                        "首页欢乐派对",
                                        item.gameName ?: "",
                                        url!!,
                                        false
                                ).show(context.supportFragmentManager)
                            } else {
                                RouteNavigator.navigate(context, item.jumpUrl)
                            }
                        } else {
                            RouteNavigator.navigate(context, item.jumpUrl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * 设置背景渐变色
         * @param colors bgColor 列表
         */
        private fun applyBackground(binding: ItemHappyPartyGameItemBinding, colors: List<String>?) {
            // Colors are applied only when the card root's background is a GradientDrawable;
            // otherwise the method returns and the card keeps its background. mutate() gives this
            // view its own drawable state, so recoloring one card does not recolor other cards
            // inflated from the same drawable resource.
            val shape = binding.root.background?.mutate() as? GradientDrawable
                    ?: return

            if (colors == null || colors.isEmpty()) {
                // 默认冰爽绿渐变
                shape.setColors(defaultBgColors)
            } else {
                // Only the first two entries count. For example, three colors give a two-stop
                // gradient of the first two, while a single color gives a flat fill through
                // setColor.
                val safeColors = colors.take(2)
                // 颜色格式非法时使用默认色
                if (safeColors.size == 1) {
                    try {
                        shape.setColor(Color.parseColor(safeColors[0]))
                    } catch (e: Exception) {
                        // An unparsable color string falls back to the default gradient, so a card
                        // is never left half-colored.
                        shape.setColors(defaultBgColors)
                    }
                } else {
                    try {
                        shape.setColors(intArrayOf(
                                Color.parseColor(safeColors[0]),
                                Color.parseColor(safeColors[1])
                        ))
                    } catch (e: Exception) {
                        // If either of the two strings fails to parse, both are replaced by the
                        // default gradient rather than keeping the one valid color.
                        shape.setColors(defaultBgColors)
                    }
                }
            }
            // The mutated drawable is set back on the root so the card shows the new colors.
            binding.root.background = shape
        }
    }

    /**
     * 游戏项 ViewHolder
     */
    class GameItemViewHolder(val binding: ItemHappyPartyGameItemBinding) : RecyclerView.ViewHolder(binding.root)

}
