/*
 * Parses JSON messages into play-with bubble data and shows them one at a time in an OnlineBubble.
 * A message is shown at once if the bubble is idle; otherwise it waits in a first-in, first-out
 * queue that the bubble's next callback drains.
 */
package com.zalvotec.who.voiceroom.feature.message

import android.view.View
import com.zalvotec.core.internalpush.snack.strategy.playwith.PlayWithSnackBarData
import com.zalvotec.core.widget.OnlineBubble
import unnamed.BaseRoomModule
import unnamed.GsonHolder

class OnlineMessageModule(view: OnlineBubble) : BaseRoomModule() {

    private val bubble = view

    private val pendingMessages = mutableListOf<PlayWithSnackBarData>()

    init {
        // 当前气泡结束后展示下一条，没有则隐藏
        bubble.showNextCallback = {
            if (pendingMessages.isNotEmpty()) {
                // Removing index 0 keeps arrival order.
                bubble.show(pendingMessages.removeAt(0))
            } else {
                bubble.visibility = View.GONE
            }
        }
    }

    override fun getName2(): String = "AudioRoomOnlineMessageModule"

    override fun getCommandList(): List<String> = listOf()

    fun receiveMessage(message: String) {
        // Gson returns null for empty JSON input, so the message is dropped.
        val bubbleData = GsonHolder.getGson().fromJson(message, PlayWithSnackBarData::class.java)
                ?: return
        // 正在展示时先排队
        if (bubble.showing) {
            pendingMessages.add(bubbleData)
        } else {
            bubble.show(bubbleData)
        }
    }

}
