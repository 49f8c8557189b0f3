/*
 * Models one bullet-comment message and its nested styling data as plain public fields, with Gson
 * annotations for JSON mapping and Android Parcelable support so instances can be passed in
 * Bundles or Intents. Each Parcelable type rebuilds itself in a constructor that reads values in
 * exactly the order its writeToParcel wrote them. The nested types are BubbleInfo, Title,
 * SpecialBarrage and PropBarrage. Danmu writes BubbleInfo, PropBarrage and Title itself, and
 * BubbleInfo and PropBarrage write their own inner lists and objects. Transient fields hold
 * runtime rendering state, such as decoded bitmaps, that neither Gson nor the parcel carries.
 */
package com.zalvotec.core.danmu.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;
import java.util.Map;

/**
 * Fields are public and mutable, so renderers and parsers read and write them directly without
 * accessors.
 */
public class Danmu implements Parcelable {
    public String uid;//发弹幕用户的id
    public String usernameColor;//发弹幕用户的用户名颜色
    public int vipLevel;//发弹幕用户的vip等级
    public String color;//弹幕的颜色
    public int size;//弹幕的尺寸
    public float time;//弹幕播放的时间起点
    public int position;//弹幕的位置
    public String userIcon;
    public String message;//弹幕的内容
    public String username;//发弹幕用户的用户名
    public String avatarUrl;//头像地址
    public int memberLevel;
    public String showAvatar;
    public String showUsername;
    public String backColor;
    public String style;
    public List<String> textColors;
    public List<String> backGroundColors;
    public String unityJumpUrl;
    public int isJump;
    public String toRoomId;
    public String fromRoomId;
    public String barrageId;
    public String luckyBagId;
    public String giftId;
    public String toUid;
    public String type;
    public int bizType;
    public int styleId;
    public int barrageType;
    /**
     * Parcelled with writeTypedList, so a null list comes back as null rather than as an empty
     * list.
     */
    public List<Title> titleList;
    public List<HeadDressBean> headDressList;
    public SpecialBarrage specialBarrage;
    public BubbleInfo bubbleInfo;
    public PropBarrage propBarrage;

    /**
     * Gson skips transient fields by default, so these are never filled from JSON. writeToParcel
     * does not write them either, so a parcelled copy starts with defaults.
     */
    public transient boolean hasName;//是否有名字
    public transient float scale;//弹幕进入场景时的缩放比例
    /**
     * Field initializers run before any constructor body, so an instance built from a Parcel also
     * starts with times at 1.
     */
    public transient int times = 1;//缓存弹幕的合并次数
    public transient String bubbleFontColor;

    /**
     * Drawable and bitmaps are built at runtime and are not parcelled, so code receiving a
     * parcelled Danmu must rebuild them.
     */
    public transient NinePatchDrawable bubbleNinePatchDrawable;
    public transient Bitmap avatarBitmap;
    public transient Bitmap vipBitmap;


    /**
     * Leaves every field at its Java default, except times which is 1. This gives Gson and
     * hand-built messages a starting object.
     */
    public Danmu() {

    }

    /**
     * The reads must follow writeToParcel step for step. If a field is added on one side only, or
     * at different positions, every later read shifts and picks up the wrong value or type.
     */
    public Danmu(Parcel in) {
        uid = in.readString();
        usernameColor = in.readString();
        vipLevel = in.readInt();
        color = in.readString();
        size = in.readInt();
        time = in.readFloat();
        position = in.readInt();
        userIcon = in.readString();
        message = in.readString();
        username = in.readString();
        avatarUrl = in.readString();
        memberLevel = in.readInt();
        showAvatar = in.readString();
        showUsername = in.readString();
        backColor = in.readString();
        style = in.readString();
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null.
        textColors = in.createStringArrayList();
        backGroundColors = in.createStringArrayList();
        unityJumpUrl = in.readString();
        isJump = in.readInt();
        toRoomId = in.readString();
        fromRoomId = in.readString();
        barrageId = in.readString();
        luckyBagId = in.readString();
        giftId = in.readString();
        toUid = in.readString();
        titleList = in.createTypedArrayList(Title.CREATOR);
        headDressList = in.createTypedArrayList(HeadDressBean.CREATOR);
        // readParcelable first reads the class name that writeParcelable stored. A null written
        // there comes back as null here.
        bubbleInfo = in.readParcelable(BubbleInfo.class.getClassLoader());
        propBarrage = in.readParcelable(PropBarrage.class.getClassLoader());
    }

