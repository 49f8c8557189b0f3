/*
 * Sends room chat log lines to DcsLogHelper as error scene events under the Chat scene and Biz
 * event, tagged "RoomChat" at both ends.
 */
package com.zalvotec.common.core.base.manager

import com.zalvotec.dcs.DcsEvent
import com.zalvotec.dcs.DcsScene

import unnamed.DcsLogHelper

object RoomChatLog {

    /**
     * The page argument defaults to empty, so callers may leave it out.
     */
    fun log(log: String, page: String = "") {
        DcsLogHelper.errorSceneEvent(
            DcsScene.Chat,
            DcsEvent.Biz,
            "RoomChat",
            log,
            page,
            "RoomChat"
        )
    }

    // Local logging does nothing.
    fun logLocal(log: String, page: String = "") {
    }

    /**
     * Makes the same call as log, so output from the two cannot be told apart.
     */
    fun loge(log: String, page: String = "") {
        DcsLogHelper.errorSceneEvent(
            DcsScene.Chat,
            DcsEvent.Biz,
            "RoomChat",
            log,
            page,
            "RoomChat"
        )
    }
}
