/*
 * Groups the sections of a user's detail data into one value; each section is nullable and
 * defaults to null, while moduleType defaults to -1.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalvotec.common.bean.FollowRoomBean
import com.zalvotec.common.psm.user.bean.UserInfo

/**
 * With Gson, the SerializedName keys moduleInfo, ownerInfo and bizList fill properties of other
 * names, so those properties can be renamed without breaking parsing.
 */
@Keep
data class UserDetailBean(
    val moduleType: Int = -1,
    @SerializedName("moduleInfo")
    val moduleTitleInfo: ModuleTitleInfo? = null,
    val cardData: CardData? = null,
    val baseInfo: BaseInfo? = null,
    val titleInfo: TitleInfo? = null,
    val followRoom: FollowRoomBean? = null,
    val relationList: List<ProfileRelation>? = null,
    @SerializedName("ownerInfo")
    val relationOwner: RelationOwner? = null,
    val adventureRelationList: List<AdventureRelation>? = null,
    val gameList: List<OftenGame>? = null,
    val customInfo: List<UserInfo.CustomInfo>? = null,
    @SerializedName("bizList")
    val recentlyList: List<Recently>? = null,
)
