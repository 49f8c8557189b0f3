/*
 * Pairs an optional group name with the mutable list of MineItem entries.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

@Keep
data class MineItemGroup (
    var groupName: String?,
    var items: MutableList<MineItem>
) {
    companion object {
        
    }
}
