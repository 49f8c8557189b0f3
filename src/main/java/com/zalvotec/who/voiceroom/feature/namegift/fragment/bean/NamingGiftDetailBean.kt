/*
 * Describes one gift with its rank list, the viewer's own rank, two display texts and count
 * options; giftId, giftStatus and both texts are non-null.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftDetailBean(
        val giftId: Int,
        val giftName: String?,
        val giftImg: String?,
        val giftPrice: Int?,
        val giftStatus: Int,
        val giftPriceImg: String?,
        var list: ArrayList<NamingGiftRankPerson>?,
        var myRank: NamingGiftMyRank?,
        var buttonText: String,
        var middleText: String,
        var countList: ArrayList<GiftNumber>?
)
