/*
 * Bundles an app token, a proof string, two string arrays and two nested Parcelable objects so
 * they can pass through a Parcel. writeToParcel emits them in a fixed order (appToken, proof,
 * pathList, functionList, functionSubList, sdkHost), and both the Parcel constructor used by
 * CREATOR and readFromParcel consume them in that same order. Any of them may be null: null
 * strings and arrays come back as null, and a null nested object is read back as null.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Keep
final public class OpenPlatformCheckAppInfo implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    @Nullable
    public String appToken;

    @FieldAnnotation
    @Nullable
    public OpenPlatFormSdkHost sdkHost;

    @FieldAnnotation
    @Nullable
    public OpenPlatformSubFuncList functionSubList;

    @FieldAnnotation
    @Nullable
    public String[] pathList;

    @FieldAnnotation
    @Nullable
    public String proof;

    @FieldAnnotation
    @Nullable
    public String[] functionList;//调用功能列表

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenPlatformCheckAppInfo(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        appToken = in.readString();
        proof = in.readString();
        // createStringArray returns null when writeStringArray was given null, so a missing list
        // stays null rather than becoming empty.
        pathList = in.createStringArray();
        functionList = in.createStringArray();
        // The nested type's class loader lets readParcelable resolve the class name that
        // writeParcelable stored before the object's contents, and the cast holds only if the
        // writer put that type in this slot.
        functionSubList = (OpenPlatformSubFuncList) in.readParcelable(OpenPlatformSubFuncList.class.getClassLoader());
        sdkHost = (OpenPlatFormSdkHost) in.readParcelable(OpenPlatFormSdkHost.class.getClassLoader());
    }

    public OpenPlatformCheckAppInfo() {
    }

    /**
     * Refills an existing instance with the constructor's exact read sequence, and both must match
     * writeToParcel or later fields get read from the wrong bytes.
     */
    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.appToken = source.readString();
        this.proof = source.readString();
        this.pathList = source.createStringArray();
        this.functionList = source.createStringArray();
        this.functionSubList = (OpenPlatformSubFuncList) source.readParcelable(OpenPlatformSubFuncList.class.getClassLoader());
        this.sdkHost = (OpenPlatFormSdkHost) source.readParcelable(OpenPlatFormSdkHost.class.getClassLoader());
    }

    @FieldAnnotation
    @NonNull
    public static final Creator<OpenPlatformCheckAppInfo> CREATOR = new Creator<OpenPlatformCheckAppInfo>() {
        @Override
        public OpenPlatformCheckAppInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformCheckAppInfo(source);
        }

        @Override
        public OpenPlatformCheckAppInfo[] newArray(int size) {
            return new OpenPlatformCheckAppInfo[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(appToken);
        dest.writeString(proof);
        dest.writeStringArray(pathList);
        dest.writeStringArray(functionList);
        // flags are passed through so the nested objects are written under the same flags as this
        // one.
        dest.writeParcelable(functionSubList, flags);
        dest.writeParcelable(sdkHost, flags);
    }

    static final public class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
