/*
 * Carries one received message as a Parcelable, with its version, call id, topic, cd, time,
 * command, client id, description and body string, and reuses instances through a static singly
 * linked pool. obtain pops the pool head or builds a new object; recycle clears every field and
 * pushes the object back while the pool holds fewer than 1000, with all pool changes locked on
 * sPoolSync. Pooled objects keep FLAG_IN_USE set so recycle skips them, and obtain clears the flag
 * on hand-out.
 */
package com.zalvotec.core.base.polaris.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class MqttRevParcelMessage implements Parcelable {

    private static final int MAX_POOL_SIZE = 1000;
    private static final Object sPoolSync = new Object();
    /**
     * Head of the pooled objects, linked through next; null when the pool is empty, while
     * sPoolSize counts the nodes.
     */
    private static MqttRevParcelMessage sPool;
    private static int sPoolSize;
    private static final String TAG = "MqttRevParcelMessage";
    public String ver;
    public String callId;
    public String topic;
    public String cd;
    public long time;
    public String cmd;
    public String clientId;
    public String desc;
    public String body;
    private Gson gson = new Gson();

    MqttRevParcelMessage next;
    int flags;

    public static MqttRevParcelMessage obtain() {
        synchronized (sPoolSync) {
            if (sPool != null) {
                MqttRevParcelMessage m = sPool;
                sPool = m.next;
                m.next = null;
                m.flags = 0; // clear in-use flag
                sPoolSize--;
                return m;
            }
        }
        return new MqttRevParcelMessage();
    }

    static final int FLAG_IN_USE = 1 << 0;

    /**
     * Reads in the same order writeToParcel writes; a change on one side alone shifts every later
     * field.
     */
    public MqttRevParcelMessage(Parcel in) {
        ver = in.readString();
        callId = in.readString();
        topic = in.readString();
        cd = in.readString();
        time = in.readLong();
        cmd = in.readString();
        clientId = in.readString();
        desc = in.readString();
        body = in.readString();
    }

    public MqttRevParcelMessage() {

    }

    public static final Creator<MqttRevParcelMessage> CREATOR = new Creator<MqttRevParcelMessage>() {
        @Override
        public MqttRevParcelMessage createFromParcel(Parcel in) {
            return new MqttRevParcelMessage(in);
        }

        @Override
        public MqttRevParcelMessage[] newArray(int size) {
            return new MqttRevParcelMessage[size];
        }
    };

    /**
     * Parses body with Gson into clazz; a null body gives null.
     */
    public <T> T getBody(Class<T> clazz) {
        T t = gson.fromJson(body, clazz);
        return t;
    }

    /**
     * Builds a JSON envelope of desc, cmd and body as a nested object, e.g. desc "a", cmd "b",
     * body {"x":1} gives {"desc":"a","cmd":"b","body":{"x":1}}; if body is not valid JSON the
     * error is printed and the envelope is returned without body.
     */
    public String getCocosMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("desc", desc);
            jsonObject.put("cmd", cmd);
            if (body != null) {
                jsonObject.put("body", new JSONObject(body));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public boolean isInUse() {
        return (flags & FLAG_IN_USE) == FLAG_IN_USE;
    }

    public void recycle() {
        if (isInUse()) {
            return;
        }
        recycleUnchecked();
    }

    /**
     * Skips the in-use check, so it must only be called on an object not already pooled, or the
     * object would be linked in twice. When the pool already holds 1000 objects the cleared object
     * is simply not kept.
     */
    public void recycleUnchecked() {
        // Mark the message as in use while it remains in the recycled object pool.
        // Clear out all other details.
        flags = FLAG_IN_USE;
        ver = null;
        callId = null;
        topic = null;
        cd = null;
        time = 0;
        cmd = null;
        clientId = null;
        desc = null;
        body = null;
        synchronized (sPoolSync) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "topic:" + topic + " cmd:" + cmd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ver);
        dest.writeString(callId);
        dest.writeString(topic);
        dest.writeString(cd);
        dest.writeLong(time);
        dest.writeString(cmd);
        dest.writeString(clientId);
        dest.writeString(desc);
        dest.writeString(body);
    }
}
