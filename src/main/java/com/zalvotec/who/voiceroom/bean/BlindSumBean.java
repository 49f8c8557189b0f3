/*
 * Contribution totals keyed by string. Each BlindValue holds a value string, a level, a head image
 * and background colors.
 */
package com.zalvotec.who.voiceroom.bean;

import android.util.ArrayMap;

import java.util.ArrayList;

public class BlindSumBean {
    public ArrayMap<String, BlindValue> contributionSumMap;

    public static class BlindValue{
        public String value;
        public int level;
        public String headImgUrl;
        public ArrayList<String> bgColorList;
    }
}
