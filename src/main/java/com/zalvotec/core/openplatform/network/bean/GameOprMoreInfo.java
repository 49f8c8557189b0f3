/*
 * A Parcelable bundle for a game's "more" menu: app name and logo, a list of share entries, and a
 * list of buttons. Each button holds text, url, icon and name. The outer object writes appInfo as
 * a nested Parcelable, then shareInfos as a generic list, then buttons as a typed list. Both
 * readers undo these steps in the same order. The two nested classes each parcel their own two or
 * four strings in a fixed order.
 */
package com.zalvotec.core.openplatform.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalvotec.core.share.WBShareModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GameOprMoreInfo implements Parcelable {
    public static final Creator<GameOprMoreInfo> CREATOR = new Creator<GameOprMoreInfo>() {
        public GameOprMoreInfo createFromParcel(Parcel in) {
            return new GameOprMoreInfo(in);
        }

        public GameOprMoreInfo[] newArray(int size) {
            return new GameOprMoreInfo[size];
        }
    };
    /**
     * Parcelled with writeParcelable, so it is read with AppInfo's class loader. A null value
     * round-trips as null.
     */
    private AppInfo appInfo;
    /**
     * Parcelled with writeTypedList and rebuilt through GameMoreOprButton.CREATOR. No class name
     * is stored per element.
     */
    private List<GameMoreOprButton> buttons;
    /**
     * Parcelled with writeList, which tags each element with its type. It is read back with
     * WBShareModel's class loader.
     */
    private List<WBShareModel> shareInfos;

    @Keep
    public static class AppInfo implements Parcelable {
        public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
            public AppInfo createFromParcel(Parcel in) {
                return new AppInfo(in);
            }

            public AppInfo[] newArray(int size) {
                return new AppInfo[size];
            }
        };
        /**
         * Written and read in the order appName, then logo.
         */
        private String appName;
        private String logo;

        public int describeContents() {
            return 0;
        }

        public String getAppName() {
            return this.appName;
        }

        public String getLogo() {
            return this.logo;
        }

        public void readFromParcel(Parcel in) {
            this.appName = in.readString();
            this.logo = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.appName);
            dest.writeString(this.logo);
        }

        public AppInfo() {
        }

        public AppInfo(Parcel in) {
            this.appName = in.readString();
            this.logo = in.readString();
        }
    }

    @Keep
    public static class GameMoreOprButton implements Parcelable {
        public static final Creator<GameMoreOprButton> CREATOR = new Creator<GameMoreOprButton>() {
            public GameMoreOprButton createFromParcel(Parcel in) {
                return new GameMoreOprButton(in);
            }

            public GameMoreOprButton[] newArray(int size) {
                return new GameMoreOprButton[size];
            }
        };
        /**
         * Parcelled in the order buttonText, buttonUrl, buttonIcon, buttonName, which is not
         * declaration order. All four are strings, so a reorder silently swaps values.
         */
        private String buttonIcon;
        private String buttonName;
        private String buttonText;
        private String buttonUrl;

        public int describeContents() {
            return 0;
        }

        public String getButtonIcon() {
            return this.buttonIcon;
        }

        public String getButtonName() {
            return this.buttonName;
        }

        public String getButtonText() {
            return this.buttonText;
        }

        public String getButtonUrl() {
            return this.buttonUrl;
        }

        /**
         * Must match writeToParcel and the Parcel constructor read for read.
         */
        public void readFromParcel(Parcel in) {
            this.buttonText = in.readString();
            this.buttonUrl = in.readString();
            this.buttonIcon = in.readString();
            this.buttonName = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.buttonText);
            dest.writeString(this.buttonUrl);
            dest.writeString(this.buttonIcon);
            dest.writeString(this.buttonName);
        }

        public GameMoreOprButton() {
        }

        public GameMoreOprButton(Parcel in) {
            this.buttonText = in.readString();
            this.buttonUrl = in.readString();
            this.buttonIcon = in.readString();
            this.buttonName = in.readString();
        }
    }

    public int describeContents() {
        return 0;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public List<GameMoreOprButton> getButtons() {
        return this.buttons;
    }

    public List<WBShareModel> getShareInfos() {
        return this.shareInfos;
    }

    /**
     * A fresh ArrayList is created before readList because readList appends to the list it is
     * given. After a read, shareInfos is therefore never null. In contrast, createTypedArrayList
     * returns null when a null buttons list was written.
     */
    public void readFromParcel(Parcel in) {
        this.appInfo = (AppInfo) in.readParcelable(AppInfo.class.getClassLoader());
        this.shareInfos = new ArrayList();
        in.readList(this.shareInfos, WBShareModel.class.getClassLoader());
        this.buttons = in.createTypedArrayList(GameMoreOprButton.CREATOR);
    }

    /**
     * The order appInfo, shareInfos, buttons is the contract both readers depend on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appInfo, flags);
        dest.writeList(this.shareInfos);
        dest.writeTypedList(this.buttons);
    }

    public GameOprMoreInfo() {
    }

    /**
     * Duplicates readFromParcel. Both must change with writeToParcel.
     */
    public GameOprMoreInfo(Parcel in) {
        this.appInfo = (AppInfo) in.readParcelable(AppInfo.class.getClassLoader());
        this.shareInfos = new ArrayList();
        in.readList(this.shareInfos, WBShareModel.class.getClassLoader());
        this.buttons = in.createTypedArrayList(GameMoreOprButton.CREATOR);
    }
}
