/*
 * Stores role resource strings and builds a ResItem for each stage; the appear stage passes an
 * empty first argument, while the show stage passes img.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoleRes(
    val appearPag: String = "",
    val showPag: String = "",
    val img: String = ""
) : Serializable {

    /** appear 阶段的资源 */
    fun appearRes(): ResItem = ResItem("", appearPag)

    /** show 阶段的资源，带 img */
    fun showRes(): ResItem = ResItem(img, showPag)
}
