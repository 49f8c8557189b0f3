/*
 * Carries one nullable user-report jump URL that defaults to empty.
 */
package com.zalvotec.common.psm.user.bean

import androidx.annotation.Keep

@Keep
data class Compliance(
        var userReportJumpUrl: String? = ""
)
