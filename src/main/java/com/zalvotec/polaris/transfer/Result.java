/*
 * Carries a code, a message and an optional payload between processes, tagged with a ResultType
 * that decides how the payload is marshalled. The constructors classify data through
 * checkResultDataType. writeToParcel writes the code, the message and the type's ordinal, and for
 * every type except UNKNOWN and NULL it then writes the payload class and the payload.
 * readFromParcel reverses that order, and CREATOR relies on it; code 1 means success.
 */
package com.zalvotec.polaris.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.protobuf.AbstractMessageLite;
import com.zalvotec.polaris.internal.PolarisException;

import unnamed.PolarisJsonUtils;
import unnamed.PolarisLogger;
import unnamed.NullChecks;

/**
 * 返回的结果信息
 *
 */
public class Result implements Parcelable {
    private int code;
    private String message;
    @Nullable
    private Class<?> clazz;
    @Nullable
    private Object data;
    private ResultType resultType = ResultType.UNKNOWN;

    public Result() {
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Result(int code, String message, Object data) throws PolarisException {
        this.code = code;
        this.message = message;
        checkResultDataType(data);
    }

    public Result(@Nullable Object data) throws PolarisException {
        checkResultDataType(data);
        // Code 1 is the value isSuccess tests for.
        code = 1;
        message = "success";
    }

    private void checkResultDataType(@Nullable Object data) throws PolarisException {
        // When NullChecks.isNull flags the data, type NULL is recorded and neither class nor
        // payload is kept, so nothing beyond the type is parceled.
        if (NullChecks.isNull(data)) {
            resultType = ResultType.NULL;
            clazz = null;
            this.data = null;
        } else {
            // Branch order matters because the first match wins: byte[] is itself Serializable, so
            // it is tested before the Serializable branch in order to travel as a raw byte array.
            clazz = data.getClass();
            if (data instanceof Parcelable) {
                resultType = ResultType.Parcel;
                this.data = data;
            } else if (data instanceof byte[]) {
                resultType = ResultType.STREAM;
                this.data = data;
            } else if (data instanceof java.io.Serializable) {
                resultType = ResultType.Serializable;
                this.data = data;
            } else if (data instanceof AbstractMessageLite) {
                resultType = ResultType.PB;
                this.data = data;
            } else {
                resultType = ResultType.JSON;
                // Anything else is stored as a JSON string while clazz keeps the original class,
                // so the receiver gets only the string back as data.
                this.data = PolarisJsonUtils.toJson3(data);
            }
        }
    }

    /**
     * Builds a successful NULL result directly, without calling checkResultDataType.
     */
    public static Result createNullResult() {
        Result result = new Result();
        result.code = 1;
        result.message = "success";
        result.resultType = ResultType.NULL;
        return result;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public ResultType getResultType() {
        return resultType;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", clazz=" + clazz +
                ", data=" + data +
                ", resultType=" + resultType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);

        if (resultType == ResultType.UNKNOWN || resultType == ResultType.NULL) {
            // The wire value is the ordinal, not the enum's type field, so reordering the
            // constants changes what readers decode.
            dest.writeInt(resultType.ordinal());
        } else {
            dest.writeInt(resultType.ordinal());
            dest.writeSerializable(clazz);
            if (resultType == ResultType.Parcel) {
                dest.writeParcelable((Parcelable) data, flags);
            } else if (resultType == ResultType.STREAM) {
                dest.writeByteArray(((byte[]) data));
            } else if (resultType == ResultType.Serializable) {
                dest.writeSerializable((java.io.Serializable) data);
            } else if (resultType == ResultType.PB) {
                // Protobuf messages travel as their serialized bytes; readFromParcel rebuilds them
                // through the class's static parseFrom(byte[]).
                dest.writeByteArray(((AbstractMessageLite) data).toByteArray());
            } else if (resultType == ResultType.JSON) {
                dest.writeString((String) data);
            } else {
                dest.writeInt(-1);
            }
        }
    }

    public void readFromParcel(Parcel in) {
        code = in.readInt();
        message = in.readString();
        int type = in.readInt();
        // values() is indexed by ordinal, so 6 maps to PB, and -1 maps to UNKNOWN.
        resultType = type == -1 ? ResultType.UNKNOWN : ResultType.values()[type];
        if (resultType == ResultType.UNKNOWN ||
                resultType == ResultType.NULL) {
            return;
        }
        clazz = (Class<?>) in.readSerializable();

        if (resultType == ResultType.Parcel) {
            data = in.readParcelable(getClass().getClassLoader());
        } else if (resultType == ResultType.STREAM) {
            data = in.createByteArray();
        } else if (resultType == ResultType.JSON) {
            data = in.readString();
        } else if (resultType == ResultType.PB) {
            byte[] bytes = in.createByteArray();
            try {
                // Reflection calls the static parseFrom(byte[]) of the recorded class. On any
                // exception the error is logged and data keeps its prior value, which is null for
                // a Result built by CREATOR.
                data = clazz.getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
            } catch (Exception e) {
                PolarisLogger.ErrorLogger.logError("failed to parse pb data of " + clazz + ": " + e);
            }
        } else if (resultType == ResultType.Serializable) {
            data = in.readSerializable();
            resultType = ResultType.Serializable;
        } else {
            PolarisLogger.ErrorLogger.logError(String.format("crossing process not support this %d type", type));
        }
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            // A blank Result is filled by readFromParcel, so its default UNKNOWN type is
            // overwritten by whatever the parcel carries.
            Result response = new Result();
            response.readFromParcel(in);
            return response;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public enum ResultType {
        /**
         * Each constructor argument equals its constant's ordinal; getType exposes these values,
         * but the parcel code uses ordinal().
         */
        UNKNOWN(0), NULL(1), JSON(2), STREAM(3), Parcel(4), Serializable(5), PB(6);

        private ResultType(int i) {
            type = i;
        }

        private int type;

        public int getType() {
            return type;
        }
    }
}
