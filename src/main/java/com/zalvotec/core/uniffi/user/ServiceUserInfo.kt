/*
 * Holds a user's profile as one mutable record. Most fields are nullable strings, so
 * numeric-looking values such as score, price and level are carried as text. Fields such as mute,
 * relation and diamondCount are non-null Ints that every constructor call must supply. Nested
 * types like Protect, HeadDress and VoiceSignature are optional sub-records, and every property is
 * var, so any holder of a shared instance can change it in place.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

/**
 * Keep tells R8/ProGuard shrinking not to remove or rename the class, so it survives minification
 * under its declared name. As a data class, its equals, hashCode, copy and componentN functions
 * cover every constructor property.
 */
@Keep
data class ServiceUserInfo (
    var uid: String?,
    var username: String?,
    var iconImg: String?,
    var score:String?,
    var gender: String?,
    var location: String?,
    var iconImgLarge: String?,
    var price: String?,
    var money: String?,
    var roseCount: String?,
    var birthday: String?,
    var level: String?,
    var banHeadImg: Int,
    var mute: Int,
    var memberLevel: Int,
    var vipLevel: String?,
    var vipOpt: String?,
    var iconImgInfos: List<IconImgInfos>?,
    var protect: Protect?,
    var signature: String?,
    var signatureShouldShow: String?,
    var signatureJumpUrl: String?,
    var desc: String?,
    var phoneNumber: String?,
    var bindTypes: List<String>?,
    var relation: Int,
    var diamondCount: Int,
    var isShowavatar: Int,
    var userAvatarSwitch: Int,
    var avatarSettingUrl: String?,
    var usernamePattern: UsernamePattern?,
    var headDressList: List<HeadDress>?,
    var noProtect: NoProtect?,
    var specialWatchJumpUrl: String?,
    var headWidgetsJumpUrl: String?,
    var addFriendOrigin: String?,
    var newChangeBind: Int,
    var voiceSignature: VoiceSignature?,
    var isForbidden: Int,
    var forbiddenText: String?,
    var giftWallJumpUrl: String?,
    var catPetStat: String?,
    var spam: Int,
    var slaveCount: String?,
    var sameTagJumpUrl: String?,
    var albumImages: List<String>?,
    var hasPersonalityTab: Int,
    var realNameState:String?,
    var constellation:String?,
    var kickMoney:String?,
    var updateNeedScore:String?,
    var signatureFontColor:String?,
    var signatureAnimation:String?
) {
    // The empty companion object provides ServiceUserInfo.Companion as a receiver, so extension
    // functions can be called on the class name itself.
    companion object
}
