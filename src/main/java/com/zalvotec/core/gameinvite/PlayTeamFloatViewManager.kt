/*
 * Manages the app-wide team float, built on FloatingX under one tag, showing the current team and
 * an unread count. The init block registers a team observer for the singleton's whole life: it
 * refreshes the team list while a view exists and removes the float when the team is kicked,
 * disbanded or exited. showFloatView creates and installs the view on demand, restores any saved
 * position later on the main thread, and shows it in the given activity. removeFloatView and
 * removeFloatViewKeepState both cancel the float and drop the count listener; only removeFloatView
 * resets the saved position.
 */
package com.zalvotec.core.gameinvite

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.view.PlayTeamFloatView
import kotlin.LazyThreadSafetyMode
import com.petterp.floatingx.assist.helper.FxAppHelper
import unnamed.GameLog

class PlayTeamFloatViewManager private constructor() {

    private var floatView: PlayTeamFloatView? = null
    private val teamCountListener: GameInviteTeamManager.TeamCountListener

    init {
        GameInviteTeamManager.addTeamInfoObserver(object : EmptyGameInviteListener() {
            override fun onTeamInfo(team: Team?) {
                if (floatView != null) {
                    // The team argument is not used; the list holds exactly one entry, the current
                    // team, which may be null.
                    val teams: MutableList<Team?> = ArrayList()
                    teams.add(GameInviteTeamManager.getCurrentTeam())
                    floatView?.showTeams(teams)
                }
            }
            override fun onTeamStatusChanged(status: GameInviteTeamManager.TeamStatus) {
                // 用于监听房间状态变化，处理退出、被踢出或者被解散的逻辑
                GameLog.log("PlayTeamFloatViewManager#statusChanged,status:  $status")
                when (status) {
                    GameInviteTeamManager.TeamStatus.KICKED,
                    GameInviteTeamManager.TeamStatus.DISBAND_SUCCESS,
                    GameInviteTeamManager.TeamStatus.EXIT_SUCCESS -> {
                        removeFloatView()
                    }
                    else -> {}
                }
            }
        })
        // Kept as one field so the same instance is added in createFloatView and removed in both
        // remove methods.
        teamCountListener = object : GameInviteTeamManager.TeamCountListener {
            override fun onCountChanged(count: Int) {
                floatView?.updateUnreadCount(count)
            }
        }
    }

    fun createFloatView(context: Context) {
        val applicationContext = context.applicationContext

        floatView = PlayTeamFloatView(applicationContext).apply {
            setFloatType(true)
        }
        val builder = FxAppHelper.builder()
                .setLayoutView(floatView!!)
        // Installed with right-or-centre gravity, not dismissible and with touch disabled, all
        // keyed by FLOAT_TAG so later calls find it through controlOrNull.
        FloatingX.install(builder.setTag(FLOAT_TAG)
                .setEnableLog(false, FLOAT_TAG)
                .setGravity(FxGravity.RIGHT_OR_CENTER)
                .setDismissible(false)
                .setEnableTouch(false)
                .build())
        GameInviteTeamManager.addListener(teamCountListener)
    }

    fun removeFloatView() {
        GameLog.log("PlayTeamFloatViewManager#removeView....")
        GameInviteTeamManager.removeListener(teamCountListener)
        // Zeroing the saved position makes the next showFloatView skip restoreFloatPosition, since
        // 0,0 counts as no saved position.
        PlayTeamFloatView.setFloatX(0f)
        PlayTeamFloatView.setFloatY(0f)
        floatView = null
        FloatingX.controlOrNull(FLOAT_TAG)?.cancel()
    }

    /**
     * 移除浮窗但保持浮窗位置数据，不重置位置
     */
    fun removeFloatViewKeepState() {
        GameLog.log("PlayTeamFloatViewManager#removeViewWithOutClear....")
        GameInviteTeamManager.removeListener(teamCountListener)
        // 不重置 PlayTeamFloatView.setFloatX/Y，保留位置数据
        floatView = null
        FloatingX.controlOrNull(FLOAT_TAG)?.cancel()
    }

    fun showFloatView(context: Activity, silent: Boolean = false) {
        GameLog.log("PlayTeamFloatViewManager#showFloatView.....")
        try {
            // A Throwable is built only to log the caller's stack in detail, and any failure while
            // doing so is swallowed.
            val stackTrace = Log.getStackTraceString(Throwable())
            GameLog.logDetail("showFloatView: $stackTrace")
        } catch (e: Exception) {
        }
        if (floatView == null) {
            createFloatView(context)
            // 如果有已保存的位置，需要应用位置
            if (PlayTeamFloatView.getFloatX() != 0f || PlayTeamFloatView.getFloatY() != 0f) {
                // Posting runs the restore on a later main-thread pass, after the install above; a
                // saved (0, 120) still counts as saved because Y is non-zero.
                floatView?.post { restoreFloatPosition() }
            }
        }
        floatView?.visibility = View.VISIBLE
        val teams: MutableList<Team?> = ArrayList()
        teams.add(GameInviteTeamManager.getCurrentTeam())
        floatView?.showTeams(teams)
        // silent leaves the float installed and filled but not shown, and a finishing activity is
        // never used as the host.
        if (!silent && !context.isFinishing) {
            FloatingX.controlOrNull(FLOAT_TAG)?.show(context)
        }
    }

    /**
     * 根据保存的静态位置数据恢复浮窗位置
     */
    private fun restoreFloatPosition() {
        // Does nothing if no control is installed under FLOAT_TAG or the control has no view yet.
        FloatingX.controlOrNull(FLOAT_TAG)?.let { control ->
            control.getView()?.let { view ->
                view.x = PlayTeamFloatView.getFloatX()
                view.y = PlayTeamFloatView.getFloatY()
            }
        }
    }

    companion object {
        private const val FLOAT_TAG = "PlayTeamFloatView"

        /**
         * Creating the singleton runs init, which registers the team observer once for the
         * process.
         */
        @JvmStatic
        val instance: PlayTeamFloatViewManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlayTeamFloatViewManager() }
    }
}
