/*
 * Shows the current game-invite team in a panel: a title, a member count, a status badge, a grid
 * of the first camp's seats and a hint button whose text depends on the user's role. The team
 * comes from GameInviteTeamManager.getCurrentTeam() in onViewCreated and is replaced whenever
 * teamListener receives a non-null team, after which updateViews rebinds the labels and both camp
 * adapters. itemState is shared by every PlayTeamItem, so assigning its team makes the latest team
 * visible to all seat items. onCreate reads the arguments before onViewCreated uses inGame and
 * useDark, and the observer added in onViewCreated is removed in onDestroyView.
 */
package com.zalvotec.core.gameinvite.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.gameinvite.EmptyGameInviteListener
import com.zalvotec.core.gameinvite.GameInviteInitializer
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.TeamEventListener
import com.zalvotec.core.gameinvite.TeamSceneManager
import com.zalvotec.core.gameinvite.bean.team.Position
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.databinding.FragmentPlayTeamBinding
import com.zalvotec.core.gameinvite.item.PlayTeamItem
import com.zalvotec.core.gameinvite.viewmodel.PlayTeamViewModel
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.sdk.core.AbsFragment
import unnamed.ServerColorParser
import unnamed.DialogBuilder
import unnamed.GameLog
import unnamed.GameStatsTracker
import unnamed.ItemViewFactory
import unnamed.AppProcessUtils
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.SkinResources
import unnamed.GameIpcClient
import unnamed.AppToastUtil
import unnamed.ViewClickBinder
import unnamed.ViewUtils
import org.json.JSONObject

class PlayTeamFragment : AbsFragment() {
    /**
     * Assigned in onCreateView, so calling expand, collapse or updateViews before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPlayTeamBinding

    var team: Team? = null
    private var firstCampAdapter: MVVMAdapter<Position>? = null
    private var secondCampAdapter: MVVMAdapter<Position>? = null

    private var inGame = false
    private var useDark = false
    var expandListener: OnExpandChangeListener? = null
    /**
     * One holder is passed to every PlayTeamItem in both adapters, so setting its team once
     * updates what all seat items read.
     */
    val itemState = PlayTeamItem.TeamHolder()
    /**
     * Kept at the default of 5 until onViewCreated replaces it with a positive totalNum; it is the
     * limit for onInviteClick and sets the grid's column count.
     */
    var maxMembers = 5
    val handler = Handler(Looper.getMainLooper())
    private val skinResourceManager: SkinResources by lazy {
        SkinManager.getInstance().skinResources
    }

