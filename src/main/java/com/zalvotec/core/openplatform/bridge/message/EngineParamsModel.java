/*
 * Carries an engine type, module name and event name as one Parcelable value, so it can be put in
 * a Bundle or sent across a process boundary. writeToParcel writes the three strings in a fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order, so
 * a change to one must be made in the other two. Equality and hashing use only engine type and
 * module name, so two instances that differ only in event name count as equal.
 */
package com.zalvotec.core.openplatform.bridge.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class EngineParamsModel implements Parcelable {

    private String engineType;
    private String moduleName;
    private String eventName;

    /**
     * Android's Parcelable mechanism finds CREATOR by name to rebuild instances; it hands the
     * parcel to the Parcel constructor.
     */
    public static final Creator<EngineParamsModel> CREATOR = new Creator<EngineParamsModel>() {
        @Override
        public EngineParamsModel createFromParcel(Parcel in) {
            return new EngineParamsModel(in);
        }

        @Override
        public EngineParamsModel[] newArray(int size) {
            return new EngineParamsModel[size];
        }
    };

    public EngineParamsModel(String engineType, String moduleName, String eventName) {
        this.engineType = engineType;
        this.moduleName = moduleName;
        this.eventName = eventName;
    }

    public EngineParamsModel(Parcel in) {
        engineType = in.readString();
        moduleName = in.readString();
        eventName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(engineType);
        dest.writeString(moduleName);
        dest.writeString(eventName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EngineParamsModel that = (EngineParamsModel) o;
        // eventName is left out here and in hashCode alike, which keeps the two consistent: equal
        // objects always produce the same hash.
        return Objects.equals(engineType, that.engineType) &&
                Objects.equals(moduleName, that.moduleName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(engineType, moduleName);
    }

    public String getEngineType() {
        return engineType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Refills this existing instance rather than making a new one, reading in writeToParcel's
     * order; the parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        engineType = in.readString();
        moduleName = in.readString();
        eventName = in.readString();
    }
}
