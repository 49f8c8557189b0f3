/*
 * Shows a group's game invitations, each a team or a room, with the creator, game, state, age,
 * member avatars and a join button. The ViewModel's invite list LiveData switches between the list
 * and an empty state and refills the backing list that InviteAdapter reads directly; each row
 * nests a horizontal MemberAdapter over that invite's team users. Arguments built by newInstance
 * supply the group id and type used for loading and for click tracking. Friend uids are collected
 * only if joinListener is set before onCreate runs. A join click reports a tracking event, then
 * joins a team or opens a room, then calls dismissListener.
 */
package com.zalvotec.core.gameinvite.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.core.InviteInfo
import com.zalvotec.core.gameinvite.core.MemberInfo
import com.zalvotec.core.gameinvite.databinding.InviteInfoItemBinding
import com.zalvotec.core.gameinvite.databinding.InviteListFragmentBinding
import com.zalvotec.sdk.imageloader.ImageLoader
import java.io.Serializable
import java.util.HashMap
import unnamed.ColorParser
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.PopupDismissListener
import unnamed.RouteNavigator
import unnamed.ServerTimeManager
import unnamed.SkinManager
import unnamed.UserSession

class InviteListFragment: Fragment() {
    private lateinit var binding: InviteListFragmentBinding
    private var viewModel: InviteListViewModel? = null
    private val inviteList = arrayListOf<InviteInfo>()
    private val inviteAdapter by lazy { InviteAdapter() }
    /**
     * Uids returned by joinListener for this group, used to flag members who are not the current
     * user.
     */
    private val friendUids = arrayListOf<String>()
    /**
     * Read once when the fragment is constructed.
     */
    private val selfUid = UserSession.getUid()
    var joinListener: GameFragment.NameProvider? = null
    var dismissListener: PopupDismissListener? = null
    /**
     * Stays true until the first onResume; together with onCreateView it decides where the list
     * load is triggered.
     */
    private var firstResume = true

    /**
     * Keeps "" and -1 when there are no arguments, which skips the friend lookup because "" does
     * not parse as a Long.
     */
    private var groupId: String = ""
    private var groupType: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[InviteListViewModel::class.java]
        // Observed with the fragment as lifecycle owner, so values arrive only once it is started,
        // after onCreateView has set binding.
        viewModel!!.inviteList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyGroup.visibility = View.VISIBLE

