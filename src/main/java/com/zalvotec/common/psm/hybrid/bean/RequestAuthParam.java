/*
 * Parcelable request carrying an app key and an array of Auth entries, each a pair of ints, so it
 * can be passed through an Android Parcel. Reading must follow the writing order: the string
 * first, then the typed array, whose elements are each written as authId followed by authVal. The
 * Parcel constructor and readFromParcel both read in that order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.zalvotec.common.psm.hybrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RequestAuthParam implements Parcelable {

    private String appKey;
    private Auth[] auths;

    public RequestAuthParam() {
    }

    public RequestAuthParam(Parcel in) {
        appKey = in.readString();
        // createTypedArray rebuilds each element with Auth.CREATOR. A null array written by
        // writeTypedArray comes back as null, not as an empty array.
        auths = in.createTypedArray(Auth.CREATOR);
    }

    public static final Creator<RequestAuthParam> CREATOR = new Creator<RequestAuthParam>() {
        @Override
        public RequestAuthParam createFromParcel(Parcel in) {
            return new RequestAuthParam(in);
        }

        @Override
        public RequestAuthParam[] newArray(int size) {
            return new RequestAuthParam[size];
        }
    };

    public String getAppKey() {
        return appKey;
    }

    public Auth[] getAuths() {
        return auths;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Refills an existing instance in place. It uses the same read order as the Parcel
     * constructor, so a change to writeToParcel must be mirrored in both.
     */
    public void readFromParcel(Parcel in) {
        appKey = in.readString();
        auths = in.createTypedArray(Auth.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        // flags are passed on to each element's writeToParcel.
        dest.writeTypedArray(auths, flags);
    }

    @Keep
    public static class Auth implements Parcelable {

        private int authId;
        private int authVal;

        public Auth() {
        }

        public Auth(Parcel in) {
            // Reads authId before authVal, matching the order in writeToParcel.
            authId = in.readInt();
            authVal = in.readInt();
        }

        public static final Creator<Auth> CREATOR = new Creator<Auth>() {
            @Override
            public Auth createFromParcel(Parcel in) {
                return new Auth(in);
            }

            @Override
            public Auth[] newArray(int size) {
                return new Auth[size];
            }
        };

        public int getAuthId() {
            return authId;
        }

        public int getAuthVal() {
            return authVal;
        }

        @Override
        public String toString() {
            return "Auth{" +
                    "authId=" + authId +
                    ", authVal=" + authVal +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills this Auth in place in the same order as its Parcel constructor.
         */
        public void readFromParcel(Parcel in) {
            authId = in.readInt();
            authVal = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(authId);
            dest.writeInt(authVal);
        }
    }
}