    /**
     * The Parcel framework finds this public static field by the name CREATOR to build instances
     * and arrays.
     */
    public static final Creator<Danmu> CREATOR = new Creator<Danmu>() {
        @Override
        public Danmu createFromParcel(Parcel in) {
            return new Danmu(in);
        }

        @Override
        public Danmu[] newArray(int size) {
            return new Danmu[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(usernameColor);
        dest.writeInt(vipLevel);
        dest.writeString(color);
        dest.writeInt(size);
        dest.writeFloat(time);
        dest.writeInt(position);
        dest.writeString(userIcon);
        dest.writeString(message);
        dest.writeString(username);
        dest.writeString(avatarUrl);
        dest.writeInt(memberLevel);
        dest.writeString(showAvatar);
        dest.writeString(showUsername);
        dest.writeString(backColor);
        dest.writeString(style);
        dest.writeStringList(textColors);
        dest.writeStringList(backGroundColors);
        dest.writeString(unityJumpUrl);
        dest.writeInt(isJump);
        dest.writeString(toRoomId);
        dest.writeString(fromRoomId);
        dest.writeString(barrageId);
        dest.writeString(luckyBagId);
        dest.writeString(giftId);
        dest.writeString(toUid);
        dest.writeTypedList(titleList);
        dest.writeTypedList(headDressList);
        dest.writeParcelable(bubbleInfo, flags);
        dest.writeParcelable(propBarrage, flags);
    }


    /**
     * 弹幕边框实体类
     */
    public static class BubbleInfo implements Parcelable {
        /**
         * Maps the JSON key "1" onto this list.
         */
        @SerializedName("1")
        public List<BubbleInfoInner> bubbleInfoInner;

        public static final Creator<BubbleInfo> CREATOR = new Creator<BubbleInfo>() {
            @Override
            public BubbleInfo createFromParcel(Parcel in) {
                return new BubbleInfo(in);
            }

            @Override
            public BubbleInfo[] newArray(int size) {
                return new BubbleInfo[size];
            }
        };

        /**
         * Reads the list written by writeToParcel. A null list written as length -1 comes back
         * null.
         */
        public BubbleInfo(Parcel p) {
            bubbleInfoInner = p.createTypedArrayList(BubbleInfoInner.CREATOR);
        }

        public BubbleInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(bubbleInfoInner);
        }

        /**
         * One entry of the bubble list. The parcel layout is px, then fontColor, then bubbleUrl.
         */
        public static class BubbleInfoInner implements Parcelable {
            public int px;
            public String fontColor;
            public String bubbleUrl;

            public static final Creator<BubbleInfoInner> CREATOR = new Creator<BubbleInfoInner>() {
                @Override
                public BubbleInfoInner createFromParcel(Parcel in) {
                    return new BubbleInfoInner(in);
                }

                @Override
                public BubbleInfoInner[] newArray(int size) {
                    return new BubbleInfoInner[size];
                }
            };

            /**
             * Reads in the same order that writeToParcel writes: the int first, then the two
             * strings.
             */
            public BubbleInfoInner(Parcel p) {
                px = p.readInt();
                fontColor = p.readString();
                bubbleUrl = p.readString();
            }

            public BubbleInfoInner() {

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(px);
                dest.writeString(fontColor);
                dest.writeString(bubbleUrl);
            }
        }
    }


    /**
     * 特殊弹幕实体类
     */
    public static class SpecialBarrage implements Parcelable {
        public int showLevel;
        public String showTypeUrl;
        public int giftShowType;
        public String msgShowUrlNew;
        public String fullScreenUrl;
        public int giftId;
        public String giftName;
        public Map<String, String> anchorImg; // 根据key值判断需要修改的图片
        public Map<String, String> anchorText; // 根据key值判断需要修改的文本


        /**
         * The Creator rebuilds instances only through the Parcel constructor below, which is the
         * only constructor this class declares.
         */
        public static final Creator<SpecialBarrage> CREATOR = new Creator<SpecialBarrage>() {
            @Override
            public SpecialBarrage createFromParcel(Parcel in) {
                return new SpecialBarrage(in);
            }

            @Override
            public SpecialBarrage[] newArray(int size) {
                return new SpecialBarrage[size];
            }
        };

        /**
         * anchorImg and anchorText are neither read here nor written in writeToParcel, so an
         * instance rebuilt from a Parcel has both maps null.
         */
        public SpecialBarrage(Parcel p) {
            showLevel = p.readInt();
            showTypeUrl = p.readString();
            giftShowType = p.readInt();
            msgShowUrlNew = p.readString();
            fullScreenUrl = p.readString();
            giftId = p.readInt();
            giftName = p.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(showLevel);
            dest.writeString(showTypeUrl);
            dest.writeInt(giftShowType);
            dest.writeString(msgShowUrlNew);
            dest.writeString(fullScreenUrl);
            dest.writeInt(giftId);
            dest.writeString(giftName);
        }
    }

    /**
     * title实体类
     */
    public static class Title implements Parcelable {
        public String suffixIcon;
        public int fontSize;
        public String prefixIcon;
        public String content;
        public String fontColor;

        /************************transient 标签修饰过的字段不参与序列化******************************/
        public transient Bitmap prefixIconBitmap;
        public transient Bitmap suffixIconBitmap;

        public static final Creator<Title> CREATOR = new Creator<Title>() {
            @Override
            public Title createFromParcel(Parcel in) {
                return new Title(in);
            }

            @Override
            public Title[] newArray(int size) {
                return new Title[size];
            }
        };

        /**
         * Field order matches writeToParcel: suffixIcon, fontSize, prefixIcon, content, fontColor.
         * The transient bitmaps are left null.
         */
        public Title(Parcel p) {
            suffixIcon = p.readString();
            fontSize = p.readInt();
            prefixIcon = p.readString();
            content = p.readString();
            fontColor = p.readString();
        }

        public Title() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(suffixIcon);
            dest.writeInt(fontSize);
            dest.writeString(prefixIcon);
            dest.writeString(content);
            dest.writeString(fontColor);
        }
    }

