/*
 * Plain data beans for the ad banners, filled from JSON by Gson, where @SerializedName renames two
 * fields. AdBean carries the carousel's page interval in seconds and its BannerAd list. BannerAd
 * sorts by position, and its changeType tells AdOneLayout whether to add, update or remove an
 * entry. Every ad type compares equal by id alone, so list lookups match entries by id. The Ad
 * getters turn whole-second fields into milliseconds. CopyWriting and ReceiveResource.Font turn
 * colour and weight strings into Android colours and typefaces, with a fallback when parsing
 * fails.
 */
package com.zalvotec.who.voiceroom.feature.ad.bean;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdBean {

    public int intervalTime;
    public ArrayList<BannerAd> list;

    public static class BannerAd extends ResidentAd implements Comparable<BannerAd> {

        public int position;

        /**
         * 变更类型 1更新或增加 2移除
         */
        public int changeType;

        public boolean isChangeUpdateOrIncrement() {
            return changeType == 1;
        }

        public boolean isChangeRemove() {
            return changeType == 2;
        }

        @Override
        public int compareTo(BannerAd o) {
            // Orders ascending by position; positions 3 and 1 give 2, so the banner at 3 sorts
            // after the one at 1.
            return position - o.position;
        }
    }

    public static class ResidentAd extends Ad {

    }

    public static abstract class Ad {

        public int id;

        public String leftAvatar;
        public String rightAvatar;

        public int imgType;
        //0 背景图 1伪gif
        public String showImg;
        //1浮框，2背景图上的文字，3头像+文字
        public int resourceType;
        //领取状态0未领取，1已领取
        public int receiveStatus;
        //广告状态，1进行中，0，已结束
        public int status;

        /**
         * The 1000L literal makes the product a long, so large second counts do not wrap around as
         * int arithmetic would.
         */
        public long getFlashIntervalMs() {
            return 1000L * flashInterval;
        }

        //伪gif间隔
        public int flashInterval;
        public long getLeftMs() {
            return 1000L * leftSeconds;
        }
        /**
         * 距离广告结束还剩的秒数（1000毫秒），用于更新时间显示。总时间-剩余时间=当前已经过的时间。可通过totalTime-leftTime;
         */
        public int leftSecond;

        /**
         * Both millisecond getters read this field, not leftSecond above.
         */
        public int leftSeconds;

        public long getTotalMs() {
            return 1000L * totalSeconds;
        }
        public int totalSeconds;

        /**
         * 双头像+文字，用 “|” 分割， 前者为真人昵称，后者为机器人昵称
         */
        public String option;
        @SerializedName("copywritingList")public List<CopyWriting> copyWritingList;
        /**
         * 广告文字
         */
        public String bubbleText;
        /**
         * 按钮文字
         */
        public String buttonName;


        @Nullable
        public ReceiveResource receiveResource;

        /**
         * Elapsed time is total minus remaining; 60 total and 45 left give 15000 ms.
         */
        public long getPassMs() {
            return 1000L * (totalSeconds - leftSeconds);
        }

        /**
         * Both this and showDoubleAvatar need a non-empty copywriting list and differ only in
         * resourceType, 2 here and 3 there.
         */
        public boolean showCopyWriting() {
            return resourceType == 2 && copyWritingList != null && copyWritingList.size() > 0;
        }

        public boolean showDoubleAvatar() {
            return resourceType == 3 && copyWritingList != null && copyWritingList.size() > 0;
        }

        public boolean isBgImage() {
            //0 背景图 1伪gif
            return imgType == 0;
        }

        public boolean isLiveBag() {
            //1浮框，2背景图上的文字，3头像+文字
            return resourceType == 1;
        }

        /**
         * Identity is the id alone, but the getClass test keeps a BannerAd from ever equalling a
         * plain ResidentAd with the same id; hashCode hashes the same id so the two stay
         * consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Ad t = (Ad) o;
            return id == t.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    public static class CopyWriting {
        @SerializedName("text")
        @Nullable
        public String content;

        @Nullable
        public String color;

        /**
         * Any RuntimeException thrown by Color.parseColor falls back to black.
         */
        @ColorInt
        public int getColor() {
            try {
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                return Color.BLACK;
            }
        }

        @NonNull
        public String getContent() {
            return content == null ? "" : content;
        }

        public int weight;

        /**
         * Only weight 1 is bold; every other value, including 0, gives the default face.
         */
        public Typeface getTypeface() {
            if (weight == 1) {
                return Typeface.DEFAULT_BOLD;
            }
            return Typeface.DEFAULT;
        }
    }

    public static class ReceiveResource {
        /**
         * 背景图
         */
        public String backgroundImg;
        public String bgImgWhenTopRight; //右上角图标 尖叫鸭
        /**
         * 字体信息，暂时是用在实时领取双头像模式下
         */
        @Nullable
        public Font font;
        /**
         * 文字内容自定义
         */
        public String text;

        /**
         * 自定义字体
         */
        public static class Font {
            /**
             * hex颜色值，如果没有颜色信息则显示默认的字体颜色。
             */
            public String color;
            /**
             * 字体大小. iOS须此字体
             */
            public int fontSize;
            /**
             * 字体粗细（0 - 常规 1-加粗），iOS须此字体
             */
            public int weight;


            /**
             * Unlike CopyWriting, a failed parse here falls back to white.
             */
            @ColorInt
            public int getColor() {
                try {
                    return Color.parseColor(color);
                } catch (RuntimeException e) {
                    return Color.WHITE;
                }
            }

            public Typeface getTypeface() {
                if (weight == 1) {
                    return Typeface.DEFAULT_BOLD;
                }
                return Typeface.DEFAULT;
            }
        }
    }
}
