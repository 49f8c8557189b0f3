/*
 * Binds one team to a row of a team-hall RecyclerView and handles that row's clicks. bindTeam
 * stores the Team, then fills the leader's avatar, name, VIP badge, gender and labels, the game
 * info, up to three teammate avatars and one of three action states. The click listeners are set
 * once in init and read the stored team, so clicks only do real work after a bind with a team. A
 * join click runs checks in order: already in a team, then whether the user is a room anchor, and
 * only then joinTeam, which calls onTeamJoined.
 */
package com.zalvotec.core.gameinvite.hall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.bean.team.MasterInfo
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.bean.team.User
import com.zalvotec.core.gameinvite.databinding.DialogTeamHallItemBinding
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.sdk.imageloader.ImageLoader
import java.util.concurrent.TimeUnit
import unnamed.DensityUtils
import unnamed.DialogBuilder
import unnamed.TrackEventReporter
import unnamed.RealNameUrls
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.AppToastUtil
import unnamed.ActivityUtils
import com.jakewharton.rxbinding.view.RxView
import unnamed.gone
import unnamed.hide
import unnamed.invisible
import unnamed.show

/**
 * Listeners are wired once here, not per bind, because the holder is reused; each bind only swaps
 * the stored team.
 */
class TeamHallViewHolder(private val binding: DialogTeamHallItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bindTeam when masterInfo is non-null; a bind with a null team leaves the
     * previous value in place.
     */
    private var team: Team? = null
    var onTeamJoined: (() -> Unit)? = null

    /**
     * The label list last drawn into labelsContent, kept so a rebind with an equal list skips
     * inflating the labels again.
     */
    private var labelInfos: List<MasterInfo.LabelInfo>? = null

    /**
     * Passed to every click report and may be null; the owner must set these for reports to carry
     * a page and source.
     */
    var trackPage: String? = null
    var trackSource: String? = null

    init {
        // throttleFirst lets the first click through and drops others within 500 ms, so a double
        // tap opens the profile once; a null or empty leader uid does nothing.
        RxView.clicks(binding.ivAvatar).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            team?.masterInfo?.uid?.takeIf {
                it.isNotEmpty()
            }?.let {
                TrackEventReporter.reportSourceClick("invite_teamleader", trackPage, trackSource)
                RouteNavigator.open(binding.ivAvatar.context, RealNameUrls.USER_PROFILE_URL + "?uid=$it")
            }
        })
        RxView.clicks(binding.tvAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The join click is reported before the null check, so it is counted even when no team
            // is bound.
            TrackEventReporter.reportSourceClick("click_join", trackPage, trackSource)
            team ?: return@subscribe
            if (GameInviteTeamManager.isInCurrentTeam()) {
                // Uses the configured join message when it is set, otherwise the fixed fallback
                // text.
                val text = GameInviteTeamManager.getTeamConf()?.joinTeamMsg
                        ?: "正在组队中了，不能再加入组队了"
                AppToastUtil.show(text)
                return@subscribe
            }
            // A null from navigation() fails the cast and throws, which lands in the catch and
            // falls through to a direct joinTeam. For an anchor, the join happens only from the
            // dialog's right button; if the top activity is not a FragmentActivity, nothing is
            // shown and nothing is joined.
            try {
                (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider).let {
                    if (it.isAnchor()) {
                        val activity = ActivityUtils.getTopActivity()
                        if (activity is FragmentActivity) {
                            DialogBuilder.create(activity, activity.supportFragmentManager)
                                    .setContent("您当前为房主，队伍开始游戏会直接关闭直播间哟")
                                    .setLeftText("取消")
                                    .setRightText("确定")
                                    .setButtonListeners({ _, _ -> }, { _, _ -> joinTeam() })
                                    .show()
                        }
                        return@subscribe
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            joinTeam()
        })
        // Reported only while the avatar is VISIBLE, so slots that bindTeammateAvatars has hidden
        // log nothing.
        RxView.clicks(binding.ivAvatar1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            binding.ivAvatar1.takeIf {
                it.visibility == View.VISIBLE
            }?.let {
                TrackEventReporter.reportSourceClick("invite_teammate", trackPage, trackSource)
            }
        })
        RxView.clicks(binding.ivAvatar2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            binding.ivAvatar2.takeIf {
                it.visibility == View.VISIBLE
            }?.let {
                TrackEventReporter.reportSourceClick("invite_teammate", trackPage, trackSource)
            }
        })
        RxView.clicks(binding.ivAvatar3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            binding.ivAvatar3.takeIf {
                it.visibility == View.VISIBLE
            }?.let {
                TrackEventReporter.reportSourceClick("invite_teammate", trackPage, trackSource)
            }
        })
    }

    private fun addLabelView(context: Context, labelInfo: MasterInfo.LabelInfo) {
        // Inflated with no parent, so the layout's own params are dropped and explicit margin
        // params are passed to addView.
        val labelView = LayoutInflater.from(context).inflate(R.layout.team_hall_item_label, null, false)
        labelView.findViewById<TextView>(R.id.label)?.text = labelInfo.labelName
        SkinManager.getInstance().applySkin(labelView)
        // -2 is WRAP_CONTENT for both sides; the 4 dp right margin spaces the labels apart.
        val layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
        layoutParams.rightMargin = DensityUtils.dpToPx(4)
        binding.labelsContent.addView(labelView, layoutParams)
    }

    private fun bindLabels(context: Context, masterInfo: MasterInfo) {
        if (masterInfo.labelInfo.isNullOrEmpty()) {
            // Clearing here also matters for recycling: labelInfos is reset as well, so a later
            // non-empty list is always rebuilt into the emptied container.
            binding.labelsContent.removeAllViews()
            labelInfos = null
            binding.labelsContent.hide()
        } else {
            binding.labelsContent.show()
            // != compares with equals, so a new list with the same entries keeps the current
            // views. For example, a list [A, B] rebound as another [A, B] is not redrawn, while
            // [A, B] rebound as [A] is cleared and rebuilt.
            if (labelInfos != masterInfo.labelInfo) {
                binding.labelsContent.removeAllViews()
                labelInfos = masterInfo.labelInfo
                labelInfos?.let {
                    for (labelInfo in it) {
                        addLabelView(context, labelInfo)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTeam(team: Team?) {
        // A null team or a null masterInfo makes the row invisible, so it keeps its space, and the
        // method returns before any view is changed.
        team?.takeIf {
            it.masterInfo != null && binding.root.context != null
        } ?: run {
            binding.root.invisible()
            return@bindTeam
        }

        this.team = team

        binding.root.show()

        val context = binding.root.context
        val masterInfo = team.masterInfo

        // Teams the user belongs to or leads get the "mine" background from the skin resources; if
        // the lookup gives null, the previous background stays.
        val drawable =
                if (team.isInThisTeam || team.isSelfTeamMaster) SkinManager.getInstance().getSkinResources().getDrawable("shape_team_hall_item_mine") else SkinManager.getInstance().getSkinResources().getDrawable("shape_team_hall_item")
        drawable?.let {
            binding.root.background = it
        }
        ImageLoader.loadUrlCircleWithPlaceholder(context, masterInfo.avatarUrl, binding.ivAvatar)
        binding.tvNick.text = masterInfo.name
        // The name color follows the VIP level and night mode, with the two hex colors passed for
        // the day and night cases.
        VipMemberManager.getInstance().setNameColor(
            masterInfo.vipLevel,
            SkinManager.getInstance().isNightMode(),
            binding.tvNick,
            "#333333",
            "#FFFFFF"
        )
        // The badge is gone (no space) when vipLevel is zero or below, otherwise loaded from the
        // VIP short image.
        if (masterInfo.vipLevel > 0) {
            binding.ivVip.show()
            ImageLoader.loadImage(
                binding.ivVip.context,
                VipMemberManager.getInstance().getPngShort(masterInfo.vipLevel),
                binding.ivVip
            )
        } else {
            binding.ivVip.gone()
        }
        // Female is the default: only a gender of exactly "m" switches to the male icon, so null
        // or any other value shows female.
        var genderDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.team_hall_gender_female, null)
        if (TextUtils.equals("m", masterInfo.gender)) {
            genderDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.team_hall_gender_male, null)
        }
        binding.ivGender.setImageDrawable(genderDrawable)
        bindLabels(context, masterInfo)

        binding.tvInfo.text = team.teamIntroduction

        binding.tvGameName.text = team.gameTypeName
        // For example, currentNum 2 and totalNum 5 shows "(2/5)".
        binding.tvMember.text = "(${team.currentNum}/${team.totalNum})"

        ImageLoader.loadUrlRoundedWithPlaceholder(context, team.imgUrl, binding.ivGameIcon, DensityUtils.dpToPx(7))

        bindTeammateAvatars(context, team)

        // isInThisTeam is checked first, so a full team the user is in shows ivAction, not the
        // full marker. Each branch sets all three views, so no state is left over from a recycled
        // row.
        when {
            team.isInThisTeam -> {
                binding.ivAction.show()
                binding.tvAction.invisible()
                binding.tvFull.invisible()
            }
            team.isTeamFull -> {
                binding.ivAction.invisible()
                binding.tvAction.invisible()
                binding.tvFull.show()
            }
            else -> {
                binding.ivAction.invisible()
                binding.tvAction.show()
                binding.tvFull.invisible()
            }
        }
    }

    /**
     * All three slots are hidden first so a recycled row does not keep an earlier team's
     * teammates. Only the first three collected users are drawn and any others are ignored.
     */
    private fun bindTeammateAvatars(context: Context, team: Team) {
        binding.ivAvatar1.hide()
        binding.ivAvatar2.hide()
        binding.ivAvatar3.hide()
        val teammates = collectTeammates(team)
        // A 0.5 dp border marks gender: the first color for isMale users, the second for all
        // others.
        val maleColor = Color.parseColor("#C4FFFC")
        val femaleColor = Color.parseColor("#FFD1E5")
        teammates.forEachIndexed { index, user ->
            when (index) {
                0 -> {
                    binding.ivAvatar1.show()
                    ImageLoader.loadUrlWithBorder(
                        context, user.avatarUrl, binding.ivAvatar1,
                        DensityUtils.dpToPxFloat(0.5f), if (user.isMale) maleColor else femaleColor
                    )
                }
                1 -> {
                    binding.ivAvatar2.show()
                    ImageLoader.loadUrlWithBorder(
                        context, user.avatarUrl, binding.ivAvatar2,
                        DensityUtils.dpToPxFloat(0.5f), if (user.isMale) maleColor else femaleColor
                    )
                }
                2 -> {
                    binding.ivAvatar3.show()
                    ImageLoader.loadUrlWithBorder(
                        context, user.avatarUrl, binding.ivAvatar3,
                        DensityUtils.dpToPxFloat(0.5f), if (user.isMale) maleColor else femaleColor
                    )
                }
            }
        }
    }

    /**
     * Walks camps and then positions in order, skipping null camps, empty seats and the seat whose
     * uid matches the leader's. Duplicate users are kept, and a null team gives an empty list.
     */
    private fun collectTeammates(team: Team?): List<User> {
        val result = mutableListOf<User>()
        team?.camps?.forEach { camp ->
            camp?.positions?.forEach { position ->
                position.user?.takeIf { user ->
                    !TextUtils.equals(user.uid, team.masterInfo.uid)
                }?.let { user ->
                    result.add(user)
                }
            }
        }

        return result
    }

    private fun joinTeam() {
        // Missing team fields fall back to empty strings, subtype "0" and id 0; the unnamed fifth
        // argument is passed as a fixed 0.
        GameInviteTeamManager.joinTeam(
                GameInviteTeamManager.JoinTeamInfo(
                        gameName = team?.gameName ?: "",
                        gameType = team?.gameType ?: "",
                        gameSubType = team?.subType?.toString() ?: "0",
                        0,
                        teamId = team?.id ?: 0,
                        joinTeamType = "direct_join",
                        isDirectJoin = true
                )
        )
        // Called as soon as joinTeam returns; nothing here waits for or checks the join result.
        onTeamJoined?.invoke()
    }
}
