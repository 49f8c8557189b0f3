/*
 * Holds an authorization description made of a permission, an api, the app's base info and a list
 * of auth items, and carries it between components as a Parcelable. The outer bean and its two
 * nested classes each write their fields in one fixed order. They read them back in that same
 * order both in the Parcel constructor and in readFromParcel, so all three places must change
 * together. Fields have getters but no setters.
 */
package com.zalvotec.core.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AuthBean implements Parcelable {

    public AuthBean() {
    }

    /**
     * Reads in the order writeToParcel writes: permission, api, base_info, then auths. A mismatch
     * would shift every later field.
     */
    public AuthBean(Parcel in) {
        permission = in.readString();
        api = in.readString();
        // writeParcelable records the class name, so BaseInfo's class loader is passed to resolve
        // it; a null base_info comes back as null.
        base_info = in.readParcelable(BaseInfo.class.getClassLoader());
        // Each item is rebuilt through AuthInfo.CREATOR; a list written as null comes back null,
        // not empty.
        auths = in.createTypedArrayList(AuthInfo.CREATOR);
    }

    /**
     * The Parcelable machinery looks up this static CREATOR to rebuild beans; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel in) {
            return new AuthBean(in);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };

    private String permission;
    private String api;
    private BaseInfo base_info;
    private List<AuthInfo> auths;

    public String getPermission() {
        return permission;
    }

    public String getApi() {
        return api;
    }

    public BaseInfo getBase_info() {
        return base_info;
    }

    public List<AuthInfo> getAuths() {
        return auths;
    }

    @Override
    public int describeContents() {
        // 0 marks that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permission);
        dest.writeString(api);
        // flags are passed on so the nested object is written in the same context as this bean.
        dest.writeParcelable(base_info, flags);
        dest.writeTypedList(auths);
    }

    /**
     * Refills this instance in place, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        permission = in.readString();
        api = in.readString();
        base_info = in.readParcelable(BaseInfo.class.getClassLoader());
        auths = in.createTypedArrayList(AuthInfo.CREATOR);
    }

    /**
     * Identity of the app: key, name and logo, parcelled as three strings in that order.
     */
    @Keep
    public static class BaseInfo implements Parcelable {

        private String app_key;
        private String app_name;
        private String logo;

        public BaseInfo() {
        }

        public BaseInfo(Parcel in) {
            app_key = in.readString();
            app_name = in.readString();
            logo = in.readString();
        }

        public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
            @Override
            public BaseInfo createFromParcel(Parcel in) {
                return new BaseInfo(in);
            }

            @Override
            public BaseInfo[] newArray(int size) {
                return new BaseInfo[size];
            }
        };

        public String getApp_key() {
            return app_key;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getLogo() {
            return logo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(app_key);
            dest.writeString(app_name);
            dest.writeString(logo);
        }

        public void readFromParcel(Parcel in) {
            app_key = in.readString();
            app_name = in.readString();
            logo = in.readString();
        }
    }

    /**
     * One auth item, parcelled as int, string, string, int, int in field order; every read path
     * must keep that sequence.
     */
    @Keep
    public static class AuthInfo implements Parcelable {

        private int auth_id;
        private String auth_name;
        private String description;
        private int is_silent;
        private int cancel_cnt;

        public AuthInfo() {
        }

        public AuthInfo(Parcel in) {
            auth_id = in.readInt();
            auth_name = in.readString();
            description = in.readString();
            is_silent = in.readInt();
            cancel_cnt = in.readInt();
        }

        public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
            @Override
            public AuthInfo createFromParcel(Parcel in) {
                return new AuthInfo(in);
            }

            @Override
            public AuthInfo[] newArray(int size) {
                return new AuthInfo[size];
            }
        };

        public int getAuth_id() {
            return auth_id;
        }

        public String getAuth_name() {
            return auth_name;
        }

        public String getDescription() {
            return description;
        }

        public int getIs_silent() {
            return is_silent;
        }

        public int getCancel_cnt() {
            return cancel_cnt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(auth_id);
            dest.writeString(auth_name);
            dest.writeString(description);
            dest.writeInt(is_silent);
            dest.writeInt(cancel_cnt);
        }

        public void readFromParcel(Parcel in) {
            auth_id = in.readInt();
            auth_name = in.readString();
            description = in.readString();
            is_silent = in.readInt();
            cancel_cnt = in.readInt();
        }
    }
}
