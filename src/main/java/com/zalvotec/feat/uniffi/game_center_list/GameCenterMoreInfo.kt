package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

/**
 * The game center's "more" panel: the panel's red dot and its entries, both optional.
 */
@Keep
data class GameCenterMoreInfo(
    var redDot: RedDot?,
    var list: List<GameCenterMoreItem>?
) {
    companion object {}
}