    /**
     * 特殊效果弹幕实体类
     */
    public static class PropBarrage implements Parcelable {
        public AndroidConfig androidConfig;
        public int showCount;
        public int showLineCount;
        /**
         * Parcelled with writeIntArray, so a null array comes back null through createIntArray.
         */
        public int[] sizeLimit;

        /**
         * androidConfig is read first because writeToParcel writes it before the two counts and
         * the array.
         */
        public PropBarrage(Parcel p) {
            androidConfig = p.readParcelable(AndroidConfig.class.getClassLoader());
            showCount = p.readInt();
            showLineCount = p.readInt();
            sizeLimit = p.createIntArray();
        }

        public PropBarrage() {

        }

        public static final Creator<PropBarrage> CREATOR = new Creator<PropBarrage>() {
            @Override
            public PropBarrage createFromParcel(Parcel in) {
                return new PropBarrage(in);
            }

            @Override
            public PropBarrage[] newArray(int size) {
                return new PropBarrage[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(androidConfig, flags);
            dest.writeInt(showCount);
            dest.writeInt(showLineCount);
            dest.writeIntArray(sizeLimit);
        }


        /**
         * Carried inside PropBarrage through writeParcelable, so it is only rebuilt when the
         * enclosing PropBarrage wrote a non-null value.
         */
        public static class AndroidConfig implements Parcelable {
            public String lowBgImage;
            public String highBgImage;

            public static final Creator<AndroidConfig> CREATOR = new Creator<AndroidConfig>() {
                @Override
                public AndroidConfig createFromParcel(Parcel in) {
                    return new AndroidConfig(in);
                }

                @Override
                public AndroidConfig[] newArray(int size) {
                    return new AndroidConfig[size];
                }
            };

            /**
             * Reads lowBgImage before highBgImage, matching writeToParcel.
             */
            public AndroidConfig(Parcel p) {
                lowBgImage = p.readString();
                highBgImage = p.readString();
            }

            public AndroidConfig() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(lowBgImage);
                dest.writeString(highBgImage);
            }
        }
    }

}
