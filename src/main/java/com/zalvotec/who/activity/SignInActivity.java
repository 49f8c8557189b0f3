/*
 * Holds a static table of constellation images keyed by English name and filled once when the
 * class loads. Lookups ignore case because the TreeMap is ordered by
 * String.CASE_INSENSITIVE_ORDER, so "aries" and "ARIES" find the same entry.
 */
package com.zalvotec.who.activity;

import com.zalvotec.who.R;

import java.util.Map;
import java.util.TreeMap;

/**
 * 签到页；constellations 是各月星座在 SignInFragment 日历里用的图
 */
public class SignInActivity extends BaseActivity {

    /** 星座图：页头图标、日历格的边框、已签（image1）和补签（image2）的图 */
    public static class Constellation {
        public final int iconRes;
        public final int borderResId;
        public final int image1ResId;
        public final int image2ResId;

        Constellation(int iconRes, int borderResId, int image1ResId, int image2ResId) {
            this.iconRes = iconRes;
            this.borderResId = borderResId;
            this.image1ResId = image1ResId;
            this.image2ResId = image2ResId;
        }
    }

    /** 按月份的 consEnglishName 查，不分大小写 */
    public static final Map<String, Constellation> constellations = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        put("Aries", R.drawable.aries);
        put("Taurus", R.drawable.taurus);
        put("Gemini", R.drawable.gemini);
        // The key is Cancer and the drawable is crab; lookups go by the key.
        put("Cancer", R.drawable.crab);
        put("Leo", R.drawable.leo);
        put("Virgo", R.drawable.virgo);
        put("Libra", R.drawable.libras);
        put("Scorpio", R.drawable.scorpio);
        put("Sagittarius", R.drawable.sagittarius);
        put("Capricorn", R.drawable.capricorn);
        put("Aquarius", R.drawable.aquarius);
        put("Pisces", R.drawable.pisces);
    }

    private static void put(String name, int imageRes) {
        // Each entry uses the same drawable for icon, image1 and image2, and all twelve share
        // constellation_border.
        constellations.put(name, new Constellation(imageRes, R.drawable.constellation_border, imageRes, imageRes));
    }
}
