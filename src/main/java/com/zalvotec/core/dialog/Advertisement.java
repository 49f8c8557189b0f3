/*
 * Serializable model of a configurable advertisement popup: a list of cells, each with a height
 * and sub-items that carry an image, an action code and jump parameters, plus popup-level display
 * settings. Integer flags are read as booleans by comparing them with 1. The close-button and
 * sub-item image fields double as keys: the known string constants map to local mipmap resources,
 * and any other non-empty value counts as a remote image. The int constants list the popup action
 * codes and native page codes.
 */
package com.zalvotec.core.dialog;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义广告model。
 */

public class Advertisement implements Serializable {
    // NOTE: widget page模板定义；
    public List<AdItem> cells;

    public int autoCloseTime;

    /**
     * Defaults to 1, so the close button shows unless the data sets another value.
     */
    public int showCloseButton = 1;

    public int openAfterLoad;

    public String closeButtonImageUrl;

    // NOTE: 用户id/广告id
    public String advId;

    public int width;

    public int radius;


    private int openFullScreen;

    private int tapBackgroundClose;


    public static final String ICON_CLOSE_BLACK = "popup_close";
    public static final String ICON_CLOSE_WHITE = "popup_close_white";

    /**
     * Each known key picks its matching icon; null, empty or any other value falls back to the
     * white icon, so this never returns 0.
     */
    public int getLocalCloseBtnResId() {
        if (TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_WHITE)) {
            return R.mipmap.ic_close_white;
        } else if (TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_BLACK)) {
            return R.mipmap.ic_close_black;
        }
        return R.mipmap.ic_close_white;
    }


    // NOTE: false 非自定义icon，使用本地icon，true 自定义icon
    public boolean isRemoteCloseBtn() {
        // True only for a non-empty value that matches neither local key. For example,
        // "popup_close" gives false, null or "" gives false, and any other non-empty string gives
        // true.
        return !TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_WHITE) &
                !TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_BLACK) &
                !TextUtils.isEmpty(closeButtonImageUrl);
    }

    public boolean showCloseBtn() {
        // Any value other than 1, such as 0 or 2, hides the button.
        return showCloseButton == 1;
    }

    public boolean canCancelByClickOutSide() {
        // Only exactly 1 enables closing on an outside tap; the default 0 disables it.
        return tapBackgroundClose == 1;
    }

    public boolean fullScreen() {
        // Only exactly 1 requests full screen; the default 0 does not.
        return openFullScreen == 1;
    }


    // NOTE: 弹窗动作
    public static final int PopUpActionNone = 0;
    public static final int PopUpActionH5InsideApp = 1;
    public static final int PopUpActionH5OutsideApp = 2;
    public static final int PopUpActionNativeJump = 3;
    public static final int PopUpActionScore = 4;
    public static final int PopUpActionDismiss = 5;

    // NOTE: 原生页面列表
    public static final int NativeActionHomePage = 0;
    public static final int NativeActionUserDetail = 1;
    public static final int NativeActionRanking = 3;
    public static final int NativeActionChatSession = 4;
    public static final int NativeActionFeedDetail = 5;
    public static final int NativeActionTopicDetail = 6;
    public static final int NativeActionWebView = 7;
    public static final int NativeActionSystemMessage = 8;
    public static final int NativeActionMission = 9;
    public static final int NativeActionHonor = 10;
    public static final int NativeActionGroupChat = 11;
    public static final int NativeActionFeedback = 12;
    public static final int NativeActionEnterRoom = 13;
    public static final int NativeActionEnterShopping = 14;
    public static final int NativeActionPeopleNearby = 15;
    public static final int NativeActionFeedTab = 16;
    public static final int NativeActionSignIn = 17;

    // NOTE: 反馈图片
    public static final String IMG_FEEDBACK1 = "feedbackImage1";
    public static final String IMG_FEEDBACK2 = "feedbackImage2";
    public static final String IMG_FEEDBACK3 = "feedbackImage3";
    public static final String IMG_FEEDBACK4 = "feedbackImage4";


    public static class AdItem implements Serializable {
        public int type; // NOTE: 何种元素
        public int height;
        public List<AdSubItem> items; // NOTE: 何种元素子item
    }

    public static class AdSubItem implements Serializable {
        public int action;
        public String imageUrl;
        public AdParameter para;
        public String jumpUrl;

        /**
         * Returns 0, which is not a valid resource ID, whenever isLocalImg is false, so callers
         * should check isLocalImg before using the result.
         */
        public int getLocalImageResId() {
            if (TextUtils.equals(imageUrl, IMG_FEEDBACK1)) {
                return R.mipmap.img_feedback1;
            } else if (TextUtils.equals(imageUrl, IMG_FEEDBACK2)) {
                return R.mipmap.img_feedback2;
            } else if (TextUtils.equals(imageUrl, IMG_FEEDBACK3)) {
                return R.mipmap.img_feedback3;
            } else if (TextUtils.equals(imageUrl, IMG_FEEDBACK4)) {
                return R.mipmap.img_feedback4;
            }
            return 0;
        }

        public boolean isLocalImg() {
            // Uses the same four keys as getLocalImageResId, so the two methods always agree; a
            // null imageUrl gives false.
            return TextUtils.equals(imageUrl, IMG_FEEDBACK1) || TextUtils.equals(imageUrl, IMG_FEEDBACK2)
                    || TextUtils.equals(imageUrl, IMG_FEEDBACK3) || TextUtils.equals(imageUrl, IMG_FEEDBACK4);

        }

    }

    public static class AdParameter implements Serializable {
        public String title;
        public String url;
        public AdParaValue a;
        public int pE;
    }

    public static class AdParaValue implements Serializable {
        public String entry;
        public String uid;
        public String tid;
        public String fid;
        public String rid;
        public String unifyJump;
        public String trackSource;
        public String url;
        public String title;
        public String shouldShare;
        public String tradeType;
        public String icon;

        public int opt;
        public int oT;
    }
}
