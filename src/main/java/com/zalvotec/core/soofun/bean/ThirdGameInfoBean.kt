/*
 * Holds the settings for launching a third-party game as one serializable value, with every field
 * nullable and most given defaults so a partial payload still builds.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThirdGameInfoBean(
        val appId: String? = null,
        val appChannel: String? = null,
        val gameId: Int? = 0,
        val currencyIcon: String? = null,
        val gsp: Int? = 8001,
        val sceneMode: Int? = 0,
        val gameMode: Int? = 0,
        val roomId: String? = null,
        val gameRoomId: String? = null,
        val language: String? = null,
        val role: Int? = 1, //用户角色：0是观众 1是玩家
        val style: String? = null, //横屏：land 竖屏：vertical
        val sceneCode: Int? = -1,/*停车场:1 或 麻将雀神:0
        */
        val screenWratio: Float? = null, //屏幕的宽高比

        @Deprecated("新版本用 whRatioV1")
        val whRatio: Float? = null, //屏幕宽比高

        val whRatioV1: Float? = null, //遊戲資訊頁容器的寬比高

        val showFloating: Int? = 0, //是否显示浮窗按钮
        val showRoomId: Int? = 0, //是否显示房间号
        val showShare: Int? = 0,
        val layoutStyle: Int? = 0, /*游戏头像头像排版 0 混排，1 分上下出牌
         */
        val thirdGameSource: String? = null, //游戏来源visitor或socfun
        val alertMsg: String? = null,//游戏弹窗提示
        val reasonType: Int? = 0, //免费级别低提示，0：不提示 1：游客权限被拒绝  2：免费级别低
        val ext: ThirdGameInfoExtBean? = null) :
        Serializable
