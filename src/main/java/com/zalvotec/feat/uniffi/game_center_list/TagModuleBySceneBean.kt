/*
 * Groups an optional list of TagModule entries under a numeric scene value.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class TagModuleBySceneBean(
    var scene: Int,
    var tagModuleList: List<TagModule>?,
){
    companion object {}
}
