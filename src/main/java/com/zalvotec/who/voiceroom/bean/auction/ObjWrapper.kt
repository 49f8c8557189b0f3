package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * data为Object 时使用objWrapper
 */
@Keep
data class ObjWrapper<T>(val data:T?): Serializable {
}
