/*
 * Holds two non-null Long values, startTime and duratime, an integer openFlag, and an optional
 * jump URL and scene.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class PackageInfo(
    
    var `startTime`:Long,
    var `duratime`:Long,
    var `jumpUrl`:String?,
    var `openFlag`:Int,
    var `scene`:String?,
) {
    companion object

}
