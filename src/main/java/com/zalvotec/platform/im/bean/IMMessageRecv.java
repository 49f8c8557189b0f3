/*
 * Converts incoming chat messages between two wire models and one in-app object whose concrete
 * subclass depends on the message format. The two wire models are the protobuf IMPBReceiveMsg and
 * the ScimReceiveMsg record. The static transform methods have Gson create an empty instance of
 * the type FormatType gives, keep the raw body, format and parse it into formatBody, then copy the
 * header fields and map each wire enum to its config enum. The instance methods go the other way,
 * re-serializing formatBody with the shared Gson and filling defaults for null enums and strings.
 */
package com.zalvotec.platform.im.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.zalvotec.feat.uniffi.im.ScimBusinessType;
import com.zalvotec.feat.uniffi.im.ScimMessageDirection;
import com.zalvotec.feat.uniffi.im.ScimMessageState;
import com.zalvotec.feat.uniffi.im.ScimMsgType;
import com.zalvotec.feat.uniffi.im.ScimReceiveMsg;
import com.zalvotec.platform.im.config.BusinessType;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.FormatType;
import com.zalvotec.platform.im.config.MessageDirection;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.config.MsgType;
import com.zalvotec.platform.im.ffi.LogFfi;
import com.zalvotec.proto.im.IMPBMessageState;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;

import unnamed.MessageFormatter;

/**
 * The static factories work on the raw type, so which MsgBody class formatBody holds is decided at
 * run time by FormatType.getClassType, not by T.
 */
@Keep
public class IMMessageRecv<T extends MsgBody> {
    public ChatType chatType;
    public FormatType formatType;
    public long fromId;
    public long toId;
    /**
     * Stays null when a Scim message has an empty body; both outgoing conversions serialize this
     * object, not originBody.
     */
    public T formatBody;
    public long time;
    public long sessionId;
    public String sid;
    public int bubble;
    public BusinessType bizType;
    public MsgType msgType;
    public int ackFlg;
    public long servcerMsgId;
    public boolean offline;
    public int offlineSize = 0;// 离线消息数量

    public MessageState state;

    /**
     * Body text as received, before MessageFormatter runs; neither outgoing conversion reads it.
     */
    public String originBody;
    public MessageDirection direction;

    public boolean isRecall;//是否是撤销的消息

    public String msgSource;
    public String ext;//消息格式化扩展字段
    /**
     * Only the Scim conversions fill and write this; the protobuf ones leave it at 0 and drop it.
     */
    public int temporarilyValid;//消息临时有效期

    public boolean isAllowWithdraw;//是否允许撤回



    /**
     * One Gson instance shared by every conversion in this class; it keeps no per-call state.
     */
    static Gson gson = new Gson();



