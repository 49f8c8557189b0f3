package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Classname CreateTeamButtonItem
 */
@Keep
data class CreateTeamButtonItem(
    val id: Long? = 0L,
    val buttonTxt: String? = "",
    val unifyGotoUrl: String? = "",
    val icon: String? = "",
) : Serializable
