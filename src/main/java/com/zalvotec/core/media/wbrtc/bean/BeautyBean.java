/*
 * Plain holder of the two beauty levels with a toString for logs; nothing here keeps the values
 * within 0 to 1.
 */
package com.zalvotec.core.media.wbrtc.bean;

/**
 * 美颜参数：美白、磨皮，取值 0 - 1（美颜设置面板的滑块写入，引擎 setBeautyEffectOptions 读取）
 */
public class BeautyBean {

    public float lightening;
    public float smoothness;

    @Override
    public String toString() {
        return "BeautyBean{lightening=" + lightening + ", smoothness=" + smoothness + '}';
    }
}
