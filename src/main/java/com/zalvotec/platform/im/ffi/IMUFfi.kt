/*
 * Bridges the app's IM layer to a native core binding (InterfaceImFfi): each helper converts app
 * types such as ChatType, MessageState and SessionInfo to their Scim counterparts through
 * transform or transformV2, turns null strings into empty ones and forwards the call. The suspend
 * functions run in the caller's coroutine, while the @JvmStatic entry points for Java start a new
 * CoroutineScope on DispatcherProvider.io() per call and return at once, so launched calls give no
 * result and no ordering between one another. ScimException is caught and printed, and where an
 * OfflineSaveCallback is given, completed() follows success and error(message) follows failure.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimChatType
import com.zalvotec.feat.uniffi.im.ScimConfig
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimMessageState
import com.zalvotec.feat.uniffi.im.ScimSessionChangest
import com.zalvotec.feat.uniffi.im.SciMdbSaveMsg
import com.zalvotec.feat.uniffi.im.SciMdbSaveMsgWithSid
import com.zalvotec.platform.im.bean.CommandModel
import com.zalvotec.platform.im.bean.IMMessageSend
import com.zalvotec.platform.im.bean.SessionInfo
import com.zalvotec.platform.im.config.ChatType
import com.zalvotec.platform.im.config.MessageState
import com.zalvotec.platform.im.config.MqttVersion
import com.zalvotec.proto.FfiMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ImClientConfig
import unnamed.DispatcherProvider
import unnamed.OfflineSaveCallback
import java.io.File

/**
 * Holds only companion members, so every helper is called without an instance.
 */
