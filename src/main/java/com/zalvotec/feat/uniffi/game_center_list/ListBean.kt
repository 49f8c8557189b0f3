/*
 * Holds the data for one entry of a game center list as a single data class, where only type is
 * required and the other fields are optional: the nullable ones default to null and the Int flags
 * to 0. @Keep stops code shrinking from removing or renaming the class and its members. All fields
 * are var, so an entry can be changed after it is built.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep
import com.zalvotec.core.uniffi.common.HeadDressInfo

/**
 * 游戏列表
 */
@Keep
data class ListBean(
    var type: Int,
    var image: String? = null,
    var option: String? = null,
    var help: HelpBean? = null,
    var back: BackBean? = null,

    //icon
    var icon: String? = null,
    var svgaImage: String? = null,
    var text: String? = null,
    //背景
    var bgImage: String? = null,
    //头像
    var avatarUrl: String? = null,

    var gameInfo: List<UserGameInfo>? = null,

    //运营位list
    var operationPosition: List<OperationPosition>? = null,
    var showLbs: Int = 0,

    var leftOption: String? = null,
    var rightOption: String? = null,
    var leftImage: String? = null,
    var rightImage: String? = null,
    var buttonName: String? = null,

    var moduleName: String? = null,

    var pageName: String? = null,

    var memberLevel: Int = 0,

    //双按钮
    var leftButtonName: String? = null,
    var rightButtonName: String? = null,

    var getMissionCount: InvokeApiBean? = null,

    var removeRedDot: InvokeApiBean? = null,

    //红点
    var redDot: RedDot? = null,

    //头花列表数据
    var headDressList: List<HeadDressInfo>? = null,

    var tagModuleBySceneBean: TagModuleBySceneBean? = null,

    // 游戏场景url
    var gameSceneUrl: String? = null,

    var isSelected: Boolean = false,

    //显示好友房
    var showFriendRoom: Int = 0,

    //更多选项
    var moreOpt: String? = null,

    var isMoreButton: Int = 0

) {
    /**
     * The companion object is empty, but it lets extension functions be declared on
     * ListBean.Companion and called as ListBean.name().
     */
    companion object
}
