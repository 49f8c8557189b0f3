/*
 * List payload: a nullable list whose DataBean items may also be null, a required scene string and
 * an optional PopupsConfig.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class GameCenterList(
    var data: List<DataBean?>?,
    var scene: String,
    var popupsConfig: PopupsConfig?,
) {
    companion object {

    }
}
