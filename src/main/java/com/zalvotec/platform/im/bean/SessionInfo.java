/*
 * Holds one chat session's list state and converts it to and from the protobuf IMSessionModel and
 * the ScimSessionModel record. The two static transform methods copy the wire fields. They return
 * null on null input or on any exception and log the stack trace under transform_session. The two
 * instance methods rebuild the wire objects, replacing a null chat type, summary, draft or state
 * with defaults. temporarilyValid travels only through the Scim pair.
 */
package com.zalvotec.platform.im.bean;

import android.util.Log;

import androidx.annotation.Keep;

import com.zalvotec.feat.uniffi.im.ScimChatType;
import com.zalvotec.feat.uniffi.im.ScimSessionModel;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.ffi.LogFfi;
import com.zalvotec.proto.im.IMPBMessageState;
import com.zalvotec.proto.im.IMSessionModel;

/**
 * 会话bean
 */

@Keep
public class SessionInfo {
    public ChatType chatType;
    public boolean hasAt;
    public boolean hasRedDot;
    public long lastWatchTime;

    public long lastMessageTime;//最后一条消息的时间

    public long sessionId;
    public long time;
    public MessageState state;//session的最新状态
    public String draft;//保存的草稿
    public boolean notify;
    public boolean top;
    public String summary;

    public int unreadCount;
    public int temporarilyValid;//消息临时有效期

    static public SessionInfo transform(IMSessionModel sessionModel) {
        if (sessionModel == null) return null;

        try {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.sessionId = sessionModel.getSessionId();
            // getNumber throws for an UNRECOGNIZED chat type, which lands in the catch and makes
            // the method return null.
            sessionInfo.chatType = ChatType.getType(sessionModel.getChatType().getNumber());
            sessionInfo.top = sessionModel.getTop();
            sessionInfo.notify = sessionModel.getNotify();
            sessionInfo.hasAt = sessionModel.getHasAt();
            sessionInfo.unreadCount = sessionModel.getUnreadCount();
            sessionInfo.hasRedDot = sessionModel.getHasRedDot();
            sessionInfo.summary = sessionModel.getSummary();
            sessionInfo.time = sessionModel.getTime();
            sessionInfo.draft = sessionModel.getDraft();
            // An unknown state becomes MESSAGE_STATE_SUCCESS here, while IMMessageRecv maps the
            // same case to MESSAGE_STATE_DENIED.
            sessionInfo.state = sessionModel.getState() == IMPBMessageState.UNRECOGNIZED ?
                    MessageState.MESSAGE_STATE_SUCCESS :
                    MessageState.getType(sessionModel.getState().getNumber());
            sessionInfo.lastWatchTime = sessionModel.getLastWatchTime();
            sessionInfo.lastMessageTime = sessionModel.getLastMessageTime();

            return sessionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            LogFfi.logger("transform_session", Log.getStackTraceString(e));
        }

        return null;
    }



    /**
     * Also copies temporarilyValid, which the protobuf overload leaves at 0.
     */
    static public SessionInfo transform(ScimSessionModel sessionModel) {
        if (sessionModel == null) return null;

        try {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.sessionId = sessionModel.getSessionId();
            sessionInfo.chatType = ChatType.transform(sessionModel.getChatType());
            sessionInfo.top = sessionModel.getTop();
            sessionInfo.notify = sessionModel.getNotify();
            sessionInfo.hasAt = sessionModel.getHasAt();
            sessionInfo.unreadCount = sessionModel.getUnreadCount();
            sessionInfo.hasRedDot = sessionModel.getHasRedDot();
            sessionInfo.summary = sessionModel.getSummary();
            sessionInfo.time = sessionModel.getTime();
            sessionInfo.draft = sessionModel.getDraft();
            // The Scim model carries state as a plain int, so it goes through MessageState.getType
            // directly rather than an enum transform.
            sessionInfo.state = MessageState.getType(sessionModel.getState());
            sessionInfo.lastWatchTime = sessionModel.getLastWatchTime();
            sessionInfo.lastMessageTime = sessionModel.getLastMessageTime();
            sessionInfo.temporarilyValid = sessionModel.getTemporarilyValid();

            return sessionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            LogFfi.logger("transform_session", Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * A null chatType is sent as 0 and a null state as 1, while a null summary or draft is sent as
     * an empty string; temporarilyValid is not written. Example: a new SessionInfo with no fields
     * set yields chat type 0, state 1, empty summary and draft, and zero or false for every count,
     * flag and time.
     */
    public IMSessionModel transform(){
        return IMSessionModel.newBuilder()
                .setSessionId(sessionId)
                .setChatTypeValue(chatType == null ? 0 : chatType.getType())
                .setTop(top)
                .setNotify(notify)
                .setHasAt(hasAt)
                .setUnreadCount(unreadCount)
                .setHasRedDot(hasRedDot)
                .setSummary(summary != null ? summary : "")
                .setTime(time)
                .setDraft(draft != null ? draft :"")
                .setStateValue(state == null ? 1 : state.getType())
                .setLastWatchTime(lastWatchTime)
                .setLastMessageTime(lastMessageTime)
                .build();
    }

    @Override
    public String toString() {
        // Labelled SessionBean and leaves out lastMessageTime.
        return "SessionBean{" +
                "sessionId=" + sessionId +
                ", chatType=" + chatType +
                ", top=" + top +
                ", notify=" + notify +
                ", hasAt=" + hasAt +
                ", unreadCount=" + unreadCount +
                ", hasRedDot=" + hasRedDot +
                ", summary='" + summary + '\'' +
                ", time=" + time +
                ", draft='" + draft + '\'' +
                ", state=" + state +
                ", lastWatchTime=" + lastWatchTime +
                ", temporarilyValid=" + temporarilyValid +
                '}';
    }


    //转成新版本对象
    public ScimSessionModel transformV2(){
        // Same defaults as transform(), except that a null chatType maps to
        // ScimChatType.CHAT_TYPE_NONE instead of 0 and temporarilyValid is included; arguments
        // follow the constructor order noted beside each.
        return new ScimSessionModel(
                this.sessionId,//session_id: Long,
                this.chatType == null ?  ScimChatType.CHAT_TYPE_NONE :this.chatType.transform(),//chat_type: ScimChatType,
                this.top,//top: Boolean,
                this.notify, //notify: Boolean,
                this.hasAt, //has_at: Boolean,
                this.unreadCount, //unread_count: Int,
                this.hasRedDot, //has_read_dot: Boolean,
                this.summary == null ? "" : this.summary,//summary: String,
                this.time,//time: Long,
                this.draft == null ? "" : this.draft,//draft: String,
                this.state == null ? 1 : this.state.getType(), //state: Int,
                this.lastWatchTime,//last_watch_time: Long,
                this.lastMessageTime,//last_messsage_time: Long,
                this.temporarilyValid//temporarily_valid: Int
        );
    }
}
