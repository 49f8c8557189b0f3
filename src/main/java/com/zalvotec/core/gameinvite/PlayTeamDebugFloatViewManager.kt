/*
 * Shows a debug-only overlay window with the current team and keeps it current in two ways: a team
 * observer pushes changes while the view is attached, and a main-thread task re-reads the team
 * every second. showDebugFloat creates and adds the view when none exists. Attaching registers the
 * team observer and, on first attach only, an app-state listener that hides the view in the
 * background and shows it in front. Detaching drops the view reference and the observer, and
 * removeFloatView takes the view out of its window and stops the refresh task.
 */
package com.zalvotec.core.gameinvite

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.view.PlayTeamDebugFloatView
import kotlin.LazyThreadSafetyMode
import unnamed.AppEnvironment
import unnamed.AppStateManager

class PlayTeamDebugFloatViewManager private constructor() : View.OnAttachStateChangeListener {
    private var floatView: PlayTeamDebugFloatView? = null
    private var isShowing = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val appStateListener = AppStateListener()
    private var isAppStateListenerAdded = false

    /**
     * Re-posts itself every 1000 ms on the main looper until removeFloatView removes its
     * callbacks; while floatView is null a run only reschedules.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            // 每秒刷新队伍信息
            floatView?.setTeamInfo(GameInviteTeamManager.getCurrentTeam())
            mainHandler.postDelayed(this, 1000)
        }
    }

    private val teamListener: TeamEventListener = object : EmptyGameInviteListener() {
        override fun onTeamInfo(team: Team?) {
            floatView?.setTeamInfo(team)
        }
    }

    fun showDebugFloat(context: Context) {
        // Non-debug builds get nothing: no view and no refresh task.
        if (!AppEnvironment.isDebug()) return
        if (floatView == null) {
            createFloatView(context)
        }
        floatView?.visibility = View.VISIBLE
        floatView?.setTeamInfo(GameInviteTeamManager.getCurrentTeam())
        // 启动每秒刷新
        mainHandler.post(refreshTask)
    }

    private fun createFloatView(context: Context) {
        val applicationContext = context.applicationContext

        floatView = PlayTeamDebugFloatView(applicationContext).apply {
            setFloatType(true)
        }
        // The attach listener is registered before addView so the attach callback fires for this
        // add and registers the observers.
        floatView!!.addOnAttachStateChangeListener(this)
        floatView!!.windowManager?.addView(floatView, floatView?.layoutParams)
    }

    override fun onViewAttachedToWindow(v: View) {
        GameInviteTeamManager.addTeamInfoObserver(teamListener)
        // A single AppStateListener is added on the first attach and reused across reattaches.
        if (!isAppStateListenerAdded) {
            AppStateManager.getInstance().addListener(appStateListener)
            isAppStateListenerAdded = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Clearing the reference here means the next showDebugFloat builds and adds a fresh view.
        floatView = null
        GameInviteTeamManager.removeTeamInfoObserver(teamListener)
    }

    private fun hideFloatView() {
        floatView?.visibility = View.GONE
    }

    private fun showFloatView() {
        floatView?.visibility = View.VISIBLE
    }

    fun removeFloatView() {
        floatView?.windowManager?.removeView(floatView)
        floatView = null
        mainHandler.removeCallbacks(refreshTask)
    }

    private inner class AppStateListener : AppStateManager.LifecycleCallback.AppStateListener() {
        override fun onFront() {
            showFloatView()
        }

        override fun onBackground() {
            hideFloatView()
        }
    }

    /**
     * The lazy singleton uses SYNCHRONIZED, so first access from several threads still yields one
     * instance.
     */
    companion object {
        @JvmStatic
        val instance: PlayTeamDebugFloatViewManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlayTeamDebugFloatViewManager() }
    }
}
