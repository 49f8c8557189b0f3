/*
 * A Parcelable request naming a topic to subscribe to or unsubscribe from, together with an
 * EngineParamsModel and a long uniqueId. It is parcelled in the order engine params, uniqueId,
 * topic. Equality and hashing use only the topic and the engine params, so two requests that
 * differ only in uniqueId count as the same entry in a set or map key.
 */
package com.zalvotec.core.openplatform.bridge.message.world.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalvotec.core.openplatform.bridge.message.EngineParamsModel;

import java.util.Objects;

@Keep
public class MqttWorldSubOrUnsubTopicModel implements Parcelable {
    public static final Creator<MqttWorldSubOrUnsubTopicModel> CREATOR = new Creator<MqttWorldSubOrUnsubTopicModel>() {
        public MqttWorldSubOrUnsubTopicModel createFromParcel(Parcel in) {
            return new MqttWorldSubOrUnsubTopicModel(in);
        }

        public MqttWorldSubOrUnsubTopicModel[] newArray(int size) {
            return new MqttWorldSubOrUnsubTopicModel[size];
        }
    };
    /**
     * This field is written with writeParcelable, which records the class name. For that reason it
     * is read with EngineParamsModel's class loader.
     */
    private EngineParamsModel engineParamsModel;
    private String topic;
    /**
     * This field is a long and is parcelled with writeLong/readLong. Equality and hashing ignore
     * it.
     */
    private long uniqueId;

    public int describeContents() {
        return 0;
    }

    public EngineParamsModel getEngineParamsModel() {
        return this.engineParamsModel;
    }

    public String getTopic() {
        return this.topic;
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Reads in the same order as writeToParcel. A null engineParamsModel is written as null and
     * comes back null.
     */
    public void readFromParcel(Parcel in) {
        this.engineParamsModel = (EngineParamsModel) in.readParcelable(EngineParamsModel.class.getClassLoader());
        this.uniqueId = in.readLong();
        this.topic = in.readString();
    }

    public void setEngineParamsModel(EngineParamsModel engineParamsModel) {
        this.engineParamsModel = engineParamsModel;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.engineParamsModel, flags);
        dest.writeLong(this.uniqueId);
        dest.writeString(this.topic);
    }

    /**
     * Hashes the same two fields that equals compares. This keeps equal objects with equal hashes,
     * and null fields hash without error.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.engineParamsModel, this.topic});
    }

    /**
     * Compares topics with TextUtils.equals, so two null topics match. Engine params are compared
     * with Objects.equals, so the result depends on EngineParamsModel's own equals. The getClass
     * check means a subclass instance never equals a base instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MqttWorldSubOrUnsubTopicModel mqttWorldSubOrUnsubTopicModel = (MqttWorldSubOrUnsubTopicModel) other;
        if (TextUtils.equals(this.topic, mqttWorldSubOrUnsubTopicModel.topic) && Objects.equals(this.engineParamsModel, mqttWorldSubOrUnsubTopicModel.engineParamsModel)) {
            return true;
        }
        return false;
    }

    public MqttWorldSubOrUnsubTopicModel() {
    }

    /**
     * Mirrors readFromParcel and must change together with it.
     */
    public MqttWorldSubOrUnsubTopicModel(Parcel in) {
        this.engineParamsModel = (EngineParamsModel) in.readParcelable(EngineParamsModel.class.getClassLoader());
        this.uniqueId = in.readLong();
        this.topic = in.readString();
    }
}
