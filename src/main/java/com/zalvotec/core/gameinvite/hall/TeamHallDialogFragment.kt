/*
 * Shows a full-width dialog that cannot be cancelled and lists game teams for a room. A listener
 * registered with GameInviteTeamManager in onCreate and removed in onDestroy keeps the list
 * current. onCreateView announces entry into the "voice_room" scene. A full snapshot replaces the
 * list through updateTeams, and single-team JSON updates are parsed and merged by updateTeam.
 * Join, reconnection and exit events go back through reportEvent, which only sends once a snapshot
 * has been stored. Tapping start reports a click, closes the dialog and opens GameFragment on the
 * host activity.
 */
package com.zalvotec.core.gameinvite.hall

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.gameinvite.EmptyGameInviteListener
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.core.GameInviteArgs
import com.zalvotec.core.gameinvite.fragment.GameFragment
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.sdk.core.ArgsBaseFragment
import com.zalvotec.widget.empty.EmptyView
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import unnamed.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.GsonProvider
import com.jakewharton.rxbinding.view.RxView
import unnamed.SkinManager
import unnamed.AppToastUtil
import unnamed.TrackEventReporter
import unnamed.hide
import unnamed.show

class TeamHallDialogFragment : ArgsBaseFragment() {

    companion object {
        const val TAG = "TeamHallDialogFragment"
        const val KEY_ROOM_ID = "roomId"
        const val KEY_SOURCE = "source"
        const val KEY_PAGE_NAME = "pageName"

        /**
         * 参数：房间Id
         */
        @JvmStatic
        fun create(roomId: String, source: String? = "", pageName: String? = ""): TeamHallDialogFragment {
            // Null source or pageName values are stored as given; the lazy readers below turn them
            // into empty strings.
            val fragment = TeamHallDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ROOM_ID, roomId)
            bundle.putString(KEY_SOURCE, source)
            bundle.putString(KEY_PAGE_NAME, pageName)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, roomId: String, source: String? = "", pageName: String? = "") {
            // Any exception thrown while creating or showing the fragment is caught and dropped,
            // so the caller gets no dialog and no error.
            try {
                val fragment = create(roomId, source,pageName)
                fragment.show(fragmentManager, TAG)
            } catch (e: Exception) {
            }
        }
    }

    private var emptyView: EmptyView? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: TeamHallAdapter? = null
    private var sceneTeamInfo: SceneTeamInfo? = null
    /**
     * Each value is read from the arguments once, on first use; Bundle.getString returns the ""
     * default both for a missing key and for a stored null.
     */
    private val roomId: String by lazy { arguments?.getString(KEY_ROOM_ID, "") ?: "" }
    private val pageName: String by lazy { arguments?.getString(KEY_PAGE_NAME, "") ?: "" }
    private val source: String by lazy { arguments?.getString(KEY_SOURCE, "") ?: "" }
    private val teams = mutableListOf<Team>()

    private val listener = object : EmptyGameInviteListener() {

        // Starts at -1, so the first status callback can never count as a reconnection, even if it
        // reports 1.
        private var connectStatus = -1

        override fun onConnectStatusChanged(status: Int) {
            super.onConnectStatusChanged(status)
            // status went from 0 to 1: the connection came back
            if (connectStatus == 0 && status == 1) {
                reportEvent("reconnection")
            }
            connectStatus = status
        }

        override fun onSceneTeamInfo(sceneTeamInfo: SceneTeamInfo) {
            // The snapshot is stored before reportEvent runs, because reportEvent does nothing
            // until sceneTeamInfo is set.
            this@TeamHallDialogFragment.sceneTeamInfo = sceneTeamInfo
            updateTeams(sceneTeamInfo)
            reportEvent("join")
        }

        override fun onSceneTeamInfoUpdate(jsonObject: JSONObject) {
            try {
                // A single team arrives as JSON and is mapped to Team with Gson; malformed JSON is
                // ignored, and a null result skips the merge.
                GsonProvider.getGson().fromJson(jsonObject.toString(), Team::class.java)?.run {
                    updateTeam(this)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getRootViewId(): Int = R.layout.dialog_team_hall

    override fun initArgs(arguments: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullDialog)
        // The observer is registered before any view exists, so callbacks can arrive while
        // emptyView and recyclerView are still null; the nullable calls in the update methods
        // cover that.
        GameInviteTeamManager.addTeamInfoObserver(listener)
        // Back presses and outside touches do not close the dialog; only the close button, an item
        // click or start does.
        isCancelable = false
    }

    override fun initViews(view: View?) {
        if (view == null) {
            dismiss()
            return
        }
        SkinManager.getInstance().apply(view)

        // [start]通过id找到子view
        val startPlay: View? = view.findViewById(R.id.v_start_play)
        if (startPlay != null) {
            // throttleFirst passes the first click and drops any further clicks within the next
            // 500 ms, so one burst of taps starts the game once.
            RxView.clicks(startPlay)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { startGame(roomId) }
        }

        val close: View? = view.findViewById(R.id.iv_close)
        if (close != null) {
            RxView.clicks(close)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { dismiss() }
        }
        // [recyclerView]列表
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_content)?.apply {
            val width = resources.getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_24)
            // The provider is given the 24dp dimension as the corner radius, and clipToOutline
            // makes the list clip to that shape.
            outlineProvider = RoundOutlineProvider(width)
            clipToOutline = true
            // Clicking any team row closes this dialog.
            val teamAdapter = TeamHallAdapter().apply {
                setItemClickListener {
                    dismiss()
                }
                roomId = this@TeamHallDialogFragment.pageName
                source = this@TeamHallDialogFragment.source
            }
            this@TeamHallDialogFragment.adapter = teamAdapter
            this.adapter = teamAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every row gets 4dp above and below. The row at position itemCount - 1 gets
                    // 16dp below instead: with 3 items, position 2 gets 16dp. With no adapter, the
                    // comparison is against null and never matches.
                    outRect.top = DensityUtils.dpToPx(context, 4f)
                    outRect.bottom = DensityUtils.dpToPx(context, 4f)
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition == parent.adapter?.itemCount?.minus(1)) {
                        outRect.bottom = DensityUtils.dpToPx(context, 16f)
                    }
                }
            })
        }

        // [emptyView]空页面
        emptyView = view.findViewById<EmptyView?>(R.id.empty_view)?.apply {
            setIcon(R.drawable.team_hall_empty)
            setMessage(resources.getString(R.string.str_team_hall_empty))
            var bottomMargin = DensityUtils.dpToPx(requireContext(), 120f)
            setEmptyLayoutParam(0.18f, "1:1", bottomMargin, 4)
            // Hidden at first; updateTeams or updateTeam shows it only when a list turns out to be
            // empty.
            hide()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Width is the full screen width in pixels, and height wraps the content.
                setLayout(context.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
        // Sent before super.onCreateView, so the scene is entered again every time the view is
        // created.
        GameInviteTeamManager.sendEnterScene("voice_room", roomId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun getHostActivity(): FragmentActivity? {
        // Returns null when the context is not a FragmentActivity, or when that activity is
        // finishing or destroyed.
        when (val context = context) {
            is FragmentActivity -> {
                if (!context.isFinishing && !context.isDestroyed) {
                    return context
                }
            }
        }
        return null
    }

    private fun updateTeams(info: SceneTeamInfo) {
        val newTeams = info.teams
        // Cleared before branching, so an empty or null snapshot leaves no teams from the previous
        // snapshot.
        teams.clear()
        if (newTeams.isNullOrEmpty()) {
            emptyView?.show()
            recyclerView?.hide()
        } else {
            teams.addAll(newTeams)
            emptyView?.hide()
            recyclerView?.show()
        }
        adapter?.setTeams(teams)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTeam(team: Team?) {
        // An id of 0 is treated as no team and ignored.
        if (team == null || team.id == 0L) return
        var targetTeam: Team? = null
        for (t in teams) {
            if (t.id == team.id) {
                targetTeam = t
                break
            }
        }

        // A team not yet listed is added only when its status is 0. The list is then re-sorted,
        // which needs Team to be Comparable. If the list was empty, the empty view is first
        // swapped for the list.
        if (targetTeam == null && team.status == 0) {
            if (teams.isEmpty()) {
                emptyView?.hide()
                recyclerView?.show()
            }
            teams.add(team)
            teams.sort()
            adapter?.notifyDataSetChanged()
            return
        }
        // When no match was found, index is -1, so an unknown team with a non-zero status falls
        // through both checks below and changes nothing.
        val index = teams.indexOf(targetTeam)
        // A listed team whose status is no longer 0 is removed, and the empty view returns once
        // the last team is gone.
        if (team.status != 0 && index >= 0 && index < teams.size) {
            teams.remove(targetTeam)
            teams.sort()
            adapter?.notifyDataSetChanged()
            if (teams.isEmpty()) {
                emptyView?.show()
                recyclerView?.hide()
            }
            return
        }
        // A listed team that still has status 0 is replaced in place, keeping its position and
        // refreshing only that row.
        if (index >= 0 && index < teams.size) {
            teams[index] = team
            adapter?.notifyItemChanged(index)
        }
    }

    fun startGame(roomId: String) {
        // The click is reported even if the host activity lookup below fails.
        TrackEventReporter.reportRawClick(hashMapOf<String, Any>("source" to source, "page_name" to pageName, "button_name" to "invite_gamego"))
        dismiss()
        val args: GameInviteArgs = GameInviteArgs.Builder()
            .setSceneCode("voice_room")
            .setSceneValue(roomId)
            .build()
        // The game screen opens only while the host activity is alive; otherwise the dialog has
        // still been dismissed and the click already reported.
        val activity = getHostActivity() ?: return
        val fm = activity.supportFragmentManager ?: return
        val args1 = GameFragment.Args(false, false, args, null)
        GameFragment
            .show(
                fm,
                args1
            )
        try {
            // The live-room provider is looked up by ARouter path. If the cast or lookup throws,
            // the error is printed and the anchor toast is skipped.
            val provider: ILiveRoomProvider = (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider)
            if (provider.isAnchor()) {
                AppToastUtil.show("您当前为房主，队伍开始游戏会直接关闭直播间哟")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun reportEvent(event: String) {
        sceneTeamInfo?.run {
            GameInviteTeamManager.sendSceneOperation(sceneCode, sceneValue, event)
        }
    }

    override fun dismiss() {
        // Uses dismissAllowingStateLoss, so dismissing after the host has saved its state does not
        // throw.
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exit is reported before the observer is removed, and only if a snapshot was ever
        // received.
        reportEvent("exit")
        GameInviteTeamManager.removeTeamInfoObserver(listener)
    }

    private class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle begins one radius above the view's top, so its top corners sit outside
            // the view and only the bottom corners are drawn rounded.
            outline.setRoundRect(0, (-radius).toInt(), view.width, view.height, radius)
        }
    }
}
