/*
 * Holds three nullable strings, a topic, a message and a cmd, as one Serializable value. toString
 * quotes each one.
 */
package com.zalvotec.core.gamestart.api.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class NewRoomInfoBean implements Serializable {

    @FieldAnnotation
    @Nullable
    public String topic;
    @FieldAnnotation
    @Nullable
    public String message;
    @FieldAnnotation
    @Nullable
    public String cmd;

    @NonNull
    @Override
    public String toString() {
        return "NewRoomInfoBean{" +
                "topic='" + topic + '\'' +
                ", message='" + message + '\'' +
                ", cmd='" + cmd + '\'' +
                '}';
    }

}