    /**
     * Returns null for a null message or when any step throws, such as the cast at creation or a
     * JSON parse error, so callers must check for null.
     */
    static public IMMessageRecv<?> transform(IMPBReceiveMsg msg) {
        if (msg == null) return null;

        try {

            // 按消息格式创建对应类型的消息对象
            FormatType formatType = FormatType.getValue(msg.getFormat());
            // Parsing the empty object "{}" makes Gson create a fresh instance of the format's
            // class with default field values, so the object is already the right subclass before
            // any field is set.
            IMMessageRecv imMessageRecv = (IMMessageRecv) gson.fromJson("{}", formatType.getType());
            String formatMsg = msg.getFormatBody();
            String formattedMsg = null;
            imMessageRecv.originBody = msg.getFormatBody();

            // Unlike the Scim overload there is no empty check here, so an empty body still goes
            // through the formatter and parser.
            formattedMsg = MessageFormatter.formatMessage(formatMsg, formatType);

            // Unsupported formats ignore the formatted text and get an empty instance of their
            // body class, so formatBody is still non-null for them.
            if(formatType == FormatType.FORMAT_UNSUPPORT) {
                imMessageRecv.formatBody = (MsgBody) gson.fromJson("{}", formatType.getClassType());
            }else {
                imMessageRecv.formatBody = (MsgBody) gson.fromJson(formattedMsg, formatType.getClassType());
            }

            // Protobuf enums throw from getNumber on UNRECOGNIZED, so an unknown chat, business,
            // message or direction value ends in the catch and a null result.
            imMessageRecv.chatType = ChatType.getType(msg.getChatType().getNumber());
            imMessageRecv.fromId = msg.getFromId();
            imMessageRecv.toId = msg.getToId();
            imMessageRecv.time = msg.getTime();
            imMessageRecv.formatType = FormatType.getValue(msg.getFormat());
            imMessageRecv.sessionId = msg.getSessionId();
            imMessageRecv.sid = msg.getSid();
            imMessageRecv.bubble = msg.getBubble();
            imMessageRecv.bizType = BusinessType.getType(msg.getBizType().getNumber());
            imMessageRecv.msgType = MsgType.getType(msg.getMsgType().getNumber());
            imMessageRecv.ackFlg = msg.getAckFlg();
            imMessageRecv.servcerMsgId = msg.getServcerMsgId();
            imMessageRecv.offline = msg.getOffline();
            // State alone is guarded: an unknown wire value becomes MESSAGE_STATE_DENIED instead
            // of failing the whole conversion.
            imMessageRecv.state = msg.getState() == IMPBMessageState.UNRECOGNIZED ? MessageState.MESSAGE_STATE_DENIED :MessageState.getType(msg.getState().getNumber());
            imMessageRecv.direction = MessageDirection.getType(msg.getDirection().getNumber());
            imMessageRecv.isRecall = msg.getIsRecall();
            imMessageRecv.msgSource = msg.getMsgSource();
            imMessageRecv.ext = msg.getExt();
            imMessageRecv.isAllowWithdraw = msg.getIsAllowWithdraw();

            return imMessageRecv;
        } catch (Exception e) {
            e.printStackTrace();

            // Logs the full stack trace under the transform_msg tag, then falls through to return
            // null.
            LogFfi.logger("transform_msg",Log.getStackTraceString(e));
        }

        return null;
    }


    /**
     * Same flow as the protobuf overload, but enums map through each config enum's transform
     * method and temporarilyValid is copied too.
     */
    static public IMMessageRecv<?> transform(ScimReceiveMsg msg) {
        if (msg == null) return null;

        try {

            // 按消息格式创建对应类型的消息对象
            FormatType formatType = FormatType.getValue(msg.getFormat());
            IMMessageRecv imMessageRecv = (IMMessageRecv) gson.fromJson("{}", formatType.getType());
            String formatMsg = msg.getFormatBody();
            String formattedMsg = null;
            imMessageRecv.originBody = msg.getFormatBody();
            // A null or empty body skips formatting and parsing, leaving formatBody null while
            // originBody keeps the empty value.
            if (!TextUtils.isEmpty(formatMsg)){

                formattedMsg = MessageFormatter.formatMessage(formatMsg, formatType);

                if(formatType == FormatType.FORMAT_UNSUPPORT) {
                    imMessageRecv.formatBody = (MsgBody) gson.fromJson("{}", formatType.getClassType());
                }else {
                    imMessageRecv.formatBody = (MsgBody) gson.fromJson(formattedMsg, formatType.getClassType());
                }
            }

            imMessageRecv.chatType = ChatType.transform(msg.getChatType());
            imMessageRecv.fromId = msg.getFromId();
            imMessageRecv.toId = msg.getToId();
            imMessageRecv.time = msg.getTime();
            imMessageRecv.formatType = FormatType.getValue(msg.getFormat());
            imMessageRecv.sessionId = msg.getSessionId();
            imMessageRecv.sid = msg.getSid();
            imMessageRecv.bubble = msg.getBubble();
            imMessageRecv.bizType = BusinessType.transform(msg.getBizType());
            imMessageRecv.msgType = MsgType.transform(msg.getMsgType());
            imMessageRecv.ackFlg = msg.getAckFlg();
            imMessageRecv.servcerMsgId = msg.getServcerMsgId();
            imMessageRecv.offline = msg.getOffline();
            imMessageRecv.state = MessageState.transform(msg.getState());
            imMessageRecv.direction = MessageDirection.transform(msg.getDirection());
            imMessageRecv.isRecall = msg.isRecall();
            imMessageRecv.msgSource = msg.getMsgSource();
            imMessageRecv.ext = msg.getExt();
            imMessageRecv.isAllowWithdraw = msg.isAllowWithdraw();
            imMessageRecv.temporarilyValid = msg.getTemporarilyValid();

            return imMessageRecv;
        } catch (Exception e) {
            e.printStackTrace();

            // Logs the exception message with sid, format and raw body instead of a stack trace,
            // so the log shows which payload failed.
            LogFfi.logger("transform_msg",String.format("im 数据解析异常：%s, sid: %s , format: %s, body: %s",e.getMessage(), msg.getSid(), msg.getFormat(), msg.getFormatBody()));
        }

        return null;
    }


