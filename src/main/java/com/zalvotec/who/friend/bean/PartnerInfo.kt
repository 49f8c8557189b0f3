package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import java.io.Serializable

/**
 * @desc:跟对方的详细信息——
 */
@Keep
data class PartnerInfo(
  val uid: String = "",
  val partnerIcon: String = "",
  val achievements: List<Achievement>?= null,
  val levelLabel: String = "",
  val levelDesc: String = "",
  val userIcon: String = "",
  val username: String = "",
  val headDressInfoList: List<HeadDressBean>?= null,
  val intimacyInfo: RelationInfo?= null
):Serializable
