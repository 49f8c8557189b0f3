/*
 * Holds the default beauty panel layout as a list of first-level tabs, and each tab carries lists
 * of beauty sliders, filters or stickers. Tab and the three config classes implement Parcelable,
 * but the outer holder does not. In each class, the Parcel constructor reads fields in exactly the
 * order that its writeToParcel writes them. Tab hands its three lists to the nested classes'
 * CREATOR objects, so a change to any write order, or a new field, means editing both sides of
 * that class together.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Keeps only the tab list. Because this outer class is not Parcelable, only Tab and its nested
 * configs can go into a Parcel.
 */
public class BeautyDefaultConfig {

    /**
     * 美颜配置key
     */
    public static final String BEAUTY_KEY = "beauty";
    /**
     * 滤镜配置key
     */
    public static final String FILTER_KEY = "filter";
    /**
     * 美妆、贴纸key
     */
    public static final String STICKER_KEY = "sticker";


    /**
     * 一级tab列表
     */
    public ArrayList<Tab> tabs;

    /**
     * Declares only a Parcel constructor, so Java gives it no no-argument constructor, and direct
     * construction needs a Parcel.
     */
    public static class Tab implements Parcelable {

        /**
         * 默认主播：美颜 小助手：美颜、滤镜、美妆
         */
        public String tabKey;
        /**
         * 默认美颜 默认推荐 默认特效
         */
        public String tabName;
        /**
         * 以下根据tabName不同，内容也不同，只能有 beautyConfig、filterConfig、stickerConfig 一种
         */
        public ArrayList<BeautyConfig> beautyConfig;
        public ArrayList<FilterConfig> filterConfig;
        public ArrayList<StickerConfig> stickerConfig;

        /**
         * Reads two strings, then the beauty, filter and sticker lists in that order. A list that
         * was written as null comes back as null rather than empty, so code reading a tab must
         * null-check the lists it does not use.
         */
        public Tab(Parcel in) {
            tabKey = in.readString();
            tabName = in.readString();
            beautyConfig = in.createTypedArrayList(BeautyConfig.CREATOR);
            filterConfig = in.createTypedArrayList(FilterConfig.CREATOR);
            stickerConfig = in.createTypedArrayList(StickerConfig.CREATOR);
        }

        public static final Creator<Tab> CREATOR = new Creator<Tab>() {
            @Override
            public Tab createFromParcel(Parcel in) {
                return new Tab(in);
            }

            @Override
            public Tab[] newArray(int size) {
                return new Tab[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tabKey);
            dest.writeString(tabName);
            dest.writeTypedList(beautyConfig);
            dest.writeTypedList(filterConfig);
            dest.writeTypedList(stickerConfig);
        }
    }

    public static class BeautyConfig implements Parcelable {

        /**
         * 美颜key
         *      磨皮:smoothWhitening
         *      美白:whitenList
         *      红润:ruddyWhitening
         *      大眼:eyeAmount
         *      瘦脸:cheekThinninge
         */
        public String beautyKey;
        /**
         * 美颜默认值
         */
        public int beautyDefaultValue;
        /**
         * 美颜 滑动区间
         */
        public int beautyLeftRangeValue;
        /**
         * Together with beautyLeftRangeValue, this forms the slider bounds. The class stores both
         * values as given, without ordering or clamping them.
         */
        public int beautyRightRangeValue;
        /**
         * 美颜可选项
         */
        public ArrayList<Integer> beautyRangeValue;
        /**
         * 美颜 图标
         */
        public String beautyImg;
        /**
         * 美颜 描述
         */
        public String beautyDesc;


        public BeautyConfig() {

        }

        /**
         * The read order must match writeToParcel: key, default, left, right, image, description,
         * then range options.
         */
        public BeautyConfig(Parcel in) {
            beautyKey = in.readString();
            beautyDefaultValue = in.readInt();
            beautyLeftRangeValue = in.readInt();
            beautyRightRangeValue = in.readInt();
            beautyImg = in.readString();
            beautyDesc = in.readString();
            // The option list is read last through the untyped list reader with the Integer class
            // loader, so each element comes back as a boxed Integer. A null list written by
            // writeList reads back as null.
            beautyRangeValue = in.readArrayList(Integer.class.getClassLoader());
        }

