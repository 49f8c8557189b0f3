/*
 * Describes a level-upgrade popup so it can pass between Android components in a Parcel: animation
 * file, background, level mark, description and privilege lines, privilege link, new level, close
 * button and avatar display type. The top-level writeToParcel and Parcel constructor must keep one
 * order: animation, bgUrl, levelMarkNew, upgradeDesc, privilegeDesc, viewPrivilege, level,
 * popupClose, type. Nested LevelMarkNew, UpgradeDesc and ViewPrivilege follow the same pattern,
 * each with its own CREATOR, and are read back through readParcelable or createTypedArrayList.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UpgradePopupBean implements Parcelable {

    //礼物特效 url mp4/7z 文件(gzip)
    public String animation;

    //弹窗背景
    public String bgUrl;

    //旧版房间 等级角标图和大头像角标信息
    public LevelMarkNew levelMarkNew;

    //弹窗中间升级信息
    public ArrayList<UpgradeDesc> upgradeDesc;

    //查看特权的内容包括背景车道和文字排列
    public ViewPrivilege viewPrivilege;

    // 升级后等级
    public int level;

    //关闭按钮
    public UpgradeDesc popupClose;

    //升级弹窗 头像展示样式 1.大头像（只有头像） 2.头像+称号 3.头像+座驾（目前不展示头像） 4.头像+语c角色（角色表的ID）
    public String type;

    //特权弹窗中间信息
    public ArrayList<UpgradeDesc> privilegeDesc;

    /**
     * Reads nine values in writeToParcel order, which differs from declaration order:
     * privilegeDesc is read right after upgradeDesc though declared last, so keep both methods
     * aligned rather than following the field list.
     */
    public UpgradePopupBean(Parcel in) {
        animation = in.readString();
        bgUrl = in.readString();
        levelMarkNew = in.readParcelable(LevelMarkNew.class.getClassLoader());
        // Both description lists use UpgradeDesc.CREATOR; a null list stays null and an empty one
        // comes back empty.
        upgradeDesc = in.createTypedArrayList(UpgradeDesc.CREATOR);
        privilegeDesc = in.createTypedArrayList(UpgradeDesc.CREATOR);
        viewPrivilege = in.readParcelable(ViewPrivilege.class.getClassLoader());
        level = in.readInt();
        // The close button reuses UpgradeDesc, so it is described by the same text, size and color
        // trio as a description line.
        popupClose = in.readParcelable(UpgradeDesc.class.getClassLoader());
        // type is a String although its documented values are numbers 1 to 4, so it compares
        // against strings such as "2", not ints.
        type = in.readString();
    }

    public static final Creator<UpgradePopupBean> CREATOR = new Creator<UpgradePopupBean>() {
        @Override
        public UpgradePopupBean createFromParcel(Parcel in) {
            return new UpgradePopupBean(in);
        }

        @Override
        public UpgradePopupBean[] newArray(int size) {
            return new UpgradePopupBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(animation);
        dest.writeString(bgUrl);
        dest.writeParcelable(levelMarkNew, flags);
        dest.writeTypedList(upgradeDesc);
        dest.writeTypedList(privilegeDesc);
        dest.writeParcelable(viewPrivilege, flags);
        dest.writeInt(level);
        dest.writeParcelable(popupClose, flags);
        dest.writeString(type);
    }

    // 旧版房间 等级角标图和大头像角标信息
    public static class LevelMarkNew implements Parcelable {
        public String iconBackImg;
        public String descBackImg;
        public String descFontColor;
        public String descText;
        /**
         * Written with writeFloat and read with readFloat, so its Parcel slot stays a float on
         * both sides.
         */
        public float backAspectRatio;

        /**
         * Reads the four strings and then the float in writeToParcel order.
         */
        public LevelMarkNew(Parcel in) {
            iconBackImg = in.readString();
            descBackImg = in.readString();
            descFontColor = in.readString();
            descText = in.readString();
            backAspectRatio = in.readFloat();
        }

        public static final Creator<LevelMarkNew> CREATOR = new Creator<LevelMarkNew>() {
            @Override
            public LevelMarkNew createFromParcel(Parcel in) {
                return new LevelMarkNew(in);
            }

            @Override
            public LevelMarkNew[] newArray(int size) {
                return new LevelMarkNew[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(iconBackImg);
            dest.writeString(descBackImg);
            dest.writeString(descFontColor);
            dest.writeString(descText);
            dest.writeFloat(backAspectRatio);
        }
    }


    /**
     * One line of popup text with its int size and String color; also used for popupClose.
     */
    public static class UpgradeDesc implements Parcelable {

        public String desc;
        public int size;
        public String color;

        /**
         * The order desc, size, color mirrors writeToParcel.
         */
        public UpgradeDesc(Parcel in) {
            desc = in.readString();
            size = in.readInt();
            color = in.readString();
        }

        public static final Creator<UpgradeDesc> CREATOR = new Creator<UpgradeDesc>() {
            @Override
            public UpgradeDesc createFromParcel(Parcel in) {
                return new UpgradeDesc(in);
            }

            @Override
            public UpgradeDesc[] newArray(int size) {
                return new UpgradeDesc[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeInt(size);
            dest.writeString(color);
        }
    }

    //查看特权的内容包括背景车道和文字排列
    public static class ViewPrivilege implements Parcelable {

        public String desc;
        public String jumpUrl;

        /**
         * The order desc then jumpUrl mirrors writeToParcel.
         */
        public ViewPrivilege(Parcel in) {
            desc = in.readString();
            jumpUrl = in.readString();
        }

        public static final Creator<ViewPrivilege> CREATOR = new Creator<ViewPrivilege>() {
            @Override
            public ViewPrivilege createFromParcel(Parcel in) {
                return new ViewPrivilege(in);
            }

            @Override
            public ViewPrivilege[] newArray(int size) {
                return new ViewPrivilege[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(jumpUrl);
        }
    }

}
