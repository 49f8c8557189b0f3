/*
 * Shows each OftenGame as one list row and turns a tap on the row into a launch of that game.
 * Binding fills in the icon, name and level, and hides the level when it is empty. A click always
 * sends a tracking event with the profile uid first. It then checks the voice-room and game state,
 * and only if both checks pass does it route with the item's gameOpt.
 */
package com.zalvotec.who.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.sdk.core.adpter.BaseAdapter
import com.zalvotec.sdk.core.adpter.BaseViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.router.WBRouterGameStateManager
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.OftenGame
import unnamed.TrackEventReporter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.AppToastUtil
import unnamed.ViewClickBinder

/**
 * des: 常玩游戏
 */
class UserOftenGameAdapter constructor(context: Context, val uid: String) : BaseAdapter<OftenGame>(context) {
    /**
     * obtain item view unique layout id
     *
     * @return item layout if exists
     */
    override fun getItemViewLayoutId(viewType: Int, item: OftenGame?): Int {
        // Every item gets the same layout whatever its viewType, so the adapter has one row type.
        return R.layout.offten_game_item_layout
    }

    /**
     * bind data to itemViews
     *
     * @param helper    VeiwHolder
     * @param item      data source
     * @param viewType  item viewType
     */
    override fun bindDataToItemView(helper: BaseViewHolder, item: OftenGame?, viewType: Int) {
        // A null item binds nothing, so the recycled row keeps whatever an earlier item set.
        item?.let {
            val icon = helper.getView<ImageView>(R.id.often_game_iv)
            val levelTv = helper.getView<TextView>(R.id.often_game_level_tv)
            val gameNameTv = helper.getView<TextView>(R.id.often_game_name_tv)
            SkinManager.getInstance().applySkin(gameNameTv)
            ImageLoader.loadUrl(context, it.gameIcon, icon)
            gameNameTv.text = it.gameName
            levelTv.text = it.gameLevel
            // An empty or null gameLevel sets the level view to GONE rather than showing a blank
            // label.
            levelTv.visibility = if (TextUtils.isEmpty(it.gameLevel)) View.GONE else View.VISIBLE

            ViewClickBinder.bindClick(helper.itemView) { _ ->
                TrackEventReporter.EventBuilder()
                        .pageName("user_profile_detail")
                        .moduleName("recently_played")
                        .buttonName("game")
                        .gameTypeId(it.gameTypeId)
                        .putParam("to_uid", uid)
                        .send()
                val voiceRoomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
                // Being in a voice room blocks the launch unless the user owns that room. The
                // event above is sent before this check, so blocked taps are still tracked.
                if (voiceRoomProvider.isInRoom() && !voiceRoomProvider.isRoomOwner()) {
                    AppToastUtil.show("已在语音房内")
                    return@bindClick
                }
                // This second check runs only when the voice-room check passes, so at most one
                // toast appears per tap.
                if (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom()) {
                    AppToastUtil.show("已在游戏内")
                    return@bindClick
                }
                // This line is reached only when neither check blocked the tap. gameOpt is passed
                // to the navigator as it stands.
                RouteNavigator.navigate(context, it.gameOpt)
            }
        }
    }
}
