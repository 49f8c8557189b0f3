package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The ext object of ThirdGameInfoBean. No field of it is read in the app.
 */
@Keep
class ThirdGameInfoExtBean : Serializable
