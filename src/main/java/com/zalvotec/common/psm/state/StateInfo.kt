/*
 * Mutable, Serializable record of one state: scene and state ids, display name and icons, a
 * selection flag stored as an Int, a jump URL and a description.
 */
package com.zalvotec.common.psm.state

import androidx.annotation.Keep
import java.io.Serializable
import androidx.annotation.RequiresApi

@Keep
data class StateInfo @RequiresApi constructor(var sceneId: String?, var stateId: Int, var stateName: String,
                                               var selected: Int, var stateIcon: String, var stateJumpUrl: String,
                                               var stateIconLarge: String, var desc: String) : Serializable
