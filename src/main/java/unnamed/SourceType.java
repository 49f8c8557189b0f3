/*
 * Sorts source type strings into web-like and engine types. Matching uses TextUtils.equals, which
 * is case-sensitive and accepts null, so null or "h5" matches nothing.
 */
package unnamed;

import android.text.TextUtils;

public class SourceType {
    public static final String TYPE_WEB = "web";
    public static final String TYPE_H5 = "H5";
    public static final String TYPE_WEEX = "weex";
    public static final String TYPE_GAME = "game"; // 游戏
    public static final String TYPE_OUT_GAME = "outGame"; // 外部游戏
    public static final String TYPE_COCOS = "cocos";
    public static final String TYPE_UNITY = "unity";
    
    /**
     * 网页类型
     */
    public static boolean isWebType(String sourceType) {
        // outGame counts as a web type through isOutGame and not as an engine type, while game is
        // an engine type.
        return TextUtils.equals(TYPE_WEB, sourceType)
                || TextUtils.equals(TYPE_H5, sourceType)
                || TextUtils.equals(TYPE_WEEX, sourceType)
                || isOutGame(sourceType);
    }

    /**
     * 引擎类型
     */
    public static boolean isEngineType(String sourceType) {
        return TextUtils.equals(TYPE_GAME, sourceType)
                || TextUtils.equals(TYPE_COCOS, sourceType)
                || TextUtils.equals(TYPE_UNITY, sourceType);
    }

    /**
     * 外部游戏和网页都走一样的逻辑
     */
    public static boolean isOutGame(String type) {
        return TextUtils.equals(type, TYPE_OUT_GAME);
    }


}