        public static final Creator<BeautyConfig> CREATOR = new Creator<BeautyConfig>() {
            @Override
            public BeautyConfig createFromParcel(Parcel in) {
                return new BeautyConfig(in);
            }

            @Override
            public BeautyConfig[] newArray(int size) {
                return new BeautyConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(beautyKey);
            dest.writeInt(beautyDefaultValue);
            dest.writeInt(beautyLeftRangeValue);
            dest.writeInt(beautyRightRangeValue);
            dest.writeString(beautyImg);
            dest.writeString(beautyDesc);
            dest.writeList(beautyRangeValue);
        }
    }

    public static class FilterConfig implements Parcelable {
        /**
         * 滤镜等级
         *      0 清新
         *      1 自然
         *      2 浪漫
         *      3 水果
         *      4 违和
         *      5 浓淡
         */
        public int filterLevel;
        /**
         * 滤镜名称
         */
        public String filterName;
        /**
         * 滤镜 图标
         */
        public String filterImg;
        /**
         * 滤镜 描述
         */
        public String filterDesc;
        /**
         * 是否选中
         */
        public boolean isSelected;

        public FilterConfig() {

        }

        public FilterConfig(Parcel in) {
            filterLevel = in.readInt();
            filterName = in.readString();
            filterImg = in.readString();
            filterDesc = in.readString();
            // The boolean travels as one byte. writeToParcel stores 1 or 0, and any nonzero byte
            // reads back as true.
            isSelected = in.readByte() != 0;
        }

        public static final Creator<FilterConfig> CREATOR = new Creator<FilterConfig>() {
            @Override
            public FilterConfig createFromParcel(Parcel in) {
                return new FilterConfig(in);
            }

            @Override
            public FilterConfig[] newArray(int size) {
                return new FilterConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(filterLevel);
            dest.writeString(filterName);
            dest.writeString(filterImg);
            dest.writeString(filterDesc);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }

    public static class StickerConfig implements Parcelable {
        /**
         * 下载的bundle名称
         */
        public String bundle;
        /**
         * 贴纸图片
         */
        public String stickerImg;
        /**
         * 文件的路经
         */
        public String filePath;
        /**
         * 贴纸名字
         */
        public String stickerDesc;
        /**
         * 美妆检测人脸功能
         */
        public int dimensionType;
        /**
         * 美妆识别多少张人脸
         */
        public int recognizeFacesNum = 4;
        /**
         * 是否选中
         */
        public boolean isSelected;
        /**
         * 是否下载中
         */
        public boolean isLoading;

        /**
         * Leaves recognizeFacesNum at 4 and every other field at its zero value. The Parcel
         * constructor instead replaces the 4 with whatever value was written.
         */
        public StickerConfig() {
        }

        /**
         * filePath is declared third but read last, after the two flag bytes, which matches
         * writeToParcel. Moving it on one side only would misread every field after the point of
         * change.
         */
        public StickerConfig(Parcel in) {
            bundle = in.readString();
            stickerImg = in.readString();
            stickerDesc = in.readString();
            dimensionType = in.readInt();
            recognizeFacesNum = in.readInt();
            isSelected = in.readByte() != 0;
            isLoading = in.readByte() != 0;
            filePath = in.readString();
        }

        public static final Creator<StickerConfig> CREATOR = new Creator<StickerConfig>() {
            @Override
            public StickerConfig createFromParcel(Parcel in) {
                return new StickerConfig(in);
            }

            @Override
            public StickerConfig[] newArray(int size) {
                return new StickerConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bundle);
            dest.writeString(stickerImg);
            dest.writeString(stickerDesc);
            dest.writeInt(dimensionType);
            dest.writeInt(recognizeFacesNum);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeByte((byte) (isLoading ? 1 : 0));
            dest.writeString(filePath);
        }
    }
}
