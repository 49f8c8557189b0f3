package com.zalvotec.core.gameinvite.item

import com.zalvotec.core.gameinvite.bean.team.Team

/**
 * One team row of the floating team panel (item_play_team_float); its join text hands the team and
 * its row index to the join listener.
 */
class PlayTeamFloatItem(val team: Team, val position: Int, private val joinListener: ((Team, Int) -> Unit)?) {

    fun onJoinClick() {
        joinListener?.invoke(team, position)
    }
}
