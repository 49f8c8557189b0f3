/*
 * Groups an entry's display strings with nullable RedDot and BubbleInfo state, and two
 * InvokeApiBean values, one for getMissionCount and one for removeRedDot.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class OperationPosition(
    
    
    var `icon`:String?,
    var `text`:String?,
    var `getMissionCount`:InvokeApiBean?,
    var `removeRedDot`:InvokeApiBean?,
    var `option`:String?,
    var `redDot`:RedDot?,
    var `buttonName`:String?,
    var `pageName`:String?,
    var `svgaImage`:String?,
    var `showBubble`:BubbleInfo?,
    var `moduleName`:String?,
) {
    companion object

}
