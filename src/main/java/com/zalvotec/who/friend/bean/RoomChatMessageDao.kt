/*
 * Holds a chat-room message as it arrives in JSON, with its body kept as a raw JSON tree until
 * convert is called. convert first parses the body into a typed message body, choosing the type by
 * chatType, msgType and format. It then copies the header fields into a new MsgItem. When no body
 * results, no MsgItem is built, and parse failures are logged and turned into null instead of
 * being thrown.
 */
package com.zalvotec.who.friend.bean

import android.util.Log
import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.manager.RoomChatLog
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.platform.im.config.ChatType
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem
import com.zalvotec.sdk.core.storage.db.dao.MsgBody
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyWeakHint
import java.io.Serializable
import unnamed.GsonProvider

@Keep
data class RoomChatMessageDao(
    val ackFlg: Int = 0,
    val appId: Int = 0,
    val appVer: Int = 0,
    val bizType: Int = 0,
    val body: JsonElement? = null,
    val bubble: Int = 0,
    val chatType: Int = 0,
    val format: Int = 0,
    val from: String = "",
    val migrationFlag: Int = 0,
    val msgType: Int = 0,
    val offline: Int = 0,
    val offlineFlg: Int = 0,
    val pushFlg: Int = 0,
    val sessionId: Long = 0L,
    val sid: String = "",
    val time: Long = 0L,
    val to: String = "",
    val v: Int = 0,
    val serverMsgId: Long = 0L//聊天室消息ID
): Serializable{

    // Only normal chat-room messages of the known formats are converted; everything else yields null.
    private fun convertMessageBody(): MsgBody?{
        try {
            // Gson errors inside any branch fall through to the catch below, so a malformed body
            // in a known format also yields null.
            when(chatType){
                ChatType.CHAT_TYPE_CHATROOM.type -> {
                    when(msgType){
                        0 -> {
                            when(format){
                                0 -> {
                                    // Text and image bodies are read into DTO classes and passed
                                    // through that DTO's convert. Voice, weak-hint and avatar
                                    // bodies are read straight into their storage types.
                                    return GsonProvider.getGson().fromJson(body, MsgBodyTextDTO::class.java).convert()
                                }
                                1 -> {
                                    return GsonProvider.getGson().fromJson(body, MsgBodyImageDTO::class.java).convert()
                                }
                                2 -> {
                                    return GsonProvider.getGson().fromJson(body, MsgBodyVoice::class.java)
                                }
                                7 -> {
                                    return GsonProvider.getGson().fromJson(body, MsgBodyWeakHint::class.java)
                                }
                                39 -> {
                                    return GsonProvider.getGson().fromJson(body, AvatarMsgItem::class.java)
                                }
                                else -> return null
                            }
                        }
                        else -> return null
                    }
                }
                else -> return null
            }
        }catch (e: Exception){
            // The exception is logged and then swallowed, so callers get the same null as for an
            // unsupported format.
            RoomChatLog.loge(Log.getStackTraceString(e), "convertMessageBody")
            return null
        }
    }

    fun convert(): MsgItem?{
        // A null body stops conversion here, so unhandled message kinds never produce a MsgItem.
        val body = convertMessageBody() ?: return null
        return MsgItem().apply {
            ackFlg = this@RoomChatMessageDao.ackFlg
            bubble = this@RoomChatMessageDao.bubble
            chatType = this@RoomChatMessageDao.chatType
            fromId = this@RoomChatMessageDao.from
            msgType = this@RoomChatMessageDao.msgType
            offline = this@RoomChatMessageDao.offline
            // Both sessionId and toId take the value of to, so the session key is the target id
            // itself.
            sessionId = this@RoomChatMessageDao.to.toString()
            sid = this@RoomChatMessageDao.sid
            time = this@RoomChatMessageDao.time
            toId = this@RoomChatMessageDao.to
            format = this@RoomChatMessageDao.format
            state = 1
            // The numeric id is stored as text, so the default 0L becomes "0".
            serverMsgId = this@RoomChatMessageDao.serverMsgId.toString()
            msgBody = body
        }
    }
}
