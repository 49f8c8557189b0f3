/*
 * Mutable record of group attributes; every field is nullable, so any may be absent, and data
 * class equality and copy cover all fields.
 */
package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

@Keep
data class DbGroupInfoRecord(
    var autoId: Int?,
    var groupId: Long?,
    var name: String?,
    var summary: String?,
    var ownerId: String?,
    var maxUserCount: Int?,
    var grouptype: Int?,
    var chId: Long?,
    var avatars: String?,
    var noiseStrategy: Int?,
    var canInvite: Int?,
    var currentUserCount: Int?,
    var notice: String?,
    var noticeTime: Long?,
    var becomeClubUrl: String?,
    var dissolve: Int?,
    var labels: String?,
    var isInGroup: Int?,
    var groupCode: Long?,
    var groupApplyJumpUrl: String?,
    var enable: Int?,
    var tagList: String?,
) {
    /**
     * The empty companion lets extension functions be attached to the type itself.
     */
    companion object
}
