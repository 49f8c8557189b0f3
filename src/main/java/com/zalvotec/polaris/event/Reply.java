/*
 * Parcelable result returned for an event: an int code where 1 means success, a message, an
 * optional key linking it to its event, and an optional result parameter letter. getResult turns
 * that letter back into an object, parsing JSON-marked data into the class that TypeResolver
 * resolves for it. Parcelling writes code, message, uniqueKey and result in that order, and
 * CREATOR rebuilds a reply through the private constructor.
 */
package com.zalvotec.polaris.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.internal.PolarisException;

import unnamed.PolarisJsonUtils;
import unnamed.TypeResolver;

public class Reply implements Parcelable{

    /**
     * 返回码
     * */
    private int code;

    /**
     * 关联事件唯一键
     * */
    private String uniqueKey;

    /**
     * 返回消息
     * */
    private String message;

    /**
     * 返回结果
     * */
    private ParameterLetter mResult;

    /**
     * 委托解析
     * */
    private static final TypeResolver TYPE_CENTER = TypeResolver.getInstance();

    private Reply() {

    }

    /**
     * Leaves uniqueKey null, which writeString carries across as null.
     */
    public Reply(int code, String message) {
        this.code = code;
        this.message = message;
        mResult = null;
    }

    public Reply(int code, String message, String uniqueKey) {
        this.code = code;
        this.message = message;
        mResult = null;
        this.uniqueKey = uniqueKey;
    }

    /**
     * Sets code to 1, so isSuccess reports true for any reply built with a result.
     */
    public Reply(ParameterLetter result, String message) {
        this.mResult = result;
        this.code = 1;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads mResult directly, so it needs a reply that carries a result letter. For a JSON letter,
     * the data is taken as a String and parsed into the resolved class; any other letter returns
     * its data unchanged.
     */
    public Object getResult() throws PolarisException {
        if (mResult.isJson()) {
            // 是json类型要解析
            Class clazz = TypeResolver.getInstance().resolveClass(mResult);
            String s = (String) mResult.getData();
            return PolarisJsonUtils.fromJson2(s, clazz);
        } else {
            return mResult.getData();
        }
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public void readFromParcel(Parcel source) {
        code = source.readInt();
        message = source.readString();
        uniqueKey = source.readString();
        // Uses this class's loader so Parcel can load the result letter's class by name; a null
        // result written by writeToParcel reads back as null.
        mResult = source.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(uniqueKey);
        dest.writeParcelable(mResult, flags);
    }

    public static final Creator<Reply> CREATOR = new Creator<Reply>() {
        @Override
        public Reply createFromParcel(Parcel source) {
            Reply tmp = new Reply();
            tmp.readFromParcel(source);
            return tmp;
        }

        @Override
        public Reply[] newArray(int size) {
            return new Reply[size];
        }
    };
}
