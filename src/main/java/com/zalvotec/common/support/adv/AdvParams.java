/*
 * Turns the router's string map into typed ad settings for AdvDialogFragment. Text fields are
 * copied as they are. Numeric fields are parsed with fallbacks, so a missing key, a null value or
 * bad text each yield the same default that the fields declare.
 */
package com.zalvotec.common.support.adv;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Marked to be kept as is when the app is shrunk.
 */
@Keep
public class AdvParams {
    public String advId;//弹窗id
    public String image;//图片
    public String actionJump;//跳转链接
    public String width;//图片宽度
    public String height;//图片高度
    public float hwRatio = 1f;//图片高宽比
    public int neverClose = 0;//不再提醒 0不显示 1显示
    public int autoClose = 0;//自动关闭时长，弹窗弹出后经过该时长后关闭弹窗，单位:秒，0不自动关闭
    public int closeType = 1;//关闭类型 1显示关闭按钮，其他值在autoClose大于0时显示倒计时
    public int modalClose = 1;//可否点击空白关闭

    /**
     * Returns null only for a null map. Example: autoClose "abc" or missing gives 0, and closeType
     * missing gives 1.
     */
    public static AdvParams create(Map<String, String> params) {
        if(params == null){
            return null;
        }
        AdvParams advParams = new AdvParams();
        advParams.advId = params.get("advId");
        advParams.image = params.get("image");
        advParams.actionJump = params.get("actionJump");
        advParams.width = params.get("width");
        advParams.height = params.get("height");
        advParams.hwRatio = getFloatByMap(params, "hwRatio", 1);
        advParams.neverClose = getIntByMap(params, "neverClose", 0);
        advParams.autoClose = getIntByMap(params, "autoClose", 0);
        advParams.closeType = getIntByMap(params, "closeType", 1);
        advParams.modalClose = getIntByMap(params, "modalClose", 1);
        return advParams;
    }

    /**
     * Takes an int default that is widened to float. A key that is present with a null value falls
     * back the same way as a missing key.
     */
    public static float getFloatByMap(Map<String, String> params, String key, int defaultVal) {
        if (params != null && params.containsKey(key)) {
            String value = params.get(key);
            if(value != null) {
                try {
                    return Float.parseFloat(value);
                } catch (Exception e) {
                }
            }
        }
        return defaultVal;
    }

    public static int getIntByMap(Map<String, String> params, String key, int defaultVal) {
        if (params != null && params.containsKey(key)) {
            String value = params.get(key);
            if(value != null) {
                try {
                    return Integer.parseInt(value);
                } catch (Exception e) {
                }
            }
        }
        return defaultVal;
    }
}
