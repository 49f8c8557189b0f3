package com.zalvotec.core.gameinvite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvotec.core.gameinvite.databinding.TeamViewPlayTeamRedDotBinding

/**
 * Unread red dot of a team row (item_play_team_float): holds the team_view_play_team_red_dot layout,
 * a plain dot and a number badge.
 */
class PlayTeamRedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: TeamViewPlayTeamRedDotBinding =
        TeamViewPlayTeamRedDotBinding.inflate(LayoutInflater.from(context), this, true)
}
