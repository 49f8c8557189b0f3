/*
 * Holds one user entry of a homepage find-to-play list. Every field is a nullable var, so any
 * value may be absent or replaced after construction, and three fields nest other model types.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageFindToPlayUserModel (
    var uid: String?,
    var userName: String?,
    var userIcon: String?,
    var userGender: String?,
    var userConstellation: String?,
    var relationType: Long?,
    var gameType: String?,
    var gameTypeName: String?,
    var subType: String?,
    var subTypeName: String?,
    var gameJumpUrl: String?,
    var jumpName: String?,
    var jumpType: Long?,
    var aboutPlayText: String?,
    var distance: String?,
    var roomId: String?,
    var headDressList: List<WbHeadDressInfo>?,
    var sourceType: Long?,
    var tagName: String?,
    var tagNameList: List<HomepageFindToPlayTagInfo>?,
    var userLevel: Long?,
    var memberLevel: Long?,
    var followRoom: WbFollowRoomInfo?
)
{
    /**
     * The empty companion object gives a receiver for extension functions declared on the
     * companion.
     */
    companion object
}
