/*
 * Guide entry whose type selects how its raw JSON item is decoded through the shared Gson, either
 * as strings or as game entries.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import unnamed.GsonHolder

@Keep
data class PrivateChatGuideItem(
    val tagName: String = "",
    val type: Int,
    val item: JsonElement? = null
) : Serializable {

    /**
     * Type 2 marks a game entry, which should be read with getAsGame.
     */
    val isGame: Boolean get() = type == 2

    /**
     * The anonymous TypeToken subclass keeps the List<String> element type available at runtime
     * for Gson.
     */
    fun getAsString(): List<String>? =
        GsonHolder.getGson().fromJson(item, object : TypeToken<List<String>>() {}.type)

    fun getAsGame(): List<PrivateChatGuideGameItem>? =
        GsonHolder.getGson().fromJson(
            item,
            object : TypeToken<List<PrivateChatGuideGameItem>>() {}.type
        )


}
