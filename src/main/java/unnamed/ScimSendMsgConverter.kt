package unnamed

import com.zalvotec.feat.uniffi.im.ScimSendMsg
import com.zalvotec.platform.im.bean.IMMessageSend

/**
 * IMMessageSend -> the UniFFI send record, with the fields IMFfi.sendMsg puts into IMPBSendMsg;
 * messageValidType is the message's temporary validity.
 */
object ScimSendMsgConverter {
    @JvmStatic
    fun convert(message: IMMessageSend<*>): ScimSendMsg = ScimSendMsg(
        chatType = message.chatType.transform(),
        fromId = message.formId,
        toId = message.toId,
        format = message.formatType,
        formatBody = SummaryEncoder.encode(message.formatBody),
        bubble = message.bubble,
        msgSource = message.msgSource ?: "",
        temporarilyValid = message.messageValidType
    )
}
