/*
 * Holds one mutable game-center menu entry: display strings, a sequence id, a type, an optional
 * RedDot and two optional InvokeApiBean calls.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class GameCenterMoreItem(
    var icon: String?,
    var text: String?,
    var opt: String?,
    var buttonName: String?,
    var pageName: String?,
    var moduleName: String?,
    var seqId: Int,
    var redDot: RedDot?,
    var removeRedDot: InvokeApiBean?,
    var getMissionCount: InvokeApiBean?,
    var type: Int
) {
    companion object {
    }
}
