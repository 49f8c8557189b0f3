/*
 * A Parcelable request naming a user id and a group id, for asking about one member of a group.
 * Both values are strings, written uid first and then groupId. The constructor and readFromParcel
 * read them back in that order, and toString renders both for logging.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatFetchGroupMemberInfoModule implements Parcelable {

    private String uid;
    private String groupId;

    public static final Creator<MqttChatFetchGroupMemberInfoModule> CREATOR = new Creator<MqttChatFetchGroupMemberInfoModule>() {
        @Override
        public MqttChatFetchGroupMemberInfoModule createFromParcel(Parcel in) {
            return new MqttChatFetchGroupMemberInfoModule(in);
        }

        @Override
        public MqttChatFetchGroupMemberInfoModule[] newArray(int size) {
            return new MqttChatFetchGroupMemberInfoModule[size];
        }
    };

    public MqttChatFetchGroupMemberInfoModule() {
    }

    /**
     * Mirrors writeToParcel: uid is read first, then groupId.
     */
    public MqttChatFetchGroupMemberInfoModule(Parcel in) {
        uid = in.readString();
        groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(groupId);
    }

    /**
     * Same order as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        uid = in.readString();
        groupId = in.readString();
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUid() {
        return uid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Example: uid "u1" and groupId "g1" give MqttChatFetchGroupMemberInfo{uid='u1',
        // groupId='g1'}, and a null field prints as 'null'.
        return "MqttChatFetchGroupMemberInfo{" +
                "uid='" + uid + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
