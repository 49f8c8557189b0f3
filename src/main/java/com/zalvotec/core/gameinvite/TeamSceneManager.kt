/*
 * Process-wide singleton that holds at most one team-update listener. Setting a new listener
 * overwrites the old one, and callers fetch it through getListener to deliver updates.
 */
package com.zalvotec.core.gameinvite

import com.zalvotec.core.gameinvite.bean.team.Team

class TeamSceneManager {

    interface TeamListener {
        fun onTeamUpdated(team: Team?)
    }

    companion object {
        @JvmStatic
        val instance: TeamSceneManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TeamSceneManager()
        }
    }

    private var listener: TeamListener? = null

    fun getListener(): TeamListener? = listener

    fun hasListener(): Boolean {
        return listener != null
    }

    fun setListener(listener: TeamListener?) {
        this.listener = listener
    }

    /**
     * Same effect as setListener: overwrites the held listener, and passing null clears it.
     */
    fun replaceListener(listener: TeamListener?) {
        this.listener = listener
    }
}
