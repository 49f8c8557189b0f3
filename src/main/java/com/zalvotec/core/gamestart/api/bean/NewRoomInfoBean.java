package com.zalvotec.core.gamestart.api.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import unnamed.Nullable2;
import unnamed.NonNull2;

@Keep
public final class NewRoomInfoBean implements Serializable {

    @FieldAnnotation
    @Nullable2
    public String topic;
    @FieldAnnotation
    @Nullable2
    public String message;
    @FieldAnnotation
    @Nullable2
    public String cmd;

    @NonNull2
    @Override
    public String toString() {
        // All three values are quoted, so an empty string prints as '' and a null prints as
        // 'null'.
        return "NewRoomInfoBean{" +
                "topic='" + topic + '\'' +
                ", message='" + message + '\'' +
                ", cmd='" + cmd + '\'' +
                '}';
    }

}