    companion object {
        const val KEY_IN_GAME = "inGame"
        const val KEY_USE_DARK = "useDark"

        fun newInstance(inGame: Boolean = false, useDark: Boolean = false): PlayTeamFragment {
            val bundle = Bundle()
            bundle.putBoolean(KEY_IN_GAME, inGame)
            bundle.putBoolean(KEY_USE_DARK, useDark)
            val fragment = PlayTeamFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reports a click on the "team_popup" module. sceneCode is sent both as the scene id and as
     * the scene key. A null subType becomes the string "null" through Kotlin's nullable toString.
     */
    private fun trackClick(btnKey: String) {
        val sceneId = team?.sceneCode
        val gameId = team?.gameType
        val gameSubType = team?.subType.toString()
        val sceneKey = team?.sceneCode
        GameStatsTracker.reportModuleClick(sceneId, "team_popup", btnKey, gameId, gameSubType, sceneKey)
    }

    private fun initParams() {
        // Without arguments, both flags keep their false defaults.
        val arguments = arguments
        if (arguments != null) {
            inGame = arguments.getBoolean(KEY_IN_GAME)
            useDark = arguments.getBoolean(KEY_USE_DARK)
        }
    }

    /**
     * Inside a game it only shows a toast and neither navigates nor reports a click.
     */
    fun joinRoom() {
        if (inGame) {
            AppToastUtil.show("你正在游戏中,不可使用跟房功能")
            return
        }
        // team info may not be available yet
        RouteNavigator.navigate(context, team?.gameJumpUrl)
        trackClick("follow_room")
    }

    /**
     * Counts the seats in the given camp that hold a user. The result is 0 when the team, its
     * camps or that camp's positions are null.
     */
    fun countOccupiedPositions(campIndex: Int): Int {
        var result = 0
        val camp = team?.camps?.get(campIndex)
        val positions = camp?.positions
        if (positions != null) {
            for (position in positions) {
                if (position.user != null) {
                    result++
                }
            }
        }
        return result
    }

    fun onInviteClick() {
        // With no team this is false and the invite continues. For example, currentNum 5 with
        // maxMembers 5 gives true, and the "team full" toast is shown.
        val maxBelow = team?.let { it.currentNum >= maxMembers } ?: false
        if (maxBelow) {
            AppToastUtil.show("队伍人数已满")
            return
        }

        trackClick("invite_member")

        // In the voice-room scene, the invite goes through the live-room provider looked up by
        // route. Every other scene shares the team through PlayTeamViewModel.
        if (TextUtils.equals("voice_room", team?.sceneCode)) {
            try {
                // A failed lookup or cast, or a gameType that toInt cannot parse, lands in the
                // catch block, which logs it and stops the invite.
                val o = ARouter.getInstance().build("/liveroom/provider").navigation()
                val provider = o as ILiveRoomProvider
                if (!provider.isInVoiceRoom()) {
                    AppToastUtil.show("暂不支持房间外邀请好友")
                    return
                }

                team?.gameType?.toInt()?.let {
                    provider.openRoomShareSelect(it)
                }
            } catch (e: Exception) {
                GameLog.log("inviteClick exception: $e")
                return
            }
        } else {
            val viewModel = ViewModelProvider(this).get(PlayTeamViewModel::class.java)
            // Missing values are sent as "0", so a null team shares with gameType, subType and id
            // all equal to "0".
            viewModel.shareTeam(team?.gameType ?: "0", (team?.subType ?: 0).toString(), (team?.id ?: 0L).toString())
        }
    }

    /**
     * True only when a seat in any camp holds the configured user id with status 0. updateViews
     * and onReadyClick treat that as "already ready".
     */
    fun isCurrentUserInTeam(): Boolean {
        val camps = team?.camps
        if (camps != null) {
            for (camp in camps) {
                val positions = camp.positions
                if (positions != null) {
                    for (position in positions) {
                        if (position.user?.uid == GameInviteInitializer.INSTANCE.getGameInviteConfig().userId && position.user?.status == 0) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Despite its name, this hides the seat grid and the button row. It does nothing when the grid
     * is not visible, and it tells expandListener false only when it actually hides them.
     */
    fun expand() {
        if (binding.teamOneRv.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.teamOneRv)
            ViewUtils.hide(binding.btnLl)
            if (useDark) {
                // With the dark skin the icon comes from the skin resources. Otherwise the light
                // drawable from this module is used.
                binding.startTeamBtn.setImageDrawable(skinResourceManager.getDrawableWithFallback("ic_team_fragment_expend"))
            } else {
                binding.startTeamBtn.setImageResource(R.drawable.ic_team_fragment_expend_light)
            }
            expandListener?.onExpandChanged(false)
        }
    }

    /**
     * Works as a toggle: when the grid is visible it delegates to expand() and hides it. Otherwise
     * it shows the grid and buttons, swaps the icon and tells expandListener true.
     */
    fun collapse() {
        if (binding.teamOneRv.visibility == View.VISIBLE) {
            expand()
            return
        }
        ViewUtils.show(binding.teamOneRv)
        ViewUtils.show(binding.btnLl)
        if (useDark) {
            binding.startTeamBtn.setImageDrawable(skinResourceManager.getDrawableWithFallback("ic_team_fragment_collapse"))
        } else {
            binding.startTeamBtn.setImageResource(R.drawable.ic_team_fragment_collapse_light)
        }
        expandListener?.onExpandChanged(true)
    }

    private fun updateViews() {
        // With no team loaded, nothing is rebound and the views keep their previous content.
        val team = this.team ?: return

        TextUtils.equals("voice_room", team.sceneCode)

        // the second camp and the vs icon are not shown
        binding.teamTwoRv.setVisibility(View.GONE)
        binding.vsIcon.setVisibility(View.GONE)

        // sets team title.
        binding.titleTv.text = team.title + team.subTypeName

        // sets current user count / total user count.
        binding.teamUserCountTv.text = "${team.currentNum}/${team.totalNum}"

        // bind team status
        bindTeamStatus()

        // only the first two camps are bound.
        val camps = team.camps
        // Each camp's positions replace the data of its adapter. Camps past index 1 are ignored,
        // and the second adapter is filled even though teamTwoRv stays hidden.
        if (camps != null) {
            for ((i, camp) in camps.withIndex()) {
                when (i) {
                    0 -> {
                        firstCampAdapter?.addFirstDataSet(camp.positions)
                    }

                    1 -> {
                        secondCampAdapter?.addFirstDataSet(camp.positions)
                    }
                }
            }
        }

        // The hint is hidden during a game, but its text is still chosen below.
        binding.hintTv.setVisibility(if (inGame) View.GONE else View.VISIBLE)

        // The role is checked in order: master first, then a seated user with status 0, then
        // everyone else. So a master always sees the start text.
        if (team.isTeamMaster(GameInviteInitializer.INSTANCE.getGameInviteConfig().userId)) {
            // as the team master.
            binding.hintTv.text = "开始游戏"
        } else if (isCurrentUserInTeam()) {
            // in the team
            binding.hintTv.text = "取消准备"
        } else {
            // not in the team
            binding.hintTv.text = "准备"
        }
    }

    /**
     * A gameStatus above 0 shows the follow label and flag. A null team counts as 0 and hides
     * them.
     */
    fun bindTeamStatus() {
        val status = team?.gameStatus ?: 0
        val show = status > 0
        binding.followTv.setVisibility(if (show) View.VISIBLE else View.GONE)
        binding.followRoomFlag.setVisibility(if (show) View.VISIBLE else View.GONE)
        // Both the follow label and the whole status area route to joinRoom. They are bound again
        // on every call because updateViews runs for each team update.
        ViewClickBinder.bindClick(binding.followTv) {
            joinRoom()
        }
        ViewClickBinder.bindClick(binding.teamStatusLl) {
            joinRoom()
        }
        // gets team status config.
        val config = team?.teamStatusConfig
        // Without a status config, the status text and background keep whatever they last showed.
        if (config != null) {
            binding.teamStatusTv.text = config.statusName
            // Colors from the server fall back to black for the text and transparent for the
            // background when parsing fails.
            binding.teamStatusTv.setTextColor(
                ServerColorParser.parseColor(
                    config.textColor, Color.BLACK
                )
            )

            // sets background color
            val background = binding.teamStatusLl.background.mutate()
            if (background is GradientDrawable) {
                background.setColor(
                    ServerColorParser.parseColor(
                        config.bgColor.get(), Color.TRANSPARENT
                    )
                )
            }
        }
    }


    /**
     * Three outcomes. The master starts the game (through pauseRust). A seated user with status 0
     * cancels with releaseRust. Anyone else readies with prepareRust. Each outcome is reported
     * under its own click key.
     */
    fun onReadyClick() {
        val team = this.team
        if (team != null && team.isTeamMaster(GameInviteInitializer.INSTANCE.getGameInviteConfig().userId)) {
            // remind the master when nobody else has joined yet
            if (team.currentNum == 1) {
                DialogBuilder.create(requireContext(), childFragmentManager).setTitle("组队提醒")
                    .setContent("队长独自奋战邀请好友一起组队玩游戏吧！").setRightText("开始游戏").setLeftText("我再等等")
                    .setListener({ _, _ ->
                        trackClick("enter_game")
                        GameInviteTeamManager.pauseRust()
                    }).show()
            } else {
                trackClick("enter_game")
                GameInviteTeamManager.pauseRust()
            }
            return
        }
        // not the team master.
        if (isCurrentUserInTeam()) {
            // already ready, means cancel ready.
            trackClick("cancel_ready")
            GameInviteTeamManager.releaseRust()
            return
        }
        // not ready yet.
        trackClick("ready")
        GameInviteTeamManager.prepareRust()
    }

    /**
     * The load is requested before any view exists. In the main process the manager loads it
     * directly; elsewhere a getTeamInfo command goes to the "cocos" scene.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside the main process the team is requested over the game IPC (TeamInvite); the reply is
        // expected to reach teamListener like a normal load.
        if (AppProcessUtils.isMainProcess(context)) {
            GameInviteTeamManager.loadTeam(showProgress = true)
        } else {
            GameIpcClient.getInstance().sendSceneCommand("cocos", "TeamInvite", JSONObject().put("cmd", "getTeamInfo").put("params", "{}").toString())
        }
        // Runs in onCreate, so inGame and useDark are set before onViewCreated builds the adapters
        // and picks icons.
        initParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayTeamBinding.inflate(inflater, container, false)
        // Hands the fragment to the layout's data binding, which can then call its public methods.
        binding.playTeamFragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addTeamInfoObserver call in onViewCreated, so a recreated view does not
        // leave a second observer registered.
        GameInviteTeamManager.removeTeamInfoObserver(teamListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops anything still queued on the main-thread handler and cancels both animations
        // before the fragment leaves its host.
        handler.removeCallbacksAndMessages(null)
        scaleInAnimation.cancel()
        scaleOutAnimation.cancel()
        // notify listener team has changed.
        TeamSceneManager.instance.getListener()?.onTeamUpdated(team)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // apply the dark skin.
        if (useDark) {
            SkinManager.getInstance().applySkin(view)
        }
        // add team info change listener
        GameInviteTeamManager.addTeamInfoObserver(teamListener)

        // to get current team. and max members.
        team = GameInviteTeamManager.getCurrentTeam()
        itemState.team = team
        // gets total number, if zero or negative value, it may be exception. so force to set new number.
        val total = team?.totalNum ?: 5
        maxMembers = if (total > 0) total else 5

        // All seats use the single view type 0. Each item is a PlayTeamItem sharing itemState and
        // the dark flag.
        firstCampAdapter = MVVMAdapter<Position>(context).apply {
            setItemFactory(object : ItemViewFactory<Position> {
                override fun createViewModel(context: Context, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
                    return PlayTeamItem(context, itemState, useDark)
                }

                override fun getItemViewType(position: Int, item: Position?): Int {
                    return 0
                }
            })
        }

        binding.teamOneRv.apply {
            // Columns are capped at 5. With maxMembers 8 the grid has 5 columns, and with 3 it has
            // 3.
            layoutManager = GridLayoutManager(context, minOf(maxMembers, 5))
            adapter = firstCampAdapter
        }

        secondCampAdapter = MVVMAdapter<Position>(context).apply {
            setItemFactory(object : ItemViewFactory<Position> {
                override fun createViewModel(context: Context, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
                    return PlayTeamItem(context, itemState, useDark)
                }

                override fun getItemViewType(position: Int, item: Position?): Int {
                    return 0
                }
            })
        }

        updateViews()

        // fold the team panel when the team mode is 0.
        if (GameInviteTeamManager.getTeamMode() == 0) {
            expand()
        }
    }

    /** team listener, update data from here. */
    private val teamListener: TeamEventListener = object : EmptyGameInviteListener() {
        override fun onTeamInfo(team: Team?) {
            GameLog.log("PlayTeamFragment 收到当前组队信息： $team")
            if (team == null) return
            this@PlayTeamFragment.team = team
            // Updating the shared holder before updateViews lets the seat items see the new team
            // when the adapters rebind.
            itemState.team = this@PlayTeamFragment.team
            updateViews()
        }
    }

    /**
     * Both animations scale only vertically, anchored at the top edge: this one grows from 0 to
     * full height, and the next shrinks from full height to 0.
     */
    private val scaleInAnimation =
        ScaleAnimation(1f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0f)
    private val scaleOutAnimation =
        ScaleAnimation(1f, 1f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0f)

    /**
     * Receives true when the seat grid is shown and false when it is hidden.
     */
    interface OnExpandChangeListener {
        fun onExpandChanged(expand: Boolean)
    }
}
