/*
 * Binds one recently played game row on a profile page. It loads the rounded icon, name and
 * optional progress text, and it resets then loads the background. It also shows a guild label
 * only when both a guild background and a name exist, and shows a partner entrance when there is
 * an icon. It makes the whole row navigate to jumpUrl and send a tracking event tagged with the
 * viewed uid.
 */
package com.zalvotec.who.user.mvp.rv

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.GameRecentlyItem
import com.zalvotec.who.user.databinding.ItemUserProfileOftenGameBinding
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.RouteNavigator
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

/**
 * @desc: 常玩游戏栏目
 */
class OftenGameItemViewModel(context: Context,val uid: String?) :
    BaseMvvmItemViewModel<GameRecentlyItem, ItemUserProfileOftenGameBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_user_profile_often_game
    }

    fun loadData() {


    }

    override fun bindData(holder: MvvmViewHolder<GameRecentlyItem>?, data: GameRecentlyItem?, viewType: Int) {
        super.bindData(holder, data, viewType)
        // A null item leaves the row with whatever the recycled view last showed.
        if (data == null) return

        //游戏图标
        ImageLoader.loadUrlRoundedWithPlaceholder(
                context,
                data.gameIcon,
                binding.gameIcon,
                DensityUtils.dp(16))
        //游戏名
        binding.gameName.text = data.gameName
        //进度，若空则不显示
        binding.gameLevel.visibility = if (TextUtils.isEmpty(data.gameLevel)) View.GONE else View.VISIBLE
        // The text is set even when empty; the line above has already hidden the view in that
        // case.
        binding.gameLevel.text = data.gameLevel

        // 背景
        binding.oftenGameBg.setImageDrawable(null)
        // The background was just cleared, so a recycled row shows no old image when bgImage or
        // its value is null.
        data.bgImage?.get()?.let { bgImage ->
            ImageLoader.loadUrl(context, bgImage, binding.oftenGameBg)
        }
        //公会
        var guildNameFinal = data.guildName
        if (!TextUtils.isEmpty(data.guildIdentity)) {
            // For example, identity "Leader" and name "Wolves" give "Leader·Wolves"; with no
            // identity only the name is used.
            guildNameFinal = data.guildIdentity + "·" + data.guildName
        }
        // Both the guild background and the final name are needed; otherwise both guild views are
        // hidden.
        if (!TextUtils.isEmpty(data.guildBgIcon)
            && !TextUtils.isEmpty(guildNameFinal)) {

            binding.meetName.visibility = View.VISIBLE
            binding.bgMeetName.visibility = View.VISIBLE
            ImageLoader.loadUrl(context, data.guildBgIcon, binding.bgMeetName)
            binding.meetName.text = guildNameFinal

            // Names longer than five characters get the delayed marquee. For example,
            // "Leader·Wolves" with 13 characters qualifies, while "Wolves" with 6 also does and
            // "Club" does not.
            if (guildNameFinal.length > 5) {
                binding.meetName.setEllipsizeMarqueeDelayed(500)
            }

        } else {
            binding.meetName.visibility = View.GONE
            binding.bgMeetName.visibility = View.GONE
        }
        //搭子图标
        ViewVisibility.visibleOrNot(binding.daziEntrance,!TextUtils.isEmpty(data.partnerIcon)){
            ImageLoader.loadUrl(context, data.partnerIcon, binding.daziEntrance)
        }
        //点击跳转
        ViewClickBinder.bindClick(binding.root){
            RouteNavigator.navigate(context,data.jumpUrl)
            TrackEventReporter.EventBuilder()
                    .pageName("user_profile_detail")
                    .moduleName("recent")
                    .buttonName("game")
                    .gameTypeId(data.gameTypeId)
                    .putParam("to_uid", uid)
                    .send()
        }

    }


}
