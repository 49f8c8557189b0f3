/*
 * Holds red-packet data as public fields that Gson fills from JSON, with pwd read from the
 * "password" key and @Keep keeping the class intact. RedPackage entries carry type, countdown and
 * password data. Their ordering puts grab-enabled entries first, sorted by creation time, and the
 * rest by when their countdown ends.
 */
package com.zalvotec.common.psm.redpacket.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class RedPackageBean {

    public ArrayList<RedPackage> notRobList;

    public ArrayList<RedPackage> allRobList;

    public static class RedPackage implements Comparable<RedPackage> {

        public String redPacketCode;

        public String redPacketCreateUid;

        public String createUidIcon;

        public String redPacketImageUrl;

        public int redPacketType;

        public String gameType;
        public String gameSubType;

        public int timeCountDownSeconds; //倒计时时间
        public int timeEndSeconds;

        public String jumpUrl;
        public int autoRob; //是否自动抢
        public int showRobButtonSeconds; //多少秒展示抢红包按钮

        @SerializedName("password")
        public String pwd;

        /**
         * Stamped with the wall-clock time when the object is built, and the countdown-based times
         * below are measured from this instant.
         */
        public long time = System.currentTimeMillis();

        public boolean grabEnable = false;

        public boolean isRedPackage() {
            // A redPacketType other than 1 or 2 matches neither this check nor isLuckyBag.
            return redPacketType == 2;
        }

        public boolean isLuckyBag() {
            return redPacketType == 1;
        }

        public boolean needPwd() {
            // Both null and an empty string mean no password is required.
            return !TextUtils.isEmpty(pwd);
        }

        public long getCompareTime() {
            // For example, time 10,000 ms with a 5 s countdown gives 15,000 ms, the moment the
            // countdown ends.
            return time + timeCountDownSeconds * 1000L;
        }

        public long getShowTime() { //多久显示
            // Seconds left until the countdown ends, truncated toward zero and negative once that
            // moment has passed; 2,500 ms remaining gives 2.
            return (time + timeCountDownSeconds * 1000L - System.currentTimeMillis()) / 1000;
        }

        @Override
        public int compareTo(RedPackage o) {
            long me, ot;
            // When both entries can be grabbed, the earlier-created one sorts first, and a
            // grab-enabled entry always precedes one that is not.
            if (grabEnable && o.grabEnable) {
                me = time;
                ot = o.time;
            } else if (grabEnable) {
                return -1;
            } else if (o.grabEnable) {
                return 1;
            } else {
                // When neither entry can be grabbed, the one whose countdown ends earliest sorts
                // first.
                me = getCompareTime();
                ot = o.getCompareTime();
            }
            return (int) (me - ot);
        }

        @Override
        public String toString() {
            return "RedPackage{" +
                    "redPacketCode='" + redPacketCode + '\'' +
                    ", redPacketCreateUid='" + redPacketCreateUid + '\'' +
                    ", createUidIcon='" + createUidIcon + '\'' +
                    ", redPacketImageUrl='" + redPacketImageUrl + '\'' +
                    ", gameType='" + gameType + '\'' +
                    ", gameSubType='" + gameSubType + '\'' +
                    ", timeCountDownSeconds=" + timeCountDownSeconds +
                    ", autoRob=" + autoRob +
                    ", showRobButtonSeconds=" + showRobButtonSeconds +
                    ", pwd='" + pwd + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RedPackageBean{" +
                "notRobList=" + notRobList +
                '}';
    }
}
