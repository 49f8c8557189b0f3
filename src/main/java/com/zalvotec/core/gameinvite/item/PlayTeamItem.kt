/*
 * Renders one slot of a game team in a recycler list, either a member or an empty placeholder, and
 * handles the slot's profile and kick actions. bindData chooses the layout state from whether the
 * bound Position has a user, and compares the team master from the shared TeamHolder with both the
 * current uid and the member's uid. The layout reaches the actions through the item set on the
 * binding. showKickDialog confirms, reports a click, then kicks directly in the main process or
 * sends a kickTeam command over IPC from any other process.
 */
package com.zalvotec.core.gameinvite.item

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.gameinvite.GameInviteInitializer
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.bean.team.Position
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.databinding.ItemPlayTeamBinding
import com.zalvotec.sdk.imageloader.ImageLoader
import org.json.JSONObject
import unnamed.ServerColorParser
import unnamed.GameIpcClient
import unnamed.DialogBuilder
import unnamed.GameStatsTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinUtils
import unnamed.AppToastUtil
import unnamed.AppProcessUtils
import unnamed.ViewUtils

/**
 * teamHolder is read at every bind and every click rather than copied, so assigning a new Team to
 * the holder affects later binds and dialogs without rebuilding the item.
 */
class PlayTeamItem(context: Context,

                   @JvmField
                   var teamHolder: TeamHolder?, val darkMode: Boolean) : BaseMvvmItemViewModel<Position, ItemPlayTeamBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_play_team
    }

    override fun needsRootPrep(): Boolean{
        return darkMode
    }

    override fun onBindingCreated() {
        // Exposes this item to the layout so its click bindings can call openUserDetail and
        // showKickDialog.
        binding.setPlayTeamItem(this)
    }

    override fun bindData(viewHolder: MvvmViewHolder<Position>, data: Position?, position: Int) {
        super.bindData(viewHolder, data, position)
        if (data != null && data.user != null) {
            val user = data.user
            // If no team is set the master is null, so isMaster is false unless the current uid is
            // also null.
            val isMaster = teamHolder?.team?.master == GameInviteInitializer.INSTANCE.getGameInviteConfig().getCurrentUid()
            val isLeader = teamHolder?.team?.master == user.uid
            ImageLoader.loadUrlWithFallback(context, user.avatarUrl, binding.spaceIv)
            // The kick icon needs both conditions, so a master sees it on every other member but
            // never on their own row.
            binding.kickIv.visibility = if (isMaster && !isLeader) View.VISIBLE else View.GONE
            binding.leaderIv.visibility = if (isLeader) View.VISIBLE else View.GONE
            binding.nameTv.text = user.name
            // The status label is shown only when the member has a status config.
            binding.prepareTv.visibility = if (user.teamUserStatusConfig != null) View.VISIBLE else View.GONE
            val statusConfig = user.teamUserStatusConfig
            if (statusConfig != null) {
                binding.prepareTv.text = statusConfig.statusName
                binding.prepareTv.setTextColor(ServerColorParser.parseColor(statusConfig.textColor, Color.BLACK))
                val background = binding.prepareTv.background.mutate()
                if (background is GradientDrawable) {
                    val bgColor = ServerColorParser.parseColor(statusConfig.bgColor.get(), Color.TRANSPARENT)
                    background.setColor(bgColor)
                }
            }
            // The gender icon is shown again here because the empty-slot branch hides it and the
            // view may be reused from a placeholder.
            ViewUtils.show(binding.genderIv)
            // Any value other than "m", null included, gets the female icon.
            if (TextUtils.equals(user.gender, "m")) {
                binding.genderIv.setImageResource(R.drawable.team_hall_gender_male)
            } else {
                binding.genderIv.setImageResource(R.drawable.team_hall_gender_female)
            }
        } else {
            // Every view is reset in this branch because the holder may still show a previous
            // member's name, icons and status.
            if (darkMode) {
                binding.spaceIv.setImageDrawable(SkinUtils.getSkinDrawable("play_team_item_space"))
            } else {
                binding.spaceIv.setImageResource(R.drawable.play_team_item_space_light)
            }
            binding.kickIv.visibility = View.GONE
            binding.leaderIv.visibility = View.GONE
            binding.prepareTv.visibility = View.GONE
            binding.nameTv.text = "待加入"
            ViewUtils.hide(binding.genderIv)
        }
    }

    fun openUserDetail() {
        // Tapping an empty slot does nothing.
        if (data?.user != null) {
            val bundle = Bundle()
            bundle.putString("uid", data?.user?.uid)
            ARouter.getInstance().build("/user/showUserDetail").with(bundle).navigation(context)
        }
    }

    fun showKickDialog() {
        // The context must be an AppCompatActivity, or this cast throws before the dialog is
        // built.
        DialogBuilder.create(context, (context as AppCompatActivity).supportFragmentManager)
                .setTitle("组队提醒")
                .setContent(GameInviteTeamManager.getTeamConf()?.kickTeamMsg
                        ?: "确认要请Ta离开队伍？")
                .setRightText("请Ta离开")
                .setButtonListeners(null, { _, _ ->
                    val sceneCode = teamHolder?.team?.sceneCode
                    val gameType = teamHolder?.team?.gameType
                    val integer = teamHolder?.team?.subType
                    GameStatsTracker.reportModuleClick(sceneCode, "team_popup", "remove_memeber"
                            , gameType, integer.toString(), teamHolder?.team?.sceneCode)
                    // The uid is read when the button is pressed, not when the dialog opened; an
                    // empty or null uid only shows a toast.
                    val uid = data?.user?.uid
                    if (TextUtils.isEmpty(uid)) {
                        AppToastUtil.show("已不在队伍中")
                        return@setButtonListeners
                    }
                    if (AppProcessUtils.isMainProcess(context)) {
                        // The isEmpty check above means uid is not null when the !! is applied.
                        GameInviteTeamManager.kickMember(uid!!, false)
                    } else {
                        // Outside the main process the kick request is forwarded as an event
                        val eventObject = JSONObject()
                        eventObject.put("toUid", uid)
                        eventObject.put("black", true)
                        // params is carried as a JSON string inside the command object, not as a
                        // nested JSON object.
                        GameIpcClient.getInstance().sendSceneCommand("cocos", "TeamInvite", JSONObject().put("cmd", "kickTeam").put("params", eventObject.toString()).toString())
                    }
                }).show()
    }

    /**
     * Wraps the Team in a mutable holder so the items that hold this object see each later
     * assignment to team.
     */
    class TeamHolder {

        var team: Team? = null
    }
}
