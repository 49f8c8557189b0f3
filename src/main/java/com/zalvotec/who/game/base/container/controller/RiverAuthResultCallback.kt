package com.zalvotec.who.game.base.container.controller

import com.google.gson.JsonElement

/**
 * Passed as a (code, message) callback. A code of 0 counts as success, and a null code counts as
 * failure.
 */
internal class RiverAuthResultCallback(private val jsonElement: JsonElement, private val controller: OldCocosGameController) : (Int?, String?) -> Any? {
    override fun invoke(p1: Int?, p2: String?): Any? {
        var baseInfo: JsonElement? = null
        val jsonObject = jsonElement.asJsonObject
        // baseInfo is optional, and it stays null when the key is absent.
        if (jsonObject != null && jsonObject.has("baseInfo")) {
            baseInfo = jsonObject["baseInfo"]
        }
        OldCocosGameController.notifyJs("COCOS_AUTH_RESULT", controller.parseGameResponse(p1 == 0, p2, baseInfo))
        return null
    }
}