                val textColor = if (SkinManager.getInstance().isDarkMode) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }
                binding.tvEmpty.setTextColor(textColor)
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.GONE
                // Items replace the contents of inviteList, which the adapter reads directly.
                inviteList.clear()
                inviteList.addAll(list)

                // No notify method is called, so the layout manager and the adapter are assigned
                // again on every non-empty update to make the RecyclerView lay out the refilled
                // list.
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = inviteAdapter
            }
        }

        arguments?.let {
            // newInstance always stores an InviteListArgs under "args", so this cast expects
            // arguments created through it.
            val args = it.getSerializable("args") as InviteListArgs
            groupId = args.groupId
            groupType = args.groupType
            joinListener?.let { listener ->
                val groupIdLong = groupId.toLongOrNull()
                if (groupIdLong != null) {
                    friendUids.addAll(listener.getNames(groupIdLong))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)  : View {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite_list_fragment, container, false)
        // On the first creation onResume performs the load; when the view is recreated later,
        // firstResume is already false and the load happens here.
        if (!firstResume) {
            viewModel?.loadInviteList(groupId, groupType)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on the first resume and when the view is recreated. Coming back from a joined room or team
        // does not refresh it.
        if (firstResume) {
            viewModel?.loadInviteList(groupId, groupType)
        }
        firstResume = false
    }

    /**
     * Skin is applied once per holder when it is created, not on each bind.
     */
    class InviteViewHolder(val binding: InviteInfoItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            SkinManager.getInstance().applySkinView(binding.root)
        }
    }

    class MemberViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The user_item layout must contain all five ids; a missing one throws here because of the
         * non-null assertion.
         */
        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.avatar_iv)!!
        val masterFlagView: ImageView = itemView.findViewById<ImageView>(R.id.team_master_flag)!!
        val mateFlagView: View = itemView.findViewById<View>(R.id.team_mate_flag)!!
        val nameView: TextView = itemView.findViewById<TextView>(R.id.user_name_tv)!!
        val genderView: ImageView = itemView.findViewById<ImageView>(R.id.user_gender_iv)!!
    }

    /**
     * Inner so it can read context, selfUid and friendUids of the fragment.
     */
    inner class MemberAdapter(val members: List<MemberInfo>): RecyclerView.Adapter<MemberViewHolder>() {
        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MemberViewHolder {
            val userItemView = LayoutInflater.from(context).inflate(R.layout.user_item, parent, false)
            return MemberViewHolder(userItemView)
        }

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
            val member = members[position]
            // The mate flag shows only for members other than the current user whose uid is in
            // friendUids.
            holder.mateFlagView.visibility = if (!TextUtils.equals(member.uid, selfUid) && friendUids.contains(member.uid)) View.VISIBLE else View.GONE
            ImageLoader.loadUrlWithFallback(context, member.avatarUrl, holder.avatarView)
            // Only masterFlag 1 shows the master icon; any other value hides it.
            holder.masterFlagView.visibility = if (member.masterFlag == 1) View.VISIBLE else View.GONE
            holder.nameView.text = member.nickName
            // Only gender "f" shows the female icon; any other value, null included, shows the
            // male icon.
            holder.genderView.setImageResource(if (TextUtils.equals("f", member.gender)) R.drawable.icon_small_female else R.drawable.icon_small_male)
        }
    }

    inner class InviteAdapter: RecyclerView.Adapter<InviteViewHolder>() {
        /**
         * Sized from the shared inviteList that the observer refills.
         */
        override fun getItemCount(): Int = inviteList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InviteViewHolder {
            val binding = DataBindingUtil.inflate<InviteInfoItemBinding>(LayoutInflater.from(parent.context), R.layout.invite_info_item, parent, false)
            return InviteViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: InviteViewHolder,
            position: Int
        ) {
            val inviteInfo = inviteList[position]
            // Takes the second and third components of creator as avatar URL and nickname.
            val (_, avatarUrl, nickName) = inviteInfo.creator
            val binding = holder.binding
            val dark = SkinManager.getInstance().isDarkMode
            // listType 2 marks a team invite; every other value is treated as a room.
            val isInviteTeam = inviteInfo.listType == 2
            binding.flagIv.setImageResource(if (isInviteTeam) R.drawable.flag_team else R.drawable.flag_room)
            ImageLoader.loadUrlWithFallback(context, avatarUrl, binding.createAvatar)
            binding.createUserName.text = nickName
            // The introduction block shows only when teamIntroduction is non-empty, and its icon
            // and background follow dark mode.
            if (!TextUtils.isEmpty(inviteInfo.teamIntroduction)) {
                binding.introduceGroup.visibility = View.VISIBLE
                binding.introduceIv.setImageResource(if (dark) R.drawable.notice_dark else R.drawable.notice_light)
                binding.introduceTv.text = inviteInfo.teamIntroduction
                binding.introduceTv.isSelected = true
                binding.introduceBg.setBackgroundResource(if (dark) R.drawable.introduce_bkg_dark else R.drawable.introduce_bkg_light)
            } else {
                binding.introduceGroup.visibility = View.GONE
            }
            // Rounds the game icon with a corner of 8 dp converted to pixels.
            ImageLoader.loadUrlRoundedWithPlaceholder(context, inviteInfo.imgUrl, binding.gameIcon, DensityUtils.dpToPx(WBContext.getContext(), 8f))
            binding.gameName.text = inviteInfo.gameName
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // An unparsable state colour falls back to transparent; the radius of 100 px rounds
            // the ends of the state badge.
            gradientDrawable.setColor(ColorParser.parseColorOrDefault(inviteInfo.teamStateBkgColor, Color.TRANSPARENT))
            gradientDrawable.cornerRadius = 100f
            binding.stateBkg.background = gradientDrawable
            val gameIcon = ResourcesCompat.getDrawable(resources, if (isInviteTeam) {
                if (dark) R.drawable.icon_small_portrait_dark else R.drawable.icon_small_portrait_light
            } else {
                if (dark) R.drawable.icon_small_room_dark else R.drawable.icon_small_room_light
            }, null)
            binding.numTv.setCompoundDrawablesWithIntrinsicBounds(gameIcon, null, null, null)
            binding.numTv.text = inviteInfo.userCount
            binding.stateTv.text = inviteInfo.teamStateStr
            binding.stateTv.setTextColor(ColorParser.parseColorOrDefault(inviteInfo.teamStateStrColor, Color.parseColor("#FF397AF6")))
            // Server time is approximated as local time plus the offset kept by ServerTimeManager.
            val now = ServerTimeManager.getInstance().serverTimeOffset + System.currentTimeMillis()
            // Integer division floors to whole minutes: 330000 ms gives 5 and "5分钟前"; 0, 1 or a
            // negative value give the one-minute label, and 90 minutes gives the one-hour label,
            // which caps every age of 60 or more.
            val inviteMinuteDuration = ((now - inviteInfo.createTime) / 1000 / 60).toInt()
            binding.timeTv.text = if (inviteMinuteDuration <= 1) {
                "1分钟前"
            } else if (inviteMinuteDuration >= 60) {
                "1小时前"
            } else {
                "${inviteMinuteDuration}分钟前"
            }

            val joinable: Boolean
            val buttonText: String
            // A team stays joinable unless the current user already appears in teamUsers, which
            // relabels the button as already joined.
            if (isInviteTeam) { //开黑
                val teamed = inviteInfo.teamUsers.any {
                    TextUtils.equals(UserSession.getUid(), it.uid)
                }
                joinable = !teamed
                buttonText = if (teamed) "已加入" else "加入小队"
            } else {
                when {
                    // A room whose state string equals the in-game label is always joinable as a
                    // spectate button; any other room is joinable only when joinFlag is 0.
                    inviteInfo.teamStateStr == "游戏中" -> {
                        joinable = true
                        buttonText = "观战"
                    }

                    else -> {
                        joinable = inviteInfo.joinFlag == 0
                        buttonText = "进入房间"
                    }
                }
            }
            binding.userListContainer.background = ResourcesCompat.getDrawable(resources, if (dark) R.drawable.user_list_bkg_dark else (if (isInviteTeam) R.drawable.user_list_bkg_team else R.drawable.user_list_bkg_room), null)
            binding.btn.text = buttonText
            // A listener is set only for joinable rows and cleared otherwise, so a recycled holder
            // never keeps the click action of a previous invite.
            if (joinable) {
                binding.btn.setOnClickListener {
                    if (isInviteTeam) {
                        val teamId = inviteInfo.teamId
                        // A null or empty teamId returns before tracking, joining or dismissing.
                        if (teamId.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        val trackMap = HashMap<String, Any>()
                        trackMap["button_name"] = "join_team"
                        trackMap["module_name"] = "group_invit"
                        trackMap["gameTypeId"] = inviteInfo.gameType.toString()
                        trackMap["group_id"] = groupId
                        trackMap["page_name"] = "game_popup"
                        trackMap["team_id"] = teamId
                        TrackEventReporter.reportRawClick(trackMap)

                        // Game type and subtype are passed as strings and the team id as a Long,
                        // with the fixed "direct_join" source.
                        val joinTeamInfo = GameInviteTeamManager.JoinTeamInfo(inviteInfo.gameName, inviteInfo.gameType.toString(),
                            inviteInfo.subType.toString(), 0, teamId.toLong(), "direct_join", 1, true)
                        GameInviteTeamManager.joinTeam(joinTeamInfo)
                    } else {
                        val trackMap = HashMap<String, Any>()
                        trackMap["button_name"] = "enter_room"
                        trackMap["module_name"] = "group_invit"
                        trackMap["gameTypeId"] = inviteInfo.gameType.toString()
                        trackMap["group_id"] = groupId
                        trackMap["page_name"] = "game_popup"
                        TrackEventReporter.reportRawClick(trackMap)
                        RouteNavigator.navigate(context, inviteInfo.gameJumpUrl)
                    }
                    // Runs after either branch whenever the click was not stopped by the early
                    // return.
                    dismissListener?.onDismiss()
                }
                binding.btn.background = ResourcesCompat.getDrawable(resources, if (dark) R.drawable.btn_bkg_enable_dark else R.drawable.btn_bkg_enable_light, null)
                binding.btn.setTextColor(if (dark) Color.BLACK else Color.WHITE)
            } else {
                binding.btn.setOnClickListener(null)
                binding.btn.background = ResourcesCompat.getDrawable(resources, R.drawable.btn_bkg_disenable, null)
                binding.btn.setTextColor(if (dark) Color.parseColor("#FF1A1A1A") else Color.parseColor("#FF666666"))
            }
            // A new horizontal layout manager and MemberAdapter are created on every bind for this
            // invite's members.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = MemberAdapter(inviteInfo.teamUsers)
        }
    }

    companion object Factory {
        /**
         * Null args are replaced with InviteListArgs(""), so onCreate always finds an "args"
         * entry, with groupType defaulting to -1.
         */
        fun newInstance(args: InviteListArgs?): InviteListFragment {
            val fragment = InviteListFragment()
            val bundle = Bundle()
            bundle.putSerializable("args", args ?: InviteListArgs(""))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Serializable so it can be stored in the fragment's argument Bundle.
     */
    data class InviteListArgs(val groupId: String, val groupType: Int = -1): Serializable
}
