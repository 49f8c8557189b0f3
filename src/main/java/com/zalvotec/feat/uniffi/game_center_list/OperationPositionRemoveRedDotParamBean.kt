/*
 * Carries one non-null integer, gameType, as a parameter object.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class OperationPositionRemoveRedDotParamBean(
    
    var `gameType`:Int,
) {
    companion object

}