    /**
     * chatType and formatType are dereferenced unchecked, so both must be set. Null bizType,
     * msgType, state and direction fall back to BUSINESS_NONE, MSG_CHAT, MESSAGE_STATE_SUCCESS and
     * DIRECTION_NONE. A null msgSource becomes "{}" and a null ext becomes an empty string. A null
     * formatBody goes out as the text null.
     */
    public IMPBReceiveMsg transform(){
        return IMPBReceiveMsg.newBuilder()
                .setChatTypeValue(chatType.getType())
                .setFromId(fromId)
                .setToId(toId)
                .setFormatBody(gson.toJson(formatBody))
                .setTime(time)
                .setFormat(formatType.getValue())
                .setSessionId(sessionId)
                .setSid(sid)
                .setBubble(bubble)
                .setBizTypeValue((bizType != null ? bizType : BusinessType.BUSINESS_NONE).getType())
                .setMsgTypeValue((msgType != null ? msgType : MsgType.MSG_CHAT).getType())
                .setAckFlg(ackFlg)
                .setServcerMsgId(servcerMsgId)
                .setOffline(offline)
                .setStateValue((state != null ? state : MessageState.MESSAGE_STATE_SUCCESS).getType())
                .setDirectionValue((direction != null ? direction : MessageDirection.DIRECTION_NONE).getType())
                .setIsRecall(isRecall)
                .setMsgSource(msgSource != null ? msgSource : "{}")
                .setExt(ext != null ? ext : "")
                .setIsAllowWithdraw(isAllowWithdraw)
                .build();
    }

    @Override
    public String toString() {
        // Leaves out originBody, msgSource, ext and offlineSize.
        return "IMMessageRecv{" +
                "chatType=" + chatType +
                ", formatType=" + formatType +
                ", formId=" + fromId +
                ", toId=" + toId +
                ", formatBody=" + formatBody +
                ", time=" + time +
                ", sessionId=" + sessionId +
                ", sid='" + sid + '\'' +
                ", bubble=" + bubble +
                ", bizType=" + bizType +
                ", msgType=" + msgType +
                ", ackFlg=" + ackFlg +
                ", servcerMsgId=" + servcerMsgId +
                ", offline=" + offline +
                ", state=" + state +
                ", direction=" + direction +
                ", isRecall=" + isRecall +
                ", isAllowWithdraw=" + isAllowWithdraw +
                ", temporarilyValid=" + temporarilyValid +
                '}';
    }



    //转成新版本对象
    public ScimReceiveMsg transformV2(){
         // Same defaults as transform() except that a null msgSource becomes an empty string here,
         // not "{}"; chatType and formatType must again be set, and arguments follow the
         // constructor order noted beside each.
         return new ScimReceiveMsg(
              this.fromId, //from_id: Long,
                this.toId, //to_id: Long,
                this.time, //time: Long,
                this.formatType.getValue(), //format: Int,
                this.sessionId, //session_id: Long,
                this.sid, //sid: String,
                this.bubble, //bubble: Int,
                this.chatType.transform(), //chat_type: ScimChatType,
                this.bizType == null ? ScimBusinessType.BUSSINESS_NONE : this.bizType.transform(), //biz_type: ScimBusinessType,
                this.msgType == null ? ScimMsgType.MSG_CHAT : this.msgType.transform(), //msg_type: ScimMsgType,
                this.ackFlg, //ack_flg: Int,
                this.servcerMsgId, //servcer_msg_id: Long,
                this.offline, //offline: Boolean,
                this.state == null ? ScimMessageState.MESSAGE_STATE_SUCCESS : this.state.transform(), //state: ScimMessageState,
                direction == null ? ScimMessageDirection.DIRECTION_NONE : this.direction.transform(),//direction: ScimMessageDirection,
                this.isRecall,//recall: Boolean,
                gson.toJson(this.formatBody),//format_body: String,
                this.msgSource == null ? "" : this.msgSource,//msg_source: String,
                this.ext == null ? "" : this.ext,//ext: String,
                this.isAllowWithdraw,//allow_withdraw: Boolean,
                this.temporarilyValid//temporarily_valid: Int
        );
    }
}
