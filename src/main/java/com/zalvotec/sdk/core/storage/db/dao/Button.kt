package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Classname Button
 */
@Keep
data class Button(
    val id: Long? = 0L,
    val buttonTxt: FontStyle? = null,
    val buttonClickTxt: FontStyle? = null,
    //联动点击
    var buttonLinkageClickTxt: FontStyle? = null,
    val buttonClickCallBackUrl: String? = "",
    val unifyGotoUrl: String? = "",
    //按钮禁用
    val isDisableClick: Int? = 0,
) : Serializable
