/*
 * Holds a module's title, name, button label and "more" link text and target.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class ModuleTitleInfo(
    val moreJumpUrl: String = "",
    val moreTitle: String = "",
    val title: String = "",
    val buttonName: String = "",
    val moduleName: String = ""
)