class IMUFfi {
    companion object {
        suspend fun onlyInit(
            uid: String?,
            ticket: String?,
            deviceId: String?,
            appVer: String?,
            channelId: String?,
            deviceInfo: String?,
            version: MqttVersion,
        ) {
            // Unlike the initConfig entry point, onlyInit takes no appid, host or port and fills
            // the positions after deviceInfo with fixed constants; a null db dir from
            // ImClientConfig becomes an empty string, and the client type is the JAVA enum's
            // number.
            var scimConfig = ScimConfig(
                ImClientConfig.getInstance().getDbDir().orEmpty(),
                uid.orEmpty(),
                ticket.orEmpty(),
                FfiMessage.ALPCLXType.JAVA.number,
                deviceId.orEmpty(),
                appVer.orEmpty(),
                channelId.orEmpty(),
                deviceInfo.orEmpty(),
                true,
                "",
                "",
                0,
                version.version,
                null
            )
            try {
                InterfaceImFfi.initConfig(scimConfig)
            } catch (e: ScimException) {
                // The failure is only printed, so the suspend call returns normally and the caller
                // cannot tell that configuration failed.
                e.printStackTrace()

            }
        }
        suspend fun publish_msg_json(jsonMsg:String?){
            try {
                // A null message is still sent, as an empty string.
                InterfaceImFfi.publishMsgJson(jsonMsg.orEmpty())
            } catch (e: ScimException) {
                e.printStackTrace()
            }
        }
        suspend fun removeSession(sessionId: Long, chatType: ChatType, action:OfflineSaveCallback?) {
            try {
                val scimChatType: ScimChatType = chatType.transform()
                // changest is passed as null, so removal carries no change payload for the session.
                InterfaceImFfi.removeSession(ScimSessionChangest(sessionId = sessionId, chatType = scimChatType, changest = null))
                // Reached only when the core call did not throw, so a callback receives exactly
                // one of completed or error.
                action?.completed()
            } catch (e: ScimException) {
                e.printStackTrace()
                action?.error(e.message)

            }
        }
        @JvmStatic
        fun resend(chatType: ChatType, sid: String?) = CoroutineScope(DispatcherProvider.io()).launch {
            try {
                val scimChatType: ScimChatType = chatType.transform()
                InterfaceImFfi.resend(chatType = scimChatType , sid = sid.orEmpty())
            } catch (e: ScimException) {
                e.printStackTrace()
            }
        }
        /**
         * Stores a message without a sid; save_db_msg_with_sid below builds the same fields plus
         * sid.
         */
        suspend fun save_db_msg(chatType: ChatType,fromId: Long,toId:Long,format: Int,formatBody: String?,state: MessageState,bubble:Int,msgSource: String?,temporarilyValid:Int,action:OfflineSaveCallback?) {
            try {
                val scimChatType: ScimChatType = chatType.transform()
                val messageState: ScimMessageState = state.transform()

                // The bubble Int is passed unchanged and temporarilyValid is forwarded
                // as given; neither is range-checked here.
                val saveMsg = SciMdbSaveMsg(
                    chatType = scimChatType,
                    fromId = fromId,
                    toId = toId,
                    format = format,
                    formatBody = formatBody.orEmpty(),
                    state = messageState,
                    bubble = bubble,
                    msgSource =  msgSource.orEmpty(),
                    temporarilyValid = temporarilyValid
                )
                InterfaceImFfi.saveDbMsg(saveMsg)
                action?.completed()
            } catch (e: ScimException) {
                e.printStackTrace()
                action?.error(e.message)

            }
        }
        suspend fun save_db_msg_with_sid(chatType: ChatType,fromId: Long,toId:Long,format: Int,formatBody: String?,state: MessageState,bubble:Int,sid: String?,msgSource: String?,temporarilyValid:Int,action:OfflineSaveCallback?) {
            try {
                val scimChatType: ScimChatType = chatType.transform()
                val scimState: ScimMessageState = state.transform()
                // Same mapping as save_db_msg, with a null sid stored as an empty string.
                val saveMsg = SciMdbSaveMsgWithSid(
                    chatType = scimChatType,
                    fromId = fromId,
                    toId = toId,
                    format = format,
                    formatBody = formatBody.orEmpty(),
                    state = scimState,
                    bubble = bubble,
                    sid =  sid.orEmpty(),
                    msgSource =  msgSource.orEmpty(),
                    temporarilyValid = temporarilyValid,
                )
                InterfaceImFfi.saveDbMsgWithSid(saveMsg)
                action?.completed()
            } catch (e: ScimException) {
                e.printStackTrace()
                action?.error(e.message)

            }
        }
        suspend fun upsertSession(
            sessionInfo: SessionInfo,
            action: OfflineSaveCallback?,
        ) {
            // transformV2 runs outside the try, so an exception from the conversion propagates and
            // the callback is never told.
            val model = sessionInfo.transformV2()
            try {
                InterfaceImFfi.createSession(model)
                action?.completed()
            } catch (e: ScimException) {
                e.printStackTrace()
                action?.error(e.message)
            }
        }

        // Java entry points (ImManager): like InformationUFfi's writes, each call is started on
        // the IO dispatcher and returns at once.
        @JvmStatic
        fun configDb(uid: String?) {
            // Starts config_db on the IO dispatcher without waiting, so a call made right after
            // this one may run before the database is configured.
            CoroutineScope(DispatcherProvider.io()).launch { config_db(uid) }
        }

        // Same argument order as IMFfi.initConfig.
        @JvmStatic
        fun initConfig(version: MqttVersion, uid: String?, ticket: String?, deviceId: String?, appVer: String?,
                       channelId: String?, deviceInfo: String?, appid: String?, host: String?, port: Int) {
            CoroutineScope(DispatcherProvider.io()).launch {
                // The entry point takes version first while the top-level initConfig takes it
                // last; the values are reordered here, not passed through positionally.
                com.zalvotec.platform.im.ffi.initConfig(uid, ticket, deviceId, appVer, channelId, deviceInfo, appid, host, port, version)
            }
        }

        @JvmStatic
        fun destroy() {
            // Launched like the other writes, so destroy may run while sends launched just before
            // it are still pending.
            CoroutineScope(DispatcherProvider.io()).launch { com.zalvotec.platform.im.ffi.destroy() }
        }

        @JvmStatic
        fun sendMsg(message: IMMessageSend<*>) {
            // Each call makes its own unretained scope, so two sends launched back to back may run
            // in either order and cannot be cancelled from here.
            CoroutineScope(DispatcherProvider.io()).launch { com.zalvotec.platform.im.ffi.sendMsg(message) }
        }

        @JvmStatic
        fun sendMsgWithSid(message: IMMessageSend<*>, sid: String?) {
            CoroutineScope(DispatcherProvider.io()).launch { com.zalvotec.platform.im.ffi.sendMsgWithSid(message, sid) }
        }

        @JvmStatic
        fun sendCommand(command: CommandModel) {
            CoroutineScope(DispatcherProvider.io()).launch { com.zalvotec.platform.im.ffi.sendCommand(command) }
        }

        @JvmStatic
        fun sendActivesCmd(command: CommandModel) {
            CoroutineScope(DispatcherProvider.io()).launch { com.zalvotec.platform.im.ffi.sendActivesCmd(command) }
        }

        /**
         * Blocks until the core answers, like IMFfi.send_actives_cmd_sync; failures are printed.
         */
        @JvmStatic
        fun sendActivesCmdSync(command: CommandModel) {
            try {
                // Runs on the calling thread with no launch; a null source is sent as an empty
                // string and the chat type is converted first.
                InterfaceImFfi.sendActivesCmdSync(command.body, command.chatType.transform(), command.fromId, command.toId, command.source ?: "")
            } catch (e: ScimException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun publishMsgJson(msg: String?) {
            // Reuses publish_msg_json, so a failure is printed only and the Java caller gets no
            // signal.
            CoroutineScope(DispatcherProvider.io()).launch { publish_msg_json(msg) }
        }

        // IMMessageLoader.updateCreateTeamCardInfo: msgBody is the card's message body JSON.
        @JvmStatic
        fun updateCreateTeamCard(sid: String?, chatType: ChatType, msgBody: String?, action: OfflineSaveCallback?) {
            CoroutineScope(DispatcherProvider.io()).launch {
                // The callback is handed on to the top-level updateCreateTeamCard, which decides
                // when it is called.
                com.zalvotec.platform.im.ffi.updateCreateTeamCard(sid, chatType, msgBody, action)
            }
        }

        /**
         * The CA file IMFfi.initConfig sends, decoded with the cer key when one is set; null when
         * it cannot be read.
         */
        @JvmStatic
        fun loadCaContent(): ByteArray? {
            return try {
                // A missing or unreadable cer path throws here and ends in the catch below, giving
                // null.
                val bytes = File(ImClientConfig.getInstance().getCerPath()).readBytes()
                val key = ImClientConfig.getInstance().getCerKey()
                // A null or empty key returns the file bytes unchanged; any other key passes them
                // through IMFfi.decode.
                if (key.isNullOrEmpty()) bytes else IMFfi.decode(bytes, key)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
