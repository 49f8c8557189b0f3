/*
 * Builds a floating team panel entirely in code: a vertical list of team rows, each a
 * game-name-and-count text plus a join text, with an unread badge below them. Clicks on a row are
 * passed to whichever listeners are set at that moment. The float position is kept in companion
 * statics, so every instance shares one saved position.
 */
package com.zalvotec.core.gameinvite.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvotec.core.gameinvite.bean.team.Team

/**
 * 组队悬浮窗：每个队伍一行（游戏名 当前人数/总人数），下方显示未读消息数
 * floatX / floatY 为所有实例共用的悬浮窗位置，0,0 表示没有保存的位置
 */
class PlayTeamFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * showTeams rebuilds the rows inside this container, so the unread badge added after it always
     * stays below the rows.
     */
    private val teamContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val unreadTv = TextView(context).apply { visibility = View.GONE }
    var isFloat = false
        private set
    private var joinClickListener: JoinClickListener? = null
    private var itemClickListener: ItemClickListener? = null

    /** 点“加入”：加入这一行的队伍 */
    interface JoinClickListener {
        fun onJoinClick(team: Team?, position: Int)
    }

    /** 点队伍这一行 */
    interface ItemClickListener {
        fun onItemClick(team: Team?, position: Int)
    }

    fun setJoinClickListener(listener: JoinClickListener?) {
        joinClickListener = listener
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * The order of addView sets the layout: team rows on top, unread badge underneath.
     */
    init {
        orientation = VERTICAL
        addView(teamContainer)
        addView(unreadTv)
    }

    fun setFloatType(isFloat: Boolean) {
        this.isFloat = isFloat
    }

    fun showTeams(teams: List<Team?>) {
        // Old rows are removed first, so calling this again replaces the list rather than adding
        // to it.
        teamContainer.removeAllViews()
        // Null teams are dropped before indexing, so position counts only real rows: for [A, null,
        // B], B is reported as position 1, not 2.
        teams.filterNotNull().forEachIndexed { position, team ->
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            row.addView(TextView(context).apply {
                // A null gameName shows as an empty name, for example " 3/5".
                text = "${team.gameName ?: ""} ${team.currentNum}/${team.totalNum}"
                // The listener is read when the click happens, so one set after showTeams still
                // receives clicks; with none set, the click does nothing.
                setOnClickListener { itemClickListener?.onItemClick(team, position) }
            })
            row.addView(TextView(context).apply {
                setText(com.zalvotec.core.gameinvite.R.string.play_team_float_join)
                setOnClickListener { joinClickListener?.onJoinClick(team, position) }
            })
            teamContainer.addView(row)
        }
    }

    fun updateUnreadCount(count: Int) {
        // Counts above 99 are capped: 100 shows "99+", while 42 shows "42".
        unreadTv.text = if (count > 99) "99+" else count.toString()
        // A count of zero or less hides the badge completely.
        unreadTv.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Shared by every instance; 0,0 is the starting value.
         */
        private var floatX = 0f
        private var floatY = 0f

        @JvmStatic
        fun getFloatX(): Float = floatX

        @JvmStatic
        fun setFloatX(x: Float) {
            floatX = x
        }

        @JvmStatic
        fun getFloatY(): Float = floatY

        @JvmStatic
        fun setFloatY(y: Float) {
            floatY = y
        }
    }
}
