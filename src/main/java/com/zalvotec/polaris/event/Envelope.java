/*
 * Carries an addressed message between processes as a Parcelable: an address, a post timestamp, an
 * int letter type, and object, method and parameter letters. Callers build it with either public
 * constructor. The receiving side rebuilds it through CREATOR, which uses the private no-arg
 * constructor and then readFromParcel. writeToParcel and readFromParcel must keep the same field
 * order, because Parcel stores values by position with no names.
 */
package com.zalvotec.polaris.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ObjectLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;

/**
 * 航线消息封装，类似于Android中的Message
 * */
public class Envelope implements Parcelable{

    /**
     * 航线的地址
     * */
    private String address;
    /**
     * 投递的时间戳
     * */
    private long postTimeStamp;
    /**
     * 传递的类型
     * */
    private int letterType;
    /**
     * 对象
     * */
    private ObjectLetter objectLetter;
    /**
     * 方法
     * */
    private MethodLetter methodLetter;
    /**
     * 参数
     * */
    private ParameterLetter[] parameterLetters;

    /**
     * Leaves methodLetter and parameterLetters null; writeParcelable and writeParcelableArray
     * accept null, so such an envelope still round-trips with those fields null.
     */
    public Envelope(String address, long postTimeStamp, int letterType,
                    ObjectLetter objectLetter) {
        this.address = address;
        this.postTimeStamp = postTimeStamp;
        this.letterType = letterType;
        this.objectLetter = objectLetter;
    }

    public Envelope(String address, long postTimeStamp, int letterType, ObjectLetter objectLetter, MethodLetter methodLetter, ParameterLetter[] parameterLetters) {
        this.address = address;
        this.postTimeStamp = postTimeStamp;
        this.letterType = letterType;
        this.objectLetter = objectLetter;
        this.methodLetter = methodLetter;
        this.parameterLetters = parameterLetters;
    }

    /**
     * Used by CREATOR, which fills every field from the parcel straight after construction.
     */
    private Envelope() {

    }

    /**
     * Rebuilds an envelope directly from a parcel, the same way CREATOR.createFromParcel does.
     */
    public Envelope(Parcel source) {
        readFromParcel(source);
    }

    public static final Creator<Envelope> CREATOR = new Creator<Envelope>() {
        @Override
        public Envelope createFromParcel(Parcel source) {
            Envelope e = new Envelope();
            e.readFromParcel(source);
            return e;
        }

        @Override
        public Envelope[] newArray(int size) {
            return new Envelope[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getLetterType() {
        return letterType;
    }

    public MethodLetter getMethodLetter() {
        return methodLetter;
    }

    public ObjectLetter getObjectLetter() {
        return objectLetter;
    }

    public ParameterLetter[] getParameterLetters() {
        return parameterLetters;
    }

    public long getPostTimeStamp() {
        return postTimeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: address, timestamp, type, object letter,
     * method letter, then the parameter array.
     */
    public void readFromParcel(Parcel source) {
        address = source.readString();
        postTimeStamp = source.readLong();
        letterType = source.readInt();

        // Parcel needs a class loader to load each letter class by the name written for it, and
        // this class's loader can see the app's letter types.
        ClassLoader classLoader = Envelope.class.getClassLoader();
        objectLetter = source.readParcelable(classLoader);
        methodLetter = source.readParcelable(classLoader);

        // readParcelableArray returns a plain Parcelable[], so each element is cast into a new
        // ParameterLetter[]. A null array written by writeToParcel reads back as null rather than
        // as an empty array.
        Parcelable[] parcelables = source.readParcelableArray(classLoader);

        if (parcelables != null) {
            int length = parcelables.length;
            parameterLetters = new ParameterLetter[length];
            for (int i = 0; i < length; i++) {
                parameterLetters[i] = (ParameterLetter) parcelables[i];
            }
        } else {
            parameterLetters = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeLong(postTimeStamp);
        dest.writeInt(letterType);
        dest.writeParcelable(objectLetter, flags);
        dest.writeParcelable(methodLetter, flags);
        dest.writeParcelableArray(parameterLetters, flags);
    }
}
