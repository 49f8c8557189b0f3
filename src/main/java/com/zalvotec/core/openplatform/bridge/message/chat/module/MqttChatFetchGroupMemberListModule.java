/*
 * A Parcelable request that carries only a group id, written and read as a single string. A null
 * group id comes back as null after a round trip, because Parcel's string methods accept and
 * return null. toString wraps the id for logging.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatFetchGroupMemberListModule implements Parcelable {

    private String groupId;

    public static final Creator<MqttChatFetchGroupMemberListModule> CREATOR = new Creator<MqttChatFetchGroupMemberListModule>() {
        @Override
        public MqttChatFetchGroupMemberListModule createFromParcel(Parcel in) {
            return new MqttChatFetchGroupMemberListModule(in);
        }

        @Override
        public MqttChatFetchGroupMemberListModule[] newArray(int size) {
            return new MqttChatFetchGroupMemberListModule[size];
        }
    };

    public MqttChatFetchGroupMemberListModule() {
    }

    /**
     * Reads the one string that writeToParcel wrote.
     */
    public MqttChatFetchGroupMemberListModule(Parcel in) {
        groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
    }

    public void readFromParcel(Parcel in) {
        groupId = in.readString();
    }

    @Override
    public String toString() {
        // Example: groupId "g1" yields MqttChatFetchGroupMemberListModule{groupId='g1'}.
        return "MqttChatFetchGroupMemberListModule{" +
                "groupId='" + groupId + '\'' +
                '}';
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
