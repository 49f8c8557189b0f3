/*
 * Holds a chat draft: the session it belongs to, the chat type as a string, and the draft text, as
 * a Parcelable for passing between components. The no-arg constructor leaves every field null
 * until the setters fill it. writeToParcel and both readers agree on the order session id, chat
 * type, draft.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatDraftModel implements Parcelable {
    private String sessionId;
    private String chatType;
    private String draft;

    public static final Creator<MqttChatDraftModel> CREATOR = new Creator<MqttChatDraftModel>() {
        @Override
        public MqttChatDraftModel createFromParcel(Parcel in) {
            return new MqttChatDraftModel(in);
        }

        @Override
        public MqttChatDraftModel[] newArray(int size) {
            return new MqttChatDraftModel[size];
        }
    };

    public MqttChatDraftModel(){

    }

    /**
     * Reads fields in the order writeToParcel wrote them; since all three are strings, swapping
     * two readString calls would not fail but would put the draft text into the wrong field.
     */
    public MqttChatDraftModel(Parcel in) {
        sessionId = in.readString();
        chatType = in.readString();
        draft = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(chatType);
        dest.writeString(draft);
    }

    public String getChatType() {
        return chatType;
    }

    public String getDraft() {
        return draft;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Uses the same read order as the Parcel constructor, but fills this instance in place.
     */
    public void readFromParcel(Parcel in){
        sessionId = in.readString();
        chatType = in.readString();
        draft = in.readString();
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
