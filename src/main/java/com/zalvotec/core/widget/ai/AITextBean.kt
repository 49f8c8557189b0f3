/*
 * Holds an AI text result: source text, polished text, prompt format id and polish type, each
 * defaulting to empty.
 */
package com.zalvotec.core.widget.ai

import androidx.annotation.Keep

@Keep
data class AITextBean constructor(
    var originText: String = "",
    val polishText: String = "",
    val promptFormatId: String = "",
    val polishType: String = ""
) {
    companion object {
        @JvmStatic
        fun create(polishText: String): AITextBean {
            return AITextBean(polishText = polishText)
        }
    }
}
