/*
 * Holds one user record as mutable, all-nullable properties. Because it is a data class, equality,
 * hashing and copy cover all twenty-two properties, so changing a var changes its hash code.
 */
package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

/**
 * Tells the code shrinker to keep this class and its members under their names.
 */
@Keep
data class DbUserInfoRecord (
    var autoId: kotlin.Int?, 
    var uid: kotlin.Long?, 
    var name: kotlin.String?, 
    var iconUrl: kotlin.String?, 
    var relation: kotlin.Int?, 
    var remark: kotlin.String?, 
    var relationType: kotlin.Int?, 
    var relationName: kotlin.String?, 
    var iconLargeUrl: kotlin.String?, 
    var relationIcon: kotlin.String?, 
    var relationScore: kotlin.String?, 
    var score: kotlin.Int?, 
    var memberLevel: kotlin.Int?, 
    var headDressString: kotlin.String?, 
    var usernamePattern: kotlin.String?, 
    var gender: kotlin.String?, 
    var disturb: kotlin.Int?, 
    var pinyin: kotlin.String?, 
    var dynamicRelationIcon: kotlin.String?, 
    var specialFollowStatus: kotlin.Int?, 
    var batchUpdateFlag: kotlin.Long?, 
    var nicknameEffect: kotlin.String?
) {
    /**
     * Empty, but it lets other code attach extension members reachable through the class name.
     */
    companion object
}
